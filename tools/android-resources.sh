#!/usr/bin/env bash
# Does with Maven alone what the Android build does before javac: unpacks the AARs that
# maven-dependency-plugin copied to target/aars, merges the manifests, and has Debian's aapt
# link the resources into R (for the app and for each library that reads its own R) and into
# target/resources.ap_, which Robolectric reads. Argument: the class path of the manifest merger.
set -euo pipefail
cd "$(dirname "$0")/.."
PKG=com.beldalor.livehomeshopping
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk

# 1. Unpack each AAR once: its classes into target/classes, its res/ rewritten for aapt v1 (API 29).
if [ ! -f $T/classes/.aars-unpacked ]; then
    rm -rf $T/aar $T/classes
    mkdir -p $T/aar $T/classes
    for aar in $T/aars/*.aar; do
        d=$T/aar/$(basename "$aar" .aar)
        unzip -q -o "$aar" -d "$d"
        for jar in "$d"/classes.jar "$d"/libs/*.jar; do
            if [ -f "$jar" ]; then unzip -q -o "$jar" -d $T/classes; fi
        done
        [ -d "$d/res" ] || continue
        # Folders for API 30 and up name framework resources that API 29 lacks.
        find "$d/res" -maxdepth 1 -type d -regex '.*-v\(3[0-9]\|[4-9][0-9]\)\(-.*\)?' -exec rm -rf {} +
        # Material's <macro>s: inline each one and drop the definitions.
        macros=$(cat "$d"/res/values/*.xml 2>/dev/null | perl -0ne 'while (/<macro name="([^"]+)">([^<]*)<\/macro>/g) { print "$1\t$2\n" }' || true)
        find "$d/res" -name '*.xml' -print0 | xargs -0 -r perl -0pi -e '
            s/<id name="([^"]+)"\s*\/>/<item type="id" name="$1"\/>/g;
            s/(<attr name="android:[^"]+") format="[^"]*"/$1/g;
            s/<attr format="[^"]*" (name="android:[^"]+")/<attr $1/g;
            s/<dimen name="([^"]+)">([^<]*%)<\/dimen>/<item type="dimen" name="$1">$2<\/item>/g;
            s/<attr name="android:lStar"\s*\/>/<attr name="android_lStar" format="float"\/>/g;
            s/<macro name="[^"]+">[^<]*<\/macro>//g;'
        if [ -n "$macros" ]; then
            while IFS=$'\t' read -r name value; do
                find "$d/res" -name '*.xml' -print0 | xargs -0 -r perl -pi -e "s#\\@macro/\\Q$name\\E\\b#$value#g"
            done <<< "$macros"
        fi
        find "$d/res" -path '*/values*' -prune -o -name '*.xml' -print0 | xargs -0 -r perl -pi -e 's/"\@id\//"\@+id\//g'
    done
    touch $T/classes/.aars-unpacked
fi

# 2. The app's manifest merged with the libraries' manifests, as an Android build does.
libs=$(ls -d $T/aar/*/AndroidManifest.xml | tr '\n' ':')
java -cp "$1" com.android.manifmerger.Merger --main src/main/AndroidManifest.xml --libs "${libs%:}" \
    --property PACKAGE=$PKG --remove-tools-declarations \
    --out $T/AndroidManifest.xml > $T/manifest-merger.log

# 3. aapt: R for the app and each library package with resources, and the linked resource table.
extra=""
resdirs=(-S src/main/res)
for d in $T/aar/*/; do
    if [ -d "$d/res" ]; then resdirs+=(-S "$d/res"); fi
    if [ -s "$d/R.txt" ]; then
        p=$(perl -ne 'print $1 if /package="([^"]+)"/' "$d/AndroidManifest.xml")
        if [ "$p" != "$PKG" ]; then extra="$extra:$p"; fi
    fi
done
rm -rf $T/r-new
mkdir -p $T/r-new
aapt package -f -m --auto-add-overlay --no-version-vectors -M $T/AndroidManifest.xml -I $FRAMEWORK \
    "${resdirs[@]}" -J $T/r-new --extra-packages "${extra#:}" -F $T/resources.ap_
# javac inlines R's ids: when they change, every class is compiled again.
if ! diff -rq $T/r-new $T/generated-sources/r > /dev/null 2>&1; then
    rm -rf $T/generated-sources/r $T/maven-status/maven-compiler-plugin/compile
    mkdir -p $T/generated-sources
    mv $T/r-new $T/generated-sources/r
fi

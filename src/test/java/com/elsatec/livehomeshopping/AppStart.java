package com.elsatec.livehomeshopping;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elsatec.livehomeshopping.Preference.AppPreferences;
import com.elsatec.livehomeshopping.ui.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;


/**
 * Starts the app as its launcher would, on the stand-in server: MyApplication, then SplashActivity,
 * and each screen that the app starts after it, as the host starts them; it taps nothing. For each
 * screen it prints the visible texts, its lists scrolled row by row, and writes a PNG under
 * target/screens. Run: mvn test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi") // a 1080 x 1920 phone
public class AppStart {

    @Test
    public void start() throws Exception {
        AppHost.start();
        // An install that has been started before: its permission notice read, notifications allowed.
        Application app = RuntimeEnvironment.getApplication();
        // Set before the splash is built, so it sees them from its first step.
        AppPreferences.Default.setAvailablePermission(app);
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        Activity screen = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        // At most five screens; stops early when a screen starts none.
        for (int shown = 1; screen != null && shown <= 5; shown++) {
            // 3 s of app time before each capture, for the server's answers and the splash's
            // delays.
            AppHost.settle(3000);
            show(screen, shown);
            screen = AppHost.next(screen);
        }
    }

    private static void show(Activity screen, int index) throws IOException {
        View root = screen.getWindow().getDecorView();
        // Measured at 1080 x 1920 to match the bitmap, so the draw fills it.
        AppHost.layOut(root);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/screens", index + "-" + screen.getClass().getSimpleName() + ".png");
        // Creates target/screens on the first capture.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The texts on the screen, then those of the rows that its lists show when scrolled.
        Set<String> texts = new LinkedHashSet<>();
        List<RecyclerView> lists = new ArrayList<>();
        collect(root, texts, lists);
        for (RecyclerView list : lists) {
            for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
                // Each scroll brings one more row on screen; the new layout binds it before its
                // texts are read.
                list.scrollToPosition(i);
                AppHost.layOut(root);
                // A throwaway list, so lists nested in rows are not scanned again.
                collect(list, texts, new ArrayList<>());
            }
        }
        System.out.println("== " + screen.getClass().getSimpleName());
        // Newlines become spaces so each text prints on one line; zero-width spaces are dropped.
        texts.forEach(text -> System.out.println("   " + text.replace('\n', ' ').replace("\u200B", "")));
        System.out.println("   -> " + file);
    }

    /** The visible texts under the view, and the lists that are on the screen. */
    private static void collect(View view, Set<String> texts, List<RecyclerView> lists) {
        // A view counts only when it and its ancestors are visible and part of it is on screen; a
        // hidden view's whole subtree is skipped.
        if (view.getVisibility() != View.VISIBLE || !view.isShown() || !view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        // Empty texts are left out.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof RecyclerView) {
            lists.add((RecyclerView) view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts, lists);
            }
        }
    }
}

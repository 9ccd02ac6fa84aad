package com.elsatec.livehomeshopping.utils;

/**
 * Prefix match for text being typed in Korean, where the last letter may still be unfinished:
 * "ㅅ", "사" and "삭" (ㄱ going on to start 과) all begin "사과"; "고" begins "과자"; "달"
 * begins "닭갈비" and "닭" begins "달걀" (ㄺ split as ㄹ + ㄱ).
 */
public class KoreanUtils {

    private static final char SYLLABLE_FIRST = '가';
    private static final char SYLLABLE_LAST = '힣';

    /** Initial consonants in syllable order, as compatibility letters. */
    private static final String INITIALS = "ㄱㄲㄴㄷㄸㄹㅁㅂㅃㅅㅆㅇㅈㅉㅊㅋㅌㅍㅎ";
    /** Final consonants in syllable order (index 0: none). */
    private static final String FINALS = " ㄱㄲㄳㄴㄵㄶㄷㄹㄺㄻㄼㄽㄾㄿㅀㅁㅂㅄㅅㅆㅇㅈㅊㅋㅌㅍㅎ";
    /** Double finals and their two letters. */
    private static final String[][] FINAL_PAIRS = {
            {"ㄳ", "ㄱㅅ"}, {"ㄵ", "ㄴㅈ"}, {"ㄶ", "ㄴㅎ"}, {"ㄺ", "ㄹㄱ"}, {"ㄻ", "ㄹㅁ"}, {"ㄼ", "ㄹㅂ"},
            {"ㄽ", "ㄹㅅ"}, {"ㄾ", "ㄹㅌ"}, {"ㄿ", "ㄹㅍ"}, {"ㅀ", "ㄹㅎ"}, {"ㅄ", "ㅂㅅ"}};
    /** Vowel indexes of ㅘㅙㅚ (from ㅗ), ㅝㅞㅟ (from ㅜ) and ㅢ (from ㅡ). */
    private static final int[][] VOWEL_PAIRS = {{9, 8}, {10, 8}, {11, 8}, {14, 13}, {15, 13}, {16, 13}, {19, 18}};

    /** Whether text begins with prefix, the last letter of prefix being possibly unfinished. */
    public static boolean startsWith(String text, String prefix) {
        if (text == null || prefix == null) {
            return false;
        }
        if (text.startsWith(prefix)) {
            return true;
        }
        int last = prefix.length() - 1;
        // Every letter but the last must match exactly, and text must have a letter where the last
        // one is.
        if (last < 0 || text.length() <= last || !text.startsWith(prefix.substring(0, last))) {
            return false;
        }
        char typed = prefix.charAt(last);
        char here = text.charAt(last);
        // This is 0 when text ends at this letter. 0 is no syllable, so the check at 134 fails.
        char next = last + 1 < text.length() ? text.charAt(last + 1) : 0;

        // A lone consonant matches any syllable that starts with it, so ㅅ matches 사.
        if (INITIALS.indexOf(typed) >= 0) {
            return isSyllable(here) && INITIALS.charAt(initial(here)) == typed;
        }
        if (!isSyllable(typed) || !isSyllable(here) || initial(typed) != initial(here)) {
            return false;
        }
        if (finalIndex(typed) == 0) {
            // With no final typed, the vowel is either equal, or here's vowel is a compound built
            // on the typed one. For example, 고 against 과, where ㅘ is 9 and comes from ㅗ, which is
            // 8.
            return vowel(typed) == vowel(here) || isVowelPair(vowel(here), vowel(typed));
        }
        if (vowel(typed) != vowel(here)) {
            return false;
        }
        char typedFinal = FINALS.charAt(finalIndex(typed));
        char hereFinal = FINALS.charAt(finalIndex(here));
        // the final typed so far grows into a double final: 달 -> 닭
        if (firstOfPair(hereFinal) == typedFinal) {
            return true;
        }
        // the final typed so far is the initial of the next syllable: 삭 -> 사과, 닭 -> 달걀
        if (!isSyllable(next)) {
            return false;
        }
        char nextInitial = INITIALS.charAt(initial(next));
        // Here has no final, so the typed final must be the next syllable's initial. For example,
        // 삭 against 사과.
        if (hereFinal == ' ') {
            return nextInitial == typedFinal;
        }
        // Here has a single final that is the first half of the typed double final, and the second
        // half starts the next syllable. For example, 닭 against 달걀: ㄺ is ㄹ + ㄱ, with ㄹ ending 달
        // and ㄱ starting 걀.
        return firstOfPair(typedFinal) == hereFinal && secondOfPair(typedFinal) == nextInitial;
    }

    private static boolean isSyllable(char c) {
        return c >= SYLLABLE_FIRST && c <= SYLLABLE_LAST;
    }

    private static int initial(char syllable) {
        // A syllable is 가 + (initial × 21 + vowel) × 28 + final. For example, 과 is 가 + (0 × 21 +
        // 9) × 28 + 0, which is 252 past 가.
        return (syllable - SYLLABLE_FIRST) / (21 * 28);
    }

    private static int vowel(char syllable) {
        return (syllable - SYLLABLE_FIRST) / 28 % 21;
    }

    private static int finalIndex(char syllable) {
        return (syllable - SYLLABLE_FIRST) % 28;
    }

    private static boolean isVowelPair(int pair, int first) {
        for (int[] p : VOWEL_PAIRS) {
            if (p[0] == pair && p[1] == first) {
                return true;
            }
        }
        return false;
    }

    private static char firstOfPair(char doubleFinal) {
        for (String[] p : FINAL_PAIRS) {
            if (p[0].charAt(0) == doubleFinal) {
                return p[1].charAt(0);
            }
        }
        // 0 matches no letter, so a single final never counts as grown into a double one.
        return 0;
    }

    private static char secondOfPair(char doubleFinal) {
        for (String[] p : FINAL_PAIRS) {
            if (p[0].charAt(0) == doubleFinal) {
                return p[1].charAt(1);
            }
        }
        return 0;
    }
}

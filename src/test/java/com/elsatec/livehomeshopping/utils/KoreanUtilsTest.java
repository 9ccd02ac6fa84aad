package com.elsatec.livehomeshopping.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** Autocomplete: a keyword is offered while its first letters are still being typed. */
public class KoreanUtilsTest {

    /**
     * Only the last typed syllable may be unfinished; the ones before it must match exactly.
     */
    @Test
    public void unfinishedLastLetterMatches() {
        assertTrue(KoreanUtils.startsWith("사과", "ㅅ"));
        assertTrue(KoreanUtils.startsWith("사과", "사"));
        assertTrue(KoreanUtils.startsWith("사과", "삭"));   // ㄱ goes on to start 과
        assertTrue(KoreanUtils.startsWith("사과", "사고")); // ㅗ goes on to be ㅘ
        assertTrue(KoreanUtils.startsWith("닭갈비", "달"));  // ㄹ goes on to be ㄺ
        assertTrue(KoreanUtils.startsWith("달걀", "닭"));    // ㄺ is ㄹ + the ㄱ of 걀
        assertTrue(KoreanUtils.startsWith("Nike 운동화", "Nike 우"));
        // An empty prefix offers every keyword.
        assertTrue(KoreanUtils.startsWith("사과", ""));
    }

    @Test
    public void otherLettersDoNotMatch() {
        assertFalse(KoreanUtils.startsWith("사과", "삽"));
        assertFalse(KoreanUtils.startsWith("사과", "ㄱ"));
        assertFalse(KoreanUtils.startsWith("사과", "서"));
        // Matching runs from the start of the keyword only.
        assertFalse(KoreanUtils.startsWith("사과", "과"));
        assertFalse(KoreanUtils.startsWith("사과", "사과즙"));
        assertFalse(KoreanUtils.startsWith("삭제", "삽"));
        // Latin letters are compared with case.
        assertFalse(KoreanUtils.startsWith("nike", "Nike"));
        // A null keyword never matches.
        assertFalse(KoreanUtils.startsWith(null, "사"));
    }
}

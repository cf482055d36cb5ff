/*
 * Checks text helpers on fixed inputs: the display length used for the input limit, the id of the
 * first @<id> mention, and nicknames cut with an ellipsis.
 */
package com.evteria.live.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The text rules of chat input, mentions in barrages and shortened nicknames. */
public class StringUtilsTest {

    @Test
    public void chineseCharactersCountTwiceTowardsTheInputLimit() {
        // Two letters count one each and two Chinese characters two each: 1 + 1 + 2 + 2 = 6.
        assertEquals(6, StringUtils.getDisplayLength("ab张三"));
    }

    @Test
    public void mentionIdIsReadFromTheFirstMention() {
        assertEquals(123L, StringUtils.parseMentionId("hi @<123> and @<456>"));
        assertEquals(0L, StringUtils.parseMentionId("no mention @123"));
    }

    @Test
    public void longNicknamesAreCutWithAnEllipsis() {
        assertEquals("abcdef...", StringUtils.ellipsize("abcdefgh", 6));
        assertEquals("abc", StringUtils.ellipsize("abc", 6));
    }
}

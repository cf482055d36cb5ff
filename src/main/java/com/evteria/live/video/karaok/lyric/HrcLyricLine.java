/*
 * One timed line of an HRC lyric whose text carries per-word timing, so the sung part can be
 * highlighted word by word. The owning player calls parseTimeTag with the line's [start-end] tag
 * and then parseWords with the text after it. parseWords strips the word tags and fills two
 * parallel lists of cumulative times and text offsets, which measureAt searches to compute the
 * highlighted width.
 */
package com.evteria.live.video.karaok.lyric;

import android.graphics.Paint;

import java.util.ArrayList;
import java.util.Collections;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class HrcLyricLine extends LyricLine {
    /**
     * Cumulative word end times in milliseconds, relative to startTime and beginning with 0; entry
     * k pairs with entry k of wordOffsets, which is the text length up to the end of word k.
     */
    private ArrayList<Long> wordTimes = new ArrayList<>();
    private ArrayList<Integer> wordOffsets = new ArrayList<>();

    private static final Pattern wordTagPattern = Pattern.compile("<[0-9]{1,}>");

    public HrcLyricLine() {
        // 起止时间和文本在解析时填入，这里先放占位值
        super(-1, -1, null);
    }

    @Override
    protected void parseTimeTag(String timeTag) {
        if (timeTag == null) {
            return;
        }
        // Splits on brackets and the dash: [1000-3000] gives "", "1000", "3000".
        String[] nums = timeTag.split("[\\[\\-\\]]");
        if (nums.length > 2) {
            startTime = Long.valueOf(nums[1]);
            endTime = Long.valueOf(nums[2]);
        }
    }

    @Override
    protected void parseWords(String textTag) {
        if (textTag == null) {
            return;
        }
        StringBuilder textWithoutWordTag = new StringBuilder("");
        Matcher wordTagMatcher = wordTagPattern.matcher(textTag);
        long time = 0;
        wordTimes.add(Long.valueOf(0));
        wordOffsets.add(Integer.valueOf(0));
        // For example, "<200>Hel<300>lo" yields text "Hello", wordTimes [0, 200, 500] and
        // wordOffsets [0, 3, 5]; the number in each tag is the duration of the text after it. Text
        // that does not begin with a tag skips the loop entirely and leaves the text empty.
        while (wordTagMatcher.lookingAt()) {
            int start = wordTagMatcher.start();
            int end = wordTagMatcher.end();
            String num = textTag.substring(start + 1, end - 1);
            time += Long.valueOf(num).longValue();
            int nextStart = textTag.indexOf('<', end);
            if (nextStart != -1) {
                int nextEnd = nextStart;
                String words = textTag.substring(end, nextEnd);
                textWithoutWordTag.append(words);
                textTag = textTag.substring(nextStart);
                wordTagMatcher.reset(textTag);
            } else {
                String tail = textTag.substring(end);
                textWithoutWordTag.append(tail);
                wordTagMatcher.reset("");
            }
            wordTimes.add(Long.valueOf(time));
            wordOffsets.add(Integer.valueOf(textWithoutWordTag.length()));
        }
        text = textWithoutWordTag.toString();
    }

    @Override
    public int measureAt(long currentTime, Paint paint) {
        long wordTime = currentTime - startTime;
        // With start 1000, the lists above and time 1350: wordTime 350 falls between 200 and 500,
        // so index is 2 and the word is "lo", half sung; the width is that of "Hel" plus half the
        // width of "lo".
        int index = Collections.binarySearch(wordTimes, wordTime);
        index = index < 0 ? (-index - 1) : index;
        // At or before the start nothing is highlighted; past the last word time the whole text
        // is.
        if (index == 0) {
            return 0;
        } else if (index == wordTimes.size()) {
            return (int) paint.measureText(text);
        } else {
            int startIndex = wordOffsets.get(index - 1);
            int length = wordOffsets.get(index) - wordOffsets.get(index - 1);
            String word = text.substring(startIndex, startIndex + length);
            String wordTrimed = word.trim();
            // Leading spaces of the word are moved into the fully sung prefix, so the partial fill
            // covers only the visible characters.
            for (int i = 0; i < length; i++) {
                if (word.charAt(i) == ' ') {
                    startIndex++;
                } else {
                    break;
                }
            }
            int preWidth = (int) (paint.measureText(text.substring(0, startIndex)));
            float timePassed;
            float totalTime = wordTimes.get(index) - wordTimes.get(index - 1);
            timePassed = currentTime - startTime - wordTimes.get(index - 1);
            return preWidth + (int) (paint.measureText(wordTrimed) * (timePassed / totalTime));
        }
    }
}

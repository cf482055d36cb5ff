/*
 * Parses LRC lyrics, where each line has one or more [mm:ss.xx] tags followed by text. parseLines
 * sends metadata to parseIdTag and timed lines to parseLine, which creates one LrcLyricLine per
 * valid time. The list is then sorted by start time, shifted by the offset and given end times by
 * computeDurations. The order matters: durations are measured from the shifted starts, and sorting
 * first keeps the base class's binary searches valid.
 */
package com.evteria.live.video.karaok.lyric;

import java.io.BufferedReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.common.log.Logger;

/**
 * {@link AbstractLyricPlayer}的子类，用于播放LRC歌词。
 */
class LrcLyricPlayer extends AbstractLyricPlayer {

    /**
     * Minutes and seconds of one or two digits each, with an optional fraction of up to three
     * digits after a dot or colon, for example [01:23.5] or [01:23:50].
     */
    private final Pattern lineTimePattern = Pattern.compile("\\[[0-9]{1,2}:[0-9]{1,2}([.:][0-9]{1,3})?\\]");

    public LrcLyricPlayer() {
        Logger.logVerboseTagged("Kara-LrcLyricPlayer", "LrcLyricPlayer()");
        currentLine = new LrcLyricLine(-1, -1, null);
    }

    @Override
    protected void adjustOffset(ArrayList<LyricLine> lyricLines, int offset) {
        if (offset != 0) {
            Logger.logVerboseTagged("Kara-LrcLyricPlayer", "adjustOffset offset=" + offset);
            for (LyricLine lyricLine : lyricLines) {
                if (lyricLine.getStartTime() != -1) {
                    lyricLine.setStartTime(lyricLine.getStartTime() - offset);
                }
            }
        }
    }

    /**
     * Converts "01:23.5" to 60000 + 23000 + 500 = 83500 ms. The third part is read as a decimal
     * fraction of a second, so "5" means 500 ms and "05" means 50 ms; a number that fails to parse
     * returns -1, which parseLine drops.
     */
    private long parseTime(String time) {
        long result = 0;
        String[] parts = time.split("[:.]");
        try {
            result += Integer.parseInt(parts[0]) * 60 * 1000;
            result += Integer.parseInt(parts[1]) * 1000;
            if (parts.length > 2) {
                result += (long) (Float.valueOf("." + parts[2]) * 1000);
            }
        } catch (NumberFormatException e) {
            result = -1;
            Logger.logErrorTagged("Kara-LrcLyricPlayer", "parseTime failed for NumberFormatException, just ignore");
        }

        return result;
    }

    @Override
    protected void parseLine(String line) {
        Matcher lineTimeMatcher = lineTimePattern.matcher(line);
        LinkedList<Long> times = new LinkedList<>();
        // Consecutive leading tags share the text after them: "[00:10.0][01:20.0]Chorus" collects
        // 10000 and 80000 and adds two lines reading Chorus. Spaces between tags are trimmed away.
        while (lineTimeMatcher.lookingAt()) {
            do {
                int start = lineTimeMatcher.start();
                int end = lineTimeMatcher.end();
                String timeTag = line.substring(start + 1, end - 1);
                long time = parseTime(timeTag);
                times.addLast(time);
                // 去掉前面匹配的那段时间，继续循环处理剩下的部分
                line = line.substring(end).trim();
                lineTimeMatcher.reset(line);
            } while (lineTimeMatcher.lookingAt());
            // 剩余部分开头已不是时间，找下一个时间标签的位置
            String text;
            int anotherStart = line.indexOf((char) 91);
            if (anotherStart != -1) {
                // 歌词文本
                text = line.substring(0, anotherStart).trim();
                // 剩余的部分
                line = line.substring(anotherStart);
                lineTimeMatcher.reset(line);
            } else {
                text = line;
                lineTimeMatcher.reset("");
            }
            // Times of -1 from failed parses are skipped; end times stay -1 until computeDurations
            // runs.
            for (Long time : times) {
                if (time != -1) {
                    LyricLine lyricLine = new LrcLyricLine(time, -1, text);
                    lines.add(lyricLine);
                    Logger.logInfoTagged("Kara-LrcLyricPlayer", "add lyricInfo: " + lyricLine.getStartTime() + " " + lyricLine.getText());
                }
            }
            times.clear();
        }
    }

    private void computeDurations(ArrayList<LyricLine> lyricLines) {
        if (lyricLines == null || lyricLines.size() == 0) {
            return;
        }

        // The last line gets 10 seconds. Each earlier line, down to index 1, ends at 90% of the
        // gap to the next start when that exceeds 1000 ms; otherwise it ends after the full gap,
        // or after 0 if the gap is negative. Starts 5000 and 8000 give 2700, and a 1000 ms gap
        // stays 1000.
        int i = lyricLines.size() - 1;
        lyricLines.get(i).setDuration(1000 * 10);
        for (i--; i >= 1; i--) {
            long duration = lyricLines.get(i + 1).getStartTime() - lyricLines.get(i).getStartTime();
            long shortened = (long) (duration * 0.9);
            lyricLines.get(i).setDuration(shortened > 1000?shortened:(duration<0?0:duration));
        }
    }

    @Override
    protected void parseLines(BufferedReader reader) throws IOException {
        lines.clear();
        // Placeholder with start -1 at index 0; parsed times are never negative, so it stays first
        // after sorting.
        lines.add(new LrcLyricLine(-1, -1, "##"));
        String line = null;
        while ((line = reader.readLine()) != null) {
            line = line.trim();
            if (line != null && line.length() > 0) {
                if (matches(idTagPattern, line)) {
                    Logger.logInfoTagged("Kara-LrcLyricPlayer", "find id_tag in " + line);
                    parseIdTag(line);
                } else if (matches(lineTimePattern, line)) {
                    Logger.logInfoTagged("Kara-LrcLyricPlayer", "find time_tag in " + line);
                    parseLine(line);
                } else {
                    Logger.logErrorTagged("Kara-LrcLyricPlayer", "loadLyric line mismatch, just ignore, content=" + line);
                }
            }
        }
        // Collections.sort is stable, so lines with equal start times keep their file order.
        Collections.sort(lines);
        adjustOffset(lines, offset);
        computeDurations(lines);
        Logger.logVerboseTagged("Kara-LrcLyricPlayer", "loadLyric done");
    }

    @Override
    public int getType() {
        return 2;
    }
}

/*
 * Parses HRC lyrics, where each timed line starts with a [start-end] tag in milliseconds followed
 * by text with word-level tags. parseLines reads the source line by line and sends metadata tags
 * to parseIdTag and timed lines to parseLine, which creates one HrcLyricLine per tag. The offset
 * is then applied to start and end times. Lines stay in file order, and the binary searches in the
 * base class expect that order to be ascending.
 */
package com.evteria.live.video.karaok.lyric;

import java.io.BufferedReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.common.log.Logger;

/**
 * {@link AbstractLyricPlayer}的子类，用于播放HRC歌词。HRC歌词是一种基于字颗粒的歌词，可以逐字高亮显示歌词。
 */
public class HrcLyricPlayer extends AbstractLyricPlayer {

    /**
     * Matches a tag like [1000-3000]: two runs of digits separated by a dash.
     */
    private Pattern lineTimePattern = Pattern.compile("\\[[0-9]{1,}-[0-9]{1,}\\]");

    public HrcLyricPlayer() {
        Logger.logVerboseTagged("Kara-HrcLyricPlayer", "HrcLyricPlayer()");
        currentLine = new HrcLyricLine();
    }

    @Override
    protected void adjustOffset(ArrayList<LyricLine> lyricLines, int offset) {
        // A positive offset moves both ends earlier, so offset 500 turns 3000-5000 into 2500-4500;
        // the placeholder with start -1 is skipped.
        if (offset != 0) {
            Logger.logVerboseTagged("Kara-HrcLyricPlayer", "adjustOffset offset=" + offset);
            Iterator<LyricLine> it = lyricLines.iterator();
            while (it.hasNext()) {
                LyricLine line = it.next();
                if (line.getStartTime() != -1) {
                    line.setStartTime(line.getStartTime() - offset);
                    line.setEndTime(line.getEndTime() - offset);
                }
            }
        }
    }

    @Override
    protected void parseLine(String line) {
        Matcher lineTimeMatcher = lineTimePattern.matcher(line);
        // lookingAt needs the tag at the very start, so a line with text before its first tag adds
        // nothing, even though it passed the find check in parseLines. Several tags on one line
        // become separate entries, and each entry's text runs up to the next bracket.
        while (lineTimeMatcher.lookingAt()) {

            int start = lineTimeMatcher.start();
            int end = lineTimeMatcher.end();
            String timeTag = line.substring(start, end);
            HrcLyricLine lyricLine = new HrcLyricLine();
            lyricLine.parseTimeTag(timeTag);

            int anotherStart = line.indexOf('[', end);
            if (anotherStart != -1) {
                int lastEnd = anotherStart;
                String textTag = line.substring(end, lastEnd);
                lyricLine.parseWords(textTag);
                line = line.substring(anotherStart);
                lineTimeMatcher.reset(line);
            } else {
                String textTag = line.substring(end);
                lyricLine.parseWords(textTag);
                lineTimeMatcher.reset("");
            }
            lines.add(lyricLine);
        }
    }

    @Override
    protected void parseLines(BufferedReader reader) throws IOException {
        lines.clear();
        // Placeholder at index 0, which the lookups in the base class skip.
        lines.add(new HrcLyricLine());
        int lineNumber = 0;
        String line = null;
        while ((line = reader.readLine()) != null) {
            line = line.trim();
            if (line != null && line.length() > 0) {
                // Metadata tags are checked first, so a line that matches both patterns is treated
                // as metadata.
                if (matches(idTagPattern, line)) {
                    Logger.logInfoTagged("Kara-HrcLyricPlayer", "find id_tag in line " + lineNumber);
                    parseIdTag(line);
                } else if (matches(lineTimePattern, line)) {
                    Logger.logInfoTagged("Kara-HrcLyricPlayer", "find id_tag in line " + lineNumber);
                    parseLine(line);
                } else {
                    Logger.logErrorTagged("Kara-HrcLyricPlayer", "loadLyric line mismatch, just ignore, line " + lineNumber);
                }
            }
            lineNumber++;
        }

        adjustOffset(lines, offset);
        Logger.logVerboseTagged("Kara-HrcLyricPlayer", "loadLyric done");
    }

    @Override
    public int getType() {
        return 0;
    }

}

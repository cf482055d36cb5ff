/*
 * Base for timed lyric players: a subclass parses lyric text into a list of LyricLine objects, and
 * this class loads the source, tracks the playback time and answers a view's requests for the
 * lines near that time. Loading wraps a file or a byte array in a reader and passes it to
 * parseLines; on any exception the list is emptied and a LoadFailedException is thrown. Stream
 * progress callbacks store the time and move the bound LyricController to it, while getLinesAround
 * uses the currentLine probe to binary-search the list, which must be in ascending start order.
 * The view binding and the clearing of the list run under lock; the time is a volatile field that
 * is read without it.
 */
package com.evteria.live.video.karaok.lyric;

import android.text.TextUtils;

import com.common.log.Logger;
import com.mi.live.engine.streamer.StreamEngineListener;
import com.evteria.live.video.karaok.utils.LoadFailedException;
import com.evteria.live.video.karaok.view.LyricController;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.regex.Pattern;

/**
 * 同步显示歌词的控制器
 *
 */
public abstract class AbstractLyricPlayer implements StreamEngineListener, LyricProvider {

    protected LyricController lyricView;
    /**
     * Probe line created by each subclass constructor; getLinesAround overwrites its start time
     * with the playback time and uses it as the search key.
     */
    protected LyricLine currentLine;
    protected String artist; // 艺人（歌手）
    protected String title; // 标题（歌曲名）
    protected String album; // 专辑
    protected String creator; // 歌词制作者
    protected int offset; // offset对歌词的时间调整，单位毫秒。如果是负数，则延后显示，如果是正数，则提前显示。
    /**
     * Matches a metadata tag such as [ti:Name]: a bracket, letters or underscores, then a colon.
     * Digits are not allowed, so LRC time tags like [01:23] do not match.
     */
    protected Pattern idTagPattern = Pattern.compile("\\[[A-Za-z_]+:.*");
    /**
     * Uses find, so the pattern may occur anywhere in the line, not only at its start.
     */
    protected final boolean matches(Pattern p, String s) {
        return p.matcher(s).find();
    }
    /**
     * Latest playback position in milliseconds from onProgress; volatile because getLinesAround
     * reads it outside the lock.
     */
    protected volatile long currentTime = 0;
    protected final Object lock = new Object();
    /**
     * Parsed lines; each subclass's parseLines puts a placeholder with start time -1 at index 0,
     * which is why the lookups begin at index 1.
     */
    protected ArrayList<LyricLine> lines = new ArrayList<LyricLine>();

    protected abstract void parseLines(BufferedReader reader) throws IOException;

    protected abstract void parseLine(String line);

    protected abstract void adjustOffset(ArrayList<LyricLine> lines, int offset);

    public AbstractLyricPlayer() {
    }

    /**
     * Unbinds the view in both directions and drops the parsed lines, so later lookups return null
     * until something is loaded again.
     */
    public void release() {
        synchronized (lock) {
            if (lyricView != null) {
                lyricView.setLyricPlayer(null);
                lyricView = null;
            }
            lines.clear();
        }
    }

    /**
     * Passing null detaches the previously bound view from this player; a non-null view is told to
     * use this player as its lyric source.
     */
    public void setLyricView(LyricController lyricView) {
        synchronized (lock) {
            if (lyricView == null && this.lyricView != null) {
                this.lyricView.setLyricPlayer(null);//老的lyricView置空
            }
            this.lyricView = lyricView;
            if (this.lyricView != null) {
                this.lyricView.setLyricPlayer(this);
            }
        }
    }

    protected final int findInsertIndex(ArrayList<LyricLine> lines, LyricLine element) {
        if (lines == null || element == null) {
            return 0;
        }
        // Collections.binarySearch returns -(insertion point)-1 when the key is absent, so
        // -index-1 recovers the slot where a line with this start time would go; if several lines
        // share the start time, any one of their indexes may be returned.
        int index = Collections.binarySearch(lines, element);
        return index < 0 ? -index - 1 : index;
    }

    protected final int findInsertIndexAfter(ArrayList<LyricLine> lines, LyricLine element) {
        if (lines == null || element == null) {
            return 0;
        }
        int index = Collections.binarySearch(lines, element);
        // One past the found index, or one past the insertion point when absent. For example, with
        // starts [-1, 0, 5000, 10000], probe 5000 yields 3 and probe 6000 yields 4.
        return (index < 0 ? -index - 1 : index) + 1;
    }

    /**
     * 读取文件中的{@link LyricLine}
     *
     * @param fileName 歌词文件的绝对路径
     * @throws LoadFailedException 载入失败抛出该exception
     */
    public final void loadFromFile(String fileName) throws LoadFailedException {
        FileInputStream fis = null;
        InputStreamReader isr = null;
        BufferedReader reader = null;
        try {
            fis = new FileInputStream(new File(fileName));
            // No charset is given, so the platform default decides how the file's bytes become
            // characters.
            isr = new InputStreamReader(fis);
            reader = new BufferedReader(isr);
            parseLines(reader);
        } catch (Exception e) {
            // Discards whatever parseLines added before it failed, so a failed load leaves an
            // empty list.
            lines.clear();
            throw new LoadFailedException("loadLyric failed", e);
        } finally {
            // Each close has its own try, so one failure does not skip the remaining closes;
            // closing the reader already closes the streams beneath it.
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                }
            }
            if (isr != null) {
                try {
                    isr.close();
                } catch (IOException e) {
                }
            }
            if (fis != null) {
                try {
                    fis.close();
                } catch (IOException e) {
                }
            }
        }
    }

    /**
     * 读取数组中的{@link LyricLine}
     *
     * @param arrayOfByte 歌词文件内容的字节数组
     * @throws LoadFailedException 载入失败抛出该exception
     */
    public final void loadFromBytes(byte[] arrayOfByte) throws LoadFailedException {
        ByteArrayInputStream stream = null;
        InputStreamReader isr = null;
        BufferedReader reader = null;
        try {
            // A null array makes this constructor throw, and the catch below turns that into a
            // LoadFailedException.
            stream = new ByteArrayInputStream(arrayOfByte);
            isr = new InputStreamReader(stream);
            reader = new BufferedReader(isr);
            parseLines(reader);
        } catch (Exception e) {
            lines.clear();
            throw new LoadFailedException("loadLyric failed", e);
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                }
            }
            if (isr != null) {
                try {
                    isr.close();
                } catch (IOException e) {
                }
            }
            if (stream != null) {
                try {
                    stream.close();
                } catch (IOException e) {
                }
            }
        }
    }

    //**************************************LyricProvider接口
    @Override
    public LyricSegment[] getLinesAround(int linesBefore, int linesAfter) {
        LyricSegment[] result = null;

        currentLine.setStartTime(currentTime);

        if (linesBefore < 0) {
            linesBefore = 0;
        }

        if (linesAfter < 0) {
            linesAfter = 0;
        }

        // The insertion index is the line that starts exactly now or, if none does, the first line
        // that starts later.
        int insertIndex = findInsertIndex(lines, currentLine);
        int activeLine = insertIndex;

        // For example, with starts [-1, 0, 5000, 10000], time 6000 and one line before and after:
        // the insertion index is 3, startPos is 2 and endPos is min(5, 4) = 4, giving the 5000 and
        // 10000 lines. Index 0 is never returned because startPos is at least 1.
        int startPos = Math.max(activeLine - linesBefore, 1);
        int endPos = Math.min(activeLine + linesAfter + 1, lines.size());

        // An empty window, such as when only the placeholder is loaded, yields null rather than an
        // empty array.
        if (startPos < endPos) {
            int count = endPos - startPos;
            result = new LyricSegment[count];
            for (int i = 0, l = startPos; l < endPos; i++, l++) {
                result[i] = lines.get(l);
            }
        }

        return result;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void onError() {

    }

    @Override
    public void onFinish() {

    }

    @Override
    public LyricSegment[] getLinesAfter(LyricSegment currentLine, int linesAfter) {
        LyricSegment[] result = null;
        // Nothing is returned for a non-positive count or for a segment that is not a LyricLine; a
        // null segment is allowed and makes the result start at index 1.
        if (linesAfter <= 0 || (currentLine != null && !(currentLine instanceof LyricLine))) {
            return result;
        }

        int activeLine = findInsertIndexAfter(lines, (LyricLine) currentLine);

        // For example, with starts [-1, 0, 5000, 10000], a current line at 0 and linesAfter 5:
        // activeLine is 2 and endPos is min(7, 4) = 4, giving the 5000 and 10000 lines.
        int startPos = Math.max(activeLine, 1);
        int endPos = Math.min(startPos + linesAfter, lines.size());

        if (startPos < endPos) {
            int count = endPos - startPos;
            result = new LyricSegment[count];
            for (int i = 0, l = startPos; l < endPos; i++, l++) {
                result[i] = lines.get(l);
            }
        }

        return result;
    }

    public void pause() {
        synchronized (lock) {
            if (lyricView != null) {
                lyricView.start();
            }
        }
    }

    @Override
    public void onProgress(long progress) {
        // Written outside the lock; the bound view is then moved to the same position.
        currentTime = progress;
        synchronized (lock) {
            if (lyricView != null) {
                lyricView.seekTo(progress);
            }
        }
    }

    protected void parseIdTag(String line) {
        if (TextUtils.isEmpty(line)) {
            return;
        }
        // Splits on brackets and colons: [ti:Song] gives "", "ti", "Song", so parts[1] is the key
        // and parts[2] the value. A value that itself contains a colon keeps only the text before
        // that colon.
        String[] parts = line.split("[\\[:\\]]");
        if (parts.length < 3) {
            return;
        }
        String key = parts[1].trim().toLowerCase();
        switch (key) {
            case "al":
                album = parts[2];
                break;
            case "ti":
                title = parts[2];
                break;
            case "ar":
                artist = parts[2];
                break;
            case "by":
                creator = parts[2];
                break;
            // Offset in milliseconds; a value that does not parse resets it to 0 and the load
            // continues.
            case "offset":
                try {
                    offset = Integer.parseInt(parts[2].trim());
                } catch (NumberFormatException e) {
                    Logger.logErrorTagged("Kara-AbsLyricPlayer", "parseIdTag failed for NumberFormatException, just ignore");
                    offset = 0;
                }
                break;
            default:
                break;
        }
    }
}

package com.xiaomi.player;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Surface;

import com.xiaomi.player.enums.PlayerWorkingMode;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for the player SDK (network and file video player, plus its MP4 compressor). Nothing is
 * decoded or shown: it keeps the playback state (source, playing, position by the clock, volume,
 * scaling) and reports on its callback, from the main looper, what the code waits for: prepared,
 * first video frame rendered, seek complete, and an error for a source it cannot open. The
 * compressor copies the file as it is.
 */
public class Player {
    /**
     * Info code reported when the first video frame is shown, as in android.media.MediaPlayer.
     */
    public static final int INFO_VIDEO_RENDERING_START = 3;
    public static final int ERROR_IO = -1004;

    public enum SurfaceGravity {
        SurfaceGravityResizeAspect,
        SurfaceGravityResizeAspectFit,
        SurfaceGravityResizeAspectFill
    }

    public interface PlayerCallback {
        void onPrepared();

        void onInfo(int what, int extra);

        void onError(int what, int extra);

        void onSeekComplete();
    }

    private static final Set<String> COMPRESSING = Collections.synchronizedSet(new HashSet<>());

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final String location;
    private final PlayerWorkingMode mode;
    private final long frameTimeout;
    private volatile PlayerCallback callback;

    private String url;
    private String[] ipList = new String[0];
    private String[] backupIpList = new String[0];
    private Surface surface;
    private boolean prepared;
    private boolean playing;
    private boolean firstFrameShown;
    private long position;
    private long playingSince;
    private float leftVolume = 1.0f;
    private float rightVolume = 1.0f;
    private SurfaceGravity gravity = SurfaceGravity.SurfaceGravityResizeAspectFit;
    private int viewWidth;
    private int viewHeight;

    public Player(Context context, String location, PlayerWorkingMode mode, long frameTimeout) {
        this.location = location;
        this.mode = mode;
        this.frameTimeout = frameTimeout;
    }

    public void setCallback(PlayerCallback callback) {
        this.callback = callback;
    }

    public synchronized void setDataSource(String url) {
        this.url = url;
        prepared = false;
        playing = false;
        firstFrameShown = false;
        position = 0;
    }

    public synchronized String getDataSource() {
        return url;
    }

    public synchronized void setIpList(String[] ipList, String[] backupIpList) {
        this.ipList = ipList != null ? ipList : new String[0];
        this.backupIpList = backupIpList != null ? backupIpList : new String[0];
    }

    public synchronized void setSurface(Surface surface) {
        this.surface = surface;
        if (surface != null && playing && !firstFrameShown) {
            showFirstFrame();
        }
    }

    /**
     * A network address or an existing file opens; anything else fails with an I/O error.
     */
    public synchronized void prepareAsync() {
        if (prepared || url == null) {
            return;
        }
        String source = url;
        boolean opens = source.contains("://") && !source.startsWith("file://")
                || new File(source.startsWith("file://") ? source.substring(7) : source).exists();
        if (!opens) {
            report(cb -> cb.onError(ERROR_IO, 0));
            return;
        }
        prepared = true;
        report(PlayerCallback::onPrepared);
    }

    public synchronized boolean isPrepared() {
        return prepared;
    }

    public synchronized void start() {
        if (!prepared || playing) {
            return;
        }
        playing = true;
        playingSince = SystemClock.elapsedRealtime();
        if (!firstFrameShown && surface != null) {
            showFirstFrame();
        }
    }

    private void showFirstFrame() {
        firstFrameShown = true;
        report(cb -> cb.onInfo(INFO_VIDEO_RENDERING_START, 0));
    }

    public synchronized void pause() {
        if (playing) {
            position = getCurrentPosition();
            playing = false;
        }
    }

    public synchronized void stop() {
        pause();
        prepared = false;
    }

    public synchronized void reset() {
        stop();
        url = null;
        position = 0;
        firstFrameShown = false;
    }

    public synchronized void release() {
        reset();
        surface = null;
        callback = null;
    }

    public synchronized boolean isPlaying() {
        return playing;
    }

    public synchronized void seekTo(long positionMs) {
        if (!prepared) {
            return;
        }
        position = Math.max(0, positionMs);
        playingSince = SystemClock.elapsedRealtime();
        report(PlayerCallback::onSeekComplete);
    }

    public synchronized long getCurrentPosition() {
        return playing ? position + SystemClock.elapsedRealtime() - playingSince : position;
    }

    /**
     * The length of the media is not known without decoding it.
     */
    public long getDuration() {
        return 0;
    }

    public synchronized void setVolume(float left, float right) {
        leftVolume = left;
        rightVolume = right;
    }

    public synchronized void setScaling(SurfaceGravity gravity, int width, int height) {
        this.gravity = gravity;
        this.viewWidth = width;
        this.viewHeight = height;
    }

    /**
     * Copies the source as the compressed file; returns 0 when done, -1 when the source is missing
     * or the copy fails or is cancelled.
     */
    public static int compressMP4File(String sourcePath, String outputPath, int bitrate) {
        File source = sourcePath != null ? new File(sourcePath) : null;
        if (source == null || !source.isFile() || outputPath == null) {
            return -1;
        }
        COMPRESSING.add(sourcePath);
        byte[] buffer = new byte[64 * 1024];
        try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(outputPath)) {
            int n;
            while ((n = in.read(buffer)) > 0) {
                if (!COMPRESSING.contains(sourcePath)) {
                    return -1;
                }
                out.write(buffer, 0, n);
            }
            return 0;
        } catch (IOException e) {
            return -1;
        } finally {
            COMPRESSING.remove(sourcePath);
        }
    }

    /**
     * Returns 0 when a compression of that file was running and is now cancelled, -1 otherwise.
     */
    public static int cancelCompressingMP4File(String sourcePath) {
        return COMPRESSING.remove(sourcePath) ? 0 : -1;
    }

    private interface Event {
        void deliver(PlayerCallback callback);
    }

    private void report(final Event event) {
        final PlayerCallback cb = callback;
        if (cb != null) {
            handler.post(() -> event.deliver(cb));
        }
    }
}

package com.xiaomi.broadcaster;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.xiaomi.broadcaster.callback.RecordingSessionCallback;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Stand-in for the broadcaster SDK's local recording session (encodes the mixed streams into an MP4
 * file). Nothing is encoded: it keeps the session, its streams and the recording state, writes
 * an MP4 file with no tracks (its ftyp box alone) when a started recording is stopped, and
 * reports the end of each recording on the callback from the main looper: ok when the file is
 * written, failed when it cannot be.
 */
public class RecordingSessionWrapper {
    private static final AtomicLong NEXT_SESSION = new AtomicLong(1);

    private final Handler handler = new Handler(Looper.getMainLooper());
    private volatile RecordingSessionCallback callback;
    private long session;
    private int width;
    private int height;
    private int fps;
    private int bitrate;
    private String filePath;
    private boolean recording;
    private long pushedFrames;
    private final Map<Long, float[]> streams = new HashMap<>();

    public RecordingSessionWrapper() {
    }

    public void constructRecordingSession(Context context, RecordingSessionCallback callback, int width, int height,
                                          int fps, int bitrate) {
        this.callback = callback;
        this.width = width;
        this.height = height;
        this.fps = fps;
        this.bitrate = bitrate;
        this.session = NEXT_SESSION.getAndIncrement();
    }

    public void destructRecordingSession() {
        recording = false;
        streams.clear();
        session = 0;
        callback = null;
    }

    /**
     * The handle of the session, 0 once destructed.
     */
    public long getRecordingSession() {
        return session;
    }

    public void addRecordingExternalVideoStream(long streamId, boolean enabled, float x, float y, float width,
                                                float height, float scaleWidth, float scaleHeight, float cropLeft,
                                                float cropTop, float cropRight, float cropBottom, int layer) {
        streams.put(streamId, new float[]{enabled ? 1 : 0, x, y, width, height, scaleWidth, scaleHeight,
                cropLeft, cropTop, cropRight, cropBottom, layer});
    }

    public void removeRecordingExternalVideoStream(long streamId) {
        streams.remove(streamId);
    }

    public void startRecording(String path) {
        if (session == 0 || recording) {
            return;
        }
        File dir = path != null ? new File(path).getAbsoluteFile().getParentFile() : null;
        if (dir == null || !(dir.isDirectory() || dir.mkdirs())) {
            report(false);
            return;
        }
        filePath = path;
        recording = true;
    }

    public void stopRecording() {
        if (!recording) {
            return;
        }
        recording = false;
        try (FileOutputStream out = new FileOutputStream(filePath)) {
            out.write(new byte[]{0, 0, 0, 16, 'f', 't', 'y', 'p', 'i', 's', 'o', 'm', 0, 0, 2, 0});
        } catch (IOException e) {
            report(false);
            return;
        }
        report(true);
    }

    public void pushExtraYUVFrame(int width, int height, byte[] data, int strideY, int strideU, int strideV,
                                  long streamId, long timestamp) {
        if (recording && data != null && streams.containsKey(streamId)) {
            pushedFrames++;
        }
    }

    private void report(final boolean ok) {
        final int id = (int) session;
        final RecordingSessionCallback cb = callback;
        handler.post(() -> {
            if (cb == null) {
                return;
            }
            if (ok) {
                cb.onRecordingOk(id);
            } else {
                cb.onRecordingFailed();
            }
        });
    }
}

/*
 * Base for lyric views drawn on a TextureView, where subclasses supply reset, updateStyle and
 * drawFrame. While playing, a background thread advances playTime from the uptime clock and
 * redraws every frame interval. start and seekTo set baseTime, the uptime at which play position
 * zero would have been, so playTime equals now minus baseTime. The draw thread runs only while
 * playing is set and the surface exists, and the surface callbacks start and stop it. drawFrame
 * always runs under the view's own monitor, the same lock held by setLyricPlayer, start and stop.
 */
package com.evteria.live.video.karaok.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.SurfaceTexture;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.TextureView;

import com.evteria.live.video.karaok.lyric.LyricProvider;

/**
 * 歌词视图基类
 * 在TextureView上按播放进度逐帧绘制歌词, 子类负责具体的绘制
 */
public abstract class AbsLyricView extends TextureView implements TextureView.SurfaceTextureListener, LyricController {
    /**
     * 40 ms is about 25 frames per second. Each sleep comes after the draw, so the real period is
     * 40 ms plus the drawing time.
     */
    private static final long FRAME_INTERVAL = 40; // 每帧间隔(毫秒)

    /**
     * Bit 1 is stretch mode and bit 2 is fill mode, as read by the renderers.
     */
    protected int styleFlags = 2;
    /**
     * Protected style fields read by the subclass renderers. The constructor overwrites textSize
     * and the first three text paddings.
     */
    protected int maxLines = 3;
    protected int textSize;
    /**
     * left, right, top/bottom(vertical), unused
     */
    protected int[] textPaddings = new int[4];
    /**
     * left, right, top, bottom
     */
    protected int[] panelPaddings = new int[4];

    protected int highlightColor = 0xFFFFD21E;
    protected int normalColor = Color.WHITE;
    protected int inactiveColor = 0xB3FFFFFF;

    protected Drawable backgroundDrawable;
    protected final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * Volatile because it is set from the caller's thread and read by subclasses on the draw
     * thread.
     */
    protected volatile LyricProvider lyricPlayer;
    /**
     * Written by the draw thread on every frame and by seekTo; subclasses read it as the current
     * lyric position in milliseconds.
     */
    protected volatile long playTime;
    protected long lineEndTime;

    private boolean fadeEnabled = true;
    private volatile boolean surfaceReady;
    private volatile boolean playing;
    /**
     * Example: start with playTime 5000 at uptime 100000 gives 95000; at uptime 100040 the draw
     * thread computes playTime 5040.
     */
    private long baseTime;   // 开始播放时的系统时间减去播放进度
    private Thread drawThread;

    public AbsLyricView(Context context) {
        this(context, null);
    }

    public AbsLyricView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AbsLyricView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // 16 sp and 5 dp are converted to pixels for the current display and truncated to int.
        textSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics());
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, getResources().getDisplayMetrics());
        // Only the first three entries are set, and the fourth stays 0.
        textPaddings[0] = padding;
        textPaddings[1] = padding;
        textPaddings[2] = padding;
        textPaint.setTextSize(textSize);
        // A non-opaque TextureView lets content behind the view show wherever nothing is drawn.
        setOpaque(false);
        // The view is its own surface listener, so surfaceReady follows the life of the texture.
        setSurfaceTextureListener(this);
    }

    protected boolean isFadeEnabled() {
        return fadeEnabled;
    }

    public void setFadeEnabled(boolean fadeEnabled) {
        this.fadeEnabled = fadeEnabled;
    }

    /**
     * 清空绘制状态
     */
    protected abstract void reset();

    /**
     * 更新歌词样式
     */
    protected abstract void updateStyle();

    /**
     * 绘制一帧
     */
    protected abstract void drawFrame(Canvas canvas);

    @Override
    public synchronized void setLyricPlayer(LyricProvider lyricPlayer) {
        // The new provider gets a cleared state and a fresh style. A null provider also stops
        // play, which resets again and draws one frame.
        this.lyricPlayer = lyricPlayer;
        reset();
        updateStyle();
        if (lyricPlayer == null) {
            stop();
        }
    }

    @Override
    public synchronized void start() {
        // Playback resumes from the current playTime rather than from zero.
        baseTime = SystemClock.uptimeMillis() - playTime;
        playing = true;
        // If the surface is not ready yet, no thread starts here; onSurfaceTextureAvailable starts
        // it later, because playing is already set.
        startDrawThread();
    }

    @Override
    public synchronized void stop() {
        playing = false;
        if (drawThread != null) {
            // The interrupt wakes the thread from its sleep. Its loop would also end on its own
            // because playing is now false.
            drawThread.interrupt();
            drawThread = null;
        }
        reset();
        // One last frame is drawn after the reset so that the stopped state appears on screen;
        // this does nothing without a surface.
        drawOnce();
    }

    @Override
    public void seekTo(long time) {
        // Not synchronized: both fields are written so that the draw thread's next tick continues
        // from the new position, and so does a later start.
        playTime = time;
        baseTime = SystemClock.uptimeMillis() - time;
    }

    private void startDrawThread() {
        // A non-null drawThread means one is already running, so a second one is never started.
        // Without a surface there is nothing to draw on.
        if (drawThread != null || !surfaceReady) {
            return;
        }
        drawThread = new Thread("lyric-draw") {
            @Override
            public void run() {
                // The condition is checked once per frame, so clearing playing or surfaceReady
                // ends the loop within about one interval.
                while (playing && surfaceReady && !isInterrupted()) {
                    playTime = SystemClock.uptimeMillis() - baseTime;
                    drawOnce();
                    try {
                        Thread.sleep(FRAME_INTERVAL);
                    } catch (InterruptedException e) {
                        // Being interrupted during the sleep ends the thread at once.
                        break;
                    }
                }
            }
        };
        drawThread.start();
    }

    private void drawOnce() {
        if (!surfaceReady) {
            return;
        }
        // lockCanvas can return null when the surface cannot be drawn on, and that frame is then
        // skipped.
        Canvas canvas = lockCanvas();
        if (canvas == null) {
            return;
        }
        try {
            // Holding the view's lock keeps drawFrame from running while setLyricPlayer, start or
            // stop is resetting state on another thread.
            synchronized (this) {
                drawFrame(canvas);
            }
        } finally {
            // In finally, so the canvas is posted and the surface unlocked even if drawFrame
            // throws.
            unlockCanvasAndPost(canvas);
        }
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        // Set before startDrawThread, which returns at once while this flag is false.
        surfaceReady = true;
        // Passes the initial size through the same callback that subclasses can override for later
        // size changes.
        onSurfaceTextureSizeChanged(surface, width, height);
        synchronized (this) {
            // Starts a play that was requested before the surface existed.
            if (playing) {
                startDrawThread();
            }
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        // Cleared first so that the running loop and drawOnce stop using the surface.
        surfaceReady = false;
        synchronized (this) {
            if (drawThread != null) {
                drawThread.interrupt();
                drawThread = null;
            }
        }
        // Returning true tells TextureView to release the SurfaceTexture itself.
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
    }
}

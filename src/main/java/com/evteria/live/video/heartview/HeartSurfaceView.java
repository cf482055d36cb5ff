/*
 * This transparent SurfaceView overlay paints hearts from a background render thread while its
 * surface exists. The surface callbacks start and stop that thread through surfaceReady and a
 * single-thread executor. Each frame wipes the whole surface and lets the shared HeartDrawer paint
 * on it. Gift events from EventBus are queued into a HeartGiftLoader, which fills the same drawer
 * with frame bitmaps, and orientation events move and resize the view and change heartHeight. The
 * drawer, drawing flag, colorIndex and bitmapPaths are package-visible so that AnimationLoop and
 * HeartGiftLoader can act on them.
 */
package com.evteria.live.video.heartview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.RelativeLayout;

import com.common.base.BaseActivity;
import com.common.log.Logger;
import com.common.mvp.LifecycleListener;
import com.common.utils.ServiceLocator;
import com.evteria.live.common.heart.HeartDrawer;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.gift.model.GiftModel;
import com.evteria.live.gift.play.AnimationPlayControlTemplate;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HeartSurfaceView extends SurfaceView implements SurfaceHolder.Callback, LifecycleListener, Runnable {


    static final String logTag;

    static {
        logTag = "HeartSurfaceView";
    }

    /**
     * Starts at 300. The orientation handler sets 400 in landscape and 250 in portrait, and
     * AnimationLoop also uses this value as its sleep time in milliseconds.
     */
    int heartHeight;
    int drawerCapacity;
    HeartDrawer heartDrawer;
    /**
     * AnimationLoop keeps running while this is set; it is cleared when the view is attached and
     * when the surface is destroyed.
     */
    boolean drawing;
    int colorIndex;
    /**
     * Copy-on-write, so the loop in HeartGiftLoader iterates a snapshot even if paths are added or
     * cleared during it.
     */
    CopyOnWriteArrayList<String> bitmapPaths;
    boolean enabled;
    private Paint paint;
    private SurfaceHolder surfaceHolder;
    private boolean surfaceReady;
    private ExecutorService frameExecutor;
    private ExecutorService heartExecutor;
    private AnimationPlayControlTemplate giftAnimator;
    private Runnable loopRunnable;
    private Runnable drawRunnable;
    private boolean isLandscape = false;

    public HeartSurfaceView(Context context) {
        super(context);
        this.heartHeight = 300;
        this.drawerCapacity = 25;
        this.heartDrawer = new HeartDrawer(this.drawerCapacity);
        this.surfaceHolder = null;
        this.drawing = false;
        this.surfaceReady = false;
        hasStarted = true;
        this.colorIndex = 0;
        this.bitmapPaths = new CopyOnWriteArrayList<>();
        // The pool has one core thread, at most two threads, a 15 s idle time for the extra thread
        // and a queue of 5, so a second thread starts only once the queue is full. With one task
        // running and 5 queued, the 7th task gets the second thread; an 8th, if none has finished,
        // goes to HeartRejectHandler.
        this.heartExecutor = new ThreadPoolExecutor(1, 2, 15L, TimeUnit.SECONDS, new LinkedBlockingQueue(5),
                new HeartThreadFactory(this), new HeartRejectHandler(this));
        this.loopRunnable = new AnimationLoop(this);
        this.drawRunnable = new HeartSurfaceRenderLoop(this);
        this.enabled =  true;
        init();
    }

    public HeartSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.heartHeight = 300;
        this.drawerCapacity = 25;
        this.heartDrawer = new HeartDrawer(this.drawerCapacity);
        this.surfaceHolder = null;
        this.drawing = false;
        this.surfaceReady = false;
        hasStarted = true;
        this.colorIndex = 0;
        this.bitmapPaths = new CopyOnWriteArrayList<>();
        this.heartExecutor = new ThreadPoolExecutor(1, 2, 15L, TimeUnit.SECONDS, new LinkedBlockingQueue(5),
                new HeartThreadFactory(this), new HeartRejectHandler(this));
        this.loopRunnable = new AnimationLoop(this);
        this.drawRunnable = new HeartSurfaceRenderLoop(this);
        this.enabled =  true;
        init();
    }

    private void init() {
        // Multiplying by 5 and truncating gives a value from 0 to 4.
        this.colorIndex = (int) (Math.random() * 5.0D);

        this.surfaceHolder = getHolder();
        this.surfaceHolder.addCallback(this);
        this.paint = new Paint();
        // With CLEAR mode, the full-size rectangle drawn with this paint wipes the previous frame
        // to transparent instead of painting over it.
        this.paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        // Places this surface above other media surfaces in the window; the transparent format
        // lets the cleared pixels show what lies beneath.
        setZOrderMediaOverlay(true);
        this.surfaceHolder.setFormat(PixelFormat.TRANSPARENT);

        // Without a BaseActivity context, giftAnimator stays null and both gift event handlers do
        // nothing.
        if (getContext() instanceof BaseActivity) {
            initGiftAnimator((BaseActivity) getContext());
        }
    }

    private void stopDrawing() {
    }

    @Override
    public void onAttach() {

        if (this.giftAnimator != null) {
            this.giftAnimator.clearQueue();
        }

        EventBus.getDefault().unregister(this);
        if (this.frameExecutor != null) {
            this.frameExecutor.shutdown();
        }
        if (this.heartExecutor != null) {
            this.heartExecutor.shutdown();
        }
        if (this.giftAnimator != null) {
            this.giftAnimator.release();
        }
        stopDrawing();
        this.surfaceReady = false;
        this.drawing = false;

    }

    @Override
    public void onDetach() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Runs on the posting thread. A null event or a null value is ignored, and a non-null value
     * must be a GiftModel or the cast throws.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(EventClass.RedEnvelopeEvents.ObjectEvent event) {
        if (event == null) {
            return;
        }

        GiftModel model = (GiftModel) event.value;
        if (model == null) {
            return;
        }

        if (this.giftAnimator != null) {
            this.giftAnimator.enqueue(model, model.isVideoGift());
        }
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(EventClass.MultiObjectEvent.IdHolder event) {
        if (this.giftAnimator != null) {
            this.giftAnimator.clearQueue();
            this.giftAnimator.skipAndPlay(null);
        }
    }

    /**
     * Reports false whatever the drawer did with the heart.
     */
    boolean clearHeartAt(int id) {
        this.heartDrawer.clearHeart(id);
        return false;
    }

    private void initGiftAnimator(BaseActivity activity) {
        this.giftAnimator = new HeartGiftLoader(this, activity, true);
    }

    public void setStarAlpha(float alpha) {
        this.heartDrawer.setAlpha(alpha);
    }

    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
    }

    /**
     * This render loop runs on frameExecutor's single thread. Roughly every 30 ms it locks the
     * surface canvas, wipes it with the CLEAR paint, lets the drawer paint the hearts and posts
     * the frame. It ends when surfaceReady turns false, when an interrupt is seen at the loop
     * check, or on any exception, which is logged.
     */
    public void run() {
        Canvas canvas = null;
        try {
            while (this.surfaceReady && !Thread.interrupted()) {
                canvas = this.surfaceHolder.lockCanvas();
                // lockCanvas can return null when the surface is not available; that frame is
                // skipped but the sleep still runs.
                if (canvas != null) {
                    canvas.drawRect(0.0F, 0.0F, getWidth(), getHeight(), this.paint);
                    this.heartDrawer.draw(canvas);
                    this.surfaceHolder.unlockCanvasAndPost(canvas);
                    //这句代码必须放在这里  不然在外面unlockCanvasAndPost() 会报异常
                    //Have cleaned the same Canvas
                    canvas = null;
                }
                try {
                    // Thread.sleep clears the interrupt flag when it throws, so an interrupt from
                    // shutdownNow during the sleep does not end the loop; surfaceReady turning
                    // false does.
                    Thread.sleep(30L);
                } catch (InterruptedException localInterruptedException) {
                }
            }
        } catch (Exception e) {
            Logger.logMiLiveThrowable(e);
            stopDrawing();
        } finally {
            // The canvas is non-null here only when an exception struck between lock and post, so
            // the canvas locked in that frame is released here.
            if (canvas != null && this.surfaceHolder != null) {
                try {
                    this.surfaceHolder.unlockCanvasAndPost(canvas);
                } catch (Exception e) {
                    Logger.logMiLiveThrowable(e);
                }
            }
        }
    }

    private boolean hasStarted;

    /**
     * Maps the stored range of 0 to 4 onto 1 to 5.
     */
    public int getColorIndex() {
        return this.colorIndex + 1;
    }

    public void setMode(int mode) {
        Logger.logWarnTagged(logTag, "mode:" + mode);
    }

    public void surfaceCreated(SurfaceHolder holder) {
        // Set before the render task starts, because run() checks it first and would return at
        // once while it is false.
        this.surfaceReady = true;
        // Any earlier executor is interrupted and dropped, so only one render thread draws on the
        // surface.
        if (this.frameExecutor != null) {
            this.frameExecutor.shutdownNow();
            this.frameExecutor = null;
        }
        this.frameExecutor = Executors.newSingleThreadExecutor();
        this.frameExecutor.execute(this);
        EventBus.getDefault().post(new SurfaceCreatedEvent());
    }

    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        // Keeps the drawer's drawing area equal to the new surface size.
        this.heartDrawer.setSize(width, height);
        EventBus.getDefault().post(new SurfaceSizeEvent());
    }

    public void surfaceDestroyed(SurfaceHolder holder) {
        Logger.logVerboseTagged(logTag, "onSurfaceTextureDestroyed");
        // Clearing the flag first lets the render loop fall out at its next check, and shutdownNow
        // then interrupts it as well.
        this.surfaceReady = false;
        stopDrawing();
        if (this.frameExecutor != null) {
            this.frameExecutor.shutdownNow();
        }
        this.frameExecutor = null;
        this.drawing = false;
        EventBus.getDefault().post(new SurfaceDestroyedEvent());
    }

    public static class SurfaceCreatedEvent{}

    public static class SurfaceSizeEvent{}

    public static class SurfaceDestroyedEvent{}

    /**
     * Runs on the main thread and acts only when the flag differs from the last value seen, so
     * repeated events for the same orientation change nothing. Landscape uses 5 dp bottom and 40
     * dp right margins, a 250 dp height and heartHeight 400; portrait uses 30 dp, 5 dp, 400 dp and
     * 250. The layout params must be RelativeLayout.LayoutParams or the cast throws.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventClass.OrientationChangeEvent event) {
        RelativeLayout.LayoutParams bottomParams = (RelativeLayout.LayoutParams) getLayoutParams();
        if (isLandscape != event.flag) {
            isLandscape = event.flag;
            if (isLandscape) {
                bottomParams.bottomMargin = ServiceLocator.getDisplayInfo().dpToPx(5.0F);
                bottomParams.rightMargin = ServiceLocator.getDisplayInfo().dpToPx(40.0F);
                bottomParams.height = ServiceLocator.getDisplayInfo().dpToPx(250.0F);
                heartHeight = 400;
            } else {
                bottomParams.bottomMargin = ServiceLocator.getDisplayInfo().dpToPx(30.0F);
                bottomParams.rightMargin = ServiceLocator.getDisplayInfo().dpToPx(5.0F);
                bottomParams.height = ServiceLocator.getDisplayInfo().dpToPx(400.0F);
                heartHeight = 250;
            }
        }
    }

}

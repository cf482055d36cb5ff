/*
 * This is the TextureView counterpart of HeartSurfaceView. A background render thread draws the
 * shared HeartDrawer onto a Surface wrapped around the view's SurfaceTexture while surfaceReady is
 * set. The texture listener callbacks store the texture, size the drawer and start or stop that
 * thread through a single-thread executor. run() creates the Surface lazily, and it is released on
 * errors, texture swaps and teardown. Gift events from EventBus go to a HeartGiftPlayer, and
 * orientation events move and resize the view. Unlike the surface version, it has a visibility
 * filter and returns the drawer's result from clearHeartAt.
 */
package com.evteria.live.video.heartview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.TextureView;
import android.widget.RelativeLayout;

import com.common.base.BaseActivity;
import com.common.log.Logger;
import com.common.mvp.LifecycleListener;
import com.common.utils.ServiceLocator;
import com.evteria.live.common.heart.HeartDrawer;
import com.evteria.live.common.heart.HeartListener;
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

public class HeartTextureView extends TextureView implements TextureView.SurfaceTextureListener, LifecycleListener, Runnable {


    public static class TextureCreatedEvent {

    }

    public static class TextureSizeEvent {

    }

    public static class TextureDestroyedEvent {

    }

    static final String logTag = "HeartTextureView";
    /**
     * Starts at 250. Orientation events set 400 in landscape and 250 in portrait.
     */
    int heartHeight;

    /**
     * Holds the last texture handed over by the listener; run() wraps it in surface whenever
     * surface is null.
     */
    SurfaceTexture surfaceTexture;
    Surface surface;

    int drawerCapacity;
    /**
     * While this is false, setVisibility ignores requests to become visible.
     */
    boolean hiddenOverride;
    boolean animating;
    int colorIndex;
    CopyOnWriteArrayList<String> bitmapPaths;
    HeartDrawer heartDrawer;
    private Paint paint;
    private ExecutorService drawExecutor;
    private ExecutorService heartExecutor;
    private AnimationPlayControlTemplate giftAnimator;
    private Runnable drawRunnable;
    private Runnable loopRunnable;
    private boolean surfaceReady;
    private boolean pendingStart;
    private CopyOnWriteArrayList<HeartListener> heartListeners;
    private boolean isLandscape = false;

    public HeartTextureView(Context context) {
        super(context);
        this.heartHeight = 250;
        this.drawerCapacity = 30;
        this.hiddenOverride = false;
        this.animating = false;
        this.surfaceReady = false;
        this.pendingStart = false;
        this.colorIndex = 0;
        this.bitmapPaths = new CopyOnWriteArrayList<>();
        this.heartDrawer = new HeartDrawer(this.drawerCapacity);

        // Same pool shape as in HeartSurfaceView: one core thread, at most two, a 15 s keep-alive
        // and a queue of 5. Tasks beyond that go to HeartRejectHandler2.
        this.heartExecutor = new ThreadPoolExecutor(1, 2, 15L, TimeUnit.SECONDS, new LinkedBlockingQueue(5),
                new HeartThreadFactory2(this), new HeartRejectHandler2(this));
        this.drawRunnable = new HeartTextureRenderLoop(this);
        this.loopRunnable = new HeartTextureTicker(this);
        this.heartListeners = new CopyOnWriteArrayList<>();
        init();
    }

    public HeartTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.heartHeight = 250;
        this.drawerCapacity = 30;
        this.hiddenOverride = false;
        this.animating = false;
        this.surfaceReady = false;
        this.pendingStart = false;
        this.colorIndex = 0;
        this.bitmapPaths = new CopyOnWriteArrayList<>();
        this.heartDrawer = new HeartDrawer(this.drawerCapacity);


        this.heartExecutor = new ThreadPoolExecutor(1, 2, 15L, TimeUnit.SECONDS, new LinkedBlockingQueue(5),
                new HeartThreadFactory2(this), new HeartRejectHandler2(this));
        this.drawRunnable = new HeartTextureRenderLoop(this);
        this.loopRunnable = new HeartTextureTicker(this);
        this.heartListeners = new CopyOnWriteArrayList<>();
        init();
    }


    private void init() {
        this.colorIndex = (int) (Math.random() * 5.0D);

        setSurfaceTextureListener(this);
        this.paint = new Paint();
        this.paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        setAlpha(0.99f);
        if (getContext() instanceof BaseActivity) {
            initGiftAnimator((BaseActivity) getContext());
        }
    }

    @Override
    public void onAttach() {

        if (this.giftAnimator != null) {
            this.giftAnimator.clearQueue();
        }
        EventBus.getDefault().unregister(this);
        if (this.drawExecutor != null) {
            this.drawExecutor.shutdown();
        }
        if (this.heartExecutor != null) {
            this.heartExecutor.shutdown();
        }
        releaseSurface();
        this.surfaceReady = false;
        this.animating = false;
    }

    @Override
    public void onDetach() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Runs on the posting thread. A null event or a null value is skipped, and a non-null value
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
        }
    }

    private void initGiftAnimator(BaseActivity activity) {
        this.giftAnimator = new HeartGiftPlayer(this, activity, true);
    }

    public void setStarAlpha(float alpha) {
        this.heartDrawer.setAlpha(alpha);
    }

    /**
     * A VISIBLE request (0) is dropped while hiddenOverride is false; INVISIBLE and GONE always
     * reach the view.
     */
    public void setVisibility(int visibility) {
        if ((visibility == 0) && (!this.hiddenOverride)) {
            return;
        }
        super.setVisibility(visibility);
    }

    /**
     * This render loop runs on drawExecutor's thread. The Surface is built here only if none
     * exists, from the texture stored by the listener, so after releaseSurface the next run gets a
     * fresh one. Each pass of about 30 ms locks a full-view dirty rect, wipes it with the CLEAR
     * paint, draws the hearts and posts the frame.
     */
    public void run() {
        if (this.surface == null) {
            this.surface = new Surface(this.surfaceTexture);
        }
        Canvas canvas = null;

        try {
            while (this.surfaceReady && !Thread.interrupted()) {
                // A new rect each pass picks up the current width and height, so a size change
                // shows in the next frame.
                Rect rect = new Rect(0, 0, getWidth(), getHeight());
                canvas = this.surface.lockCanvas(rect);
                if (canvas != null) {
                    canvas.drawRect(rect, this.paint);
                    this.heartDrawer.draw(canvas);
                    this.surface.unlockCanvasAndPost(canvas);
                    canvas = null;
                }
                try {
                    // An interrupt during the sleep is swallowed and sleep clears its flag, so in
                    // that case only surfaceReady turning false stops the loop.
                    Thread.sleep(30L);
                } catch (InterruptedException e) {
                    //ignore
                }
            }
        } catch (Exception e) {
            // On any failure the Surface is released, so a later run builds a new one from the
            // stored texture.
            Logger.logMiLiveThrowable(e);
            releaseSurface();
        } finally {
            if (canvas != null && surface != null) {
                try {
                    this.surface.unlockCanvasAndPost(canvas);
                } catch (Exception e) {
                    Logger.logMiLiveThrowable(e);
                }
            }
        }
    }
    /**
     * Releases and forgets only the wrapping Surface; the SurfaceTexture itself is left alone
     * here.
     */
    private void releaseSurface() {
        if (surface != null) {
            surface.release();
            surface = null;
        }
    }

    public void setMode(int mode) {
        Logger.logWarnTagged(logTag, "mode:" + mode);
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
        Logger.logWarnTagged(logTag, "surfaceCreated surfaceTexture=" + surfaceTexture.hashCode() + ",width:" + width + ",height:" + height);
        // The texture, the drawer size and the ready flag are all set before the render task
        // starts, so its first frame uses them.
        this.surfaceTexture = surfaceTexture;
        this.heartDrawer.setSize(width, height);
        this.surfaceReady = true;
        // Any earlier render executor is interrupted and dropped, so a single render thread
        // remains.
        if (this.drawExecutor != null) {
            this.drawExecutor.shutdownNow();
            this.drawExecutor = null;
        }
        this.drawExecutor = Executors.newSingleThreadExecutor();
        this.drawExecutor.execute(this);
        EventBus.getDefault().post(new TextureCreatedEvent());
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
        Logger.logWarnTagged(logTag, "surfaceCreated surfaceTexture=" + surfaceTexture.hashCode() + ",width:" + width + ",height:" + height);
        this.heartDrawer.setSize(width, height);
        EventBus.getDefault().post(new TextureSizeEvent());
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        Logger.logVerboseTagged(logTag, "onSurfaceTextureDestroyed");
        // Clearing the flag lets the render loop exit at its next check, and shutdownNow also
        // interrupts it.
        this.surfaceReady = false;
        releaseSurface();
        if (this.drawExecutor != null) {
            this.drawExecutor.shutdownNow();
        }
        this.drawExecutor = null;
        this.animating = false;
        EventBus.getDefault().post(new TextureDestroyedEvent());
        return false;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
        // When a different texture instance arrives, the Surface built on the old one is released
        // so that the next run() wraps the new texture.
        if (this.surfaceTexture != surfaceTexture) {
            releaseSurface();
            this.surfaceTexture = surfaceTexture;
        }

    }

    boolean clearHeartAt(int id) {
        // Passes on the drawer's result, whereas HeartSurfaceView always reports false.
        return this.heartDrawer.clearHeart(id);
    }

    /**
     * Maps the random range of 0 to 4 from init onto 1 to 5.
     */
    public int getColorIndex() {
        return this.colorIndex + 1;
    }

    /**
     * This main-thread handler acts only when the orientation flag changes. Landscape gets 5 dp
     * bottom and 40 dp right margins, a 300 dp height and heartHeight 400; portrait gets 30 dp, 5
     * dp, 400 dp and 250. The params must be RelativeLayout.LayoutParams or the cast throws.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventClass.OrientationChangeEvent event) {
        RelativeLayout.LayoutParams bottomParams = (RelativeLayout.LayoutParams) getLayoutParams();
        if (isLandscape != event.flag) {
            isLandscape = event.flag;
            if (isLandscape) {
                bottomParams.bottomMargin = ServiceLocator.getDisplayInfo().dpToPx(5.0F);
                bottomParams.rightMargin = ServiceLocator.getDisplayInfo().dpToPx(40.0F);
                bottomParams.height = ServiceLocator.getDisplayInfo().dpToPx(300.0F);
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

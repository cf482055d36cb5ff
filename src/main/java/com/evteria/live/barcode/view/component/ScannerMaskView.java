/*
 * Fills its own transparent surface with the mask colour, except for a clear rectangle centred in
 * it that holds a background drawable and a line drawable sweeping down through it. surfaceCreated
 * calls startScan, and only its first call starts a loop on the executor; surfaceChanged recentres
 * the rectangle; surfaceDestroyed only pauses drawing. The loop redraws roughly every 10 ms while
 * animating is set and exits only after release sets stopped. The ratio getters give the rectangle
 * as fractions of the view size.
 */
package com.evteria.live.barcode.view.component;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.common.log.Logger;
import com.common.thread.MainThreadHandler;
import com.common.utils.ServiceLocator;
import com.evteria.live.main.R;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * 扫描界面的遮罩层，中间完全透明，周围遮罩色，有扫描的动画
 */
public class ScannerMaskView extends SurfaceView implements SurfaceHolder.Callback {
    private final static String TAG = "ScannerMaskView";

    private SurfaceHolder surfaceHolder;

    private int maskWidth = ServiceLocator.getDisplayInfo().dpToPx(200f); // 遮罩宽度

    private int maskHeight = ServiceLocator.getDisplayInfo().dpToPx(200f); // 遮罩高度

    private int maskLeft = 0; // 内部会自动居中，所以外部不用设置

    private int maskTop = 0; // 内部会自动居中，所以外部不用设置

    // 遮罩的颜色值
    private int maskColor;

    private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    //能量条线
    private Drawable scanLine;
    //背景
    private Drawable scanBackground;

    private long frameCount = 0L;
    private boolean animating = false;
    /**
     * Volatile because release writes it on the caller's thread while the loop thread polls it on
     * every pass.
     */
    private volatile boolean stopped = false;

    // Whether the executor loop has been started; it is started only once.
    private boolean loopStarted = false;

    private ExecutorService executor;

    public ScannerMaskView(Context context) {
        this(context, null);
    }

    public ScannerMaskView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScannerMaskView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        executor = MainThreadHandler.getExecutor();
        initView(context, attrs, defStyle);
    }

    private void initView(Context context, AttributeSet attrs, int defStyle) {
        maskColor = getResources().getColor(R.color.color_black_trans_60);
        scanLine = getResources().getDrawable(R.drawable.me_scan_qrcode);
        scanBackground = getResources().getDrawable(R.drawable.me_scan_qrcode_bg);

        surfaceHolder = getHolder();
        surfaceHolder.addCallback(this);
        // Places this surface above other surface views in the window, and the transparent format
        // lets the cleared rectangle show what lies beneath it.
        setZOrderMediaOverlay(true);
        surfaceHolder.setFormat(PixelFormat.TRANSPARENT);
    }

    /**
     * Each ratio is 0 before layout, while the size is 0; for a 1080 px wide view with maskLeft
     * 240 the result is about 0.222.
     */
    public float getMaskLeftRatio() {
        float width = getWidth();
        return width != 0f ? maskLeft/width : 0f;
    }

    public float getMaskTopRatio() {
        float height = getHeight();
        return height != 0f ? maskTop/height : 0f;
    }

    public float getMaskWidthRatio() {
        float width = getWidth();
        return width != 0f ? maskWidth/width : 0f;
    }

    public float getMaskHeightRatio() {
        float height = getHeight();
        return height != 0f ? maskHeight/height : 0f;
    }

    /**
     * 真正开始动画
     */
    private void runAnimationLoop() {
        executor.execute(() -> {
            // An interrupted sleep is only logged, so stopped alone ends the loop, and it is
            // checked once per pass.
            while (!stopped) { // 直到release被调用才退出
                if (animating) {
                    frameCount++;
                    drawMask();
                }

                try {
                    TimeUnit.MILLISECONDS.sleep(10);
                } catch (InterruptedException e) {
                    Logger.logErrorTagged(TAG, "startAnimation sleep interrupted");
                }
            }
        });
    }

    private void drawMask() {
        Canvas canvas = null;
        try {
            // lockCanvas can return null when the surface is not available; then nothing is drawn
            // and nothing is unlocked.
            canvas = surfaceHolder.lockCanvas();
            if (canvas != null) {
                // The surface is transparent, so it is cleared first; otherwise the mask colour
                // would pile up over earlier frames.
                canvas.drawColor(0, PorterDuff.Mode.CLEAR);//清屏
                canvas.drawColor(maskColor);
                drawFrame(canvas, frameCount);
            }
        } catch (Exception e) {
            Logger.logErrorTagged(TAG, "drawMask failed, just ignore, Exception=" + e);
            e.printStackTrace();
        } finally {
            if (canvas != null) {
                surfaceHolder.unlockCanvasAndPost(canvas);
            }
        }
    }

    /**
     * Eases an input from 0 to 1, moving slowest near both ends: 0 gives 0, 0.25 gives about
     * 0.146, 0.5 gives 0.5 and 1 gives 1.
     */
    public float oscillate(float f) {
        return 0.5f + (float) (Math.cos(((double) (1.0f + f)) * Math.PI) / 2.0);
    }

    private void drawFrame(Canvas canvas, Long frameCount) {
        //背景
        paint.setColor(0);
        // SRC_IN with a fully transparent colour leaves the covered pixels transparent, cutting
        // the clear hole out of the mask before the background is drawn into it.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawRect(maskLeft, maskTop, maskLeft + maskWidth, maskTop + maskHeight, paint);
        scanBackground.draw(canvas);

        //进度条线
        paint.setColor(0xff00ff00);
        paint.setXfermode(null);
        // frameCount % 121 / 120 runs from 0 to 1 over 121 frames and then restarts, so the line
        // glides down and jumps back to the top; at frame 60 it sits halfway.
        float posPercent = oscillate(frameCount%121/120f);
        // The travel leaves out the line's own height, so its bottom edge stops at the rectangle's
        // lower edge.
        float distance = (maskHeight - scanLine.getIntrinsicHeight())*posPercent;
        scanLine.setBounds(maskLeft, (int)(maskTop+distance), maskLeft + maskWidth, (int)(maskTop + distance + scanLine.getIntrinsicHeight()));
        scanLine.draw(canvas);
    }

    /**
     * 暂停扫描
     */
    public void pauseAnimation() {
        animating = false;
    }

    /**
     * 开始扫描
     */
    public void startScan() {
        animating = true;
        // Later calls only resume drawing, and after release the loop does not start again,
        // because loopStarted stays true.
        if (!loopStarted) {
            loopStarted = true;
            runAnimationLoop();
        }
    }

    /**
     * 彻底释放这个界面，会退出线程
     */
    public void release() {
        stopped = true;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // 当Surface已经创建的时候，开启扫描线程
        Logger.logVerboseTagged(TAG, "surfaceCreated");
        startScan();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        Logger.logVerboseTagged(TAG, "surfaceChanged width=" + width + ", height=" + height);
        // Centres the mask; for a 1080x1920 surface and a 600 px mask, left is 240 and top is 660.
        maskLeft = (width - maskWidth) / 2;
        maskTop = (height - maskHeight) / 2;
        scanBackground.setBounds(maskLeft, maskTop, maskLeft + maskWidth, maskTop + maskHeight);
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // surface销毁时暂停动画
        Logger.logVerboseTagged(TAG, "surfaceDestroyed");
        pauseAnimation();
    }
}

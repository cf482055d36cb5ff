/*
 * Draws a horizontal sign-in track: a bar with one ball per item, the last ball larger, labels
 * under balls not yet reached, gift images on unfinished balls, and filled balls with check marks
 * up to the current progress. progress is a float in item units; its whole part counts finished
 * items and its fraction grows the next stretch of bar and, past one half, fills the next ball and
 * draws part of its check. setSignInData copies the items and starts loadBitmaps, which fills
 * bitmaps on an io thread from the image cache and starts downloads for the rest. setCurrent sets
 * progress and redraws.
 */
package com.evteria.live.goldcoin.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.common.image.fresco.FrescoImageLoader;
import com.common.log.Logger;
import com.facebook.imagepipeline.request.ImageRequest;
import com.evteria.live.main.R;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 签到进度条
 */
public class SignInProgressView extends View {

    /**
     * These dimensions are read in field initializers, which run after the View constructor and
     * before initAttrs.
     */
    float barHeight = getResources().getDimension(R.dimen.view_dimen_18);

    float ballRadius = getResources().getDimension(R.dimen.view_dimen_30);

    float giftRadius = getResources().getDimension(R.dimen.view_dimen_26);

    float lastBallRadius = getResources().getDimension(R.dimen.view_dimen_40);

    float lastGiftRadius = getResources().getDimension(R.dimen.view_dimen_32);

    float textTopMargin = getResources().getDimension(R.dimen.view_dimen_18);

    RectF progressRect;

    float viewWidth;
    float viewHeight;

    private Paint backgroundPaint;
    private Paint clearPaint;
    private Paint progressPaint;
    private Paint ballPaint;
    private Paint checkPaint;

    private Paint textPaint;

    /**
     * Replaced whole rather than edited, and read on the io thread by loadBitmaps, hence volatile.
     */
    private volatile List<SignInItem> signInList = new ArrayList<>();

    Disposable loadDisposable;

    /**
     * Indexed in step with signInList; an entry is null while its image is not decoded, and the
     * list is empty before the first load publishes it.
     */
    volatile List<Bitmap> bitmaps = new ArrayList<>();

    /**
     * Sign-in progress in items: 2.4 means two items done and 40 percent of the way through the
     * third.
     */
    float progress = 0;

    ValueAnimator animator;

    boolean isSigning = false;

    public SignInProgressView(Context context) {
        super(context);
        initAttrs(context, null, 0);
    }

    public SignInProgressView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initAttrs(context, attrs, 0);
    }

    public SignInProgressView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttrs(context, attrs, defStyleAttr);
    }

    void initAttrs(Context context, AttributeSet attrs, int defStyleAttr) {
        // R.style.def_sign supplies defaults for attributes the layout leaves out.
        TypedArray typedArray = context
                .getTheme()
                .obtainStyledAttributes(attrs, R.styleable.SignInProgress3View, defStyleAttr, R.style.def_sign);

        int indexCount = typedArray.getIndexCount();

        int bgColor = 0;
        int pbColor = 0;
        int pbBallColor = 0;
        int checkColor = 0;
        int textColor = 0;
        int textSize = 0;

        // getIndexCount covers only attributes that resolved to a value, so a colour set nowhere
        // stays 0, fully transparent, and textSize stays 0.
        for (int i = 0; i < indexCount; i++) {
            int attr = typedArray.getIndex(i);
            if (attr == R.styleable.SignInProgress3View_sign_in_bg_color) {
                bgColor = typedArray.getColor(attr, Color.BLACK);
            } else if (attr == R.styleable.SignInProgress3View_sign_in_pb_color) {
                pbColor = typedArray.getColor(attr, Color.BLACK);
            } else if (attr == R.styleable.SignInProgress3View_sign_in_pb_ball_color) {
                pbBallColor = typedArray.getColor(attr, Color.BLACK);
            } else if (attr == R.styleable.SignInProgress3View_sign_in_check_color) {
                checkColor = typedArray.getColor(attr, Color.BLACK);
            } else if (attr == R.styleable.SignInProgress3View_sign_in_text_color) {
                textColor = typedArray.getColor(attr, Color.BLACK);
            } else if (attr == R.styleable.SignInProgress3View_sign_in_text_siz) {
                textSize = typedArray.getDimensionPixelSize(attr, 0);
            }
        }

        typedArray.recycle();

        backgroundPaint = new Paint();
        backgroundPaint.setColor(bgColor);
        backgroundPaint.setAntiAlias(true);
        backgroundPaint.setStrokeWidth(0f);
        backgroundPaint.setDither(true);
        backgroundPaint.setTextSize(0f);
        backgroundPaint.setStyle(Paint.Style.FILL);
        backgroundPaint.setStrokeCap(Paint.Cap.ROUND);
        backgroundPaint.setStrokeJoin(Paint.Join.ROUND);

        clearPaint = new Paint();
        clearPaint.setColor(bgColor);
        clearPaint.setAntiAlias(true);
        clearPaint.setStrokeWidth(0f);
        clearPaint.setDither(true);
        clearPaint.setTextSize(0f);
        clearPaint.setStyle(Paint.Style.FILL);
        clearPaint.setStrokeCap(Paint.Cap.ROUND);
        clearPaint.setStrokeJoin(Paint.Join.ROUND);

        progressPaint = new Paint();
        progressPaint.setColor(pbColor);
        progressPaint.setAntiAlias(true);
        progressPaint.setStrokeWidth(0f);
        progressPaint.setDither(true);
        progressPaint.setTextSize(0f);
        progressPaint.setStyle(Paint.Style.FILL);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setStrokeJoin(Paint.Join.ROUND);

        ballPaint = new Paint();
        ballPaint.setColor(pbBallColor);
        ballPaint.setAntiAlias(true);
        ballPaint.setStrokeWidth(0f);
        ballPaint.setDither(true);
        ballPaint.setTextSize(0f);
        ballPaint.setStyle(Paint.Style.FILL);
        ballPaint.setStrokeCap(Paint.Cap.ROUND);
        ballPaint.setStrokeJoin(Paint.Join.ROUND);

        checkPaint = new Paint();
        checkPaint.setColor(checkColor);
        checkPaint.setAntiAlias(true);
        checkPaint.setStrokeWidth(5f);
        checkPaint.setDither(true);
        checkPaint.setTextSize(0f);
        checkPaint.setStyle(Paint.Style.STROKE);
        checkPaint.setStrokeCap(Paint.Cap.ROUND);
        checkPaint.setStrokeJoin(Paint.Join.ROUND);

        textPaint = new Paint();
        textPaint.setColor(textColor);
        textPaint.setAntiAlias(true);
        textPaint.setDither(true);
        textPaint.setTextSize(textSize);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setStrokeCap(Paint.Cap.ROUND);
        textPaint.setStrokeJoin(Paint.Join.ROUND);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewWidth = w;
        viewHeight = h;
        // The track runs from the first ball's centre, ballRadius from the left, to the last
        // ball's centre, lastBallRadius from the right, barHeight tall and centred vertically.
        progressRect = new RectF(ballRadius + 0, this.viewHeight / 2 - barHeight / 2, viewWidth - lastBallRadius, this.viewHeight / 2 + barHeight / 2);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Logger.logWarnTagged("SignInProgressView", "onDraw canvas=" + canvas);
        super.onDraw(canvas);

        // Order matters: gifts sit above dots and labels, and progress is drawn last so finished
        // balls and check marks cover whatever lies beneath.
        drawBackground(canvas);

        drawDots(canvas);

        drawGifts(canvas);

        drawProgress(canvas);

    }

    private float getItemSpacing(int size) {
        // Simplifies to (viewWidth - 2 * lastBallRadius) / (size - 1). With width 700, radii 30
        // and 40 and 7 items, spacing is 620 / 6 = 103.33; centres start at 30 and the last,
        // shifted by 10, lands at 660, exactly lastBallRadius from the right edge.
        float itemSpacing = (viewWidth - (lastBallRadius + ballRadius) - (lastBallRadius - ballRadius)) / (size - 1);
        return itemSpacing;
    }

    private void drawBackground(Canvas canvas) {
        if (Build.VERSION.SDK_INT >= 21) {
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
        canvas.drawRect(this.progressRect, backgroundPaint);
        int itemCount = signInList.size();
        // CLEAR makes each ball's area transparent, cutting the bar under the balls; drawDots then
        // paints the balls back in the background colour.
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        float itemSpacing = getItemSpacing(itemCount);
        float x = ballRadius;
        for (int i = 0; i < itemCount; i++) {
            float cx = x + i * itemSpacing;
            float cy = viewHeight / 2;
            if (i == itemCount - 1) {
                // The last ball is larger, so its centre moves right by the radius difference and
                // its outer edge stays at the view's right edge.
                cx += (lastBallRadius - ballRadius);
                canvas.drawCircle(cx, cy, lastBallRadius, clearPaint);
            } else {
                canvas.drawCircle(cx, cy, ballRadius, clearPaint);
            }
        }
        if (Build.VERSION.SDK_INT >= 21) {
            setLayerType(View.LAYER_TYPE_HARDWARE, null);
        }
    }

    private void drawDots(Canvas canvas) {
        int itemCount = signInList.size();
        float itemSpacing = getItemSpacing(itemCount);
        float x = ballRadius;//要考虑最后一项的半径
        for (int i = 0; i < itemCount; i++) {
            float cx = x + i * itemSpacing;
            float cy = viewHeight / 2;
            if (i == itemCount - 1) {
                cx += (lastBallRadius - ballRadius);
                canvas.drawCircle(cx, cy, lastBallRadius, backgroundPaint);
            } else {
                canvas.drawCircle(cx, cy, ballRadius, backgroundPaint);
            }
            // Labels appear only under items progress has not passed: with progress 2.4, items 0
            // to 2 are skipped and labels start at item 3.
            if (progress > i) {
                continue;
            }
            float textx = cx - textPaint.measureText(signInList.get(i).text) / 2;
            if (i == itemCount - 1) {
                textx += (lastBallRadius - ballRadius);
            }
            // The baseline sits one text height plus ballRadius plus textTopMargin below the
            // centre line.
            float texty = cy + textPaint.getTextSize() + ballRadius + textTopMargin;
            canvas.drawText(signInList.get(i).text, textx, texty, textPaint);
        }
    }

    private void drawProgress(Canvas canvas) {
        int progressNow = (int) progress;
        int itemCount = signInList.size();
        float itemSpacing = getItemSpacing(itemCount);
        float x = ballRadius;
        // Below 7 finished items the bar ends halfway between ball progressNow - 1 and ball
        // progressNow: with x 30, spacing 100 and progressNow 2 it ends at 180, between centres
        // 130 and 230; at exactly 7 it runs to the track's end.
        RectF barRect = new RectF(ballRadius + 0, this.viewHeight / 2 - barHeight / 2, progressNow == 7 ? viewWidth - lastBallRadius : x + itemSpacing / 2 + itemSpacing * (progressNow - 1), this.viewHeight / 2 + barHeight / 2);
        canvas.drawRect(barRect, progressPaint);
        for (int i = 0; i < itemCount && i < progressNow; i++) {
            float cx = x + i * itemSpacing;
            float cy = viewHeight / 2;
            if (i == itemCount - 1) {
                cx += (lastBallRadius - ballRadius);
                canvas.drawCircle(cx, cy, lastBallRadius, ballPaint);
            } else {
                canvas.drawCircle(cx, cy, ballRadius, ballPaint);
            }
            //TODO 必须每点一次就new一个path吗？
            Path checkPath = new Path();
            // The check's three points are scaled by ballRadius, so it keeps its shape at any
            // size, the larger last ball included.
            checkPath.moveTo(cx - ballRadius * 3 / 8, cy + 0);
            checkPath.lineTo(cx - ballRadius * 1 / 8, cy + ballRadius * 1 / 4);
            checkPath.lineTo(cx + ballRadius * 3 / 8, cy - ballRadius * 1 / 5);
            canvas.drawPath(checkPath, checkPaint);
        }
        float percent = progress - progressNow;
        // The fraction extends the bar from that midpoint toward the next one and, past one half,
        // fills the next ball.
        if (percent > 0) {
            //上一个已经解锁的块
            float start = x + (progressNow - 1) * itemSpacing + itemSpacing / 2;
            if (progressNow == 0) {
                start = x;
            }
            float end;
            if (progressNow == 0) {
                //第一项在前一半进度时不画进度条
                if (percent < 0.5f) {
                    end = x;
                } else {
                    // For the first item nothing grows until halfway, then the bar runs from its
                    // centre: percent 0.75 with spacing 100 reaches 25 past x, and percent 1
                    // reaches x + 50, the same midpoint the full bar uses for one finished item.
                    end = start + (percent - 0.5f) * itemSpacing;
                }
            } else {
                // With progress 2.4 and spacing 100 this part runs from 180 to 220; at a full step
                // it reaches 280, the next midpoint.
                end = start + percent * itemSpacing;
            }

            Logger.logWarnTagged("SignInProgressView", "progress" + start + " " + end);
            //直接把这一块画出来
            RectF partRect = new RectF(start, this.viewHeight / 2 - barHeight / 2, end, this.viewHeight / 2 + barHeight / 2);
            canvas.drawRect(partRect, progressPaint);
            //后一半进度逐步画出对勾
            if (percent > 0.5f) {
                float cx = x + progressNow * itemSpacing;
                float cy = viewHeight / 2;
                if (progressNow == itemCount - 1) {
                    cx += (lastBallRadius - ballRadius);
                    canvas.drawCircle(cx, cy, lastBallRadius, ballPaint);
                } else {
                    canvas.drawCircle(cx, cy, ballRadius, ballPaint);
                }
                Path checkPath = new Path();
                checkPath.moveTo(cx - ballRadius * 3 / 8, cy + 0);
                checkPath.lineTo(cx - ballRadius * 1 / 8, cy + ballRadius * 1 / 4);
                checkPath.lineTo(cx + ballRadius * 3 / 8, cy - ballRadius * 1 / 5);
                PathMeasure pathMeasure = new PathMeasure();
                pathMeasure.setPath(checkPath, false);
                Path dst = new Path();
                // The check is revealed by length: percent 0.75 gives 2 * 0.25, half the path, and
                // percent 1 the whole check.
                pathMeasure.getSegment(0f, pathMeasure.getLength() * 2 * (percent - 0.5f), dst, true);
                canvas.drawPath(dst, checkPaint);
            }
        }


    }

    private void drawGifts(Canvas canvas) {
        // Reads the volatile list once, so a replacement by loadBitmaps during a frame cannot mix
        // two lists in one pass.
        List<Bitmap> bitmaps = this.bitmaps;
        int progressNow = (int) progress;
        int itemCount = signInList.size();
        float itemSpacing = getItemSpacing(itemCount);
        float x = ballRadius;
        // Adding 0.5 before the cast does not change a whole number, so gifts start at the first
        // unfinished item and finished items get none.
        for (int i = (int) (progressNow + 0.5f); i < itemCount; i++) {
            float cx = x + i * itemSpacing;
            float cy = viewHeight / 2;
            String imgUrl = signInList.get(i).imageUrl;
            // Items with no entry yet in bitmaps are skipped silently; a null entry, pending or
            // from a file BitmapFactory could not decode, is logged and skipped.
            if (i < bitmaps.size()) {
                Bitmap bitmap = bitmaps.get(i);
                if (bitmap == null) {
                    Logger.logErrorTagged("SignInProgressView", "try to draw the gift but the bitmap is null");
                } else if (bitmap.isRecycled()) {
                    Logger.logErrorTagged("SignInProgressView", "try to draw the gift but the bitmap is recycled");
                } else {
                    if (i == itemCount - 1) {
                        cx += (lastBallRadius - ballRadius);
                        Rect src = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
                        // The bitmap is scaled into a square of side 2 * lastGiftRadius around the
                        // shifted centre; other items use giftRadius.
                        Rect dst = new Rect((int) (cx - lastGiftRadius),
                                (int) (cy - lastGiftRadius),
                                (int) (cx + lastGiftRadius),
                                (int) (cy + lastGiftRadius));
                        canvas.drawBitmap(bitmap, src, dst, progressPaint);
                    } else {
                        Rect src = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
                        Rect dst = new Rect((int) (cx - giftRadius),
                                (int) (cy - giftRadius),
                                (int) (cx + giftRadius),
                                (int) (cy + giftRadius));
                        canvas.drawBitmap(bitmap, src, dst, progressPaint);
                    }
                }

            }
        }
    }


    public void setSignInData(final List<SignInItem> signInList) {
        // Copying keeps later changes to the caller's list out of drawing and out of the
        // background load.
        this.signInList = new ArrayList<>(signInList);
        loadBitmaps();
    }

    void loadBitmaps() {
        // While a load is still running, a new one is not started; that load uses the signInList
        // it read when it began.
        if (loadDisposable != null && !loadDisposable.isDisposed()) {
            return;
        }
        loadDisposable = Observable.create(
                emitter -> {//异步下载图片
                    // Reads the list once, so the indexes used for the downloads below match the
                    // bitmaps list built here.
                    List<SignInItem> items = this.signInList;
                    List<Bitmap> loaded = new ArrayList<>();
                    List<Integer> pending = new ArrayList<>();
                    boolean finish = true;
                    for (int i = 0; i < items.size(); i++) {

                        // Only the image cache file is checked; a cached file is decoded right
                        // here on the io thread, and BitmapFactory.decodeFile yields null when it
                        // cannot decode.
                        File file = FrescoImageLoader.getCacheFile(items.get(i).imageUrl);

                        if (file != null && file.exists()) {
                            Bitmap gift = BitmapFactory.decodeFile(file.toString());
                            loaded.add(gift);
                            continue;
                        }

                        loaded.add(null);
                        pending.add(i);
                        finish = false;
                    }
                    // The whole list is published in one assignment, with null in each pending
                    // slot, so drawGifts sees either the old list or a complete new one.
                    bitmaps = loaded;
                    // Each download carries its item index into SignInBitmapCallback.
                    for (int i : pending) {
                        //下载图片
                        FrescoImageLoader.downloadImage(
                                items.get(i).imageUrl,
                                null,
                                (int) ballRadius,
                                (int) ballRadius,
                                ImageRequest.CacheChoice.DEFAULT,
                                new SignInBitmapCallback(this, i),
                                true);
                    }
                    // true only when every image came from the cache, which includes an empty
                    // list; the value reaches SignInProgressConsumer on the main thread.
                    emitter.onNext(finish);
                    emitter.onComplete();
                }
        ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SignInProgressConsumer(this));
    }

    public void setCurrent(int i) {
        Logger.logWarnTagged("SignInProgressView", "setCurrent i=" + i);
        // Sets a whole number of finished items with no animation and redraws.
        this.progress = i;
        invalidate();
    }

    public void startSignInAnimation() {
        Logger.logWarnTagged("SignInProgressView", "setSignInEvent");
        if (animator == null) {
            initAnimator();
        }
        // Cancelling first makes a repeated call restart the run from 0.
        animator.cancel();
        animator.start();
        isSigning = true;
    }

    private void initAnimator() {
        // Values go linearly from 0 to 1 over 1000 ms and reach SelectRectAnimatorListener on each
        // frame.
        animator = ValueAnimator.ofFloat(0, 1f);
        animator.setDuration(1 * 1000);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(new SelectRectAnimatorListener(this));
    }


    /**
     * One track item: text is the label drawn under a ball not yet reached, imageUrl the gift
     * image looked up in the cache and downloaded when absent.
     */
    static class SignInItem {
        public String text;
        public String imageUrl;
    }


}

/*
 * Card that shows one red envelope waiting to be grabbed, with its buttons wired through throttled
 * click streams. The grab button hands the held envelope to GrapClickListener, the close button
 * calls CloseListener and then disposes closeDisposable, and the timer opens the login panel only
 * in guest mode. startRotation spins the grab button and records when it began. stopRotationAfter
 * uses that start time to keep the spin going for at least the given delay, then stops it and runs
 * the callback.
 */
package com.evteria.live.redpacket.view;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.MainThread;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.common.image.fresco.BaseImageView;
import com.common.utils.rx.RxUtils;
import com.mi.live.data.milink.PacketSender;
import com.evteria.live.base.BaseAppActivity;
import com.evteria.live.login.LoginFloatNewFragment;
import com.evteria.live.main.R;
import com.evteria.live.redpacket.model.RedEnvelopeModel;

import java.util.concurrent.TimeUnit;

import io.reactivex.disposables.Disposable;

public class RedEnvelopeReadyView extends RelativeLayout {

    BaseImageView senderAvatar;

    TextView nameText;

    TextView infoText;

    TextView grapButton;

    ImageView closeButton;

    View bottomBg;

    TextView timerText;

    /**
     * This is the envelope handed to onGrap and returned by getRedEnvelope.
     */
    private RedEnvelopeModel redEnvelope;
    private ObjectAnimator rotationAnimator;  // 抢红包按钮旋转动画
    private GrapClickListener grapClickListener;

    /**
     * stopRotationAfter subtracts this from the current time to find how long the button has
     * already spun.
     */
    private long grabStartTime;  //记录开始旋转的时间
    RelativeLayout bottomTip;

    /**
     * Disposed only after a close tap that reached a registered CloseListener.
     */
    Disposable closeDisposable;

    /**
     * Stored by setiAutoRedEnvelope.
     */
    private RedEnvelopeView.RedEnvelopeCallback autoRedEnvelopeListener;
    private CloseListener closeListener;

    public RedEnvelopeReadyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public RedEnvelopeReadyView(Context context) {
        super(context);
        initView(context);
    }

    public RedEnvelopeReadyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Every constructor calls this, so the layout is inflated into this view exactly once per
     * instance.
     */
    private void initView(Context context) {
        inflate(context, R.layout.red_envelope_grap_ready_view, this);
        senderAvatar = (BaseImageView) findViewById(R.id.sender_avatar_iv);
        nameText = (TextView) findViewById(R.id.name_tv);
        infoText = (TextView) findViewById(R.id.info_tv);
        grapButton = (TextView) findViewById(R.id.grap_btn);
        closeButton = (ImageView) findViewById(R.id.close_iv);
        bottomBg = findViewById(R.id.bg_bottom);
        timerText = (TextView) findViewById(R.id.timer_tv);
        bottomTip = (RelativeLayout) findViewById(R.id.bottom_tip);

        // throttleFirst lets one tap through and drops any others within 500 ms; taps at 0, 200
        // and 600 ms fire at 0 and 600.
        RxUtils.clicks(grapButton).throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(o -> {
                    if (grapClickListener != null) {
                        grapClickListener.onGrap(redEnvelope);
                    }
                });

        RxUtils.clicks(timerText).throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(o -> {
                    if (PacketSender.getInstance().isGuestMode()) {
                        // The context must be a BaseAppActivity, or this cast throws.
                        LoginFloatNewFragment.openFragmentInContainer((BaseAppActivity) getContext(), 0);
                    }
                });

        RxUtils.clicks(closeButton).throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(o -> {
                    // With no listener set, a close tap does nothing, and closeDisposable is left
                    // alone as well.
                    if (closeListener != null) {
                        closeListener.onClose();
                        if (closeDisposable != null) {
                            closeDisposable.dispose();
                        }
                    }
                });

        // A clickable view consumes touches, so taps on the card do not fall through to views
        // beneath it.
        setClickable(true);
    }


    public void setiAutoRedEnvelope(RedEnvelopeView.RedEnvelopeCallback autoRedEnvelopeListener) {
        this.autoRedEnvelopeListener = autoRedEnvelopeListener;
    }


    public RedEnvelopeModel getRedEnvelope() {
        return this.redEnvelope;
    }


    /**
     * 开始旋转
     */
    public void startRotation() {
        // The animator is created once and reused, so repeated calls restart the same spin instead
        // of stacking new ones.
        if (rotationAnimator == null) {
            rotationAnimator = ObjectAnimator.ofFloat(grapButton, "rotationY", 0.0F, 360.0F);
        }
        rotationAnimator.setDuration(300L);
        // A repeat count of -1 is ValueAnimator.INFINITE, so the spin runs until it is cancelled.
        rotationAnimator.setRepeatCount(-1);
        rotationAnimator.setRepeatMode(ValueAnimator.RESTART);
        rotationAnimator.start();
        // The start time is reset on every call, so the minimum spin is measured from the latest
        // start.
        grabStartTime = System.currentTimeMillis();
    }

    @MainThread
    public void stopRotationAfter(long delayTime, Runnable end) {
        // If startRotation never ran, nothing happens and end is not called.
        if (this.rotationAnimator != null) {
            // Example: with a delay of 1000 that started 400 ms ago, duration is 600 and the stop
            // is posted for 600 ms later; if it started 1200 ms ago, duration is -200 and the spin
            // stops at once.
            long duration = delayTime - (System.currentTimeMillis() - grabStartTime);
            if (duration <= 0) {
                this.rotationAnimator.cancel();
                // Resetting rotationY stops the cancelled spin from leaving the button turned at
                // an angle.
                this.grapButton.setRotationY(0);
                if (end != null) {
                    end.run();
                }
            } else {
                // The stop is posted to the main looper because the method runs on the main thread
                // and must not block it.
                new Handler(Looper.getMainLooper()).postDelayed(() -> {
                    this.rotationAnimator.cancel();
                    this.grapButton.setRotationY(0);
                    if (end != null) {
                        end.run();
                    }
                }, duration);
            }
        }
    }

    public void setGrapClickListener(GrapClickListener grapClickListener) {
        this.grapClickListener = grapClickListener;
    }

    interface GrapClickListener {
        void onGrap(RedEnvelopeModel redEnvelopeModel);
    }

    public interface CloseListener {
        void onClose();
    }

    public void setCloseListener(CloseListener closeListener) {
        this.closeListener = closeListener;
    }
}

/*
 * A panel for the gift the user picked: it inflates gift_selected_view, plays a pop-in animation
 * each time it is attached, and routes taps. A Send tap hands the gift and listener fields, read
 * at tap time, to OnGiftSelectedListener. A tap on the background hides the whole panel, and taps
 * on the gift icon run an empty action.
 */
package com.evteria.live.gift.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.OvershootInterpolator;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.common.image.fresco.BaseImageView;
import com.common.utils.rx.RxUtils;
import com.evteria.live.dao.Gift;
import com.evteria.live.main.R;

public class GiftSelectedView extends RelativeLayout {
    public static String TAG = "GiftSelectedView";
    TextView giftNameTv = null; //礼物名称
    TextView giftPriceTv = null; //礼物价格
    BaseImageView giftIv = null; //礼物图标
    TextView sendTv = null; //赠送
    View backgroundView; //背景
    Gift gift = null;
    Animation showAnim;//出现的时的动画
    OnGiftSelectedListener listener = null;

    /**
     * Receives the selected gift together with the view that was tapped, which is always the Send
     * button.
     */
    public interface OnGiftSelectedListener {
        void onGiftSelected(Gift gift, View view);
    }


    public GiftSelectedView(Context context) {
        super(context);
        init(context);
    }

    public GiftSelectedView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public GiftSelectedView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    void init(Context context) {
        inflate(context, R.layout.gift_selected_view, this);
        showAnim = AnimationUtils.loadAnimation(getContext(), R.anim.gift_selected_view_anim);
        // Tension 1.6 makes the animation run past its end values and spring back, a milder
        // overshoot than the default tension of 2.
        showAnim.setInterpolator(new OvershootInterpolator(1.6f));
        initViews();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Clearing first makes a re-attach restart the animation from its beginning even when a
        // previous run is still going.
        clearAnimation();
        startAnimation(showAnim);
    }

    void initViews() {
        giftNameTv = (TextView) findViewById(R.id.animate_gift_name);
        giftPriceTv = (TextView) findViewById(R.id.animate_gift_price);
        giftIv = (BaseImageView) findViewById(R.id.animate_gift_iv);
        sendTv = (TextView) findViewById(R.id.animate_send);
        backgroundView = findViewById(R.id.iv_background);

        RxUtils.clicks(sendTv)
                .subscribe(aVoid -> {
                    // The listener is read on each tap, so one set after construction still gets
                    // the event, and with none set the tap is ignored.
                    if (listener != null) {
                        listener.onGiftSelected(gift, sendTv);
                    }
                }, throwable -> {
                    Log.e(TAG, "", throwable);

                });
        RxUtils.clicks(backgroundView)
                .subscribe(aVoid -> {
                    setVisibility(GONE);
                }, throwable -> {
                    Log.e(TAG, "", throwable);
                });
        RxUtils.clicks(giftIv)
                .subscribe(aVoid -> {
                    // 点了之后不做反应
                });

    }

    public void setSendTvBg(int resId) {
        sendTv.setBackgroundResource(resId);
    }
}

/*
 * A second version of GiftSelectedView with the same fields, pop-in animation and tap handling,
 * but inflated from gift_selected_land_view. It reuses GiftSelectedView.OnGiftSelectedListener, so
 * one listener implementation serves both layouts, and a Send tap hands it the current gift with
 * the Send button as the view.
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

public class GiftSelectedViewLand extends RelativeLayout {
    /**
     * The tag string matches GiftSelectedView's, so errors from both views are logged under one
     * tag.
     */
    public static String TAG = "GiftSelectedView";
    TextView giftNameTv = null; //礼物名称
    TextView giftPriceTv = null; //礼物价格
    BaseImageView giftIv = null; //礼物图标
    TextView sendTv = null; //赠送
    View backgroundView; //背景
    Gift gift = null;
    Animation showAnim;//出现的时的动画
    GiftSelectedView.OnGiftSelectedListener listener = null;

    public GiftSelectedViewLand(Context context) {
        super(context);
        init(context);
    }

    public GiftSelectedViewLand(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public GiftSelectedViewLand(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    void init(Context context) {
        inflate(context, R.layout.gift_selected_land_view, this);
        showAnim = AnimationUtils.loadAnimation(getContext(), R.anim.gift_selected_view_anim);
        // With tension 1.6 the pop-in overshoots its end values and settles back.
        showAnim.setInterpolator(new OvershootInterpolator(1.6f));
        initViews();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // clearAnimation stops any run still in progress, so every attach replays the pop-in from
        // the beginning.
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
                    if (listener != null) {
                        listener.onGiftSelected(gift, sendTv);
                    }
                }, throwable -> {
                    Log.e(TAG, "", throwable);

                });
        RxUtils.clicks(backgroundView)
                .subscribe(aVoid -> {
                    // Hiding only changes visibility and the panel stays attached, so the pop-in
                    // plays again only after it is detached and re-attached.
                    setVisibility(GONE);
                }, throwable -> {
                    Log.e(TAG, "", throwable);
                });
        RxUtils.clicks(giftIv)
                .subscribe(aVoid -> {
                    // 点了之后不做反应
                });

    }

    /**
     * Because every constructor runs init, sendTv has already been found when this is called.
     */
    public void setSendTvBg(int resId) {
        sendTv.setBackgroundResource(resId);
    }
}

/*
 * An ImageView that starts an endless one-second spin around its centre each time its click
 * listener fires, and then passes the click on. setOnClickListener wraps the given listener, so
 * the spin starts before the caller's handler runs. While rotating is true, later clicks still
 * reach the handler but do not restart the animation.
 */
package com.evteria.live.view;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;

import com.common.log.Logger;

public class RefreshIconImageView extends AppCompatImageView {

    private boolean rotating = false;
    private long startTime = 0;
    public RefreshIconImageView(Context context) {
        super(context);
    }

    public RefreshIconImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public RefreshIconImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setOnClickListener(View.OnClickListener l) {
        // Wraps the caller's listener, so the spin starts before the caller's handler runs.
        super.setOnClickListener(v-> {
            Logger.logWarnTagged("RefreshIconImageView", "click gotoRefresh");
            startRotate();
            l.onClick(v);
        });
    }

    void startRotate() {
        // Once a spin has started, later clicks leave the running animation alone.
        if (rotating) {
            Logger.logWarnTagged("RefreshIconImageView", "startRotate ing");
            return;
        }
        Logger.logWarnTagged("RefreshIconImageView", "startRotate");
        rotating = true;
        startTime = System.currentTimeMillis();

        // 以控件中心为轴，从0度顺时针旋转到360度
        RotateAnimation animation = new RotateAnimation(0.0f, 360.0f,
                getWidth() / 2, getHeight() / 2);
        // One full turn per second.
        animation.setDuration(1000);

        // 重复次数（-1表示无限）
        animation.setRepeatCount(Animation.INFINITE);

        // 每次重复都从头开始
        animation.setRepeatMode(Animation.RESTART);

        startAnimation(animation);
    }
}

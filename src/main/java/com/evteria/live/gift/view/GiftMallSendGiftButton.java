/*
 * Send-gift button built from an inflated layout. The one- and two-argument constructors chain
 * into the three-argument one, so the layout is inflated exactly once. Callers reach the continue
 * view through getContinueTv.
 */
package com.evteria.live.gift.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evteria.live.main.R;

public class GiftMallSendGiftButton extends RelativeLayout {
    private TextView sendGiftTv;
    private View continueTv;

    public GiftMallSendGiftButton(Context context) {
        this(context, null);
    }

    public GiftMallSendGiftButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GiftMallSendGiftButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        inflate(getContext(), R.layout.gift_mall_send_button, this);
        sendGiftTv = (TextView) findViewById(R.id.send_gift_tv);
        continueTv = findViewById(R.id.continue_tv);
    }

    /**
     * Returns the view found at inflate time, or null if the layout has no such id.
     */
    public View getContinueTv() {
        return continueTv;
    }
}

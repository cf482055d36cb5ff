/*
 * Shows a dismissible tip with a close button. Construction inflates the layout and binds the
 * views, then picks the background and the message text and wires the close button. Tapping close
 * hides the tip and then tells the registered listener.
 */
package com.evteria.live.gift.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.common.utils.ServiceLocator;
import com.common.utils.rx.RxUtils;
import com.evteria.live.main.R;

import java.util.concurrent.TimeUnit;

public class GiftDiamondTips extends RelativeLayout {
    TextView tipsText;
    TextView closeView;
    private OnShowDiamondTipListener listener;
    private int tipType;
    RelativeLayout toastContainer;
    private boolean useDefaultBackground = false;

    public GiftDiamondTips(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public GiftDiamondTips(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Runs from both constructors. The lookups must follow the inflate call, and updateTips reads
     * the views they fill.
     */
    private void initView(Context context) {
        inflate(context, R.layout.siliver_diamond_tips_view, this);
        closeView = (TextView) findViewById(R.id.siliver_diamond_tips_close);
        tipsText = (TextView) findViewById(R.id.gift_tips_tv);
        toastContainer = (RelativeLayout) findViewById(R.id.toast_container);
        updateTips();
    }


    /**
     * Called only from initView here, so each field it reads still has its initial value. Every
     * call subscribes to the close button again.
     */
    private void updateTips() {
        if (useDefaultBackground) {
            setBackground(ServiceLocator.getApplication().getResources().getDrawable(R.drawable.toast_bg));
        } else {
            setBackground(ServiceLocator.getApplication().getResources().getDrawable(R.drawable.toast_bg_shu));
        }
        tipsText.setMaxWidth(ServiceLocator.getDisplayInfo().dpToPx(260.0F));
        // Type 3, 1 and 4 each get their own message. Any other value, including the default 0,
        // falls through to the silver balance text.
        if (tipType == 3) {
            tipsText.setText(getResources().getString(R.string.gift_mall_mi_coin_tips));
        } else if (tipType == 1) {
            tipsText.setText(getResources().getString(R.string.gift_mall_balance_tips));
        } else if (tipType == 4) {
            tipsText.setText("金币是做任务所得，可用来购买金币礼物提升主播的人气值");
        } else {
            tipsText.setText(getResources().getString(R.string.gift_mall_silver_balance_tips));
        }


        // Ignore repeated taps on the close button within 500 ms
        RxUtils.clicks(closeView)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(v -> {
                    // Hiding comes before the callback. The listener is read without a check, so
                    // it needs to be set before the user can tap close.
                    setVisibility(GONE);
                    listener.onTipClosed();
                });
    }


    public void setOnShowDiamondTipListener(OnShowDiamondTipListener listener) {
        this.listener = listener;
    }

    public interface OnShowDiamondTipListener {
        void onTipClosed();
    }
}

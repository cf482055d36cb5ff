/*
 * On/off view drawn from a background image plus an open and a close label, with taps on the image
 * forwarded to BottomViewCallback at most once per 500 ms window. setSwitchButtonOpen only swaps
 * the drawable and which label is visible. The logical state lives in switchOpen.
 * getSwitchButtonOpen reports it only while the view is visible, and setVisibility pushes it to
 * the SwitchListener each time the view is made visible.
 */
package com.evteria.live.barrage.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.common.utils.ServiceLocator;
import com.common.utils.rx.RxUtils;
import com.evteria.live.main.R;

import java.util.concurrent.TimeUnit;

/**
 * 弹幕开关按钮
 */
public class BarrageSwitchButton extends RelativeLayout {

    private static String TAG = "BarrageSwitchButton";

    ImageView bgImage;
    TextView closeText;
    TextView openText;
    boolean switchOpen = false;

    public BarrageSwitchButton(Context context) {
        super(context);
        initView(context);
    }

    public BarrageSwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public BarrageSwitchButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        inflate(context, R.layout.fly_barrage_switch_button, this);
        bgImage = (ImageView) findViewById(R.id.barrage_switch_bg_iv);
        closeText = (TextView) findViewById(R.id.barrage_switch_close_iv);
        openText = (TextView) findViewById(R.id.barrage_switch_open_iv);

        // Outside text-label mode both labels are emptied, so only the background drawable shows
        // the state.
        if (ServiceLocator.getIntentUtils().isTextLabelMode()) {
            closeText.getPaint().setFakeBoldText(true);
            openText.getPaint().setFakeBoldText(true);
        } else {
            closeText.setText("");
            openText.setText("");
        }

        // throttleFirst passes a click and drops any others within the next 500 ms: clicks at 0,
        // 200 and 600 ms deliver only those at 0 and 600.
        RxUtils.clicks(bgImage).throttleFirst(500,TimeUnit.MILLISECONDS).subscribe(new BottomViewCallback(this));
    }

    final void setSwitchButtonOpen(boolean open) {
        if (open) {
            bgImage.setBackground(getResources().getDrawable(R.drawable.live_shootitem_pay_button_bg9_open));
            closeText.setVisibility(View.GONE);
            openText.setVisibility(View.VISIBLE);
        } else {
            bgImage.setBackground(getResources().getDrawable(R.drawable.live_shootitem_pay_button_bg9_close));
            closeText.setVisibility(View.VISIBLE);
            openText.setVisibility(View.GONE);
        }
    }

    public boolean getSwitchButtonOpen() {
        // A hidden or gone button reads as off even when switchOpen is true.
        return switchOpen && (getVisibility() == View.VISIBLE);
    }

    SwitchListener listener;

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        // Hiding the view sends nothing to the listener.
        if (visibility == View.VISIBLE && listener != null) {
            listener.onSwitchChanged(switchOpen);
        }
    }

    public void setOnSwitchChangeListener(SwitchListener listener) {
        this.listener = listener;
    }

    public interface SwitchListener {
        void onSwitchChanged(boolean switchOpen);
    }

}

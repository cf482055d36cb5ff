/*
 * A load-error panel with a message and a retry label, where callers supply the tip text and the
 * retry click listener and the view itself holds no retry logic.
 */
package com.evteria.live.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evteria.live.main.R;

/**
 * 加载错误界面，只需要调用setRetryOnClickListener()添加重试监听即可
 */
public class ErrorView extends RelativeLayout {

    TextView tipsText;
    TextView retryText;

    public ErrorView(Context context) {
        super(context);
        initViews(context, null);
    }

    public ErrorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context, attrs);
    }

    public ErrorView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews(context, attrs);
    }

    private void initViews(Context context, AttributeSet attrs) {
        inflate(context, R.layout.error_view, this);
        tipsText = (TextView) findViewById(R.id.error_tips_tv);
        retryText = (TextView) findViewById(R.id.error_retry);
    }

    /**
     * The listener goes on the retry text only, so taps elsewhere on the panel do nothing.
     */
    public void setRetryOnClickListener(View.OnClickListener l) {
        retryText.setOnClickListener(l);
    }

    public void setErrorTips(String tips) {
        tipsText.setText(tips);
    }

    /**
     * Returns the retry label so callers can restyle it or change its text directly.
     */
    public TextView getRetryTv() {
        return retryText;
    }
}

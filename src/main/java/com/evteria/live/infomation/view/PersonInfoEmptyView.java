/*
 * Placeholder for a profile content area that switches, via setState, between refreshing, empty,
 * hidden and load-failed states. Only the failed state makes the tip text clickable. Taps go to an
 * EmptyViewClickListener built with this view, and retryCallBack is package-visible rather than
 * private.
 */
package com.evteria.live.infomation.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.common.utils.ServiceLocator;
import com.evteria.live.main.R;

public class PersonInfoEmptyView extends RelativeLayout {

    public interface RetryCallback {
        void onRetry();
    }

    /**
     * Resolved once when the class is first loaded, through the application held by
     * ServiceLocator, which must already have one by then.
     */
    private static final String refreshingText = ServiceLocator.getApplication().getString(R.string.refreshing);
    private static final String emptyText = ServiceLocator.getApplication().getString(R.string.empty_tips);
    private static final String loadFailedText = ServiceLocator.getApplication().getString(R.string.load_failed_try_again);
    RetryCallback retryCallBack;


    private Context context;

    private TextView tipText;

    public PersonInfoEmptyView(Context context) {
        // Chains through the three-argument constructor with null attributes and style 0, so
        // initView runs exactly once.
        this(context,null);
    }

    public PersonInfoEmptyView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public PersonInfoEmptyView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }

    private void initView() {
        inflate(context, R.layout.person_info_empty_view, this);
        tipText = (TextView) findViewById(R.id.tv_empty);
        // Clicks only reach this listener while the tip text is clickable, which setState allows
        // just for the failed state.
        tipText.setOnClickListener(new EmptyViewClickListener(this));

    }

    /**
     * 0 means refreshing, 1 means empty and 2 hides the view. Any other value, such as 3 or -1,
     * shows the load-failed text and enables taps.
     */
    public void setState(int state) {
        if (state == 0) {
            setVisibility(VISIBLE);
            tipText.setText(refreshingText);
            tipText.setClickable(false);
        } else if (state == 1) {
            setVisibility(VISIBLE);
            tipText.setText(emptyText);
            tipText.setClickable(false);
        } else if (state == 2) {
            setVisibility(GONE);
            // The tip text is left unchanged while hidden, and it is replaced on the next visible
            // state.
            tipText.setClickable(false);
        } else {
            setVisibility(VISIBLE);
            tipText.setText(loadFailedText);
            tipText.setClickable(true);
        }
    }

    public void setRetryCallBack(RetryCallback retryCallBack) {
        this.retryCallBack = retryCallBack;
    }

}

package com.common.view.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebView;

/**
 * WebView that lets go of what ties it to its screen when destroyed: it leaves its parent,
 * stops loading and drops its clients, so the activity they hold can be collected.
 */
public class NonLeakingWebView extends WebView {

    /**
     * Builds a web view for the given activity. Creating a WebView throws when the system web
     * view provider is missing or being updated; callers catch that and go on without one.
     */
    public static NonLeakingWebView create(Activity activity) {
        return new NonLeakingWebView(activity);
    }

    public NonLeakingWebView(Context context) {
        super(context);
    }

    public NonLeakingWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NonLeakingWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void destroy() {
        ViewParent parent = getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(this);
        }
        stopLoading();
        setWebChromeClient(null);
        setWebViewClient(null);
        removeAllViews();
        super.destroy();
    }
}

/*
 * Abstract base for the tab views of a feed detail screen. It holds no state, and only makes each
 * subclass report whether its scrolling content is at the top and scroll back to it.
 */
package com.evteria.live.main.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * 记录Feeds详情对象基类
 */


public abstract class FeedsDetailBaseView extends RelativeLayout {

    public FeedsDetailBaseView(Context context) {
        this(context, null);
    }

    public FeedsDetailBaseView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FeedsDetailBaseView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public abstract void scrollToTop();

    public abstract boolean isAtTop();
}

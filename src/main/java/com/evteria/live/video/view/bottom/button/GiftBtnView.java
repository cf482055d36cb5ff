/*
 * A bottom bar button that only fixes its icon to the gift drawable. The red dot and the layout
 * come from IconBtnView.
 */
package com.evteria.live.video.view.bottom.button;

import android.content.Context;
import android.util.AttributeSet;

import com.evteria.live.main.R;

/**
 * The gift button, which opens the gift panel.
 */
public class GiftBtnView extends IconBtnView {

    public GiftBtnView(Context context) {
        this(context, null);
    }

    public GiftBtnView(Context context, AttributeSet attrs) {
        super(context, attrs, R.drawable.feeds_icon_gift);
    }
}

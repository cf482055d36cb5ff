package com.evteria.live.video.view.bottom.button;

import android.content.Context;
import android.util.AttributeSet;

import com.evteria.live.main.R;

/**
 * The magic button, which opens the effect panel.
 */
public class MagicControlBtnView extends IconBtnView {

    public MagicControlBtnView(Context context) {
        this(context, null);
    }

    public MagicControlBtnView(Context context, AttributeSet attrs) {
        super(context, attrs, R.drawable.live_plus_atmosphere);
    }
}

package com.evteria.live.video.view.bottom.button;

import android.content.Context;
import android.util.AttributeSet;

import com.evteria.live.main.R;

/**
 * The room's store button.
 */
public class StoreControlBtnView extends IconBtnView implements ControlContracts.StoreControl {

    public StoreControlBtnView(Context context) {
        this(context, null);
    }

    public StoreControlBtnView(Context context, AttributeSet attrs) {
        super(context, attrs, R.drawable.live_plus_start_shopping);
    }
}

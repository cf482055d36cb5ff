/*
 * A replay-page watermark that inherits all layout and logo behaviour from WatchWaterMarkView and
 * changes only how a live type maps to its label text.
 */
package com.evteria.live.video.view.watermark;

import android.content.Context;
import android.support.annotation.StringRes;
import android.util.AttributeSet;

import com.evteria.live.main.R;

public class ReplayWaterMarkView extends WatchWaterMarkView {

    public ReplayWaterMarkView(Context context) {
        super(context);
    }

    public ReplayWaterMarkView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ReplayWaterMarkView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    @StringRes
    protected int getLiveTypeStringRes(int type) {
        // The mapping is the same as the parent's except that type 1 has no case here. It falls to
        // the default and returns 0, so setLiveType(1) hides the label; types 2, 3 and 5 keep
        // their labels.
        switch (type) {
            case 2:
                return R.string.password;
            case 3:
                return R.string.ticket_watermark;
            case 5:
                return R.string.vr;
            default:
                return 0;
        }
    }
}

/*
 * RelativeLayout whose content is the watch_menu_toast layout, inflated into itself by every
 * constructor; it adds no behaviour, so everything it shows comes from that layout.
 */
package com.evteria.live.video.view.bottom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.evteria.live.main.R;

public class TaskHintView extends RelativeLayout {

    public TaskHintView(Context context) {
        super(context);
        inflateLayout(context);
    }

    public TaskHintView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflateLayout(context);
    }

    public TaskHintView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        inflateLayout(context);
    }

    private void inflateLayout(Context context) {
        inflate(context, R.layout.watch_menu_toast, this);
    }
}

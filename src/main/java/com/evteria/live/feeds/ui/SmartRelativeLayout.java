/*
 * A RelativeLayout that only stores a draw count for callers to set and read. It never changes the
 * count itself, so the value is the last one passed to setDrawTimes, or 0.
 */
package com.evteria.live.feeds.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class SmartRelativeLayout  extends RelativeLayout{

    private int drawTimes = 0;//draw次数

    public SmartRelativeLayout(Context context) {
        super(context);
    }

    public SmartRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SmartRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setDrawTimes(int drawTimes){
        this.drawTimes = drawTimes;
    }

    public int getDrawTimes(){
        return this.drawTimes;
    }
}

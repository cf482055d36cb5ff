/*
 * A CustomTextView3 whose applyTypeface override is empty, so this class loads no font file and
 * keeps the typeface from XML or the default.
 */
package com.evteria.live.videochat.view;

import android.content.Context;
import android.util.AttributeSet;

import com.evteria.live.contest.view.CustomTextView3;

public class RobotoBoldTextView extends CustomTextView3 {

    public RobotoBoldTextView(Context context) {
        super(context);
    }

    public RobotoBoldTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RobotoBoldTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void applyTypeface() {

    }
}

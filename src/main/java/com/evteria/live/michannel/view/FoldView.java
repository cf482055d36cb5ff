/*
 * A RelativeLayout that only forwards the three standard constructors. It defines horizontal and
 * vertical spacing constants of 10 dp each, converted to pixels once at class initialization
 * through the display info service.
 */
package com.evteria.live.michannel.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.common.utils.ServiceLocator;

public class FoldView extends RelativeLayout {

    private static final int horizontalSpacing = ServiceLocator.getDisplayInfo().dpToPx(10.0F);
    private static final int verticalSpacing = ServiceLocator.getDisplayInfo().dpToPx(10.0F);

    public FoldView(Context context) {
        super(context);
    }

    public FoldView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FoldView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}

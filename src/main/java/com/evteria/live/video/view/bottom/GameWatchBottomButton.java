/*
 * Watch-side game bottom bar that keeps all of WatchBottomButton's behaviour; its one override,
 * setButtonVisibility, passes straight through to the superclass.
 */
package com.evteria.live.video.view.bottom;

import android.content.Context;
import android.util.AttributeSet;

public class GameWatchBottomButton extends WatchBottomButton {

    public GameWatchBottomButton(Context context) {
        super(context);
    }

    public GameWatchBottomButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GameWatchBottomButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void setButtonVisibility(int btn, int state) {
        super.setButtonVisibility(btn, state);
    }
}

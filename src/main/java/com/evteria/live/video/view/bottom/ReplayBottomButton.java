/*
 * Replay bottom bar built on WatchBottomButton. It shows buttons 0, 1, 11, 5 and 12 in one
 * right-hand portrait row and one landscape row, with no left row. It anchors unread state 0 to
 * button 1 and never changes button 8's visibility. It stops taking clicks once hidePanel runs.
 */
package com.evteria.live.video.view.bottom;

import android.content.Context;
import android.util.AttributeSet;

public class ReplayBottomButton extends WatchBottomButton {

    public ReplayBottomButton(Context context) {
        super(context);
    }

    public ReplayBottomButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ReplayBottomButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void setMsgUnreadState(int btn) {
        super.setMsgUnreadState(btn);

        // The superclass runs first; for id 0 both anchors are then moved to button 1.
        if (btn == 0) {
            portAnchorId = 1;
            landAnchorId = 1;
        }
    }

    @Override
    protected int[] getLeftBtnSetPort() {
        return null;
    }

    @Override
    protected int[] getRightBtnSetPort() {
        return new int[]{1,
                0,
                11,
                5,
                12,};
    }

    @Override
    protected int[] getBottomBtnSetLand() {
        return new int[]{0,
                1,
                11,
                5,
                12,};
    }

    @Override
    protected boolean isBtnSupported(int btn) {
        return btn == 0
                || btn == 1
                || btn == 5
                || btn == 11
                || btn == 12;
    }

    @Override
    public void hidePanel(boolean animation) {
        super.hidePanel(animation);

        // Set after the base hide, whether animated or not; nothing in this class turns clicking
        // back on.
        setClickable(false);
    }

    @Override
    protected void setButtonVisibility(int btn, int state) {
        // Button 8 is not supported here, so visibility requests for it are dropped before
        // reaching the superclass.
        if (btn == 8) {
            return;
        }
        super.setButtonVisibility(btn, state);
    }
}

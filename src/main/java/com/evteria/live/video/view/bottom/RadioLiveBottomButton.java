/*
 * Bottom bar for radio broadcasts. Button 8 forms the left portrait row, and 0, 21, 1, 22 and 20
 * form the right portrait row. The landscape row puts 8 first, followed by 0, 21, 1, 22 and 20 in
 * that order. Construction and unread-state handling stay with the base class, and messages anchor
 * by type 1.
 */
package com.evteria.live.video.view.bottom;

import android.content.Context;
import android.util.AttributeSet;

public class RadioLiveBottomButton extends BaseBottomButtonView {

    public RadioLiveBottomButton(Context context) {
        super(context);
    }

    public RadioLiveBottomButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RadioLiveBottomButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void initView(Context context, AttributeSet attrs, int defStyle) {
        super.initView(context, attrs, defStyle);
    }

    @Override
    public void setMsgUnreadState(int unreadId) {
        super.setMsgUnreadState(unreadId);
    }

    @Override
    protected int getMsgAnchorType() {
        return 1;
    }

    @Override
    protected int[] getLeftBtnSetPort() {
        return new int[]{8};
    }

    /**
     * Supported ids are exactly the six used in the arrays.
     */
    @Override
    protected boolean isBtnSupported(int btn) {
        return btn == 8
                || btn == 0
                || btn == 21
                || btn == 20
                || btn == 22
                || btn == 1;
    }

    @Override
    protected int[] getRightBtnSetPort() {
        return new int[]{0,
                21,
                1,
                22,
                20};
    }

    @Override
    protected int[] getBottomBtnSetLand() {
        return new int[]{8,
                0,
                21,
                1,
                22,
                20};
    }

}

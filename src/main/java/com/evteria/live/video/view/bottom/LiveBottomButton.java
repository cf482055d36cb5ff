/*
 * Base bottom bar for live broadcasting. The id arrays pick its left and right portrait rows and
 * its landscape row. setMsgUnreadState moves both message anchors to button 6 whenever unread id 0
 * is set. At construction, if BottomPanelItems reports that its panel can be shown, unread state 7
 * is applied.
 */
package com.evteria.live.video.view.bottom;

import android.content.Context;
import android.util.AttributeSet;

import com.evteria.live.video.view.bottom.presenter.BottomPanelItems;

public class LiveBottomButton extends BaseBottomButtonView {

    public LiveBottomButton(Context context) {
        super(context);
    }

    public LiveBottomButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LiveBottomButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void initView(Context context, AttributeSet attrs, int defStyle) {
        super.initView(context, attrs, defStyle);

        // A fresh BottomPanelItems is created only for this check and not kept.
        BottomPanelItems bpi = new BottomPanelItems();
        if (bpi.canShowPanel()) {
            setMsgUnreadState(7);
        }
    }

    @Override
    public void setMsgUnreadState(int unreadId) {
        // The superclass runs first, so for id 0 the anchors it chose are then replaced with
        // button 6; other ids keep what the base class set.
        super.setMsgUnreadState(unreadId);

        if (unreadId == 0) {
            portAnchorId = 6;
            landAnchorId = 6;
        }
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
     * Accepts exactly the seven ids used across the three arrays, including 8 from the left set.
     */
    @Override
    protected boolean isBtnSupported(int btn) {
        return btn == 1
                || btn == 8
                || btn == 7
                || btn == 24
                || btn == 0
                || btn == 25
                || btn == 17;
    }

    @Override
    protected int[] getRightBtnSetPort() {
        return new int[]{0,
                7,
                1,
                24,
                25,
                17};
    }

    @Override
    protected int[] getBottomBtnSetLand() {
        return new int[]{8,
                7,
                1,
                0,
                24,
                25,
                17};
    }
}

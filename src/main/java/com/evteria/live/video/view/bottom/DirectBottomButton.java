/*
 * Configures the direct-mode bottom bar on top of LiveBottomButton. The id arrays choose which
 * buttons appear, and in what order, for each orientation. Once the views exist, buttons 6 and 7
 * start disabled and button 5 is kept out of portrait. The store control is created lazily on
 * first request.
 */
package com.evteria.live.video.view.bottom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.evteria.live.video.view.bottom.button.ControlContracts;

public class DirectBottomButton extends LiveBottomButton {

    private ControlContracts.StoreControl mStoreControlBtn;

    public DirectBottomButton(Context context) {
        super(context);
    }

    public DirectBottomButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DirectBottomButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int[] getLeftBtnSetPort() {
        return new int[]{8};
    }

    @Override
    protected int[] getRightBtnSetPort() {
        return new int[]{0, 6, 7, 1, 11, 5};
    }

    @Override
    protected int[] getBottomBtnSetLand() {
        return new int[]{8, 6, 7, 0, 1, 11, 5};
    }

    @Override
    protected void createBtnViews() {
        super.createBtnViews();
        // Runs after the superclass has built the views, because disabling needs them to exist;
        // buttons 6 and 7 stay laid out but unclickable until something calls setButtonEnabled
        // with true.
        setButtonEnabled(6, false);
        setButtonEnabled(7, false);
    }

    @Override
    protected void setButtonVisibility(int btn, int state) {
        super.setButtonVisibility(btn, state);

        View view = getBtnView(btn);
        if (btn == 5) {
            // The superclass applies the requested state first; for button 5 that result is kept
            // only in landscape and replaced by GONE in portrait, so it never shows in portrait
            // even though it is in the portrait right-hand list.
            view.setVisibility(isLandscape ? view.getVisibility() : View.GONE);
        }
    }

    @Override
    public ControlContracts.StoreControl getStoreControlBtn() {
        // Created once and cached, so repeated calls return the same instance.
        if (mStoreControlBtn == null) {
            mStoreControlBtn = new StoreControlButtonImpl(this);
        }
        return mStoreControlBtn;
    }

    @Override
    protected boolean isBtnSupported(int btn) {
        return btn == 1
                || btn == 8
                || btn == 6
                || btn == 7
                || btn == 0
                || btn == 11
                || btn == 5;
    }
}

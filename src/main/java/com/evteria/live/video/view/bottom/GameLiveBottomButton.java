/*
 * Bottom bar variant for game broadcasting. It offers only buttons 13, 0, 6 and 15, in one
 * right-hand portrait row, and has no left or landscape sets. Whatever the orientation, it spans
 * the parent's width at its bottom. Button 6 is drawn as a plain icon, and selection of button 13
 * is handled here instead of by the base class.
 */
package com.evteria.live.video.view.bottom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.evteria.live.main.R;

public class GameLiveBottomButton extends BaseBottomButtonView {

    public GameLiveBottomButton(Context context) {
        super(context);
    }

    public GameLiveBottomButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GameLiveBottomButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void initView(Context context, AttributeSet attrs, int defStyle) {
        super.initView(context, attrs, defStyle);
    }

    @Override
    protected int getMsgAnchorType() {
        return 1;
    }

    @Override
    protected boolean isBtnSupported(int btn) {
        return btn == 13
                || btn == 0
                || btn == 6
                || btn == 15;
    }

    @Override
    protected int[] getRightBtnSetPort() {
        return new int[]{
                13,
                0,
                6,
                15
        };
    }

    @Override
    protected int[] getBottomBtnSetLand() {
        return null;
    }

    @Override
    protected int[] getLeftBtnSetPort() {
        return null;
    }

    @Override
    protected void setLayoutOrientation(boolean isLandscape) {
        // Assumes the parent is a RelativeLayout, since any other parent's params fail this cast;
        // the isLandscape argument is not consulted.
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) getLayoutParams();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // A subject of 0 clears the right-alignment rule, and -1 (RelativeLayout.TRUE) turns
        // bottom alignment on, so a rule left over from another layout cannot pin the bar to the
        // right.
        lp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, 0);
        lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, -1);
    }

    @Override
    public void setButtonSelected(int id, boolean selected) {
        // Only button 13 bypasses the base handling, and it just toggles the view's selected
        // state; a missing view is skipped.
        if (id != 13) {
            super.setButtonSelected(id, selected);
            return;
        }
        View view = getBtnView(id);
        if (view != null) {
            view.setSelected(selected);
        }
    }

    @Override
    protected View createBtnView(int id) {
        if (id == 6) {
            // Button 6 is built here as an icon with the "more" background and registered through
            // addBtnView before being returned; every other id is built by the base class.
            ImageView iconView = createIconView(R.drawable.live_icon_more_bg);
            addBtnView(iconView, id);
            return iconView;
        } else {
            return super.createBtnView(id);
        }
    }

    /**
     * Does nothing, so this bar ignores portrait enable requests.
     */
    @Override
    public void setPortraitEnabled(boolean enabled) {

    }
}

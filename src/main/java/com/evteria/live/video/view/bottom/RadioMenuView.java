/*
 * Watch menu for radio rooms that shows items 0, 2, 4, 1 and 5, in that order, as a single row.
 * setupMenuButtons creates each item and stores it in menuItems. It then sizes the item to an
 * equal share of the shorter screen side and places it right of the previous item.
 */
package com.evteria.live.video.view.bottom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.evteria.live.video.view.WatchMenuItemView;

public class RadioMenuView extends WatchMenuView {

    public RadioMenuView(Context context) {
        super(context);
    }

    public RadioMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RadioMenuView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected boolean isMenuItemVisible(int btn) {
        return isMenuButtonIndex(btn);
    }

    @Override
    protected void setupMenuButtons() {
        int[] btns = getMenuBtnIndex();
        int n = btns.length;
        for (int i = 0; i < n; i++) {
            int k = btns[i];
            View btnView = createMenuItem(k);
            menuItems[k] = btnView;
            int w = ServiceLocator.getDisplayInfo().getScreenWidth();
            int h = ServiceLocator.getDisplayInfo().getScreenHeight();
            // Uses the shorter side so the row fits in either orientation, e.g. 1080 x 1920 gives
            // 1080 / 5 = 216 px per item.
            w = w > h ? h : w;

            int size = w / n;
            // The cast requires createMenuItem to return a WatchMenuItemView; the row height comes
            // from the item itself.
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(size, ((WatchMenuItemView) btnView).getheight());
            if (i > 0) {
                int prevBtn = btns[i - 1];
                // Anchors to the menuIds entry of the previous index in btns order, so item 4 is
                // placed right of menuIds[2].
                params.addRule(RelativeLayout.RIGHT_OF, menuIds[prevBtn]);
            }
            Logger.logWarnTagged(tag, " resetMenu " + i + " btns[i] " + btns[i] + " view: " + ((WatchMenuItemView) btnView).getTextName());

            // Params and id are set before addView, so the anchor rule and id are in place when
            // the view joins the layout.
            btnView.setLayoutParams(params);
            btnView.setId(getMenuId(k));
            btnView.setOnClickListener(this);
            addView(btnView);
        }
    }

    protected int[] getMenuBtnIndex() {
        return new int[]{0, 2,
                4, 1, 5};
    }

    protected boolean isMenuButtonIndex(int btn) {
        return btn == 2
                || btn == 5
                || btn == 1
                || btn == 4
                || btn == 0;
    }
}

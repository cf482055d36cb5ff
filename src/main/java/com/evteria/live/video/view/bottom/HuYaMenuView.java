/*
 * Watch menu variant limited to items 3 and 4. setupMenuButtons creates each item, records it in
 * menuItems, and lays it out in a RelativeLayout grid that depends on orientation, chaining each
 * item to the previous one by view id. Task-done and unread-message updates are ignored.
 */
package com.evteria.live.video.view.bottom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.common.utils.ServiceLocator;
import com.evteria.live.video.view.WatchMenuItemView;

public class HuYaMenuView extends WatchMenuView {

    public HuYaMenuView(Context context) {
        super(context);
    }

    public HuYaMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HuYaMenuView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected boolean isMenuItemVisible(int btn) {
        return isMenuButtonIndex(btn);
    }

    /**
     * Ignored, as is setUnReadMsg below, so this menu shows no task or unread state.
     */
    @Override
    public void setTaskDone(boolean done) {

    }

    @Override
    public void setUnReadMsg(long unReadMsgCnt) {

    }

    @Override
    protected void setupMenuButtons() {
        int[] btns = getMenuBtnIndex();
        int preId = -1;
        // j advances once per loop pass starting from -1, so it always equals i and gives the
        // item's position in the sequence.
        int j = -1;
        for (int i = 0; i < btns.length; i++) {
            j++;
            int k = btns[i];
            View btnView = createMenuItem(k);
            menuItems[k] = btnView;
            if (btnView != null) {
                RelativeLayout.LayoutParams params;
                // w holds the screen height and h the screen width as returned here; landscape
                // sizing divides w and portrait sizing divides h.
                int w = ServiceLocator.getDisplayInfo().getScreenHeight();
                int h = ServiceLocator.getDisplayInfo().getScreenWidth();

                if (landscape) {
                    // Seven equal slots across w minus 50 dp on each side, e.g. w = 1920 px with
                    // 100 dp = 300 px gives (1920 - 300) / 7 = 231 px per item; the 50 dp side
                    // padding set below matches that margin.
                    int itemW = (w - ServiceLocator.getDisplayInfo().dpToPx(100f)) / 7;
                    int left = ServiceLocator.getDisplayInfo().dpToPx(50f);
                    params = new RelativeLayout.LayoutParams(itemW, ((WatchMenuItemView) btnView).getheight());
                    setPadding(left, 0, left, ServiceLocator.getDisplayInfo().dpToPx(16.67f));
                    if (j > 0) {
                        params.addRule(RelativeLayout.RIGHT_OF, preId);
                    }
                } else {
                    setPadding(0, 0, 0, 0);
                    int itemW = h / 4;
                    params = new RelativeLayout.LayoutParams(itemW, ((WatchMenuItemView) btnView).getheight());
                    // Portrait rules form four-column rows: positions 1 to 3 sit right of the
                    // previous item, position 4 starts below it, and 5 to 7 sit right of and below
                    // the previous one; position 0 gets no rule. With the two items here, only
                    // positions 0 and 1 occur.
                    if (j > 0 && j < 4) {
                        params.addRule(RelativeLayout.RIGHT_OF, preId);
                    } else if (j == 4) {
                        params.addRule(RelativeLayout.BELOW, preId);
                    } else if (j > 4 && j < 8) {
                        params.addRule(RelativeLayout.RIGHT_OF, preId);
                        params.addRule(RelativeLayout.BELOW, preId);
                    }
                }

                // If an anchor id cannot be found, RelativeLayout aligns the item to the parent
                // instead.
                params.alignWithParent = true;
                addView(btnView, params);
                // The id is set before preId is read, so the next item anchors to this one; a null
                // item leaves preId unchanged, so the next item anchors to the last item actually
                // added.
                btnView.setId(getMenuId(k));
                btnView.setOnClickListener(this);
                preId = btnView.getId();
            }
        }
    }

    protected int[] getMenuBtnIndex() {
        return new int[]{3, 4};
    }

    protected boolean isMenuButtonIndex(int btn) {
        return btn == 3 || btn == 4;
    }
}

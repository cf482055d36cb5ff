/*
 * Scales tabs as the pager scrolls. The two tabs around the fractional position share up to 25%
 * extra size, and at rest only the settled tab stays enlarged.
 */
package com.xiaomi.views.tablayoutext;

import android.view.View;
import android.view.ViewGroup;

public class ScaleTabScrollListener implements OnTabScrollListener {
    private static final float MAX_SCALE = 0.25f;

    @Override
    public void onTabScroll(ViewGroup tabStrip, int position, float positionOffset) {
        // Example: position 1 with offset 0.3 gives floor 1 and ceil 2. Tab 1 is scaled by 1 + 0.7
        // * 0.25 = 1.175 and tab 2 by 1 + 0.3 * 0.25 = 1.075.
        double posOffset = position + positionOffset;
        //向下取整
        int floor = (int) Math.floor(posOffset);
        //向上取整
        int ceil = (int) Math.ceil(posOffset);
        //获取第一个View
        View floorView = tabStrip.getChildAt(floor);
        //获取第二个View
        View ceilView = tabStrip.getChildAt(ceil);

        //若界面停下，则把其他View都还原
        if (positionOffset == 0) {
            // At offset 0 floor equals ceil, so every tab except the settled one is reset to scale
            // 1.
            for (int index = 0; index < tabStrip.getChildCount(); index++) {
                View view = tabStrip.getChildAt(index);
                if (view == ceilView) {
                    continue;
                }
                setScale(view, 1);
            }
            setScale(ceilView, 1 + MAX_SCALE);
        } else {//否则，进行Scale改变
            setScale(floorView, 1 + (1 - positionOffset) * MAX_SCALE);
            setScale(ceilView, 1 + positionOffset * MAX_SCALE);
        }
    }

    private static void setScale(View child, float scale) {
        child.setScaleX(scale);
        child.setScaleY(scale);
    }
}

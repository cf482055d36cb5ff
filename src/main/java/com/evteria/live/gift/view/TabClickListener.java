/*
 * Handles a tap on one top tab of the gift mall. It makes that tab the only selected one in its
 * parent group and reports the tab's item and index to the group's selection listener. It then
 * resets the group's gift label, detail view and right-side margin to their unselected look.
 */
package com.evteria.live.gift.view;

import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;

import com.evteria.live.video.view.advanced.gift.TipsView;

/**
 * 点击礼物商城tab的处理逻辑
 */
class TabClickListener implements View.OnClickListener {
    final GiftMallTopTabViewGroup tabGroup;
    final GiftMallTopTabView tabView;
    final int index;

    /**
     * 构造函数
     * @param tabGroup 父容器
     * @param tabView 点击的Tab
     * @param index 点击的索引
     */
    TabClickListener(GiftMallTopTabViewGroup tabGroup, GiftMallTopTabView tabView, int index) {
        this.tabGroup = tabGroup;
        this.tabView = tabView;
        this.index = index;
    }

    /**
     * 处理点击事件
     * @param v 点击的view
     */
    @Override
    public void onClick(View v) {
        TipsView.instance.removeAll(true);
        tabGroup.mHasFixTab = false;

        // Tips and the fix-tab flag are cleared before this check, so tapping the already selected
        // tab still resets them but changes nothing else.
        if (tabView.isSelected()) {
            return;
        }
        for (int i = 0; i < tabGroup.mTabViews.size(); i++) {
            if (!tabGroup.mTabViews.get(i).equals(tabView)) {
                tabGroup.mTabViews.get(i).setSelected(false);
            }
        }
        tabView.setSelected(true);
        tabGroup.mTabSelectedListener.onTabSelected(tabView.getItem(), index);

        tabGroup.mTvGift.setTextColor(Color.parseColor("#99FFFFFF"));
        Paint paint = tabGroup.mTvGift.getPaint();
        if (paint != null) {
            paint.setFakeBoldText(false);
        }

        tabGroup.mTvDetail.setVisibility(View.GONE);
        ((ViewGroup.MarginLayoutParams) tabGroup.mRlRight.getLayoutParams()).rightMargin = 0;
    }
}

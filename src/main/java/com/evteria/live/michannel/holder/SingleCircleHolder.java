/*
 * Sets up the circle-row holder for five circular covers, each 46.67 dp square with a badge, by
 * supplying the ids that its base class uses for each slot.
 */
package com.evteria.live.michannel.holder;

import android.view.View;

import com.common.utils.ServiceLocator;
import com.evteria.live.main.R;

import java.util.Arrays;

/**
 * 5个圆形标题的
 */
public class SingleCircleHolder extends ChannelBaseHolder {

    public SingleCircleHolder(View itemView) {
        super(itemView);
    }

    @Override
    protected void initIds() {
        itemCount = 5;
        circleIds = new int[]{R.id.single_circle_1,
                R.id.single_circle_2,
                R.id.single_circle_3,
                R.id.single_circle_4,
                R.id.single_circle_5};
        singleIvIds = new int[itemCount];
        // The same child id repeats across all five slots, so slots are told apart by the
        // container ids in circleIds.
        Arrays.fill(singleIvIds, R.id.single_iv);
        singleTvIds = new int[itemCount];
        Arrays.fill(singleTvIds, R.id.single_tv);
        badgeIvIds = new int[itemCount];
        Arrays.fill(badgeIvIds, R.id.badge_iv);
    }

    @Override
    protected int getItemWidth() {
        return ServiceLocator.getDisplayInfo().dpToPx(46.67f);
    }

    @Override
    protected int getItemHeight() {
        return ServiceLocator.getDisplayInfo().dpToPx(46.67f);
    }

    @Override
    protected boolean isCoverCircular() {
        return true;
    }

    @Override
    protected boolean hasBadge() {
        return true;
    }

}

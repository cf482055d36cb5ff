/*
 * Sets up the inherited card holder for a row of five circular entries. initIds fills the per-card
 * id arrays, icons are sized 30 dp square, and cards past the bound items are removed from the
 * layout.
 */
package com.evteria.live.michannel.holder;

import android.view.View;

import com.common.utils.ServiceLocator;
import com.evteria.live.main.R;

import java.util.Arrays;

public class SingleCircleViewHolder extends ChannelBaseHolder {

    public SingleCircleViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    protected void initIds() {
        // Must match the five card ids below, since the per-view arrays are sized from it.
        itemCount = 5;

        circleIds = new int[]{R.id.single_circle_1, R.id.single_circle_2, R
                .id.single_circle_3, R.id.single_circle_4, R.id.single_circle_5};

        // Every card uses the same inner ids, so they are looked up within each card.
        singleIvIds = new int[itemCount];
        Arrays.fill(singleIvIds, R.id.single_iv);

        singleTvIds = new int[itemCount];
        Arrays.fill(singleTvIds, R.id.single_tv);
        // 放入贴纸

        badgeIvIds = new int[itemCount];
        Arrays.fill(badgeIvIds, R.id.badge_iv);
    }

    @Override
    protected int getItemWidth() {
        int circleSize = ServiceLocator.getDisplayInfo().dpToPx(30f);
        return circleSize;
    }

    @Override
    protected int getItemHeight() {
        int singleSize = ServiceLocator.getDisplayInfo().dpToPx(30f);
        return singleSize;
    }

    @Override
    protected void hideItemViews(int i) {
        // GONE removes unused slots from i on. For example, with three items, cards 3 and 4
        // collapse.
        for (int j = i; j < itemCount; j++) {
            cardViews[j].setVisibility(View.GONE);
        }
    }

    @Override
    protected boolean isHeaderEnabled() {return true;}

    @Override
    protected boolean isDividerEnabled() {
        return true;
    }

}

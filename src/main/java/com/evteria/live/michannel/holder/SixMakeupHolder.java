/*
 * Sets up a six-card grid on the shared channel base holder. initIds supplies one container id per
 * card, and every card reuses the same cover and name view ids inside its container. The size
 * methods make each card a square that is a third of the usable screen width, and the cover is
 * center-cropped to fill it.
 */
package com.evteria.live.michannel.holder;

import android.view.View;

import com.common.utils.ServiceLocator;
import com.evteria.live.main.R;

import java.util.Arrays;

/**
 * 六宫格: six live cards in two rows of three, each a square cover with its name under it
 * (uiType 12).
 */
public class SixMakeupHolder extends ChannelBaseHolder {
    public SixMakeupHolder(View itemView) {
        super(itemView);
    }

    @Override
    protected void initIds() {
        // itemCount sizes the id arrays below, so it must be set before them.
        itemCount = 6;
        circleIds = new int[]{R.id.single_card_1, R.id.single_card_2, R.id.single_card_3,
                R.id.single_card_4, R.id.single_card_5, R.id.single_card_6};
        singleIvIds = new int[itemCount];
        // Each card's layout uses the same cover id, so all six entries are equal and only the
        // container ids in circleIds tell the cards apart.
        Arrays.fill(singleIvIds, R.id.cover_iv);
        singleTvIds = new int[itemCount];
        Arrays.fill(singleTvIds, R.id.name_tv);
    }

    @Override
    protected int getItemWidth() {
        // Two side margins and the two gaps between three cards are subtracted before dividing by
        // three; integer division drops any remainder, so a row can come out up to 2 px narrower
        // than the screen.
        return (ServiceLocator.getDisplayInfo().getScreenWidth() - SIDE_MARGIN * 2 - SMALL_GAP * 2) / 3;
    }

    @Override
    protected int getItemHeight() {
        // Height equals width, which makes every card square.
        return getItemWidth();
    }

    @Override
    protected com.facebook.drawee.drawable.ScalingUtils.ScaleType getImageScaleType() {
        return com.facebook.drawee.drawable.ScalingUtils.ScaleType.CENTER_CROP;
    }
}

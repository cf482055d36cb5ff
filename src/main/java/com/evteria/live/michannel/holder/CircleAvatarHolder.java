/*
 * Configures the base channel holder for a row of three circular avatar cards. Each slot gets its
 * own container id from circleIds, while the image, name and badge child ids repeat in every slot.
 * Every item is a fixed 73.33 dp square, and names sit over the image.
 */
package com.evteria.live.michannel.holder;

import android.view.View;

import com.common.utils.ServiceLocator;
import com.evteria.live.main.R;

import java.util.Arrays;

public class CircleAvatarHolder extends ChannelBaseHolder {
    public CircleAvatarHolder(View itemView) {
        super(itemView);
    }

    @Override
    protected void initIds() {
        // card
        itemCount = 3;
        circleIds = new int[]{R.id.single_circle_1, R.id.single_circle_2, R.id.single_circle_3};
        // image
        singleIvIds = new int[itemCount];
        Arrays.fill(singleIvIds, R.id.single_iv);
        // name
        singleTvIds = new int[itemCount];
        Arrays.fill(singleTvIds, R.id.single_tv);

        // badge iv
        badgeIvIds = new int[itemCount];
        Arrays.fill(badgeIvIds, R.id.badge_iv);
    }

    @Override
    protected int getItemWidth() {
        // Width and height come from the same 73.33 dp value, so each avatar slot is square.
        return ServiceLocator.getDisplayInfo().dpToPx(73.33f);
    }

    @Override
    protected int getItemHeight() {
        return ServiceLocator.getDisplayInfo().dpToPx(73.33f);
    }

    @Override
    protected boolean isTextOverlay() {
        return true;
    }

    @Override
    protected boolean isCoverCircular() {
        return true;
    }
}

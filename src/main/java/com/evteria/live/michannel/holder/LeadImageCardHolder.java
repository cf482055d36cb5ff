/*
 * Reuses the image card layout but puts the large card first. Slot 0 gets the width left after
 * three side margins and a 116 dp column, at 305.33 dp tall. Slots 1 and 2 load at 116 x 116 dp,
 * and any other position loads with both sizes 0.
 */
package com.evteria.live.michannel.holder;

import android.view.View;

import com.common.utils.ServiceLocator;
import com.evteria.live.michannel.viewmodel.ChannelLiveViewModel;

public class LeadImageCardHolder extends ImageCardHolder {

    public LeadImageCardHolder(View itemView) {
        super(itemView);
    }

    @Override
    protected void bindImageSize(ChannelLiveViewModel.BaseItem item, int pos) {
        int width = 0, height = 0;
        if (pos > 0 && pos < 3) {
            height = ServiceLocator.getDisplayInfo().dpToPx(116f);
            width = ServiceLocator.getDisplayInfo().dpToPx(116f);
        } else if (pos == 0) {
            width = ServiceLocator.getDisplayInfo().getScreenWidth() - SIDE_MARGIN * 3 - ServiceLocator.getDisplayInfo().dpToPx(116f);
            height = ServiceLocator.getDisplayInfo().dpToPx(305.33f);
        }
        loadImage(singleIvs[pos], item.getImageUrl(), isCoverCircular(), width, height, getImageScaleType());
    }
}

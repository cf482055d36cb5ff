/*
 * Configures the base holder for three square picture cards. Names are drawn over the image and
 * forced to one line, and the split line is hidden with the footer.
 */
package com.evteria.live.michannel.holder;

import android.view.View;

import com.common.utils.ServiceLocator;
import com.evteria.live.main.R;

import java.util.Arrays;

public class PicCardHolder extends ChannelBaseHolder {
    public PicCardHolder(View itemView) {
        super(itemView);
    }

    @Override
    protected void initIds() {
        // card
        itemCount = 3;
        circleIds = new int[]{R.id.single_pic_1, R.id.single_pic_2, R.id.single_pic_3};
        // image
        singleIvIds = new int[itemCount];
        Arrays.fill(singleIvIds, R.id.single_iv);
        // name
        singleTvIds = new int[itemCount];
        Arrays.fill(singleTvIds, R.id.single_tv);
    }

    @Override
    protected void hideFooter() {
        super.hideFooter();
        splitLine.setVisibility(View.GONE);
    }

    @Override
    protected void findViews() {
        super.findViews();
        for (int i = 0; i < itemCount; i++) {
            singleTvs[i].setSingleLine();
        }
    }

    @Override
    protected int getItemWidth() {
        // Width and height share one formula, so pictures are square. The screen width, less two
        // side margins and two hairline gaps, is divided by three with truncation: a 1080 px
        // screen with SIDE_MARGIN 45 and HAIRLINE_GAP 3 gives (1080 - 90 - 6) / 3 = 328 px.
        return (ServiceLocator.getDisplayInfo().getScreenWidth() - SIDE_MARGIN * 2 - HAIRLINE_GAP * 2) / 3;
    }

    @Override
    protected int getItemHeight() {
        return (ServiceLocator.getDisplayInfo().getScreenWidth() - SIDE_MARGIN * 2 - HAIRLINE_GAP * 2) / 3;
    }

    @Override
    protected boolean isTextOverlay() {
        return true;
    }

    @Override
    protected boolean isCoverCircular() {
        return false;
    }
}

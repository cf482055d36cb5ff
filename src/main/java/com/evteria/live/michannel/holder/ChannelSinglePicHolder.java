/*
 * Three-image section laid out as two half-width cards and one full-width card. initIds fixes
 * three cards that share image and text ids, and findViews makes the last card's text single-line.
 * adjustLayout stretches the third card to the screen width less both side margins, at the same 99
 * dp height as the others.
 */
package com.evteria.live.michannel.holder;

import android.view.View;
import android.view.ViewGroup;

import com.common.utils.ServiceLocator;
import com.evteria.live.main.R;

import java.util.Arrays;

public class ChannelSinglePicHolder extends ChannelBaseHolder {
    public ChannelSinglePicHolder(View itemView) {
        super(itemView);
    }

    @Override
    protected void initIds() {
        itemCount = 3;
        circleIds = new int[]{R.id.single_pic_1,R.id.single_pic_2,R.id.single_pic_3};
        singleIvIds = new int[itemCount];
        Arrays.fill(singleIvIds,R.id.single_iv);
        singleTvIds = new int[itemCount];
        Arrays.fill(singleTvIds,R.id.single_tv);
    }

    @Override
    protected void findViews() {
        super.findViews();
        // Checked first because the third card may have no text view.
        if(singleTvs[itemCount - 1] != null){
            singleTvs[itemCount - 1].setSingleLine();
        }
    }

    @Override
    protected void hideFooter() {
        super.hideFooter();
        splitLine.setVisibility(View.GONE);
    }

    @Override
    protected void adjustLayout() {
        super.adjustLayout();
        // 第三张图占满整行
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) cardViews[2].getLayoutParams();
        lp.width = ServiceLocator.getDisplayInfo().getScreenWidth() - (SIDE_MARGIN * 2);
        lp.height = getItemHeight();
    }

    @Override
    protected int getItemWidth() {
        // Two cards share a row: screen width minus both side margins and the middle gap, halved,
        // e.g. (1080 − 40 − 20) / 2 = 510; integer division drops an odd pixel.
        int itemWidth = (ServiceLocator.getDisplayInfo().getScreenWidth() - (SIDE_MARGIN * 2)
                - MIDDLE_MARGIN_TWO) / 2;
        return itemWidth;
    }

    @Override
    protected int getItemHeight() {
        int itemHeight = ServiceLocator.getDisplayInfo().dpToPx(99f);
        return itemHeight;
    }

    @Override
    protected com.facebook.drawee.drawable.ScalingUtils.ScaleType getImageScaleType() {
        return com.facebook.drawee.drawable.ScalingUtils.ScaleType.CENTER_CROP;
    }

    @Override
    protected boolean hasCover() {
        return true;
    }

    @Override
    protected boolean isSquare() {
        return false;
    }
}

package com.evteria.live.michannel.holder;

import android.view.View;
import android.view.ViewGroup;

import com.common.utils.ServiceLocator;
import com.evteria.live.main.R;

import java.util.Arrays;

/**
 * Two half-width pictures over one full-width picture; all three are 99 dp tall.
 */
public class ChannelSinglePicHolder extends ChannelBaseHolder {
    public ChannelSinglePicHolder(View itemView) {
        super(itemView);
    }

    @Override
    protected void initIds() {
        itemCount = 3;
        headerIds = new int[]{R.id.single_pic_1,R.id.single_pic_2,R.id.single_pic_3};
        coverIds = new int[itemCount];
        Arrays.fill(coverIds,R.id.single_iv);
        titleIds = new int[itemCount];
        Arrays.fill(titleIds,R.id.single_tv);
    }

    @Override
    protected void findViews() {
        super.findViews();
        // Only the last, full-width title is limited to one line.
        if(titleViews[itemCount - 1] != null){
            titleViews[itemCount - 1].setSingleLine();
        }
    }

    @Override
    protected void hideExtra() {
        super.hideExtra();
        splitLine.setVisibility(View.GONE);
    }

    @Override
    protected void adjustLayout() {
        super.adjustLayout();
        // 第三张图占满整行
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) frameViews[2].getLayoutParams();
        // The third frame spans the full content width, unlike the half-width items.
        lp.width = ServiceLocator.getDisplayInfo().getScreenWidth() - (SIDE_MARGIN * 2);
        lp.height = getItemHeight();
    }

    @Override
    protected int getItemWidth() {
        // Half of the content width minus the middle gap, shared by the first two pictures.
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
    protected com.facebook.drawee.drawable.ScalingUtils.ScaleType getScaleType() {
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

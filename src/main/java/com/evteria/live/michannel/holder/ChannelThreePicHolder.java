/*
 * Row of three picture cards, each with a single-line title and a description line beneath it.
 * initIds gives all three cards shared image, title and description ids, and findViews resolves
 * each card's description view. bindItem passes each item's description to setTextOrHide on that
 * card.
 */
package com.evteria.live.michannel.holder;

import android.view.View;
import android.widget.TextView;

import com.common.utils.ServiceLocator;
import com.evteria.live.main.R;
import com.evteria.live.michannel.viewmodel.ChannelTwoTextViewModel;

import java.util.Arrays;

/**
 * 三张小图，每张图下显示一行描述
 */

public class ChannelThreePicHolder extends ChannelBaseHolder {
    protected int[] displayTvIds;
    protected TextView[] displayTvs;

    public ChannelThreePicHolder(View itemView) {
        super(itemView);
    }

    @Override
    protected void initIds() {
        itemCount = 3;
        circleIds = new int[]{R.id.single_pic_1,R.id.single_pic_2,R.id.single_pic_3};
        singleIvIds = new int[itemCount];
        Arrays.fill(singleIvIds, R.id.single_iv);
        singleTvIds = new int[itemCount];
        Arrays.fill(singleTvIds,R.id.single_tv);
        displayTvIds = new int[itemCount];
        Arrays.fill(displayTvIds,R.id.display_tv);
    }

    @Override
    protected void hideFooter() {
        super.hideFooter();
        splitLine.setVisibility(View.GONE);
    }

    @Override
    protected void findViews() {
        super.findViews();
        // The description array is made here rather than in initIds, so it is rebuilt each time
        // findViews runs.
        displayTvs = new TextView[itemCount];
        for(int i = 0;i < itemCount; i++){
            this.displayTvs[i] = (TextView) findViewIn(cardViews[i],displayTvIds[i]);
            singleTvs[i].setSingleLine();
        }

    }

    @Override
    protected int getItemWidth(){
        // Width and height use the same formula, screen width minus both side margins and two
        // hairline gaps, divided by 3, so each cover is as tall as it is wide.
        int width = (ServiceLocator.getDisplayInfo().getScreenWidth() - (SIDE_MARGIN * 2)
                - (HAIRLINE_GAP*2)) / 3;
        return width;
    }

    @Override
    protected int getItemHeight(){
        int itemHeight = (ServiceLocator.getDisplayInfo().getScreenWidth() - (SIDE_MARGIN * 2)
                - (HAIRLINE_GAP*2)) / 3;
        return itemHeight;
    }

    @Override
    protected void bindItem(ChannelTwoTextViewModel.TwoLineItem itemData,int index) {
        setTextOrHide(displayTvs[index],itemData.getDesc());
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

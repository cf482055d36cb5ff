/*
 * Binds three image cards: two small squares and a third card sized from the screen width.
 * findViews lets the base fill cardViews, then looks up the count, shadow and left-label views
 * inside each card. bindItem and the live and video hooks fill one slot by index, and
 * bindImageSize loads the cover at a size picked from that index. Subclasses change only the
 * mapping from index to size.
 */
package com.evteria.live.michannel.holder;

import android.view.View;
import android.widget.TextView;

import com.common.utils.ServiceLocator;
import com.evteria.live.main.R;
import com.evteria.live.michannel.viewmodel.ChannelLiveViewModel;

import java.util.Arrays;

public class ImageCardHolder extends ChannelBaseHolder {
    protected int countId;
    protected int shadowId;

    protected TextView[] countViews;
    protected View[] shadowViews;

    public ImageCardHolder(View itemView) {
        super(itemView);
    }

    @Override
    protected void initIds() {
        // card
        itemCount = 3;
        circleIds = new int[]{R.id.single_card_1, R.id.single_card_2, R.id.single_card_3};
        // image
        singleIvIds = new int[itemCount];
        Arrays.fill(singleIvIds, R.id.cover_iv);
        // name
        singleTvIds = new int[itemCount];
        Arrays.fill(singleTvIds, R.id.name_tv);

        // viewer count
        countId = R.id.count_tv;
        // shadow
        shadowId = R.id.shadow_tv;
        // left label
        leftLabelId = R.id.left_label;
        // bottom
        bottomContainerId = R.id.bottom_container;
    }

    @Override
    protected void findViews() {
        super.findViews();
        // text
        countViews = new TextView[itemCount];
        shadowViews = new View[itemCount];
        leftLabelViews = new TextView[itemCount];

        for (int i = 0; i < itemCount; i++) {
            countViews[i] = (TextView) findViewIn(cardViews[i], countId);
            shadowViews[i] = findViewIn(cardViews[i], shadowId);
            leftLabelViews[i] = (TextView) findViewIn(cardViews[i], leftLabelId);
        }
    }

    @Override
    protected void bindItem(ChannelLiveViewModel.BaseItem item, int pos) {
        super.bindItem(item, pos);
        // image
        bindItemImage(item, pos);
    }

    protected void bindImageSize(ChannelLiveViewModel.BaseItem item, int pos) {
        int width = 0, height = 0;
        // Positions 0 and 1 load at 116 x 116 dp. Position 2 takes the width left after three side
        // margins and one 116 dp column, at 305.33 dp tall. For example, on a 1080 px screen where
        // dpToPx(116f) is 348 and SIDE_MARGIN is 45, slot 2 is 1080 - 135 - 348 = 597 px wide. Any
        // other pos leaves both sizes at 0.
        if (pos < 2) {
            height = ServiceLocator.getDisplayInfo().dpToPx(116f);
            width = ServiceLocator.getDisplayInfo().dpToPx(116f);
        } else if (pos == 2) {
            width = ServiceLocator.getDisplayInfo().getScreenWidth() - SIDE_MARGIN * 3 - ServiceLocator.getDisplayInfo().dpToPx(116f);
            height = ServiceLocator.getDisplayInfo().dpToPx(305.33f);
        }
        loadImage(singleIvs[pos], item.getImageUrl(), isCoverCircular(), width, height, getImageScaleType());
    }

    @Override
    protected void bindLiveItem(ChannelLiveViewModel.BaseLiveItem item, int pos) {
        // Replaces the base live binding rather than extending it. It shows the raw viewer count
        // as a plain number, then loads the cover at its slot size.
        countViews[pos].setText(String.valueOf(item.getViewerCnt()));
        countViews[pos].setVisibility(View.VISIBLE);
        bindImageSize(item, pos);
    }

    @Override
    protected void hideItemViews(int pos) {
        super.hideItemViews(pos);
        countViews[pos].setVisibility(View.GONE);
    }

    @Override
    protected void bindVideoItem(ChannelLiveViewModel.VideoItem item, int pos) {
        super.bindVideoItem(item, pos);
        countViews[pos].setText(item.getCountString());
        countViews[pos].setVisibility(View.VISIBLE);
    }

    @Override
    protected boolean isCoverCircular() {
        return false;
    }
}

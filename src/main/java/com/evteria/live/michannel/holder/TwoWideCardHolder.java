package com.evteria.live.michannel.holder;

import android.view.View;
import android.widget.TextView;

import com.common.utils.ServiceLocator;
import com.evteria.live.main.R;
import com.evteria.live.michannel.viewmodel.ChannelLiveViewModel;

import java.util.Arrays;

/**
 * Two wide cards, each with type, display, count and shadow text.
 */
public class TwoWideCardHolder extends ChannelBaseHolder {
    protected TextView[] typeTexts;
    protected TextView[] displayTexts;
    protected TextView[] countTexts;
    protected TextView[] shadowTexts;

    protected int[] typeIds;
    protected int[] displayIds;
    protected int[] countIds;
    protected int[] shadowIds;

    protected View marginArea;

    public TwoWideCardHolder(View itemView) {
        super(itemView);
    }

    @Override
    protected void initViewIds() {
        cardCount = 2;
        cardIds = new int[]{R.id.single_card_1, R.id.single_card_2};
        coverIds = new int[cardCount];
        Arrays.fill(coverIds, R.id.cover_iv);
        titleIds = new int[cardCount];
        Arrays.fill(titleIds, R.id.name_tv);
        typeIds = new int[cardCount];
        Arrays.fill(typeIds, R.id.type_tv);
        displayIds = new int[cardCount];
        Arrays.fill(displayIds, R.id.display_tv);
        countIds = new int[cardCount];
        Arrays.fill(countIds, R.id.count_tv);
        shadowIds = new int[cardCount];
        Arrays.fill(shadowIds, R.id.shadow_tv);
        // The base class uses these ids when looking up the bottom and mark views.
        bottomContainerId = R.id.bottom_container;
        markTvId = R.id.mark_tv;
    }

    @Override
    protected void hideFooter() {
        super.hideFooter();
        bottomLine.setVisibility(View.GONE);
    }

    @Override
    protected void initView() {
        super.initView();
        typeTexts = new TextView[cardCount];
        displayTexts = new TextView[cardCount];
        countTexts = new TextView[cardCount];
        markTvs = new TextView[cardCount];
        shadowTexts = new TextView[cardCount];
        bottomContainers = new View[cardCount];

        for (int i = 0; i < cardCount; i++) {
            typeTexts[i] = (TextView) findViewIn(cardViews[i], typeIds[i]);
            displayTexts[i] = (TextView) findViewIn(cardViews[i], displayIds[i]);
            countTexts[i] = (TextView) findViewIn(cardViews[i], countIds[i]);
            markTvs[i] = (TextView) findViewIn(cardViews[i], markTvId);
            shadowTexts[i] = (TextView) findViewIn(cardViews[i], shadowIds[i]);
            bottomContainers[i] = findViewIn(cardViews[i], bottomContainerId);
        }
        marginArea = findViewById(R.id.margin_area);
        // Uses the display width minus three margins (both sides plus the gap), split in two. The
        // height is 0.596 of that width.
        int coverWidth = (ServiceLocator.getDisplayInfo().getScreenWidth()
                - horizontalMargin * 3) / 2;
        int coverHeight = (int) (coverWidth * 0.59615386f);
        for (int i = 0; i < cardCount; i++) {
            coverViews[i].getLayoutParams().height = coverHeight;
        }
    }

    @Override
    protected com.facebook.drawee.drawable.ScalingUtils.ScaleType getImageScaleType() {
        return com.facebook.drawee.drawable.ScalingUtils.ScaleType.CENTER_CROP;
    }

    @Override
    protected void bindModel(ChannelLiveViewModel channelLiveViewModel) {
        super.bindModel(channelLiveViewModel);
        // The top margin shows only for the first section when there is no header and the row is
        // not at adapter position 0.
        if (!viewModel.hasHead() && channelLiveViewModel.isFirst() && position != 0) {
            marginArea.setVisibility(View.VISIBLE);
        } else {
            marginArea.setVisibility(View.GONE);
        }
    }

    @Override
    protected void bindItem(ChannelLiveViewModel.BaseItem item, int i) {
        super.bindItem(item, i);
        setTextOrHide(typeTexts[i], item.getUpRightText());
        setTextOrHide(displayTexts[i], item.getDisplayText());
        bindMarkText(item, i);
    }

    /**
     * Hides the count, mark and shadow views together; the live and video binders show them again.
     */
    @Override
    protected void hideCountViews(int i) {
        countTexts[i].setVisibility(View.GONE);
        markTvs[i].setVisibility(View.GONE);
        shadowTexts[i].setVisibility(View.GONE);
    }

    @Override
    protected void bindLiveItem(ChannelLiveViewModel.BaseLiveItem liveViewModel, int i) {
        super.bindLiveItem(liveViewModel, i);
        countTexts[i].setText(liveViewModel.getCountString());
        countTexts[i].setVisibility(View.VISIBLE);
        shadowTexts[i].setVisibility(View.VISIBLE);
    }

    @Override
    protected void bindVideoItem(ChannelLiveViewModel.VideoItem videoItem, int i) {
        super.bindVideoItem(videoItem, i);
        countTexts[i].setText(videoItem.getCountString());
        countTexts[i].setVisibility(View.VISIBLE);
        shadowTexts[i].setVisibility(View.VISIBLE);
    }

    @Override
    protected boolean isHeaderEnabled() {
        return false;
    }

    @Override
    protected boolean isDividerEnabled() {
        return false;
    }
}

/*
 * Shows two wide cards side by side with a cover, name, type, display text, count, shadow and mark
 * text. initIds and findViews set up and resolve the per-card views and fix the cover height.
 * bindItem, together with bindLiveItem or bindVideoItem, fills each card, while hideItemViews
 * clears the count, mark and shadow views for a slot. bindLive also shows or hides a margin area
 * above the cards.
 */
package com.evteria.live.michannel.holder;

import android.view.View;
import android.widget.TextView;

import com.common.utils.ServiceLocator;
import com.evteria.live.main.R;
import com.evteria.live.michannel.viewmodel.ChannelLiveViewModel;

import java.util.Arrays;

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
    protected void initIds() {
        itemCount = 2;
        circleIds = new int[]{R.id.single_card_1, R.id.single_card_2};
        singleIvIds = new int[itemCount];
        Arrays.fill(singleIvIds, R.id.cover_iv);
        singleTvIds = new int[itemCount];
        Arrays.fill(singleTvIds, R.id.name_tv);
        typeIds = new int[itemCount];
        Arrays.fill(typeIds, R.id.type_tv);
        displayIds = new int[itemCount];
        Arrays.fill(displayIds, R.id.display_tv);
        countIds = new int[itemCount];
        Arrays.fill(countIds, R.id.count_tv);
        shadowIds = new int[itemCount];
        Arrays.fill(shadowIds, R.id.shadow_tv);
        // The bottom container and the mark text also use single ids, and findViews allocates
        // their base arrays, markViews and bottomViews.
        bottomContainerId = R.id.bottom_container;
        markTvId = R.id.mark_tv;
    }

    @Override
    protected void hideFooter() {
        super.hideFooter();
        // The split line is hidden along with whatever the base footer hides.
        splitLine.setVisibility(View.GONE);
    }

    @Override
    protected void findViews() {
        super.findViews();
        typeTexts = new TextView[itemCount];
        displayTexts = new TextView[itemCount];
        countTexts = new TextView[itemCount];
        markViews = new TextView[itemCount];
        shadowTexts = new TextView[itemCount];
        bottomViews = new View[itemCount];

        for (int i = 0; i < itemCount; i++) {
            typeTexts[i] = (TextView) findViewIn(cardViews[i], typeIds[i]);
            displayTexts[i] = (TextView) findViewIn(cardViews[i], displayIds[i]);
            countTexts[i] = (TextView) findViewIn(cardViews[i], countIds[i]);
            markViews[i] = (TextView) findViewIn(cardViews[i], markTvId);
            shadowTexts[i] = (TextView) findViewIn(cardViews[i], shadowIds[i]);
            bottomViews[i] = findViewIn(cardViews[i], bottomContainerId);
        }
        marginArea = findViewById(R.id.margin_area);
        // The cover width is half the screen after three side margins, and the height applies a
        // fixed factor. For example, with SIDE_MARGIN 30 on a 1080 px screen, (1080 - 90) / 2 =
        // 495, and 495 * 0.59615386 truncates to 295 px.
        int coverWidth = (ServiceLocator.getDisplayInfo().getScreenWidth()
                - SIDE_MARGIN * 3) / 2;
        int coverHeight = (int) (coverWidth * 0.59615386f);
        for (int i = 0; i < itemCount; i++) {
            singleIvs[i].getLayoutParams().height = coverHeight;
        }
    }

    @Override
    protected com.facebook.drawee.drawable.ScalingUtils.ScaleType getImageScaleType() {
        return com.facebook.drawee.drawable.ScalingUtils.ScaleType.CENTER_CROP;
    }

    @Override
    protected void bindLive(ChannelLiveViewModel channelLiveViewModel) {
        super.bindLive(channelLiveViewModel);
        // The margin shows only when the model has no head, the view model is flagged first and
        // position is not 0. If any condition fails it is hidden, so a rebound holder does not
        // keep an old gap.
        if (!model.hasHead() && channelLiveViewModel.isFirst() && position != 0) {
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

    @Override
    protected void hideItemViews(int i) {
        // Only the count, mark and shadow are cleared here. The live and video binds below show
        // the count and shadow again but do not touch the mark.
        countTexts[i].setVisibility(View.GONE);
        markViews[i].setVisibility(View.GONE);
        shadowTexts[i].setVisibility(View.GONE);
    }

    @Override
    protected void bindLiveItem(ChannelLiveViewModel.BaseLiveItem liveViewModel, int i) {
        super.bindLiveItem(liveViewModel, i);
        // Live and video items both take the count string from the item and show it together with
        // the shadow view.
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

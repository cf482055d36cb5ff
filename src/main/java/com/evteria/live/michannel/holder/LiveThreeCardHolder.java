/*
 * Binds a row of three live or video cards showing type, display text and a count over a shadow.
 * findViews lets the base fill cardViews, then builds per-slot arrays by searching each card.
 * bindLive decides the top margin and sizes the row, and bindItem fills type and display text. The
 * live and video hooks write the count and show the shadow, and hideItemViews resets only the
 * count, mark and shadow views.
 */
package com.evteria.live.michannel.holder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.common.utils.ServiceLocator;
import com.evteria.live.main.R;
import com.evteria.live.michannel.viewmodel.ChannelLiveViewModel;

import java.util.Arrays;

public class LiveThreeCardHolder extends ChannelBaseHolder {
    protected int[] typeIds;
    protected int[] displayIds;
    protected int[] countIds;
    protected int[] shadowIds;

    protected TextView[] typeViews;
    protected TextView[] displayViews;
    protected TextView[] countViews;
    protected TextView[] shadowViews;

    protected View marginArea;
    protected View arrayArea;

    public LiveThreeCardHolder(View itemView) {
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
        // type
        typeIds = new int[itemCount];
        Arrays.fill(typeIds, R.id.type_tv);
        // display
        displayIds = new int[itemCount];
        Arrays.fill(displayIds, R.id.display_tv);
        // viewer count
        countIds = new int[itemCount];
        Arrays.fill(countIds, R.id.count_tv);
        // shadow
        shadowIds = new int[itemCount];
        Arrays.fill(shadowIds, R.id.shadow_tv);
        // bottom
        bottomContainerId = R.id.bottom_container;
        // mark
        markTvId = R.id.mark_tv;
    }

    @Override
    protected void findViews() {
        super.findViews();
        // text
        typeViews = new TextView[itemCount];
        displayViews = new TextView[itemCount];
        countViews = new TextView[itemCount];

        markViews = new TextView[itemCount];
        shadowViews = new TextView[itemCount];
        bottomViews = new View[itemCount];

        for (int i = 0; i < itemCount; i++) {
            typeViews[i] = (TextView) findViewIn(cardViews[i], typeIds[i]);
            displayViews[i] = (TextView) findViewIn(cardViews[i], displayIds[i]);
            countViews[i] = (TextView) findViewIn(cardViews[i], countIds[i]);

            markViews[i] = (TextView) findViewIn(cardViews[i], markTvId);
            shadowViews[i] = (TextView) findViewIn(cardViews[i], shadowIds[i]);
            bottomViews[i] = findViewIn(cardViews[i], bottomContainerId);
        }

        marginArea = findViewById(R.id.margin_area);
        arrayArea = findViewById(R.id.array_area);
    }

    @Override
    protected void hideFooter() {
        super.hideFooter();
        splitLine.setVisibility(View.GONE);
    }

    @Override
    protected boolean isCoverCircular() {
        return false;
    }

    @Override
    protected com.facebook.drawee.drawable.ScalingUtils.ScaleType getImageScaleType() {
        return com.facebook.drawee.drawable.ScalingUtils.ScaleType.CENTER_CROP;
    }

    @Override
    protected boolean isTextOverlay() {
        return false;
    }

    @Override
    protected void bindLive(ChannelLiveViewModel channelModel) {
        super.bindLive(channelModel);
        // margin
        if (!this.model.hasHead() && channelModel.isFirst() && position != 0) {
            marginArea.setVisibility(View.VISIBLE);
        } else {
            marginArea.setVisibility(View.GONE);
        }
        // gap
        int imageSize;
        // Full-column rows clear the side margins and divide the screen width, less two 1 dp gaps,
        // by three. Inset rows keep SIDE_MARGIN on both sides and also subtract two SMALL_GAPs.
        // Division truncates, so a 1079 px screen with dpToPx(1.0f) of 3 gives 357 px covers. Only
        // cover heights are set.
        if (this.model.isFullColumn()) {
            // The cast requires arrayArea's params to be LinearLayout params, or it throws
            // ClassCastException.
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) arrayArea.getLayoutParams();
            params.leftMargin = 0;
            params.rightMargin = 0;
            imageSize = (ServiceLocator.getDisplayInfo().getScreenWidth() - ServiceLocator.getDisplayInfo().dpToPx(1.0f) * 2) / 3;
        } else {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) arrayArea.getLayoutParams();
            params.leftMargin = SIDE_MARGIN;
            params.rightMargin = SIDE_MARGIN;
            imageSize = (ServiceLocator.getDisplayInfo().getScreenWidth() - SIDE_MARGIN * 2 - SMALL_GAP * 2) / 3;
        }

        // image
        for (int i = 0; i < itemCount; i++) {
            singleIvs[i].getLayoutParams().height = imageSize;
        }
    }

    @Override
    protected void bindItem(ChannelLiveViewModel.BaseItem item, int pos) {
        super.bindItem(item, pos);
        // type
        setTextOrHide(typeViews[pos], item.getUpRightText());
        // display
        setTextOrHide(displayViews[pos], item.getDisplayText());
    }

    @Override
    protected void hideItemViews(int pos) {
        // Resets only these three views and does not call the base version.
        countViews[pos].setVisibility(View.GONE);
        markViews[pos].setVisibility(View.GONE);
        shadowViews[pos].setVisibility(View.GONE);
    }

    @Override
    protected void bindLiveItem(ChannelLiveViewModel.BaseLiveItem item, int pos) {
        super.bindLiveItem(item, pos);
        // viewer count
        countViews[pos].setText(String.valueOf(item.getViewerCnt()));
        countViews[pos].setVisibility(View.VISIBLE);
        shadowViews[pos].setVisibility(View.VISIBLE);
    }

    @Override
    protected void bindVideoItem(ChannelLiveViewModel.VideoItem item, int pos) {
        super.bindVideoItem(item, pos);
        // viewer count
        countViews[pos].setText(String.valueOf(item.getViewCount()));
        countViews[pos].setVisibility(View.VISIBLE);
        shadowViews[pos].setVisibility(View.VISIBLE);
    }
}

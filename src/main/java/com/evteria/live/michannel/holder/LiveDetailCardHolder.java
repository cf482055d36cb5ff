/*
 * Binds a row of three detailed live cards. Each slot has type, display, count, user name, middle
 * info, level and a live-status badge. findViews lets the base fill cardViews, allocates every
 * per-slot array, then looks each view up inside its own card. bindLive sets row margins and cover
 * heights, and bindItem fills the shared text fields. bindLiveItem or bindVideoItem then add the
 * type-specific views, and hideItemViews clears the optional ones, including the badge.
 */
package com.evteria.live.michannel.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.common.image.fresco.BaseImageView;
import com.common.utils.ServiceLocator;
import com.evteria.live.main.R;
import com.evteria.live.michannel.viewmodel.ChannelLiveViewModel;

import java.util.Arrays;

public class LiveDetailCardHolder extends ChannelBaseHolder {
    protected int[] typeIds;
    protected int[] displayIds;
    protected int[] countIds;
    protected int[] shadowIds;
    protected int[] userNameIds;
    protected int[] middleIds;
    protected int[] levelIds;
    protected int liveStatusId;

    protected TextView[] typeViews;
    protected TextView[] displayViews;
    protected TextView[] countViews;
    protected TextView[] shadowViews;

    protected TextView[] userNameViews;
    protected TextView[] middleViews;
    protected TextView[] levelViews;
    protected ImageView[] liveStatusViews;

    protected View marginArea;
    protected View arrayArea;

    public LiveDetailCardHolder(View itemView) {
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
        // user name
        userNameIds = new int[itemCount];
        Arrays.fill(userNameIds, R.id.user_name_tv);
        // middle info
        middleIds = new int[itemCount];
        Arrays.fill(middleIds, R.id.middle_text);
        // level
        levelIds = new int[itemCount];
        Arrays.fill(levelIds, R.id.level_tv);
        // left label
        leftLabelId = R.id.left_label;
        // mark
        markTvId = R.id.mark_tv;
        // anchor icon
        anchorIconId = R.id.anchor_activity_icon;
        // live status
        liveStatusId = R.id.live_status_iv;
    }

    @Override
    protected void findViews() {
        super.findViews();
        // text
        countViews = new TextView[itemCount];
        typeViews = new TextView[itemCount];
        displayViews = new TextView[itemCount];

        markViews = new TextView[itemCount];
        shadowViews = new TextView[itemCount];
        bottomViews = new View[itemCount];

        // user name
        userNameViews = new TextView[itemCount];
        middleViews = new TextView[itemCount];
        leftLabelViews = new TextView[itemCount];
        levelViews = new TextView[itemCount];
        anchorIconViews = new BaseImageView[itemCount];
        // live status
        liveStatusViews = new ImageView[itemCount];


        // Every id is looked up within cardViews[i], so one child id resolves to a different view
        // in each slot. The margin and array areas are then found on the whole item.
        for (int i = 0; i < itemCount; i++) {
            typeViews[i] = (TextView) findViewIn(cardViews[i], typeIds[i]);
            displayViews[i] = (TextView) findViewIn(cardViews[i], displayIds[i]);
            countViews[i] = (TextView) findViewIn(cardViews[i], countIds[i]);

            markViews[i] = (TextView) findViewIn(cardViews[i], markTvId);
            shadowViews[i] = (TextView) findViewIn(cardViews[i], shadowIds[i]);
            bottomViews[i] = findViewIn(cardViews[i], bottomContainerId);

            userNameViews[i] = (TextView) findViewIn(cardViews[i], userNameIds[i]);
            middleViews[i] = (TextView) findViewIn(cardViews[i], middleIds[i]);
            leftLabelViews[i] = (TextView) findViewIn(cardViews[i], leftLabelId);
            levelViews[i] = (TextView) findViewIn(cardViews[i], levelIds[i]);
            anchorIconViews[i] = (BaseImageView) findViewIn(cardViews[i], anchorIconId);
            liveStatusViews[i] = (ImageView) findViewIn(cardViews[i], liveStatusId);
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
        // gap
        int imageSize;
        // Only cover heights are set here; card height is left to the layout. With a 1080 px
        // screen and dpToPx(1.0f) of 3, a full-column row gives (1080 - 6) / 3 = 358 px covers.
        // Inset rows subtract two SIDE_MARGINs and two SMALL_GAPs before dividing.
        if (this.model.isFullColumn()) {
            // The cast requires arrayArea's params to be LinearLayout params. The margins are
            // written into that existing params object.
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

        // user name
        setTextOrHide(userNameViews[pos], item.getUserNickName());
        // middle info
        setTextOrHide(middleViews[pos], item.getMiddleInfo() != null ? item.getMiddleInfo().getText1() : "");

        // image
        bindItemImage(item, pos);
        // left label
        if (leftLabelViews[pos].getVisibility() != View.VISIBLE) {
            // Runs only when the left label is not already visible, so a label already shown for
            // this slot is kept.
            bindLeftLabel(item, pos);
        }
        setLevel(levelViews[pos], item);
    }

    @Override
    protected void hideItemViews(int pos) {
        // Hides the optional slot views without calling the base version. The type, display, user
        // name, middle and level views are not touched here.
        countViews[pos].setVisibility(View.GONE);
        markViews[pos].setVisibility(View.GONE);
        shadowViews[pos].setVisibility(View.GONE);
        leftLabelViews[pos].setVisibility(View.GONE);
        anchorIconViews[pos].setVisibility(View.GONE);
        bottomViews[pos].setVisibility(View.GONE);
        liveStatusViews[pos].setVisibility(View.GONE);
    }

    @Override
    protected void bindLiveItem(ChannelLiveViewModel.BaseLiveItem item, int pos) {
        super.bindLiveItem(item, pos);
        // distance or viewer count
        setTextOrHide(countViews[pos], item.getDistanceOrLocationOrCount());
        countViews[pos].setVisibility(View.VISIBLE);
        shadowViews[pos].setVisibility(View.VISIBLE);

        // Only LiveItem entries carry PK and mic state, so other live item types get no badge from
        // this method.
        if (item instanceof ChannelLiveViewModel.LiveItem) {
            bindLiveStatus((ChannelLiveViewModel.LiveItem) item, pos);
        }
    }

    @Override
    protected void bindVideoItem(ChannelLiveViewModel.VideoItem item, int pos) {
        super.bindVideoItem(item, pos);
        // Video items make only the shadow visible here; this class sets no count text for them.
        shadowViews[pos].setVisibility(View.VISIBLE);
    }

    protected void bindLiveStatus(ChannelLiveViewModel.LiveItem item, int pos) {
        // PK takes priority: a PK item shows the PK logo whatever its mic state. A mic item shows
        // the audience logo for mic type 0 and the link logo for type 1. Any other mic type, or an
        // item that is neither, leaves the badge view untouched; for example, mic type 2 sets
        // nothing.
        if (item.isPK()) {
            liveStatusViews[pos].setImageResource(R.drawable.live_link_pk_logo);
            liveStatusViews[pos].setVisibility(View.VISIBLE);
        } else if (item.isMic()) {
            if (item.getMicType() == 0) {
                liveStatusViews[pos].setImageResource(R.drawable.live_link_audience_logo);
                liveStatusViews[pos].setVisibility(View.VISIBLE);
            } else if (item.getMicType() == 1) {
                liveStatusViews[pos].setImageResource(R.drawable.live_link_logo);
                liveStatusViews[pos].setVisibility(View.VISIBLE);
            }
        }
    }
}

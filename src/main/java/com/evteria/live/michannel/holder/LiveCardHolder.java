/*
 * Binds a row of three live-room cards whose text sits outside the cover, and reports clicks for
 * statistics. initIds sets the child ids, and createViewArrays sizes the per-slot arrays.
 * bindCardViews(i) then fills slot i from its own card, so the arrays must exist before any slot
 * is bound. bindLive sizes the row for a full-column or inset layout, and bindItem and
 * bindLiveItem fill one slot. reportItemClick reads the clicked entry back from the model to build
 * a report event.
 */
package com.evteria.live.michannel.holder;

import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.common.image.fresco.BaseImageView;
import com.common.utils.ServiceLocator;
import com.evteria.live.main.R;
import com.evteria.live.michannel.exposure.DeepLinkParser;
import com.evteria.live.michannel.viewmodel.ChannelLiveViewModel;
import com.evteria.live.statistics.StatisticsManager;

import java.util.Arrays;

public class LiveCardHolder extends ChannelBaseHolder {
    protected int[] countIds;
    protected int[] userNameIds;
    protected int[] distanceIds;

    protected TextView[] countViews;
    protected TextView[] userNameViews;
    protected TextView[] distanceViews;

    protected View marginArea;
    protected View arrayArea;

    public LiveCardHolder(View itemView) {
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
        countIds = new int[itemCount];
        Arrays.fill(countIds, R.id.count_tv);
        // bottom
        bottomContainerId = R.id.bottom_container;
        // user name
        userNameIds = new int[itemCount];
        Arrays.fill(userNameIds, R.id.user_name_tv);
        // distance
        distanceIds = new int[itemCount];
        Arrays.fill(distanceIds, R.id.distance_tv);

        // left label
        leftLabelId = R.id.left_label;
        // mark
        markTvId = R.id.mark_tv;
        // anchor icon
        anchorIconId = R.id.anchor_activity_icon;

    }

    @Override
    protected void findViews() {
        super.findViews();
        marginArea = findViewById(R.id.margin_area);
        arrayArea = findViewById(R.id.array_area);
    }

    @Override
    protected void createViewArrays() {
        super.createViewArrays();
        countViews = new TextView[itemCount];
        markViews = new TextView[itemCount];
        bottomViews = new View[itemCount];
        // user name
        userNameViews = new TextView[itemCount];
        // left label
        leftLabelViews = new TextView[itemCount];
        // anchor icon
        anchorIconViews = new BaseImageView[itemCount];

        // distance
        distanceViews = new TextView[itemCount];
    }

    @Override
    protected void bindCardViews(int i) {
        // cardViews[i] must already be set by the super call. Every lookup is scoped to that card,
        // so the shared ids resolve to this slot's own children.
        super.bindCardViews(i);
        countViews[i] = (TextView) findViewIn(cardViews[i], countIds[i]);
        markViews[i] = (TextView) findViewIn(cardViews[i], markTvId);
        bottomViews[i] = findViewIn(cardViews[i], bottomContainerId);

        userNameViews[i] = (TextView) findViewIn(cardViews[i], userNameIds[i]);
        distanceViews[i] = (TextView) findViewIn(cardViews[i], distanceIds[i]);
        leftLabelViews[i] = (TextView) findViewIn(cardViews[i], leftLabelId);
        anchorIconViews[i] = (BaseImageView) findViewIn(cardViews[i], anchorIconId);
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
        // Full-column rows drop the side margins and split the screen width, less two 1 dp gaps,
        // into thirds. Inset rows subtract both side margins and two SMALL_GAPs. Integer division
        // truncates: a 1079 px screen where dpToPx(1.0f) returns 3 gives (1079 - 6) / 3 = 357 px,
        // leaving 2 px spare. The cast needs arrayArea's params to be LinearLayout params, or it
        // throws ClassCastException.
        if (this.model.isFullColumn()) {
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
        // Each card is the image height plus a fixed 33.3 dp. For a 358 px image where
        // dpToPx(33.3f) returns 100, cards are 458 px tall.
        int cardHeight = imageSize + ServiceLocator.getDisplayInfo().dpToPx(33.3f);

        // image
        for (int i = 0; i < itemCount; i++) {
            cardViews[i].getLayoutParams().height = cardHeight;
            singleIvs[i].getLayoutParams().height = imageSize;
        }
    }

    @Override
    protected void bindItem(ChannelLiveViewModel.BaseItem item, int pos) {
        super.bindItem(item, pos);
        // Only live items bind the user-name line, from getTitle. Other item types leave
        // userNameViews untouched here.
        if (item instanceof ChannelLiveViewModel.BaseLiveItem) {
            // user name
            setTextOrHide(userNameViews[pos], ((ChannelLiveViewModel.BaseLiveItem) item).getTitle());
        }

        // image
        bindItemImage(item, pos);
        // left label
        if (leftLabelViews[pos].getVisibility() != View.VISIBLE) {
            bindLeftLabel(item, pos);
        }
    }

    @Override
    protected void reportItemClick(int pos, ChannelLiveViewModel.BaseItem item) {
        super.reportItemClick(pos, item);
        // instanceof is also false for a null model, so the report is skipped then too. The entry
        // used is read from the model's list at pos.
        if (!(model instanceof ChannelLiveViewModel)) {
            return;
        }
        ChannelLiveViewModel.BaseItem data = ((ChannelLiveViewModel) model).getItemDatas().get(pos);

        String url = data.getSchemeUri();
        Uri uri = Uri.parse(url);
        // getQueryParameter returns null when sid or token is absent, and those values are passed
        // to the report unchanged.
        String sid = uri.getQueryParameter("sid");

        String reportTo = "";
        String liveId = "";
        // app id 0 is the own app, 1 is yy
        if (data.getAppId() == 0) {
            reportTo = "mibo";
            if (data instanceof ChannelLiveViewModel.LiveItem) {
                liveId = ((ChannelLiveViewModel.LiveItem) data).toLiveShow().getLiveId();
            }
        } else if (data.getAppId() == 1) {
            reportTo = "yy";
            liveId = DeepLinkParser.parseRoomKey(data.getSchemeUri());
        }


        StatisticsManager.reportTabSwitch(
                reportTo,
                "room",
                String.valueOf(model.getSectionId()),
                String.valueOf(data.getUser().getUid()),
                data.getUser().getOpenId(),
                liveId,
                sid,
                data.getPosition(),
                uri.getQueryParameter("token"),
                detailListener.getSectionId(),
                0);
    }

    @Override
    protected void hideItemViews(int pos) {
        // Hides the optional slot views without calling the base version, so only these five views
        // are reset here.
        countViews[pos].setVisibility(View.GONE);
        markViews[pos].setVisibility(View.GONE);
        leftLabelViews[pos].setVisibility(View.GONE);
        bottomViews[pos].setVisibility(View.GONE);
        anchorIconViews[pos].setVisibility(View.GONE);
    }

    @Override
    protected void bindLiveItem(ChannelLiveViewModel.BaseLiveItem item, int pos) {
        super.bindLiveItem(item, pos);
        // viewer count
        countViews[pos].setText(item.getCountString());
        countViews[pos].setVisibility(View.VISIBLE);
        // distance
        distanceViews[pos].setVisibility(View.VISIBLE);
        if (item.getDistance() > 0) {
            distanceViews[pos].setText(item.getDistanceString());
        } else if(!TextUtils.isEmpty(item.getLocation())){
            distanceViews[pos].setText(item.getLocationText());
        } else {
            distanceViews[pos].setVisibility(View.GONE);
        }
    }

    @Override
    protected void bindVideoItem(ChannelLiveViewModel.VideoItem item, int pos) {
        super.bindVideoItem(item, pos);
    }
}

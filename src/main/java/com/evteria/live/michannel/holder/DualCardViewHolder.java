/*
 * A channel list holder that shows two cards side by side. initIds sets itemCount to 2 and fills
 * per-card id arrays, and findViews then resolves those ids inside each card, so initIds must run
 * first. bindLive toggles the top margin area and sizes the covers for full-column or side-margin
 * layouts. bindItem and the live and video overrides fill the corner texts, avatar, nickname,
 * title and viewer count. TV items get nothing, and the header and divider are turned off.
 */
package com.evteria.live.michannel.holder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.common.image.fresco.BaseImageView;
import com.common.image.fresco.FrescoImageLoader;
import com.common.image.request.RequestFactory;
import com.common.utils.ServiceLocator;
import com.evteria.live.main.R;
import com.evteria.live.michannel.viewmodel.ChannelLiveViewModel;
import com.evteria.live.utils.AvatarLoader;

import java.util.Arrays;

public class DualCardViewHolder extends ChannelBaseHolder {
    /**
     * Each array holds one id per card. The same id repeats because every lookup is scoped to its
     * own card view.
     */
    protected int[] typeIds;
    protected int[] displayIds;
    protected int[] countIds;
    protected int[] titleIds;
    protected int[] shadowIds;
    protected int[] avatarIds;

    protected View marginArea;
    protected View arrayArea;

    protected TextView[] upRightTexts;
    protected TextView[] upLeftTexts;
    protected TextView[] countTexts;
    protected TextView[] countBadges; // 在线人数旁边文字背景
    protected BaseImageView[] avatarViews;
    protected TextView[] nicknameViews;

    public DualCardViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    protected void initIds() {
        // itemCount sizes every per-card array below and must match the length of circleIds.
        itemCount = 2;
        this.circleIds = new int[]{
                R.id.single_card_1,
                R.id.single_card_2
        };

        this.singleIvIds = new int[itemCount];
        // Filling every slot with one id works because findViewIn searches only inside
        // cardViews[i], so identical ids resolve to different views.
        Arrays.fill(this.singleIvIds, R.id.cover_iv);

        this.singleTvIds = new int[itemCount];
        Arrays.fill(this.singleTvIds, R.id.name_tv);

        this.typeIds = new int[itemCount];
        Arrays.fill(this.typeIds, R.id.type_tv);

        this.displayIds = new int[itemCount];
        Arrays.fill(this.displayIds, R.id.display_tv);

        this.countIds = new int[itemCount];
        Arrays.fill(this.countIds, R.id.count_tv);

        this.titleIds = new int[itemCount];
        Arrays.fill(this.titleIds, R.id.title_tv);

        this.shadowIds = new int[itemCount];
        Arrays.fill(this.shadowIds, R.id.shadow_tv);

        // One shared id, not an array, because each card's bottom container is looked up inside
        // that card.
        this.bottomContainerId = R.id.bottom_container;

        this.avatarIds = new int[itemCount];
        Arrays.fill(this.avatarIds, R.id.avatar_iv);
    }

    @Override
    protected void findViews() {
        // The loop below reads cardViews, which this method does not set, so the super call must
        // stay first.
        super.findViews();

        upRightTexts = new TextView[itemCount];
        nicknameViews = new TextView[itemCount];
        countTexts = new TextView[itemCount];
        upLeftTexts = new TextView[itemCount];
        countBadges = new TextView[itemCount];
        bottomViews = new View[itemCount];
        avatarViews = new BaseImageView[itemCount];
        // The mapping does not follow the names: typeIds fill upRightTexts, displayIds fill
        // nicknameViews, titleIds fill upLeftTexts and shadowIds fill countBadges.
        for (int i = 0; i < itemCount; i++) {
            upRightTexts[i] = (TextView) findViewIn(cardViews[i], typeIds[i]);
            nicknameViews[i] = (TextView) findViewIn(cardViews[i], displayIds[i]);
            countTexts[i] = (TextView) findViewIn(cardViews[i], countIds[i]);
            upLeftTexts[i] = (TextView) findViewIn(cardViews[i], titleIds[i]);
            countBadges[i] = (TextView) findViewIn(cardViews[i], shadowIds[i]);
            bottomViews[i] = findViewIn(cardViews[i], bottomContainerId);
            avatarViews[i] = (BaseImageView) findViewIn(cardViews[i], avatarIds[i]);
        }

        marginArea = findViewById(R.id.margin_area);
        arrayArea = findViewById(R.id.array_area);
    }

    @Override
    protected void hideFooter() {
        super.hideFooter();

        // The split line is hidden together with the rest of the footer.
        splitLine.setVisibility(View.GONE);
    }

    @Override
    protected com.facebook.drawee.drawable.ScalingUtils.ScaleType getImageScaleType() {
        return com.facebook.drawee.drawable.ScalingUtils.ScaleType.CENTER_CROP;
    }

    @Override
    protected void bindLive(ChannelLiveViewModel model) {
        super.bindLive(model);

        // The gap above is shown only when the holder's model has no head, the bound item is
        // marked first, and the holder is not at position 0.
        if (this.model.hasHead() || !model.isFirst() || position == 0) {
            marginArea.setVisibility(View.GONE);
        } else {
            marginArea.setVisibility(View.VISIBLE);

        }

        int height;
        if (this.model.isFullColumn()) {
            LinearLayout.LayoutParams arrayLp = (LinearLayout.LayoutParams) arrayArea.getLayoutParams();
            arrayLp.leftMargin = 0;
            arrayLp.rightMargin = 0;

            // Full column has no side margins. A 1080 px screen with 1 dp equal to 3 px gives
            // (1080 - 3) / 2 = 538 px, because integer division truncates.
            height = (ServiceLocator.getDisplayInfo().getScreenWidth() - ServiceLocator.getDisplayInfo().dpToPx(1.0F)) / 2;
        } else {
            LinearLayout.LayoutParams arrayLp = (LinearLayout.LayoutParams) arrayArea.getLayoutParams();
            arrayLp.leftMargin = SIDE_MARGIN;
            arrayLp.rightMargin = SIDE_MARGIN;

            // This case uses side margins plus a middle gap. With SIDE_MARGIN 30 and
            // MIDDLE_MARGIN_TWO 20 on a 1080 px screen, the height is (1080 - 60 - 20) / 2 = 500
            // px.
            height = (ServiceLocator.getDisplayInfo().getScreenWidth() - SIDE_MARGIN * 2 - MIDDLE_MARGIN_TWO) / 2;
        }
        // Every cover gets the same height, equal to half the width left after margins, so the
        // covers come out as tall as one card's share of the row.
        for (int i = 0; i < itemCount; i++) {
            ViewGroup.LayoutParams lp = singleIvs[i].getLayoutParams();
            lp.height = height;
        }
    }


    @Override
    protected void bindItem(ChannelLiveViewModel.BaseItem item, int index) {
        super.bindItem(item, index);
        // The corner texts are hidden by setTextOrHide whenever the item gives none.
        setTextOrHide(this.upRightTexts[index], item.getUpRightText());
        setTextOrHide(this.upLeftTexts[index], item.getUpLeftText());

        // The avatar and nickname bind only when a user is present; otherwise the views are hidden.
        if (item.getUser() != null) {
            this.avatarViews[index].setVisibility(View.VISIBLE);
            // The avatar loads as a circle with loading_empty as both its placeholder and its
            // error image.
            String avatarUrl = AvatarLoader.getAvatarUrl(item.getUser().getUid(), 2, item.getUser().getAvatar());
            FrescoImageLoader.loadImage(this.avatarViews[index],
                    RequestFactory.fromUrl(avatarUrl).withCircle(true).withErrorDrawable(ServiceLocator.getApplication().getResources().getDrawable(R.drawable.loading_empty)).withPlaceholder(ServiceLocator.getApplication().getResources().getDrawable(R.drawable.loading_empty)).build());

            setTextOrHide(this.nicknameViews[index], item.getUser().getNickname());
        } else {
            this.avatarViews[index].setVisibility(View.GONE);
            this.nicknameViews[index].setVisibility(View.GONE);
        }
    }

    @Override
    protected void hideItemViews(int index) {
        // Only the count and its badge are hidden here. The other card views keep their state.
        this.countTexts[index].setVisibility(View.GONE);
        this.countBadges[index].setVisibility(View.GONE);
    }

    @Override
    protected void bindLiveItem(ChannelLiveViewModel.BaseLiveItem item, int index) {
        super.bindLiveItem(item, index);
        // Live items replace the name text with their title text.
        this.singleTvs[index].setText(item.getTitleText());
        this.countTexts[index].setText(item.getCountString());
        this.countTexts[index].setVisibility(View.VISIBLE);
        // The count text and its badge are always shown together, matching how hideItemViews hides
        // them together.
        this.countBadges[index].setVisibility(View.VISIBLE);
    }

    @Override
    protected void bindVideoItem(ChannelLiveViewModel.VideoItem item, int index) {
        super.bindVideoItem(item, index);
        this.countTexts[index].setText(item.getCountString());
        this.countTexts[index].setVisibility(View.VISIBLE);
        this.countBadges[index].setVisibility(View.VISIBLE);
    }

    @Override
    protected void bindTvItem(ChannelLiveViewModel.TVItem item, int index) {
        // 不展示任何东西
    }


    @Override
    protected boolean isHeaderEnabled() {
        // This two-card row never shows a header.
        return false;
    }

    @Override
    protected boolean isDividerEnabled() {
        // No divider is drawn under this row.
        return false;
    }
}

/*
 * Renders up to two group cards side by side, each with a main cover, a second cover and a strip
 * of member icons. bindContent looks up each card's views once and sets both covers to the same
 * height, half the width left after margins. bindLiveGroup later fills the cards from the view
 * model's item list in index order. A tap on a card's second cover goes through onItemClick, which
 * reports the click and then either hands the URI to the jump listener or opens it directly.
 */
package com.evteria.live.michannel.holder;

import android.view.View;
import android.view.ViewGroup;

import com.common.image.fresco.BaseImageView;
import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.evteria.live.main.R;
import com.evteria.live.michannel.helper.JumpUtils;
import com.evteria.live.michannel.view.LiveGroupListOuterThreeIcomView;
import com.evteria.live.michannel.viewmodel.ChannelLiveGroupViewModel;
import com.evteria.live.scheme.SchemeUtils;
import com.evteria.live.utils.AvatarLoader;

import java.util.Arrays;

public class LiveGroupTwoCardHolder extends BaseChannelHolder {
    protected BaseImageView[] coverIvs;
    protected BaseImageView[] coverIvSeconds;
    protected LiveGroupListOuterThreeIcomView[] iconGroups;
    protected int[] cardIds;
    protected ViewGroup[] cardViews;
    protected View marginArea;
    protected View arrayArea;

    public LiveGroupTwoCardHolder(View view) {
        super(view);
    }

    @Override
    protected void bindContent() {
        // Both cards share the same inner view ids, so each lookup below is scoped to its own card
        // container.
        cardIds = new int[]{R.id.single_card_1, R.id.single_card_2};
        cardViews = new ViewGroup[cardIds.length];
        coverIvs = new BaseImageView[cardIds.length];
        coverIvSeconds = new BaseImageView[cardIds.length];
        iconGroups = new LiveGroupListOuterThreeIcomView[cardIds.length];
        for (int i = 0; i < cardIds.length; i++) {
            cardViews[i] = (ViewGroup) findViewById(cardIds[i]);
            coverIvs[i] = (BaseImageView) findViewIn(cardViews[i], R.id.cover_iv);
            coverIvSeconds[i] = (BaseImageView) findViewIn(cardViews[i], R.id.cover_iv_second);
            iconGroups[i] = (LiveGroupListOuterThreeIcomView) findViewIn(cardViews[i], R.id.gm_icons);
            // The height is half of what is left after two side margins and one middle gap; for
            // example with a 1080 px screen, SIDE_MARGIN 30 and MIDDLE_MARGIN_TWO 20, (1080 - 60 -
            // 20) / 2 = 500 px.
            int iconWidthHeight = (ServiceLocator.getDisplayInfo().getScreenWidth() - 2 *
                    SIDE_MARGIN - MIDDLE_MARGIN_TWO) / 2;
            coverIvs[i].getLayoutParams().height = iconWidthHeight;
            coverIvSeconds[i].getLayoutParams().height = iconWidthHeight;
        }
        marginArea = findViewById(R.id.margin_area);
        arrayArea = findViewById(R.id.array_area);
        bottomMargin = 0;
    }

    @Override
    protected void hideFooter() {
        super.hideFooter();
        // Besides what the base footer hides, this layout's bottom line is removed as well.
        bottomLine.setVisibility(View.GONE);
    }

    @Override
    protected void bindLiveGroup(ChannelLiveGroupViewModel channelLiveGroupViewModel) {
        // With no items the method returns at once, and the cards keep whatever they showed from
        // an earlier bind.
        if (channelLiveGroupViewModel.getItemDatas().size() == 0) {
            return;
        }
        // Observable.range with no scheduler emits on the calling thread, so every card is bound
        // before the single-item check below runs. An exception while binding a card ends the
        // stream and is only logged by the error callback.
        io.reactivex.Observable.range(0, channelLiveGroupViewModel.getItemDatas().size())
                .subscribe(
                        i -> {
                            cardViews[i].setVisibility(View.VISIBLE);
                            ChannelLiveGroupViewModel.GroupItem itemData = channelLiveGroupViewModel.getItemDatas().get(i);
                            // The member strip is sized to the second cover's current width and
                            // height.
                            iconGroups[i].bindData(new LiveGroupListOuterThreeIcomView.MemberListData(Arrays.asList(itemData.getMembers()), itemData.getMemberCount()), coverIvSeconds[i].getWidth(), coverIvSeconds[i].getHeight());
                            loadImageWithListener(coverIvSeconds[i], AvatarLoader.getThumbnailUrl(itemData.getSecondCoverUrl(),
                                    2), false, coverIvSeconds[i].getWidth(), coverIvSeconds[i].getHeight(), com.facebook.drawee.drawable.ScalingUtils.ScaleType.FIT_XY, null);
                            loadImageWithListener(coverIvs[i], AvatarLoader.getThumbnailUrl(itemData.getCoverUrl(),
                                    2), false, coverIvs[i].getWidth(), coverIvs[i].getHeight(), getPlaceholder(), null);
                            // Only the second cover takes the tap, and the lambda captures this
                            // item's jump URI and the section id.
                            coverIvSeconds[i].setOnClickListener(v -> onItemClick(itemData.getJumpUri(), channelLiveGroupViewModel.getSectionId()));
                        },
                        e -> {
                            Logger.logErrorTagged(tag, e.getMessage());
                        });
        // With one item the second card is made INVISIBLE, so it keeps its space in the layout.
        // Its listener is cleared so a tap cannot reopen an item from an earlier bind.
        if (channelLiveGroupViewModel.getItemDatas().size() == 1) {
            cardViews[1].setVisibility(View.INVISIBLE);
            coverIvSeconds[1].setOnClickListener(null);
        }
    }

    public void onItemClick(String jumpUri, int sectionId) {
        // The click is reported first in both branches. A set jumpListener then takes over
        // navigation along with the section id; otherwise the URI is opened from the item view's
        // context.
        JumpUtils.sendClickCommand(SchemeUtils.getRecommend(jumpUri));
        if (jumpListener != null) {
            jumpListener.jumpToScheme(jumpUri, sectionId);
        }
        else {
            JumpUtils.openUri(itemView.getContext(), jumpUri);
        }
    }

    /**
     * Scale type for the main cover image, which subclasses can override; the second cover always
     * uses FIT_XY.
     */
    protected com.facebook.drawee.drawable.ScalingUtils.ScaleType getPlaceholder() {
        return com.facebook.drawee.drawable.ScalingUtils.ScaleType.CENTER_CROP;
    }
}

/*
 * Binds a row of three user cards, each with an avatar, name, fan-count line and follow button.
 * The constructor creates one FollowHelper from the item's context and keeps it for every bind.
 * findViews lets the base fill cardViews, finds the display and follow views inside each card, and
 * fixes the avatar heights once. bindUser then writes one slot's fan count and hands its user and
 * button to the helper.
 */
package com.evteria.live.michannel.holder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.common.utils.ServiceLocator;
import com.evteria.live.main.R;
import com.evteria.live.michannel.helper.FollowHelper;
import com.evteria.live.michannel.viewmodel.ChannelUserViewModel;

import java.util.Arrays;

public class UserCardHolder extends ChannelBaseHolder {
    protected int[] displayIds;
    protected int[] concernIds;

    protected TextView[] displayViews;
    protected TextView[] concernViews;
    private FollowHelper userLevelBinder;

    public UserCardHolder(View itemView) {
        super(itemView);
        userLevelBinder = new FollowHelper(itemView.getContext());
    }

    @Override
    protected void initIds() {
        // card
        itemCount = 3;
        circleIds = new int[]{R.id.single_card_1, R.id.single_card_2, R.id.single_card_3};
        // image
        singleIvIds = new int[itemCount];
        Arrays.fill(singleIvIds, R.id.avatar_iv);
        // name
        singleTvIds = new int[itemCount];
        Arrays.fill(singleTvIds, R.id.name_tv);
        // display
        displayIds = new int[itemCount];
        Arrays.fill(displayIds, R.id.display_tv);
        // concern
        concernIds = new int[itemCount];
        Arrays.fill(concernIds, R.id.concern_btn);
    }

    @Override
    protected void findViews() {
        super.findViews();
        // text
        displayViews = new TextView[itemCount];
        concernViews = new TextView[itemCount];

        for (int i = 0; i < itemCount; i++) {
            displayViews[i] = (TextView) findViewIn(cardViews[i], displayIds[i]);
            concernViews[i] = (TextView) findViewIn(cardViews[i], concernIds[i]);
        }

        // image size
        for (int i = 0; i < itemCount; i++) {
            // Avatar heights are set once here because they depend only on the screen width. For
            // example, 1080 px with SIDE_MARGIN 45 and SMALL_GAP 9 gives (1080 - 90 - 18) / 3 =
            // 324 px.
            ViewGroup.LayoutParams params = singleIvs[i].getLayoutParams();
            params.height = (ServiceLocator.getDisplayInfo().getScreenWidth() - SIDE_MARGIN * 2 - SMALL_GAP * 2) / 3;
        }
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
    protected void bindUser(ChannelUserViewModel.UserItemData item, int pos) {
        // fans count
        displayViews[pos].setText(ServiceLocator.getApplication().getString(R.string.michannel_fans_cnt, item.getUser().getFansNum()));
        // concern
        userLevelBinder.checkLoginAndFollow(item.getUser(), concernViews[pos]);
    }
}

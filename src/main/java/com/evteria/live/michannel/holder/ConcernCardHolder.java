/*
 * Shows three equal-size live cards in a row, each with its anchor's nickname and a follow button.
 * The base constructor calls initIds, createViewArrays and bindCardViews, so concernIds and
 * concernViews are filled alongside the base arrays and carry no initializers. bindItem runs the
 * base binding first, then sets up the button from the item's follow state and sends clicks to
 * FollowHelper.
 */
package com.evteria.live.michannel.holder;

import android.view.View;
import android.widget.TextView;

import com.common.utils.ServiceLocator;
import com.evteria.live.main.R;
import com.evteria.live.michannel.helper.FollowHelper;
import com.evteria.live.michannel.viewmodel.ChannelLiveViewModel;

import java.util.Arrays;

/**
 * 关注卡片: three live cards, each with a follow button for its anchor (uiType 13). The adapter
 * keeps the follow state of the items (setIsFocus) and binds the row again when it changes.
 */
public class ConcernCardHolder extends ChannelBaseHolder {
    protected int[] concernIds;
    protected TextView[] concernViews;
    private FollowHelper followHelper;

    public ConcernCardHolder(View itemView) {
        super(itemView);
        // Assigned only after the base constructor returns, so the hooks that constructor runs
        // cannot use it.
        followHelper = new FollowHelper(itemView.getContext());
    }

    @Override
    protected void initIds() {
        itemCount = 3;
        circleIds = new int[]{R.id.single_card_1, R.id.single_card_2, R.id.single_card_3};
        // Every cell reuses the same inner ids, because each lookup is scoped to its own cell.
        singleIvIds = new int[itemCount];
        Arrays.fill(singleIvIds, R.id.cover_iv);
        singleTvIds = new int[itemCount];
        Arrays.fill(singleTvIds, R.id.name_tv);
        concernIds = new int[itemCount];
        Arrays.fill(concernIds, R.id.concern_btn);
    }

    @Override
    protected void createViewArrays() {
        super.createViewArrays();
        concernViews = new TextView[itemCount];
    }

    @Override
    protected void bindCardViews(int i) {
        super.bindCardViews(i);
        concernViews[i] = (TextView) findViewIn(cardViews[i], concernIds[i]);
    }

    @Override
    protected int getItemWidth() {
        // The screen width minus both side margins and the two gaps between cells, split three
        // ways; for example, (1080 - 2*40 - 2*20) / 3 = 320.
        return (ServiceLocator.getDisplayInfo().getScreenWidth() - SIDE_MARGIN * 2 - SMALL_GAP * 2) / 3;
    }

    @Override
    protected int getItemHeight() {
        return getItemWidth();
    }

    @Override
    protected boolean showsUserInfo() {
        return true;
    }

    @Override
    protected void bindItem(ChannelLiveViewModel.BaseItem item, int i) {
        super.bindItem(item, i);
        // An entry without a user gets no follow button and no click handler.
        if (item.getUser() == null) {
            concernViews[i].setVisibility(View.GONE);
            return;
        }
        concernViews[i].setVisibility(View.VISIBLE);
        followHelper.updateFollowView(item.getIsFocus(), concernViews[i]);
        // The button is passed along so the helper can mark it as followed once the request
        // succeeds.
        concernViews[i].setOnClickListener(v -> followHelper.checkLoginAndFollow(item.getUser(), concernViews[i]));
    }
}

/*
 * Opens the destination for a tapped entry in a SubAnchorRankingView and ignores taps that
 * isFastDoubleClick reports as repeats. A non-empty redirectUrl is opened through JumpUtils.
 * Otherwise the user's page opens, except in rank type 202, where a status other than 0 starts
 * VideoChatWatchActivity for that user instead.
 */
package com.evteria.live.rank;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.evteria.live.common.listener.ItemClickListener;
import com.evteria.live.infomation.activity.PersonInfoActivity;
import com.evteria.live.michannel.helper.JumpUtils;
import com.evteria.live.videochat.activity.VideoChatWatchActivity;

class RankingItemClickListener implements ItemClickListener {
    final SubAnchorRankingView rankingView;

    RankingItemClickListener(SubAnchorRankingView subAnchorRankingView) {
        this.rankingView = subAnchorRankingView;
    }

    @Override
    public void onItemClick(View v, int position) {
        if (!ServiceLocator.getIntentUtils().isFastDoubleClick()) {
            // The position goes straight to getUser, and the result is cast to RankUserData.
            RankUserData user = (RankUserData) this.rankingView.adapter.getUser(position);
            Logger.logInfoTagged("SubAnchorRankingView", " onItemBtnClick " + position + " url : " + user.redirectUrl);
            if (this.rankingView.rankType == 202) {
                if (!TextUtils.isEmpty(user.redirectUrl)) {
                    JumpUtils.openUri(this.rankingView.getContext(), user.redirectUrl);
                } else if (user.status == 0) {
                    // The activity starters cast the view's context to Activity, so the view has
                    // to be hosted with an activity context.
                    PersonInfoActivity.openUserPage((Activity) this.rankingView.getContext(), user.userId);
                } else {
                    VideoChatWatchActivity.start((Activity) this.rankingView.getContext(), user.userId);
                }
            } else if (!TextUtils.isEmpty(user.redirectUrl)) {
                JumpUtils.openUri(this.rankingView.getContext(), user.redirectUrl);
            } else {
                PersonInfoActivity.openUserPage((Activity) this.rankingView.getContext(), user.userId);
            }
        }
    }
}

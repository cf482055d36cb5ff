/*
 * When a director live starts, hands the stream over to DirectActivity and closes this live
 * screen. A LiveShow is built from the stream details plus the current user's avatar, nickname and
 * uid, DirectActivity is opened with the video quality and message rule, and then recording is
 * stopped if a live is active before this activity finishes.
 */
package com.evteria.live.video;

import com.common.log.Logger;
import com.mi.live.data.account.MyUserInfoManager;
import com.mi.live.data.query.model.MessageRule;
import com.evteria.live.data.LiveShow;
import com.evteria.live.video.presenter.DirectorPresenter;

class LiveDirectorCallback implements DirectorPresenter.DirectorView {
    final LiveActivity activity;

    LiveDirectorCallback(LiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDirectorLive(String liveId, String liveUrl, String cover, int videoQuality, MessageRule messageRule) {
        LiveShow liveShow = new LiveShow();
        liveShow.setUrl(liveUrl);
        liveShow.setLiveId(liveId);
        liveShow.setCoverUrl(cover);
        liveShow.setAvatar(MyUserInfoManager.getInstance().getAvatarId());
        liveShow.setNickname(MyUserInfoManager.getInstance().getNickname());
        liveShow.setUid(MyUserInfoManager.getInstance().getUid());

        DirectActivity.openDirectActivity(activity, liveShow, videoQuality, messageRule);

        // A finishing activity is skipped, so stopRecord and finish are not repeated on it.
        if (!activity.isFinishing()) {
            Logger.logVerboseTagged(activity.logTag, "onDirectorStatus DirectorPresenter");
            // isLiveActive is a static flag shared by all LiveActivity instances; recording is
            // stopped with reason "Director start" only while it is set.
            if (LiveActivity.isLiveActive) {
                activity.stopRecord("Director start");
            }
            activity.finish();
        }
    }

    @Override
    public void showTicketCount(int ticketCount) {
    }
}

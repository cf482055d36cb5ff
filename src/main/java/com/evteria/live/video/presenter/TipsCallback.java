/*
 * Receives PK events for the watched room and drives the PK view, top info view, gift panel,
 * attachment polling and toasts on the presenter. A PK start (type 0) sets up the PK view and
 * restarts the attachment sync, and a score update (type 1) refreshes the scores. onPkEnd shows
 * the result and syncs again. Both sides are ordered with this room's anchor first whenever the
 * room uid equals the first anchor's uuid, and swapped otherwise. Invite, reject and cancel events
 * toast only when the current user is the operator. isHiddenByUser is set during a PK and cleared
 * at its end.
 */
package com.evteria.live.video.presenter;

import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.mi.live.data.account.MyUserInfoManager;
import com.evteria.live.main.R;
import com.evteria.live.animation.PkUtils;
import com.evteria.live.proto.LivePk.AnchorPkGradingInfo;
import com.evteria.live.proto.LivePk.NewPKInfo;
import com.evteria.live.proto.LivePk.PKSetting;
import com.evteria.live.proto.LivePk.PkRewardAndPunishConfig;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

class TipsCallback implements DialogPresenter.Callback {

    final WatchPresenter this_ ;

    TipsCallback(WatchPresenter this_){
        this.this_ = this_  ;
    }

    @Override
    public void onPkUpdate(int type, NewPKInfo pKInfo, long timestamp) {
        // The return value is ignored; the cases below read the linkPkView field directly.
        this_.getLinkPkView();
        switch (type) {
            case 0:
                Logger.logVerboseTagged("PKLog", "pk uid = " + pKInfo.getFirst().getUuid() + " uid2 = " + pKInfo.getSecond().getUuid() + " liveid = " + pKInfo.getFirst().getLiveid());
                this_.anchorPresenter.onPkStart();
                int duration = 0;
                // The order is kept when the room uid equals the first anchor's uuid and swapped
                // otherwise; the live id passed is always the first anchor's.
                if (this_.roomData.getUid() == pKInfo.getFirst().getUuid().longValue()) {
                    this_.linkPkView.setAnchors(pKInfo.getFirst().getUuid().longValue(), pKInfo.getSecond().getUuid().longValue(), pKInfo.getFirst().getLiveid());
                } else {
                    this_.linkPkView.setAnchors(pKInfo.getSecond().getUuid().longValue(), pKInfo.getFirst().getUuid().longValue(), pKInfo.getFirst().getLiveid());
                }
                // Scores start at zero with no contributors and no tickets.
                this_.linkPkView.updateScore(0, 0, null, null, 0);
                String name = pKInfo.getSetting().getDuration().getName();
                // Duration is the first run of digits in the duration setting's name: "5 min"
                // gives 5, and a name with no digits leaves 0. A digit run too long for an int
                // makes parseInt throw NumberFormatException.
                Matcher matcher = Pattern.compile("\\d+").matcher(name);
                if (matcher.find()) {
                    duration = Integer.parseInt(matcher.group(0));
                }
                // A punish type of 2 passes an empty punish name instead of the setting's name.
                this_.linkPkView.initPk(pKInfo.getSetting().getContent().getName(), duration, 0, timestamp, pKInfo.getSetting().getPunish().getType().intValue() == 2 ? "" : pKInfo.getSetting().getPunish().getName());
                // The pending delayed attachment poll is disposed before syncRoomAttachment starts
                // a new one.
                if (this_.delayDisposable != null) {
                    this_.delayDisposable.dispose();
                }
                // Compared with the call in onPkEnd, only the sixth argument differs: true here,
                // false at the end.
                this_.syncRoomAttachment(this_.roomData.getRoomId(), this_.roomData.getUid(), true, this_.roomData.getLiveType(), false, true, true);
                this_.topInfoView.enterPkMode();
                this_.isHiddenByUser = true;
                if (this_.giftPanel != null) {
                    this_.giftPanel.setPkMode(true);
                    return;
                }
                return;
            case 1:
                Logger.logVerboseTagged("PKLog", "pk score = " + pKInfo.getFirst().getScore() + " score = " + pKInfo.getSecond().getScore());
                // Sides use the same ordering as at the start. The ticket total is the sum of both
                // sides and does not depend on the order; for example, 30 and 12 give 42.
                if (this_.roomData.getUid() == pKInfo.getFirst().getUuid().longValue()) {
                    this_.linkPkView.updateScore(pKInfo.getFirst().getScore().longValue(), pKInfo.getSecond().getScore().longValue(), pKInfo.getFirst().getContributorsList(), pKInfo.getSecond().getContributorsList(), pKInfo.getFirst().getTicket().longValue() + pKInfo.getSecond().getTicket().longValue());
                } else {
                    this_.linkPkView.updateScore(pKInfo.getSecond().getScore().longValue(), pKInfo.getFirst().getScore().longValue(), pKInfo.getSecond().getContributorsList(), pKInfo.getFirst().getContributorsList(), pKInfo.getFirst().getTicket().longValue() + pKInfo.getSecond().getTicket().longValue());
                }
                this_.isHiddenByUser = true;
                return;
            // Any other update type is ignored.
            default:
                return;
        }
    }

    @Override
    public void onPkEnd(NewPKInfo pKInfo, long leaverUid, int endType) {
        Logger.logVerboseTagged("PKLog", "pk end " + endType);
        // The view-side end handling runs only while a PK is shown; isHiddenByUser and the gift
        // panel's PK mode are reset in every case.
        if (this_.linkPkView != null && this_.linkPkView.isPking()) {
            // endType 1 means one side left. In every branch the leaver's nickname is passed
            // first. Code 3 is used when the leaver is this room's anchor, and code 4 for any
            // other leaver uid.
            if (endType == 1) {
                if (this_.roomData.getUid() == leaverUid) {
                    if (this_.roomData.getUid() == pKInfo.getFirst().getUuid().longValue()) {
                        PkUtils.showRunawayResult(this_.container, 3, pKInfo.getFirst().getNickname(), pKInfo.getSecond().getNickname());
                    } else {
                        PkUtils.showRunawayResult(this_.container, 3, pKInfo.getSecond().getNickname(), pKInfo.getFirst().getNickname());
                    }
                } else if (this_.roomData.getUid() == pKInfo.getFirst().getUuid().longValue()) {
                    PkUtils.showRunawayResult(this_.container, 4, pKInfo.getSecond().getNickname(), pKInfo.getFirst().getNickname());
                } else {
                    PkUtils.showRunawayResult(this_.container, 4, pKInfo.getFirst().getNickname(), pKInfo.getSecond().getNickname());
                }
                this_.linkPkView.stopPkDelayed(false, endType);
            } else {
                // Other end types show the final scores in the same room-first order, then the
                // result.
                if (pKInfo.getFirst().getUuid().longValue() == this_.roomData.getUid()) {
                    this_.linkPkView.updateScore(pKInfo.getFirst().getScore().longValue(), pKInfo.getSecond().getScore().longValue(), pKInfo.getFirst().getContributorsList(), pKInfo.getSecond().getContributorsList(), pKInfo.getFirst().getTicket().longValue() + pKInfo.getSecond().getTicket().longValue());
                } else {
                    this_.linkPkView.updateScore(pKInfo.getSecond().getScore().longValue(), pKInfo.getFirst().getScore().longValue(), pKInfo.getSecond().getContributorsList(), pKInfo.getFirst().getContributorsList(), pKInfo.getFirst().getTicket().longValue() + pKInfo.getSecond().getTicket().longValue());
                }
                this_.linkPkView.showResult();
            }
            if (this_.delayDisposable != null) {
                this_.delayDisposable.dispose();
            }
            // Restarts the attachment sync with the sixth argument false, and the top info view
            // leaves PK mode.
            this_.syncRoomAttachment(this_.roomData.getRoomId(), this_.roomData.getUid(), true, this_.roomData.getLiveType(), false, false, true);
            this_.topInfoView.exitPkMode();
        }
        // This runs even when no PK view was active, so an end event without a matching start
        // still clears these flags.
        this_.isHiddenByUser = false;
        if (this_.giftPanel != null) {
            this_.giftPanel.setPkMode(false);
        }
    }

    @Override
    public void onPkInviteReceived(long inviterUid, String inviterName, long inviteeUid, int type, String inviterAvatar, String inviteeName, String inviterLiveId, String inviteeLiveId, long timestamp, String title, String message, PKSetting pKSetting, String extra) {
    }

    @Override
    public void onPkInvite(long inviterUid, String inviterName, long inviteeUid, String inviterNickname, String inviteeNickname, long operatorUid) {
        // The anchor presenter is notified for every invite, whoever the operator is; only the
        // operator sees the toast.
        if (this_.anchorPresenter != null) {
            this_.anchorPresenter.onPkInviteSent();
        }
        if (operatorUid == MyUserInfoManager.getInstance().getUid()) {
            // pk_invite_wait is formatted with the inviter and invitee nicknames, in that order.
            ServiceLocator.getToastUtil().showToast(String.format(this_.activity.getString(R.string.pk_invite_wait), inviterNickname, inviteeNickname));
        }
    }

    @Override
    public void onPkReject(int type, long operatorUid, String nickname) {
        // Only reject types 1 and 2 are handled, and only when the current user is the operator;
        // all other rejects produce no toast and no notification.
        if ((type == 1 || type == 2) && operatorUid == MyUserInfoManager.getInstance().getUid()) {
            if (this_.anchorPresenter != null) {
                this_.anchorPresenter.onPkInviteClosed();
            }
            ServiceLocator.getToastUtil().showToast(String.format(this_.activity.getString(R.string.pk_reject_admin), nickname));
        }
    }

    @Override
    public void onPkCancel(int type, long operatorUid, String nickname) {
        // Unlike onPkInvite, the anchor presenter is notified only when the current user is the
        // operator, and only after the toast.
        if (operatorUid == MyUserInfoManager.getInstance().getUid()) {
            ServiceLocator.getToastUtil().showToast(String.format(this_.activity.getString(R.string.pk_has_cancel), nickname));
            if (this_.anchorPresenter != null) {
                this_.anchorPresenter.onPkInviteClosed();
            }
        }
    }

    @Override
    public void onPkExtend(long time) {
        // The extension time is not used; the toast text is fixed.
        ServiceLocator.getToastUtil().showToast(this_.activity.getString(R.string.pk_ext));
    }

    @Override
    public void onPkWinBox() {
        if (this_.linkPkView != null) {
            this_.linkPkView.showWinBox();
        }
    }

    @Override
    public void onPkGradingInfo(AnchorPkGradingInfo info) {
        if (this_.activity != null) {
            this_.activity.showPkGrading(info);
        }
    }

    @Override
    public void onRewardAndPunishConfig(PkRewardAndPunishConfig pkRewardAndPunishConfig) {
        this_.handleRewardAndPunish(pkRewardAndPunishConfig);
    }
}

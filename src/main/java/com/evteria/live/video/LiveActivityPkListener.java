/*
 * Handles PK callbacks from DialogPresenter for a LiveActivity by updating that activity's dialog,
 * PK view, top info bar, toasts and handler messages. Invites build a message and either reuse the
 * activity's existing progressDialog or create one and store it, so a later cancel can dismiss it.
 * Info updates with effect time 0 set up a new PK and with 1 refresh scores, always putting the
 * room owner's side first. End, grading and reward-or-punish callbacks show results and ranks and
 * manage the punishment expression and the rescue gift button, timed through the activity's
 * mainHandler2 with message 122.
 */
package com.evteria.live.video;

import android.content.DialogInterface;
import android.support.annotation.MainThread;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.common.log.Logger;
import com.common.thread.MainThreadHandler;
import com.common.utils.ServiceLocator;
import com.common.view.dialog.CommonAlertDialog;
import com.mi.live.data.account.MyUserInfoManager;
import com.evteria.live.animation.PkUtils;
import com.evteria.live.dao.Expression;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.expression.model.ExpressionEx;
import com.evteria.live.line.util.LineDataUtil;
import com.evteria.live.main.R;
import com.evteria.live.proto.LivePk.AnchorPkGradingInfo;
import com.evteria.live.proto.LivePk.GradingInfo;
import com.evteria.live.proto.LivePk.NewPKInfo;
import com.evteria.live.proto.LivePk.PKSetting;
import com.evteria.live.proto.LivePk.PkRewardAndPunishConfig;
import com.evteria.live.proto.LivePk.RescueGift;
import com.evteria.live.proto.LivePk.RewardAndPunishmentData;
import com.evteria.live.utils.StringUtils;
import com.evteria.live.video.presenter.DialogPresenter;
import com.evteria.live.video.view.bottom.model.Span;

import io.reactivex.Observable;

import org.greenrobot.eventbus.EventBus;

class LiveActivityPkListener implements DialogPresenter.PkInviteCallback {
    /**
     * Every callback reads or writes fields of this activity, such as progressDialog, linkPKView,
     * gradingInfo and mainHandler2.
     */
    final LiveActivity activity;

    LiveActivityPkListener(LiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPkInvite(long uuid, String liveId, long videoId, int pkType, String sponsorName, String remoteName,
                  String duration, String punish, long pkId, String adminID, String adminName, PKSetting pkSetting, String pkSettingId) {

        // When a dialog already exists, its message and both buttons are replaced in place;
        // otherwise a new CommonAlertDialog is built and stored in activity.progressDialog.
        if (activity.progressDialog != null) {
            String msg = "";
            // pkType 0 is a direct invite, with the punishment text added when punish is
            // non-empty. Any other type uses the admin text, naming adminName when the current
            // user's uuid equals uuid and sponsorName otherwise.
            if (pkType == 0) {
                if (punish != null && !punish.equals("")) {
                    msg = String.format(activity.getString(R.string.pk_invite_content_with_punish), sponsorName,
                            duration, remoteName, punish);
                } else {
                    msg = String.format(activity.getString(R.string.pk_invite_content), sponsorName,
                            duration, remoteName);
                }
            } else {
                String adminNickName = "";
                if (MyUserInfoManager.getInstance().getUuid() == uuid) {
                    adminNickName = adminName;
                } else {
                    adminNickName = sponsorName;
                }
                msg = String.format(activity.getString(R.string.pk_admin_invite_content), adminID,
                        adminNickName, duration, remoteName);
            }
            // prelen and pstlen mark exactly the appended notice and setting id, so only that tail
            // gets the color. For example, a 40-character message plus 12 appended characters
            // colors the range 40 to 52.
            if (!TextUtils.isEmpty(pkSettingId)) {
                int prelen = msg.length();
                msg += ServiceLocator.getApplication().getString(R.string.accept_pk_attension) + pkSettingId;
                int pstlen = msg.length();

                SpannableString spannableString = new SpannableString(msg);
                spannableString.setSpan(new ForegroundColorSpan(activity.getResources().getColor(R.color.black_80_transparent)), prelen, pstlen, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                activity.progressDialog.setMessage(spannableString);
            } else {
                activity.progressDialog.setMessage(msg);
            }
            // The reused dialog accepts through PkInviteClickListener, while a newly built one
            // uses PkInviteWithLinkListener; the reject listeners differ in the same way.
            activity.progressDialog.setButton(DialogInterface.BUTTON_POSITIVE,
                    activity.getString(R.string.accept), new PkInviteClickListener(this, pkType, uuid,
                            videoId, pkId, liveId, pkSetting));
            activity.progressDialog.setButton(DialogInterface.BUTTON_NEGATIVE, activity.getString(R.string.deny),
                    new PkRejectClickListener(this, uuid, videoId, pkType, pkId));
        } else {
            CommonAlertDialog.Builder builder = new CommonAlertDialog.Builder(activity);

            String msg = "";
            if (pkType == 0) {
                if (punish != null && !punish.equals("")) {
                    msg = String.format(activity.getString(R.string.pk_invite_content_with_punish), sponsorName,
                            duration, remoteName, punish);
                } else {
                    msg = String.format(activity.getString(R.string.pk_invite_content), sponsorName,
                            duration, remoteName);
                }
            } else {
                String adminNickName = "";
                if (MyUserInfoManager.getInstance().getUuid() == uuid) {
                    adminNickName = adminName;
                } else {
                    adminNickName = sponsorName;
                }
                msg = String.format(activity.getString(R.string.pk_admin_invite_content), adminID,
                        adminNickName, duration, remoteName);
            }

            // The title is set only on a newly built dialog; a reused dialog keeps the title it
            // already has.
            builder.setTitle3(activity.getString(R.string.pk_invite));
            if (!TextUtils.isEmpty(pkSettingId)) {
                int prelen = msg.length();
                msg += ServiceLocator.getApplication().getString(R.string.accept_pk_attension) + pkSettingId;
                int pstlen = msg.length();

                SpannableString spannableString = new SpannableString(msg);
                spannableString.setSpan(new ForegroundColorSpan(activity.getResources().getColor(R.color.black_80_transparent)), prelen, pstlen, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                builder.setMessage(spannableString);
            } else {
                builder.setMessage(msg);
            }
            builder.setNegativeButton(activity.getString(R.string.deny), new PkRejectDialogListener(this, uuid, videoId, pkType, pkId));
            builder.setPositiveButton(activity.getString(R.string.accept), new PkInviteWithLinkListener(this, pkType, uuid,
                    videoId, pkId, liveId, pkSetting));
            activity.progressDialog = builder.create();
        }
        // Runs in both branches, so the invite is shown whether the dialog was reused or new.
        activity.progressDialog.show();
    }

    @Override
    @MainThread
    public void onPkInfoUpdate(int pkEffectTime, NewPKInfo newPKInfo, long pkId) {
        // Effect time 0 sets up a new PK, 1 refreshes scores, and any other value is ignored.
        switch (pkEffectTime) {
            case 0:
                // The room owner is always passed as the first anchor, while the live id always
                // comes from the first entry.
                if (activity.roomData.getUid() == newPKInfo.getFirst().getUuid().longValue()) {
                    activity.linkPKView.setAnchors(
                            newPKInfo.getFirst().getUuid().longValue(),
                            newPKInfo.getSecond().getUuid().longValue(),
                            newPKInfo.getFirst().getLiveid());
                } else {
                    activity.linkPKView.setAnchors(
                            newPKInfo.getSecond().getUuid().longValue(),
                            newPKInfo.getFirst().getUuid().longValue(),
                            newPKInfo.getFirst().getLiveid());
                }
                // Unlike setAnchors, room ids keep the message's first and second order.
                activity.linkPKView.setPkRoomIds(
                        newPKInfo.getFirst().getUuid().longValue(),
                        newPKInfo.getSecond().getUuid().longValue());
                activity.linkPKView.updateScore(0, 0, null, null,0);
                // The duration comes from the duration setting's name after
                // StringUtils.stripNonDigits; if the result is not a valid int, parseInt throws
                // NumberFormatException. Punishment type 2 sends empty punishment text.
                activity.linkPKView.initPk(newPKInfo.getSetting().getContent().getName(),
                        Integer.parseInt(StringUtils.stripNonDigits(newPKInfo.getSetting().getDuration().getName())),
                        0, pkId,
                        newPKInfo.getSetting().getPunish().getType().intValue() == 2 ? "" : newPKInfo.getSetting().getPunish().getName());
                EventBus.getDefault().post(new EventClass.PkStartEvent());
                activity.watchTopInfoView.enterPkMode();
                // Start state is reset: isPkStarted is cleared, any earlier grading info is
                // dropped and lastBeatTime is set to now, before trackPkStart is called with no
                // grading info.
                activity.isPkStarted = false;
                activity.gradingInfo = null;
                activity.lastBeatTime = System.currentTimeMillis();
                activity.trackPkStart((GradingInfo)null, true);
                break;
            case 1:
                if (activity.roomData.getUid() == newPKInfo.getFirst().getUuid().longValue()) {
                    // Scores and contributor lists are swapped so this room's owner comes first.
                    // The ticket total is the sum of both sides in either case, so tickets of 30
                    // and 20 give 50.
                    activity.linkPKView.updateScore(
                            newPKInfo.getFirst().getScore().longValue(),
                            newPKInfo.getSecond().getScore().longValue(),
                            newPKInfo.getFirst().getContributorsList(),
                            newPKInfo.getSecond().getContributorsList(),
                            newPKInfo.getFirst().getTicket().longValue() + newPKInfo.getSecond().getTicket().longValue());
                } else {
                    activity.linkPKView.updateScore(
                            newPKInfo.getSecond().getScore().longValue(),
                            newPKInfo.getFirst().getScore().longValue(),
                            newPKInfo.getSecond().getContributorsList(),
                            newPKInfo.getFirst().getContributorsList(),
                            newPKInfo.getFirst().getTicket().longValue() + newPKInfo.getSecond().getTicket().longValue());
                }
                break;
        }
    }

    @Override
    public void onPkEnd(NewPKInfo newPKInfo, long reason, int bingo) {
        // If a result is already on screen, the UI is left alone and only trackPkEnd runs.
        boolean result = activity.linkPKView.isResultShown();
        //myself
        boolean isMe = false;
        if (!result) {
            // bingo 1 is shown as a runaway: mode 1 when reason equals the current user's uuid,
            // which also sets isMe, and mode 2 otherwise, followed by a delayed stop. Any other
            // bingo posts the final scores with the owner's side first and then shows the result.
            if (bingo == 1) {
                if (reason == MyUserInfoManager.getInstance().getUuid()) {
                    isMe = true;
                    PkUtils.showRunawayResult(activity.containerView, 1, newPKInfo.getFirst().getNickname(), newPKInfo.getSecond().getNickname());
                } else {
                    PkUtils.showRunawayResult(activity.containerView, 2, newPKInfo.getFirst().getNickname(), newPKInfo.getSecond().getNickname());
                }
                activity.linkPKView.stopPkDelayed(false, bingo);
            } else {
                if (newPKInfo.getFirst().getUuid().longValue() == activity.roomData.getUid()) {
                    activity.linkPKView.updateScore(newPKInfo.getFirst().getScore(),
                            newPKInfo.getSecond().getScore(),
                            newPKInfo.getFirst().getContributorsList(),
                            newPKInfo.getSecond().getContributorsList(),
                            newPKInfo.getFirst().getTicket() + newPKInfo.getSecond().getTicket()
                    );
                } else {
                    activity.linkPKView.updateScore(newPKInfo.getSecond().getScore(),
                            newPKInfo.getFirst().getScore(), newPKInfo.getSecond().getContributorsList(),
                            newPKInfo.getFirst().getContributorsList(),
                            newPKInfo.getFirst().getTicket() + newPKInfo.getSecond().getTicket()
                    );
                }
                activity.linkPKView.showResult();
            }
            activity.watchTopInfoView.exitPkMode();
        }
        activity.trackPkEnd(activity.gradingInfo, newPKInfo, isMe);
    }

    @Override
    public void onPkBegin(final long videoId, final String liveId, final long uuid,
                  final String sponsorName, String duration, final long pkId) {
        // beginPk runs on the RxJava io scheduler rather than the calling thread. The last
        // argument is 1 when LineDataUtil.isModeEight is true and 0 otherwise.
        Observable.just(0).observeOn(io.reactivex.schedulers.Schedulers.io()).subscribe(integer ->
                PkUtils.beginPk(videoId, activity.roomData.getRoomId(), uuid, liveId, LineDataUtil.isModeEight() ? 1 : 0));
    }

    @Override
    public void onPkDeny(int resCode, long pkId, String liveId) {
        // Only result codes 0 and 2 show the deny toast and restore the start-PK option on the
        // grading presenter; all other codes do nothing.
        if (resCode == 0 || resCode == 2) {
            ServiceLocator.getToastUtil().showToast(activity.getString(R.string.pk_deny));
            if (activity.gradingPresenter != null) {
                activity.gradingPresenter.showStartPk();
            }
        }
    }

    @Override
    public void onPkInviteCancel(int pkType, long videoId, String liveId) {
        // pkType 1 uses the admin-cancel text; every other type uses the invite-denied text. The
        // dialog is dismissed only when it is showing.
        if (pkType == 1) {
            ServiceLocator.getToastUtil().showToast(activity.getString(R.string.pk_cancel_admin));
        } else {
            ServiceLocator.getToastUtil().showToast(activity.getString(R.string.pk_invite_deny));
        }
        if (activity.progressDialog != null && activity.progressDialog.isShowing()) {
            activity.progressDialog.dismiss();
        }
    }

    @Override
    public void onPkExtended(long videoId) {
        ServiceLocator.getToastUtil().showLongToast(activity.getString(R.string.pk_ext));
    }

    @Override
    public void onPkWinBox() {
        // The win box is shown only when the PK view exists.
        if (activity.linkPKView != null) {
            activity.linkPKView.showWinBox();
        }
    }

    @Override
    public void onGradingInfo(AnchorPkGradingInfo msg) {
        boolean isGrading;
        // A grading status of 0 means not grading; any other value means grading.
        if (msg.getGradingstatus().intValue() == 0) {
            isGrading = false;
        } else {
            msg.getGradingstatus().intValue();
            isGrading = true;
        }
        // Only the first grading entry is used. It is stored in gradingInfo even when
        // liveSignalHelper is null, and trackPkEnd later receives it.
        if (msg.getGradingInfoList() != null && msg.getGradingInfoList().size() >= 1) {
            if (activity.liveSignalHelper != null) {
                activity.liveSignalHelper.showGrading(isGrading, msg.getGradingInfoList().get(0), msg.getGradingMsg());
            }
            activity.gradingInfo = msg.getGradingInfoList().get(0);
        }
    }

    @Override
    public void onRewardAndPunish(PkRewardAndPunishConfig msg) {
        // Configs for any uuid other than this room's owner are ignored, and only the first data
        // entry is read.
        if (!msg.getUuid().equals(activity.roomData.getUid())) {
            return;
        }
        if (msg.getRewardAndPunishmentDataList() != null && msg.getRewardAndPunishmentDataList().size() > 0) {

            RewardAndPunishmentData rewardAndPunish = msg.getRewardAndPunishmentDataList().get(0);
            // After a successful rescue, the expression is cleared after 1000 ms, and message 122
            // is removed and then sent immediately, so only one copy is ever queued.
            if (rewardAndPunish.getRescueSuccess()) {
                MainThreadHandler.postDelayed(new MagicExpressionClearTask(this), 1000);
                activity.mainHandler2.removeMessages(122);
                activity.mainHandler2.sendEmptyMessage(122);
            } else if (rewardAndPunish.getDuration() > 0) {

                // Searches the cached expressions in order and stops at the first one whose
                // emoticon id matches.
                Expression expr = null;
                if (activity.giftCache.getExpressionList() != null && activity.giftCache.getExpressionList().size() > 0) {
                    for (ExpressionEx obj : activity.giftCache.getExpressionList()) {
                        if (obj.getBitmapUrl().getEmoticonId() == rewardAndPunish.getEmotionId().intValue()) {
                            expr = obj.getBitmapUrl();
                            break;
                        }
                    }
                    if (expr != null) {
                        if (rewardAndPunish.getRescueGiftList() != null
                                && rewardAndPunish.getRescueGiftList().size() > 0) {
                            // Only the first rescue gift is used. Its owned and total counts fill
                            // the span, the fast-send button is shown, and message 122 is
                            // rescheduled after duration milliseconds, replacing any copy still
                            // pending.
                            RescueGift rescueGift = rewardAndPunish.getRescueGiftList().get(0);
                            if (rescueGift != null) {
                                Span span = new Span();
                                span.ownedCount = rescueGift.getRescueGiftOwnedCnt();
                                span.totalCount = rescueGift.getRescueGiftCnt();
                                activity.bottomArea.setSpeedyGiftStatus(0);
                                activity.bottomAreaCallback.getFastSendBtn().setVisibility(View.VISIBLE);
                                activity.bottomArea.updateFastSendWidget(null, null, rescueGift.getRescueGiftId().intValue(), span);

                                activity.mainHandler2.removeMessages(122);
                                activity.mainHandler2.sendEmptyMessageDelayed(122, rewardAndPunish.getDuration());
                            }
                        }
                        Logger.logVerboseTagged("MagicExpressionManager:", "PK惩罚表情-开始展示");
                        // The expression is shown for the same duration whether or not a rescue
                        // gift was found.
                        activity.handleExpressionEvent(false, expr, rewardAndPunish.getDuration());
                    } else {
                        Logger.logVerboseTagged("MagicExpressionManager:", " PK惩罚表情id:" + rewardAndPunish.getEmotionId().intValue() + " 未匹配");
                    }
                } else {
                    Logger.logVerboseTagged("MagicExpressionManager:", " pklist is null");
                }
            }
        }
    }


}

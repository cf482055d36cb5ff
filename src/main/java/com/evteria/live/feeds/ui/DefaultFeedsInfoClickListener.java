/*
 * Turns taps on feed items and their comments into app actions: opening live rooms and detail,
 * journal, long-text or replay-set screens, toggling likes, following owners, confirming
 * deletions, starting comment replies and building share payloads. Every handler reads its Context
 * from a weak reference and returns quietly once that is gone. The delete, like, comment-send and
 * comment-delete presenters are public fields filled in from outside; this class only calls them
 * when set and destroys them in release. Replying takes two steps: onClickCommentButton or
 * onClickComment stores the target feed and a prepared comment in shared fields, and
 * onRequestCodeReply later adds the text and hands both to the comment sender. Each share path
 * finds a local cover image through several caches, builds per-platform texts from string
 * resources and passes a key-value map to ShareDialogHelper.
 */
package com.evteria.live.feeds.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.View;

import com.common.base.BaseActivity;
import com.common.image.fresco.FrescoImageLoader;
import com.common.log.Logger;
import com.common.utils.BuildConfigUtils;
import com.common.utils.ServiceLocator;
import com.common.view.dialog.CommonAlertDialog;
import com.mi.live.data.account.AccountManager2;
import com.mi.live.data.account.MyUserInfoManager;
import com.mi.live.data.roomthrottle.CurrentLiveManager;
import com.evteria.live.base.BaseAppActivity;
import com.evteria.live.common.keyboard.KeyboardUtils;
import com.evteria.live.dao.Relation;
import com.evteria.live.data.LiveShow;
import com.evteria.live.db.adapter.RelationAdapter;
import com.evteria.live.dialog.BindPhoneNumberDialog;
import com.evteria.live.dialog.ShareDialogHelper;
import com.evteria.live.feeds.activity.CommentInputActivity;
import com.evteria.live.feeds.activity.FeedsDetailActivity;
import com.evteria.live.feeds.activity.FeedsDetailForVideoActivity;
import com.evteria.live.feeds.activity.FeedsJournalActivity;
import com.evteria.live.feeds.activity.LongTextActivity;
import com.evteria.live.feeds.activity.ShowFeedsReplaysetDetailActivity;
import com.evteria.live.feeds.fragment.FeedsListFragment;
import com.evteria.live.feeds.model.FeedsCommentModel;
import com.evteria.live.feeds.model.FeedsInfo;
import com.evteria.live.feeds.model.ReleaseFeedsInfoModel;
import com.evteria.live.feeds.model.ReleaseObject;
import com.evteria.live.feeds.presenter.FeedsCommentDeletePresenter;
import com.evteria.live.feeds.presenter.FeedsCommentSendPresenter;
import com.evteria.live.feeds.presenter.FeedsInfoDeletePresenter;
import com.evteria.live.feeds.presenter.FeedsLikePresenter;
import com.evteria.live.feeds.utils.FeedsCommentUtils;
import com.evteria.live.fragment.NewReportFragment;
import com.evteria.live.infomation.activity.PersonInfoActivity;
import com.evteria.live.infomation.module.feeds.PersonInfoFeedsClickListener;
import com.evteria.live.main.R;
import com.evteria.live.michannel.ChannelParam;
import com.evteria.live.proto.User.BindPhoneInfo;
import com.evteria.live.relation.RelationManager;
import com.evteria.live.scheme.SchemeActivity;
import com.evteria.live.statistics.StatisticsManager2;
import com.evteria.live.utils.AttachmentUtils;
import com.evteria.live.utils.AvatarLoader;
import com.evteria.live.utils.PasswordVerifier;
import com.evteria.live.utils.ShareImageUtils;
import com.evteria.live.video.WatchActivity;
import com.evteria.live.video.view.bottom.model.PanelItem;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Declares no abstract method of its own. A subclass can override getChannelParam, isClickable or
 * isLongClickable to change behavior, and onClickShowDetailButton tags the screens it opens by
 * checking for two known subclass types.
 */
public abstract class DefaultFeedsInfoClickListener implements FeedsActionCallback {
    /**
     * Held weakly, so this listener never keeps the screen alive by itself. Every handler that
     * needs a Context checks both the reference and get(), and does nothing when either is null.
     */
    protected WeakReference<Context> contextReference = null;
    /**
     * Target feed of the reply in progress. It is set together with commentToServer by
     * onClickCommentButton and onClickComment, read by onRequestCodeReply, and reset by
     * clearFeedsInfo and release.
     */
    public FeedsInfo feedsInfo = null;
    /**
     * Comment built before its text is known: sender uid and nickname, feed id and feed owner,
     * plus the replied-to user for replies. onRequestCodeReply fills in content.
     */
    public FeedsCommentUtils.FeedsComment commentToServer = null;
    /**
     * None of the four presenters is created in this class. Each call site skips its action when
     * its field is null, and release destroys and nulls all four.
     */
    public FeedsCommentDeletePresenter actionHelper = null;
    public FeedsInfoDeletePresenter deleteHelper = null;
    public FeedsLikePresenter likeHelper = null;
    public FeedsCommentSendPresenter commentSender = null;
    /**
     * Optional list read only by onFeedsMoreClick to build the swipe list handed to WatchActivity.
     * It is stored as given.
     */
    protected List<FeedsInfo> feedsList = null;
    /**
     * Holds only the helper opened by the backset, replay and picture share paths. The journal and
     * video paths create a helper that is not kept here, so dismissShareDialog cannot close those.
     */
    private ShareDialogHelper shareDialog = null;

    /**
     * Leaves contextReference null, so every handler that needs a context returns early until
     * setContext is called.
     */
    public DefaultFeedsInfoClickListener() {
    }

    /**
     * A null context is ignored and leaves the reference null.
     */
    public DefaultFeedsInfoClickListener(Context context) {
        if (context != null) {
            this.contextReference = new WeakReference(context);
        }
    }

    /**
     * Replaces any earlier context. Null is ignored, so this cannot clear the reference; release
     * does that.
     */
    public void setContext(Context context) {
        if (context != null) {
            this.contextReference = new WeakReference(context);
        }
    }

    /**
     * Tears down in a fixed order: the presenters, then the context reference, then the pending
     * comment and the kept share helper. Afterwards like, delete and send requests are skipped
     * until new presenters are assigned, and context-dependent handlers return early until
     * setContext is called again.
     */
    public void release() {
        if (actionHelper != null) {
            actionHelper.destroy();
            actionHelper = null;
        }
        if (deleteHelper != null) {
            deleteHelper.destroy();
            deleteHelper = null;
        }
        if (likeHelper != null) {
            likeHelper.destroy();
            likeHelper = null;
        }
        if (commentSender != null) {
            commentSender.destroy();
            commentSender = null;
        }
        // A reference whose context was already collected stays non-null. Every handler also
        // checks get(), so it acts the same as a null reference.
        if (contextReference != null && contextReference.get() != null) {
            contextReference.clear();
            contextReference = null;
        }

        feedsInfo = null;
        commentToServer = null;
        shareDialog = null;
    }

    /**
     * Only reaches a helper kept in shareDialog. Nothing happens when no such share was opened or
     * after release.
     */
    public void dismissShareDialog() {
        if (shareDialog != null) {
            shareDialog.dismissDialog();
        }
    }

    public void setFeedsList(List<FeedsInfo> feedsList) {
        this.feedsList = feedsList;
    }

    /**
     * Drops the pending reply, so a later onRequestCodeReply logs and returns without sending.
     */
    public void clearFeedsInfo() {
        this.feedsInfo = null;
        this.commentToServer = null;
    }

    /**
     * Second half of the reply exchange. It takes the typed text after one of the comment handlers
     * has stored feedsInfo and commentToServer. Null or empty text returns without touching the
     * pending state, so the same reply can still be completed by a later call.
     */
    public void onRequestCodeReply(String s) {
        if (TextUtils.isEmpty(s)) {
            return;
        }
        // Reached when no comment handler ran first or the state was cleared. Both fields are
        // wiped so a half-built comment is not reused.
        if (feedsInfo == null || commentToServer == null) {
            Logger.logVerbose("DefaultFeedsInfoClickListener handleRequetCodeReply feedsInfoable == null || commentToServer == null");
            clearFeedsInfo();
            return;
        }
        // The fields are not reset after sending. Another non-empty reply before they change
        // reuses the same target and the same comment object with new content.
        commentToServer.content = s;
        if (commentSender != null) {
            commentSender.sendComment(feedsInfo, commentToServer);
        }
    }

    /**
     * Opens the profile of uid after hiding the keyboard. A uid of 0 or less is ignored. The
     * stored context is cast to Activity for the keyboard call.
     */
    @Override
    public void onCountChanged(long uid, int from) {
        if (uid <= 0L || contextReference == null || contextReference.get() == null) {
            return;
        }
        KeyboardUtils.hideKeyboard(((Activity) contextReference.get()));
        PersonInfoActivity.start(contextReference.get(), uid, from);
    }

    /**
     * Opens the content behind a feed's more area by content type: 0 enters a live room, 3 goes
     * through onClickShowDetailButton with jump off, and 5 opens the replay-set screen. Any other
     * type does nothing.
     */
    @Override
    public void onFeedsMoreClick(FeedsInfo feedsInfo, View view) {
        if (feedsInfo == null || contextReference == null || contextReference.get() == null) {
            return;
        }
        // The user's own type 0 feed is stopped here with a toast before any room lookup.
        if (feedsInfo.getFeedsContentType() == 0 && feedsInfo.getOwnerUserId() == AccountManager2.getInstance().getUuidAsLong()) {
            ServiceLocator.getToastUtil().showToast(R.string.enter_mylive_toast);
            return;
        }
        Context context = contextReference.get();
        switch (feedsInfo.getFeedsContentType()) {
            case 0: {
                // Every entry of feedsList, including the clicked one, is converted so
                // WatchActivity can offer the whole list. With no list set, this stays empty.
                List<LiveShow> list = new ArrayList<>();
                if (this.feedsList != null) {
                    for (FeedsInfo info : this.feedsList) {
                        LiveShow liveShow = new LiveShow();
                        liveShow.parse(info);
                        list.add(liveShow);
                    }
                }
                LiveShow liveShow = new LiveShow();
                liveShow.parse(feedsInfo);
                // A room opens only when some live id is current and it differs from the clicked
                // feed's id. A null current id, or the same id, opens nothing and falls through to
                // break.
                String curLiveId = CurrentLiveManager.getInstance().getCurrentLiveId();
                if (curLiveId != null && !curLiveId.equals(liveShow.getLiveId())) {
                    // appType 4 goes through the scheme route with a source tag built from uid and
                    // live id. For uid 1001 and live id L9 the tag is feeds-1001-L9.
                    if (liveShow.appType == 4) {
                        String appStr = String.format("feeds-%s-%s", liveShow.getUid(), liveShow.getLiveId());
                        SchemeActivity.openLiveRoom(context, liveShow.getUid(), liveShow.getLiveId(), appStr);
                        return;
                    }
                    // With a context that is not an Activity, this step opens nothing.
                    if (context instanceof Activity) {
                        Logger.logVerboseTagged("DefaultFeedsInfoClickListener", "start open activity, type = " + liveShow.getLiveType());
                        // Live type 1 opens the single room. Every other live type also passes the
                        // converted list and the tapped view.
                        if (liveShow.getLiveType() == 1) {
                            WatchActivity.openActivity((Activity) context, liveShow);
                        } else if (liveShow.getLiveType() == 0) {
                            WatchActivity.openActivityWithList((Activity) context, liveShow, list, view, 1);
                        } else {
                            WatchActivity.openActivityWithList((Activity) context, liveShow, list, view, 1);
                        }
                    }
                }
                break;
            }
            case 3:
                onClickShowDetailButton(feedsInfo, false);
                break;
            case 5: {
                // The replay-set screen gets the feed id, owner id, back-show count and a fixed
                // extra_from value of 1.
                Intent mapIntent = new Intent(context, ShowFeedsReplaysetDetailActivity.class);
                mapIntent.putExtra("feedsIdIn", feedsInfo.getFeedsInfoId());
                mapIntent.putExtra("userIdIn", feedsInfo.getOwnerUserId());
                mapIntent.putExtra("back_show_count", feedsInfo.getBackShowCount());
                mapIntent.putExtra("extra_from", 1);
                context.startActivity(mapIntent);
            }
            break;
        }
    }

    /**
     * Sends the opposite of the current isSelfLike, so a liked feed is unliked and an unliked one
     * liked. The feed's local like state is not changed here. Without a likeHelper, the tap does
     * nothing.
     */
    @Override
    public void onClickLikeButton(FeedsInfo feedsInfo) {
        if (feedsInfo == null) {
            return;
        }
        if (likeHelper != null) {
            likeHelper.feedsLikeOrUnLike(feedsInfo, !feedsInfo.isSelfLike());
        }
    }

    /**
     * Starts a top-level comment. Phone-bind status 0 shows the bind dialog, but only when the
     * context is a FragmentActivity; status 2 shows a block toast. Either case stops here. When
     * getPhoneInfo returns null, both checks are skipped.
     */
    @Override
    public void onClickCommentButton(FeedsInfo feedsInfo) {
        if (feedsInfo == null || contextReference == null || contextReference.get() == null) {
            return;
        }
        Context context = contextReference.get();
        BindPhoneInfo phoneInfo = MyUserInfoManager.getInstance().getUser().getPhoneInfo();
        if (phoneInfo != null) {
            if (phoneInfo.hasIsBind() && phoneInfo.isBind == 0 && context instanceof FragmentActivity) {
                BindPhoneNumberDialog.showDialog(((FragmentActivity) context).getSupportFragmentManager());
                return;
            } else {
                if (phoneInfo.hasIsBind() && phoneInfo.isBind == 2) {
                    ServiceLocator.getToastUtil().showToast(R.string.real_name_block_phone);
                    return;
                }
            }
        }
        // Pending state is set before the screen choice below, so onRequestCodeReply can later
        // complete a comment with no toUid for this feed.
        this.feedsInfo = feedsInfo;
        commentToServer = new FeedsCommentUtils.FeedsComment();
        commentToServer.fromUid = MyUserInfoManager.getInstance().getUid();
        commentToServer.fromNickname = MyUserInfoManager.getInstance().getNickname();
        commentToServer.feedId = feedsInfo.getFeedsInfoId();
        commentToServer.feedOwnerId = feedsInfo.getOwnerUserId();
        // Type 1 feeds that are not of UGC extra type 3 open FeedsDetailActivity with its final
        // flag set to true, then return.
        if (context instanceof Activity && feedsInfo.getFeedsContentType() == 1 && (feedsInfo.getUGCExtraType() != 3)) {
            ChannelParam channelParam = new ChannelParam(0, 0, 1);
            FeedsDetailActivity.open((Activity) context, feedsInfo.getOwnerUserId(), channelParam, feedsInfo.getFeedsInfoId(), "", 0, true);
            return;
        }
        // The last two checks are independent. A type 3 feed goes through onClickFeedsContent, and
        // any feed of UGC extra type 3 also opens LongTextActivity, so a feed matching both starts
        // both screens.
        if (context instanceof Activity && feedsInfo.getFeedsContentType() == 3) {
            onClickFeedsContent(feedsInfo);
        }
        if (context instanceof Activity && feedsInfo.getUGCExtraType() == 3) {
            Intent mapIntent = new Intent(context, LongTextActivity.class);
            mapIntent.putExtra("feeds_id", feedsInfo.getFeedsInfoId());
            mapIntent.putExtra("feeds_owner_id", feedsInfo.getOwnerUserId());
            context.startActivity(mapIntent);
        }
    }


    /**
     * The share count is recorded before the null check, so a null feed is counted but not shared.
     */
    @Override
    public void onClickShareButton(FeedsInfo feedsInfo) {
        StatisticsManager2.getInstance().recordEvent("ml_app", "feeds_share_times", 1L);
        if (feedsInfo == null) {
            return;
        }
        startShare(feedsInfo);
    }

    /**
     * Shows the per-item action menu. It records the same share counter as onClickShareButton,
     * before any check.
     */
    @Override
    public void onClickMoreButton(FeedsInfo feedsInfo) {
        StatisticsManager2.getInstance().recordEvent("ml_app", "feeds_share_times", 1L);
        if (feedsInfo == null) {
            return;
        }
        if (contextReference == null || contextReference.get() == null) {
            return;
        }
        final Context context = contextReference.get();
        // Locally released feeds are handled by release status. Statuses 2 and 0 both offer the
        // feeds_delete_cancel items but with different listeners, 1 only shows an uploading toast,
        // and any other value is logged. A release model with no release info does nothing.
        if (feedsInfo instanceof ReleaseFeedsInfoModel) {
            ReleaseFeedsInfoModel releaseFeedsInfo = (ReleaseFeedsInfoModel) feedsInfo;
            if (releaseFeedsInfo.getReleaseInfo() == null) {
                return;
            }
            ReleaseObject releaseObject = releaseFeedsInfo.getReleaseInfo();
            if (releaseObject.status == 2) {
                CommonAlertDialog.Builder builder = new CommonAlertDialog.Builder(context);
                builder.setItems(context.getResources().getStringArray(R.array.feeds_delete_cancel), new FeedsEventDialogListener(this, feedsInfo));
                builder.setCancelable(true);
                builder.create().show();
            } else if (releaseObject.status == 0) {
                CommonAlertDialog.Builder builder = new CommonAlertDialog.Builder(context);
                builder.setItems(context.getResources().getStringArray(R.array.feeds_delete_cancel), new FeedsDeleteClickListener(this, feedsInfo));
                builder.setCancelable(true);
                builder.create().show();
            } else if (releaseObject.status == 1) {//发送中状态
                ServiceLocator.getToastUtil().showResourceToast(context, R.string.feeds_uploading_cannot_delete);
            } else {
                Logger.logVerbose("DefaultFeedsInfoClickListener onClickShareButton unknown getState");
            }
        } else {
            // Own feed: item 0 asks to confirm deletion and item 1 does nothing. The dialog is
            // dismissed after any item.
            if (feedsInfo.getOwnerUserId() == MyUserInfoManager.getInstance().getUid()) {
                CommonAlertDialog.Builder builder = new CommonAlertDialog.Builder(context);
                builder.setItems(context.getResources().getStringArray(R.array.feeds_list_more), (dialog, which) -> {
                    switch (which) {
                        case 0:
                            showAffirmDeleteDialog(feedsInfo);
                            break;
                        case 1:
                            break;
                        default:
                            Logger.logErrorTagged("DefaultFeedsInfoClickListener", "unknown gender!");
                            break;
                    }
                    dialog.dismiss();
                });
                builder.setCancelable(true);
                builder.create().show();
            } else {
                // Someone else's feed: the item list depends on isFollow, and the indices shift
                // with it. When not following, the items are follow, report and cancel (0, 1, 2).
                // When following, they are report and cancel (0, 1).
                CommonAlertDialog.Builder builder = new CommonAlertDialog.Builder(context);
                // Labels come from the application resources, not from the dialog's context.
                Resources res = ServiceLocator.getApplication().getResources();
                if (!feedsInfo.isFollow()) {
                    builder.setItems(new String[]{res.getString(R.string.add_follow),
                            res.getString(R.string.report),
                            res.getString(R.string.cancel)}, (dialog, which) -> {
                        switch (which) {
                            case 0:
                                followOwner(feedsInfo);
                                break;
                            case 1:
                                // Reporting uses the current top activity, cast to BaseActivity.
                                // When there is none, the item does nothing.
                                Activity activity = ServiceLocator.getSharedPrefs().getTopActivity();
                                if (activity != null) {
                                    NewReportFragment.openReport((BaseActivity) activity, feedsInfo.getOwnerUserId(), feedsInfo.getFeedsInfoId(), "", "feeds", "");
                                }
                                break;
                            case 2:
                                dialog.dismiss();
                                break;
                            default:
                                dialog.dismiss();
                                break;
                        }
                    });

                } else {
                    builder.setItems(new String[]{res.getString(R.string.report),
                            res.getString(R.string.cancel)}, (dialog, which) -> {
                        switch (which) {
                            case 0:
                                Activity activity = ServiceLocator.getSharedPrefs().getTopActivity();
                                if (activity != null) {
                                    NewReportFragment.openReport((BaseActivity) activity, feedsInfo.getOwnerUserId(), feedsInfo.getFeedsInfoId(), "", "feeds", "");
                                }
                                break;
                            case 1:
                                dialog.dismiss();
                                break;
                        }
                    });
                }
                builder.create().show();
            }

        }

    }

    /**
     * Follows the feed owner on an io thread and shows the result toast on the main thread. The
     * top activity is read once, when this is called. When it is present, the stream is bound to
     * its lifecycle through bindUntilEvent; otherwise an identity transformer is used and the
     * stream runs unbound.
     */
    private void followOwner(FeedsInfo feedsInfo) {
        BaseActivity activity = (BaseActivity) ServiceLocator.getSharedPrefs().getTopActivity();
        io.reactivex.Observable.fromCallable(() -> {
            // A result of 0 or more counts as success, and 1 also marks the relation as both-way.
            // For example, 1 stores isFollowing and isBothway true, 0 stores isFollowing only, and
            // -1 sets isFollow false and saves nothing. setIsFollow runs on the io thread.
            int result = RelationManager.follow(AccountManager2.getInstance().getUuidAsLong(), feedsInfo.getOwnerUserId());
            Logger.logVerboseTagged("DefaultFeedsInfoClickListener", "follow result " + result);
            feedsInfo.setIsFollow(result >= 0);
            //添加关注列表
            if (result >= 0) {
                // A successful follow is also written to the local relation store, using the
                // owner's avatar, nickname, gender, level and certification type taken from the
                // feed.
                Relation rel = new Relation();
                rel.setAvatar(feedsInfo.getAvatarWater());
                rel.setUserId(feedsInfo.getOwnerUserId());
                rel.setUserNickname(feedsInfo.getOwnerUserNickName());
                rel.setGender(feedsInfo.getGender());
                rel.setLevel(feedsInfo.getOwnerUserLevel());
                rel.setIsFollowing(true);
                rel.setIsBothway(result == 1);
                rel.setCertificationType(feedsInfo.getOwnerCertType());
                RelationAdapter.getInstance().saveRelation(rel);
            }
            return result;
        }).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).compose(activity != null ? activity.bindUntilEvent() : source -> source).subscribe(integer -> {
                    if (integer >= 0) {
                        ServiceLocator.getToastUtil().showToast(R.string.follow_success);
                    } else {
                        ServiceLocator.getToastUtil().showToast(R.string.follow_failed);
                    }
                }
                , throwable -> Logger.logMiLiveThrowable(throwable));
    }

    /**
     * Routes a share by content type and UGC extra type. Types 1 and 2 with extra type 1 or 3 use
     * the journal path; otherwise type 1 uses the picture path and type 2 the video path. Types 5
     * and 3 have their own paths, and any other type is logged.
     */
    public void startShare(final FeedsInfo feedsInfo) {
        if (feedsInfo == null) {
            Logger.logWarnTagged("DefaultFeedsInfoClickListener", "start share feedinfo is null");
            return;
        }
        //单位1秒
        BuildConfigUtils intentUtils = ServiceLocator.getIntentUtils();
        ServiceLocator.getIntentUtils();
        // A second tap within 1000 ms of the previous one is dropped, before the context is even
        // checked.
        if (intentUtils.isFastDoubleClick(1000L)) {
            Logger.logWarnTagged("DefaultFeedsInfoClickListener", "start share is fast double click");
            return;
        }
        if (contextReference == null || contextReference.get() == null) {
            Logger.logWarnTagged("DefaultFeedsInfoClickListener", "start share context reference is null");
            return;
        }

        // Every later share path receives this context; only the backset, replay and picture paths
        // keep their dialog helper in shareDialog.
        Context context = contextReference.get();
        int feedsType = feedsInfo.getFeedsContentType();
        Logger.logWarnTagged("DefaultFeedsInfoClickListener", "start share type " + feedsType);
        switch (feedsType) {
            case 1:
                int ugcExtraType = feedsInfo.getUGCExtraType();
                if (ugcExtraType == 1 || ugcExtraType == 3) {
                    shareJournalTypeFeeds(context, feedsInfo);
                } else {
                    sharePicTypeFeeds(context, feedsInfo, 0);
                }
                break;
            case 2:
                int ugcExtra = feedsInfo.getUGCExtraType();
                if (ugcExtra == 1 || ugcExtra == 3) {
                    shareJournalTypeFeeds(context, feedsInfo);
                } else {
                    shareVideoTypeFeeds(context, feedsInfo);
                }
                break;
            case 5:
                shareBacksetTypeFeeds(context, feedsInfo);
                break;
            case 3:
                shareReplayTypeFeeds(context, feedsInfo);
                break;
            default:
                Logger.logVerbose("DefaultFeedsInfoClickListener startShare unkown type : " + feedsType);
                break;
        }

    }


    /**
     * Builds the share for journal-style feeds of extra type 1 or 3. The local cover path is found
     * first, then the texts are built, and the map is shown only when a share URL exists and the
     * context is an Activity.
     */
    private void shareJournalTypeFeeds(Context context, FeedsInfo feedsInfo) {
        if (context == null) {
            Logger.logVerbose("DefaultFeedsInfoClickListener shareVideoTypeFeeds context == null");
            return;
        } else if (feedsInfo == null) {
            Logger.logVerbose("DefaultFeedsInfoClickListener shareVideoTypeFeeds feedsInfo == null");
            return;
        } else {
            String shareUrl = feedsInfo.getShareUrl();
            String shareImgLocalPath = "";
            String shareImgNetPath = "";
            // A locally released feed gives its cover URL as the local path and getTitle as the
            // net image value. Other feeds use the 480 cover URL, or the owner's avatar URL when
            // no cover is set.
            if (feedsInfo instanceof ReleaseFeedsInfoModel) {
                ReleaseFeedsInfoModel video = (ReleaseFeedsInfoModel) feedsInfo;
                shareImgLocalPath = video.getCoverUrl();
                shareImgNetPath = video.getTitle();
            } else {
                if (!TextUtils.isEmpty(feedsInfo.getCoverUrl())) {
                    shareImgNetPath = LiveShow.getCoverUrlOf480(feedsInfo.getCoverUrl());
                } else {
                    shareImgNetPath = AvatarLoader.getAvatarUrl(feedsInfo.getOwnerUserId(), 0);
                }
            }
            // With no local path, the net image value is tried as a local path too.
            if (TextUtils.isEmpty(shareImgLocalPath)) {
                shareImgLocalPath = shareImgNetPath;
            }
            // Up to four lookups run in order, each only while no existing file has been found:
            // the path as a plain file, the image cache for that path, the image cache for the raw
            // cover URL, and the downloaded JPEG for the cover URL. A hit replaces
            // shareImgLocalPath with the file's absolute path.
            File coverFile = new File(shareImgLocalPath);
            if (coverFile != null && coverFile.exists()) {
                shareImgLocalPath = coverFile.getAbsolutePath();
            }
            if (coverFile == null || !coverFile.exists()) {
                coverFile = FrescoImageLoader.getCachedFile(shareImgLocalPath);
                if (coverFile != null && coverFile.exists()) {
                    shareImgLocalPath = coverFile.getAbsolutePath();
                }
            }
            if (coverFile == null || !coverFile.exists()) {
                coverFile = FrescoImageLoader.getCachedFile(feedsInfo.getCoverUrl());
                if (coverFile != null && coverFile.exists()) {
                    shareImgLocalPath = coverFile.getAbsolutePath();
                }
            }
            // The last lookup runs whenever nothing was found, except when the cover URL is empty
            // and the earlier File object is non-null.
            if (coverFile == null || (!coverFile.exists() && !TextUtils.isEmpty(feedsInfo.getCoverUrl()))) {
                coverFile = AttachmentUtils.getDownloadedJpegFile(feedsInfo.getCoverUrl());
                if (coverFile != null && coverFile.exists()) {
                    shareImgLocalPath = coverFile.getAbsolutePath();
                }
            }
            String combineCoverPath = "";
            // Only a found file gets a composed share cover. Otherwise a background download of
            // the chosen path starts, and this share goes on with an empty composed path without
            // waiting for it.
            if (coverFile != null && coverFile.exists()) {
                Logger.logVerbose("DefaultFeedsInfoClickListener shareJournalTypeFeeds coverFile : " + coverFile.getAbsolutePath());
                combineCoverPath = ShareImageUtils.getShareLiveCoverPath(coverFile.getAbsolutePath(), feedsInfo.getFeedsInfoId());
            } else {
                AttachmentUtils.downloadImageAsync(shareImgLocalPath, false, false);
            }

            String title = "";
            String weiboDescription = "";
            String description = "";
            String twitterDescription = "";
            // The title is kept raw here. Default titles are applied only after the descriptions
            // are built, so the descriptions see the feed's own title, which may be empty.
            if (TextUtils.isEmpty(feedsInfo.getFeedsTitle())) {
                title = "";
            } else {
                title = feedsInfo.getFeedsTitle();
            }
            // UGC extra type 3 uses one hint text for all three descriptions. The owner and
            // visitor branches pass format arguments in different orders: owner takes title part,
            // topic, nickname, uid; visitor takes nickname, uid, title part, topic. Editing those
            // strings must keep the matching order.
            if (feedsInfo.getUGCExtraType() == 3) {
                description = ServiceLocator.getApplication().getString(R.string.feeds_community_share_hint);
                weiboDescription = ServiceLocator.getApplication().getString(R.string.feeds_community_share_hint);
                twitterDescription = ServiceLocator.getApplication().getString(R.string.feeds_community_share_hint);
                if (TextUtils.isEmpty(title)) {
                    title = ServiceLocator.getApplication().getString(R.string.feeds_default_title_video_anchor);
                }
            } else if (feedsInfo.getOwnerUserId() == MyUserInfoManager.getInstance().getUid()) {
                //本人
                description = String.format(ServiceLocator.getApplication().getString(R.string.feeds_description_video_anchor), feedsInfo.getOwnerUserNickName(), feedsInfo.getOwnerUserId());
                weiboDescription = String.format(ServiceLocator.getApplication().getString(R.string.feeds_description_no_title_video_anchor),
                        ServiceLocator.getApplication().getString(R.string.feeds_title_of_description, title), ServiceLocator.getApplication().getString(R.string.feeds_default_topic),
                        feedsInfo.getOwnerUserNickName(), feedsInfo.getOwnerUserId());
                twitterDescription = String.format(ServiceLocator.getApplication().getString(R.string.feeds_description_no_title_video_anchor),
                        ServiceLocator.getApplication().getString(R.string.feeds_title_of_description, title), ServiceLocator.getApplication().getString(R.string.feeds_twitter_topic),
                        feedsInfo.getOwnerUserNickName(), feedsInfo.getOwnerUserId());
                if (TextUtils.isEmpty(title)) {
                    title = ServiceLocator.getApplication().getString(R.string.feeds_default_title_video_anchor);
                }
            } else {
                //别人
                description = String.format(ServiceLocator.getApplication().getString(R.string.feeds_description_video_visitor), feedsInfo.getOwnerUserNickName(), feedsInfo.getOwnerUserId());
                weiboDescription = String.format(ServiceLocator.getApplication().getString(R.string.feeds_description_no_title_video_visitor),
                        feedsInfo.getOwnerUserNickName(), feedsInfo.getOwnerUserId(), ServiceLocator.getApplication().getString(R.string.feeds_title_of_description, title),
                        ServiceLocator.getApplication().getString(R.string.feeds_default_topic));
                twitterDescription = String.format(ServiceLocator.getApplication().getString(R.string.feeds_description_no_title_video_visitor),
                        feedsInfo.getOwnerUserNickName(), feedsInfo.getOwnerUserId(), ServiceLocator.getApplication().getString(R.string.feeds_title_of_description, title),
                        ServiceLocator.getApplication().getString(R.string.feeds_twitter_topic));
                if (TextUtils.isEmpty(title)) {
                    title = ServiceLocator.getApplication().getString(R.string.feeds_default_title_video_visitor);
                }
            }
            // An empty share URL ends the share after a log line. A context that is not an
            // Activity ends it silently.
            if (TextUtils.isEmpty(shareUrl)) {
                Logger.logVerbose("DefaultFeedsInfoClickListener shareJournalTypeFeeds shareUrl is empty");
            } else if (context != null && context instanceof Activity) {
                Map<String, String> intentMap = new HashMap<>();
                intentMap.put("model", "feeds");
                // Extra type 3 is tagged journal with feeds content; everything else on this path
                // is tagged video with image content.
                if (feedsInfo.getUGCExtraType() == 3) {
                    intentMap.put("content_type", "journal");
                    intentMap.put("share_content_type", "feeds");
                } else {
                    intentMap.put("content_type", "video");
                    intentMap.put("share_content_type", "image");
                }
                intentMap.put("share_content_id", feedsInfo.getFeedsInfoId());
                // open_from carries the runtime subclass name, not this base class name.
                intentMap.put("open_from", this.getClass().getName());

                intentMap.put("share_title", title);
                intentMap.put("share_desp", description);
                intentMap.put("share_desp_weibo_whatsapp", weiboDescription);
                intentMap.put("share_desp_twitter", twitterDescription);
                intentMap.put("share_url", shareUrl);
                intentMap.put("share_local_img_url", shareImgLocalPath);
                intentMap.put("share_syn_local_img_url", combineCoverPath);
                intentMap.put("share_net_img_url", shareImgNetPath);

                // The panel item carries the current user id and the feed id. The helper created
                // below is not stored in shareDialog.
                PanelItem item = new PanelItem(String.valueOf(MyUserInfoManager.getInstance().getUid()), "-1",
                        3,
                        3, 3, feedsInfo.getFeedsInfoId());
                (new ShareDialogHelper()).show((BaseActivity) context, intentMap, getChannelParam(), item);
            }
        }
    }

    /**
     * Shares a content type 5 feed. The net image is the 480 cover URL, or the avatar at size 3
     * when that comes back empty, and the same value starts as the local path.
     */
    private void shareBacksetTypeFeeds(Context context, FeedsInfo feedsInfo) {
        if (context == null) {
            Logger.logVerbose("DefaultFeedsInfoClickListener shareBacksetTypeFeeds context == null");
            return;
        } else if (feedsInfo == null) {
            Logger.logVerbose("DefaultFeedsInfoClickListener shareBacksetTypeFeeds feedsInfo == null");
            return;
        } else {
            String shareImgNetPath = LiveShow.getCoverUrlOf480(feedsInfo.getCoverUrl());
            if (TextUtils.isEmpty(shareImgNetPath)) {
                shareImgNetPath = AvatarLoader.getAvatarUrl(feedsInfo.getOwnerUserId(), 3);
            }
            File coverFile = null;
            String shareImgLocalPath = shareImgNetPath;
            // Lookups run in order until an existing file is found: the image cache for the net
            // path, the image cache for the raw cover URL (only when it is non-empty), then the
            // downloaded JPEG for the cover URL.
            coverFile = FrescoImageLoader.getCachedFile(shareImgLocalPath);
            if (coverFile != null && coverFile.exists()) {
                shareImgLocalPath = coverFile.getAbsolutePath();
            }
            if ((coverFile == null || !coverFile.exists()) && !TextUtils.isEmpty(feedsInfo.getCoverUrl())) {
                coverFile = FrescoImageLoader.getCachedFile(feedsInfo.getCoverUrl());
                if (coverFile != null && coverFile.exists()) {
                    shareImgLocalPath = coverFile.getAbsolutePath();
                }
            }
            if (coverFile == null || (!coverFile.exists())) {
                coverFile = AttachmentUtils.getDownloadedJpegFile(feedsInfo.getCoverUrl());
                if (coverFile != null && coverFile.exists()) {
                    shareImgLocalPath = coverFile.getAbsolutePath();
                }
            }
            // A found file gets a composed cover. Otherwise a background download of the local
            // path starts and the share goes on without it.
            String combineCoverPath = "";
            if (coverFile != null && coverFile.exists()) {
                Logger.logVerbose("FEEDSCONTENT_TYPE_REPLAY 分享图片包含播放按钮" + coverFile.getAbsolutePath());
                combineCoverPath = ShareImageUtils.getShareLiveCoverPath(coverFile.getAbsolutePath(), feedsInfo.getFeedsInfoId());
            } else {
                AttachmentUtils.downloadImageAsync(shareImgLocalPath, false, false);
            }

            String title = "";
            String description = "";
            String description1 = "";
            String description2 = "";

            if (TextUtils.isEmpty(feedsInfo.getFeedsTitle())) {
                title = "";
            } else {
                title = feedsInfo.getFeedsTitle();
            }

            // Owner and visitor texts use different format argument orders, as in the journal
            // path. Default titles are applied only after the texts are built, so the texts use
            // the raw title.
            if (feedsInfo.getOwnerUserId() == MyUserInfoManager.getInstance().getUid()) {
                //本人
                description = String.format(ServiceLocator.getApplication().getString(R.string.feeds_description_replay_anchor), feedsInfo.getOwnerUserNickName(), feedsInfo.getOwnerUserId());
                description1 = String.format(ServiceLocator.getApplication().getString(R.string.feeds_description_no_title_replay_anchor),
                        ServiceLocator.getApplication().getString(R.string.feeds_title_of_description, title), ServiceLocator.getApplication().getString(R.string.feeds_default_topic),
                        feedsInfo.getOwnerUserNickName(), feedsInfo.getOwnerUserId());
                description2 = String.format(ServiceLocator.getApplication().getString(R.string.feeds_description_no_title_replay_anchor),
                        ServiceLocator.getApplication().getString(R.string.feeds_title_of_description, title), ServiceLocator.getApplication().getString(R.string.feeds_twitter_topic),
                        feedsInfo.getOwnerUserNickName(), feedsInfo.getOwnerUserId());
                if (TextUtils.isEmpty(title)) {
                    title = ServiceLocator.getApplication().getString(R.string.feeds_default_title_replay_anchor);
                }
            } else {
                //别人
                description = String.format(ServiceLocator.getApplication().getString(R.string.feeds_description_replay_visitor), feedsInfo.getOwnerUserNickName(), feedsInfo.getOwnerUserId());
                description1 = String.format(ServiceLocator.getApplication().getString(R.string.feeds_description_no_title_replay_visitor),
                        feedsInfo.getOwnerUserNickName(), feedsInfo.getOwnerUserId(), ServiceLocator.getApplication().getString(R.string.feeds_title_of_description, title),
                        ServiceLocator.getApplication().getString(R.string.feeds_default_topic));
                description2 = String.format(ServiceLocator.getApplication().getString(R.string.feeds_description_no_title_replay_visitor),
                        feedsInfo.getOwnerUserNickName(), feedsInfo.getOwnerUserId(), ServiceLocator.getApplication().getString(R.string.feeds_title_of_description, title),
                        ServiceLocator.getApplication().getString(R.string.feeds_twitter_topic));
                if (TextUtils.isEmpty(title)) {
                    title = ServiceLocator.getApplication().getString(R.string.feeds_default_title_replay_visitor);
                }
            }

            // Nothing is shown without a share URL or an Activity context; the empty-URL case is
            // logged.
            String shareUrl = feedsInfo.getShareUrl();

            if (TextUtils.isEmpty(shareUrl)) {
                Logger.logVerbose("DefaultFeedsInfoClickListener shareUrl is empty");
            } else if (context != null && context instanceof Activity) {
                Map<String, String> intentMap = new HashMap<>();
                intentMap.put("model", "feeds");
                // This path identifies the content by back-show id rather than feed id, and also
                // sends the owner as share_anchor_id.
                intentMap.put("content_type", "backset");
                intentMap.put("share_content_type", "pb");
                intentMap.put("share_content_id", feedsInfo.getBackShowId());
                intentMap.put("share_anchor_id", String.valueOf(feedsInfo.getOwnerUserId()));
                intentMap.put("open_from", this.getClass().getName());

                intentMap.put("share_title", title);
                intentMap.put("share_desp", description);
                intentMap.put("share_desp_weibo_whatsapp", description1);
                intentMap.put("share_desp_twitter", description2);
                intentMap.put("share_url", shareUrl);
                intentMap.put("share_local_img_url", shareImgLocalPath);
                intentMap.put("share_syn_local_img_url", combineCoverPath);
                intentMap.put("share_net_img_url", shareImgNetPath);

                PanelItem item = new PanelItem(String.valueOf(MyUserInfoManager.getInstance().getUid()),
                        "-1", 3,
                        3, 3, feedsInfo.getFeedsInfoId());
                // Kept in shareDialog so dismissShareDialog can close it later.
                shareDialog = (new ShareDialogHelper());
                shareDialog.show((BaseActivity) context, intentMap, getChannelParam(), item);
            }
        }
    }

    /**
     * Shares a content type 3 feed. It follows the type 5 path, except that it is tagged backshow
     * and its last image lookup uses the current local path instead of the cover URL.
     */
    private void shareReplayTypeFeeds(Context context, FeedsInfo feedsInfo) {
        if (context == null) {
            Logger.logVerbose("DefaultFeedsInfoClickListener shareReplayTypeFeeds context == null");
            return;
        } else if (feedsInfo == null) {
            Logger.logVerbose("DefaultFeedsInfoClickListener shareReplayTypeFeeds feedsInfo == null");
            return;
        } else {
            String shareImgNetPath = LiveShow.getCoverUrlOf480(feedsInfo.getCoverUrl());
            if (TextUtils.isEmpty(shareImgNetPath)) {
                shareImgNetPath = AvatarLoader.getAvatarUrl(feedsInfo.getOwnerUserId(), 3);
            }
            File coverFile = null;
            String shareImgLocalPath = shareImgNetPath;

            coverFile = FrescoImageLoader.getCachedFile(shareImgLocalPath);
            if (coverFile != null && coverFile.exists()) {
                shareImgLocalPath = coverFile.getAbsolutePath();
            }
            if ((coverFile == null || !coverFile.exists()) && !TextUtils.isEmpty(feedsInfo.getCoverUrl())) {
                coverFile = FrescoImageLoader.getCachedFile(feedsInfo.getCoverUrl());
                if (coverFile != null && coverFile.exists()) {
                    shareImgLocalPath = coverFile.getAbsolutePath();
                }
            }
            // Skipped when the local path is empty, so getDownloadedJpegFile is never called with
            // an empty path here.
            if ((coverFile == null || (!coverFile.exists())) && !TextUtils.isEmpty(shareImgLocalPath)) {
                coverFile = AttachmentUtils.getDownloadedJpegFile(shareImgLocalPath);
                if (coverFile != null && coverFile.exists()) {
                    shareImgLocalPath = coverFile.getAbsolutePath();
                }
            }
            String combineCoverPath = "";
            if (coverFile != null && coverFile.exists()) {
                Logger.logVerbose("FEEDSCONTENT_TYPE_REPLAY 分享图片包含播放按钮" + coverFile.getAbsolutePath());
                combineCoverPath = ShareImageUtils.getShareLiveCoverPath(coverFile.getAbsolutePath(), feedsInfo.getFeedsInfoId());
            } else {
                AttachmentUtils.downloadImageAsync(shareImgLocalPath, false, false);
            }

            String title = "";
            String description = "";
            String description1 = "";
            String description2 = "";
            if (TextUtils.isEmpty(feedsInfo.getFeedsTitle())) {
                title = "";
            } else {
                title = feedsInfo.getFeedsTitle();
            }
            if (feedsInfo.getOwnerUserId() == MyUserInfoManager.getInstance().getUid()) {
                //本人
                description = String.format(ServiceLocator.getApplication().getString(R.string.feeds_description_replay_anchor), feedsInfo.getOwnerUserNickName(), feedsInfo.getOwnerUserId());
                description1 = String.format(ServiceLocator.getApplication().getString(R.string.feeds_description_no_title_replay_anchor),
                        ServiceLocator.getApplication().getString(R.string.feeds_title_of_description, title),
                        ServiceLocator.getApplication().getString(R.string.feeds_default_topic),
                        feedsInfo.getOwnerUserNickName(), feedsInfo.getOwnerUserId());
                description2 = String.format(ServiceLocator.getApplication().getString(R.string.feeds_description_no_title_replay_anchor),
                        ServiceLocator.getApplication().getString(R.string.feeds_title_of_description, title),
                        ServiceLocator.getApplication().getString(R.string.feeds_default_topic),
                        feedsInfo.getOwnerUserNickName(), feedsInfo.getOwnerUserId());
                if (TextUtils.isEmpty(title)) {
                    title = ServiceLocator.getApplication().getString(R.string.feeds_default_title_replay_anchor);
                }
            } else {
                //别人
                description = String.format(ServiceLocator.getApplication().getString(R.string.feeds_description_replay_visitor),
                        feedsInfo.getOwnerUserNickName(), feedsInfo.getOwnerUserId());
                description1 = String.format(ServiceLocator.getApplication().getString(R.string.feeds_description_no_title_replay_visitor),
                        feedsInfo.getOwnerUserNickName(), feedsInfo.getOwnerUserId(),
                        ServiceLocator.getApplication().getString(R.string.feeds_title_of_description, title),
                        ServiceLocator.getApplication().getString(R.string.feeds_default_topic));
                description2 = String.format(ServiceLocator.getApplication().getString(R.string.feeds_description_no_title_replay_visitor),
                        feedsInfo.getOwnerUserNickName(), feedsInfo.getOwnerUserId(),
                        ServiceLocator.getApplication().getString(R.string.feeds_title_of_description, title),
                        ServiceLocator.getApplication().getString(R.string.feeds_twitter_topic));
                if (TextUtils.isEmpty(title)) {
                    title = ServiceLocator.getApplication().getString(R.string.feeds_default_title_replay_visitor);
                }
            }

            String shareUrl = feedsInfo.getShareUrl();

            // An empty share URL ends the share without any log line.
            if (TextUtils.isEmpty(shareUrl)) {
                //Do nothing
            } else if (context != null && context instanceof Activity) {
                Map<String, String> intentMap = new HashMap<>();
                intentMap.put("model", "feeds");
                intentMap.put("content_type", "backshow");
                intentMap.put("share_content_type", "pb");
                intentMap.put("share_content_id", feedsInfo.getBackShowId());
                intentMap.put("share_anchor_id", String.valueOf(feedsInfo.getOwnerUserId()));
                intentMap.put("open_from", this.getClass().getName());

                intentMap.put("share_title", title);
                intentMap.put("share_desp", description);
                intentMap.put("share_desp_weibo_whatsapp", description1);
                intentMap.put("share_desp_twitter", description2);
                intentMap.put("share_url", shareUrl);
                intentMap.put("share_local_img_url", shareImgLocalPath);
                intentMap.put("share_syn_local_img_url", combineCoverPath);
                intentMap.put("share_net_img_url", shareImgNetPath);

                PanelItem item = new PanelItem(String.valueOf(MyUserInfoManager.getInstance().getUid()),
                        "-1", 3,
                        3, 3, feedsInfo.getFeedsInfoId());
                shareDialog = (new ShareDialogHelper());
                shareDialog.show((BaseActivity) context, intentMap, getChannelParam(), item);
            }
        }
    }

    /**
     * Shares a content type 2 feed that is not of UGC extra type 1 or 3. Image lookup matches the
     * journal path step for step; texts use the video strings and the map is always tagged video
     * with image content.
     */
    private void shareVideoTypeFeeds(Context context, FeedsInfo feedsInfo) {
        if (context == null) {
            Logger.logVerbose("DefaultFeedsInfoClickListener shareVideoTypeFeeds context == null");
            return;
        } else if (feedsInfo == null) {
            Logger.logVerbose("DefaultFeedsInfoClickListener shareVideoTypeFeeds feedsInfo == null");
            return;
        } else {
            String shareUrl = feedsInfo.getShareUrl();
            String shareImgLocalPath = "";
            String shareImgNetPath = "";
            if (feedsInfo instanceof ReleaseFeedsInfoModel) {
                ReleaseFeedsInfoModel video = (ReleaseFeedsInfoModel) feedsInfo;
                shareImgLocalPath = video.getCoverUrl();
                shareImgNetPath = video.getTitle();
            } else {
                if (!TextUtils.isEmpty(feedsInfo.getCoverUrl())) {
                    shareImgNetPath = LiveShow.getCoverUrlOf480(feedsInfo.getCoverUrl());
                } else {
                    shareImgNetPath = AvatarLoader.getAvatarUrl(feedsInfo.getOwnerUserId(), 0);
                }
            }
            if (TextUtils.isEmpty(shareImgLocalPath)) {
                shareImgLocalPath = shareImgNetPath;
            }
            // A plain File object is never null, so the null checks here only matter after the
            // cache lookups have replaced it.
            File coverFile = new File(shareImgLocalPath);
            if (coverFile != null && coverFile.exists()) {
                shareImgLocalPath = coverFile.getAbsolutePath();
            }
            if (coverFile == null || !coverFile.exists()) {
                coverFile = FrescoImageLoader.getCachedFile(shareImgLocalPath);
                if (coverFile != null && coverFile.exists()) {
                    shareImgLocalPath = coverFile.getAbsolutePath();
                }
            }
            if (coverFile == null || (!coverFile.exists())) {
                coverFile = FrescoImageLoader.getCachedFile(feedsInfo.getCoverUrl());
                if (coverFile != null && coverFile.exists()) {
                    shareImgLocalPath = coverFile.getAbsolutePath();
                }
            }

            if (coverFile == null || (!coverFile.exists() && !TextUtils.isEmpty(feedsInfo.getCoverUrl()))) {
                coverFile = AttachmentUtils.getDownloadedJpegFile(feedsInfo.getCoverUrl());
                if (coverFile != null && coverFile.exists()) {
                    shareImgLocalPath = coverFile.getAbsolutePath();
                }
            }
            String combineCoverPath = "";
            if (coverFile != null && coverFile.exists()) {
                Logger.logVerbose("FEEDSCONTENT_TYPE_REPLAY 分享图片包含播放按钮" + coverFile.getAbsolutePath());
                combineCoverPath = ShareImageUtils.getShareLiveCoverPath(coverFile.getAbsolutePath(), feedsInfo.getFeedsInfoId());
            } else {
                AttachmentUtils.downloadImageAsync(shareImgLocalPath, false, false);
            }

            String title = "";
            String description = "";
            String description1 = "";
            String description2 = "";
            if (TextUtils.isEmpty(feedsInfo.getFeedsTitle())) {
                title = "";
            } else {
                title = feedsInfo.getFeedsTitle();
            }
            if (feedsInfo.getOwnerUserId() == MyUserInfoManager.getInstance().getUid()) {
                //本人
                description = String.format(ServiceLocator.getApplication().getString(R.string.feeds_description_video_anchor), feedsInfo.getOwnerUserNickName(), feedsInfo.getOwnerUserId());
                description1 = String.format(ServiceLocator.getApplication().getString(R.string.feeds_description_no_title_video_anchor),
                        ServiceLocator.getApplication().getString(R.string.feeds_title_of_description, title), ServiceLocator.getApplication().getString(R.string.feeds_default_topic),
                        feedsInfo.getOwnerUserNickName(), feedsInfo.getOwnerUserId());
                description2 = String.format(ServiceLocator.getApplication().getString(R.string.feeds_description_no_title_video_anchor),
                        ServiceLocator.getApplication().getString(R.string.feeds_title_of_description, title), ServiceLocator.getApplication().getString(R.string.feeds_twitter_topic),
                        feedsInfo.getOwnerUserNickName(), feedsInfo.getOwnerUserId());
                if (TextUtils.isEmpty(title)) {
                    title = ServiceLocator.getApplication().getString(R.string.feeds_default_title_video_anchor);
                }
            } else {
                //别人
                description = String.format(ServiceLocator.getApplication().getString(R.string.feeds_description_video_visitor), feedsInfo.getOwnerUserNickName(), feedsInfo.getOwnerUserId());
                description1 = String.format(ServiceLocator.getApplication().getString(R.string.feeds_description_no_title_video_visitor),
                        feedsInfo.getOwnerUserNickName(), feedsInfo.getOwnerUserId(), ServiceLocator.getApplication().getString(R.string.feeds_title_of_description, title),
                        ServiceLocator.getApplication().getString(R.string.feeds_default_topic));
                description2 = String.format(ServiceLocator.getApplication().getString(R.string.feeds_description_no_title_video_visitor),
                        feedsInfo.getOwnerUserNickName(), feedsInfo.getOwnerUserId(), ServiceLocator.getApplication().getString(R.string.feeds_title_of_description, title),
                        ServiceLocator.getApplication().getString(R.string.feeds_twitter_topic));
                if (TextUtils.isEmpty(title)) {
                    title = ServiceLocator.getApplication().getString(R.string.feeds_default_title_video_visitor);
                }
            }
            if (TextUtils.isEmpty(shareUrl)) {
                //Do nothing
            } else if (context != null && context instanceof Activity) {
                Map<String, String> intentMap = new HashMap<>();
                intentMap.put("model", "feeds");
                intentMap.put("content_type", "video");
                intentMap.put("share_content_type", "image");
                intentMap.put("share_content_id", feedsInfo.getFeedsInfoId());
                intentMap.put("open_from", this.getClass().getName());
                intentMap.put("share_title", title);
                intentMap.put("share_desp", description);
                intentMap.put("share_desp_weibo_whatsapp", description1);
                intentMap.put("share_desp_twitter", description2);
                intentMap.put("share_url", shareUrl);
                intentMap.put("share_local_img_url", shareImgLocalPath);
                intentMap.put("share_syn_local_img_url", combineCoverPath);
                intentMap.put("share_net_img_url", shareImgNetPath);
                PanelItem item = new PanelItem(String.valueOf(MyUserInfoManager.getInstance().getUid()),
                        "-1", 3,
                        3, 3, feedsInfo.getFeedsInfoId());

                (new ShareDialogHelper()).show((BaseActivity) context, intentMap, getChannelParam(), item);
            }
        }
    }

    /**
     * Shares a picture feed, retrying through a background download when no cover file is found.
     * retryCount starts at 0 and rises by one per download: calls with 0, 1 and 2 may each
     * download, and the call with 3 stops, so there are at most three downloads.
     */
    private void sharePicTypeFeeds(final Context context, final FeedsInfo feedsInfo, final int retryCount) {
        if (retryCount > 2) {
            Logger.logVerboseTagged("DefaultFeedsInfoClickListener", "sharePicTypeFeeds failed after retry.");
            return;
        }
        if (context == null) {
            Logger.logVerbose("DefaultFeedsInfoClickListener sharePicTypeFeeds context == null");
            return;
        } else if (feedsInfo == null) {
            Logger.logVerbose("DefaultFeedsInfoClickListener sharePicTypeFeeds feedsInfo == null");
            return;
        } else {
            String feedsDesc = feedsInfo.getFeedsDesc();
            String.valueOf(feedsInfo.getOwnerUserId());
            String userName = feedsInfo.getOwnerUserNickName();
            String shareUrl = feedsInfo.getShareUrl();
            String title = "";
            String weiboWhatsappDescription = "";
            String description = "";
            String twitterDescription = "";
            String shareImgLocalPath = "";
            String shareImgNetPath = "";
            if (TextUtils.isEmpty(feedsInfo.getFeedsTitle())) {
                title = "";
            } else {
                title = feedsInfo.getFeedsTitle();
            }
            // Owner and visitor formats take different argument orders, and all three texts are
            // built from the raw title before any default is applied. The uid is passed as a
            // string here.
            if (feedsInfo.getOwnerUserId() == MyUserInfoManager.getInstance().getUid()) {
                //本人
                description = String.format(ServiceLocator.getApplication().getString(R.string.feeds_description_img_anchor), feedsInfo.getOwnerUserNickName(), String.valueOf(feedsInfo.getOwnerUserId()));
                weiboWhatsappDescription = String.format(ServiceLocator.getApplication().getString(R.string.feeds_description_no_title_img_anchor),
                        ServiceLocator.getApplication().getString(R.string.feeds_title_of_description, title), ServiceLocator.getApplication().getString(R.string.feeds_default_topic),
                        feedsInfo.getOwnerUserNickName(), String.valueOf(feedsInfo.getOwnerUserId()));
                twitterDescription = String.format(ServiceLocator.getApplication().getString(R.string.feeds_description_no_title_img_anchor),
                        ServiceLocator.getApplication().getString(R.string.feeds_title_of_description, title), ServiceLocator.getApplication().getString(R.string.feeds_default_topic),
                        feedsInfo.getOwnerUserNickName(), String.valueOf(feedsInfo.getOwnerUserId()));
            } else {
                //别人
                description = String.format(ServiceLocator.getApplication().getString(R.string.feeds_description_img_visitor), feedsInfo.getOwnerUserNickName(), String.valueOf(feedsInfo.getOwnerUserId()));
                weiboWhatsappDescription = String.format(ServiceLocator.getApplication().getString(R.string.feeds_description_no_title_img_visitor),
                        feedsInfo.getOwnerUserNickName(), String.valueOf(feedsInfo.getOwnerUserId()), ServiceLocator.getApplication().getString(R.string.feeds_title_of_description, title),
                        ServiceLocator.getApplication().getString(R.string.feeds_default_topic));
                twitterDescription = String.format(ServiceLocator.getApplication().getString(R.string.feeds_description_no_title_img_visitor),
                        feedsInfo.getOwnerUserNickName(), String.valueOf(feedsInfo.getOwnerUserId()), ServiceLocator.getApplication().getString(R.string.feeds_title_of_description, title),
                        ServiceLocator.getApplication().getString(R.string.feeds_twitter_topic));
            }

            // Empty title: a feed with no single URL becomes a text share, using the paragraph
            // title and its plain description as share_desp. Otherwise the default picture title
            // is used, for owners too. The weibo and twitter texts keep the versions built above.
            if (TextUtils.isEmpty(title)) {
                if (TextUtils.isEmpty(feedsInfo.getUrl())) {
                    title = ServiceLocator.getApplication().getString(R.string.feeds_share_paragraph);
                    description = feedsInfo.getFeedsDesc();
                } else {
                    title = ServiceLocator.getApplication().getString(R.string.feeds_default_title_img_visitor);
                }
            }
            // Locally released feeds supply their own local cover and use getTitle as the net
            // image. Other feeds use the 480 cover URL or the avatar URL, which is then reused as
            // the local path.
            if (feedsInfo instanceof ReleaseFeedsInfoModel) {
                ReleaseFeedsInfoModel picFeedsInfo = (ReleaseFeedsInfoModel) feedsInfo;
                shareImgLocalPath = picFeedsInfo.getCoverUrl();
                shareImgNetPath = picFeedsInfo.getTitle();
            } else {
                if (!TextUtils.isEmpty(feedsInfo.getCoverUrl())) {
                    shareImgNetPath = LiveShow.getCoverUrlOf480(feedsInfo.getCoverUrl());
                } else {
                    shareImgNetPath = AvatarLoader.getAvatarUrl(feedsInfo.getOwnerUserId(), 0);
                }
                if (TextUtils.isEmpty(shareImgLocalPath)) {
                    shareImgLocalPath = shareImgNetPath;
                }
            }

            // With no local path, neither a share nor a download happens.
            if (TextUtils.isEmpty(shareImgLocalPath)) {
                //Do Nothing
            } else {
                // Lookups run in order: the path as a file, the image cache for the path, the
                // image cache for the first of getUrl, getUrls().get(0) or the cover URL that is
                // available, then the downloaded JPEG for the path. The final step replaces any
                // earlier result that does not exist.
                File coverFile = new File(shareImgLocalPath);
                if (coverFile == null || !coverFile.exists()) {
                    coverFile = FrescoImageLoader.getCachedFile(shareImgLocalPath);
                }
                if (coverFile == null || !coverFile.exists()) {
                    String coverUrl = feedsInfo.getCoverUrl();
                    if (!TextUtils.isEmpty(feedsInfo.getUrl())) {
                        coverUrl = feedsInfo.getUrl();
                    } else if (feedsInfo.getUrls() != null && feedsInfo.getUrls().size() > 0) {
                        coverUrl = feedsInfo.getUrls().get(0);
                    }
                    if (!TextUtils.isEmpty(coverUrl)) {
                        coverFile = FrescoImageLoader.getCachedFile(coverUrl);
                    }
                }
                if (coverFile == null || !coverFile.exists()) {
                    // 不存在去拿图片缓冲的图片
                    coverFile = AttachmentUtils.getDownloadedJpegFile(shareImgLocalPath);
                }
                // Only a non-null result is required here, not an existing file. The share then
                // uses a composed image carrying the owner's name and id, title, description and
                // avatar watermark.
                if (coverFile != null) {
                    String combineCoverPath = ShareImageUtils.saveShareFeedsImage(coverFile.getAbsolutePath(), shareImgLocalPath, userName, feedsInfo.getOwnerUserId(), feedsInfo.getFeedsTitle(), feedsDesc, feedsInfo.getAvatarWater());
                    Map<String, String> intentMap = new HashMap<>();
                    intentMap.put("model", "feeds");
                    intentMap.put("content_type", "picture");
                    // Unlike the other share paths, this map also carries replay_type, and it is
                    // sent even when the share URL is empty.
                    intentMap.put("replay_type", String.valueOf(feedsInfo.getReplayType()));
                    intentMap.put("share_content_type", "image");
                    intentMap.put("share_content_id", feedsInfo.getFeedsInfoId());
                    intentMap.put("open_from", this.getClass().getName());

                    intentMap.put("share_title", title);
                    intentMap.put("share_desp", description);
                    intentMap.put("share_desp_weibo_whatsapp", weiboWhatsappDescription);
                    intentMap.put("share_desp_twitter", twitterDescription);
                    intentMap.put("share_url", shareUrl);
                    // share_local_img_url is the resolved file's path here, not shareImgLocalPath.
                    intentMap.put("share_local_img_url", coverFile.getAbsolutePath());
                    intentMap.put("share_syn_local_img_url", combineCoverPath);
                    intentMap.put("share_net_img_url", shareImgNetPath);
                    PanelItem item = new PanelItem(String.valueOf(MyUserInfoManager.getInstance().getUid()),
                            "-1", 3,
                            3, 3, feedsInfo.getFeedsInfoId());
                    shareDialog = (new ShareDialogHelper());
                    shareDialog.show((BaseActivity) context, intentMap, getChannelParam(), item);
                } else {
                    // Reached only when getDownloadedJpegFile returned null. The path is
                    // downloaded on an io thread, then the share is retried on the main thread
                    // with retryCount + 1. A failed download is logged and ends the attempt.
                    String downloadPath = shareImgLocalPath;
                    // Download the image in the background, then retry sharing
                    io.reactivex.Observable.fromCallable(() -> {
                        AttachmentUtils.downloadImage(downloadPath, false);
                        return 0;
                    }).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                            .subscribe(integer -> {
                                        sharePicTypeFeeds(context, feedsInfo, retryCount + 1);
                                    }
                                    , throwable -> {
                                        Logger.logVerboseThrowable("DefaultFeedsInfoClickListener", throwable);
                                    });

                }
            }
        }
    }

    /**
     * Asks the user to confirm deleting a feed. The positive listener receives this listener and
     * the feed; the negative one receives only this listener.
     */
    public void showAffirmDeleteDialog(final FeedsInfo feedsInfo) {
        if (contextReference == null || contextReference.get() == null) {
            Logger.logVerbose("DefaultFeedsInfoClickListener showAffirmDeleteDialog contextReference.get() == null");
            return;
        }
        Context context = contextReference.get();
        CommonAlertDialog.Builder builder = new CommonAlertDialog.Builder(context);
        builder.setMessage(R.string.feeds_affirm_delete);
        builder.setNegativeButton(R.string.cancel, new CancelDialogListener(this));
        builder.setPositiveButton(R.string.ok, new FeedsConfirmClickListener(this, feedsInfo));
        builder.setCancelable(true);
        builder.setDismissOnClick(false).show2();
    }

    /**
     * Sends the delete through deleteHelper. With no helper set, nothing happens and nothing is
     * logged.
     */
    public void doDeleteFeeds(FeedsInfo feedsInfo) {
        if (feedsInfo == null) {
            Logger.logVerbose("DefaultFeedsInfoClickListener doDeleteFeeds feedsInfo == null");
            return;
        }
        if (deleteHelper != null) {
            deleteHelper.deleteFeedsInfo(feedsInfo);
        }
    }

    /**
     * Goes through the confirmation dialog rather than deleting directly.
     */
    @Override
    public void onClickDeleteButton(FeedsInfo feedsInfo) {
        if (feedsInfo == null) {
            return;
        }
        showAffirmDeleteDialog(feedsInfo);
    }

    /**
     * Opens the best detail screen for a feed. jump asks the journal and long-text screens to open
     * at their comment section; the other screens get no such extra.
     */
    @Override
    public void onClickShowDetailButton(FeedsInfo feedsInfo, boolean jump) {
        if (feedsInfo == null) {
            return;
        }
        if (contextReference == null || contextReference.get() == null) {
            return;
        }
        Context context = contextReference.get();
        // Locally released feeds: status 1 or 3 opens nothing. Extra type 3 opens LongTextActivity
        // using the release object's own id and owner, adding each only when set (a non-empty id,
        // an owner of 0 or more). Others open FeedsDetailActivity.
        if (feedsInfo instanceof ReleaseFeedsInfoModel) {
            ReleaseFeedsInfoModel releaseFeedsInfo = (ReleaseFeedsInfoModel) feedsInfo;
            if (releaseFeedsInfo.getReleaseInfo() == null) {
                Logger.logVerbose("DefaultFeedsInfoClickListener onClickShowDetailButton releaseFeedsInfo.getReleaseInfo() == null");
                return;
            }
            ReleaseObject releaseObject = releaseFeedsInfo.getReleaseInfo();
            int state = releaseObject.status;
            if (state == 1 || state == 3) {
                Logger.logVerbose("DefaultFeedsInfoClickListener onClickShowDetailButton state == FeedsReleaseManager.FEEDS_RELEASE_STATE_RELEASING || state == FeedsReleaseManager.FEEDS_RELEASE_STATE_WAITING");
                return;
            }
            if (releaseObject.extType == 3) {
                Logger.logInfoTagged("DefaultFeedsInfoClickListener", "  onClickShowDetailButton EXT_TYPE_BLOG_FEED  feed id : " + releaseObject.feedId);
                Intent mapIntent = new Intent(context, LongTextActivity.class);
                if (!TextUtils.isEmpty(releaseObject.feedId)) {
                    mapIntent.putExtra("feeds_id", releaseObject.feedId);
                }
                if (releaseObject.ownerId >= 0) {
                    mapIntent.putExtra("feeds_owner_id", releaseObject.ownerId);
                }
                context.startActivity(mapIntent);
            } else {
                Intent mapIntent = new Intent(context, FeedsDetailActivity.class);
                mapIntent.putExtra("feeds_id", feedsInfo.getFeedsInfoId());
                mapIntent.putExtra("feeds_owner_id", feedsInfo.getOwnerUserId());
                if (feedsInfo.getFeedsContentType() == 5) {
                    mapIntent.putExtra("backset_count", feedsInfo.getBackShowCount());
                }
                context.startActivity(mapIntent);
            }
        } else {
            String openFrom = "";
            // openFrom marks the two known subclass sources as f2 and f1. Any other subclass sends
            // no source.
            if (this instanceof FeedsListFragment.FeedsItemClickListener) {
                openFrom = "f2";
            } else if (this instanceof PersonInfoFeedsClickListener) {
                openFrom = "f1";
            }
            // Types 2 and 3 come first. While a live id is current, only a toast appears. A replay
            // type 2 feed owned by someone else goes through password verification, whose callback
            // gets this listener, the context and the feed. All others open the video detail
            // screen.
            if (feedsInfo.getFeedsContentType() == 3 || feedsInfo.getFeedsContentType() == 2) {
                if (!TextUtils.isEmpty(CurrentLiveManager.getInstance().getCurrentLiveId())) {
                    ServiceLocator.getToastUtil().showResourceToast(ServiceLocator.getApplication(), R.string.no_limit_to_watch_feeds);
                } else if (feedsInfo.getReplayType() == 2
                        && AccountManager2.getInstance().getUuidAsLong() != feedsInfo.getOwnerUserId()) {
                    // The context is cast to BaseAppActivity here, and the cached token is checked
                    // before any password prompt.
                    PasswordVerifier.VerifierBuilder.newBuilder().setVerifyType(PasswordVerifier.VerifyType.Reply).setOwnerUserId(feedsInfo.getOwnerUserId())
                            .setRoomId(feedsInfo.getBackShowId())
                            .setActivity(((BaseAppActivity) context))
                            .setTokenFragmentContainerId(R.id.main_act_container)
                            .setResultListener(new PasswordVerifyCallback(this, context, feedsInfo))
                            .build().queryCachedToken();
                } else {
                    FeedsDetailForVideoActivity.launch(context, feedsInfo.getOwnerUserId(), getChannelParam(),
                            feedsInfo.getFeedsInfoId(), feedsInfo.getFeedsContentType(), openFrom);
                }
            } else if ((feedsInfo.getFeedsContentType() == 1) ||
                    (feedsInfo.getFeedsContentType() == 2)) {
                // Type 2 was taken by the branch above, so only type 1 gets here. Extra type 1
                // opens the journal screen, 3 the long-text screen, and others FeedsDetailActivity
                // without a source tag.
                if (feedsInfo.getUGCExtraType() == 1) {
                    Intent mapintent = new Intent(context, FeedsJournalActivity.class);
                    mapintent.putExtra("feeds_id", feedsInfo.getFeedsInfoId());
                    mapintent.putExtra("feeds_owner_id", feedsInfo.getOwnerUserId());
                    if (jump) {
                        mapintent.putExtra("feeds_jump_to_section", "feeds_jump_to_section_comment");
                    }
                    if (!TextUtils.isEmpty(openFrom)) {
                        mapintent.putExtra("feeds_open_from", openFrom);
                    }
                    context.startActivity(mapintent);
                } else if (feedsInfo.getUGCExtraType() == 3) {
                    Intent mapIntent = new Intent(context, LongTextActivity.class);
                    mapIntent.putExtra("feeds_id", feedsInfo.getFeedsInfoId());
                    mapIntent.putExtra("feeds_owner_id", feedsInfo.getOwnerUserId());
                    if (jump) {
                        mapIntent.putExtra("feeds_jump_to_section", "feeds_jump_to_section_comment");
                    }
                    if (!TextUtils.isEmpty(openFrom)) {
                        mapIntent.putExtra("feeds_open_from", openFrom);
                    }
                    context.startActivity(mapIntent);
                } else {
                    Intent mapIntent = new Intent(context, FeedsDetailActivity.class);
                    mapIntent.putExtra("feeds_id", feedsInfo.getFeedsInfoId());
                    mapIntent.putExtra("feeds_owner_id", feedsInfo.getOwnerUserId());
                    if (feedsInfo.getFeedsContentType() == 5) {
                        mapIntent.putExtra("backset_count", feedsInfo.getBackShowCount());
                    }
                    context.startActivity(mapIntent);
                }
            } else {
                // Every remaining type opens FeedsDetailActivity. Here the source goes under
                // extra_from instead of feeds_open_from, and type 5 also passes the back-show
                // count.
                Intent mapIntent = new Intent(context, FeedsDetailActivity.class);
                mapIntent.putExtra("feeds_id", feedsInfo.getFeedsInfoId());
                mapIntent.putExtra("feeds_owner_id", feedsInfo.getOwnerUserId());
                if (feedsInfo.getFeedsContentType() == 5) {
                    mapIntent.putExtra("backset_count", feedsInfo.getBackShowCount());
                }
                if (!TextUtils.isEmpty(openFrom)) {
                    mapIntent.putExtra("extra_from", openFrom);
                }
                context.startActivity(mapIntent);
            }
        }
    }

    /**
     * Tapping a comment: one's own comment shows the comment menu, while anyone else's starts a
     * reply addressed to that commenter. Nothing happens while the Activity is finishing.
     */
    @Override
    public void onClickComment(FeedsCommentModel.CommentInfo commentInfo, FeedsInfo feedsInfo) {
        if (commentInfo == null) {
            Logger.logVerbose("DefaultFeedsInfoClickListener onClickComment commentInfo == null");
            return;
        }
        if (feedsInfo == null) {
            Logger.logVerbose("DefaultFeedsInfoClickListener onClickComment feedsInfo == null");
            return;
        }
        if (contextReference == null || contextReference.get() == null) {
            return;
        }
        Context context = contextReference.get();
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }
        Logger.logInfo("DefaultFeedsInfoClickListener onClickComment MyUserInfoManager.getInstance().getUid() == " + MyUserInfoManager.getInstance().getUid());
        if (commentInfo.getFromId() == MyUserInfoManager.getInstance().getUid()) {
            CommonAlertDialog.Builder builder = new CommonAlertDialog.Builder(context);
            builder.setItems(context.getResources().getStringArray(R.array.feeds_long_click_my_comment), new CommentMenuDialogListener(this, commentInfo, feedsInfo));
            builder.setCancelable(true);
            builder.create().show();
        } else {
            // Reply state is stored before the phone-bind checks, so a blocked attempt still
            // leaves it set until it is cleared or replaced.
            this.feedsInfo = feedsInfo;
            commentToServer = new FeedsCommentUtils.FeedsComment();
            commentToServer.fromUid = MyUserInfoManager.getInstance().getUid();
            commentToServer.fromNickname = MyUserInfoManager.getInstance().getNickname();
            commentToServer.feedId = feedsInfo.getFeedsInfoId();
            commentToServer.feedOwnerId = feedsInfo.getOwnerUserId();
            // toUid and toNickname turn this into a reply rather than a top-level comment.
            commentToServer.toUid = commentInfo.getFromId();
            commentToServer.toNickname = commentInfo.fromNickName;
            if (context instanceof Activity) {
                Activity activity = (Activity) context;
                BindPhoneInfo info = MyUserInfoManager.getInstance().getUser().getPhoneInfo();
                if (info != null) {
                    // Same bind rules as onClickCommentButton: status 0 shows the bind dialog and
                    // 2 a block toast, either one ending the reply.
                    if (info.hasIsBind() && info.isBind == 0) {
                        BindPhoneNumberDialog.showDialog((((FragmentActivity) activity).getSupportFragmentManager()));
                        return;
                    } else {
                        if (info.hasIsBind() && info.isBind == 2) {
                            ServiceLocator.getToastUtil().showToast(R.string.real_name_block_phone);
                            return;
                        }
                    }
                }
                // The input screen opens for result with request code 107. When the commenter has
                // a nickname, the hint is recomment_text followed by that name. Passing 0 and 0 to
                // overridePendingTransition turns off the transition animation.
                Intent intent = new Intent(activity, CommentInputActivity.class);
                if (!TextUtils.isEmpty(commentInfo.fromNickName)) {
                    intent.putExtra("extra_show_hint", activity.getString(R.string.recomment_text) + commentInfo.fromNickName);
                }
                activity.startActivityForResult(intent, 107);
                activity.overridePendingTransition(0, 0);
            }
        }
    }

    /**
     * A long press offers the comment menu when the current user wrote the comment or owns the
     * feed; otherwise it does nothing. Its menu listener differs from the one onClickComment uses,
     * over the same item list.
     */
    @Override
    public void onLongClickComment(FeedsCommentModel.CommentInfo commentInfo, final FeedsInfo feedsInfo) {
        if (commentInfo == null) {
            Logger.logVerbose("DefaultFeedsInfoClickListener onLongClickComment commentInfo == null");
            return;
        }
        if (feedsInfo == null) {
            Logger.logVerbose("DefaultFeedsInfoClickListener onLongClickComment feedsInfo == null");
            return;
        }
        if (contextReference == null || contextReference.get() == null) {
            return;
        }
        Context context = contextReference.get();
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }
        // A feed owner can open the menu on anyone's comment under their feed, not only their own.
        if (commentInfo.getFromId() == MyUserInfoManager.getInstance().getUid() || feedsInfo.getOwnerUserId() == MyUserInfoManager.getInstance().getUid()) {
            CommonAlertDialog.Builder builder = new CommonAlertDialog.Builder(context);
            builder.setItems(context.getResources().getStringArray(R.array.feeds_long_click_my_comment), new CommentMenuClickListener(this, commentInfo, feedsInfo));
            builder.setCancelable(true);
            builder.create().show();
        }
    }

    /**
     * Confirms deleting a comment. Positive goes to CommentReplyClickListener with the feed and
     * the comment; negative goes to DismissDialogListener. Nothing shows while the Activity is
     * finishing.
     */
    void showDeleteCommentDialog(final FeedsInfo feedsInfo, final FeedsCommentModel.CommentInfo commentInfo) {
        if (contextReference == null || contextReference.get() == null) {
            return;
        }
        final Context context = contextReference.get();
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }
        CommonAlertDialog.Builder builder = new CommonAlertDialog.Builder(context);
        builder.setMessage(R.string.feeds_comment_delete_dialog_title);
        builder.setPositiveButton(R.string.ok, new CommentReplyClickListener(this, feedsInfo, commentInfo));
        builder.setNegativeButton(R.string.cancel, new DismissDialogListener(this));
        builder.setCancelable(true);
        builder.setDismissOnClick(false).setCanceledOnTouchOutside(true).create().show();
    }

    /**
     * Types 0 and 4 are ignored; everything else opens details with jump off. Callers must pass a
     * non-null feed, because getFeedsContentType is called on it before any check.
     */
    @Override
    public void onClickFeedsContent(FeedsInfo feedsInfo) {
        switch (feedsInfo.getFeedsContentType()) {
            case 0:
            case 4:
                return;
        }
        onClickShowDetailButton(feedsInfo, false);
    }

    /**
     * True by default. hasNextPage returns this same value, so an override changes both.
     */
    @Override
    public boolean isClickable() {
        return true;
    }

    /**
     * Null by default. Every share and the video detail launch pass this value through, so a
     * subclass can override it to supply a channel.
     */
    public ChannelParam getChannelParam() {
        return null;
    }

    /**
     * True by default. isRefreshing returns this same value, so an override changes both.
     */
    @Override
    public boolean isLongClickable() {
        return true;
    }

    // The list holders report through the FeedsActionCallback names below; each one is the
    // handler above under another name.
    @Override
    public void onFeedsDelete(FeedsInfo feedsInfo) {
        // Passes straight through, so the null check and the likeHelper check of onClickLikeButton
        // apply.
        onClickLikeButton(feedsInfo);
    }

    @Override
    public void onFeedsShare(FeedsInfo feedsInfo) {
        // Passes straight through, including the phone-bind checks and the pending-state setup of
        // onClickCommentButton.
        onClickCommentButton(feedsInfo);
    }

    @Override
    public void onFeedsReport(FeedsInfo feedsInfo) {
        // The share counter is still recorded for a null feed on this route.
        onClickShareButton(feedsInfo);
    }

    @Override
    public void onFeedsFollow(FeedsInfo feedsInfo) {
        onClickMoreButton(feedsInfo);
    }

    @Override
    public void onCommentClick(FeedsCommentModel.CommentInfo commentInfo, FeedsInfo feedsInfo) {
        onClickComment(commentInfo, feedsInfo);
    }

    @Override
    public void onCommentLongClick(FeedsCommentModel.CommentInfo commentInfo, FeedsInfo feedsInfo) {
        onLongClickComment(commentInfo, feedsInfo);
    }

    @Override
    public void onFeedsPraiseToggle(FeedsInfo feedsInfo, boolean jump) {
        // jump passes through unchanged, so it still selects the comment section on the journal
        // and long-text screens.
        onClickShowDetailButton(feedsInfo, jump);
    }

    @Override
    public boolean hasNextPage() {
        // Returns true unless isClickable is overridden.
        return isClickable();
    }

    @Override
    public boolean isRefreshing() {
        // Returns true unless isLongClickable is overridden.
        return isLongClickable();
    }
}

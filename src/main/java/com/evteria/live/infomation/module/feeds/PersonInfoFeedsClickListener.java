/*
 * Handles taps on feed items of a profile page, on top of DefaultFeedsInfoClickListener. Each
 * handler returns early once its weak references are cleared. onFeedsMoreClick branches on the
 * feed content type: 0 opens a live room, 3 opens a replay detail, 5 opens a replay set.
 * Password-protected lives and replays go through PasswordVerifier, and LiveTokenCallback or
 * ReplayTokenCallback carry on the navigation once verification succeeds. Several methods cast the
 * stored view to PersonInfoFeedsView to reach its adapter and loader, so the view passed in must
 * be of that type.
 */
package com.evteria.live.infomation.module.feeds;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;

import com.common.utils.ServiceLocator;
import com.mi.live.data.account.AccountManager2;
import com.mi.live.data.roomthrottle.CurrentLiveManager;
import com.evteria.live.base.BaseAppActivity;
import com.evteria.live.data.LiveShow;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.feeds.activity.FeedsDetailForVideoActivity;
import com.evteria.live.feeds.activity.ShowFeedsReplaysetDetailActivity;
import com.evteria.live.feeds.model.FeedsInfo;
import com.evteria.live.feeds.ui.DefaultFeedsInfoClickListener;
import com.evteria.live.fragment.PicViewFragment;
import com.evteria.live.infomation.fragment.PersonInformationFragment;
import com.evteria.live.infomation.module.BaseInformationView;
import com.evteria.live.main.R;
import com.evteria.live.michannel.ChannelParam;
import com.evteria.live.scheme.SchemeActivity;
import com.evteria.live.statistics.StatisticsManager2;
import com.evteria.live.utils.PasswordVerifier;
import com.evteria.live.video.LiveActivity;
import com.evteria.live.video.WatchActivity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class PersonInfoFeedsClickListener extends DefaultFeedsInfoClickListener {

    /**
     * Weak references let this listener outlive the view and context without keeping them in
     * memory; contextRef is read only by onFeedsAvatarClick.
     */
    private WeakReference<BaseInformationView> viewRef;
    private WeakReference<Context> contextRef;

    public PersonInfoFeedsClickListener(@NonNull Context context, @NonNull BaseInformationView feedsView) {
        super(context);
        viewRef = new WeakReference<BaseInformationView>(feedsView);
        contextRef = new WeakReference<>(context);
    }

    @Override
    public void release() {
        super.release();
    }

    @Override
    public void onFeedsClick(FeedsInfo feedsInfo) {
        // The count is recorded before the null check, so a tap is counted even when no feed is
        // passed.
        StatisticsManager2.getInstance().recordCount("ml_app", "feeds_click_picture_home", 1L);
        if (feedsInfo == null) {
            return;
        }
        if(contextReference!=null && contextReference.get()!=null) {
            Context context = contextReference.get();
            String coverUrl = feedsInfo.getCoverUrl();
            // The cover opens as a single picture only from a BaseAppActivity; with any other
            // context the tap does nothing.
            if(context instanceof  BaseAppActivity){
                PicViewFragment.openBySinglePic(((BaseAppActivity) contextReference.get()), coverUrl);
            }
        }else{
            return;
        }

    }

    @Override
    public void onFeedsAvatarClick(FeedsInfo feedsInfo) {
        if (viewRef == null || viewRef.get() == null
                || contextRef == null || contextRef.get() == null) {
            return;
        }
        BaseInformationView view = viewRef.get();
        Context context = contextRef.get();
        // While any live id is current, the tap is refused with a toast, so nothing is posted and
        // no video plays.
        if (!TextUtils.isEmpty(CurrentLiveManager.getInstance().getCurrentLiveId()) && contextRef != null && contextRef.get() != null) {
            ServiceLocator.getToastUtil().showResourceToast(context, R.string.no_limit_to_watch_feeds);
            return;
        }
        StatisticsManager2.getInstance().recordCount("ml_app", "feeds_click_video_home", 1L);
        // The event carries the feed id, the owner id and the value 2, and it is posted before the
        // adapter starts inline playback.
        EventBus.getDefault().post(new EventClass.StringLongIntEvent(feedsInfo.getFeedsInfoId(), feedsInfo.getOwnerUserId(), 2));
        if (viewRef!=null) {
            ((PersonInfoFeedsView) view).feedsAdapter.playVideo(feedsInfo, true);
        }
    }

    @Override
    public void onRefresh() {
        if (viewRef == null || viewRef.get() == null) {
            return;
        }
        PersonInfoFeedsView view = (PersonInfoFeedsView) viewRef.get();
        // With the view alive but no adapter yet, the refresh does nothing.
        if (view.feedsAdapter != null) {
            view.feedsAdapter.refreshItems();
        }
    }

    @Override
    public boolean isRefreshing() {
        // Always reports not refreshing.
        return false;
    }

    @Override
    public boolean hasNextPage() {
        if (viewRef == null || viewRef.get() == null) {
            return false;
        }
        PersonInfoFeedsView view = (PersonInfoFeedsView) viewRef.get();
        // No loader counts as no further pages, the same rule FeedsScrollListener applies before
        // it loads.
        return view.feedsLoader != null && view.feedsLoader.hasMore();
    }

    @Override
    public void onFeedsMoreClick(FeedsInfo info, View view) {
        if (info == null) {
            return;
        }
        if(contextReference==null || contextReference.get()==null){
            return;
        }
        Context context = contextReference.get();
        int feedsType = info.getFeedsContentType();
        if (feedsType == 0) {// 直播
            // A live feed is refused with a toast while LiveActivity.isLiving is set.
            if(LiveActivity.isLiving){
                ServiceLocator.getToastUtil().showResourceToast(context, R.string.no_limit_to_watch_feeds);
                return;
            }
            LiveShow show = new LiveShow();
            show.parse(info);
            // Live show type 4 asks for a token first; the cached-token query hands the result to
            // LiveTokenCallback, which opens the room itself.
            if(info.getLiveShowType() == 4){
                PasswordVerifier.VerifierBuilder.newBuilder()
                        .setActivity((BaseAppActivity) context)
                        .setOwnerUserId(info.getOwnerUserId())
                        .setRoomId(info.getLiveShowId())
                        .setVerifyType(PasswordVerifier.VerifyType.Live)
                        .setTokenFragmentContainerId(R.id.main_act_container)
                        .setResultListener(new LiveTokenCallback(this, context, info, view))
                        .build().queryCachedToken();
            } else {
                String currentPlayingLiveId = CurrentLiveManager.getInstance().getCurrentLiveId();
                // When no live id is current, or the current one is this room, the profile
                // fragment is closed through the view's callback rather than opening a room.
                if (currentPlayingLiveId == null || currentPlayingLiveId.equals(show.getLiveId())) {
                    ((PersonInformationFragment) viewRef.get().callback).onBackPressed();
                } else {
                    // 统一从scheme跳直播间
                    if (show.appType == 4) {
                        // Example: uid 100 and live id abc give the scheme tag feeds-100-abc.
                        String url = String.format("feeds-%s-%s", show.getUid(), show.getLiveId());
                        SchemeActivity.openLiveRoom(context, show.getUid(), show.getLiveId(), url);
                    }else{
                        if (context instanceof Activity) {
                            ArrayList<LiveShow> list = new ArrayList<>();
                            // Every loaded feed becomes a LiveShow in the list handed to
                            // WatchActivity; a null feedsList gives an empty list.
                            if (feedsList != null) {
                                for (FeedsInfo feedsInfo : feedsList) {
                                    LiveShow feedsLiveShow = new LiveShow();
                                    feedsLiveShow.parse(feedsInfo);
                                    list.add(feedsLiveShow);
                                }
                            }
                            WatchActivity.launch((Activity) context, show, list, view, 2);
                        }
                    }
                }
            }
        } else if (feedsType == 3) {
            // Replays open only from an Activity context and are refused with a toast while any
            // live id is current.
            if (context instanceof Activity) {
                if (!TextUtils.isEmpty(CurrentLiveManager.getInstance().getCurrentLiveId())) {
                    ServiceLocator.getToastUtil().showResourceToast(context, R.string.no_limit_to_watch_feeds);
                } else {
                    //如果需要密码验证，先去验证
                    if(info.getReplayType() == 2 &&
                            AccountManager2.getInstance().getUuidAsLong() != info.getOwnerUserId()){
                        // Replay type 2 needs a password unless the viewer is the feed owner;
                        // ReplayTokenCallback opens the detail screen after verification succeeds.
                        PasswordVerifier.VerifierBuilder.newBuilder()
                                .setVerifyType(PasswordVerifier.VerifyType.Reply)
                                .setOwnerUserId(info.getOwnerUserId())
                                .setRoomId(info.getBackShowId())
                                .setActivity((BaseAppActivity) context)
                                .setTokenFragmentContainerId(R.id.main_act_container)
                                .setResultListener(new ReplayTokenCallback(this, context, info))
                                .build().queryCachedToken();
                        // Returning here also skips the replay statistic at the end of this
                        // method.
                        return;
                    } else {
                        FeedsDetailForVideoActivity.launch(context, info.getOwnerUserId(), getChannelParam(),
                                info.getFeedsInfoId(), feedsType, "f1");
                    }
                }
            }

        } else if (feedsType == 5) {
            // The replay set screen is started without the Activity and live checks that types 0
            // and 3 apply.
            Intent intent = new Intent(context, ShowFeedsReplaysetDetailActivity.class);
            intent.putExtra("feedsIdIn", info.getFeedsInfoId());
            intent.putExtra("userIdIn", info.getOwnerUserId());
            intent.putExtra("back_show_count", info.getBackShowCount());
            intent.putExtra("extra_from",2);
            context.startActivity(intent);
        }
        // Only type 3 taps that did not go to password verification reach this count.
        if (info != null && feedsType == 3) {
            StatisticsManager2.getInstance().recordCount("ml_app", "feeds_click_backshow_home", 1L);
        }
    }

    @Override
    public ChannelParam getChannelParam() {
        // A new ChannelParam with from set to 2 is built on every call; ReplayTokenCallback also
        // reads it through its outer reference.
        ChannelParam cp = new ChannelParam(0, 0);
        cp.setFrom(2);
        return cp;
    }
}

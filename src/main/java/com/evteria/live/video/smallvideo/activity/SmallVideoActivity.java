/*
 * Hosts one short-video playback screen and provides static entry points that turn a chosen feed
 * into a navigation to the short-video detail route. onCreate reads intent extras, and initView
 * copies them into a SmallVideoRoomData that it shares with a SmallVideoPresenter built around the
 * container view. The presenter also handles the enter-animation callback, one back-press step,
 * and share results routed from onActivityResult. onEvent finishes this instance when an int-state
 * event carries a value other than its own intent hash. The openActivity overloads first check for
 * a live session and an active call, then convert feed data into VideoPagerItemModel lists before
 * navigating through ARouter.
 */
package com.evteria.live.video.smallvideo.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.StringUtils;
import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.mi.live.engine.talker.CallStateManager;
import com.evteria.live.base.BaseAppActivity;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.feeds.model.FeedsInfo;
import com.evteria.live.main.R;
import com.evteria.live.common.listener.LoadMoreListener;
import com.evteria.live.line.util.LineDataUtil;
import com.evteria.live.scheme.SchemeUtils;
import com.evteria.live.shortvideo.model.OwnerUserInfo;
import com.evteria.live.shortvideo.model.VideoItemModel;
import com.evteria.live.shortvideo.model.VideoOwnerInfo;
import com.evteria.live.shortvideo.model.VideoPagerItemBean;
import com.evteria.live.shortvideo.model.VideoPagerItemModel;
import com.evteria.live.statistics.LiveStatistics;
import com.evteria.live.statistics.cloudstatistics.CloudTracker;
import com.evteria.live.utils.FragmentUtils;
import com.evteria.live.utils.StringStore;
import com.evteria.live.video.BaseWatchActivity;
import com.evteria.live.video.LiveActivity;
import com.evteria.live.video.smallvideo.data.SmallVideoRoomData;
import com.evteria.live.video.smallvideo.presenter.SmallVideoPresenter;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SmallVideoActivity extends BaseAppActivity {
    ViewGroup mainContainer;
    SmallVideoPresenter presenter;
    /**
     * Read from the TRANSITION extra; onEvent uses it to choose between a transition finish and a
     * plain finish.
     */
    private boolean isTransition;
    private final static String TAG = "SmallVideoActivity";
    /**
     * Read from the location extra (default 0) and passed to the presenter's constructor.
     */
    int location;
    /**
     * Hash of the intent that launched this instance; onEvent compares incoming event values
     * against it, and it stays 0 until onCreate sets it.
     */
    int intentHash = 0;
    /**
     * Created with the activity so the presenter built in initView and this class fill and read
     * the same object.
     */
    SmallVideoRoomData roomData = new SmallVideoRoomData();
    /**
     * Timer id from Logger.startTimer; onEnterAnimationComplete stops the timer only when this is
     * positive.
     */
    int enterTraceId = 0;
    @Override
    public boolean isStatusBarDark() {
        return false;
    }

    @Override
    public boolean isKeyboardResize() {
        return false;
    }

    @Override
    public void destroy() {
        super.destroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Started before super.onCreate, so the measured span covers inflation and initView up to
        // the end of the enter animation.
        enterTraceId = Logger.startTimer(" SmallVideoActivity onEnterAnimationCompletePs");
        // The hash is stored before the post below so that the value onEvent compares against is
        // already set.
        intentHash = getIntent().hashCode();
        BaseWatchActivity.postFinishWatchEvent(intentHash);

        isTransition = getIntent().getBooleanExtra("TRANSITION", false);
        location = getIntent().getIntExtra("location_of_smalll_video", 0);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.small_video_layout2);
        mainContainer = (ViewGroup) findViewById(R.id.main_act_container);
        // Must run after mainContainer is found, because the presenter is constructed with that
        // view.
        initView();
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(EventClass.IntStateEventCb event) {
        if (event != null) {
            Logger.logDebugTagged(TAG, "onEvent FinishWatchActivityEvent");
            // An equal value means the event belongs to this instance's own intent, so this
            // instance stays open.
            if (intentHash != event.getValue()) {
                if (isTransition) {
                    // The platform call exists from Lollipop onward; ActivityCompat covers older
                    // releases.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        finishAfterTransition();
                    } else {
                        ActivityCompat.finishAfterTransition(this);
                    }
                } else {
                    finish();
                }
            }
        }
    }

    public void initView() {
        Intent intent = getIntent();
        if (intent == null) {
            Logger.logErrorTagged(TAG, " initView intent null");
            finish();
        }
        // Defaults to 0 when the extra is absent and is handed to presenter.setPosition.
        int operation = intent.getIntExtra("operation", 0);
        // The presenter gets a WeakReference, so it does not keep the activity reachable by
        // itself.
        presenter = new SmallVideoPresenter(new WeakReference<>(this), roomData, mainContainer, location);
        addPresent(presenter);
        presenter.setPosition(operation);
        String feedId = intent.getStringExtra("feed_id");

        String url = intent.getStringExtra("url");
        String cove_ = intent.getStringExtra("cove\uff0fr_url");
        // An absent owner id becomes 0, which also flows into any generated recommend id below.
        long feedsOwnerId = intent.getLongExtra("feed_owner_id", 0);
        String nickName= intent.getStringExtra("nick_name");
        String recommend =intent.getStringExtra("recommend");
        String traceid = intent.getStringExtra("traceid");
        int width = intent.getIntExtra("width",0);
        int height = intent.getIntExtra("height",0);
        // Records the entry with the channel name from StringStore, the feed id and the trace id
        // before any room data is filled.
        CloudTracker.getInstance().record(StringStore.get("key_channel_name"), feedId, 2, 0, traceid);
        roomData.setFeedsId(feedId);
        roomData.setFeedsOwnerId(feedsOwnerId);
        roomData.setVideoUrl(url);
        roomData.setCoverUrl(cove_);
        roomData.setNickName(nickName);
        roomData.setRecommend(recommend);
        roomData.setTraceid(traceid);
        roomData.setWidth(width);
        roomData.setHeight(height);

        // When the caller gave no recommend string, one is built from the owner and feed ids with
        // algorithm 0 and posted to LiveStatistics, so later steps can read a non-empty value.
        if (TextUtils.isEmpty(roomData.getRecommend())) {
            roomData.setRecommend(buildRecommendId(roomData.getFeedsOwnerId(), roomData.getFeedsId(), 0));
            LiveStatistics.getInstance().postRecord(System.currentTimeMillis(), 2, roomData.getRecommend(), (byte[]) null);
        }

        // Playback starts here only when a video URL was passed; with no URL, nothing is started
        // at this point.
        if (!TextUtils.isEmpty(url)) {
            presenter.startPlayback(true);
        }
    }

    @Override
    public void onEnterAnimationComplete() {
        // Lets the presenter act once the window's enter animation has finished, then closes the
        // timing span opened in onCreate.
        presenter.onEnterAnimationDone();
        if(enterTraceId > 0) {
            Logger.stopTimer(enterTraceId);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Posted on every start, including returns from the background, not just the first launch.
        EventBus.getDefault().post(new EventClass.EditorStartedEvent());
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    public void onBackPressed() {
        // Back handling has three levels: fragments on the back stack, then a presenter-owned
        // container, then finishing the activity.
        FragmentManager fm = getSupportFragmentManager();
        if (fm.getBackStackEntryCount() > 0) {
            FragmentManager.BackStackEntry top = fm.getBackStackEntryAt(fm.getBackStackEntryCount() - 1);
            // The entry name is used as the fragment tag, so fragments must be added to the back
            // stack under their own tag for this lookup to work.
            String tag = top.getName();
            if (!TextUtils.isEmpty(tag)) {
                Fragment topFragment = fm.findFragmentByTag(tag);
                if (topFragment != null && topFragment instanceof LoadMoreListener) {
                    LoadMoreListener listener = (LoadMoreListener) topFragment;
                    // A top fragment that reports it can load more consumes the press and nothing
                    // is popped.
                    if (listener.canLoadMore()) {
                        return;
                    }
                }
                // Pop failures are logged so that the back press does not crash the screen.
                try {
                    FragmentUtils.popBackStack2(this);
                } catch (Exception e) {
                    Logger.logMiLiveThrowable(e);
                }
            }
        } else {
            // The presenter may consume the press by removing a container it shows; only when it
            // reports false does the activity finish.
            if (presenter.tryRemoveContainer()) {
                return;
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                finishAfterTransition();
            } else {
                ActivityCompat.finishAfterTransition(this);
            }
        }
    }

    /**
     * Passes a null list and a null shared element, so the feed overload builds a one-item list
     * from feedsInfo.
     */
    public static void openActivity(Activity context, FeedsInfo feedsInfo, int operation) {
        openActivity(context, feedsInfo, null, null, operation);
    }

    public static void openActivity(Activity context, String traceid, String uri, View sharedElement, int opreation, int location) {
        openActivity(context, traceid, uri, sharedElement, opreation, location, 0, 0);
    }

    /**
     * Only the feedid query parameter of the URI is read; when it is empty, no navigation happens
     * and no message is shown.
     */
    public static void openActivity(Activity context, String traceid, String uri, View sharedElement, int opreation, int location, int fromWhere, int index) {
        if (context == null) {
            Logger.logVerbose("SmallVideoActivity openActivity context == null");
            return;
        }
        if (TextUtils.isEmpty(uri)) {
            Logger.logVerbose("SmallVideoActivity openActivity uri == null");
            return;
        }

        // Watching feeds is blocked with a toast while LiveActivity.isLiving is set.
        if (LiveActivity.isLiving) {
            ServiceLocator.getToastUtil().showToast(R.string.no_limit_to_watch_feeds);
            return;
        }

        Uri _uri = Uri.parse(uri);
        String feedsId = SchemeUtils.getQueryParam(_uri, "feedid");
        if (!StringUtils.isEmpty(feedsId)) {
            ARouter.getInstance().build("/shortVideo/short_video_detail")
                    .withString("feedsId", feedsId)
                    .navigation(context);
        }

    }

    public static void openActivity(Activity context, FeedsInfo feedsInfo, List<FeedsInfo> feedsInfoList, View sharedElement, int opreation) {

        if (context == null) {
            Logger.logVerbose("SmallVideoActivity openActivity context == null");
            return;
        }

        if (feedsInfo == null) {
            Logger.logVerbose("SmallVideoActivity openActivity feedsInfo == null");
            return;
        }

        if (LiveActivity.isLiving) {
            ServiceLocator.getToastUtil().showToast(R.string.no_limit_to_watch_feeds);
            return;
        }

        // In this line mode, an ongoing call blocks opening and asks the user to end it first.
        if (LineDataUtil.isModeThree()) {
            if (CallStateManager.getInstance().isSpeaking()) {
                ServiceLocator.getToastUtil().showToast(R.string.close_dating_chat_first);
                return;
            }
        }

        List<VideoPagerItemModel> videoPagerItemModelList = new ArrayList<>();
        // With no list, the chosen feed alone becomes the list, so its index below is 0.
        if (feedsInfoList == null) {
            feedsInfoList = new ArrayList<>();
            feedsInfoList.add(feedsInfo);
        }
        // Each feed becomes one pager item made of an owner part and a video part, kept in input
        // order.
        for (FeedsInfo tempFeedsInfo : feedsInfoList) {
            long userId = tempFeedsInfo.getOwnerUserId();
            long userAvatarTs = tempFeedsInfo.getAvatarWater();
            String userName = tempFeedsInfo.getOwnerUserNickName();
            String userIntro = tempFeedsInfo.getOwnerUserSign();
            Integer userLevel = tempFeedsInfo.getOwnerUserLevel();
            Integer vipLevel = tempFeedsInfo.getVipLevel();
            // The sale flag is fixed to false for every owner built here.
            boolean issaled = false;
            boolean followed = tempFeedsInfo.isFollow();

            VideoOwnerInfo videoOwnerInfo = new VideoOwnerInfo(userId, userAvatarTs, userName, userIntro, userLevel, vipLevel,
                    issaled, followed);

            // video item bean
            String videoId = tempFeedsInfo.getFeedsInfoId();
            String descId = "";
            String coverUrl = tempFeedsInfo.getCoverUrl();
            int width = tempFeedsInfo.getWidth();
            int height = tempFeedsInfo.getHeight();
            String videoName = tempFeedsInfo.getFeedsTitle();
            String videoDesc = tempFeedsInfo.getFeedsDesc();
            long ticketCount = tempFeedsInfo.getTickets();
            long likeCount = tempFeedsInfo.getLikeCount();
            long commentCount = tempFeedsInfo.getCommentCount();
            boolean selfLike = tempFeedsInfo.isSelfLike();
            // The cast drops any fractional part of the distance, so 12.9 becomes 12.
            long distance = (long) tempFeedsInfo.getDistance();
            long timeStamp = 0;
            String subVideoUrl = tempFeedsInfo.getLocation();      //地理位置
            long shareCount = tempFeedsInfo.getShareCount();
            String videoUrl = tempFeedsInfo.getVideoUrl();
            String shareUrl = tempFeedsInfo.getShareUrl();
            long viewCount = 0;
            // A feed counts as recommended only when both the recommend flag and the signed flag
            // are true.
            boolean isRecommend = tempFeedsInfo.isRecommed() && tempFeedsInfo.isSignedStatus();

            VideoPagerItemBean videoPagerItemBean = new VideoPagerItemBean(videoId, descId,
                    coverUrl, width, height, videoName, videoDesc, ticketCount, likeCount,
                    commentCount, selfLike, distance, timeStamp, subVideoUrl, shareCount, videoUrl,
                    shareUrl, viewCount, isRecommend, videoOwnerInfo);
            // Each item is wrapped with the same two constant arguments used by the VideoItemModel
            // overload.
            VideoPagerItemModel videoPagerItemModel = new VideoPagerItemModel(1000, videoPagerItemBean, 3000l);

            videoPagerItemModelList.add(videoPagerItemModel);
        }

        // Opens at the position of the chosen feed in the supplied list, or at 0 when it is not
        // found there.
        ARouter.getInstance().build("/shortVideo/short_video_detail")
                .withInt("position", Math.max(0, feedsInfoList.indexOf(feedsInfo)))
                .withSerializable("videoList", (Serializable) videoPagerItemModelList)
                .navigation(context);

    }

    /**
     * Builds the same kind of pager list from VideoItemModel data, filling fields this model lacks
     * with empty strings, zeros or null.
     */
    public static void openActivity(Activity context, VideoItemModel videoItemModel, List<VideoItemModel> videoItemModelList, View sharedElement, int opreation) {
        if (context == null) {
            Logger.logVerbose("SmallVideoActivity openActivity context == null");
            return;
        }

        if (videoItemModel == null) {
            Logger.logVerbose("SmallVideoActivity openActivity feedsInfo == null");
            return;
        }

        if (LiveActivity.isLiving) {
            ServiceLocator.getToastUtil().showToast(R.string.no_limit_to_watch_feeds);
            return;
        }

        if (LineDataUtil.isModeThree()) {
            if (CallStateManager.getInstance().isSpeaking()) {
                ServiceLocator.getToastUtil().showToast(R.string.close_dating_chat_first);
                return;
            }
        }

        List<VideoPagerItemModel> videoPagerItemModelList = new ArrayList<>();
        if (videoItemModelList == null) {
            videoItemModelList = new ArrayList<>();
            videoItemModelList.add(videoItemModel);
        }
        for (VideoItemModel tempVideoItemModel : videoItemModelList) {
            // Null entries in the list are skipped and produce no pager item.
            if (tempVideoItemModel == null) {
                continue;
            }

            OwnerUserInfo userInfo = tempVideoItemModel.getOwnerUserInfo();
            // Stays null when the model has no owner info, and the bean is then built with a null
            // owner.
            VideoOwnerInfo videoOwnerInfo = null;
            if (userInfo != null) {
                videoOwnerInfo = new VideoOwnerInfo(userInfo.getZuid(),
                        tempVideoItemModel.getWidth(),
                        userInfo.getNickName(),
                        "", userInfo.getLevel(),
                        userInfo.getVipLevel(), false,
                        userInfo.getFollowStatus());
            }

            // video item bean
            VideoPagerItemBean videoPagerItemBean = new VideoPagerItemBean(
                    tempVideoItemModel.getVideoId(),
                    "",
                    tempVideoItemModel.getCoverUrl(),
                    tempVideoItemModel.getWidth(),
                    tempVideoItemModel.getHeight(),
                    tempVideoItemModel.getTitle(),
                    tempVideoItemModel.getTitle(),
                    tempVideoItemModel.getTicketCount(),
                    tempVideoItemModel.getLikeCount(),
                    tempVideoItemModel.getCommentCount(),
                    tempVideoItemModel.getLiked(),
                    0,
                    0L,
                    null,
                    tempVideoItemModel.getShareCount(),
                    tempVideoItemModel.getVideoUrl(),
                    tempVideoItemModel.getShareUrl(),
                    0L,
                    tempVideoItemModel.isSigned(),
                    videoOwnerInfo);
            // Wrapped with the same constants as in the feed overload, so both sources yield items
            // of the same shape.
            VideoPagerItemModel videoPagerItemModel = new VideoPagerItemModel(
                    1000,
                    videoPagerItemBean,
                    3000l);
            videoPagerItemModelList.add(videoPagerItemModel);
        }

        // The position is the chosen model's index in the list as it stood before null entries
        // were skipped.
        ARouter.getInstance().build("/shortVideo/short_video_detail")
                .withInt("position", videoItemModelList.indexOf(videoItemModel))
                .withSerializable("videoList", (Serializable) videoPagerItemModelList)
                .navigation(context);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each request code is routed to the share helper method for one sharing service; any
        // other code gets only the super call.
        switch (requestCode) {
        case 201:
            presenter.container.snsShareHelper.onTwitterActivityResult(requestCode, resultCode, data);
            break;

        case 10103:
            presenter.container.snsShareHelper.onQqActivityResult(requestCode, resultCode, data);
            break;
        case 64207:
            presenter.container.snsShareHelper.onFacebookActivityResult(requestCode, resultCode, data);

            break;
        }
    }

    /**
     * Fills the fixed template with the owner id, the feed id, the current time in milliseconds
     * and the algorithm id; for example, userId 42, feedId "abc", algorithm 0 and time T give
     * "r-0-0-42-abc-999999-T-0-0-0", and a null feedId is written as "null".
     */
    public static String buildRecommendId(long userId, String feedId, int algorithmID) {
        return String.format("r-0-0-%d-%s-999999-%d-0-%d-0", userId, feedId, System.currentTimeMillis(), algorithmID);
    }
}

/*
 * Plays one feed video full screen, with no transition animation, from a URL passed in the intent.
 * onCreate reads the extras and configures FeedVideoPlayer; onStart starts playback when it is not
 * already playing and starts a timer. onStop reports the position over EventBus, releases the
 * player and, for a channel, records the viewing time. For recorded-live items (extra type 2) an
 * anchor card is filled from a background user load. The static start methods build the intent
 * that onCreate reads, so the extra keys on both sides must match.
 */
package com.evteria.live.feeds.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.common.log.Logger;
import com.mi.live.data.account.UserRepository;
import com.trello.rxlifecycle3.android.ActivityEvent;
import com.evteria.live.base.BaseAppActivity;
import com.evteria.live.common.stat.StatisticsManager;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.feeds.broadcast.FeedVideoPlayer;
import com.evteria.live.feeds.model.FeedsInfo;
import com.evteria.live.feeds.model.ReleaseFeedsInfoModel;
import com.evteria.live.main.R;
import com.evteria.live.michannel.ChannelParam;
import com.evteria.live.view.RecordInfoView;

import io.reactivex.android.schedulers.AndroidSchedulers;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FeedsPlayActivity extends BaseAppActivity {
    ViewGroup videoContainer;
    View closeButton;
    RecordInfoView recordInfoView;

    protected FeedVideoPlayer videoPlayManager;

    private String videoUrl = "";
    private long seekPosition = 0;
    private boolean playLocal = false;

    // 坐标
    float touchDownX;
    /**
     * Package-visible and not written in this class; the touch listener attached in onCreate,
     * which receives this activity and sits in this package, can reach them.
     */
    float touchDownY;
    String feedsId = null;
    private ChannelParam channelParam = null;
    /**
     * elapsedRealtime at the last onStart or statistics report; onStop subtracts it to get the
     * viewing duration in milliseconds.
     */
    private long startTimeMillis;
    private long anchorUid;
    private String anchorCoverUrl;
    private String roomTitle;
    String roomId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Zero animations on entry, matched by the same call in finish, so the player appears and
        // disappears without a transition.
        overridePendingTransition(0, 0);

        setContentView(R.layout.activity_feeds_play);

        videoContainer = (ViewGroup) findViewById(R.id.video_container);

        closeButton = findViewById(R.id.close_btn);

        recordInfoView = (RecordInfoView) findViewById(R.id.record_info_view);

        Intent intent = getIntent();
        if (intent == null) {
            finish();
            return;
        }

        videoUrl = intent.getStringExtra("intent_video_url");
        // finish() only marks the activity to close; the rest of onCreate still runs.
        if (TextUtils.isEmpty(videoUrl)) {
            finish();
        }
        Logger.logInfo("FeedsPlayActivity onCreate mVideoUrl == " + videoUrl);

        playLocal = intent.getBooleanExtra("intent_play_local", false);

        // Only type 2 carries the anchor extras; for any other type anchorUid stays 0 and
        // loadAnchorInfo does nothing.
        if (intent.getIntExtra("intent_feeds_extra_type", 0) == 2) {
            anchorCoverUrl = intent.getStringExtra("intent_feeds_extra_anchor_cover_url");
            anchorUid = intent.getLongExtra("intent_feeds_extra_anchor_uid", 0);
            roomTitle = intent.getStringExtra("intent_feeds_extra_room_title");
            roomId = intent.getStringExtra("intent_feeds_extra_room_id");
        }

        Logger.logInfo("FeedsPlayActivity onCreate mIsPlayLocal == " + playLocal);

        seekPosition = intent.getLongExtra("intent_video_seek_to", 0);
        videoPlayManager = new FeedVideoPlayer();

        videoPlayManager.createVideoView();

        // Auto start follows the intent_play_local flag, which startFeedsPlayWithChannel sets for
        // ReleaseFeedsInfoModel items and startPlayUrl takes from its caller.
        videoPlayManager.setAutoStart(playLocal);

        // A seek position of 0 or less sets no seek target.
        if (seekPosition > 0) {
            videoPlayManager.setSeekTarget(seekPosition);
        }

        videoPlayManager.setHideDelay(3000L);
        closeButton.setOnClickListener(view -> finish());
        closeButton.setVisibility(View.VISIBLE);

        videoContainer.setOnTouchListener(new FeedsPlayTouchListener(this));
        channelParam = (ChannelParam) intent.getSerializableExtra("extra_channel_param");
        feedsId = intent.getStringExtra("feeds_id");

        // A missing id becomes "0", so the channel statistics key in onStop always has a value in
        // its last slot.
        if (TextUtils.isEmpty(feedsId)) {
            feedsId = "0";
        }

        loadAnchorInfo();
    }

    private void loadAnchorInfo() {
        if (anchorUid > 0) {
            // The user load runs on the io scheduler and its result is handled on the main thread;
            // bindUntilEvent(DESTROY) stops delivery once the activity is destroyed, errors are
            // ignored, and a null user leaves the card hidden.
            io.reactivex.Observable.just(0)
                    .map(integer -> UserRepository.loadUser(anchorUid, true))
                    .compose(bindUntilEvent(ActivityEvent.DESTROY))
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(user -> {
                        if (user != null) {
                            recordInfoView.bindData(anchorCoverUrl, roomTitle, user);
                            recordInfoView.setVisibility(View.VISIBLE);
                            recordInfoView.setOnClickListener(new FeedsPlayRoomShareClickListener(this, user));
                        }
                    }, throwable -> {
                    });
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // If the player is already playing nothing is restarted; otherwise it is released and
        // playback starts fresh from videoUrl. For example, returning after onStop, which released
        // the player, plays the video again.
        if (!videoPlayManager.isPlaying()) {
            videoPlayManager.release();
            Logger.logInfo("FeedsPlayActivity mVideoPlayManager == " + videoPlayManager);
            videoPlayManager.playLocalVideo(videoUrl, videoContainer, true);
            videoContainer.setVisibility(View.VISIBLE);
        }

        // The timer restarts on every onStart, so each recorded time covers one visible span.
        startTimeMillis = SystemClock.elapsedRealtime();
    }

    @Override
    public void onStop() {
        super.onStop();
        // The position is read before stopPlayback releases the player; the event carries code
        // 1001, that position and this class's simple name.
        EventClass.MultiValueEvent event = new EventClass.MultiValueEvent(false, 1001);
        event.time = videoPlayManager.getCurrentPosition();
        event.text = FeedsPlayActivity.class.getSimpleName();
        EventBus.getDefault().post(event);

        stopPlayback();

        // Viewing time is recorded only with a channel whose id is non-zero; a start at 10000 ms
        // and a stop at 25000 ms records "15000", and the timer is then reset.
        if (channelParam != null && channelParam.getChannelId() != 0) {
            StatisticsManager.getInstance().recordEvent("ml_app", "key",
                    String.format("channel_feeds_video_looking_%s-%s-%s-%s",
                            channelParam.getChannelId(),
                            channelParam.getSubListId(),
                            channelParam.getSectionId(),
                            feedsId),
                    "times", String.valueOf(SystemClock.elapsedRealtime() - startTimeMillis));
            startTimeMillis = SystemClock.elapsedRealtime();
        }
    }

    @Override
    public void destroy() {
        super.destroy();

        // Runs the release again after onStop's, guarded only by the null check in stopPlayback;
        // then an event with code 1003 is posted and the record card is unregistered.
        stopPlayback();
        EventClass.MultiValueEvent event;
        event = new EventClass.MultiValueEvent(false, 1003);
        event.text = FeedsPlayActivity.class.getSimpleName();
        EventBus.getDefault().post(event);
        recordInfoView.unregister();
    }

    @Override
    public boolean isStatusBarDark() {
        return false;
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, 0);
    }

    public void stopPlayback() {
        if (null != videoPlayManager) {
            videoPlayManager.release();
        }
    }

    public static void startFeedsPlay(Activity context, FeedsInfo feedsInfo, long seekTo, float touchDownX) {
        startFeedsPlayWithChannel(context, feedsInfo, seekTo, touchDownX, null, null);
    }

    public static void startFeedsPlayWithChannel(Activity context, FeedsInfo feedsInfo,
                                                 long seekTo, float touchDownX, ChannelParam channelParam,
                                                 String feedsId) {
        // Null arguments or an empty video URL start nothing; the empty-URL case is only logged.
        if (context == null || feedsInfo == null) {
            return;
        }
        String vu = feedsInfo.getVideoUrl();
        if (!TextUtils.isEmpty(vu)) {
            Intent intent = new Intent(context, FeedsPlayActivity.class);
            intent.putExtra("intent_video_url", vu);
            intent.putExtra("intent_video_seek_to", seekTo);
            // ReleaseFeedsInfoModel items are played as local, which also turns on auto start in
            // onCreate.
            if (feedsInfo instanceof ReleaseFeedsInfoModel) {
                intent.putExtra("intent_play_local", true);
            }
            intent.putExtra("intent_feeds_extra_type",
                    feedsInfo != null ? feedsInfo.getUGCExtraType() : 0);
            // The anchor extras are sent only for type 2, matching the check in onCreate.
            if (feedsInfo.getUGCExtraType() == 2) {
                intent.putExtra("intent_feeds_extra_anchor_cover_url",
                        feedsInfo.getUGCExtra_RecordLiveCover());
                intent.putExtra("intent_feeds_extra_anchor_uid",
                        feedsInfo.getUGCExtra_RecordHostId());
                intent.putExtra("intent_feeds_extra_room_title",
                        feedsInfo.getUGCExtra_RecordRoomTitle());
                intent.putExtra("intent_feeds_extra_room_id",
                        feedsInfo.getUGCExtra_RecordRoomId());
            }
            intent.putExtra("extra_channel_param", channelParam);
            intent.putExtra("feeds_id", feedsId);
            context.startActivity(intent);
        } else {
            Logger.logInfo("FeedsPlayActivity videoPath == null");
        }
    }

    /**
     * Sends no extra type, channel or feeds id, so the anchor card stays hidden, no channel time
     * is recorded and feedsId becomes "0".
     */
    public static void startPlayUrl(Activity context, String videoUrl, long seekTo, boolean
            playLocal) {
        if (context == null || TextUtils.isEmpty(videoUrl)) {
            return;
        }
        Intent intent = new Intent(context, FeedsPlayActivity.class);
        intent.putExtra("intent_video_url", videoUrl);
        intent.putExtra("intent_video_seek_to", seekTo);
        intent.putExtra("intent_play_local", playLocal);

        context.startActivity(intent);
    }

    /**
     * POSTING delivery calls finish on whatever thread posted the event.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(EventClass.FinishActivityEvent event) {
        finish();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventStopPlayVideo(EventClass.StopPlayVideoEvent event) {
        // 当需要停止播放视频的时候
        if (event == null) {
            Logger.logVerbose("FeedsPlayActivity onEventStopPlayVideo event == null");
            return;
        }
        // Pauses without releasing; onStart later restarts playback only if isPlaying then reports
        // false.
        if (null != videoPlayManager) {
            videoPlayManager.pause();
        }
    }
}

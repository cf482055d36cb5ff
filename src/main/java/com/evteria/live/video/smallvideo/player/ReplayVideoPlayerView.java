/*
 * Player view for replayed rooms that adds room info, error recovery, a debug overlay and
 * event-bus actions on top of the base player. Network tasks run on workerThread with a weak
 * reference to this view, whose onResult sorts results by command name. Delayed work goes through
 * messageHandler by message code. Room-info retries follow roomInfoRetryState, which
 * onPlayerError, scheduleRoomInfoRetry and the handler share. Event-bus actions open ranking
 * pages, web pages or deep links, load room info, and seek; for a seek, onResume later reports how
 * long it took.
 */
package com.evteria.live.video.smallvideo.player;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.common.base.BaseActivity;
import com.common.log.Logger;
import com.common.utils.GlobalData;
import com.common.utils.network.NetworkUtils2;
import com.mi.live.data.account.AccountManager2;
import com.mi.live.data.milink.PacketSender;
import com.mi.live.data.push.barrage.BarrageBatches;
import com.mi.live.data.report.BottomViewCallback;
import com.mi.live.data.room.model.RoomBaseDataModel;
import com.mi.live.data.user.User;
import com.mi.milink.sdk.base.CustomHandlerThread;
import com.mi.milink.sdk.debug.MiLinkMonitor;
import com.evteria.live.activity.HalfWebViewActivity;
import com.evteria.live.activity.WebViewActivity;
import com.evteria.live.dns.PreDnsManager;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.fragment.RankingFragment;
import com.evteria.live.gift.view.GiftRoomEffectView;
import com.evteria.live.main.R;
import com.evteria.live.statistics.LatencyTracker;
import com.evteria.live.statistics.TimestampHolder;
import com.evteria.live.task.LiveTasks;
import com.evteria.live.task.TaskCallback;
import com.evteria.live.video.streamer.BarrageDisplay;
import com.evteria.live.video.monitor.MemorySnapshot;
import com.evteria.live.video.presenter.NotifyPermitPresenter;
import com.evteria.live.video.view.bottom.BottomArea;
import com.evteria.live.video.view.watermark.WatchWaterMarkView;

import java.lang.ref.WeakReference;
import java.net.URISyntaxException;
import java.util.List;
import java.util.Timer;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 回放视频播放控件
 */

public class ReplayVideoPlayerView extends BaseVideoPlayerView implements TaskCallback {

    /**
     * Posts and handles delayed codes: 108 re-requests the room id and 109 reloads the video; 200
     * and 203 drive the debug overlay and the popup check.
     */
    protected Handler messageHandler = new ReplayHandler(this);

    protected RelativeLayout tipContainer;
    protected Timer retryTimer;

    protected RoomBaseDataModel roomData = new RoomBaseDataModel("MyRoomData");

    /**
     * Set first thing in release; the handler and player callbacks read it through isDestroyed to
     * drop late work.
     */
    protected boolean destroyed = false;//是否已经销毁

    /**
     * Only the first positive timestamp from a room-info result is kept, since it is written only
     * while this is still 0 or less.
     */
    protected long roomTimestamp;//直播间生成的时间戳
    /**
     * Recorded at an event-bus seek; onPlayerError resumes from it when it is ahead of the
     * player's own resume point, then resets it to 0.
     */
    protected long lastPlayPosition = 0;//上次播放的时长
    /**
     * When set, canPlay reports false and pausePlayback calls restart on the player instead of
     * pausing.
     */
    protected boolean finished;
    /**
     * Value 0 lets a -10001 error send a room-id request and moves to 1. A failed result in state
     * 1 moves to 2 and posts 108 for 120000 ms later. A failure in any other state returns to 0.
     */
    private int roomInfoRetryState = 0;

    protected BarrageDisplay delayMonitor = new BarrageDisplay(500);
    protected WatchWaterMarkView waterMarkView;
    private boolean isLandscape = false;

    /**
     * Wall-clock time of the last event-bus seek; 0 means no delay report is pending, and onResume
     * consumes it and sets it back to 0.
     */
    private long delayStartTime;

    /**
     * These start empty so updateDebugInfo can concatenate them before kingStats supplies values,
     * and they keep their last values afterwards.
     */
    private String kingDelayInfo = "";
    private String kingDecodeInfo = "";
    private String kingRenderInfo = "";
    private String playerInfo;
    private String cpuInfo;
    private String memoryInfo;
    private String clientIpInfo;
    private TextView debugInfoView;
    private TimestampHolder kingStats;

    /**
     * Runs room-status, room-id and seek-delay tasks away from the thread that asks for them.
     */
    private CustomHandlerThread workerThread = new ReplayVideoPlayerThread(this, "WatchActivity");

    protected PushMessageProcessorManager pushEventHandler;
    protected PresenterSet eventManager;
    protected GiftRoomEffectView giftEffectView;
    protected BottomArea bottomArea;
    protected NotifyPermitPresenter playStatsUploader;

    private BottomViewCallback reporter = new BottomViewCallback();
    private int playState = -1;

    protected boolean isPaused = false;

    public ReplayVideoPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected View createMaskView() {
        return null;
    }

    /**
     * The weak reference lets the view be collected while messages are still queued. Each message
     * goes to the base handler first and is then dropped if the view is gone or destroyed.
     */
    private static class ReplayHandler extends PlayerMessageHandler {
        private final WeakReference<ReplayVideoPlayerView> viewRef;

        public ReplayHandler(ReplayVideoPlayerView view) {
            super(view);
            viewRef = new WeakReference<ReplayVideoPlayerView>(view);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            ReplayVideoPlayerView view = viewRef.get();
            if (view == null || view.isDestroyed()) {
                return;
            }
            switch (msg.what) {
                case 109:
                    Logger.logVerboseTagged("BaseVideoPlayerView", "MSG_RELOAD_VIDEO");
                    view.reloadVideo(0);
                    break;
                case 108:
                    Logger.logVerboseTagged("BaseVideoPlayerView", "MSG_ROOM_INFO");
                    view.requestRoomId();
                    break;
                case 200:
                    if (msg.obj instanceof MemorySnapshot) {
                        view.updateDebugInfo((MemorySnapshot) msg.obj);
                    }
                    break;
                case 203:
                    // Asks playStatsUploader to check and show its popup only once a room id is
                    // known, passing 2 for landscape and 1 for portrait.
                    if (view != null && view.roomData != null && !TextUtils.isEmpty(view.roomData.getRoomId())) {
                        view.playStatsUploader.checkAndShowPopup(view.roomData.getUid(), view.roomData.getRoomId(), view.isLandscape ? 2 : 1);
                    }
                default:
                    break;
            }
        }
    }

    /**
     * The tip container's first child must be a TextView; showing a tip replaces whatever text it
     * held.
     */
    private void showTip(String tip) {
        TextView textView = (TextView) (tipContainer.getChildAt(0));
        textView.setText(tip);
        tipContainer.setVisibility(View.VISIBLE);
    }

    /**
     * Hides the container only when the shown text equals tip, so hiding one message leaves a
     * different tip on screen.
     */
    private void hideTip(String tip) {
        TextView textView = (TextView) (tipContainer.getChildAt(0));
        if (tip.equals(textView.getText().toString())) {
            tipContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Receives results from worker tasks and sorts them by command name; unknown commands are
     * ignored.
     */
    @Override
    public void onResult(String command, int resultCode, Object... objects) {
        Logger.logVerboseTagged("BaseVideoPlayerView", "processAction : " + command + " , errCode : " + resultCode);
        switch (command) {
            case "zhibo.live.roominfo":
                //处理获取房间信息返回
                handleRoomInfo(resultCode, objects);
                break;
            case "zhibo.live.viewertop":
                //处理观众列表返回
                handleViewerTop(resultCode, objects);
                break;
            case "zhibo.user.getuserinfobyid":
                //处理获取主播信息返回
                handleOwnerInfo(resultCode, objects);
                break;
        }
    }

    /**
     * Codes 0 and 5001 are handled alike. The second object is read as a long timestamp, and if it
     * is positive and none is stored yet it is set on the watermark. A wrong type or a null there
     * is caught and logged. Any other code goes to scheduleRoomInfoRetry.
     */
    private void handleRoomInfo(int resultCode, Object... objects) {
        switch (resultCode) {
            case 0:
                if (objects != null && objects.length >= 2) {
                    try {
                        long timestamp = (long) objects[1];
                        if (timestamp > 0 && roomTimestamp <= 0) {
                            roomTimestamp = timestamp;
                            waterMarkView.setTimestamp(roomTimestamp);
                        }
                    } catch (Exception e) {
                        Logger.logError("BaseVideoPlayerView" + "process room info" + e);
                    }
                }
                break;
            case 5001:
                if (objects != null && objects.length >= 2) {
                    try {
                        long timestamp = (long) objects[1];
                        if (timestamp > 0 && roomTimestamp <= 0) {
                            roomTimestamp = timestamp;
                            waterMarkView.setTimestamp(roomTimestamp);
                        }
                    } catch (Exception e) {
                        Logger.logError("BaseVideoPlayerView" + "process room info" + e);
                    }
                }
                break;
            default:
                scheduleRoomInfoRetry();
                break;
        }
    }

    /**
     * Retries at most once per cycle. From state 1 it posts message 108 two minutes out (2 * 60000
     * = 120000 ms). From any other state it resets to 0 so a later -10001 error can start again.
     */
    private void scheduleRoomInfoRetry() {
        if (roomInfoRetryState == 1) {
            roomInfoRetryState = 2;
            messageHandler.sendEmptyMessageDelayed(108, 2 * 60000);
        } else {
            roomInfoRetryState = 0;
        }
    }

    /**
     * On success objects[0] is the room model and objects[1] its viewers. The list is replaced in
     * place rather than merged, then change listeners are told; failures are ignored.
     */
    private void handleViewerTop(int resultCode, Object... objects) {
        switch (resultCode) {
            case 0:
                RoomBaseDataModel roomBaseDataModel = (RoomBaseDataModel) objects[0];
                roomBaseDataModel.getViewersList().clear();
                roomBaseDataModel.getViewersList().addAll((List) objects[1]);
                roomBaseDataModel.notifyViewersChange("processEnterLive");
                break;
            default:
                break;
        }
    }

    /**
     * Copies the room id and video url onto the returned user before attaching it. The room id is
     * read before setUser and written back after, so the model ends with the id it had before.
     */
    private void handleOwnerInfo(int resultCode, Object... objects) {
        if (isDestroyed()) {
            return;
        }
        RoomBaseDataModel roomBaseDataModel = (RoomBaseDataModel) objects[0];
        String roomId = roomBaseDataModel.getRoomId();
        switch (resultCode) {
            case 0:
                User user = (User) objects[1];
                user.setRoomId(roomBaseDataModel.getRoomId());
                user.setViewUrl(roomBaseDataModel.getVideoUrl());
                roomBaseDataModel.setUser((User) objects[1]);
                roomBaseDataModel.setRoomId(roomId);
                break;
            default:
                Logger.logErrorTagged("BaseVideoPlayerView", "processOwnerInfo fail errCode = " + resultCode);
                break;
        }
    }

    /**
     * 根据房间数据拉取直播间信息
     */
    private void loadRoomInfo(RoomBaseDataModel roomBaseDataModel) {
        // The task holds only a weak reference to this view, so the queued work does not keep the
        // view reachable.
        workerThread.post(LiveTasks.createRoomStatusTask(roomBaseDataModel, new WeakReference<>(this)));
    }

    /**
     * 根据主播uid、房间号和密码重新拉取房间信息
     */
    private void requestRoomId() {
        Logger.logVerboseTagged("BaseVideoPlayerView", "getRoomId:" + roomData.getRoomId());
        // Uses the uid, room id and password currently in roomData; reached from a -10001 error
        // and from the delayed 108 message.
        workerThread.post(LiveTasks.createMicTask(roomData.getUid(), roomData.getRoomId(), roomData.getPassword(), new WeakReference<>(this)));
    }

    /**
     * Called before opening a ranking page or loading another room, so the bottom panel is closed
     * first.
     */
    protected void refreshBottomArea() {
        bottomArea.hidePanel();
    }

    /**
     * Runs on workerThread from onResume; a delay of 0 or less is only logged, never reported.
     */
    private void reportSeekDelay(int delay) {
        if (delay > 0) {
            reporter.report(null, String.valueOf(roomData.getUid()), roomData.getVideoUrl(), delay, System.currentTimeMillis());
        } else {
            Logger.logErrorTagged("BaseVideoPlayerView", "reportSeekDelay but duration is non-positive");
        }
    }

    /**
     * Rebuilds the whole overlay text on each snapshot, one item per line: stream url, player
     * info, the three King timings, first-frame delay, CPU, memory and client IP. The King timings
     * keep their last values while kingStats is null.
     */
    private void updateDebugInfo(MemorySnapshot snapshot) {
        String info = "";
        info += "ConfigIp: " + roomData.getVideoUrl() + "\n";
        cpuInfo = "Cpu usage:" + snapshot.cpuUsage + "\n";
        memoryInfo = "Memory:" + snapshot.totalPss + " KB" + "\n";
        clientIpInfo = "ClientIP: " + PacketSender.getInstance().getClientIp() + "\n";
        if (kingStats != null) {
            kingDelayInfo = "King_DelayTime :" + kingStats.getFirstTime() + "\n";
            kingDecodeInfo = "King_DecodeTime :" + kingStats.getSecondTime() + "\n";
            kingRenderInfo = "King_RenderTime :" + kingStats.getThirdTime() + "\n";
        }
        playerInfo = mediaPlayer.getPlayerInfo() + "\n";
        String delayInfo = "FirstFrameDelay: " + LatencyTracker.getInstance().getDelay() + "\n";
        info += playerInfo + kingDelayInfo + kingDecodeInfo + kingRenderInfo + delayInfo + cpuInfo + memoryInfo + clientIpInfo;
        debugInfoView.setText(info);
    }

    /**
     * A finished replay is restarted instead of paused, which also applies to the pause at the end
     * of onPlayerError.
     */
    @Override
    public void pausePlayback() {
        if (finished) {
            mediaPlayer.restart();
        } else {
            super.pausePlayback();
        }
    }

    /**
     * Final so subclasses cannot skip the finished check.
     */
    @Override
    public final boolean canPlay() {
        return !finished && super.canPlay();
    }

    /**
     * Marks destroyed before the base release, so callbacks that arrive during teardown already
     * see it. Each helper is then stopped or released only if present.
     */
    @Override
    public void release() {
        destroyed = true;
        super.release();
        if (retryTimer != null) {
            retryTimer.cancel();
            retryTimer = null;
        }
        if (pushEventHandler != null) {
            pushEventHandler.destroy();
        }
        if (eventManager != null) {
            eventManager.releaseAll();
        }
        if (delayMonitor != null) {
            delayMonitor.stop();
        }
        if (giftEffectView != null) {
            giftEffectView.release();
        }
    }

    public boolean isDestroyed() {
        return destroyed;
    }

    /**
     * Returns early for a destroyed view or an unprepared player. Loading is hidden only if the
     * player is already playing. Each of the three error tips is hidden only if it is the one
     * shown, then a start-success trace is sent.
     */
    @Override
    public void onPlayStarted() {
        if (isDestroyed() || mediaPlayer == null || !mediaPlayer.isPrepared()) {
            return;
        }

        super.onPlayStarted();

        if (mediaPlayer.isPlaying()) {
            hideLoading();
        }
        hideTip(GlobalData.app().getResources().getString(R.string.live_network_error));
        hideTip(GlobalData.app().getResources().getString(R.string.live_network_reconnect));
        hideTip(GlobalData.app().getResources().getString(R.string.get_video_failure));
        String logInfo = PreDnsManager.getPlayerStartInfo(roomData.getUid(), roomData.getVideoUrl(), mediaPlayer.getServerIp(), PacketSender.getInstance().getClientIp());
        MiLinkMonitor.getInstance().trace(logInfo, 0, "monitor_player_started_success", 0, 0, 0, 0, 0, 0);
    }

    /**
     * Also sends a start-success trace. If a seek set delayStartTime, it reports the time from
     * that seek to now; a seek at t and resume at t+800 reports 800 ms. Resetting to 0 stops one
     * seek being reported twice.
     */
    @Override
    public void onResume() {
        super.onResume();
        String logInfo = PreDnsManager.getPlayerStartInfo(roomData.getUid(), roomData.getVideoUrl(), mediaPlayer.getServerIp(), PacketSender.getInstance().getClientIp());
        MiLinkMonitor.getInstance().trace(logInfo, 0, "monitor_player_started_success", 0, 0, 0, 0, 0, 0);

        if (delayStartTime != 0) {
            int delay = (int) (System.currentTimeMillis() - delayStartTime);
            workerThread.post(() -> reportSeekDelay(delay));
            delayStartTime = 0;
        }
    }

    /**
     * Saves a resume point, stops the player, chooses a recovery by error code, traces the failure
     * and pauses when the network is up.
     */
    @Override
    public void onPlayerError(int errorCode) {
        if (isDestroyed()) {
            return;
        }

        Logger.logErrorTagged("BaseVideoPlayerView", "onError errCode : " + errorCode);

        String info = mediaPlayer.getPlayerInfo();
        if (!TextUtils.isEmpty(info)) {
            Logger.logVerboseTagged("BaseVideoPlayerView", info);
        }

        // 在失败的时候记录续播位置
        resumePosition = (int) getResumePosition();
        Logger.logVerboseTagged("BaseVideoPlayerView", "onError,mResumeTime = " + resumePosition);
        // A seek recorded a position ahead of the player's resume point. For example, resume 40000
        // and lastPlayPosition 65000 give 65000, and the recorded value is cleared once used.
        if (lastPlayPosition > resumePosition) {
            resumePosition = lastPlayPosition;
            lastPlayPosition = 0;
        }

        stopPlayer();

        // With network, -10001 requests the room id again only from retry state 0; without network
        // it shows the network tip. -1004 shows nothing, and every other code shows the
        // fetch-failure tip.
        switch (errorCode) {
            case -10001:
                if (NetworkUtils2.isNetworkAvailable(GlobalData.app())) {
                    if (roomInfoRetryState == 0) {
                        roomInfoRetryState = 1;
                        requestRoomId();
                    }
                } else {
                    showTip(activity.getString(R.string.live_network_error));
                    Logger.logVerboseTagged("BaseVideoPlayerView", "onError : no network");
                }
                break;
            case -1004:
                break;
            default:
                showTip(activity.getString(R.string.get_video_failure));
                break;
        }
        String logInfo = PreDnsManager.getPlayerStartInfo(roomData.getUid(), roomData.getVideoUrl(), mediaPlayer.getServerIp(), PacketSender.getInstance().getClientIp());
        MiLinkMonitor.getInstance().trace(logInfo, 0, "monitor_player_started_failed", errorCode, 0, 0, 0, 0, 0);
        if (NetworkUtils2.isNetworkAvailable(GlobalData.app())) {
            pausePlayback();
        }
    }

    /**
     * Posting mode delivers on the poster's thread; batches are forwarded only when
     * pushEventHandler exists.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(BarrageBatches.BarrageBatch msg) {
        if (pushEventHandler != null) {
            pushEventHandler.dispatchPushEvent(msg);
        }
    }

    /**
     * A non-null placeholder clears the pending entries of the delay monitor.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(BarrageBatches.Placeholder placeholder) {
        if (placeholder != null) {
            if (delayMonitor != null) {
                delayMonitor.clear();
            }
        }
    }

    /**
     * Value 1 and fast repeat taps are ignored. 2 and 3 open the same total ranking page with
     * first as owner id, second as user id and third as nickname. 5 loads a room, 15 opens a link,
     * and 21 seeks and starts delay timing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventClass.MultiObjectEvent event) {
        Logger.logErrorTagged("BaseVideoPlayerView", "EventClass.UserActionEvent");
        if (event.value == 1) {
            return;
        }
        if (GlobalData.getClickGuard().isFastDoubleClick()) {
            return;
        }
        switch (event.value) {
            case 2:
                refreshBottomArea();
                long zuid = (long) event.first;
                int uid = (int) event.second;
                String nickname = (String) event.third;
                RankingFragment.open((BaseActivity) activity, uid, uid, zuid, nickname, "total", false, isShowCurrent(), true);
                break;
            case 3:
                refreshBottomArea();
                long zuid2 = (long) event.first;
                int uid2 = (int) event.second;
                String nickname2 = (String) event.third;
                RankingFragment.open((BaseActivity) activity, uid2, uid2, zuid2, nickname2, "total", false, isShowCurrent(), true);
                break;
            case 5:
                refreshBottomArea();
                RoomBaseDataModel roomBaseDataModel = (RoomBaseDataModel) event.first;
                loadRoomInfo(roomBaseDataModel);
                break;
            case 15:
                String url = (String) event.first;
                boolean addToken = (boolean) event.second;
                // A walilive link missing type or showtype is opened as an intent; one carrying
                // both does nothing here. Any other url opens in a web page.
                if (url != null && !"".equals(url)) {
                    if (url.startsWith("walilive:")) {
                        Uri uri = Uri.parse(url);
                        if (uri.getScheme().equals("walilive")) {
                            String type = uri.getQueryParameter("type");
                            String showType = uri.getQueryParameter("showtype");
                            uri.getQueryParameter("id");
                            uri.getQueryParameter("url");
                            uri.getQueryParameter("pid");
                            if (type == null || showType == null) {
                                try {
                                    Intent intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                                    // Pinned to this app's own screens: no component, selector or
                                    // URI grant from the link is kept.
                                    intent.setComponent(null);
                                    intent.setSelector(null);
                                    intent.setPackage(activity.getPackageName());
                                    intent.setFlags(intent.getFlags()
                                            & ~(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION));
                                    activity.startActivity(intent);
                                } catch (URISyntaxException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    } else {
                        // When asked, appends owner uid, account uuid and room id. The url gets
                        // &zuid=... if it already has a query such as a=1, otherwise ?zuid=....
                        if (addToken) {
                            if (url.indexOf("?") != -1) {
                                url += "&zuid=" + roomData.getUid() + "&uuid=" + AccountManager2.getInstance().getUuidAsLong() + "&lid=" + roomData.getRoomId();
                            } else {
                                url += "?zuid=" + roomData.getUid() + "&uuid=" + AccountManager2.getInstance().getUuidAsLong() + "&lid=" + roomData.getRoomId();
                            }
                        }

                        Intent intent;
                        // A third value of 1 picks HalfWebViewActivity with display type true; any
                        // other value picks WebViewActivity with false.
                        if ((int) event.third == 1) {
                            intent = new Intent(activity, HalfWebViewActivity.class);
                            intent.putExtra("extra_display_type", true);
                        } else {
                            intent = new Intent(activity, WebViewActivity.class);
                            intent.putExtra("extra_display_type",
                                    false);
                        }
                        intent.putExtra("extra_url", url);
                        intent.putExtra("extra_zuid", (Long) event.fourth);
                        activity.startActivity(intent);
                    }
                }
                break;
            case 21:
                // The target arrives as a Long in first. The time stored here is used by onResume
                // to report the seek delay, and the position by onPlayerError as a resume
                // fallback.
                seekTo(((Long) event.first));
                delayStartTime = System.currentTimeMillis();
                lastPlayPosition = getCurrentPosition();
                break;
        }

    }
}

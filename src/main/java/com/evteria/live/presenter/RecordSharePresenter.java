/*
 * Publishes a screen recording as a feed and shows a simulated progress bar while it is sent.
 * startRecordShare saves the chosen share targets, grabs a video frame on an io thread as a JPEG
 * cover, and builds a ReleaseObject. It posts a FeedShowRunnable through the handler, sends a
 * FeedFlagEvent on EventBus, and starts a 50 ms progress tick. The outcome arrives as a
 * ReleaseFeedsResultEvent on the main thread. Status 2 shows a toast naming the chosen target,
 * notifies the room and reports the duration. Status 0 only finishes the bar. Both clear the
 * targets and call onShareEnd. The constructor registers on EventBus and onDestroy3 unregisters,
 * so every instance must be destroyed.
 */
package com.evteria.live.presenter;

import android.graphics.Bitmap;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;

import com.common.log.Logger;
import com.common.mvp.BasePresenter;
import com.common.mvp.PresenterEvent;
import com.common.utils.PreferenceUtils;
import com.common.utils.ServiceLocator;
import com.mi.live.data.assist.Attachment;
import com.mi.live.data.location.LocationData;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.feeds.model.ReleaseObject;
import com.evteria.live.feeds.model.RoomRecordModel;
import com.evteria.live.feeds.utils.ReleaseVideoUtils;
import com.evteria.live.main.R;
import com.evteria.live.statistics.StatisticsManager2;
import com.evteria.live.utils.AttachmentUtils;
import com.evteria.live.utils.ImageCompressor;
import com.evteria.live.utils.ImageUtils;
import com.evteria.live.video.BaseComponentActivity;
import com.evteria.live.video.DirectActivity;
import com.evteria.live.video.WatchActivity;
import com.evteria.live.video.streamer.BarrageDisplay;
import com.evteria.live.video.view.bottom.ShareHelper;
import com.evteria.live.video.view.bottom.model.PanelItem;
import com.evteria.live.view.RecordingProcessBar;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.HashSet;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 录屏分享：生成封面、发布录屏并显示发布进度
 */
public class RecordSharePresenter extends BasePresenter {
    private static final String TAG = "s";

    /**
     * onShareStart fires synchronously when sharing begins. onShareEnd fires when the cover fails
     * or when a result with status 2 or 0 arrives.
     */
    public interface ShareListener {
        void onShareStart();

        void onShareEnd();
    }

    /**
     * getSelectedSnsIndex updates this selector's state each time the toast text is built.
     */
    public void setSnsSelector(PanelItem snsSelector) {
        this.snsSelector = snsSelector;
    }

    /**
     * Null after a failed frame grab, and startRecordShare reads null as failure.
     */
    private Attachment coverAttachment;
    private String coverPath;
    private BarrageDisplay roomController;
    private PanelItem snsSelector;
    /**
     * Saved at the start of sharing and reported as the statistic value when publishing succeeds.
     */
    private long recordDuration;

    private ShareHelper bottomLayout;
    private BaseComponentActivity activity;

    private ViewStub processBarStub;
    private RecordingProcessBar processBar;
    /**
     * Simulated progress from 0 toward 100, advanced by handler message 1 and reset to 0 when a
     * result arrives or the bar is hidden.
     */
    private float progressPercent;
    /**
     * Built in the constructor with the no-argument Handler constructor, so it uses the
     * constructing thread's Looper, and all posts and messages run on that thread.
     */
    ProgressHandler handler;
    private ShareListener shareListener;
    /**
     * Latest published feed from a result event; its feedId names the duration statistic.
     */
    private ReleaseObject currentRecord;
    private RoomRecordModel recordModel;
    private String shareText;
    /**
     * Ids of the chosen share targets; while the set is non-empty, sharing counts as unfinished.
     */
    private Set<Integer> shareSnsIds = new HashSet<>();

    public RecordSharePresenter(BaseComponentActivity activity, BarrageDisplay roomController,
                                final ShareHelper bottomLayout, ViewStub processBarStub, PanelItem snsSelector) {
        this.activity = activity;
        this.bottomLayout = bottomLayout;
        // Registration is paired with the unregister in onDestroy3.
        EventBus.getDefault().register(this);
        this.roomController = roomController;
        this.processBarStub = processBarStub;
        this.snsSelector = snsSelector;
        handler = new ProgressHandler(this);
    }

    //生成video的cover，存本地
    public void loadFirstFrameData(String localPath, boolean isFrontCamera) {
        Attachment attachment = new Attachment();
        // Cleared first, so a null frame leaves it null and signals failure to the caller.
        coverAttachment = null;
        int cropTarget = 2;
        long offsetTime = 0;
        // cropTarget and offsetTime are passed through unchanged to getVideoFrame.
        final Bitmap bitmap = ImageCompressor.getVideoFrame(localPath, cropTarget, offsetTime);
        if (bitmap != null) {
            Logger.logInfo("testData loadFirstFrameData bitmap :" + bitmap.getHeight() + " " + bitmap.getWidth());

            // The thumbnail directory on external storage is created on demand; failures are
            // logged and saving is still attempted.
            File filePath = new File(Environment.getExternalStorageDirectory(),
                    "/Acme/ACME_LIVE/smallvideo/thumbnail.temp/");
            if (!filePath.exists()) {
                try {
                    filePath.mkdirs();
                } catch (Exception e) {
                    Logger.logMiLiveThrowable(e);
                }
            }
            // Naming by current milliseconds gives each call a new file unless two calls land in
            // the same millisecond.
            File file = new File(filePath, System.currentTimeMillis() + ".jpg");
            if (!file.exists()) {
                try {
                    file.createNewFile();
                } catch (Exception e) {
                    Logger.logMiLiveThrowable(e);
                }
            }
            // The save result is only logged; the cover attachment below is built either way.
            boolean result = ImageUtils.saveBitmap(bitmap, file.getAbsolutePath());
            Logger.logInfo("testData loadFirstFrameData saveResult :" + result);
            String filePathString =  file.getAbsolutePath();

            coverAttachment = new Attachment();
            coverPath = filePathString;
            Logger.logWarnTagged(TAG, "cover path:" + coverPath);
            coverAttachment.mimeType = AttachmentUtils.getMimeType(2, coverPath);
            coverAttachment.localPath = coverPath;
            // Cover size comes from the grabbed bitmap, not from the saved file.
            coverAttachment.width = bitmap.getWidth();
            coverAttachment.height = bitmap.getHeight();
        }
    }

    /**
     * Calls onShareStart and snapshots the target ids on the calling thread, then makes the cover
     * on an io thread. The subscriber also runs on that io thread because there is no observeOn,
     * so it reaches the UI only through handler posts and EventBus.
     */
    public void startRecordShare(final String path, final String text, final RoomRecordModel recordModel, long recordDuration,
                                 final boolean isFrontCamera) {
        //为了进行录制时长的发送
        this.recordDuration = recordDuration;
        if (shareListener != null) {
            shareListener.onShareStart();
        }
        // The ids are saved before the async work, reflecting the selection at the moment sharing
        // starts.
        saveShareSnsIds();
        Observable.just(0).map(integer -> {
            loadFirstFrameData(path, isFrontCamera);
            return 0;
        }).compose(this.bindUntilEvent2(PresenterEvent.DESTROY)).
                subscribeOn(Schedulers.io())
                .subscribe(integer -> {
                    // Without a cover, the share is abandoned: ids are cleared and onShareEnd is
                    // called on the handler thread.
                    if (coverAttachment == null) {
                        RecordSharePresenter.this.handler.post(() -> {
                            shareSnsIds.clear();
                            if (shareListener != null) {
                                shareListener.onShareEnd();
                            }
                        });
                        return;
                    }
                    Logger.logVerboseTagged(TAG, "get cover success");
                    // Cleared so a feed from an earlier share is not mistaken for this one.
                    RecordSharePresenter.this.currentRecord = null;

                    RecordSharePresenter.this.recordModel = recordModel;
                    LocationData location = recordModel.getLocation();
                    if (location != null)
                        location.attachAddress();

                    RecordSharePresenter.this.shareText = text;
                    // With no location, the location flag is false, latitude and longitude are 0
                    // and the address is null.
                    ReleaseObject record = new ReleaseObject(6, coverAttachment.localPath,
                            path, text, location != null,
                            location == null ? 0 : location.getLat(),
                            location == null ? 0 : location.getLon(),
                            location == null ? null : location.getAddress(), false);
                    record.videoAttach = ReleaseVideoUtils.createFileAttachment(path);
                    record.videoCoverAttach = coverAttachment;
                    record.videoCoverUrl = coverAttachment.localPath;
                    record.extType = 2;
                    record.roomRecordModel = recordModel;
                    record.successTips = "@null";
                    record.failTips = ServiceLocator.getApplication().getString(R.string.record_share_fail);

                    // Posted to the handler so FeedShowRunnable runs on the handler's thread
                    // rather than the io thread.
                    RecordSharePresenter.this.handler.post(new FeedShowRunnable(RecordSharePresenter.this,record));
                    EventClass.FeedFlagEvent msg = new EventClass.FeedFlagEvent();
                    msg.flag = false;
                    msg.feed = record;
                    EventBus.getDefault().post(msg);
                    progressPercent = 0;
                    // Each tick adds 0.8333334, so about 120 ticks, roughly six seconds at 50 ms
                    // each, pass before the bar would reach 100 on its own.
                    handler.sendEmptyMessageDelayed(1, 50);

                    //录制统计
                    if (recordModel != null) {
                        // For example, a live room with host 42 and room id "r1" gives
                        // "screen_recording-live-42-r1"; a null room id leaves the last part
                        // empty.
                        String action = recordModel.isBackShow() ? "screen_recording-backshow-%s-%s" : "screen_recording-live-%s-%s";
                        String title = String.format(action, String.valueOf(recordModel.getHostId()),
                                recordModel.getRoomId() == null ? "" : recordModel.getRoomId());
                        StatisticsManager2.getInstance().report("ml_app", title, 1);
                    }
                }, (Throwable throwable) -> Logger.logInfoTaggedThrowable(TAG, "get cover from video error", throwable));
    }

    /**
     * getSelectedSnsIndex recognizes only ids 0 to 6 and 8; any other id produces no toast text.
     */
    public void addShareSns(Integer snsId) {
        shareSnsIds.add(snsId);
    }

    public void removeShareSns(Integer snsId) {
        shareSnsIds.remove(snsId);
    }

    public void clearShareSns() {
        shareSnsIds.clear();
    }

    /**
     * The stub is inflated once and the view cached, since a ViewStub can only be inflated one
     * time.
     */
    RecordingProcessBar inflateProcessBar() {
        if (processBar == null) {
            processBar = (RecordingProcessBar) processBarStub.inflate();
            processBar.setMaxPercent(100);
        }
        return processBar;
    }

    /**
     * Runs on the main thread for every ReleaseFeedsResultEvent posted, with no check that the
     * feed came from this presenter; events without a feed are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventClass.ReleaseFeedsResultEvent feedEvent) {
        if (feedEvent.feed == null) {
            return;
        }
        currentRecord = feedEvent.feed;
        // Status 2 is the success path; any status other than 2 or 0 is ignored apart from storing
        // currentRecord.
        if (feedEvent.feed.status == 2) {
            String tips;
            // getShareSnsText runs twice here, and each call also updates the selector state. An
            // empty result, meaning no recognized target, shows no toast.
            if (getShareSnsText() != null && getShareSnsText().length() > 0) {
                tips = getShareSnsText();
                ServiceLocator.getToastUtil().showContextToast(ServiceLocator.getApplication().getApplicationContext(), tips);
            }

            inflateProcessBar().setProgress(100);
            // Pending ticks are cancelled so they cannot lower the bar after it is set to 100;
            // message 2 then hides it 50 ms later.
            if (handler.hasMessages(1)) handler.removeMessages(1);
            handler.sendEmptyMessageDelayed(2, 50);
            // The room is notified only when the activity is a WatchActivity but not a
            // DirectActivity.
            if (activity != null && activity instanceof WatchActivity && !(activity instanceof DirectActivity)) {
                if (roomController != null && recordModel != null) {
                    roomController.notifyRecordShared(recordModel.getRoomId(), recordModel.getHostId());
                }
            }
            // Clearing here keeps onDestroy3 from showing the interruption toast for a finished
            // share.
            shareSnsIds.clear();
            if (shareListener != null) {
                shareListener.onShareEnd();
            }

            // The duration is reported only when the published feed carries a video attachment.
            if (feedEvent.feed.videoAttach!=null) {
                //录制发送成功统计
                String recordTimeTitle = String.format("screen_recording-time-%s", currentRecord.feedId);
                StatisticsManager2.getInstance().report("ml_app", recordTimeTitle, recordDuration);
            }

        } else if (feedEvent.feed.status == 0) {
            inflateProcessBar().setProgress(100);
            if (handler.hasMessages(1)) handler.removeMessages(1);
            handler.sendEmptyMessageDelayed(2, 50);
            progressPercent = 0;
            shareSnsIds.clear();
            if (shareListener != null) {
                shareListener.onShareEnd();
            }
        }
    }

    // what=1 每50ms推进一次进度，what=2 隐藏进度条
    private static class ProgressHandler extends Handler {
        /**
         * A weak reference, so delayed messages do not keep a discarded presenter alive.
         */
        private WeakReference<RecordSharePresenter> presenterRef;

        public ProgressHandler(RecordSharePresenter presenter) {
            presenterRef = new WeakReference<>(presenter);
        }

        @Override
        public void handleMessage(Message msg) {
            RecordSharePresenter presenter = presenterRef.get();
            // onDestroy3 nulls activity, so messages that arrive after destroy are dropped.
            if (presenter == null || presenter.activity == null) {
                return;
            }

            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    // The next tick and the bar update happen only while the value stays below
                    // 100. The tick that reaches 100 stops the loop and leaves the bar at its
                    // previous value.
                    presenter.progressPercent += 0.8333334F;
                    if (presenter.progressPercent < 100) {
                        sendEmptyMessageDelayed(1, 50);
                        presenter.inflateProcessBar().setProgress(presenter.progressPercent);
                    }
                    Logger.logWarnTagged(TAG, "gotoRefresh progress:" + presenter.progressPercent);
                    break;
                case 2:
                    // Resets the value and bar so the next share starts from 0 and the bar stays
                    // hidden until the next update.
                    presenter.progressPercent = 0;
                    presenter.inflateProcessBar().reset();
                    presenter.inflateProcessBar().setVisibility(View.GONE);
                    Logger.logVerboseTagged(TAG, "hide progress");
                    break;
            }
        }
    }

    /**
     * Deletes the file on an io thread and skips a null or empty path; the success log is written
     * whether or not delete succeeded.
     */
    public void deleteTempFile(String path) {
        Observable.just(0).map(integer -> {
            if (!TextUtils.isEmpty(path)) {
                File temp = new File(path);
                if (temp.exists()) {
                    temp.delete();
                }
            }
            return 0;
        }).subscribeOn(Schedulers.io())
                .compose(this.bindUntilEvent2(PresenterEvent.DESTROY))
                .observeOn(Schedulers.io())
                .subscribe(integer -> Logger.logErrorTagged(TAG, "delete tmp file success"),
                        (Throwable throwable) -> Logger.logInfoTaggedThrowable(TAG, "delete tmp file error", throwable));
    }

    @Override
    public void onDestroy3() {
        // Nulling activity makes ProgressHandler drop any later messages.
        activity = null;
        roomController = null;
        // A non-empty set means a share was started but no success or failure result arrived.
        if (shareSnsIds != null && shareSnsIds.size() > 0) {
            ServiceLocator.getToastUtil().showResourceToast(ServiceLocator.getApplication().getApplicationContext(), R.string.record_share_interruption);
            shareSnsIds.clear();
        }
        // Clears every pending tick, hide message and posted runnable, including a
        // FeedShowRunnable not yet run.
        handler.removeCallbacksAndMessages(null);
        EventBus.getDefault().unregister(this);
        super.onDestroy3();
    }



    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Maps the selected id to a "shared to" message. For example, ids {1, 5} select 1 and give the
     * message with the moment label. An empty set or only unrecognized ids give "".
     */
    private String getShareSnsText() {
        int index = -1;

        if (shareSnsIds.size() > 0) {
            index = getSelectedSnsIndex();
        }

        if (index == -1)
            return "";

        switch (index) {
            case 0:
                return ServiceLocator.getApplication().getString(R.string.record_share_to_sns,
                        ServiceLocator.getApplication().getString(R.string.weixin_friend));
            case 1:
                return ServiceLocator.getApplication().getString(R.string.record_share_to_sns,
                        ServiceLocator.getApplication().getString(R.string.moment));
            case 2:
                return ServiceLocator.getApplication().getString(R.string.record_share_to_sns,
                        ServiceLocator.getApplication().getString(R.string.QQ));
            case 3:
                return ServiceLocator.getApplication().getString(R.string.record_share_to_sns,
                        ServiceLocator.getApplication().getString(R.string.qzone));
            case 4:
                return ServiceLocator.getApplication().getString(R.string.record_share_to_sns,
                        ServiceLocator.getApplication().getString(R.string.blog));
            case 5:
                return ServiceLocator.getApplication().getString(R.string.record_share_to_sns,
                        ServiceLocator.getApplication().getString(R.string.facebook));
            case 6:
                return ServiceLocator.getApplication().getString(R.string.record_share_to_sns,
                        ServiceLocator.getApplication().getString(R.string.twitter));
            case 8:
                return ServiceLocator.getApplication().getString(R.string.record_share_to_sns,
                        ServiceLocator.getApplication().getString(R.string.whatsapp));
        }
        return "";
    }

    /**
     * Picks the first present id in the order 0, 1, 2, 3, 4, 5, 6, 8, and as a side effect sets
     * the selector state. Ids 0 to 5 map to states 1 to 6, id 6 maps to 8 and id 8 maps to 0.
     */
    private int getSelectedSnsIndex() {
        int index = -1;
        if (shareSnsIds.contains(0)) {
            index = 0;
            if (snsSelector != null) {
                snsSelector.setState(1);
            }
        } else if (shareSnsIds.contains(1)) {
            index = 1;
            if (snsSelector != null) {
                snsSelector.setState(2);
            }
        } else if (shareSnsIds.contains(2)) {
            index = 2;
            if (snsSelector != null) {
                snsSelector.setState(3);
            }
        } else if (shareSnsIds.contains(3)) {
            index = 3;
            if (snsSelector != null) {
                snsSelector.setState(4);
            }
        } else if (shareSnsIds.contains(4)) {
            index = 4;
            if (snsSelector != null) {
                snsSelector.setState(5);
            }
        } else if (shareSnsIds.contains(5)) {
            index = 5;
            if (snsSelector != null) {
                snsSelector.setState(6);
            }
        } else if (shareSnsIds.contains(6)) {
            index = 6;
            if (snsSelector != null) {
                snsSelector.setState(8);
            }
        } else if (shareSnsIds.contains(8)) {
            index = 8;
            if (snsSelector != null) {
                snsSelector.setState(0);
            }
        }
        return index;
    }

    /**
     * Joins the ids on an io thread with a trailing comma, for example {1, 3} as "1,3,", and
     * stores the result under a key that includes the user id; an empty set stores "".
     */
    private void saveShareSnsIds() {
        Observable.just(0).map(integer -> {
            String str = "";
            if (shareSnsIds != null && shareSnsIds.size() != 0) {
                str = "";
                // HashSet iteration order is unspecified, so the order of ids in the saved string
                // is not fixed.
                for (int id : shareSnsIds) {
                    str += id;
                    str += ",";
                }
            }
            return str;
        }).compose(this.bindUntilEvent2(PresenterEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .subscribe(s -> {
                    if (TextUtils.isEmpty(s)) {
                        PreferenceUtils.putString(String.format("pref_key_editor_share_sns_%s",
                                ServiceLocator.getDataUtils().getUserId()), "");
                    } else {
                        PreferenceUtils.putString(String.format("pref_key_editor_share_sns_%s",
                                ServiceLocator.getDataUtils().getUserId()), s);
                    }

                }, (Throwable throwable) ->
                        Logger.logInfoTaggedThrowable(TAG, "save ShareSnsId to presenter error:", throwable));
    }

    public void setShareListener(ShareListener shareListener) {
        this.shareListener = shareListener;
    }

}

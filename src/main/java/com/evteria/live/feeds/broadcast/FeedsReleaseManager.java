/*
 * Queues and drives the publishing of feed posts: one picture, a set of pictures, or a video with
 * a cover. uploadAndRelease admits up to two releases into a map keyed by clientId and parks the
 * rest at the front of a waiting list. Admitted releases go to doUpload on a background task.
 * Upload callbacks chain one file after another, then postReleaseAsync sends a create request (or,
 * for type 6, a short-video request) and reports the result. A shared lock guards the releasing
 * map, waiting list and deleted set, most steps check the deleted set so a deleted release stops
 * quietly, and state changes reach listeners through EventBus.
 */
package com.evteria.live.feeds.broadcast;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.widget.Toast;

import com.common.log.Logger;
import com.common.thread.MainThreadHandler;
import com.common.utils.ServiceLocator;
import com.common.utils.network.NetworkUtils2;
import com.common.utils.rx.RxUtils;
import com.mi.live.data.account.AccountManager2;
import com.mi.live.data.account.MyUserInfoManager;
import com.mi.live.data.assist.Attachment;
import com.mi.live.data.milink.PacketSender;
import com.mi.milink.sdk.aidl.PacketData;
import com.evteria.live.common.stat.StatisticsManager;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.feeds.model.ReleaseObject;
import com.evteria.live.feeds.utils.ReleaseFeedsAnimCacheManager;
import com.evteria.live.feeds.utils.ReleaseVideoUtils;
import com.evteria.live.fragment.feeds.FeedsReleasePicFragment;
import com.evteria.live.main.R;
import com.evteria.live.proto.Feeds.CreateFeedsRequest;
import com.evteria.live.proto.Feeds.CreateFeedsResponse;
import com.evteria.live.proto.Feeds.Location;
import com.evteria.live.proto.Feeds.RoomRecord;
import com.evteria.live.shortvideo.UploadVideoReqModel;
import com.evteria.live.task.TaskListener;
import com.evteria.live.upload.UploadTask;
import com.evteria.live.utils.AppCommonUtils;
import com.evteria.live.utils.AttachmentUtils;
import com.evteria.live.utils.AvatarLoader;
import com.evteria.live.utils.ImageUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;

import okio.ByteString;

import org.greenrobot.eventbus.EventBus;

/**
 * Manager for feeds release
 * 广播视频的管理类
 */
public class FeedsReleaseManager {
    /**
     * Base prefix for the folder uploadVideo creates before compressing. The current time in
     * milliseconds is appended directly, so each compression gets a distinct folder name. doUpload
     * declares a local variable of the same name, which hides this field inside that method.
     */
    public final static String videoPath = Environment.getExternalStorageDirectory() + "/SampleVendor/SAMPLE_APP/video/video";
    /**
     * Folder into which a single released picture taken from FeedsReleasePicFragment.PIC_DIR is
     * copied and then passed to a media scan. uploadPicFeeds creates it on demand.
     */
    public final static String miLiveDirPath = Environment.getExternalStorageDirectory() + "/SampleStreamApp";

    /**
     * Upper bound on releasingMap entries. uploadAndRelease and tryReleaseOneWaiting compare
     * against it under the lock, so with two entries present a third release is queued instead of
     * started. addReleasingItem does not consult it.
     */
    final private static int MAX_RELEASING_COUNT = 2;

    /**
     * Created on first getInstance and dropped by reset. getInstance holds no lock while creating
     * it.
     */
    private static FeedsReleaseManager instance;
    /**
     * Guards releasingMap, waitingList and deletedSet. Methods that already hold it call
     * removeReleasingItem and removeWaitingItem, which lock it again. Java monitors are reentrant,
     * so these nested acquisitions do not block.
     */
    private Object lock = new Object();

    /**
     * Runs postFeeds and the compress-then-upload step of uploadVideo. execute() drops a task
     * without notice when this is null or shut down.
     */
    protected ExecutorService executor;
    // 放置等待上传的信息
    protected List<ReleaseObject> waitingList = null;
    // 放置正在上传的信息
    protected Map<String, ReleaseObject> releasingMap = new HashMap<>();
    // 放置删除的信息
    protected Set<ReleaseObject> deletedSet = null;

    /**
     * Adds fractional progress to TaskListener. The two video callbacks implement it and scale
     * progress into the lower half (cover) and the upper half (video file) of a 0 to 100 bar kept
     * in ReleaseFeedsAnimCacheManager.
     */
    public interface UploadProgressCallback extends TaskListener{
        public void onProgress(double progress);
    }

    /**
     * Lazily builds the singleton. After reset, the next call creates a fresh manager with empty
     * collections. Anyone still holding the old instance keeps using its separate state.
     */
    public static FeedsReleaseManager getInstance() {
        if (instance == null) {
            instance = new FeedsReleaseManager();
        }
        return instance;
    }

    /**
     * The waiting list is a LinkedList because items are inserted and removed at index 0. The
     * executor is obtained from MainThreadHandler.
     */
    private FeedsReleaseManager() {
        waitingList = new LinkedList<>();
        executor = MainThreadHandler.getExecutor();
        deletedSet = new HashSet<>();
    }

    // 释放单例
    public void reset(){
        // Clears only the static reference. The current instance's maps, list and in-flight
        // callbacks are untouched and can keep firing events.
        instance = null;
    }


    /**
     * 发布广播流程在这个方法中，单张的图片，多张图片，短视频
     *
     * @param release 等发布的数据，广播内容，等预览信息的抽象
     */
    public void uploadAndRelease(ReleaseObject release) {
        // Entry point for every new release, and also how tryReleaseOneWaiting restarts a parked
        // item. Under the lock it first consumes a pending delete mark. It then either admits the
        // release (state 1) or parks it (state 3), notifying listeners before the lock is
        // released. The upload itself starts only after the lock is dropped.
        Logger.logVerbose("FeedsReleaseManager uploadAndReleaseFeeds release : " + release);
        if (release == null) {
            Logger.logVerbose("FeedsReleaseManager uploadAndReleaseFeeds release == null");
            return;
        }
        // An empty clientId is rejected because releasingMap is keyed by it; such a release could
        // not be tracked or removed later.
        if(TextUtils.isEmpty(release.clientId)) {
            Logger.logVerbose("FeedsReleaseManager uploadAndReleaseFeeds release.mClientId == null");
            return;
        }
        // 在删除之后，不再进行数据上传操作
        boolean release_flag = true;
        synchronized (lock) {
            // 检测要发布的广播是不是已经被删除掉
            boolean isContainDeleted = deletedSet != null && deletedSet.contains(release);
            // A release already marked deleted is dropped here and its mark is removed, so the
            // mark is consumed once. A later resubmission of the same object goes through
            // normally.
            if (isContainDeleted) {
                removeReleasingItem(release);
                deletedSet.remove(release);
                Logger.logVerbose("FeedsReleaseManager uploadAndReleaseFeeds mDeletedItems set contains release");
                return;
            }
            // 检测发布广播的大小，最多有两个进程去进行广播的上传操作
            if (releasingMap.size() >= MAX_RELEASING_COUNT) {
                Logger.logVerbose("FeedsReleaseManager uploadAndReleaseFeeds mReleaseingMap.size() >= MAX_RELEASING_COUNT "
                                + "mReleaseingMap.size() : " + releasingMap.size());
                // Removes every equal copy already waiting before re-adding, so resubmitting a
                // parked release moves it instead of duplicating it. The i-- re-examines the index
                // after the remaining items shift left.
                for (int i = 0; i < waitingList.size(); i++) {
                    ReleaseObject releasetemp = waitingList.get(i);
                    if (releasetemp != null &&  releasetemp.equals(release)) {
                        waitingList.remove(i);
                        i--;
                    }
                }
                // Parked items go to index 0 and tryReleaseOneWaiting takes index 0, so the most
                // recently parked release starts first. Example: with waiting [A, B], submitting C
                // while full gives [C, A, B]. Resubmitting A then gives [A, C, B].
                waitingList.add(0, release);
                release_flag = false;
                release.setReleaseError(3, 100, "no error");
                notifyReleaseState(release);
            } else {
                release.setReleaseError(1, 100, "no error");
                // The check and the insert happen in one lock hold, so two callers cannot both see
                // one free slot and push the map past MAX_RELEASING_COUNT.
                releasingMap.put(release.clientId, release);
                notifyReleaseState(release);
            }
        }
        // doUpload runs asynchronously through RxUtils and outside the lock, because it reads
        // files and starts uploads. It repeats the deleted check, since a delete may arrive in
        // between.
        if (release_flag) {
            // 开启进程完成上传并且发布数据
            RxUtils.runAsync(() -> doUpload(release));
        }
    }

    private void showReleaseToast(boolean success, String successTips, String failTips) {
        if (success) {
            if (TextUtils.isEmpty(successTips)) {
                ServiceLocator.getToastUtil().showToastWithDuration(R.string.release_action_success, Toast.LENGTH_SHORT);
            } else if (!"@null".equals(successTips)) {
                ServiceLocator.getToastUtil().showToast(successTips);
            } else {
                ServiceLocator.getToastUtil().showToastWithDuration(R.string.release_action_success, Toast.LENGTH_SHORT);
            }
        } else {
            if(!NetworkUtils2.isNetworkConnected(ServiceLocator.getApplication())){
                ServiceLocator.getToastUtil().showToast(R.string.network_offline_warning);
            } else if (TextUtils.isEmpty(failTips)) {
                ServiceLocator.getToastUtil().showToast(R.string.release_action_failed);
            } else {
                ServiceLocator.getToastUtil().showToast(failTips);
            }
        }
    }

    /**
     * 发布资源发送给服务器的过程
     */
    public void postReleaseAsync(ReleaseObject release) {
        // Final stage after all files are uploaded. Type 6 goes to postVideoFeeds on the calling
        // thread. Every other type runs postFeeds on the executor, which blocks on the network,
        // and then notifyPostResult, which queues one more executor task for the outcome.
        Logger.logVerbose("FeedsReleaseManager doPostReleaseAsync ");
        if (release == null) {
            Logger.logVerbose("FeedsReleaseManager doPostReleaseAsync release == null");
            // With a null release, both calls below only log or return: removeReleasingItem
            // rejects null and notifyReleaseState ignores it.
            removeReleasingItem(release);
            notifyReleaseState(release);
            return;
        }
        // 上传短视频属于一个独立的上传逻辑
        if (release.type == 6) {
            postVideoFeeds(release);
        } else {
            // 普通的图片发布过程
            execute(() -> {
                boolean postContentSuccess = postFeeds(release);
                notifyPostResult(release, postContentSuccess);
            });
        }
    }

    /**
     * Turns the post outcome into a final state, as a separate executor task. Both branches first
     * consume a pending delete mark and return without any event or toast if the release was
     * deleted. Failure clears the video and cover resourceId, removes the entry and reports state
     * 0 with code 104 plus a failure toast. Success reports state 2 with code 100 and shows the
     * success toast.
     */
    private void notifyPostResult(ReleaseObject release, boolean success) {
        execute(() -> {
            if (!success) {
                Logger.logVerbose("FeedsReleaseManager doPostReleaseAsync postFeeds result is false");
                if (release.videoAttach != null) {
                    release.videoAttach.resourceId = null;
                }
                if (release.videoCoverAttach != null) {
                    release.videoCoverAttach.resourceId = null;
                }
                synchronized (lock) {
                    boolean isContainDeleted = deletedSet != null && deletedSet.contains(release);
                    if (isContainDeleted) {
                        removeReleasingItem(release);
                        deletedSet.remove(release);
                        Logger.logVerbose("FeedsReleaseManager uploadAndReleaseFeeds mDeletedItems set contains release");
                        return;
                    }
                }
                removeReleasingItem(release);
                release.setReleaseError(0, 104, "post failed");
                notifyReleaseState(release);
                Logger.logVerbose("FeedsReleaseManager notifyState RELEASE_STATUS_RELEASE_FAILED");
                showReleaseToast(false, release.successTips, release.failTips);
            } else {
                synchronized (lock) {
                    boolean isContainDeleted = deletedSet != null && deletedSet.contains(release);
                    if (isContainDeleted) {
                        removeReleasingItem(release);
                        deletedSet.remove(release);
                        Logger.logVerbose("FeedsReleaseManager uploadAndReleaseFeeds mDeletedItems set contains release");
                        return;
                    }
                }
                removeReleasingItem(release);
                release.setReleaseError(2, 100, "no error");
                notifyReleaseState(release);
                showReleaseToast(true, release.successTips, release.failTips);
            }
        });
    }

    // 如果正在上传的广播未满，就从等待列表中取出一个广播开始上传
    public void tryReleaseOneWaiting() {
        // Starts the head of the waiting list if a slot is free, and does nothing when the list is
        // empty. The item is removed under the lock but passed to uploadAndRelease after the lock
        // is released. If another caller takes the slot meanwhile, uploadAndRelease parks it again
        // at index 0, so it stays queued.
        ReleaseObject waitingObj = null;
        synchronized (lock) {
            if (releasingMap.size() >= MAX_RELEASING_COUNT) {
                Logger.logVerbose("FeedsReleaseManager tryReleaseOneWaiting mReleaseingMap.size() >= MAX_RELEASING_COUNT "
                        + "mReleaseingMap.size() : " + releasingMap.size());
                return;
            } else if (waitingList != null && waitingList.size() > 0) {
                waitingObj = waitingList.remove(0);
            }
        }
        if (waitingObj != null) {
            uploadAndRelease(waitingObj);
        }
    }

    // 查询某个广播是否正在上传
    public boolean isReleasing(ReleaseObject release) {
        // True only while the release's clientId is a key in releasingMap. Parked, finished,
        // failed and deleted releases give false, as do null and an empty clientId.
        if (release == null) {
            Logger.logVerbose("FeedsReleaseManager isReleaseing release == null");
            return false;
        }
        if(TextUtils.isEmpty(release.clientId)) {
            Logger.logVerbose("FeedsReleaseManager isReleaseing release.mClientId is empty");
            return false;
        }
        synchronized (lock) {
            return releasingMap.containsKey(release.clientId);
        }
    }

    // 清空所有的上传、等待和删除数据
    public void clearAll() {
        // Empties all three collections in one lock hold. Uploads already running are not
        // cancelled: their callbacks find no delete mark and carry on, and their
        // removeReleasingItem calls then remove nothing.
        synchronized (lock) {
            if (releasingMap != null) {
                releasingMap.clear();
            }
            if (waitingList != null) {
                waitingList.clear();
            }
            if (deletedSet != null) {
                deletedSet.clear();
            }
        }
    }


    // 添加删除数据
    public void addDeleteItem(ReleaseObject release){
        // Marks a release as deleted. It sets uploadFinished, pulls the release out of
        // releasingMap and waitingList, and records it in deletedSet so the next pipeline step for
        // that object stops. A release that was only waiting keeps its mark until it is
        // resubmitted or clearAll runs.
        if(release == null){
            Logger.logVerbose("FeedsReleaseManager addDeleteItem release == null");
            return;
        }
        release.uploadFinished = true;
        synchronized (lock) {
            if(deletedSet != null){
                removeReleasingItem(release);
                removeWaitingItem(release);
                deletedSet.add(release);
            }
        }
    }


    // 根据clientId从上传进程列表中移除广播信息
    public ReleaseObject removeReleasingItem(ReleaseObject releaseItem){
        // Returns the removed release, or null when nothing was stored under that clientId.
        // Callers that already hold the lock re-enter it here.
        Logger.logVerbose("FeedsReleaseManager removeReleasingItem release " + releaseItem);
        if (releaseItem == null || TextUtils.isEmpty(releaseItem.clientId)) {
            Logger.logError("FeedsReleaseManager removeReleasingItem, invlid release info");
            return null;
        }
        synchronized (lock) {
            return releasingMap.remove(releaseItem.clientId);
        }
    }

    // 将广播信息按clientId加入上传进程列表
    public void addReleasingItem(ReleaseObject releaseItem){
        // Inserts or replaces by clientId without checking MAX_RELEASING_COUNT. Entries added here
        // still count against the limit that later uploadAndRelease calls see.
        Logger.logVerbose("FeedsReleaseManager addReleasingItem release " + releaseItem);
        if (releaseItem == null || TextUtils.isEmpty(releaseItem.clientId)) {
            Logger.logError("FeedsReleaseManager addReleasingItem, invlid release info");
            return;
        }
        synchronized (lock) {
            releasingMap.put(releaseItem.clientId, releaseItem);
        }
    }

    /**
     * Moves a releasing item into deletedSet and returns the stored object, which shares the
     * argument's clientId but may be a different object. Unlike addDeleteItem, a release that is
     * not currently in releasingMap is not marked, and uploadFinished is left alone.
     */
    public ReleaseObject moveToDeleted(ReleaseObject release){
        if (release == null) {
            Logger.logVerbose("FeedsReleaseManager removeReleasingItem ReleaseInfoModel release == null");
            return null;
        }

        if (TextUtils.isEmpty(release.clientId)) {
            Logger.logVerbose("FeedsReleaseManager removeReleasingItem release.mClientId == null");
            return null;
        }

        synchronized (lock) {
            ReleaseObject item =  releasingMap.remove(release.clientId);
            if (item != null && deletedSet != null) {
                deletedSet.add(item);
            }
            return item;
        }
    }

    // 将等待的信息从上传等待列表中移除
    public ReleaseObject removeWaitingItem(ReleaseObject release){
        // Removes and returns only the first waiting entry equal to the argument, or null.
        // Equality here uses ReleaseObject.equals, not clientId.
        if(release == null){
            Logger.logVerbose("FeedsReleaseManager removeReleasingItem removeWaitingItem release == null");
            return null;
        }
        synchronized (lock) {
            if(waitingList != null){
                for(int i = 0; i < waitingList.size(); i ++){
                    ReleaseObject item = waitingList.get(i);
                    if(item != null && item.equals(release)){
                        return waitingList.remove(i);
                    }
                }
            }
        }
        return null;
    }


    // 在线程池中执行任务
    protected void execute(Runnable runnable) {
        // Tasks submitted with no executor or after shutdown are skipped silently, rather than
        // letting the executor throw RejectedExecutionException.
        if (executor != null && !executor.isShutdown()) {
            executor.execute(runnable);
        }
    }

    // 判断对应的源文件是否存在
    private boolean fileExists(String path) {
        // A null path counts as missing, so a release without picPath or videoPath fails
        // validation in doUpload.
        return path != null && (new File(path)).exists();
    }

    /**
     * 真正开始上传的方法
     * @param release 具体的发布的内容，包含了发布需要的内容信息
     */
    protected void doUpload(ReleaseObject release) {
        // Validates local files and picks the upload path by type. Type 1 without uploadUrls is
        // one picture from picPath, type 1 with uploadUrls is a picture set, and type 2 or 6 is a
        // video plus cover. Failures remove the release and report state 0, with code 102 for
        // pictures or 103 for video. Any other type matches no branch and the method returns.
        Logger.logVerbose("FeedsReleaseManager doUpload release : " + release);

        if (release == null) {
            Logger.logVerbose("FeedsReleaseManager doUpload release == null");
            return;
        }

        synchronized (lock) {
            boolean isContainDeleted = deletedSet != null && deletedSet.contains(release);
            if (isContainDeleted) {
                removeReleasingItem(release);
                deletedSet.remove(release);
                Logger.logVerbose("FeedsReleaseManager uploadAndReleaseFeeds mDeletedItems set contains release");
                return;
            }
        }

        // type 1 是图片（单张或多张）
        if (release.type == 1 && null == release.uploadUrls) {
            // picPath must name an existing file; otherwise the release ends with code 102 before
            // any attachment is built.
            boolean isValid = fileExists(release.picPath);
            String picPath = release.picPath;
            if (!isValid) {
                removeReleasingItem(release);
                release.setReleaseError(0, 102, "no local path");
                notifyReleaseState(release);
                Logger.logError("FeedsReleaseManager doUpload, invalid release.mReleasePicPath: " + release.picPath);
                return;
            }

            // Builds a picture attachment of kind 2, with its MIME type derived from the path, for
            // the single-picture branch of uploadPicFeeds.
            Attachment att = new Attachment();
            att.setType(2);
            att.setLocalPath(picPath);
            att.setMimeType(AttachmentUtils.getMimeType(2,
                    att.getLocalPath()));
            uploadPicFeeds(att, release);
        } else if (release.type == 1 && null != release.uploadUrls) {
            // Every listed path must exist; one missing file fails the whole set. An empty list
            // passes this loop and reaches uploadPicFeeds, which then posts with no picture URLs.
            boolean isAllValid = true;
            for (String path : release.uploadUrls) {
                if (!fileExists(path)) {
                    isAllValid = false;
                    break;
                }
            }
            if (!isAllValid) {
                removeReleasingItem(release);
                release.setReleaseError(0, 102, "no local path");
                notifyReleaseState(release);
                Logger.logError("FeedsReleaseManager doUpload,  release.mReleasePicPathList has invalid path");
                return;
            }
            uploadPicFeeds(null, release);
        } else if (release.type == 2 || release.type == 6) {
            // The cover file is checked through picPath, while the attachments come from
            // release.videoCoverAttach and release.videoAttach. Both files must exist and both
            // attachments must be set before uploading.
            String videoPath = release.videoPath;
            Attachment videoCoverAtt = release.videoCoverAttach;
            String videoCoverPath = release.picPath;
            Attachment videoAtt = release.videoAttach;
            boolean isValid = (fileExists(videoPath) && fileExists(videoCoverPath));
            if (!isValid) {
                removeReleasingItem(release);
                release.setReleaseError(0, 103, "no local path");
                notifyReleaseState(release);
                // Among the validation failures in doUpload, only this missing-file case for video
                // shows a failure toast.
                showReleaseToast(false, release.successTips, release.failTips);
                Logger.logError("FeedsReleaseManagerdoUpload, invalid videoPath/coverPath :"
                        + videoPath + ", " + videoCoverPath);
                return;
            }

            if (videoCoverAtt == null || videoAtt == null) {
                removeReleasingItem(release);
                release.setReleaseError(0, 103, "no local path");
                notifyReleaseState(release);
                Logger.logErrorTagged("FeedsReleaseManager", "doUpload, invalid coverAtt or videoAtt: "
                        + videoCoverAtt + ", " + videoAtt);
                return;
            }
            uploadVideo(videoCoverAtt, videoAtt, release);
        }
    }

    // 封面上传完成接着上传视频，如果上传开关是开着的就将视频进行压缩，然后通过 UploadTask 的方法
    // 进行上传操作
    protected void uploadVideo(final Attachment coverAtt, final Attachment videoAtt, final ReleaseObject release) {
        // Runs the video pipeline: a delete check, optional compression on the executor, then the
        // cover upload, whose callback starts the video upload. Compression replaces
        // release.videoAttach with an attachment for the compressed file, and that replacement is
        // what PreviewUploadCallback later uploads.
        Logger.logVerbose("FeedsReleaseManager uploadVideo");
        synchronized (lock) {
            boolean isContainDeleted = deletedSet != null && deletedSet.contains(release);
            if (isContainDeleted) {
                removeReleasingItem(release);
                deletedSet.remove(release);
                Logger.logVerbose("FeedsReleaseManager uploadAndReleaseFeeds mDeletedItems set contains release");
                return;
            }
        }

        execute(() -> {
            // 是否对视频进行压缩操作,通过 isComposs 来进行设置
            if (release.isComposs) {
                // The folder name is videoPath plus the current milliseconds. Failures to create
                // it are only printed.
                String videoPathStr = videoPath + System.currentTimeMillis();
                try {
                    File folder = new File(videoPathStr);
                    if (!folder.exists())
                        folder.mkdirs();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                warnIfBigFile(videoAtt.getLocalPath());
                // compressVideo runs synchronously on the executor thread. An empty result is
                // treated as a failed compression.
                String tempCompressFile = AppCommonUtils.compressVideo(videoAtt.getLocalPath());

                if (TextUtils.isEmpty(tempCompressFile)) {
                    Logger.logVerbose("FeedsReleaseManager res compressFile:" + tempCompressFile);
                    try {
                        File file = new File(tempCompressFile);
                        if (file.exists())
                            file.delete();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // A compression failure reports state 0 with code 101 and ends the release
                    // without a toast.
                    removeReleasingItem(release);
                    release.setReleaseError(0, 101, "compress failed");
                    notifyReleaseState(release);
                    Logger.logVerbose("FeedsReleaseManager notifyState RELEASE_STATUS_COMPRESS_FAILED");
                    return;
                }
                Attachment compressAtt = ReleaseVideoUtils.createFileAttachment(tempCompressFile);
                release.videoAttach = compressAtt;
            }

            // Uploads the cover first, with upload kind 5. release.videoAttach is read here, after
            // any compression above, and handed to the callback for the second upload.
            UploadTask.uploadPhoto(coverAtt, 5,
                    new PreviewUploadCallback(release, release.videoAttach), false);
        });
    }

    /**
     * Shows a hint for files of at least 30 * 1024 * 1024 = 31,457,280 bytes; a 31,457,279-byte
     * file shows nothing. The toast is posted to the main handler because this runs on an executor
     * thread.
     */
    protected void warnIfBigFile(String localPath) {
        if (!TextUtils.isEmpty(localPath)) {
            File file = new File(localPath);
            if (file != null && file.exists() && file.length() >= 30 * 1024 * 1024) {
                MainThreadHandler.getHandler().post(() -> ServiceLocator.getToastUtil().showToast(R.string.feeds_release_big_file_hint));
            }
        }
    }

    /**
     * Starts picture uploads on the main thread after a delete check. A single picture uploads
     * with a PicUploadCallback at index -1. A set uploads its first image with index 1 and a count
     * equal to uploadUrls.size(), and each callback chains the next image. An empty set skips
     * uploading and posts straight away.
     */
    protected void uploadPicFeeds(final Attachment att, final ReleaseObject release) {
        Logger.logWarn("FeedsReleaseManager uploadFeedsOfPicType");
        synchronized (lock) {
            boolean isContainDeleted = deletedSet != null && deletedSet.contains(release);
            if (isContainDeleted) {
                removeReleasingItem(release);
                deletedSet.remove(release);
                Logger.logVerbose("FeedsReleaseManager uploadFeedsOfPicType, mDeletedItems set contains release");
                return;
            }
        }

        // 对发布的图片进行上传操作
        MainThreadHandler.runTask(() -> {
            if (release.uploadUrls == null) {
                // The upload starts before the copy below. The copy into miLiveDirPath and the
                // media scan apply only to files under FeedsReleasePicFragment.PIC_DIR, and any
                // failure there is logged without affecting the upload.
                UploadTask.uploadPhoto(att, 5, new PicUploadCallback(release), false);
                try {
                    File dir = new File(miLiveDirPath);
                    if (!dir.exists()) {
                        dir.mkdirs();
                    }
                    if (dir.exists()) {
                        if (!TextUtils.isEmpty(att.getLocalPath())
                                && att.getLocalPath().startsWith(FeedsReleasePicFragment.PIC_DIR)) {
                            ServiceLocator.getActivityStack().copyFile("FeedsReleaseManager", att.getLocalPath(),
                                    miLiveDirPath + "/" + ServiceLocator.getActivityStack().getFileName(att.getLocalPath()));
                            ServiceLocator.getIntentUtils().scanMediaFile(ServiceLocator.getApplication(), miLiveDirPath + "/" + ServiceLocator.getActivityStack().getFileName(att.getLocalPath()));
                        }
                    } else {
                        Logger.logErrorTagged("FeedsReleaseManager", "uploadFeedsOfPicType, mkdir faild " + miLiveDirPath);
                    }
                } catch (Exception e) {
                    Logger.logErrorTagged("FeedsReleaseManager", e.getMessage());
                }
            } else {
                if (release.uploadUrls.size() == 0) {
                    synchronized (lock) {
                        boolean isContainDeleted = deletedSet != null && deletedSet.contains(release);
                        if (isContainDeleted) {
                            removeReleasingItem(release);
                            deletedSet.remove(release);
                            Logger.logVerbose("FeedsReleaseManager uploadFeedsOfPicType,  mDeletedItems set contains release");
                            return;
                        }
                    }
                    // With no pictures, the post goes out with only the text and the other fields.
                    postReleaseAsync(release);

                } else {
                    Attachment attach = new Attachment();
                    attach.setType(2);
                    attach.setLocalPath(release.uploadUrls.get(0));
                    attach.setMimeType(AttachmentUtils.getMimeType(2,
                            attach.getLocalPath()));
                    // Pictures are recompressed when isComposs is false. A compression IOException
                    // is logged and the original file is uploaded.
                    if (!release.isComposs) {
                        try {
                            ImageUtils.compressAttachmentImage(attach);
                        } catch (IOException e) {
                            Logger.logVerboseTagged("FeedsReleaseManager",
                                    "uploadFeedsOfPicType, compress first image fail upload original picture");
                            e.printStackTrace();
                        }
                    }

                    // localPaths runs parallel to uploadUrls. Entry i holds the PNG made from the
                    // first frame of image i when that image is a GIF, or "" otherwise.
                    // uploadNextGif later reads it by index.
                    release.localPaths = new ArrayList<>(release.uploadUrls.size());
                    release.localPaths.add(convertGifToPng(attach));

                    UploadTask.uploadPhoto(attach, 5,
                            new PicUploadCallback(release, 1, release.uploadUrls.size()), false);

                }
            }
        });
    }

    // 将 gif 动图的第一帧转换成 png，返回 png 路径；不是 gif 时返回空字符串
    private String convertGifToPng(Attachment attr) {
        // Decodes the bounds, grabs the first frame at full size and writes it as a PNG in the
        // live image folder. The file name comes from replaceAll on every "gif", so "mygif.gif"
        // becomes "mypng.png". Non-GIF paths return "", which uploadNextGif treats as nothing to
        // upload.
        if (ImageUtils.isGifPath(attr.localPath)) {
            BitmapFactory.Options op = ImageUtils.getImageBounds(attr.localPath);
            // get first frame
            Bitmap gifFirstFrame = ImageUtils.getGifFirstFrame(attr.localPath, op.outWidth, op.outHeight, true);
            String gifName = new File(attr.localPath).getName();
            String filePath = ServiceLocator.getIntentUtils().getFilePath(AttachmentUtils.getLiveImageDir(),
                    gifName.replaceAll("gif", "png"));
            ImageUtils.compressToFile(gifFirstFrame, filePath, true);
            return filePath;
        }
        return "";
    }

    protected void postVideoFeeds(final ReleaseObject release) {
        // Builds an UploadVideoReqModel and sends it through uploadShortVideo; the result arrives
        // in notifyPostResult. Any exception while filling the model is logged, and the model is
        // still sent with whatever fields were already set.
        Logger.logVerbose("FeedsReleaseManager postVideoFeeds");
        synchronized (lock) {
            boolean isContainDeleted = deletedSet != null && deletedSet.contains(release);
            if (isContainDeleted) {
                removeReleasingItem(release);
                deletedSet.remove(release);
                Logger.logVerbose("FeedsReleaseManager uploadAndReleaseFeeds mDeletedItems set contains release");
                return;
            }

        }
        UploadVideoReqModel uploadVideoReqModel = new UploadVideoReqModel();
        CreateFeedsRequest.Builder createFeedsRequest = new CreateFeedsRequest.Builder();
        // 如果广播里有设置位置，就将地址放到请求中
        if (release.hasAddress && null != release.locationInfo) {
            if (!TextUtils.isEmpty(release.locationInfo.getCity())) {
                uploadVideoReqModel.setCity(release.locationInfo.getCity());
            }
            if (!TextUtils.isEmpty(release.locationInfo.getProvince())) {
                uploadVideoReqModel.setProvince(release.locationInfo.getProvince());
            }
            if (!TextUtils.isEmpty(release.locationInfo.getCountry())) {
                uploadVideoReqModel.setCountry(release.locationInfo.getCountry());
            }
            uploadVideoReqModel.setLat(release.latitude + "");
            uploadVideoReqModel.setLon(release.longitude + "");
            uploadVideoReqModel.setLocationType("0");
        }

        if (release.extType != 0){
            createFeedsRequest.setExtType(release.extType);
        }

        try {
            if (release.roomRecordModel != null) {
                RoomRecord.Builder builder = new RoomRecord.Builder();
                if (release.roomRecordModel.getRoomId() != null) {
                    builder.setRoomId(release.roomRecordModel.getRoomId());
                }
                if (release.roomRecordModel.getRoomTitle() != null) {
                    builder.setRoomTitle(release.roomRecordModel.getRoomTitle());
                }
                builder.setHostId(release.roomRecordModel.getHostId());
                if (release.roomRecordModel.getAppType() >= 0) {
                    builder.setAppType(release.roomRecordModel.getAppType());
                }
                if (!TextUtils.isEmpty(release.roomRecordModel.getCoverUrl())) {
                    builder.setLiveCover(release.roomRecordModel.getCoverUrl());
                }
                builder.setLiType(release.roomRecordModel.getLiType());
            }
            int width = 0;
            int height = 0;
            String mediaSourcePath = null;

            // For type 1, only the image bounds are decoded, so no pixel buffer is allocated.
            if (release.type == 1) {
                mediaSourcePath = release.picPath;
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(mediaSourcePath, options);
                uploadVideoReqModel.setWidth(options.outWidth);
                uploadVideoReqModel.setHeight(options.outHeight);
                release.title = release.downloadUrl;
            } else if (release.type == 2 || release.type == 6) {
                mediaSourcePath = release.videoPath;
                try {
                    MediaMetadataRetriever retr = new MediaMetadataRetriever();
                    retr.setDataSource(release.videoAttach.getLocalPath());
                    Logger.logVerbose("FeedsReleaseManager path " + release.videoAttach.getLocalPath());
                    Logger.logVerbose("FeedsReleaseManager width " + retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
                    Logger.logVerbose("FeedsReleaseManager height " + retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
                    Logger.logVerbose("FeedsReleaseManager during " + retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
                    Logger.logVerbose("FeedsReleaseManager rotation " + retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION));
                    // Rotation 90 or 270 swaps the stored dimensions so that width and height
                    // match playback. For example, a 1920x1080 stream with rotation 90 becomes
                    // width 1080, height 1920. A missing metadata key makes parseInt throw, and
                    // the catch then skips the remaining size and duration fields.
                    int rotation = Integer.parseInt(retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION));
                    if (rotation == 0 || rotation == 180) {
                        width = Integer.parseInt(retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
                        height = Integer.parseInt(retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
                    } else {
                        width = Integer.parseInt(retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
                        height = Integer.parseInt(retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
                    }
                    uploadVideoReqModel.setWidth(width);
                    uploadVideoReqModel.setHeight(height);
                    uploadVideoReqModel.setDuration(Long.parseLong(retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)));
                    retr.release();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            String videoMd5 = null;
            if (!TextUtils.isEmpty(mediaSourcePath)) {
                File file = new File(mediaSourcePath);
                if (file.exists() && file.isFile() && file.length() != 0L) {
                    // The MD5 is skipped on one device model, matched through Build.MODEL.
                    videoMd5 = !Build.MODEL.equals("MI 2SC") ? ServiceLocator.getEncryptUtils().getFileMd5(file) : null;
                    Logger.logWarnTagged("FeedsReleaseManager", "start releaseFeeds , file Md5 = " + videoMd5);
                }
            }
            if (!TextUtils.isEmpty(release.videoCoverUrl)) {
                uploadVideoReqModel.setImageUrl(release.videoCoverUrl);
                release.title = release.videoCoverUrl;
            }
            if (!TextUtils.isEmpty(release.desc)) {
                uploadVideoReqModel.setTitle(release.desc);
            }
            // A zero ownerId falls back to the signed-in account's uuid.
            if (release.ownerId != 0) {
                uploadVideoReqModel.setUserId("" + release.ownerId);
            } else {
                uploadVideoReqModel.setUserId("" + AccountManager2.getInstance().getUuidAsLong());
            }
            // The first entry of downloadUrls, when present, wins over downloadUrl.
            String baseUrl = release.downloadUrl;
            if (release.downloadUrls != null && release.downloadUrls.size() > 0) {
                baseUrl = release.downloadUrls.get(0);
            }

            // When extType is 10010, the video URL is replaced by the current user's avatar URL,
            // built from the uid, 3 and the avatar id.
            if (release.extType == 10010) {
                uploadVideoReqModel.setVideoUrl(AvatarLoader.getAvatarUrl(MyUserInfoManager.getInstance().getUid(), 3,
                        MyUserInfoManager.getInstance().getAvatarId()));
            } else {
                uploadVideoReqModel.setVideoUrl(baseUrl);
            }
        } catch (Exception e) {
            Logger.logVerboseThrowable("FeedsReleaseManager", e);
        }

        Logger.logInfoTagged("FeedsReleaseManager", "uploadVideoReqModel = " + uploadVideoReqModel);
        uploadShortVideo(release, uploadVideoReqModel);
    }

    protected boolean postFeeds(ReleaseObject release) {
        // Builds a CreateFeedsRequest from the release, sends it with command "zhibo.feeds.create"
        // and blocks in sendSync for up to 10000 ms; postReleaseAsync runs it on the executor.
        // Returns true only when a response arrives and parses with errCode 0. A delete mark, a
        // null response, a parse error or a non-zero code gives false.
        Logger.logVerbose("FeedsReleaseManager postFeeds");
        synchronized (lock) {
            boolean isContainDeleted = deletedSet != null && deletedSet.contains(release);
            if (isContainDeleted) {
                removeReleasingItem(release);
                deletedSet.remove(release);
                Logger.logVerbose("FeedsReleaseManager uploadAndReleaseFeeds mDeletedItems set contains release");
                return false;
            }

        }
        CreateFeedsRequest.Builder createFeedsRequest = new CreateFeedsRequest.Builder();
        int width = 0;
        int height = 0;
        try {
            // 将定位信息封装到广播信息中
            if (release.hasAddress && null != release.locationInfo) {
                Location.Builder address = new Location.Builder();
                if (!TextUtils.isEmpty(release.locationInfo.getCity())) {
                    address.setCity(release.locationInfo.getCity());
                }
                if (!TextUtils.isEmpty(release.locationInfo.getProvince())) {
                    address.setProvince(release.locationInfo.getProvince());
                }
                if (!TextUtils.isEmpty(release.locationInfo.getCountry())) {
                    address.setCountry(release.locationInfo.getCountry());
                }
                address.setLat(release.latitude).
                        setLon(release.longitude).
                        setType(0);
                createFeedsRequest.setAddr(address.build());
            }
            if (release.extType != 0){
                createFeedsRequest.setExtType(release.extType);
            }

            // The room record is serialized into extData. When blogFeed is also set, the later
            // setExtData below overwrites it.
            if (release.roomRecordModel != null) {
                RoomRecord.Builder builder = new RoomRecord.Builder();
                if (release.roomRecordModel.getRoomId() != null) {
                    builder.setRoomId(release.roomRecordModel.getRoomId());
                }
                if (release.roomRecordModel.getRoomTitle() != null) {
                    builder.setRoomTitle(release.roomRecordModel.getRoomTitle());
                }
                builder.setHostId(release.roomRecordModel.getHostId());
                if (release.roomRecordModel.getAppType() >= 0) {
                    builder.setAppType(release.roomRecordModel.getAppType());
                }
                if (!TextUtils.isEmpty(release.roomRecordModel.getCoverUrl())) {
                    builder.setLiveCover(release.roomRecordModel.getCoverUrl());
                }
                builder.setLiType(release.roomRecordModel.getLiType());
                createFeedsRequest.setExtData(ByteString.of(builder.build().toByteArray()));
            }
            // 设置广播的扩展字段
            if (release.blogFeed != null) {
                createFeedsRequest.setExtData(ByteString.of(release.blogFeed.toByteArray()));
            }
            String mediaSourcePath = null;
            // For pictures, the width and height locals stay 0, so the values saved onto the
            // release after success are 0 for type 1.
            if (release.type == 1) {
                mediaSourcePath = release.picPath;
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(mediaSourcePath, options);
                createFeedsRequest.setWidth(options.outWidth);
                createFeedsRequest.setHeight(options.outHeight);
                release.title = release.downloadUrl;
            } else if (release.type == 2 || release.type == 6) {
                mediaSourcePath = release.videoPath;
                try {
                    MediaMetadataRetriever retr = new MediaMetadataRetriever();
                    retr.setDataSource(release.videoAttach.getLocalPath());
                    Logger.logVerbose("FeedsReleaseManager path " + release.videoAttach.getLocalPath());
                    Logger.logVerbose("FeedsReleaseManager width " + retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
                    Logger.logVerbose("FeedsReleaseManager height " + retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
                    Logger.logVerbose("FeedsReleaseManager during " + retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
                    Logger.logVerbose("FeedsReleaseManager rotation " + retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION));
                    // Same rotation swap as in postVideoFeeds. The video's byte length is also
                    // sent when the file is non-empty.
                    int rotation = Integer.parseInt(retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION));
                    if (rotation == 0 || rotation == 180) {
                        width = Integer.parseInt(retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
                        height = Integer.parseInt(retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
                    } else {
                        width = Integer.parseInt(retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
                        height = Integer.parseInt(retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));

                    }
                    createFeedsRequest.setWidth(width);
                    createFeedsRequest.setHeight(height);
                    createFeedsRequest.setDuration(Long.parseLong(retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)));
                    retr.release();
                    File videoFile = new File(release.videoAttach.getLocalPath());
                    if (videoFile.exists() && videoFile.isFile() && videoFile.length() != 0L) {
                        Logger.logWarnTagged("FeedsReleaseManager", "file size = " + videoFile.length());
                        createFeedsRequest.setFileSize(videoFile.length());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            String videoMd5 = null;
            if (!TextUtils.isEmpty(mediaSourcePath)) {
                File file = new File(mediaSourcePath);
                if (file.exists() && file.isFile() && file.length() != 0L) {
                    videoMd5 = !Build.MODEL.equals("MI 2SC") ? ServiceLocator.getEncryptUtils().getFileMd5(file) : null;
                    Logger.logWarnTagged("FeedsReleaseManager", "start releaseFeeds , file Md5 = " + videoMd5);
                }
            }
            // The MD5 of picPath or videoPath is sent only when it was computed.
            if (!TextUtils.isEmpty(videoMd5)) {
                createFeedsRequest.setMd5(videoMd5);
            }
            if (!TextUtils.isEmpty(release.videoCoverUrl)) {
                createFeedsRequest.setCoverPage(release.videoCoverUrl);
                release.title = release.videoCoverUrl;
            }
            if (!TextUtils.isEmpty(release.desc)) {
                createFeedsRequest.setDesc(release.desc);
                // The description doubles as the title only for extType 3.
                if (release.extType == 3) {
                    createFeedsRequest.setTitle(release.desc);
                }
            }

            if (release.ownerId != 0) {
                createFeedsRequest.setId(release.ownerId);
            } else {
                createFeedsRequest.setId(AccountManager2.getInstance().getUuidAsLong());
            }
            createFeedsRequest.setType(release.type);

            // The URL is chosen in this order, each later rule overriding the earlier one:
            // downloadUrl, then the first downloadUrls entry, then the avatar URL for extType
            // 10010. All downloadUrls are also sent as the url list, in upload order.
            createFeedsRequest.setUrl(release.downloadUrl);
            if (release.downloadUrls != null && release.downloadUrls.size() > 0) {
                createFeedsRequest.setUrl(release.downloadUrls.get(0));
                createFeedsRequest.addAllUrls(release.downloadUrls);
            }

            if (release.extType == 10010) {
                createFeedsRequest.setUrl(AvatarLoader.getAvatarUrl(MyUserInfoManager.getInstance().getUid(), 3,
                        MyUserInfoManager.getInstance().getAvatarId()));
            }

            // extraUrls holds one entry per picture, with "" where the picture had no GIF frame,
            // so its positions line up with downloadUrls.
            if (release.extraUrls != null && release.extraUrls.size() > 0) {
                createFeedsRequest.addAllGifUrls(release.extraUrls);
            }
            if (!TextUtils.isEmpty(release.clientId)) {
                createFeedsRequest.setClientId(release.clientId);
            }
            createFeedsRequest.setChannelId(release.channelId);
            if(null != release.musicInfo && release.musicInfo.getMId() != 0){
                createFeedsRequest.setMid(release.musicInfo.getMId());
            }
            // A non-empty originMd5 forces extType 4, replacing any extType set earlier.
            if (!TextUtils.isEmpty(release.originMd5)) {
                createFeedsRequest.setFeedMd5(release.originMd5);
                createFeedsRequest.setExtType(4);
            }
        } catch (Exception e) {
            // Builder errors are logged, and the partly filled request is still sent.
            Logger.logVerboseThrowable("FeedsReleaseManager", e);
        }
        CreateFeedsRequest createFeedsRequest1 = createFeedsRequest.build();
        PacketData data = new PacketData();
        data.setCommand("zhibo.feeds.create");
        data.setData(createFeedsRequest1.toByteArray());
        Logger.logWarnTagged("FeedsReleaseManager", "CreateFeedsRequest : " + createFeedsRequest1.toString());
        PacketData rspData = PacketSender.getInstance().sendSync(data, 10000);

        if (rspData != null) {
            try {
                // On errCode 0, the server's feedId and shareUrl are stored along with the
                // measured dimensions. For extType 3, a statistics counter named after the feed id
                // is incremented by 1.
                CreateFeedsResponse feedsResponse = CreateFeedsResponse.parseFrom(rspData.getData());
                if (feedsResponse.getErrCode() == 0) {
                    release.feedId = feedsResponse.getFeedId();
                    release.shareUrl = feedsResponse.getShareUrl();
                    release.width = width;
                    release.height = height;
                    Logger.logVerboseTagged("FeedsReleaseManager", "postFeeds response : " + feedsResponse.toString());

                    if (release.extType == 3) {
                        String sphanumeric = String.format("feeds-blog-publish-%s", release.feedId);
                        StatisticsManager.getInstance().recordCount(sphanumeric, 1L);
                    }

                    return true;
                } else {
                    Logger.logVerbose("FeedsReleaseManager CreateFeedsResponse ErrorCode：" + feedsResponse.getErrCode());
                }
            } catch (IOException e) {
                e.printStackTrace();
                Logger.logVerboseThrowable("FeedsReleaseManager", e);
            }
        } else {
            Logger.logVerbose("FeedsReleaseManager rspData == null");
        }
        Logger.logVerboseTagged("FeedsReleaseManager", " postFeeds release:" + (release != null ? release.toString() : "null"));
        return false;
    }

    private void uploadShortVideo(final ReleaseObject release, UploadVideoReqModel uploadVideoReqModel) {
        // Observes the result of UploadVideoResource with observeForever, which needs no lifecycle
        // owner. Null and loading emissions are ignored, and each finished emission is passed to
        // notifyPostResult as success or failure.
        new UploadVideoResource(this, uploadVideoReqModel).getResult().observeForever(resource -> {
            if (resource == null || resource.loading()) {
                return;
            }
            if (resource.success()) {
                notifyPostResult(release, true);
            } else {
                notifyPostResult(release, false);
            }
            Logger.logWarnTagged("FeedsReleaseManager", "uploadShortVideo status = " + resource.success());
        });
    }


    /**
     * Before posting a ReleaseFeedsResultEvent, an empty shareUrl is filled with downloadUrl.
     * Subscribers therefore see a link once uploads finish, even before postFeeds stores the
     * server's shareUrl. Null releases are ignored.
     */
    private static void notifyReleaseState(ReleaseObject release) {
        Logger.logVerbose("FeedsReleaseManager notifyReleaseState release : " + release);
        if (release != null ){
            if (TextUtils.isEmpty(release.shareUrl)){
                release.shareUrl = release.downloadUrl;
            }
            EventBus.getDefault().post(new EventClass.ReleaseFeedsResultEvent(release));
        }
    }


    /**
     * Handles the second upload of the video pipeline and is created by PreviewUploadCallback once
     * the cover URL is known. A returned URL is stored in release.downloadUrl and the release goes
     * on to postReleaseAsync. Missing or empty results end the release with state 0, code 103.
     * taskKey ties progress to the release's entry in ReleaseFeedsAnimCacheManager.
     */
    public class VideoUploadCallback implements UploadProgressCallback {
        final ReleaseObject release;
        private String taskKey;
        public VideoUploadCallback(ReleaseObject releaseobj) {
            release = releaseobj;
            taskKey = ReleaseFeedsAnimCacheManager.getInstance().generateKeyForInfo(release);
        }

        @Override
        public void onResult(Object... result) {
            Logger.logVerbose("FeedsReleaseManager UploadFeedsVideoCallBack processWithMore");
            // The result is expected as [Boolean success, String url]. Fewer than two values count
            // as a failure, with no toast.
            if(result == null || result.length < 2){
                removeReleasingItem(release);
                release.setReleaseError(0, 103, "upload video failed");
                notifyReleaseState(release);
                return;
            }
            boolean isUploadingSuccess = ((Boolean) result[0]).booleanValue();
            String url = (String) result[1];
            // An empty URL is a failure whatever the Boolean says; the flag is not consulted in
            // this method.
            if (TextUtils.isEmpty(url)) {
                Logger.logVerbose("FeedsReleaseManager UploadFeedsVideoCallBack downURL is empty");
                synchronized (lock) {
                    boolean isContainDeleted = deletedSet != null && deletedSet.contains(release);
                    if (isContainDeleted) {
                        removeReleasingItem(release);
                        deletedSet.remove(release);
                        Logger.logVerbose("FeedsReleaseManager uploadAndReleaseFeeds mDeletedItems set contains release");
                        return;
                    }
                }
                showReleaseToast(false, release.successTips, release.failTips);
                release.downloadUrl = "";
                release.videoAttach.resourceId = null;
                release.videoCoverAttach.resourceId = null;
                removeReleasingItem(release);
                release.setReleaseError(0, 103, "upload video failed");
                notifyReleaseState(release);
            } else {
                synchronized (lock) {
                    boolean isContainDeleted = deletedSet != null && deletedSet.contains(release);
                    if (isContainDeleted) {
                        removeReleasingItem(release);
                        deletedSet.remove(release);
                        Logger.logVerbose("FeedsReleaseManager uploadAndReleaseFeeds mDeletedItems set contains release");
                        return;
                    }
                }
                // For type 6, postReleaseAsync continues to postVideoFeeds; for type 2, to
                // postFeeds on the executor.
                release.downloadUrl = url;
                postReleaseAsync(release);
            }
        }

        @Override
        public void onComplete() {
            Logger.logVerbose("FeedsReleaseManager UploadFeedsVideoCallBack startProcess");
        }

        @Override
        public void onResult(Object isUploadingSuccess) {
            // Only a false flag is acted on here. Success is handled through the varargs result,
            // which carries the URL.
            boolean isSucc = ((Boolean) isUploadingSuccess).booleanValue();
            Logger.logVerbose("FeedsReleaseManager UploadFeedsVideoCallBack process isUploadingSuccess : " + isSucc);
            if (!isSucc) {
                synchronized (lock) {
                    boolean isContainDeleted = deletedSet != null && deletedSet.contains(release);
                    if (isContainDeleted) {
                        removeReleasingItem(release);
                        deletedSet.remove(release);
                        Logger.logVerbose("FeedsReleaseManager uploadAndReleaseFeeds mDeletedItems set contains release");
                        return;
                    }
                }
                showReleaseToast(false, release.successTips, release.failTips);
                release.videoAttach.resourceId = null;
                release.videoCoverAttach.resourceId = null;
                removeReleasingItem(release);
                release.setReleaseError(0, 103, "upload video failed");
                notifyReleaseState(release);
                Logger.logVerbose("FeedsReleaseManager notifyState RELEASE_STATUS_VIDEO_UPLOAD_FAILED");
            }
        }

        @Override
        public void onProgress(int currRate) {

        }

        @Override
        public void onProgress(double progress) {
            Logger.logVerbose("FeedsReleaseManager UploadFeedsVideoCallBack onProgress " + progress);
            if (!TextUtils.isEmpty(taskKey)){
                int oldProg = ReleaseFeedsAnimCacheManager.getInstance().getProgress(taskKey);
                // Maps video progress to the upper half of the bar. The cast binds before the
                // division, so 37.8 becomes 37, then 18 by integer division, giving 68. An update
                // is posted only if it is more than 3 above the cached value or reaches 100: with
                // 60 cached, 63 is skipped and 64 is posted.
                int currentProg = 50 + (int) progress / 2;
                if (currentProg - oldProg > 3 || currentProg >= 100) {
                    ReleaseFeedsAnimCacheManager.getInstance().setProgress(taskKey, currentProg);
                    EventBus.getDefault().post(new EventClass.FeedsReleaseProgressEvent(release));
                }
            }
        }
    }

    /**
     * Uploads, one at a time, the PNG frames made from GIF pictures, after all pictures of a set
     * are uploaded. Each success appends its URL to extraUrls, deletes the local PNG at gifIndex,
     * and asks uploadNextGif for the next frame. When none is left, the release is posted.
     */
    private final class GifUploadCallback implements TaskListener{
        ReleaseObject release;
        private int gifIndex;
        private int gifCount;

        public GifUploadCallback(ReleaseObject item, int index, int count) {
            release = item;
            gifIndex = index;
            gifCount = count;
        }

        @Override
        public void onResult(Object... result) {
            Logger.logVerbose("FeedsReleaseManager UploadFeedsGifCallBack processWithMore");
            // Short results end the release with state 0 and code 102.
            if(result == null || result.length < 2){
                removeReleasingItem(release);
                release.setReleaseError(0, 102, "upload failed");
                notifyReleaseState(release);
                return;
            }
            boolean isUploadingSuccess = ((Boolean) result[0]).booleanValue();
            String url = (String) result[1];
            if (TextUtils.isEmpty(url)) {
                Logger.logVerbose("FeedsReleaseManager UploadFeedsGifCallBack processWithMore　downURL is empty");
                synchronized (lock) {
                    boolean isContainDeleted = deletedSet != null && deletedSet.contains(release);
                    if (isContainDeleted) {
                        removeReleasingItem(release);
                        deletedSet.remove(release);
                        Logger.logVerbose("FeedsReleaseManager uploadAndReleaseFeeds mDeletedItems set contains release");
                        return;
                    }
                }
                showReleaseToast(false, release.successTips, release.failTips);
                removeReleasingItem(release);
                release.setReleaseError(0, 102, "upload failed");
                notifyReleaseState(release);
                Logger.logVerbose("FeedsReleaseManager notifyState FEEDS_RELEASE_ERROR_CODE_IMG_UPLOAD_FAILED");
            } else {
                Logger.logVerbose("FeedsReleaseManager UploadFeedsGifCallBack processWithMore　downURL " + url);
                // Trace for three pictures with localPaths ["", "/f.png", ""]. uploadNextGif(0)
                // appends "" and uploads index 1. Here its URL is appended and the PNG deleted.
                // uploadNextGif(2) then appends "" and returns false at 3, so extraUrls is ["",
                // url, ""] and the release is posted.
                if (gifIndex < gifCount) {
                    release.extraUrls.add(url);
                    ServiceLocator.getActivityStack().deleteFile(release.localPaths.get(gifIndex));
                    boolean doneAllGifs = !uploadNextGif(release, gifIndex + 1, gifCount);
                    if (doneAllGifs) {
                        synchronized (lock) {
                            boolean isContainDeleted = deletedSet != null && deletedSet.contains(release);
                            if (isContainDeleted) {
                                removeReleasingItem(release);
                                deletedSet.remove(release);
                                Logger.logVerbose("FeedsReleaseManager uploadAndReleaseFeeds mDeletedItems set contains release");
                                return;
                            }
                        }
                        postReleaseAsync(release);
                    }
                }
            }
        }

        @Override
        public void onComplete() {
            Logger.logVerboseTagged("FeedsReleaseManager", "start upload gif frame index " + gifIndex);
        }

        @Override
        public void onResult(Object isUploadingSuccess) {
            boolean isSucc = ((Boolean) isUploadingSuccess).booleanValue();
            Logger.logVerbose("FeedsReleaseManager UploadFeedsOfGifFirstFrameCallBack process isUploadingSuccess : " + isSucc);
            if (!isSucc) {
                synchronized (lock) {
                    boolean isContainDeleted = deletedSet != null && deletedSet.contains(release);
                    if (isContainDeleted) {
                        removeReleasingItem(release);
                        deletedSet.remove(release);
                        Logger.logVerbose("FeedsReleaseManager uploadAndReleaseFeeds mDeletedItems set contains release");
                        return;
                    }
                }
                showReleaseToast(false, release.successTips, release.failTips);
                removeReleasingItem(release);
                release.setReleaseError(0, 102, "upload failed");
                notifyReleaseState(release);
                Logger.logVerbose("FeedsReleaseManager notifyState FEEDS_RELEASE_ERROR_CODE_IMG_UPLOAD_FAILED");
            }
        }

        @Override
        public void onProgress(int currRate) {}
    }

    /**
     * Chains picture uploads. picIndex -1 means a single picture: its URL becomes downloadUrl and
     * the release is posted. Otherwise picIndex is the 1-based position of the picture just
     * uploaded among picCount. Its URL is appended to downloadUrls, then the next picture is
     * uploaded with a new callback, and after the last one the GIF frame pass starts.
     */
    private final class PicUploadCallback implements TaskListener {
        private int picIndex = -1;
        private int picCount = -1;
        final ReleaseObject release;
        public PicUploadCallback(ReleaseObject ReleaseInfoModel) {
            release = ReleaseInfoModel;
        }
        public PicUploadCallback(ReleaseObject releaseInfoModel, int index, int count) {
            release = releaseInfoModel;
            picIndex = index;
            picCount = count;
        }

        @Override
        public void onResult(Object... result) {
            Logger.logVerbose("FeedsReleaseManager UploadFeedsPicCallBack processWithMore");
            if(result == null || result.length < 2){
                removeReleasingItem(release);
                release.setReleaseError(0, 102, "upload failed");
                notifyReleaseState(release);
                return;
            }
            boolean isUploadingSuccess = ((Boolean) result[0]).booleanValue();
            String url = (String) result[1];

            if (TextUtils.isEmpty(url)) {
                Logger.logVerbose("FeedsReleaseManager UploadFeedsPicCallBack processWithMore　downURL is empty");
                synchronized (lock) {
                    boolean isContainDeleted = deletedSet != null && deletedSet.contains(release);
                    if (isContainDeleted) {
                        removeReleasingItem(release);
                        deletedSet.remove(release);
                        Logger.logVerbose("FeedsReleaseManager uploadAndReleaseFeeds mDeletedItems set contains release");
                        return;
                    }
                }
                showReleaseToast(false, release.successTips, release.failTips);
                release.downloadUrl = "";
                removeReleasingItem(release);
                release.setReleaseError(0, 102, "upload failed");
                notifyReleaseState(release);
                Logger.logVerbose("FeedsReleaseManager notifyState FEEDS_RELEASE_ERROR_CODE_IMG_UPLOAD_FAILED");
            } else {
                Logger.logVerbose("FeedsReleaseManager UploadFeedsPicCallBack processWithMore　downURL " + url);
                if (picIndex == -1) {
                    release.downloadUrl = url;
                    synchronized (lock) {
                        boolean isContainDeleted = deletedSet != null && deletedSet.contains(release);
                        if (isContainDeleted) {
                            removeReleasingItem(release);
                            deletedSet.remove(release);
                            Logger.logVerbose("FeedsReleaseManager uploadAndReleaseFeeds mDeletedItems set contains release");
                            return;
                        }
                    }
                    postReleaseAsync(release);
                    return;
                }

                // Appends in upload order, so downloadUrls keeps the same order as uploadUrls.
                if (picIndex <= release.uploadUrls.size()) {
                    if (release.downloadUrls == null) {
                        release.downloadUrls = new ArrayList<>();
                    }
                    release.downloadUrls.add(url);
                }

                if (picIndex < picCount) {
                    Logger.logVerboseTagged("FeedsReleaseManager", "upload cur pic pos is < maxcount");
                    Attachment attach = new Attachment();
                    if (picIndex > release.uploadUrls.size()) {
                        Logger.logVerboseTagged("FeedsReleaseManager", "cur pic pos out of release piclist size");
                        return;
                    }
                    // picIndex is advanced on this callback and the new value is given to the next
                    // one, so uploadUrls.get(picIndex - 1) is the next picture. With three
                    // pictures, callback 1 uploads index 1 as callback 2, and callback 2 uploads
                    // index 2 as callback 3. Callback 3 equals picCount and starts uploadNextGif
                    // at 0.
                    picIndex++;
                    attach.setType(2);
                    attach.setLocalPath(release.uploadUrls.get(picIndex - 1));
                    attach.setMimeType(AttachmentUtils.getMimeType(2,
                            attach.getLocalPath()));
                    if (!release.isComposs) {
                        try {
                            ImageUtils.compressAttachmentImage(attach);
                        } catch (IOException e) {
                            Logger.logVerboseTagged("FeedsReleaseManager", "compress image fail");
                            e.printStackTrace();
                        }
                    }
                    // The GIF frame path, or "", is appended so that localPaths stays aligned with
                    // uploadUrls.
                    String gifPngPath = convertGifToPng(attach);
                    release.localPaths.add(gifPngPath);

                    UploadTask.uploadPhoto(attach, 5,
                            new PicUploadCallback(release, picIndex, picCount), false);
                } else if (picIndex == picCount) {
                    Logger.logVerboseTagged("FeedsReleaseManager",
                            "upload feeds pic done ,check to upload gif's static pic");
                    boolean noMoreGifPic = !uploadNextGif(release, 0, picCount);
                    if (noMoreGifPic) {
                        synchronized (lock) {
                            boolean isContainDeleted = deletedSet != null && deletedSet.contains(release);
                            if (isContainDeleted) {
                                removeReleasingItem(release);
                                deletedSet.remove(release);
                                Logger.logVerbose("FeedsReleaseManager uploadAndReleaseFeeds mDeletedItems set contains release");
                                return;
                            }
                        }
                        postReleaseAsync(release);
                    }
                }
            }
        }

        @Override
        public void onComplete() {
            // Only the single picture or the first picture of a set shows the start toast and
            // state 1, so a set of five pictures produces one notice rather than five.
            if(picIndex == -1 || picIndex ==  1){
                Logger.logVerbose("FeedsReleaseManager UploadFeedsPicCallBack startProcess");
                ServiceLocator.getToastUtil().showToastWithDuration(R.string.feeds_start_uploading, Toast.LENGTH_SHORT);
                if(release!=null){
                    release.setReleaseError(1, 100, "no error");
                    notifyReleaseState(release);
                }
            }
        }

        @Override
        public void onResult(Object isUploadingSuccess) {
            // A false flag fails the release with code 102 and a toast. A true flag waits for the
            // varargs result, which carries the URL.
            boolean isSucc = ((Boolean) isUploadingSuccess).booleanValue();
            Logger.logVerbose("FeedsReleaseManager UploadFeedsPicCallBack process isUploadingSuccess : " + isSucc);
            if (!isSucc) {
                synchronized (lock) {
                    boolean isContainDeleted = deletedSet != null && deletedSet.contains(release);
                    if (isContainDeleted) {
                        removeReleasingItem(release);
                        deletedSet.remove(release);
                        Logger.logVerbose("FeedsReleaseManager uploadAndReleaseFeeds mDeletedItems set contains release");
                        return;
                    }
                }
                showReleaseToast(false, release.successTips, release.failTips);
                removeReleasingItem(release);
                release.setReleaseError(0, 102, "upload failed");
                notifyReleaseState(release);
                Logger.logVerbose("FeedsReleaseManager notifyState FEEDS_RELEASE_ERROR_CODE_IMG_UPLOAD_FAILED");
            }
        }

        @Override
        public void onProgress(int currRate) {}
    }

    /**
     * Handles the first upload of the video pipeline. Progress fills the lower half of the bar. A
     * returned cover URL is stored in videoCoverUrl, and then the attachment held in
     * coverAttachment is uploaded on the main thread with kind 7 through a VideoUploadCallback.
     * uploadVideo passes release.videoAttach as that attachment.
     */
    private final class PreviewUploadCallback implements UploadProgressCallback {
        final ReleaseObject release;
        final Attachment coverAttachment;
        private String taskKey;

        public PreviewUploadCallback(ReleaseObject releaseInfoModel, Attachment coverAtt) {
            release = releaseInfoModel;
            coverAttachment = coverAtt;
            taskKey = ReleaseFeedsAnimCacheManager.getInstance().generateKeyForInfo(release);
        }

        @Override
        public void onComplete() {
            Logger.logVerbose("FeedsReleaseManager UploadFeedsVideoPreviewCallBack startProcess");

            if (release != null) {
                release.setReleaseError(1, 100, "no error");
                notifyReleaseState(release);
            }
        }

        @Override
        public void onResult(Object... result) {
            // Short or missing results count as a failed cover upload, and the release is removed
            // from the releasing map.
            if(result == null || result.length < 2){
                removeReleasingItem(release);
                release.setReleaseError(0, 103, "upload cover failed");
                notifyReleaseState(release);
                return;
            }
            boolean isUploadingSuccess = ((Boolean) result[0]).booleanValue();
            String url = (String) result[1];
            // An empty URL fails the release with code 103, clears both resourceIds and shows no
            // toast.
            if (TextUtils.isEmpty(url)) {
                Logger.logVerbose("FeedsReleaseManager processWithMore videoCoverUrl is empty");
                synchronized (lock) {
                    boolean isContainDeleted = deletedSet != null && deletedSet.contains(release);
                    if (isContainDeleted) {
                        removeReleasingItem(release);
                        deletedSet.remove(release);
                        Logger.logVerbose("FeedsReleaseManager uploadAndReleaseFeeds mDeletedItems set contains release");
                        return;
                    }
                }
                release.videoCoverUrl = "";
                release.videoAttach.resourceId = null;
                release.videoCoverAttach.resourceId = null;
                removeReleasingItem(release);
                release.setReleaseError(0, 103, "upload cover failed");
                notifyReleaseState(release);
                Logger.logVerbose("FeedsReleaseManager notifyState FEEDS_RELEASE_ERROR_CODE_VIDEO_UPLOAD_FAILED");
            } else {
                // The cover URL is kept so that postFeeds can send it as the cover page and
                // postVideoFeeds as the image URL.
                release.videoCoverUrl = url;
                MainThreadHandler.runTask(() -> UploadTask.uploadPhoto(coverAttachment,
                        7, new VideoUploadCallback(release),
                        false));
            }
        }

        @Override
        public void onResult(Object isUploadingSuccess) {
            boolean isSucc = ((Boolean) isUploadingSuccess).booleanValue();
            Logger.logVerbose("FeedsReleaseManager UploadFeedsVideoPreviewCallBack process isUploadingSuccess : " + isSucc);
            if (!isSucc) {
                synchronized (lock) {
                    boolean isContainDeleted = deletedSet != null && deletedSet.contains(release);
                    if (isContainDeleted) {
                        removeReleasingItem(release);
                        deletedSet.remove(release);
                        Logger.logVerbose("FeedsReleaseManager uploadAndReleaseFeeds mDeletedItems set contains release");
                        return;
                    }
                }
                Logger.logVerbose("FeedsReleaseManager processWithMore isUploadingSuccess not");
                release.videoAttach.resourceId = null;
                release.videoCoverAttach.resourceId = null;
                removeReleasingItem(release);
                release.setReleaseError(0, 103, "upload cover failed");
                notifyReleaseState(release);
                Logger.logVerbose("FeedsReleaseManager notifyState FEEDS_RELEASE_ERROR_CODE_VIDEO_UPLOAD_FAILED");
            }
        }

        @Override
        public void onProgress(int currRate) {}

        @Override
        public void onProgress(double progress) {
            Logger.logVerbose("FeedsReleaseManager UploadFeedsVideoPreviewCallBack onProgress : " + progress);
            if (!TextUtils.isEmpty(taskKey)){
                int oldProg = ReleaseFeedsAnimCacheManager.getInstance().getProgress(taskKey);
                // Cover progress fills 0 to 50: 47.9 becomes 47, then 23. Unlike the video
                // callback there is no 100 case, and an update needs a rise of more than 3 over
                // the cached value.
                int currentProg = (int) progress / 2;
                if (currentProg - oldProg > 3) {
                    ReleaseFeedsAnimCacheManager.getInstance().setProgress(taskKey, currentProg);
                    EventBus.getDefault().post(new EventClass.FeedsReleaseProgressEvent(release));
                }
            }
        }
    }

    /**
     * Walks localPaths from startIndex, appending "" to extraUrls for each picture without a GIF
     * frame. It starts an upload for the first picture that has a frame and returns true. It
     * returns false once startIndex reaches maxCount, which tells the caller to post. localPaths
     * needs at least maxCount entries, and the recursion depth is at most maxCount.
     */
    private boolean uploadNextGif(ReleaseObject release, int startIndex, int maxCount) {
        if (startIndex >= maxCount) {
            //意味着所有的gif发布完了
            Logger.logVerboseTagged("FeedsReleaseManager", "upload next gif out of size");
            return false;
        }
        if (release.extraUrls == null) {
            release.extraUrls = new ArrayList<>();
        }
        if (TextUtils.isEmpty(release.localPaths.get(startIndex))) {
            //当前图片没有gif静态图，不上传
            release.extraUrls.add("");
            return uploadNextGif(release, startIndex + 1, maxCount);
        } else {
            Attachment attach = new Attachment();
            attach.setType(2);
            attach.setLocalPath(release.localPaths.get(startIndex));
            attach.setMimeType(AttachmentUtils.getMimeType(2,
                    attach.getLocalPath()));
            try {
                // Frames are compressed regardless of isComposs. If compression fails, the
                // uncompressed PNG is uploaded.
                ImageUtils.compressAttachmentImage(attach);
            } catch (IOException e) {
                Logger.logVerboseTagged("FeedsReleaseManager", "compress image fail");
                e.printStackTrace();
            }
            UploadTask.uploadPhoto(attach, 5,
                    new GifUploadCallback(release, startIndex, maxCount), false);
            return true;
        }
    }
}

/*
 * Drives the post-video screen: it publishes the edited video as a feed, shares the release to
 * external targets one at a time, and produces cover images. shareToFeeds reads the cover's bounds
 * on the io scheduler, then builds a ReleaseObject, hands it to FeedsReleaseManager and posts a
 * FeedFlagEvent. initShare parses a comma-separated target list into shareTargets; shareToTargets
 * sends to the first remaining target in a fixed order and removes it, and onResume repeats this.
 * loadFirstFrame and syncFrameData decode frames on the io scheduler and deliver them through
 * FirstFrameConsumer and SyncFrameConsumer. bindView must run before loadFirstFrame, or its work
 * is never subscribed.
 */
package com.evteria.live.editor.poster.video;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.common.log.Logger;
import com.common.mvp.PresenterEvent;
import com.common.utils.PreferenceUtils;
import com.common.utils.ServiceLocator;
import com.mi.live.data.account.MyUserInfoManager;
import com.mi.live.data.assist.Attachment;
import com.mi.live.data.location.LocationData;
import com.mi.live.data.repository.datasource.FeedNumRepository;
import com.evteria.live.base.BaseAppActivity;
import com.evteria.live.editor.cover.EditorCoverFragment;
import com.evteria.live.editor.editor.adapter.FrameAdapter;
import com.evteria.live.editor.music.model.MusicItem;
import com.evteria.live.editor.poster.PostVideoFragment;
import com.evteria.live.event.presenter.BasePresenter;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.feeds.broadcast.FeedsReleaseManager;
import com.evteria.live.feeds.model.ReleaseObject;
import com.evteria.live.feeds.utils.ReleaseVideoUtils;
import com.evteria.live.main.R;
import com.evteria.live.statistics.StatisticsManager2;
import com.evteria.live.utils.AttachmentUtils;
import com.evteria.live.utils.ImageCompressor;
import com.evteria.live.utils.ImageUtils;
import com.evteria.live.video.view.bottom.ShareHelper;
import com.evteria.live.video.view.bottom.model.PanelItem;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;

public class PostVideoPresenter extends BasePresenter<PostVideoFragment.PostCallback> {
    /**
     * Log tag, also read by SyncFrameConsumer and SyncFrameErrorConsumer.
     */
    String tag5 = "PostVideoPresenter";
    private List<String> tagList = new ArrayList<>();
    private String defaultTitle = ServiceLocator.getApplication().getString(R.string.post_video_title_default);
    private FeedNumRepository repository = new FeedNumRepository();
    /**
     * Target ids still waiting to be shared. It is null until initShare runs, and onResume reads
     * its size, so initShare has to precede the first onResume.
     */
    private Set<Integer> shareTargets;
    /**
     * Created anew by each initShare from the given activity; it performs the platform share.
     */
    private ShareHelper shareDialog;
    /**
     * Release whose shareUrl, owner and text fill each share; sharing waits while its shareUrl is
     * empty.
     */
    private ReleaseObject releaseInfo;
    /**
     * Kept so that onResume can continue sharing with the same panel item.
     */
    private PanelItem shareCallback;
    /**
     * Held weakly so the presenter does not keep the fragment alive; the fragment's lifecycle
     * binding also limits loadFirstFrame.
     */
    private WeakReference<PostVideoFragment> fragmentRef;
    /**
     * One subscription per background job. Each is replaced when its job restarts and disposed in
     * onDestroy3.
     */
    private Disposable syncDisposable;
    private Disposable shareDisposable;
    private Disposable firstFrameDisposable;

    /**
     * No action registry is passed, and createEventAction returns null as well.
     */
    public PostVideoPresenter() {
        super(null);
    }

    @Nullable
    @Override
    protected EventAction createEventAction() {
        return null;
    }

    /**
     * Detaches the view before disposing, so a frame worker still running on io reads null and
     * skips its view callback.
     */
    @Override
    public void onDestroy3() {
        super.onDestroy3();
        this.view = null;
        if (this.syncDisposable != null) {
            this.syncDisposable.dispose();
            this.syncDisposable = null;
        }
        if (shareDisposable != null) {
            shareDisposable.dispose();
            shareDisposable = null;
        }
        if (firstFrameDisposable != null) {
            firstFrameDisposable.dispose();
            firstFrameDisposable = null;
        }
    }

    /**
     * Publishes the edited video as a feed. It saves the chosen channels, reads the cover's
     * bounds, then releases and announces the feed; any error is only logged.
     */
    public void shareToFeeds(String videoPath, MusicItem musicInfo, String originMd5, String imagePath, String text, boolean commentPrivilege, LocationData locationData, String channels, boolean isClose, int channel_id) {
        // No observeOn follows, so the release, the statistics report and the EventBus post all
        // run on the io thread as well.
        Observable.just(videoPath)
                .map(unused -> {
                    Logger.logInfo("testData shareToFeeds " + ServiceLocator.getDataUtils().getUserId() + " " + channels);
                    // Remembers the chosen channels per user id under a key built from
                    // pref_key_editor_share_sns_ and that id.
                    PreferenceUtils.saveString(String.format("pref_key_editor_share_sns_%s", new Object[]{ServiceLocator.getDataUtils().getUserId()}), channels);
                    Attachment attach = new Attachment();
                    int type = 2;
                    attach.mimeType = AttachmentUtils.getMimeType(type, imagePath);
                    attach.localPath = imagePath;
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    // A bounds-only decode fills outWidth and outHeight without allocating pixels;
                    // if the file cannot be decoded, both are set to -1.
                    options.inJustDecodeBounds = true;
                    BitmapFactory.decodeFile(imagePath, options);
                    attach.width = options.outWidth;
                    attach.height = options.outHeight;
                    return attach;
                })
                .subscribeOn(Schedulers.io()).subscribe(coverAttach -> {
            Logger.logVerboseTagged(tag5, "get cover success videoPath" + videoPath + " shareText " + text);

            // Without location data, latitude and longitude are 0 and the address is null.
            double latitude = locationData == null ? 0.0d : locationData.getLat();

            ReleaseObject obj = new ReleaseObject(6, coverAttach.localPath, videoPath, text, commentPrivilege,
                    latitude, locationData != null ? locationData.getLon() : 0,
                    locationData == null ? null : locationData.getAddress(),
                    false);

            obj.videoAttach = ReleaseVideoUtils.createFileAttachment(videoPath);
            obj.videoCoverAttach = coverAttach;
            obj.videoCoverUrl = coverAttach.localPath;
            obj.channelId = channel_id;
            obj.musicInfo = musicInfo;
            obj.originMd5 = originMd5;

            FeedsReleaseManager.getInstance().uploadAndRelease(obj);
            StatisticsManager2.getInstance().report("ml_app", "editor-release", 1L);

            EventClass.FeedFlagEvent feedFlagEvent = new EventClass.FeedFlagEvent();
            feedFlagEvent.flag = isClose;
            feedFlagEvent.feed = obj;
            // Carries the isClose flag with the released object to EventBus subscribers.
            EventBus.getDefault().post(feedFlagEvent);
        }, throwable -> Logger.logInfoTaggedThrowable(tag5, "get cover from video error", throwable));
    }

    /**
     * Each resume sends the next pending target, so sharing to several platforms proceeds one
     * target per return to this screen.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (shareTargets.size() > 0) {
            shareToTargets(shareCallback);
        }
    }

    /**
     * Picks the first id present in the fixed order 0 through 6, then 8. Ids such as 7 or 9 are
     * never chosen and give -1 when alone; for example, {8, 3} yields 3.
     */
    private int selectShareTarget() {
        int shareTo;
        if (shareTargets.contains(Integer.valueOf(0))) {
            shareTo = 0;
        } else if (shareTargets.contains(Integer.valueOf(1))) {
            shareTo = 1;
        } else if (shareTargets.contains(Integer.valueOf(2))) {
            shareTo = 2;
        } else if (shareTargets.contains(Integer.valueOf(3))) {
            shareTo = 3;
        } else if (shareTargets.contains(Integer.valueOf(4))) {
            shareTo = 4;
        } else if (shareTargets.contains(Integer.valueOf(5))) {
            shareTo = 5;
        } else if (shareTargets.contains(Integer.valueOf(6))) {
            shareTo = 6;
        } else if (shareTargets.contains(Integer.valueOf(8))) {
            shareTo = 8;
        } else {
            shareTo = -1;
        }
        return shareTo;
    }

    /**
     * Parses a list such as "3,x,,8" into {3, 8}: empty and non-digit pieces are dropped,
     * duplicates collapse in the set, and a digit run too long for an int throws
     * NumberFormatException. It then shares to the first target at once.
     */
    public void initShare(BaseAppActivity activity, String shareTargets, ReleaseObject obj, PanelItem callBack) {
        this.shareTargets = new HashSet<>();
        this.shareDialog = new ShareHelper(activity);
        this.releaseInfo = obj;
        this.shareCallback = callBack;

        if (!TextUtils.isEmpty(shareTargets)) {
            for (String target : shareTargets.split(",")) {
                if (!TextUtils.isEmpty(target) && TextUtils.isDigitsOnly(target) && Integer.valueOf(target).intValue() >= 0) {
                    this.shareTargets.add(Integer.valueOf(target));
                }
            }
        }
        shareToTargets(callBack);
    }

    /**
     * Returns without sharing when nothing is pending, no known id remains, there is no release,
     * or its shareUrl is empty; in those cases the target stays for a later onResume.
     */
    private void shareToTargets(PanelItem callBack) {
        if (this.shareTargets.size() == 0 || selectShareTarget() == -1 || this.releaseInfo == null) {
            return;
        }
        if (TextUtils.isEmpty(this.releaseInfo.shareUrl)) {
            return;
        }
        int shareTo = selectShareTarget();
        if (shareTo != -1) {
            // On this Set the int autoboxes, so the target id itself is removed rather than an
            // index.
            shareTargets.remove(shareTo);
        }
        Logger.logErrorTagged(tag5, "mReleaseInfoModel.mShareUrl=" + this.releaseInfo.shareUrl + " " + this.releaseInfo.videoPath);
        // The owner gets the release's own description, or the default anchor title when it is
        // empty; any other user gets the visitor default title.
        String title = MyUserInfoManager.getInstance().getUid() == this.releaseInfo.ownerId ?
                (TextUtils.isEmpty(this.releaseInfo.desc) ? ServiceLocator.getApplication().getString(R.string.feeds_default_title_video_anchor) : this.releaseInfo.desc) :
                ServiceLocator.getApplication().getString(R.string.feeds_default_title_video_visitor);
        // Target 5 receives the release title in the slot where other targets receive picPath.
        if (shareTo == 5) {
            this.shareDialog.shareToPlatform(title, buildDescription(shareTo), this.releaseInfo.shareUrl, this.releaseInfo.title, shareTo, 0, callBack);
        } else {
            this.shareDialog.shareToPlatform(title, buildDescription(shareTo), this.releaseInfo.shareUrl, this.releaseInfo.picPath, shareTo, 0, callBack);
        }
    }

    /**
     * Chooses a description template from two facts: whether the current user owns the release,
     * and the target id. For the owner, 4 or 8 use the titled anchor template with desc and the
     * default topic, 6 uses the no-title anchor template with its own topic string, 1 uses desc as
     * is, and other ids use the plain anchor template. For non-owners, 4 or 8 and 6 use the
     * visitor no-title template, with the default or the other topic, and other ids use the plain
     * anchor template.
     */
    private String buildDescription(int shareTo) {
        return this.releaseInfo.ownerId == MyUserInfoManager.getInstance().getUid() ?
                (shareTo != 4 && shareTo != 8 ?
                        (shareTo == 6 ? String.format(ServiceLocator.getApplication().getString(R.string.feeds_description_no_title_video_anchor), "", ServiceLocator.getApplication().getString(R.string.feeds_twitter_topic), this.releaseInfo.ownerNickName, Long.valueOf(this.releaseInfo.ownerId)) : (shareTo == 1 ? this.releaseInfo.desc : String.format(ServiceLocator.getApplication().getString(R.string.feeds_description_video_anchor), new Object[]{this.releaseInfo.ownerNickName, Long.valueOf(this.releaseInfo.ownerId)})))
                        : String.format(ServiceLocator.getApplication().getString(R.string.feeds_description_title_video_anchor), new Object[]{this.releaseInfo.desc, "", ServiceLocator.getApplication().getString(R.string.feeds_default_topic), this.releaseInfo.ownerNickName, Long.valueOf(this.releaseInfo.ownerId)}))
                : (shareTo != 4 && shareTo != 8 ?
                (shareTo == 6 ? String.format(ServiceLocator.getApplication().getString(R.string.feeds_description_no_title_video_visitor), new Object[]{this.releaseInfo.ownerNickName, Long.valueOf(this.releaseInfo.ownerId), "", ServiceLocator.getApplication().getString(R.string.feeds_twitter_topic)}) : String.format(ServiceLocator.getApplication().getString(R.string.feeds_description_video_anchor), new Object[]{this.releaseInfo.ownerNickName, Long.valueOf(this.releaseInfo.ownerId)}))
                : String.format(ServiceLocator.getApplication().getString(R.string.feeds_description_no_title_video_visitor), new Object[]{this.releaseInfo.ownerNickName, Long.valueOf(this.releaseInfo.ownerId), "", ServiceLocator.getApplication().getString(R.string.feeds_default_topic)}));
    }

    /**
     * Produces one cover. An existing coverPath is decoded as it is; otherwise a frame at value is
     * grabbed and saved as a timestamped jpg in a thumbnail temp folder. Either way the view gets
     * onCoverRemoved on the io thread, and the label goes to FirstFrameConsumer.
     */
    public void loadFirstFrame(String path, String coverPath, long value) {
        if (firstFrameDisposable != null && !firstFrameDisposable.isDisposed()) {
            firstFrameDisposable.dispose();
        }
        Logger.logInfo("testData loadFirstFrameData");
        Observable<FrameAdapter.FrameLabel> loadWork = Observable.create((emitter) -> {
            FrameAdapter.FrameLabel label = null;
            if (!TextUtils.isEmpty(coverPath) && new File(coverPath).exists()) {
                BitmapFactory.Options opts = new BitmapFactory.Options();
                Bitmap bp = BitmapFactory.decodeFile(coverPath, opts);
                label = new FrameAdapter.FrameLabel();
                Logger.logInfo("testData loadFirstFrameData bitmap :" + opts.outHeight + " " + opts.outWidth);
                // The label stores the bitmap's height in its time field and its width in its
                // index field. An undecodable cover makes getHeight throw, and the stream ends in
                // the logging error handler.
                label.setTime(bp.getHeight());
                label.setIndex(bp.getWidth());
                label.setName(coverPath);
                EditorCoverFragment.CoverItem coverItem = new EditorCoverFragment.CoverItem(bp);
                coverItem.path = coverPath;
                // Called on the background thread; view is null once the presenter is destroyed.
                PostVideoFragment.PostCallback callback = view;
                if (callback != null) {
                    callback.onCoverRemoved(coverItem);
                }
            } else {
                // Fallback used when no cover file exists; a null frame leaves label null.
                Bitmap bm = ImageCompressor.getVideoFrame(path, 2, value);
                if (bm != null) {
                    label = new FrameAdapter.FrameLabel();
                    Logger.logInfo("testData loadFirstFrameData bitmap :" + bm.getHeight() + " " + bm.getWidth());
                    label.setTime(bm.getHeight());
                    label.setIndex(bm.getWidth());
                    File file = new File(Environment.getExternalStorageDirectory(), "/ExampleVendor/EXAMPLE_APP/smallvideo/thumbnail.temp/");
                    if (!file.exists()) {
                        try {
                            file.mkdirs();
                        } catch (Exception e) {
                            Logger.logMiLiveThrowable(e);
                        }
                    }
                    // A millisecond timestamp names each thumbnail, and the file is created before
                    // saveBitmap writes it.
                    File imgFile = new File(file, System.currentTimeMillis() + ".jpg");
                    if (!imgFile.exists()) {
                        try {
                            imgFile.createNewFile();
                        } catch (Exception e) {
                            Logger.logMiLiveThrowable(e);
                        }
                    }
                    ImageUtils.saveBitmap(bm, imgFile.getAbsolutePath());
                    label.setName(imgFile.getAbsolutePath());
                    EditorCoverFragment.CoverItem coverItem = new EditorCoverFragment.CoverItem(bm);
                    coverItem.path = imgFile.getAbsolutePath();
                    PostVideoFragment.PostCallback callback = view;
                    if (callback != null) {
                        callback.onCoverRemoved(coverItem);
                    }
                }
            }
            // In RxJava 2 a null label here is signalled as an error, which reaches the logging
            // handler instead of FirstFrameConsumer.
            emitter.onNext(label);
            emitter.onComplete();
        });
        // Bound first to the presenter's DESTROY event, then below to the fragment's lifecycle, so
        // either one ending stops delivery.
        loadWork = loadWork.compose(bindUntilEvent2(PresenterEvent.DESTROY)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        // Without a live fragment from bindView nothing subscribes, so the create block never runs
        // and no cover is produced.
        if (fragmentRef != null && fragmentRef.get() != null) {
            firstFrameDisposable = loadWork.compose(fragmentRef.get().bindUntilEvent())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new FirstFrameConsumer(this), throwable -> Logger.logInfoTaggedThrowable(tag5, "load first frame error", throwable));
        }
    }

    /**
     * Emits up to nine preview frames spaced by a tenth of the video's duration and skips frames
     * that fail to decode. For a duration of 10000 the step is 1000, sampling 1000 through 9000,
     * each multiplied by 1000 before getVideoFrame.
     */
    public void syncFrameData(String path) {
        if (syncDisposable != null && !syncDisposable.isDisposed()) {
            syncDisposable.dispose();
        }
        syncDisposable = Observable.create((ObservableEmitter<EditorCoverFragment.CoverItem> emitter) -> {
            Logger.logWarnTagged(tag5, "syncFrameData");
            int timerId2 = Logger.startTimer(tag5 + "testThumbanailForAndroidApi");
            long totalDuration = ServiceLocator.getIntentUtils().getDuration(path);
            long inTime = 0;
            long outTime;
            int count = 9;
            for (int i = 0; i < count; i++) {
                // Because of integer division, a duration below 10 gives a step of 0, so every
                // sample is taken at time 0.
                outTime = inTime + totalDuration / 10;
                Logger.logInfo("testData lastTime" + outTime + " totalTime" + totalDuration);
                Bitmap myBitmap = ImageCompressor.getVideoFrame(path, 2, outTime * 1000);
                if (myBitmap == null) {
                    Logger.logError(tag5 + "testThumbanailForAndroidApi bitmap is null");
                } else {
                    emitter.onNext(new EditorCoverFragment.CoverItem(myBitmap));
                }
                inTime = outTime;
            }
            Logger.stopTimer(Integer.valueOf(timerId2));
            emitter.onComplete();
        })
                .subscribeOn(Schedulers.io())
                .compose(bindUntilEvent2(PresenterEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SyncFrameConsumer(this), new SyncFrameErrorConsumer(this));
    }

    /**
     * Only a weak reference is stored; once the fragment is collected, loadFirstFrame stops
     * subscribing.
     */
    public void bindView(PostVideoFragment fragment) {
        this.fragmentRef = new WeakReference<>(fragment);
    }
}

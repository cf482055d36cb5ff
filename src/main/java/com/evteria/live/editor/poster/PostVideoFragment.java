/*
 * Hosts the screen where an edited video gets a title, an optional location and a share target,
 * then is published, returned to the caller or saved to local storage. launch adds the fragment
 * and writes editorParams and the publish flags straight onto the instance. setupViews then starts
 * a PostVideoPresenter that loads the first frame and a PostVideoMergePresenter that merges the
 * edit, both reporting to one PostMergeCallback. postVideo refuses to proceed while videoPath is
 * empty. EventBus delivers merge progress, location results and the cover screen's back event, and
 * onDestroy tears down presenters, cover bitmaps and cover files.
 */
package com.evteria.live.editor.poster;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.common.image.fresco.FrescoImageLoader;
import com.common.image.request.RequestFactory;
import com.common.log.Logger;
import com.common.permission.PermissionUtils;
import com.common.utils.ServiceLocator;
import com.common.utils.rx.RxUtils;
import com.common.view.widget.BackTitleBar;
import com.trello.rxlifecycle3.android.FragmentEvent;
import com.evteria.live.base.BaseAppActivity;
import com.evteria.live.common.keyboard.KeyboardUtils;
import com.evteria.live.editor.EditorData;
import com.evteria.live.editor.component.EditorComponent;
import com.evteria.live.editor.cover.EditorCoverFragment;
import com.evteria.live.editor.editor.adapter.FrameAdapter;
import com.evteria.live.editor.music.model.MusicItem;
import com.evteria.live.editor.poster.video.PostVideoMergePresenter;
import com.evteria.live.editor.poster.video.PostVideoPresenter;
import com.evteria.live.editor.poster.view.EditorCoverView;
import com.evteria.live.editor.poster.view.VideoShareView;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.feeds.broadcast.FeedsReleaseManager;
import com.evteria.live.fragment.MyRxFragment;
import com.evteria.live.listener.ResultCallback;
import com.evteria.live.main.R;
import com.evteria.live.statistics.StatisticsManager2;
import com.evteria.live.utils.FragmentUtils;
import com.evteria.live.utils.LocationHelper;

import com.mi.live.data.location.LocationData;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 视频提交页面
 */
public class PostVideoFragment extends MyRxFragment implements View.OnClickListener, EditorComponent, ResultCallback {

    /**
     * Log tag, also passed as the first argument of copyFile when saving the video.
     */
    static final String TAG = "PostVideoFragment";
    /**
     * Only when true does postVideo publish through shareToFeeds; the result callback fires either
     * way.
     */
    private boolean shouldPublish;
    /**
     * shareToSns and shareType are set by launch and passed unchanged to shareToFeeds.
     */
    private boolean shareToSns;

    private int shareType;
    /**
     * Filled by LocationEvent and sent with the post only when sendLocation is true.
     */
    private LocationData locationInfo = null;

    /**
     * Created in setupViews; it and the merge presenter share the one PostCallback instance below.
     */
    PostVideoPresenter videoPresenter;
    private PostVideoMergePresenter coverPresenter;
    boolean sendLocation;
    private boolean allowComment = true;

    BackTitleBar titleBar;
    EditText editText;
    VideoShareView shareView;
    TextView locationView;
    TextView textNumView;
    EditorCoverView coverView;
    TextView downloadView;
    TextView postButton;

    /**
     * Cover frames whose bitmaps are recycled and whose files are handed over for deletion in
     * onDestroy.
     */
    ArrayList<EditorCoverFragment.CoverItem> coverList = new ArrayList<EditorCoverFragment.CoverItem>(10);

    EditorCoverFragment coverFragment;

    /**
     * Merged video file; postVideo only shows a toast and downloadVideo reports false while it is
     * empty.
     */
    String videoPath;

    /**
     * Set by launch; its video path, start time, music, audio path and cover URL drive loading,
     * merging and posting.
     */
    EditorData editorParams;

    private float scale = 1.0f;

    /**
     * Deletion runs off the main thread and skips an empty path.
     */
    static void deleteFile(String path) {
        deleteFileInBackground(path);
    }


    boolean isPaused = false;
    boolean isLocationLoaded = false;
    boolean isCancelled = false;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // createView also registers, so this check avoids a second registration, which EventBus
        // rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }


    @Override
    public int getRequestCode() {
        return requestCode;
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container) {
        EventBus.getDefault().register(this);
        return inflater.inflate(R.layout.post_video_fragment, container, false);
    }

    @Override
    protected void bindView() {
        shareView = (VideoShareView) findView(R.id.share_view);
        editText = (EditText) findView(R.id.edit_tv);
        titleBar = (BackTitleBar) findView(R.id.title_bar);
        downloadView = (TextView) findView(R.id.download_tv);
        postButton = (TextView) findView(R.id.post_video);
        locationView = (TextView) findView(R.id.set_location_tv);
        textNumView = (TextView) findView(R.id.text_num_tv);
        findView(R.id.edit_tv).setOnClickListener(this);
        coverView = (EditorCoverView) findView(R.id.editor_cover_view);
        // setupViews reads titleBar, coverView and editText, so it must follow the lookups above.
        setupViews();
        // The download and post buttons start dimmed to 0.4 alpha and ignore clicks.
        downloadView.setAlpha(0.4f);
        postButton.setAlpha(0.4f);
        downloadView.setOnClickListener(new PublishClickListener(this));
        postButton.setOnClickListener(new PauseClickListener(this));
        downloadView.setClickable(false);
        postButton.setClickable(false);
        locationView.setOnClickListener(new PreviewToggleClickListener(this));
    }

    @Override
    public void setArguments(Bundle bundle) {
        super.setArguments(bundle);
        // Reads editorParams, so it must already be set when this runs; a missing video path
        // closes the screen.
        if (TextUtils.isEmpty(editorParams.getVideoPath())) {
            closeEditor();
        }
    }

    private static final int REQ_CODE_EDIT = 1020;

    /**
     * Adds the fragment with a right-slide animation, then sets its fields directly on the
     * returned instance; a null callback registers no result callback.
     */
    public static void launch(BaseAppActivity activity, int reqCode, ResultCallback callback,
                              EditorData editorParams, boolean shareToSns, int shareType, boolean shouldPublish) {
        PostVideoFragment postEditorFragment;
        postEditorFragment = FragmentUtils.addFragmentWithRightAnim(activity, R.id.main_act_container,
                PostVideoFragment.class, null, true, true, true);
        postEditorFragment.shareToSns = shareToSns;
        postEditorFragment.shareType = shareType;
        postEditorFragment.editorParams = editorParams;
        postEditorFragment.shouldPublish = shouldPublish;
        if (callback != null) {
            postEditorFragment.setResultCallback(reqCode, callback);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.edit_tv) {
            editText.requestFocus();
        }
    }

    /**
     * Hides the keyboard before popping the back stack so it does not stay open over the previous
     * screen.
     */
    final void closeEditor() {
        KeyboardUtils.hideKeyboard(getActivity());
        FragmentUtils.popBackStackSafe(getActivity());
    }

    TextWatcher textWatcher;

    /**
     * One callback instance receives results from both presenters.
     */
    private PostCallback callback = new PostMergeCallback(this);

    private void setupViews() {
        titleBar.setTitle(R.string.post);
        titleBar.setBottomLineColor(R.drawable.transparent_drawable);
        titleBar.setTitleColor(ServiceLocator.getApplication().getResources().getColor(R.color.black));
        titleBar.getBackBtn().setCompoundDrawablesWithIntrinsicBounds(R.drawable.post_video_back_iv, 0, 0, 0);
        titleBar.getRightTextBtn().setOnClickListener(new EmptyClickListener(this));
        titleBar.getBackBtn().setOnClickListener(new NextClickListener(this));
        coverView.setOnEditorClickListener(new CoverSelectListener(this));

        videoPresenter = new PostVideoPresenter();
        videoPresenter.bindView(this);
        videoPresenter.attachView(this.callback);
        videoPresenter.onStart();
        // The start time is multiplied by 1000 as a long, so 5 becomes 5000 with no int overflow.
        videoPresenter.loadFirstFrame(editorParams.getVideoPath(), "", editorParams.getStartTime() * 1000L);

        coverPresenter = new PostVideoMergePresenter(null);
        coverPresenter.attachView(this.callback);
        coverPresenter.onStart();
        // Begins merging the edited video described by editorParams.
        coverPresenter.mergeEditVideo(editorParams);

        textWatcher = new TitleTextWatcher(this);
        // Title edits are tracked by a TitleTextWatcher, which onDestroy removes again.
        editText.addTextChangedListener(textWatcher);
    }


    /**
     * Limits the release-confirm statistic to one record per fragment, however many times post is
     * tapped.
     */
    boolean releaseReported = false;

    public void downloadVideo() {
        // The button is disabled before the copy starts so repeated taps cannot queue more copies.
        downloadView.setClickable(false);
        downloadView.setAlpha(0.4f);
        StatisticsManager2.getInstance().recordCount("ml_app", "editor-download", 1L);
        // The copy runs on the io scheduler and is dropped when the fragment is destroyed. Its
        // true or false result reaches SaveResultConsumer on the main thread.
        Observable.just(0)
                .map(integer -> {
                    try {
                        File dir = new File(FeedsReleaseManager.miLiveDirPath);
                        // mkdirs can fail, so existence is checked again and a failure is only
                        // logged.
                        if (!dir.exists()) {
                            dir.mkdirs();
                        }
                        if (dir.exists()) {
                            if (!TextUtils.isEmpty(videoPath)) {
                                String fileName = FeedsReleaseManager.miLiveDirPath
                                        + "/" + ServiceLocator.getActivityStack().getFileName(videoPath);
                                // Copies the video under its own file name into the app directory,
                                // then asks the media scanner to index the copy.
                                ServiceLocator.getActivityStack().copyFile(TAG, videoPath, fileName);
                                // 通知系统有新的文件生成
                                ServiceLocator.getIntentUtils().scanMediaFile(ServiceLocator.getApplication(), fileName);
                                return true;
                            }
                        } else {
                            Logger.logErrorTagged(TAG, "mkdir faild " + FeedsReleaseManager.miLiveDirPath);
                        }
                    } catch (Exception e) {
                        Logger.logErrorTagged(TAG, e.getMessage());
                    }
                    // False covers an empty video path, a missing directory and any exception.
                    return false;
                })
                .subscribeOn(Schedulers.io())
                .compose(bindToEvent(FragmentEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SaveResultConsumer(PostVideoFragment.this), new ErrorConsumer(PostVideoFragment.this));
    }

    public void postVideo() {
        // Double taps are ignored.
        if (ServiceLocator.getIntentUtils().isFastDoubleClick()) {
            return;
        }

        // Without a merged file nothing is posted and the user sees the merging toast.
        if (TextUtils.isEmpty(videoPath)) {
            ServiceLocator.getToastUtil().showToast(R.string.smallvideo_merging);
        } else {
            if (!releaseReported) {
                StatisticsManager2.getInstance().recordEvent("ml_app", "editor-release_confirm", 1L);
                releaseReported = true;
            }
            // 标题只有空白时保留一个空格
            String title;
            // E.g. "  " keeps " ", "" stays "", and " Hi " becomes "Hi".
            if (TextUtils.isEmpty(editText.getText().toString().trim())) {
                title = TextUtils.isEmpty(editText.getText().toString()) ? "" : " ";
            } else {
                title = editText.getText().toString().trim();
            }

            // Music is attached only when the edit has some.
            MusicItem musicItem = null;
            if (editorParams.getMusicInfo().hasMusic()) {
                musicItem = editorParams.getMusicInfo().getMusicItem();
            }

            // This local null shadows the field, so sendLocation picks between the stored location
            // and no location.
            LocationData locationInfo = null;
            if (this.shouldPublish) {
                videoPresenter.shareToFeeds(videoPath,
                        musicItem,
                        editorParams.getAudioPath(),
                        editorParams.getCoverUrl(),
                        title,
                        allowComment,
                        sendLocation ? this.locationInfo : locationInfo,
                        shareView.getSnsType(),
                        shareToSns,
                        shareType);
            }
            // The caller gets the merged video path and cover URL whether or not the video was
            // published.
            if (resultCallback != null) {
                Bundle bundle = new Bundle();
                bundle.putString("extra_key_merge_video_url", videoPath);
                bundle.putString("extra_key_cover_url", editorParams.getCoverUrl());
                resultCallback.onResult(requestCode, Activity.RESULT_OK, bundle);
            }
            KeyboardUtils.hideKeyboard(getActivity());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventClass.ProgressEvent progressEvent) {
        Logger.logWarnTagged(TAG, "postVideoFragment progressValue:" + progressEvent.value);
        // Merge progress updates the cover view only once bindView has set it.
        if (coverView != null) {
            coverView.setProgress(progressEvent.value);
        }
    }

    final void checkLocationPermission() {
        // Without location access a permission dialog is shown with PostPermissionCallback. With
        // it, the location is requested at once and handled by LocationCallback.
        if (!PermissionUtils.checkAccessLocation(ServiceLocator.getApplication())) {
            PermissionUtils.requestPermissionDialog(getActivity(), PermissionUtils.PermissionType.ACCESS_COARSE_LOCATION,
                    new PostPermissionCallback(this));
        } else {
            LocationHelper.getInstance().requestLocation(new LocationCallback());
        }
    }

    final void requestLocationPermission() {
        checkLocationPermission();
    }

    @Override
    public void onDestroy() {
        // Listeners and presenter views are detached before the presenters are destroyed.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        editText.removeTextChangedListener(textWatcher);
        videoPresenter.attachView(null);
        videoPresenter.destroy();
        coverPresenter.attachView(null);
        coverPresenter.destroy();
        // Each bitmap is recycled and dropped before the cover files are handed over for deletion.
        for (EditorCoverFragment.CoverItem cover : coverList) {
            cover.bitmap.recycle();
            cover.bitmap = null;
        }
        recycleCoverImages(coverList, editorParams.getCoverUrl());
    }


    public static void recycleCoverImages(List<EditorCoverFragment.CoverItem> coverList, String currentCoverUrl) {
        // A null or empty list starts no task; otherwise deletion runs through RxUtils.execute
        // with the current cover URL.
        if (coverList != null && coverList.size() > 0) {
            RxUtils.execute(new DeleteCoverFilesTask(coverList, currentCoverUrl));
        }
    }

    private static void deleteFileInBackground(String path) {
        if (!TextUtils.isEmpty(path)) {
            // The delete result is ignored and the stream completes right after, on the io
            // scheduler.
            Observable.create(emitter -> {
                File file = new File(path);
                file.delete();
                emitter.onComplete();
            }).subscribeOn(Schedulers.io()).subscribe();
        }
    }


    @Override
    public void onResult(int requestCode, int resultCode, Bundle bundle) {
        Logger.logVerboseTagged(TAG, "onFragmentResult");
        // Only a successful edit result that carries a bundle is handled.
        if (resultCode == Activity.RESULT_OK) {
            if (REQ_CODE_EDIT == requestCode) {
                if (null != bundle) {
                    String coverUrl = bundle.getString("extra_key_cover_url");
                    //更新封面
                    if (!TextUtils.isEmpty(coverUrl)) {
                        File file = new File(coverUrl);
                        // The cover is replaced only if the returned file exists; otherwise the
                        // old cover URL is kept.
                        if (file.exists()) {
                            editorParams.setCoverUrl(coverUrl);
                        }
                    }

                    onCoverUrlChanged(editorParams.getCoverUrl());

                    // The returned URI is evicted from Fresco's cache, so a file rewritten at the
                    // same path is reloaded rather than served from cache.
                    FrescoImageLoader.evictFromCache(Uri.parse(coverUrl));
                    loadCover(editorParams.getCoverUrl());
                }
            }
        }
    }


    final void onCoverUrlChanged(String coverUrl) {

    }

    void loadCover(String coverUrl) {
        // Loads the cover from file with corner radius 14 and a grey placeholder, sized to the
        // cover view's current width and height.
        FrescoImageLoader.loadImage(coverView.getCoverView(),
                RequestFactory.fromFile(coverUrl)
                        .withCornerRadius(14)
                        .withPlaceholder(ServiceLocator.getApplication().getResources().getDrawable(R.color.color_grey))
                        .withWidth(coverView.getWidth())
                        .withHeight(coverView.getHeight())
                        .build());
    }

    @Override
    public boolean canSwipeBack() {
        // Swipe-back is disabled for this screen.
        return false;
    }

    @Override
    public boolean isDismissible() {
        return true;
    }

    @Override
    public void onTopInStack() {
        Logger.logWarnTagged(TAG, "onTopInStack");
        // Fullscreen is cleared while this fragment is on top and restored when another fragment
        // covers it.
        getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    @Override
    public void onBackInStack() {
        Logger.logWarnTagged(TAG, "onBackInStack");
        getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Stores the location posted by LocationCallback, which reaches this field by a round trip
     * through EventBus on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LocationEvent event) {
        this.locationInfo = event.locationInfo;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EditorCoverFragment.BackEvent event) {
        coverFragment = null;
        closeEditor();
    }

    /**
     * Carries a resolved location from LocationCallback to onEvent.
     */
    public static class LocationEvent {
        LocationData locationInfo;

        public LocationEvent(LocationData locationInfo) {
            this.locationInfo = locationInfo;
        }
    }

    /**
     * Implemented by PostMergeCallback and shared by both presenters created in setupViews.
     */
    public interface PostCallback {
        public void onPostStart();

        public void onCoverRemoved(EditorCoverFragment.CoverItem item);

        public void onEffectSelected(FrameAdapter.FrameLabel frameLabel);

        public void onVideoPathChanged(String videoPath);

        public void onEditCancel();

        public void onCoverSelected(EditorCoverFragment.CoverItem item);
    }

    public class LocationCallback implements LocationHelper.LocationCallback {
        @Override
        public void onLocation(@Nullable LocationData.AddressInfo addressInfo) {
            // A missing address or empty city shows a failure toast and the unknown-location
            // label; both branches set the same pin and close icons.
            if (addressInfo == null || TextUtils.isEmpty(addressInfo.getCity())) {
                ServiceLocator.getToastUtil()
                        .showToast(getString(R.string.location_load_failed_tip));
                locationView.setText(getString(R.string.location_unknown));
                locationView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.post_video_location,
                        0, R.drawable.post_video_location_close, 0);
            } else {
                // The location is stored through a LocationEvent rather than written to the field
                // here.
                EventBus.getDefault().post(new LocationEvent(new LocationData(addressInfo)));
                locationView.setText(addressInfo.getCity());
                locationView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.post_video_location,
                        0, R.drawable.post_video_location_close, 0);
            }
        }
    }


}

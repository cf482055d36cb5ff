/*
 * Shows a three-column grid of device images that the user picks from, with a slide-down folder
 * list for narrowing the grid, a camera shortcut and a preview screen. MediaListPresenter delivers
 * images into showMediaItems, which fills both the adapter and the parallel mediaItems list that
 * openPreview indexes into. ContactPresenter fills the folder list through showFolders. A
 * ContentObserver registered in onCreate and removed in onDestroy reloads the grid when the image
 * store changes. Selections leave through complete, which either hands paths to the release-post
 * screen and pops back to it, or posts them on the EventBus.
 */
package com.evteria.live.feeds.fragment;

import android.content.ContentResolver;
import android.content.Intent;
import android.database.ContentObserver;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.common.base.BaseActivity;
import com.common.log.Logger;
import com.common.permission.PermissionUtils;
import com.common.utils.ServiceLocator;
import com.mi.live.data.assist.Attachment;
import com.mi.live.data.repository.MediaFolderRepository;
import com.mi.live.data.repository.MediaRepository;
import com.mi.live.data.repository.datatype.MediaItem;
import com.mi.live.data.repository.datatype.TextItem;
import com.mi.live.presentation.presenters.ContactPresenter;
import com.mi.live.presentation.presenters.MediaListPresenter;
import com.evteria.live.activity.ReleaseActivity;
import com.evteria.live.adapter.picker.FilePickerAdapter;
import com.evteria.live.base.BaseAppActivity;
import com.evteria.live.common.listener.ItemClickListener;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.feeds.adapter.PhotoPickerAdapter;
import com.evteria.live.feeds.ui.GridSpacingItemDecoration;
import com.evteria.live.feeds.utils.GalleryPicLoader;
import com.evteria.live.fragment.BaseEventBusFragment;
import com.evteria.live.fragment.feeds.FeedsReleasePostFragment;
import com.evteria.live.main.R;
import com.evteria.live.utils.FragmentUtils;
import com.evteria.live.view.layoutmanager.SpecialLinearLayoutManager;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NewSelectPictureFragment extends BaseEventBusFragment implements View.OnClickListener, MediaListPresenter.MediaListView, ContactPresenter.ContactsCallback {
    /**
     * Unique per-class id from ServiceLocator, returned by getFragmentId and used to identify this
     * screen.
     */
    public static final int FRAGMENT_ID = ServiceLocator.nextRequestId();
    public static final int THUMB_SIZE = ServiceLocator.getDisplayInfo().dpToPx(50.0f);

    private static long maxFileSize = 10 * 1024 * 1024L;

    private boolean isFromPost = false; // 是否是从发布帖子页面过来的
    /**
     * Passed to PhotoPickerAdapter in initView, where a value of 0 is replaced by 9.
     */
    private int maxSelectCount = 9; // 最大可选数量
    private boolean releasePending;

    // 动画
    private Animation arrowEnterAnim;       // 顶部标题栏的箭头动画
    private Animation arrowExitAnim;

    private Animation slideInAnim;          // 相册列表展开、收起的动画
    private Animation slideOutAnim;

    private Animation alphaInAnim;          // 遮罩的渐变动画
    private Animation alphaOutAnim;
    // 屏幕上的相关控件
    RelativeLayout titleBar; // 标题栏
    TextView previewBtn; // 预览
    LinearLayout titleTextLayout; // 中间layout
    ImageView titleImageBtn; // 中间箭头
    TextView rightTextBtn; // 右边完成按钮
    TextView titleTv;   // title內的文本框
    RecyclerView photoRecyclerView; // 展示图片的列表
    PhotoPickerAdapter photoAdapter;
    String takePhotoPath;
    /**
     * Kept in step with the adapter's photo list by showMediaItems, so a grid position can be used
     * directly as an index here in openPreview; cleared and nulled in onDestroy.
     */
    public List<MediaItem> mediaItems;
    private RecyclerView galleryRecyclerView; // 相册文件夹列表
    FilePickerAdapter galleryAdapter;
    private boolean galleryVisible = false;
    private View maskView;
    /**
     * Registered with the activity's resolver in onCreate and unregistered in onDestroy; it stays
     * null if no resolver was available.
     */
    private NewSelectPictureFragment.SelectPictureSubscriber mediaObserver;
    private ContentResolver contentResolver;

    private boolean initialLoad = true;
    /**
     * Set true by onResume and by the content observer before they trigger a load; while it is
     * false, onSelected does the loading instead.
     */
    boolean forceReload = false;
    MediaListPresenter mediaPresenter = new MediaListPresenter(new MediaRepository());
    ContactPresenter contactPresenter = new ContactPresenter(new MediaFolderRepository());
    /**
     * Null means the grid loads with a null filter; otherwise its getTertiaryText value is passed
     * as the filter on reload.
     */
    TextItem selectedFolder = null;
    // Set when another folder is picked, until onFolderChanged has handled the switch.
    boolean folderSwitched = false;

    /**
     * Counts onSelected calls so the adapter is refreshed only on the first one.
     */
    private int selectTimes = 0;

    public enum State {

        EXPANDED,
        COLLAPSED,
        IDLE
    }

    private State currentState = State.IDLE;
    private State pendingState = State.IDLE;

    private ItemClickListener pictureClickListener = new NewSelectPictureClickListener(this);
    private PhotoPickerAdapter.PhotoSelectListener selectCountListener=new NewSelectCountListener(this);

    ItemClickListener folderClickListener = new FolderItemClickListener(this);

    /**
     * Needs storage access before the camera: without it, only the permission dialog is shown.
     * With it, an editor-started event is posted and the camera permission check runs, with
     * TakePictureCallback continuing the flow.
     */
    final void requestTakePhoto() {
        if (!PermissionUtils.checkSdcardAlertWindow(getActivity())) {
            PermissionUtils.requestPermissionDialog(getActivity(), PermissionUtils.PermissionType.WRITE_EXTERNAL_STORAGE, null);
            return;
        }
        EventBus.getDefault().post(new EventClass.EditorStartedEvent());
        PermissionUtils.checkPermissionByType(
                (BaseActivity) getActivity(),
                PermissionUtils.PermissionType.CAMERA,
                new TakePictureCallback(this));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 200 is the camera result; takePhotoPath must already hold the file path the
        // camera was told to write.
        switch (requestCode) {
            case 200: {
                Logger.logVerboseTagged("NewSelectPictureFragment", String.format("result code: %d take photo path: %s", resultCode, takePhotoPath));
                // The result code is only logged; the photo counts as taken only when the path is
                // non-empty and the file exists on disk.
                if (TextUtils.isEmpty(takePhotoPath) || !(new File(takePhotoPath).exists())) {
                    Logger.logVerbose("NewSelectPictureFragment handleRequestCodeTakePhoto mTakePhotoPath == null");
                    return ;
                }

                // The single photo goes straight through complete, skipping the grid selection
                // entirely.
                ArrayList<String> pathList = new ArrayList<String>();
                pathList.add(takePhotoPath);
                complete(pathList);
                break;
            }
        }
    }

    @Override
    public int getFragmentId() {
        return FRAGMENT_ID;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Arguments are optional; without a bundle the defaults of not-from-post and 9 picks
        // remain.
        super.onCreate(savedInstanceState);
        // 接收参数
        Bundle bundle = getArguments();
        if (bundle != null) {
            isFromPost = bundle.getBoolean("extra_is_from_post", false);
            maxSelectCount = bundle.getInt("extra_max_select_count", 9);
        }

        contentResolver = getActivity().getContentResolver();
        if (contentResolver != null) {
            // The Handler binds observer callbacks to the thread running onCreate;
            // notifyForDescendants is true, so changes to any single image URI under the
            // collection also fire.
            mediaObserver = new SelectPictureSubscriber(new Handler());
            contentResolver.registerContentObserver(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, true, mediaObserver);
        }

        // This only prompts for storage permission; loading still proceeds later in onResume
        // whether or not it was granted.
        if (!PermissionUtils.checkSdcardAlertWindow(ServiceLocator.getApplication())) {
            PermissionUtils.requestPermissionDialog(getActivity(), PermissionUtils.PermissionType.WRITE_EXTERNAL_STORAGE, null);
        }
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.new_select_picture_fragment, container, false);
    }

    @Override
    protected void initView() {
        Logger.logInfo("NewSelectPictureFragment bindView");
        // 利用rootView找到相关控件的实例
        titleBar = (RelativeLayout) rootView.findViewById(R.id.title_bar);
        previewBtn = (TextView) rootView.findViewById(R.id.tv_preview);
        titleTextLayout = (LinearLayout) rootView.findViewById(R.id.title_text_layout);
        titleImageBtn = (ImageView) rootView.findViewById(R.id.title_image_btn);
        rightTextBtn = (TextView) rootView.findViewById(R.id.right_text_btn);
        titleTv = (TextView) rootView.findViewById(R.id.title_tv);
        photoRecyclerView = (RecyclerView) rootView.findViewById(R.id.photo_recycler_view);
        maskView = rootView.findViewById(R.id.view_mask);
        // 控件的点击事件
        rootView.findViewById(R.id.left_text_btn).setOnClickListener(this);
        titleImageBtn.setOnClickListener(this);
        // Both buttons start disabled; updateCompleteButton enables the done button once the
        // adapter reports a selection.
        rightTextBtn.setEnabled(false);
        rightTextBtn.setOnClickListener(this);
        titleTextLayout.setOnClickListener(this);
        titleTv.setOnClickListener(this);
        previewBtn.setEnabled(false);
        previewBtn.setOnClickListener(this);
        maskView.setOnClickListener(this);
        // 调整title
        ((FrameLayout.LayoutParams) titleBar.getLayoutParams()).topMargin = ServiceLocator.getDisplayInfo().getStatusBarHeight();
        // 加载图片与相册
        photoAdapter = new PhotoPickerAdapter(maxSelectCount == 0 ? 9 : maxSelectCount, photoRecyclerView);
        photoAdapter.setPhotoClickListener(pictureClickListener);
        photoAdapter.setSelectListener(selectCountListener);
        photoRecyclerView.setAdapter(photoAdapter);
        photoRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        photoRecyclerView.setItemAnimator(new DefaultItemAnimator());
        photoRecyclerView.setHasFixedSize(true);
        // 2dp gaps between the three grid columns, converted to pixels for the current display.
        photoRecyclerView.addItemDecoration(new GridSpacingItemDecoration(ServiceLocator.getDisplayInfo().dpToPx(2.0f)));
        //添加文件夹列表
        galleryRecyclerView = (RecyclerView) rootView.findViewById(R.id.rv_gallery);
        galleryAdapter = new FilePickerAdapter(true);
        galleryRecyclerView.setAdapter(galleryAdapter);
        galleryRecyclerView.setLayoutManager(new SpecialLinearLayoutManager(getActivity()));
        galleryRecyclerView.setHasFixedSize(true);
        galleryAdapter.setOnItemClickListener(folderClickListener);
        // Presenters are attached after both adapters exist, because their callbacks write into
        // photoAdapter and galleryAdapter.
        mediaPresenter.attach(this, this);
        contactPresenter.attach(this, this);
        // Requests the folder list; the result is set into galleryAdapter by showFolders.
        contactPresenter.loadContacts(false);

        arrowEnterAnim = AnimationUtils.loadAnimation(getActivity(), R.anim.picture_lib_arrow_enter);
        arrowExitAnim = AnimationUtils.loadAnimation(getActivity(), R.anim.picture_lib_arrow_exit);
        // Both arrow animations are forced to 300ms with a linear interpolator, whatever the
        // resource files specify.
        arrowEnterAnim.setDuration(300);
        arrowExitAnim.setDuration(300);
        LinearInterpolator linearInterpolator = new LinearInterpolator();
        arrowEnterAnim.setInterpolator(linearInterpolator);
        arrowExitAnim.setInterpolator(linearInterpolator);

        slideInAnim = AnimationUtils.loadAnimation(getActivity(), R.anim.anim_slide_in_from_top);
        slideOutAnim = AnimationUtils.loadAnimation(getActivity(), R.anim.anim_slide_out_top);

        alphaInAnim = AnimationUtils.loadAnimation(getActivity(), R.anim.slide_alpha_in);
        alphaOutAnim = AnimationUtils.loadAnimation(getActivity(), R.anim.slide_alpha_out);
    }

    @Override
    public boolean canLoadMore() {
        if (galleryVisible) {
            setGalleryVisible(false);
            return true;
        }
        if (!isFromPost) {
            FragmentUtils.removeFragment(this);
            if (getActivity() != null)
                getActivity().finish();
            else
                EventBus.getDefault().post(new EventClass.IntEvent(4));
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void onClick(View v) {
        // Fast double taps are dropped for every view except btn_zoom.
        if (ServiceLocator.getIntentUtils().isFastDoubleClick() && v.getId() != R.id.btn_zoom) {
            return;
        }

        int i = v.getId();
        if (i == R.id.left_text_btn) {
            getActivity().onBackPressed();

        } else if (i == R.id.title_tv || i == R.id.title_image_btn || i == R.id.title_text_layout) {
            if (galleryVisible) {
                setGalleryVisible(false);
            } else {
                setGalleryVisible(true);
            }
        } else if (i == R.id.tv_preview) {
                // A position of -1 opens the preview over the current selection rather than the
                // whole grid.
                openPreview(-1, v);

        } else if (i == R.id.view_mask) {
            if (galleryVisible) {
                setGalleryVisible(false);
            }

        } else if (i == R.id.right_text_btn) {
            // Passing null makes complete collect the paths from the adapter's current selection.
            complete((ArrayList<String>)null);
        } else {
            Logger.logVerbose("NewSelectPictureFragment selItem empty");
        }
    }

    /**
     * galleryVisible is the single flag that onClick and canLoadMore read to decide whether a tap
     * or a back press closes the list.
     */
    public void setGalleryVisible(boolean visible) {
        if (visible) {
            galleryRecyclerView.setVisibility(View.VISIBLE);
            maskView.setVisibility(View.VISIBLE);
            titleImageBtn.startAnimation(arrowEnterAnim);
            galleryRecyclerView.startAnimation(slideInAnim);
            maskView.startAnimation(alphaInAnim);
            galleryVisible = true;
        } else {
            galleryRecyclerView.setVisibility(View.GONE);
            maskView.setVisibility(View.GONE);
            titleImageBtn.startAnimation(arrowExitAnim);
            galleryRecyclerView.startAnimation(slideOutAnim);
            maskView.startAnimation(alphaOutAnim);
            galleryVisible = false;
        }
    }

    /**
     * With no selection the label is the plain "done" text; otherwise the count is formatted into
     * complete_num, e.g. 3 selected gives that string with 3.
     */
    public void updateCompleteButton() {
        if (photoAdapter.getSelectedItems().size() == 0) {
            rightTextBtn.setEnabled(false);
            rightTextBtn.setText(getString(R.string.done));
        } else {
            rightTextBtn.setEnabled(true);
            rightTextBtn.setText(String.format(getString(R.string.complete_num), photoAdapter.getSelectedItems().size()));
        }
    }
    // 图片预览处理过程
    /**
     * Called after another folder was picked and its media requested: clears the switch flag and
     * refreshes the done button for the selection kept across folders.
     */
    void onFolderChanged() {
        if (folderSwitched) {
            folderSwitched = false;
            updateCompleteButton();
        }
    }

    void openPreview(int realPosition, View transitionView) {
        // fromIterable without a scheduler emits synchronously, so pickedPhotos is complete before
        // the launch calls below.
        final ArrayList<String> pickedPhotos = new ArrayList<>();
        Observable.fromIterable(photoAdapter.getSelectedItems())
                .map(item -> item.mPhotoPath)
                .subscribe(pickedPhotos::add, Throwable::printStackTrace);
        // realPosition < 0：预览已选中的图片；否则：从全部图片中对应位置开始预览
        if (realPosition < 0) {
            // Needs at least one selected item; both the starting attachment and the start index
            // come from findEarliestSelectedIndex.
            Attachment attachment = GalleryPicLoader.mediaItem2Attachment(photoAdapter.getSelectedItems().get(photoAdapter.findEarliestSelectedIndex()));
            GalleryPicLoader mediaLoader = new GalleryPicLoader(attachment, photoAdapter.getSelectedItems());
            PicPreviewFragment.launch(
                    (BaseAppActivity) getActivity(),
                    R.id.main_act_container,
                    attachment,
                    mediaLoader,
                    transitionView,
                    pickedPhotos,
                    photoAdapter.findEarliestSelectedIndex(),
                    false,
                    false,
                    false,
                    false,
                    false,
                    isFromPost,
                    maxSelectCount);
        } else {
            // realPosition must be a valid index into mediaItems, which mirrors the adapter's
            // photo order.
            Attachment attachment = GalleryPicLoader.mediaItem2Attachment(mediaItems.get(realPosition));

            GalleryPicLoader mediaLoader = new GalleryPicLoader(attachment, mediaItems);
            PicPreviewFragment.launch(
                    (BaseAppActivity) getActivity(),
                    R.id.main_act_container,
                    attachment,
                    mediaLoader,
                    transitionView,
                    pickedPhotos,
                    realPosition,
                    false,
                    false,
                    false,
                    false,
                    false,
                    isFromPost,
                    maxSelectCount);
        }

    }
    // 完成选择，把选中的图片路径交出去
    public void complete(ArrayList<String> itemList) {
        // Explicit paths (camera result or event list) take priority; null means use the grid
        // selection.
        final ArrayList<String> pickedPhotos = new ArrayList<>();
        if (itemList != null) {
            pickedPhotos.addAll(itemList);
        } else {
            Observable.fromIterable(photoAdapter.getSelectedItems())
                    .map(item -> item.mPhotoPath)
                    .subscribe(pickedPhotos::add, Throwable::printStackTrace);
        }
        if (isFromPost) {
            if (resultCallback != null) {
                Bundle bundle = new Bundle();
                bundle.putStringArrayList("release_pic_paths", pickedPhotos);
                // The paths are sent under "release_pic_paths" with result code -1 to the callback
                // keyed by the release post fragment's id.
                resultCallback.onResult(FeedsReleasePostFragment.FRAGMENT_ID, -1, bundle);
            }
            // Pops until FeedsReleasePostFragment is on top and the back stack is not empty, so
            // every picker screen above the post screen is removed.
            while (!(FragmentUtils.getTopFragment(getActivity()) instanceof FeedsReleasePostFragment) || FragmentUtils.getBackStackCount(getActivity()) == 0) {
                FragmentUtils.popBackStack2(getActivity());
            }
        } else {
            // Outside the post flow the paths leave only as a StringListEvent for whoever
            // subscribes.
            EventBus.getDefault().post(new EventClass.StringListEvent(pickedPhotos));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mediaObserver != null) {
            // Falls back to the application's resolver so the observer can still be unregistered
            // if none was captured in onCreate.
            if (contentResolver == null) {
                contentResolver = ServiceLocator.getApplication().getContentResolver();
            }
            if (contentResolver != null) {
                contentResolver.unregisterContentObserver(mediaObserver);
            }
        }

        if (mediaItems != null) {
            mediaItems.clear();
            mediaItems = null;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onPause() {
        super.onPause();
        Logger.logInfo("NewSelectPictureFragment onPause ");
    }

    @Override
    public void onResume() {
        super.onResume();
        Logger.logInfo("NewSelectPictureFragment onResume ");
        if (mediaPresenter != null) {
            // Set before loading so onSelected skips a second load of the same folder.
            forceReload = true;
            if (selectedFolder == null) {
                mediaPresenter.loadFilteredMediaItems(null, false);
            } else {
                // Reloads the folder the user last picked rather than resetting to the null
                // filter.
                mediaPresenter.loadFilteredMediaItems(selectedFolder.getTertiaryText(), false);
            }
        }
    }

    @Override
    public void onSelected() {
        super.onSelected();
        Logger.logInfo("NewSelectPictureFragment onSelect mSelectTimes == " + selectTimes);
        selectTimes++;
        if (mediaPresenter != null) {
            // Loads here only while no resume or content change has already triggered a reload.
            if (!forceReload) {
                if (selectedFolder == null) {
                    mediaPresenter.loadFilteredMediaItems(null, false);
                } else {
                    mediaPresenter.loadFilteredMediaItems(selectedFolder.getTertiaryText(), false);
                }
            }
        }
        if (selectTimes == 1) {
            photoAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onUnselected() {
        super.onUnselected();
        Logger.logInfo("NewSelectPictureFragment onDeselect");
    }

    @Override
    public void showMediaItems(List<MediaItem> result, final boolean overwrite) {
        // Empty or null results are ignored, so an overwrite with no items leaves the current grid
        // and mediaItems unchanged.
        if (result == null || result.size() == 0) {
            return;
        }
        Logger.logInfo("NewSelectPictureFragment receiveMediaItem result.size() == " + result.size());
        // Results arriving after the fragment has left its activity are dropped so no views are
        // touched.
        if (isDetached() || isRemoving() || getActivity() == null) {
            return;
        }

        if (mediaItems == null) {
            // Created lazily as a copy-on-write list.
            mediaItems = new CopyOnWriteArrayList<MediaItem>();
        }
        // Overwrite replaces both the adapter photos and mediaItems; otherwise both are appended
        // to, keeping their indexes aligned.
        if (overwrite) {
            photoAdapter.setPhotos(result);
            mediaItems.clear();
            mediaItems.addAll(result);
        } else {
            photoAdapter.appendPhotos(result);
            mediaItems.addAll(result);
        }
    }

    @Override
    public void showFolders(List<TextItem> result, boolean forceReload) {
        if (result == null || result.size() == 0) {
            return;
        }
        if (isDetached() || isRemoving() || getActivity() == null) {
            return;
        }
        // Ignored when empty or when the fragment is detached or being removed, as in
        // showMediaItems.
        galleryAdapter.setItems(result);
    }

    /**
     * Reacts to image store changes with a throttled, slightly delayed reload of the grid.
     */
    class SelectPictureSubscriber extends ContentObserver {
        private Handler handler;
        private long lastChangeTime = 0;

        public SelectPictureSubscriber(Handler handler) {
            super(handler);
            this.handler = handler;
        }

        @Override
        public void onChange(boolean selfChange) {
            if (isDetached() || isRemoving() || getActivity() == null) {
                return;
            }
            // 500ms 内的多次变化只处理一次
            if (System.currentTimeMillis() - lastChangeTime < 500) {
                return;
            }
            lastChangeTime = System.currentTimeMillis();
            // The reload runs 50ms later on the main thread, after re-checking that the fragment
            // is still attached.
            Observable.timer(50, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                    .compose(bindUntilEvent())
                    .map(aLong -> {
                        if (isRemoving() || isDetached() || getActivity() == null) {
                            return null;
                        } else {
                            forceReload = true;
                            // Always reloads with a null filter, even when a folder is selected.
                            mediaPresenter.loadFilteredMediaItems(null, false);
                            return null;
                        }
                    }).subscribe(new ErrorLogObserver(this));
        }
    }

    //===================================================
    //  处理来自外部的消息

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventClass.TextHolderEvent event) {
        // Only the event whose text is the release post fragment's simple class name clears
        // releasePending.
        if (event != null && event.text.equals(FeedsReleasePostFragment.class.getSimpleName())) {
            releasePending = false;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventClass.StringListFlagEvent event) {
        Logger.logWarnTagged("NewSelectPictureFragment", "receive update select feed photos event");
        if (event == null || event.list == null) {
            return;
        }

        // Replaces the grid selection with the paths sent back, e.g. from the preview, then
        // refreshes the done button to match.
        photoAdapter.setSelectedPaths(event.list);
        updateCompleteButton();
        if (getActivity() instanceof ReleaseActivity) {
            ((ReleaseActivity) getActivity()).setStatusBarHidden(false);
        }

        // 需要时直接完成选择
        if (event.flag) {
            // With the flag set the sent paths are completed directly; event.list must be an
            // ArrayList at runtime for this cast to succeed.
            complete((ArrayList<String>) event.list);
        }
    }
}

/*
 * Lets the user pick one photo or video from the device media store, preview it in a square
 * collapsing header and continue to the post screen. MediaListPresenter feeds grid items into
 * showMediaItems, and ContactPresenter feeds folders into showFolders. Taps from the grid, the
 * folder popup and the buttons route through showMediaItem, toggleFolderPopup and onClick. A
 * ContentObserver on external images reloads the grid when the store changes. Shared flags
 * coordinate these parts: saving and loadingImage block overlapping background work, mediaShown
 * controls auto-preview, needReload avoids duplicate loads, and releasePending keeps onPause and
 * onResume away from the player while FeedsReleasePostFragment is on top.
 */
package com.evteria.live.fragment.feeds;

import android.content.ContentResolver;
import android.database.ContentObserver;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.common.log.Logger;
import com.common.permission.PermissionUtils;
import com.common.utils.ServiceLocator;
import com.mi.live.data.repository.datatype.MediaItem;
import com.mi.live.data.repository.datatype.TextItem;
import com.mi.live.data.repository.MediaFolderRepository;
import com.mi.live.data.repository.MediaRepository;
import com.mi.live.presentation.presenters.ContactPresenter;
import com.mi.live.presentation.presenters.MediaListPresenter;
import com.evteria.live.adapter.picker.FilePickerAdapter;
import com.evteria.live.adapter.picker.MediaPickerAdapter;
import com.evteria.live.base.BaseAppActivity;
import com.evteria.live.common.listener.ItemClickListener;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.fragment.BaseEventBusFragment;
import com.evteria.live.image.TouchImageView;
import com.evteria.live.main.R;
import com.evteria.live.utils.FragmentUtils;
import com.evteria.live.utils.ImageCompressor;
import com.evteria.live.utils.ImageUtils;
import com.evteria.live.utils.AttachmentUtils;
import com.evteria.live.video.widget.VideoPlayerPresenter;
import com.evteria.live.video.widget.VideoPlayerTextureView;
import com.evteria.live.view.layoutmanager.SpecialLinearLayoutManager;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the view for both presenters and as the touch listener of the preview, so their
 * callbacks land directly in this fragment.
 */
public class SelectPictureFragment extends BaseEventBusFragment
        implements AppBarLayout.OnOffsetChangedListener,
        View.OnClickListener, MediaListPresenter.MediaListView, ContactPresenter.ContactsCallback, TouchImageView.OnTouchImageViewListener {
    CollapsingToolbarLayout collapsingToolbar;
    AppBarLayout appBarLayout;
    Toolbar toolbar;
    ImageView zoomButton;
    RelativeLayout titleBar;
    CoordinatorLayout contentLayout;
    LinearLayout titleTextLayout;
    ImageView leftImageButton;
    ImageView titleImageButton;
    TextView rightTextButton;
    TextView titleText;
    RecyclerView photoRecyclerView;
    TouchImageView imageView;
    VideoPlayerTextureView videoView;
    View imageForeground;
    /**
     * The grid adapter owns the current selection; several callers read getSelectedItem instead of
     * tracking it here.
     */
    MediaPickerAdapter photoAdapter;
    FilePickerAdapter folderAdapter;
    /**
     * Both presenters are created with the fragment but only attached to it in initView.
     */
    MediaListPresenter mediaPresenter = new MediaListPresenter(new MediaRepository());
    ContactPresenter folderPresenter = new ContactPresenter(new MediaFolderRepository());
    /**
     * Null means no folder has been chosen, and loads then pass null; otherwise the folder's
     * tertiary text is the load argument.
     */
    TextItem selectedFolder = null;
    private PopupWindow folderPopup;

    private ContentResolver contentResolver;
    private MediaContentObserver mediaObserver;

    /**
     * Set whenever a load starts from onResume, a folder pick or a media store change; onSelected
     * skips its own load while this is true.
     */
    boolean needReload = false;
    /**
     * Captured when the popup is first built and reused every time it is shown again.
     */
    private int popupYOffset = 0;
    private boolean selected = false;
    private Animation arrowEnterAnim;
    private View folderView;
    private RecyclerView folderRecyclerView;
    /**
     * Counts onSelected calls; only the first one forces a full grid refresh.
     */
    private int selectTimes = 0;

    /**
     * Written by onOffsetChanged. COLLAPSED makes the zoom button and onMove expand the header
     * instead of doing their usual work.
     */
    private State scrollState = State.IDLE;
    private State previousScrollState = State.IDLE;

    /**
     * Current preview scale mode, where false means fit-center; it is passed to the post screen as
     * image_type.
     */
    boolean centerCrop = false;
    /**
     * True while a compression runs; CompressResultObserver clears it on any result, error or
     * completion.
     */
    boolean saving = false;
    boolean loadingImage = false;
    /**
     * When false, the chosen file is handed back through EventBus and the fragment closes instead
     * of opening the post screen.
     */
    boolean needsRelease = true;

    private ItemClickListener photoItemListener = new PhotoItemClickListener(this);

    ItemClickListener folderItemListener = new FolderItemClickListener(this);

    /**
     * 10 * 1024 * 1024 = 10,485,760 bytes; type 1 files of this size or larger are compressed
     * before they are handed on.
     */
    private static long maxVideoSize = 10 * 1024 * 1024;
    VideoPlayerPresenter playerPresenter;
    Bitmap currentBitmap;
    /**
     * Set by the next button and cleared by the TextHolderEvent handler.
     */
    private boolean releasePending;

    public static final int thumbMargin = ServiceLocator.getDisplayInfo().dpToPx(50.0F);

    public static final int FRAGMENT_ID = ServiceLocator.nextRequestId();

    Animation arrowExitAnim;

    /**
     * Both flags are read in initView to filter the adapter, so they only take effect if set
     * before the view is built; multiPick is checked first there.
     */
    boolean multiPick = false;
    boolean photoPick = false;

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * Example with a total scroll range of 1080: offset 0 gives EXPANDED, -1080 gives COLLAPSED
     * and -400 gives IDLE. The foreground overlay is shown only when collapsed, and IDLE leaves
     * its visibility as it was.
     */
    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        previousScrollState = scrollState;
        if (verticalOffset == 0) {
            scrollState = State.EXPANDED;
            imageForeground.setVisibility(View.GONE);
        } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
            scrollState = State.COLLAPSED;
            imageForeground.setVisibility(View.VISIBLE);
        } else {
            scrollState = State.IDLE;
        }
    }

    public void setMultiPick(boolean multiPick) {
        this.multiPick = multiPick;
    }

    public void setPhotoPick(boolean photoPick) {
        this.photoPick = photoPick;
    }

    /**
     * A touch callback from the preview; a collapsed header is expanded without animation so the
     * image can be seen.
     */
    @Override
    public void onMove() {
        if (scrollState == State.COLLAPSED) {
            appBarLayout.setExpanded(true, false);
        }
    }

    public enum State {
        EXPANDED,
        COLLAPSED,
        IDLE
    }

    boolean mediaShown = false;

    public void setNeedsRelease(boolean needsRelease) {
        this.needsRelease = needsRelease;
    }

    @Override
    public int getFragmentId() {
        return FRAGMENT_ID;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.contentResolver = this.getActivity().getContentResolver();
        // The observer covers the external images URI and its descendants, and is unregistered in
        // onDestroy.
        if (this.contentResolver != null) {
            this.mediaObserver = new SelectPictureFragment.MediaContentObserver(new Handler());
            this.contentResolver.registerContentObserver(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, true,
                    this.mediaObserver);
        }
        // If the storage check fails, the permission dialog is requested, but setup continues
        // either way.
        if (!PermissionUtils.checkSdcardAlertWindow(ServiceLocator.getApplication())) {
            PermissionUtils.requestPermissionDialog(this.getActivity(), PermissionUtils.PermissionType.WRITE_EXTERNAL_STORAGE, null);
        }
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.release_picture, container, false);
    }

    @Override
    protected void initView() {
        Logger.logInfo("SelectPictureFragment bindView");
        this.collapsingToolbar = (CollapsingToolbarLayout) rootView.findViewById(R.id.collapsing_toolbar);
        this.appBarLayout = (AppBarLayout) rootView.findViewById(R.id.appbar);
        this.toolbar = (Toolbar) rootView.findViewById(R.id.toolbar);
        this.zoomButton = (ImageView) rootView.findViewById(R.id.btn_zoom);
        this.titleBar = (RelativeLayout) rootView.findViewById(R.id.title_bar);
        this.contentLayout = (CoordinatorLayout) rootView.findViewById(R.id.content);
        this.titleTextLayout = (LinearLayout) rootView.findViewById(R.id.title_text_layout);
        this.leftImageButton = (ImageView) rootView.findViewById(R.id.left_image_btn);
        this.titleImageButton = (ImageView) rootView.findViewById(R.id.title_image_btn);
        this.rightTextButton = (TextView) rootView.findViewById(R.id.right_text_btn);
        this.titleText = (TextView) rootView.findViewById(R.id.title_tv);
        this.imageView = (TouchImageView) rootView.findViewById(R.id.image);
        this.videoView = (VideoPlayerTextureView) rootView.findViewById(R.id.video);
        this.photoRecyclerView = (RecyclerView) rootView.findViewById(R.id.photo_recycler_view);
        this.imageForeground = rootView.findViewById(R.id.imageForeground);

        // The cast requires the host to be an AppCompatActivity, because the toolbar becomes its
        // support action bar.
        final AppCompatActivity appCompatActivity = (AppCompatActivity) this.getActivity();
        appCompatActivity.setSupportActionBar(toolbar);

        appCompatActivity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        this.leftImageButton.setOnClickListener(this);
        this.titleImageButton.setOnClickListener(this);
        this.rightTextButton.setOnClickListener(this);
        this.titleTextLayout.setOnClickListener(this);
        this.titleText.setOnClickListener(this);
        this.zoomButton.setOnClickListener(this);
        this.imageView.setOnTouchImageViewListener(this);
        this.appBarLayout.addOnOffsetChangedListener(this);

        // The header is made square, as tall as the screen is wide, and the preview image gets the
        // same square, e.g. 1080 x 1080 on a screen 1080 pixels wide.
        CoordinatorLayout.LayoutParams coLayoutParams = (CoordinatorLayout.LayoutParams) this.appBarLayout.getLayoutParams();
        coLayoutParams.height = ServiceLocator.getDisplayInfo().getScreenWidth();
        coLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        this.appBarLayout.setLayoutParams(coLayoutParams);

        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) this.imageView.getLayoutParams();
        this.centerCrop = false;
        lp.width = ServiceLocator.getDisplayInfo().getScreenWidth();
        lp.height = ServiceLocator.getDisplayInfo().getScreenWidth();
        this.imageView.setLayoutParams(lp);

        // The grid has four columns; the pick flags below restrict it to videos or to photos.
        this.photoAdapter = new MediaPickerAdapter(1, this.photoRecyclerView);
        if (multiPick) {
            this.photoAdapter.setShowVideosOnly(true);
        } else if (photoPick) {
            this.photoAdapter.setShowPhotosOnly(true);
        }
        this.photoAdapter.setOnItemClickListener(this.photoItemListener);
        this.photoRecyclerView.setAdapter(this.photoAdapter);
        GridLayoutManager layoutManager = new GridLayoutManager(this.getActivity(), 4);
        this.photoRecyclerView.setLayoutManager(layoutManager);
        this.photoRecyclerView.setItemAnimator(new DefaultItemAnimator());
        this.photoRecyclerView.setHasFixedSize(true);
        this.folderAdapter = new FilePickerAdapter(true);

        // Attached before the delayed folder load and the load in onResume, so their results have
        // a view to go to.
        this.mediaPresenter.attach(this, this);
        this.folderPresenter.attach(this, this);

        // The folder list is built with a delay so the first screen shows up faster
        Observable.timer(4, TimeUnit.SECONDS, AndroidSchedulers.mainThread()).compose(this.bindUntilEvent()).map(l -> {
            // The delayed setup does nothing if the fragment is leaving. Until it runs,
            // folderRecyclerView stays null and toggleFolderPopup returns at once.
            if (SelectPictureFragment.this.isRemoving() || SelectPictureFragment.this.isDetached() || SelectPictureFragment.this.getActivity() == null) {
                return null;
            }
            SelectPictureFragment.this.folderView = LayoutInflater.from(SelectPictureFragment.this.getContext()).inflate(R.layout.picture_file_folder, null);
            SelectPictureFragment.this.folderRecyclerView = (RecyclerView) SelectPictureFragment.this.folderView.findViewById(R.id.photo_folder_view);
            SelectPictureFragment.this.folderRecyclerView.setAdapter(SelectPictureFragment.this.folderAdapter);

            LinearLayoutManager folderLayoutManager = new SpecialLinearLayoutManager(SelectPictureFragment.this.getActivity());
            SelectPictureFragment.this.folderRecyclerView.setLayoutManager(folderLayoutManager);
            SelectPictureFragment.this.folderRecyclerView.setItemAnimator(new DefaultItemAnimator());
            SelectPictureFragment.this.folderRecyclerView.setHasFixedSize(true);
            SelectPictureFragment.this.folderAdapter.setOnItemClickListener(folderItemListener);
            // Folders are requested only here, so the folder list stays empty until the timer
            // fires.
            SelectPictureFragment.this.folderPresenter.loadContacts(true);
            SelectPictureFragment.this.arrowEnterAnim = AnimationUtils.loadAnimation(SelectPictureFragment.this.getActivity(), R.anim.picture_lib_arrow_enter);
            SelectPictureFragment.this.arrowExitAnim = AnimationUtils.loadAnimation(SelectPictureFragment.this.getActivity(), R.anim.picture_lib_arrow_exit);
            LinearInterpolator animInterpolator = new LinearInterpolator();
            SelectPictureFragment.this.arrowEnterAnim.setInterpolator(animInterpolator);
            SelectPictureFragment.this.arrowExitAnim.setInterpolator(animInterpolator);
            return null;
        }).subscribe(new TimerObserver(this));
        // Mode 1 is the value applyScaleMode pairs with fit-center, which matches centerCrop being
        // false above.
        this.videoView.setVideoTransMode(1);
        this.playerPresenter = (VideoPlayerPresenter) this.videoView.getPlayerPresenter();
    }

    /**
     * Removes itself and finishes the host activity; with no activity attached it posts IntEvent
     * with code 4 instead. The press is always reported as handled.
     */
    @Override
    public boolean onBackPressed() {
        FragmentUtils.removeFragment(this);
        if (getActivity() != null) {
            getActivity().finish();
        } else {
            EventBus.getDefault().post(new EventClass.IntEvent(4));
        }
        return true;
    }

    @Override
    public void onClick(View v) {
        // Fast repeat clicks are dropped for every control except the zoom button.
        if (ServiceLocator.getIntentUtils().isFastDoubleClick() && v.getId() != R.id.btn_zoom) {
            return;
        }
        int i = v.getId();
        if (i == R.id.left_image_btn) {   // closeButton
            // The close button first closes an open folder popup; only a press with no popup
            // showing leaves the screen.
            if (!dismissFolderPopup()) {
                this.onBackPressed();
            }
        } else if (i == R.id.title_tv || i == R.id.title_image_btn || i == R.id.title_text_layout) {  //dropButton
            this.toggleFolderPopup();
        } else if (i == R.id.right_text_btn) { //nextButton
            // Set first so that onPause and onResume leave the player alone while the post screen
            // covers this one.
            this.releasePending = true;
            this.playerPresenter.setPlayerListener(null);
            MediaItem selItem = this.photoAdapter.getSelectedItem();
            if (selItem != null) {
                if (selItem.mType == 1) {
                    if (!TextUtils.isEmpty(selItem.mPhotoPath)) {
                        File localFile = new File(selItem.mPhotoPath);
                        if (localFile != null && localFile.exists()) {
                            // Files at or above maxVideoSize are copied and compressed off the
                            // main thread, and CompressResultObserver then does the same hand-off
                            // as the branch below.
                            if (localFile.length() >= SelectPictureFragment.maxVideoSize) {
                                this.compressPicture(selItem.mPhotoPath);
                            } else {
                                // Without a release step, the path goes back through EventBus with
                                // code 3 and the fragment closes.
                                if (!this.needsRelease) {
                                    EventBus.getDefault().post(new EventClass.IntStringEvent2(3, selItem.mPhotoPath));
                                    this.onBackPressed();
                                    return;
                                }
                                Bundle bundle = new Bundle();
                                ArrayList<String> paths = new ArrayList<>();
                                paths.add(selItem.mPhotoPath);
                                bundle.putStringArrayList("release_pic_paths", paths);
                                bundle.putBoolean("image_type", this.centerCrop);
                                FragmentUtils.addFragment((BaseAppActivity) this.getActivity(), FeedsReleasePostFragment.class, bundle, R.id.main_act_container);
                            }
                        } else {
                            Logger.logVerbose("SelectPictureFragment onClick R.id.right_text_btn file is not exists");
                        }
                    } else {
                        Logger.logVerbose("SelectPictureFragment onClick R.id.right_text_btn selItem.mPhotoPath is null");
                    }
                } else if (selItem.mType == 2) {
                    if (!this.needsRelease) {
                        // Videos are handed back with code 1 instead of the code 3 used for type 1
                        // files.
                        EventBus.getDefault().post(new EventClass.IntStringEvent2(1, selItem.mVideoPath));
                        onBackPressed();
                        return;
                    }
                    Bundle bundle = new Bundle();
                    // Remembered so that the TextHolderEvent handler can reopen this video when
                    // the post screen reports back.
                    this.currentItem = selItem;
                    bundle.putString("release_video_path", selItem.mVideoPath);
                    bundle.putBoolean("release_video_compress", true);
                    FragmentUtils.addFragment((BaseAppActivity) getActivity(), FeedsReleasePostFragment.class, bundle, R.id.main_act_container);
                    // The player is released and deactivated once the post screen has been added;
                    // onEventMainThread activates it again.
                    this.playerPresenter.release();
                    this.playerPresenter.setActive(false);
                }

            } else {
                Logger.logVerbose("SelectPictureFragment selItem empty");
            }
        } else if (i == R.id.btn_zoom) {
            // While collapsed, the zoom button only re-expands the header; the scale mode toggles
            // only when the header is visible.
            if (this.scrollState == State.COLLAPSED) {
                this.appBarLayout.setExpanded(true, false);
            } else {
                this.toggleCenterCrop();
            }
        }
    }

    private void compressPicture(final String textPath) {
        // Returns at once if a compression is already running or the path is empty, so repeated
        // taps start only one job.
        if (this.saving || TextUtils.isEmpty(textPath)) {
            return;
        }
        this.saving = true;
        // The copy goes to a new unique pic_<millis>.jpg in the live image directory, and the rest
        // of the work uses that copy.
        final String text = ServiceLocator.getIntentUtils().getUniqueFilePath(AttachmentUtils.getLiveImageDir(), "pic_" + System.currentTimeMillis() + ".jpg");
        Observable.just(text).observeOn(Schedulers.io()).map(s -> {
            try {
                ServiceLocator.getTimeUtils().copyFile(new File(textPath), new File(s));

                // Compression runs on the copy. A false result turns the emitted path into an
                // empty string, which CompressResultObserver logs instead of handing on.
                if (!ImageCompressor.compress(s, 1, null)) {
                    s = "";
                }

            } catch (IOException e) {
                Exceptions.propagate(e);
            }

            return s;
        }).observeOn(AndroidSchedulers.mainThread()).compose(this.bindUntilEvent()).subscribe(new CompressResultObserver(this));
    }

    /**
     * Last video item shown or sent to the post screen; photo previews do not update it.
     */
    MediaItem currentItem;

    public void showMediaItem(MediaItem media) {
        if (media == null) {
            return;
        }
        // The item is marked selected even when one of the early returns below skips showing it.
        media.mIsSelected = true;
        // Showing the current item again is skipped for type 1, and for a video that is still
        // playing, so a repeated tap does not restart playback.
        if (media.equals(this.currentItem)) {
            if (media.mType == 1) {
                return;
            }
            if (this.playerPresenter != null && this.playerPresenter.isPlaying()) {
                return;
            }
        }
        // A previous video is paused before the new item loads.
        if (this.currentItem != null && this.playerPresenter != null) {
            if (this.currentItem.mType == 2) {
                this.playerPresenter.pause();
            }
        }

        // Type 1 items are decoded into the image view; type 2 items play in the video view at
        // full volume.
        if (media.mType == 1) {
            if (TextUtils.isEmpty(media.mPhotoPath)) {
                return;
            } else {
                mediaShown = true;
                this.imageView.setVisibility(View.VISIBLE);
                this.videoView.setVisibility(View.GONE);
                this.loadPhotoBitmap(media);
            }
        } else if (media.mType == 2) {
            if (TextUtils.isEmpty(media.mVideoPath)) {
                return;
            } else {
                mediaShown = true;
                currentItem = media;

                this.imageView.setVisibility(View.GONE);
                this.videoView.setVisibility(View.VISIBLE);
                this.playerPresenter.setView(this.videoView);
                this.playerPresenter.setVideoPath(media.mVideoPath, null);
                Logger.logWarnTagged("SelectPictureFragment", "openVideo");
                this.playerPresenter.prepareAsync();
                this.playerPresenter.setVolume(1.0f, 1.0f);
                this.playerPresenter.play("SelectPictureFragment TYPE_VIDEO");
            }
        }
        // Reached when the item was shown or is already current, and it expands the header so the
        // preview is visible.
        this.appBarLayout.setExpanded(true, false);
        Logger.logWarnTagged("SelectPictureFragment", "showImageOrVideo over");
    }


    private void loadPhotoBitmap(MediaItem item) {
        // While loadingImage is true, further calls return without loading, so other photo taps
        // are ignored until the flag is cleared.
        if (loadingImage) {
            return;
        }
        loadingImage = true;
        Observable.just(item.mPhotoPath).observeOn(Schedulers.io()).flatMap(path -> {
            Bitmap newImage;
            Logger.logInfo("SelectPictureFragment path == " + path);
            // Decoding is sampled to half the screen size, e.g. 540 x 960 on a 1080 x 1920 screen.
            // The bitmap and the item then go to BitmapLoadObserver on the main thread.
            newImage = ImageUtils.decodeSampledFile(path, ServiceLocator.getDisplayInfo().getScreenWidth() / 2,
                    ServiceLocator.getDisplayInfo().getScreenHeight() / 2, false);
            Logger.logInfo("SelectPictureFragment newImage == " + newImage);
            return Observable.just(newImage);
        }).observeOn(AndroidSchedulers.mainThread()).compose(this.bindUntilEvent()).subscribe(new BitmapLoadObserver(this, item));

    }

    public void toggleCenterCrop() {
        // XOR with true flips the flag.
        this.centerCrop ^= true;
        this.applyScaleMode();
    }

    /**
     * Keeps the image and the video in matching modes; fit-center also resets the image's zoom.
     */
    public void applyScaleMode() {
        if (this.centerCrop) {
            this.imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            this.videoView.setVideoTransMode(0);
        } else {
            this.imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            this.imageView.resetZoom();
            this.videoView.setVideoTransMode(1);

        }
    }

    public void toggleFolderPopup() {
        // The popup needs the folder list that the delayed setup in initView creates.
        if (folderRecyclerView == null) return;
        if (this.folderPopup == null) {

            // The offset is taken from the collapsing toolbar's position when the popup is first
            // built.
            this.popupYOffset = (int) this.collapsingToolbar.getY();

            ViewGroup.LayoutParams params = this.folderRecyclerView.getLayoutParams();

            // The list and popup take the content area's height, so this has to run after layout.
            params.height = this.contentLayout.getHeight();
            this.folderRecyclerView.setLayoutParams(params);

            this.folderPopup = new PopupWindow(this.folderView);
            this.folderPopup.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            this.folderPopup.setHeight(params.height);
            this.folderPopup.setAnimationStyle(R.style.picture_popwin_anim_style);
            this.folderPopup.setFocusable(true);
            this.folderPopup.setBackgroundDrawable(this.getResources().getDrawable(R.color.color_262626));

            // Showing the popup hides the next and close buttons. The dismiss listener is attached
            // only when the popup is first built.
            this.folderPopup.showAsDropDown(this.titleBar, 0, this.popupYOffset);
            if (this.arrowEnterAnim != null) {
                this.titleImageButton.startAnimation(this.arrowEnterAnim);
            }
            this.rightTextButton.setVisibility(View.GONE);
            this.leftImageButton.setVisibility(View.GONE);
            this.folderPopup.setOnDismissListener(new PopupDismissListener(this));
        } else if (this.folderPopup.isShowing()) {
            this.folderPopup.dismiss();
        } else if (!this.folderPopup.isShowing()) {
            this.folderPopup.showAsDropDown(this.titleBar, 0, this.popupYOffset);
            this.rightTextButton.setVisibility(View.GONE);
            this.leftImageButton.setVisibility(View.GONE);
            if (this.arrowEnterAnim != null) {
                this.titleImageButton.startAnimation(this.arrowEnterAnim);
            }
        }
    }

    /**
     * Returns true only when a visible popup was closed, so callers can treat the tap as used.
     */
    final boolean dismissFolderPopup() {
        if (this.folderPopup != null) {
            if (this.folderPopup.isShowing()) {
                this.folderPopup.dismiss();
                return true;
            }
        }
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (this.mediaObserver != null) {
            // Falls back to the application's resolver if none was stored in onCreate.
            if (this.contentResolver == null) {
                this.contentResolver = ServiceLocator.getApplication().getContentResolver();
            }
            if (this.contentResolver != null) {
                this.contentResolver.unregisterContentObserver(this.mediaObserver);
            }
        }

        // The preview bitmap is recycled only if it is still set and not already recycled.
        if (this.currentBitmap != null && !this.currentBitmap.isRecycled()) {
            this.currentBitmap.recycle();
            this.currentBitmap = null;
        }
        if (this.playerPresenter != null) {
            this.playerPresenter.release();
        }
    }


    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onPause() {
        super.onPause();
        Logger.logInfo("SelectPictureFragment onPause ");

        // The player is released on pause unless the post screen is being opened.
        if (this.playerPresenter != null && !this.releasePending) {
            this.playerPresenter.release();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Logger.logInfo("SelectPictureFragment onResume ");
        if (this.mediaPresenter != null) {
            // Every resume reloads the chosen folder, or all media when none is chosen, and sets
            // needReload so onSelected does not repeat the load.
            this.needReload = true;
            if (this.selectedFolder == null) {
                this.mediaPresenter.loadMediaItems(null);
            } else {
                this.mediaPresenter.loadMediaItems(this.selectedFolder.getTertiaryText());
            }
        }
        if (this.playerPresenter != null && !this.releasePending) {
            this.playerPresenter.setView(this.videoView);
        }
    }

    @Override
    public void onSelected() {
        super.onSelected();
        Logger.logInfo("SelectPictureFragment onSelect mSelectTimes == " + this.selectTimes);
        this.selected = true;
        this.selectTimes++;

        // A load here happens only while nothing has set needReload.
        if (this.mediaPresenter != null && !this.needReload) {
            if (this.selectedFolder == null) {
                this.mediaPresenter.loadMediaItems(null);
            } else {
                this.mediaPresenter.loadMediaItems(this.selectedFolder.getTertiaryText());
            }

        }
        // Re-shows the grid's current selection, which also resumes a paused video.
        if (this.photoAdapter != null) {
            this.showMediaItem(this.photoAdapter.getSelectedItem());
        }

        // The adapter gets a full refresh only on the first selection.
        if (this.selectTimes == 1) {
            this.photoAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onUnselected() {
        super.onUnselected();
        Logger.logInfo("SelectPictureFragment onDeselect");
        this.selected = false;
        if (this.playerPresenter != null) {
            this.playerPresenter.pause();
        }
    }

    @Override
    public void showMediaItems(List<MediaItem> result, boolean clear) {
        // A null or empty result changes nothing, so the grid keeps its old items.
        if (result != null && result.size() != 0) {
            Logger.logInfo("SelectPictureFragment receiveMediaItem result.size() == " + result.size());
            if (!this.isDetached() && !this.isRemoving() && this.getActivity() != null) {
                // Auto-preview runs only for a fresh list while nothing is shown yet. In pick
                // modes it shows the first non-current item of the wanted type; otherwise it shows
                // the first item unless that item is already current. Nothing is shown while the
                // fragment is unselected.
                if (!this.mediaShown && clear) {
                    if (photoPick || multiPick) {
                        for (MediaItem media : result) {
                            if (this.currentItem != null && media.equals(this.currentItem)) {
                                continue;
                            }
                            if (!this.selected) {
                                continue;
                            }
                            if (media.mType != (this.photoPick ? 1 : 2)) {
                                continue;
                            }

                            this.showMediaItem(media);
                            break;
                        }
                    } else {
                        MediaItem media = result.get(0);
                        if (this.currentItem == null || !media.equals(this.currentItem)) {
                            if (this.selected) {
                                this.showMediaItem(media);
                            }
                        }
                    }
                }
                // A clear result replaces the grid; otherwise the items are appended as a further
                // page.
                if (clear) {
                    this.photoAdapter.setItems(result);
                } else {
                    this.photoAdapter.appendItems(result);
                }
            }
        }
    }

    @Override
    public void showFolders(List<TextItem> result, boolean clear) {
        // The clear flag is ignored, and a non-empty result always replaces the folder list.
        if (result != null && result.size() != 0) {
            if (this.isDetached() || this.isRemoving() || this.getActivity() == null) {
                return;
            }
            this.folderAdapter.setItems(result);
        }
    }

    class MediaContentObserver extends ContentObserver {
        private Handler handler;
        private long lastChangeTime = 0;

        public MediaContentObserver(Handler handler) {
            super(handler);
            this.handler = handler;
        }

        @Override
        public void onChange(boolean selfChange) {
            if (!SelectPictureFragment.this.isDetached() && !SelectPictureFragment.this.isRemoving() && SelectPictureFragment.this.getActivity() != null) {
                // Changes within 500 ms of the last accepted one are dropped. With changes at 0,
                // 200 and 700 ms, the first and third trigger a reload and the second is ignored.
                if (System.currentTimeMillis() - this.lastChangeTime < 500L) {
                    return;
                }

                this.lastChangeTime = System.currentTimeMillis();
                // The reload runs 50 ms later on the main thread, passes null as the folder
                // argument whatever selectedFolder holds, and is bound to the fragment's
                // lifecycle.
                Observable.timer(50L, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread()).compose(SelectPictureFragment.this.bindUntilEvent()).map(aLong -> {
                    if (!SelectPictureFragment.this.isRemoving() && !SelectPictureFragment.this.isDetached() && SelectPictureFragment.this.getActivity() != null) {
                        SelectPictureFragment.this.needReload = true;
                        SelectPictureFragment.this.mediaPresenter.loadMediaItems(null);
                        return null;
                    } else {
                        return null;
                    }
                }).subscribe(new ErrorLogObserver(this));
            }
        }
    }

    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public void onEventMainThread(EventClass.TextHolderEvent event) {
        // Only events whose text is FeedsReleasePostFragment's simple name count. They clear
        // releasePending, reattach the video view and, if the last item was a video, activate the
        // player and show that video again.
        if (event != null && event.text.equals(FeedsReleasePostFragment.class.getSimpleName())) {
            this.releasePending = false;
            this.playerPresenter.setView(this.videoView);
            if (this.currentItem != null && this.currentItem.mType == 2) {
                playerPresenter.setActive(true);
                this.showMediaItem(currentItem);
            }
        }
    }
}

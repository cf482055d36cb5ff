/*
 * Shows a full-screen, swipeable browser of image attachments, with an optional dot indicator and
 * a long-press menu that saves the current image. onCreate reads option flags from the arguments.
 * onCreateView then builds the pager, loads the current attachment into a floating image view over
 * the rectangle described by the share bean, and fills the adapter. Because loadImage reads
 * mCurrentAttachment and mShareBean, setAttachment and setShareBean must run before the view is
 * created. The enter animation grows that floating view from the thumbnail rectangle toward the
 * screen centre, and the exit animation shrinks it back. finishBrowse either finishes the host
 * activity or pops the back stack, depending on a flag.
 */
package com.evteria.live.common.largePicView;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.common.image.fresco.BaseImageView;
import com.common.image.fresco.FrescoImageLoader;
import com.common.image.request.FileRequest;
import com.common.image.request.UriRequest;
import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.common.view.dialog.CommonAlertDialog;
import com.live.module.common.R;
import com.mi.live.data.assist.Attachment;
import com.mi.milink.sdk.base.CustomHandlerThread;
import com.evteria.live.utils.AttachmentUtils;
import com.evteria.live.utils.ImageUtils;

import java.io.File;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

/**
 * 大图浏览Fragment,支持长按菜单
 */
public class LargePicViewFragment extends Fragment {
    private static final String TAG = "LargePicViewFragment";
    protected View mRootView;
    protected ViewPager mViewPager;
    protected LinearLayout mCircleIndicatorLayout;
    /**
     * Indicator dots in page order, so index n is the dot for page n.
     */
    protected List<ImageView> mImageDiv = new ArrayList<ImageView>();
    public PicViewAdapter mAdapter;
    BaseImageView mGifImageView;
    /**
     * Vector keeps the list synchronized. The current attachment is added to it in initViews,
     * together with the loader's first page when a loader exists.
     */
    List<Attachment> mAttachment = new Vector<Attachment>();
    boolean mFirstPointAdded = false;
    boolean mLastPointAdded = false;
    boolean mIsSaving = false;
    private Attachment mCurrentAttachment;
    private boolean mNeedForceActivityOrientation = false;
    private boolean mShouldMenu = true;
    //是否显示 viewPager 下的小圆点
    boolean mShowCircleIndicator = false;
    private boolean mOnlyShowOriginPicture = false;
    private boolean mFinishActivity = false;
    protected int mIndicatorPosition;
    protected ViewGroup mLargePicGroupView;
    protected IPicLoader mPicLoader;
    protected ImageBrowseShareBean mShareBean;
    /**
     * Translation targets for the exit animation. At the default 0 the floating view returns to
     * its laid-out position over the thumbnail.
     */
    protected float mStartX = 0;
    protected float mStartY = 0;
    /**
     * Page the browser opened on, found by indexOf. finishBrowse compares it with the adapter's
     * current position to pick the animated or the immediate finish.
     */
    private int mPageIndex = 0;

    /**
     * Both are released in onDestroy.
     */
    Handler mHandler = new PicViewHandler(this);
    CustomHandlerThread mThread = new AttachmentLoadThread(this, TAG);

    /**
     * Makes the activity-finishing path of finishBrowse run at most once.
     */
    boolean mHasFinished = false;
    /**
     * Enter animation set, kept so finishBrowse can cancel it.
     */
    AnimatorSet mSet = null;
    /**
     * Size of the floating view in pixels, taken from the share bean, or 320 when the bean's value
     * is 0.
     */
    private float mImageWidth;
    private float mImageHeight;
    /**
     * Scale factors that take the floating view from thumbnail size to full screen width.
     */
    private float mScaleX;
    private float mScaleY;
    /**
     * Translations that move the floating view's centre to the screen centre. They are set in
     * calculateTranslation.
     */
    private float mHXMove;
    private float mHYMove;
    /**
     * Height the image reaches when scaled to screen width, computed as height/width ratio times
     * screen width.
     */
    private float fullImageHeight;
    private boolean isLongGraphics;

    /**
     * Returns the first position whose URL or local path equals the given attachment's, skipping
     * whichever field is empty. For example, an attachment with an empty URL and local path
     * "/a.jpg" matches the entry at index 2 when that entry's local path is "/a.jpg". Returns -1
     * when nothing matches.
     */
    int indexOf(Attachment attachment) {
        for (int i = 0, len = mAttachment.size(); i < len; i++) {
            if (!TextUtils.isEmpty(attachment.getUrl()) && attachment.getUrl().equals(mAttachment.get(i).getUrl())
                    || !TextUtils.isEmpty(attachment.getLocalPath()) && attachment.getLocalPath().equals(mAttachment.get(i).getLocalPath()))
                return i;
        }
        return -1;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //支持 Activity 5.0 的过渡动画
        if (Build.VERSION.SDK_INT >= 21) {
            getActivity().supportPostponeEnterTransition();
        }
        // With no arguments the browse ends at once; the pop is queued because this runs before
        // any view exists, while the add transaction is still executing.
        if (!loadArguments(getArguments())) {
            getActivity().getSupportFragmentManager().popBackStack();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Logger.logVerboseTagged(TAG, "onCreateView");

        // With no container there is nothing to attach to, so no view is inflated and setupViews
        // is skipped.
        if (container == null) {
            return null;
        }

        View view = inflateView(inflater, container);
        setupViews();
        return view;
    }

    protected View inflateView(LayoutInflater inflater, ViewGroup container) {
        mRootView = inflater.inflate(R.layout.largepic_fragment_view, container, false);
        return mRootView;
    }

    protected void setupViews() {
        initViews();
        // Attaches the context menu to the pager, which exists only after initViews.
        registerForContextMenu(mViewPager);
    }

    /**
     * Returns false only when there is no Bundle. Every flag missing from the Bundle keeps the
     * default written here.
     */
    private boolean loadArguments(Bundle argument) {
        if (argument == null) {
            return false;
        }

        mNeedForceActivityOrientation = argument.getBoolean("extra_need_force_activity_orientation", false);
        mShouldMenu = argument.getBoolean("extra_show_should_menu", true);
        mShowCircleIndicator = argument.getBoolean("extra_show_pager_indicator", false);
        mOnlyShowOriginPicture = argument.getBoolean("extra_show_original_immediately", false);
        mFinishActivity = argument.getBoolean("extra_finish_activity", false);

        return true;
    }

    /**
     * 初始化所有view
     */
    private void initViews() {
        mViewPager = (ViewPager) mRootView.findViewById(R.id.full_image_gallery);
        mCircleIndicatorLayout = (LinearLayout) mRootView.findViewById(R.id.indicator_layout);
        //5.0 以上设置共享元素过渡名
        if (Build.VERSION.SDK_INT >= 21) {
            mViewPager.setTransitionName("largePic");
            addPreDrawListener(mViewPager);
        }
        mLargePicGroupView = (ViewGroup) mRootView.findViewById(R.id.root_container);

        mAdapter = new PicViewAdapter(getActivity());
        mAdapter.setAnimEnabled(mOnlyShowOriginPicture);
        mAdapter.setOnClickListener(new FragmentClickListener(this));
        // Returns false on every path, so the long click is never marked as consumed. The menu is
        // skipped when mShouldMenu is off or the activity is gone or finishing.
        mAdapter.setOnLongClickListener(v -> {
            if (mShouldMenu == false) {
                return false;
            }

            if (getActivity() == null || getActivity().isFinishing()) {
                return false;
            } else {
                // Item 0 saves the adapter's current attachment, not the one the fragment opened
                // with. Item 1 only dismisses the dialog.
                CommonAlertDialog dialog = new CommonAlertDialog.Builder(getActivity())
                        .setItems(new String[]{ServiceLocator.getApplication().getString(R.string.save_origin_pic),
                                ServiceLocator.getApplication().getString(R.string.cancel)},
                                (dialog1, which) -> {
                                    Attachment attachment = mAdapter.getCurrentAttachment();
                                    switch (which) {
                                        case 0:
                                            saveOriginPic(attachment);
                                            break;
                                        case 1:
                                            dialog1.dismiss();
                                            break;
                                        default:
                                    }
                                }

                        )
                        .create();
                dialog.show();
                // The dismiss listener is attached after show(), on the same dialog instance.
                dialog.setOnDismissListener(new FragmentDismissListener(this));
            }
            return false;
        });


        //加入当前大图
        if (mAttachment.size() > 0) {
            // If the list already holds entries, its first entry replaces any attachment given
            // through setAttachment.
            mCurrentAttachment = mAttachment.get(0);
        }
        mViewPager.setAdapter(mAdapter);
        mViewPager.addOnPageChangeListener(new PageChangeListener(this));

        // loadImage runs before the list below is filled, so it sees only mCurrentAttachment.
        loadImage();

        // The loader's first page is used when present. Otherwise the browser holds just the
        // current attachment.
        List<Attachment> attachmentList = (mPicLoader == null) ? null : mPicLoader.getFirstPageAttachmentList();
        if (attachmentList != null) {
            mAttachment.addAll(attachmentList);
        } else {
            mAttachment.add(mCurrentAttachment);
        }
        mViewPager.setOffscreenPageLimit(1);

        // Looked up after the list is filled, so it reflects the current attachment's place in the
        // loader's page.
        mPageIndex = indexOf(mCurrentAttachment);
        mAdapter.setAttachments(mAttachment);
        //取消动画
        mViewPager.setCurrentItem(mPageIndex, false);

        updateIndicator();
    }

    /**
     * 更新ViewPager下的小圆点显示
     */
    public void updateIndicator() {
        if (mCircleIndicatorLayout == null) {
            Logger.logWarnTagged(TAG, "indicator layout is null");
            return;
        }

        // Dots appear only when they are enabled and there are at least two pages. Each dot is
        // 5.33dp square with a 5.33dp margin on the left and right.
        if (mShowCircleIndicator && mAdapter.getCount() > 1) {
            mCircleIndicatorLayout.setVisibility(View.VISIBLE);
            for (int i = 0; i < mAdapter.getCount(); i++) {
                ImageView imageView = new ImageView(getContext());
                imageView.setImageResource(R.drawable.large_pic_indicator);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                        ServiceLocator.getDisplayInfo().dpToPx(5.33f),
                        ServiceLocator.getDisplayInfo().dpToPx(5.33f));
                layoutParams.leftMargin = ServiceLocator.getDisplayInfo().dpToPx(5.33f);
                layoutParams.rightMargin = ServiceLocator.getDisplayInfo().dpToPx(5.33f);
                mImageDiv.add(imageView);
                mCircleIndicatorLayout.addView(imageView, layoutParams);
            }
            // indexOf can return -1, so the dot is selected only for an index inside the list.
            if (mPageIndex >= 0 && mPageIndex < mImageDiv.size()) {
                mImageDiv.get(mPageIndex).setSelected(true);
                mIndicatorPosition = mPageIndex;
            }
        } else {
            mCircleIndicatorLayout.setVisibility(View.GONE);
        }
    }

    //注册绘制前监听,用于过渡动画
    private void addPreDrawListener(final View view) {
        view.getViewTreeObserver().addOnPreDrawListener(new TransitionPreDrawListener(this, view));
    }

    /**
     * When a usable file exists, its path is recorded on the attachment and the file is copied to
     * the gallery. When none exists, the original-size URL is downloaded asynchronously instead.
     */
    public void saveOriginPic(Attachment attachment) {
        String path = getLocalOrCachedPath(attachment);
        if (!TextUtils.isEmpty(path)) {
            attachment.localPath = path;
            AttachmentUtils.saveMediaToGallery(path, attachment.filename, attachment.mimeType);
        } else {
            AttachmentUtils.downloadImageAsync(attachment.getOriginUrl(), true, true);
        }
    }

    private String getLocalOrCachedPath(Attachment attachment) {
        String path = "";
        if (attachment != null) {
            if (!TextUtils.isEmpty(attachment.localPath) && new File(attachment.localPath).exists()) {
                path = attachment.localPath;
            } else if (!TextUtils.isEmpty(attachment.url)) {
                File file = FrescoImageLoader.getCacheFile(attachment.url);
                if (file != null && file.exists()) {
                    path = file.getAbsolutePath();
                } else {
                    // Second cache key, tried only when the plain URL has no cached file.
                    file = FrescoImageLoader.getCacheFile(attachment.getUrl() + "@style@160");
                    if (file != null && file.exists()) {
                        path = file.getAbsolutePath();
                    }
                }
            }
        }

        return path;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the loader thread and clears every pending message. The null token removes all of
        // them, so nothing queued runs after the fragment is destroyed.
        mThread.destroy();
        mHandler.removeCallbacksAndMessages(null);
    }

    public void finishBrowse() {
        Logger.logWarnTagged(TAG, "LargePicViewTrace finish");
        if (mFinishActivity) {
            // Stops animations, cancels any running enter animation and releases pager items
            // before leaving.
            if (!mHasFinished) {
                mAdapter.stopAnimations();
                mHasFinished = true;
                if (mSet != null) {
                    mSet.cancel();
                }
                mAdapter.releaseItems();
                //如果是长图或当前页不是初始页就直接销毁
                if (isLongGraphics || mPageIndex != mAdapter.getCurrentPosition()) {
                    // Closes right away with a zoom-out when the image is long or the user swiped
                    // away from the first page, since the floating view only matches the page it
                    // was opened on.
                    getActivity().finish();
                    getActivity().overridePendingTransition(0, R.anim.zoom_out);
                } else {
                    // Otherwise the close is deferred 10 ms so it can run the exit animation.
                    finishAfterDelay();
                }
            }
        } else {
            // In embedded mode, without the finish-activity flag, the fragment just pops itself
            // synchronously.
            getActivity().getSupportFragmentManager().popBackStackImmediate();
        }
    }

    public boolean canLoadMore() {
        finishBrowse();
        return true;
    }

    protected void setPicLoader(IPicLoader picLoader) {
        mPicLoader = picLoader;
    }

    protected void setAttachment(Attachment attachment) {
        mCurrentAttachment = attachment;
    }

    protected void setShareBean(ImageBrowseShareBean shareBean) {
        mShareBean = shareBean;
    }

    /**
     * Picks a size source for the current attachment, builds the floating image view sized and
     * placed over the share bean's rectangle, and works out the scales for the enter animation.
     */
    protected void loadImage() {
        isLongGraphics = ImageUtils.isGifPath(mCurrentAttachment.getUrl());

        // Long images skip the floating view and animation. They are shown at once on black with a
        // zoom-in transition, and mGifImageView stays null.
        if (isLongGraphics) {
            mLargePicGroupView.setBackgroundColor(getResources().getColor(R.color.black));
            showImmediately();
            getActivity().overridePendingTransition(R.anim.zoom_in, 0);
            return;
        }

        mGifImageView = new BaseImageView(getActivity());
        if (!TextUtils.isEmpty(mCurrentAttachment.getUrl())) {
            if (mCurrentAttachment.getUrl().startsWith("http")) {
                // Loads the middle-size image with the small one as a low-resolution placeholder,
                // without auto-playing animations.
                UriRequest request = new UriRequest(mCurrentAttachment.getMiddlePicUrl());
                request.setLowResUri(Uri.parse(mCurrentAttachment.getSmallPicUrl()));
                if (isLongGraphics) {
                    request.setActualScaleType(com.facebook.drawee.drawable.ScalingUtils.ScaleType.FIT_CENTER);
                } else {
                    request.setActualScaleType(com.facebook.drawee.drawable.ScalingUtils.ScaleType.FIT_XY);
                }
                request.setAutoPlayAnimations(false);
                FrescoImageLoader.loadImage(mGifImageView, request);

                if (!TextUtils.isEmpty(mCurrentAttachment.getUrl())) {
                    // Real pixel size comes from the cached middle image, or the small one if that
                    // is missing. When neither is cached, width and height stay as they were.
                    File file = LargePicItemView.getCacheFile(mCurrentAttachment.getMiddlePicUrl());
                    if (file == null || !file.exists()) {
                        file = LargePicItemView.getCacheFile(mCurrentAttachment.getSmallPicUrl());
                    }

                    if (file != null && file.exists()) {
                        int[] size = LargePicItemView.decodeImageSize(Uri.fromFile(file));
                        mCurrentAttachment.width = size[0];
                        mCurrentAttachment.height = size[1];
                    }
                }
            } else if (mCurrentAttachment.getUrl().startsWith("file")) {
                try {
                    // Turns a file URI into a File. A malformed URI is logged and the attachment
                    // is left unchanged.
                    URI uri = new URI(mCurrentAttachment.getUrl());
                    File file = new File(uri);
                    if (file.exists()) {
                        mCurrentAttachment.localPath = file.getAbsolutePath();

                        FileRequest request = new FileRequest(mCurrentAttachment.localPath);
                        if (isLongGraphics) {
                            request.setActualScaleType(com.facebook.drawee.drawable.ScalingUtils.ScaleType.FIT_CENTER);
                        } else {
                            request.setActualScaleType(com.facebook.drawee.drawable.ScalingUtils.ScaleType.FIT_XY);
                        }
                        request.setAutoPlayAnimations(false);
                        FrescoImageLoader.loadImage(mGifImageView, request);

                        int[] size = LargePicItemView.decodeImageSize(Uri.fromFile(file));
                        mCurrentAttachment.width = size[0];
                        mCurrentAttachment.height = size[1];
                    }
                } catch (URISyntaxException exception) {
                    Logger.logMiLiveThrowable(exception);
                }
            }
        }
        // 长图计算动画开始比例

        mImageWidth = mShareBean.getWidth() != 0 ? mShareBean.getWidth() : 320;
        // When decoding gave no width, the thumbnail's own size is used, so the ratio falls back
        // to the share bean's shape.
        mImageHeight = mShareBean.getHeight() != 0 ? mShareBean.getHeight() : 320;
        if (mCurrentAttachment.getWidth() == 0) {
            mCurrentAttachment.setWidth((int) mShareBean.getWidth());
            mCurrentAttachment.setHeight((int) mShareBean.getHeight());
        }
        // Ratio of height to width. For example, 800×1600 gives 2.0.
        float whScale = mCurrentAttachment.getHeight() / (mCurrentAttachment.getWidth() * 1.0f);
        if (isLongGraphics) {
            mImageHeight = mImageWidth * whScale;
        }
        // For example, a 160px-wide thumbnail on a 1080px-wide screen gives mScaleX = 6.75. With
        // ratio 2.0, fullImageHeight = 2160 and mScaleY = 2160 / 160 = 13.5.
        mScaleX = (float) ServiceLocator.getDisplayInfo().getScreenWidth() / mImageWidth;
        fullImageHeight = whScale * ServiceLocator.getDisplayInfo().getScreenWidth();
        mScaleY = fullImageHeight / mImageHeight;

        RelativeLayout.LayoutParams params = new RelativeLayout.
                LayoutParams((int) mImageWidth, (int) mImageHeight);
        mGifImageView.setLayoutParams(params);
        // Margins pin the view to the thumbnail rectangle. At x=100, y=200, size 160 on a
        // 1080×1920 screen, they are 100, 200, 820 and 1560. They are set on the params object
        // already assigned above, before the view is added.
        params.setMargins((int) mShareBean.getX(), (int) mShareBean.getY(),
                (int) (ServiceLocator.getDisplayInfo().getScreenWidth() - (mShareBean.getX() + mImageWidth)),
                (int) (ServiceLocator.getDisplayInfo().getScreenHeight() - (mShareBean.getY() + mImageHeight)));
        mLargePicGroupView.addView(mGifImageView);
        mLargePicGroupView.setVisibility(View.VISIBLE);
        mGifImageView.setVisibility(View.VISIBLE);

        // Posted 10 ms later on a new Handler tied to the calling thread's looper.
        new Handler().postDelayed(new FragmentUpdateRunnable(this), 10);
    }

    protected void calculateTranslation() {
        // Horizontal distance from the thumbnail centre to the screen centre. With x=100 and width
        // 160 on a 1080px screen, 540 − 180 = 360.
        mHXMove = ServiceLocator.getDisplayInfo().getScreenWidth() / 2
                - (mShareBean.getX() + mImageWidth / 2.0f);
        mHYMove = ServiceLocator.getDisplayInfo().getScreenHeight();

        // For an image taller than the screen, its full height is used in place of the screen
        // height. For example, 2160 > 1920 gives 1080 − (200 + 80) = 800.
        if (fullImageHeight > ServiceLocator.getDisplayInfo().getScreenHeight()) {
            mHYMove = fullImageHeight;
        }
        mHYMove = mHYMove / 2.0f
                - (mShareBean.getY() + mImageHeight / 2.0f);
        startEnterAnimation();
    }

    private void startEnterAnimation() {
        mViewPager.setVisibility(View.VISIBLE);
        mLargePicGroupView.setBackgroundColor(getResources().getColor(R.color.black));
        mSet = new AnimatorSet();
        // Every animator runs 300 ms. Translation starts from the view's current value, scale
        // grows from 1 to the full-screen factors, and the pager and container fade from 0 to 0.5.
        mSet.playTogether(
                ObjectAnimator.ofFloat(mGifImageView, "translationX", mHXMove).setDuration(300),
                ObjectAnimator.ofFloat(mGifImageView, "translationY", mHYMove).setDuration(300),
                ObjectAnimator.ofFloat(mViewPager, "alpha", 0f, 0.1f, 0.2f, 0.5f).setDuration(300),
                ObjectAnimator.ofFloat(mLargePicGroupView, "alpha", 0f, 0.1f, 0.2f, 0.5f).setDuration(300),
                ObjectAnimator.ofFloat(mGifImageView, "scaleX", 1.0f, mScaleX).setDuration(300),
                ObjectAnimator.ofFloat(mGifImageView, "scaleY", 1.0f, mScaleY).setDuration(300));
        mSet.addListener(new EnterAnimationListener(this));
        mSet.start();
    }

    /**
     * 延时执行退出动画
     */
    protected void finishAfterDelay() {
        new Handler().postDelayed(new FragmentDeferredRunnable(this), 10);
    }

    //动画退出
    void startExitAnimation() {
        // Without a share bean or floating view there is nothing to animate back, so the activity
        // closes with no transition.
        if (mShareBean == null || mGifImageView == null) {
            finishWithoutAnimation();
            return;
        }
        mLargePicGroupView.setBackgroundColor(getResources().getColor(R.color.transparent));
        mViewPager.setAlpha(0);
        mGifImageView.setVisibility(View.VISIBLE);
        AnimatorSet set1 = new AnimatorSet();
        // A 100 ms reverse of the enter animation. The view fades out, returns to the
        // mStartX/mStartY translation and shrinks to scale 1, while the transparent background and
        // hidden pager reveal the screen behind.
        set1.playTogether(ObjectAnimator.
                        ofFloat(mGifImageView, "alpha", 1.0f, 0)
                        .setDuration(100),
                ObjectAnimator.ofFloat(mGifImageView, "translationX", mStartX).setDuration(100),
                ObjectAnimator.ofFloat(mGifImageView, "translationY", mStartY).setDuration(100),
                ObjectAnimator.ofFloat(mGifImageView, "scaleX", mScaleX, 1.0f).setDuration(100),
                ObjectAnimator.ofFloat(mGifImageView, "scaleY", mScaleY, 1.0f).setDuration(100));
        set1.addListener(new ExitAnimationListener(this));
        set1.start();
    }

    protected void showImmediately() {
        // Does nothing once finishBrowse has begun, so a late call cannot bring the browser back.
        if (mHasFinished) {
            return;
        }

        mLargePicGroupView.setVisibility(View.VISIBLE);
        mLargePicGroupView.setAlpha(1.0f);

        mViewPager.setVisibility(View.VISIBLE);
        mViewPager.setAlpha(1.0f);
        // The floating view exists only when loadImage did not take the long-image path.
        if (mGifImageView != null) {
            mGifImageView.setVisibility(View.GONE);
        }
    }

    /**
     * Hides both views before finishing, and passes 0,0 so no window transition plays.
     */
    protected void finishWithoutAnimation() {
        mLargePicGroupView.setVisibility(View.GONE);
        mViewPager.setVisibility(View.GONE);
        getActivity().finish();
        getActivity().overridePendingTransition(0, 0);
    }
}

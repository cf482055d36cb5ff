/*
 * A paged share panel for the end-of-live screen. It splits the static shareIcons list into pages
 * of six EndLiveShareItem views inside a ViewPager, with indicator dots when there are two or more
 * pages. On creation it registers with EventBus and deletes any old screenshot on an IO thread.
 * bindShareData later creates the ShareHelper and passes the share data to every page. On a
 * TakeScreenShot event it saves the root view's drawing cache to a file on an IO thread, shares
 * that file to the requested type and posts PrepareScreenShotFinish. Items use isScreenshotReady
 * and getFilePath to reuse an existing file.
 */
package com.evteria.live.video.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.common.base.BaseActivity;
import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.common.utils.storage.StorageHelper;
import com.mi.live.data.user.User;
import com.trello.rxlifecycle3.android.ActivityEvent;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.main.R;
import com.evteria.live.proto.Share.TagTail;
import com.evteria.live.video.view.bottom.ShareHelper;
import com.evteria.live.video.view.bottom.model.PanelItem;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class EndLiveShareButtonView extends LinearLayout {
    private static final String TAG = "EndLiveShareButtonView";
    /**
     * The startup delete and the capture both use directory plus file name, so the screenshot sits
     * at one fixed path and each capture overwrites the last.
     */
    private String screenshotDir = StorageHelper.externalPath + "/share";
    private String screenshotFileName = "/screenshot_endlive.jpg";

    private WeakReference<Activity> activityRef;
    private PanelItem panelItem;
    private String filePath;
    private String shareTitle = "";
    private String liveId = "";
    private String shareContent = "";
    private String shareSubtitle = "";
    private ShareHelper shareHelper;
    private User user;
    private int sourceType;
    /**
     * Set true only after a capture is compressed into the file, and reset by deleteScreenshot. It
     * is written on an IO thread and read on the main thread.
     */
    private boolean mScreenshotReady = false;

    /**
     * Serves the prebuilt shareItemViews directly. Each page object is the view itself, which
     * isViewFromObject compares by identity.
     */
    public class SharePagerAdapter extends PagerAdapter {
        @Override
        public CharSequence getPageTitle(int position) {
            return "";
        }

        @Override
        public int getCount() {
            return shareItemViews.size();
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            return arg0 == arg1;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View view = shareItemViews.get(position);
            container.addView(view);
            return view;
        }

        /**
         * POSITION_NONE makes the pager treat every page as changed on notifyDataSetChanged and
         * instantiate it again.
         */
        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // The cast holds because instantiateItem only returns entries of shareItemViews.
            container.removeView((EndLiveShareItem) object);
        }
    }

    /**
     * Pairs of share type code and icon drawable. The first number becomes the button tag that is
     * sent as the share type. Six entries fill exactly one page.
     */
    static List<Pair<Integer, Integer>> shareIcons = new ArrayList<>();

    static {
        shareIcons.add(new Pair<Integer, Integer>(0, R.drawable.end_live_icon_share_wechat));
        shareIcons.add(new Pair<Integer, Integer>(1, R.drawable.end_live_icon_share_pengyouquan));
        shareIcons.add(new Pair<Integer, Integer>(2, R.drawable.end_live_icon_share_qq));
        shareIcons.add(new Pair<Integer, Integer>(3, R.drawable.end_live_icon_share_qzone));
        shareIcons.add(new Pair<Integer, Integer>(4, R.drawable.end_live_icon_share_weibo));
        shareIcons.add(new Pair<Integer, Integer>(11, R.drawable.end_live_icon_share_feeds));
    }

    private ViewPager viewPager;
    int pageIndex;
    List<EndLiveShareItem> shareItemViews = new ArrayList<>();
    LinearLayout pointContainer;
    View guideDot;

    private SharePagerAdapter pagerAdapter;

    public EndLiveShareButtonView(Context context) {
        super(context);
        initView(context);
    }

    public EndLiveShareButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public EndLiveShareButtonView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Runs on an IO thread from initView. The path and the ready flag are cleared even when no
     * file existed, so the first click always asks for a fresh capture.
     */
    private void deleteScreenshot() {
        File file = new File(screenshotDir + screenshotFileName);
        if (file.exists()) {
            file.delete();
        }
        filePath = "";
        mScreenshotReady = false;
    }

    public boolean isScreenshotReady() {
        return mScreenshotReady;
    }

    public String getFilePath() {
        return filePath;
    }

    private void initView(Context context) {
        // Registered here and unregistered in onDetachedFromWindow. The context must be both an
        // Activity and a BaseActivity, because it is cast to each.
        EventBus.getDefault().register(this);
        inflate(context, R.layout.endlive_share_button_view, this);
        this.activityRef = new WeakReference<>(((Activity) context));
        // The old file is deleted off the main thread. The chain is bound to the activity's
        // DESTROY event, and the empty string is the value passed to EndLiveShareSubscriber.
        Observable.create((ObservableOnSubscribe<String>) emitter -> {
            deleteScreenshot();
            emitter.onNext("");
            emitter.onComplete();
        })
                .subscribeOn(Schedulers.io())
                .compose(((BaseActivity) getContext()).bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new EndLiveShareSubscriber(this));

        ButterKnife.bind(this);
        initViews();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(final EventClass.TakeScreenShot event) {
        Logger.logVerboseTagged(TAG, "onEventMainThread EventClass.ScreenShot");
        if (event != null) {
            View rootView = getRootView();
            // The root view's drawing cache is copied with createBitmap, so the IO thread writes a
            // copy and not the view's cache bitmap. A null cache leads to the error branch below.
            rootView.setDrawingCacheEnabled(true);
            rootView.buildDrawingCache();
            Bitmap cache = rootView.getDrawingCache();
            final Bitmap bitmap = cache != null ? Bitmap.createBitmap(cache) : null;
            Observable.create((ObservableOnSubscribe<String>) emitter -> {
                File dir = new File(screenshotDir);
                if (!dir.exists()) {
                    dir.mkdirs();
                }
                // filePath is set before writing, so it names the fixed path even if compression
                // fails. mScreenshotReady is what marks a successful write.
                filePath = screenshotDir + screenshotFileName;

                if (bitmap != null) {
                    FileOutputStream fOut = null;
                    try {
                        fOut = new FileOutputStream(filePath);
                        // Written as PNG; the quality value of 100 has no effect on PNG output.
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, fOut);
                        mScreenshotReady = true;
                        if (fOut != null)
                            fOut.close();
                        emitter.onNext(filePath);
                        emitter.onComplete();
                    } catch (Exception e) {
                        emitter.onError(e);
                        e.printStackTrace();
                    }
                } else {
                    Logger.logErrorTagged(TAG, "bitmap is NULL!");
                    emitter.onError(new Exception("bitmap is NULL!"));
                }
            }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(screenshotPath -> {
                        shareToPlatform(event.value, screenshotPath);
                        EventBus.getDefault().post(new EventClass.PrepareScreenShotFinish(event.value));
                    }, throwable -> Logger.logVerboseThrowable(TAG, throwable));
        }
    }

    /**
     * Type 4 goes through shareImageToWeibo with title, content and user; every other type goes
     * through shareImage. shareHelper must have been created by bindShareData.
     */
    private void shareToPlatform(int shareType, String screenshotPath) {
        if (shareType != 4) {
            shareHelper.shareImage(shareContent, "", liveId, screenshotPath, shareType, 1, panelItem);
        } else {
            shareHelper.shareImageToWeibo(shareType, liveId, screenshotPath, shareTitle, shareContent, user, panelItem);
        }
    }

    private void initViews() {
        viewPager = (ViewPager) findViewById(R.id.view_pager);
        pointContainer = (LinearLayout) findViewById(R.id.ll_container);
        guideDot = findViewById(R.id.v_guide_white_point);
        pointContainer.getViewTreeObserver().addOnGlobalLayoutListener(new EndLiveShareLayoutListener(this));
        viewPager.setOnPageChangeListener(new EndLiveSharePageChangeListener(this));

        // pageCount is the ceiling of size/6. With the six icons here it is 1. Seven icons would
        // give 2, with the second page holding subList(6, 7).
        int size = shareIcons.size();
        int pageCount = size / 6;
        if (size % 6 != 0) {
            pageCount++;
        }
        for (int i = 0; i < pageCount; i++) {
            EndLiveShareItem item = new EndLiveShareItem(getContext());
            // The end index is clamped to the list size, so the last page takes whatever icons
            // remain.
            item.setShareItems(shareIcons.subList(i * 6, (i + 1) * 6 > shareIcons.size() ? shareIcons.size() : (i + 1) * 6));
            shareItemViews.add(item);
        }

        // Dots appear only when there are several pages. With one page, both the dot row and the
        // guide dot are hidden.
        if (pageCount >= 2) {
            addPageIndicators(pageCount);
        } else {
            pointContainer.setVisibility(GONE);
            guideDot.setVisibility(GONE);
        }

        pagerAdapter = new SharePagerAdapter();
        viewPager.setAdapter(pagerAdapter);
        viewPager.setCurrentItem(0);
    }

    /**
     * Adds one 3 dp gray dot per page, each after the first with an 8 dp left margin. It takes the
     * activity from activityRef, so it relies on release not having run.
     */
    private void addPageIndicators(int dynamicPageCount) {
        for (int i = 0; i < dynamicPageCount; i++) {
            View view = new View(activityRef.get());
            view.setBackgroundResource(R.drawable.shape_point_gray);
            LayoutParams params = new LayoutParams(
                    ServiceLocator.getDisplayInfo().dpToPx(3f),
                    ServiceLocator.getDisplayInfo().dpToPx(3f));
            if (i > 0) {
                params.leftMargin = ServiceLocator.getDisplayInfo().dpToPx(8f);
            }
            view.setLayoutParams(params);
            pointContainer.addView(view);
        }
    }

    public void setShareTagTailMap(List<TagTail> tagTails) {
        // Ignored when the list is null or empty, or before bindShareData has created the helper,
        // so call order matters.
        if (tagTails == null || tagTails.size() <= 0 || shareHelper == null) {
            return;
        }
        shareHelper.setTagTails(tagTails);
    }

    public void bindShareData(User user, String liveId, String shareTitle,
                              String shareContent, int sourceType, PanelItem panelItem) {
        this.user = user;
        this.liveId = liveId;
        this.shareTitle = shareTitle;
        this.shareContent = shareContent;
        this.sourceType = sourceType;
        this.panelItem = panelItem;
        // A new ShareHelper is made on every bind and handed to each page item, so the panel and
        // all items use one instance. The activity comes from the weak reference.
        this.shareHelper = new ShareHelper(this.activityRef.get());
        this.shareHelper.setShareOptions(3, false, null);
        for (EndLiveShareItem item : shareItemViews) {
            item.setShareInfo(this, this.user, this.liveId, shareSubtitle, this.shareContent, this.sourceType, panelItem, shareHelper);
        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (shareHelper != null) {
            // Routes results by request code to the matching helper method. Unknown codes, and any
            // call before bindShareData, are ignored.
            switch (requestCode) {
                case 2001:
                    shareHelper.handleLegacyActivityResultD(requestCode, resultCode, data);
                    break;
                case 3001:
                    shareHelper.handleLegacyActivityResultE(requestCode, resultCode, data);
                    break;
                case 64207:
                    shareHelper.onFacebookActivityResult(requestCode, resultCode, data);
                    break;
                case 201:
                    shareHelper.onTwitterActivityResult(requestCode, resultCode, data);
                    break;
                case 10103:
                case 10104:
                    shareHelper.onQqActivityResult(requestCode, resultCode, data);
                    break;
                default:
                    break;
            }
        }
    }

    public void release() {
        // After this activityRef is null, so bindShareData and addPageIndicators must not run
        // again.
        this.activityRef.clear();
        this.activityRef = null;
        if (shareHelper != null) {
            shareHelper.release();
        }

        for (EndLiveShareItem item : shareItemViews) {
            if (item != null) {
                item.release();
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Ends the EventBus subscription started in initView.
        EventBus.getDefault().unregister(this);
    }
}

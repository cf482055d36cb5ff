/*
 * Shows up to eight share icons and shares a screenshot of the screen, plus the stored link and
 * title, through a ShareHelper. setShareInfo must run first: it stores the share data and creates
 * the helper that clicks, tag tails and activity results depend on. A click shares at once when a
 * saved screenshot exists. Otherwise it posts PrepareScreenShot over EventBus, and the share
 * happens later in onEventMainThread, after a TakeScreenShot event triggers the capture and write.
 * The view registers with EventBus when built, deletes any old screenshot on an io thread, and
 * unregisters when detached.
 */
package com.evteria.live.video.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.common.base.BaseActivity;
import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.common.utils.storage.StorageHelper;
import com.mi.live.data.user.User;
import com.trello.rxlifecycle3.android.ActivityEvent;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.main.R;
import com.evteria.live.proto.Share.TagTail;
import com.evteria.live.statistics.StatisticsManager2;
import com.evteria.live.video.view.bottom.ShareHelper;
import com.evteria.live.video.view.bottom.model.PanelItem;
import com.evteria.live.view.ShareToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ShareButtonView extends LinearLayout implements View.OnClickListener {
    private final static String TAG = "ShareButtonView";

    /**
     * Slot i of the layout pairs with shareButtons[i]. The type lists fill slots from index 0
     * upward, so with 7 or 6 types the last one or two slots get no tag and are not made visible
     * here.
     */
    private final static int[] shareBtnIds = new int[]{R.id.share_btn1, R.id.share_btn2, R.id.share_btn3, R.id.share_btn4,
            R.id.share_btn5, R.id.share_btn6, R.id.share_btn7, R.id.share_btn8};

    // 微信 微信朋友圈 QQ QQ空间 微博 facebook twitter ins whatsApp
    private final static int[] shareIconRes = new int[]{R.drawable.end_live_icon_share_wechat,
            R.drawable.end_live_icon_share_pengyouquan, R.drawable.end_live_icon_share_qq, R.drawable.end_live_icon_share_qzone,
            R.drawable.end_live_icon_share_weibo,
            R.drawable.live_begin_icon_share_facebook_bg, R.drawable.live_begin_icon_share_twitter_bg, R.drawable.live_begin_icon_share_instagram_bg,
            R.drawable.live_begin_icon_share_whatsapp_bg, R.drawable.end_live_icon_share_miliao, R.drawable.end_live_icon_share_weiguangbo, R.drawable.end_live_icon_share_feeds};

    // shareIconRes 中的下标
    private final static int[] ownerShareTypes = new int[]{11, 0, 1, 2, 3, 4, 9};

    // shareIconRes 中的下标
    private final static int[] visitorShareTypes = new int[]{8, 5, 6, 7, 0, 1};

    /**
     * Null until setShareInfo. doShare and the slot listeners use it without a check, so
     * setShareInfo has to be called before any share.
     */
    private ShareHelper shareController;
    private Activity activity;
    private PanelItem shareCallback;

    ShareToast shareMenu;

    /**
     * Indexed like shareIconRes (12 entries). Nothing in this class writes it, so each button
     * starts unselected.
     */
    private boolean[] selectedStates = new boolean[12];

    private ImageView[] shareButtons = new ImageView[8];
    private User owner;
    int imageSize;

    /**
     * Only the value 2 matters here: it adds a statistics report on each share made through
     * onClick.
     */
    private int liveType;
    private String location = "";
    private String shareUrl = "";
    private String liveTitle = "";
    private String liveCoverUrl = "";
    private long avatarTimestamp;

    /**
     * Evaluated at construction from StorageHelper.externalPath. The screenshot file is always
     * shareDir + screenshotFileName, both when it is written and when it is cleared.
     */
    private String shareDir = StorageHelper.externalPath + "/Xiaomi/WALI_LIVE/share";
    private String screenshotFileName = "/screenshot_endlive.jpg";
    private String screenshotPath;
    /**
     * Set true only after a write in onEventMainThread, and reset by clearScreenshot. It decides
     * whether a click shares directly or requests a capture.
     */
    private boolean screenshotReady = false; // 本地截图是否完成的标识

    public ShareButtonView(Context context) {
        super(context);
        initView(context);
    }

    public ShareButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ShareButtonView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    // 通过数组打开share按钮
    private void setupShareButton(int btnIndex, int shareStyleIndex) {
        // Binds slot btnIndex to icon shareStyleIndex and stores that index as an Integer tag,
        // which the click handlers read back as the share type. For example, (0, 11) shows
        // shareIconRes[11] on share_btn1 and tags it 11.
        shareButtons[btnIndex] = (ImageView) findViewById(shareBtnIds[btnIndex]);
        shareButtons[btnIndex].setImageResource(shareIconRes[shareStyleIndex]);
        shareButtons[btnIndex].setTag(shareStyleIndex);
        shareButtons[btnIndex].setSelected(selectedStates[shareStyleIndex]);
        shareButtons[btnIndex].setVisibility(VISIBLE);
    }

    /**
     * Shares using the Integer tag written by setupShareButton. The fast-double-click check and
     * the null-tag check run first. The method then returns quietly until setShareInfo has
     * supplied an owner and activity, and also after release has cleared the activity.
     */
    @Override
    public void onClick(View v) {
        if (ServiceLocator.getIntentUtils().isFastDoubleClick() || v.getTag() == null) {
            return;
        }

        try {
            // Tags are Integers, so String.valueOf followed by parsing gives back the same number.
            // A non-numeric tag throws NumberFormatException, which is caught below and only
            // logged.
            int sharetag = Integer.valueOf(String.valueOf(v.getTag()));
            if (owner == null || activity == null) {
                return;
            }

            // 密码直播结束页第三方分享量
            if (liveType == 2) {
                StatisticsManager2.getInstance().report("ml_app", "password_live_end_share", 1L);
            }
            if (shareMenu.isShowing()) {
                shareMenu.dismiss();
            }
            // Without a saved screenshot the share is deferred. It then happens in
            // onEventMainThread, with the type taken from the TakeScreenShot event's value.
            if (!screenshotReady) {
                EventBus.getDefault().post(new EventClass.PrepareScreenShot(sharetag));
            } else {
                doShare(sharetag, screenshotPath);
            }
        } catch (NumberFormatException e) {
            Logger.logThrowable(TAG, e);
        }
    }

    /**
     * 等待获取分享的地址并且生成完成后， 再去分享
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(final EventClass.TakeScreenShot event) {
        Logger.logVerboseTagged(TAG, "onEventMainThread EventClass.ScreenShot");
        if (event != null) {
            // Captures the root view's drawing cache on the main thread, then writes a copy to
            // shareDir as PNG on an io thread (quality 100 has no effect for PNG). Any failure is
            // only logged and nothing is shared.
            View dView = getRootView();
            dView.setDrawingCacheEnabled(true);
            dView.buildDrawingCache();
            Bitmap cache = dView.getDrawingCache();
            final Bitmap bitmap = cache != null ? cache.copy(Bitmap.Config.ARGB_8888, false) : null;
            // The mkdirs result is ignored. If the folder cannot be made, FileOutputStream throws
            // and the error reaches the logger through onError.
            Observable.create((ObservableOnSubscribe<String>) emitter -> {
                File dir = new File(shareDir);
                if (!dir.exists()) {
                    dir.mkdirs();
                }
                // Set before the write, so screenshotPath can point to a file that is not yet
                // written. Readers check screenshotReady instead.
                screenshotPath = shareDir + screenshotFileName;

                if (bitmap != null) {
                    try {
                        FileOutputStream outputStream = new FileOutputStream(screenshotPath);
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
                        // Set after compress and before close, on the io thread. From then on,
                        // clicks share the existing file instead of posting PrepareScreenShot.
                        screenshotReady = true;
                        if (outputStream != null) {
                            outputStream.close();
                        }
                        emitter.onNext(screenshotPath);
                        emitter.onComplete();
                    } catch (Exception e) {
                        emitter.onError(e);
                        e.printStackTrace();
                    }
                } else {
                    Logger.logErrorTagged(TAG, "bitmap is NULL!");
                    emitter.onError(new Exception("bitmap is NULL!"));
                }
            }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(path -> {
                        // Runs on the main thread after the write. It shares the file and then
                        // posts PrepareScreenShotFinish with the same type, so the finish event
                        // comes after the share call.
                        doShare(event.value, path);
                        EventBus.getDefault().post(new EventClass.PrepareScreenShotFinish(event.value));
                    },
                    throwable -> Logger.logVerboseThrowable(TAG, throwable));

        }
    }

    /**
     * 调用底层分享方法
     */
    private void doShare(int val, String imagePath) {
        // Type 4 goes through share, which also receives location and owner. Every other type goes
        // through shareToPlatform with an empty second text and the constant 1. For example, tag
        // 11 from the first owner slot takes the shareToPlatform path.
        if (val != 4) {
            shareController.shareToPlatform(liveTitle, "", shareUrl, imagePath, val, 1, shareCallback);
        } else {
            shareController.share(val, shareUrl, imagePath, location, liveTitle, owner, shareCallback);
        }
    }

    /**
     * Deletes the saved screenshot and resets the path and flag, so the next click requests a
     * fresh capture. It is called from initView on an io thread.
     */
    private void clearScreenshot() {
        if (new File(shareDir + screenshotFileName).exists()) {
            (new File(shareDir + screenshotFileName)).delete();
        }
        screenshotPath = "";
        screenshotReady = false;
    }

    private void initView(Context context) {
        // Registered here and unregistered only in onDetachedFromWindow, so the view receives
        // TakeScreenShot events from construction until detach.
        EventBus.getDefault().register(this);
        inflate(context, R.layout.share_button_view, this);

        // 在启动时进行删除截图操作
        Observable.create((ObservableOnSubscribe<String>) emitter -> {
            // Runs on an io thread. The context must be a BaseActivity because of the cast in the
            // chain, otherwise construction throws ClassCastException. The chain is disposed when
            // that activity is destroyed.
            clearScreenshot();
            emitter.onNext("");
            emitter.onComplete();
        }).subscribeOn(Schedulers.io())
                .compose(((BaseActivity) getContext()).bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    // All four callbacks are empty, so a failure while deleting the old file goes
                    // unnoticed.
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(String s) {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });

        // These listeners replace any onClick set elsewhere and always use shareToWeibo, whatever
        // the type. Until screenshotReady they request a screenshot, and the unboxing throws if a slot was
        // left without a tag.
        findViewById(R.id.share_btn1).setOnClickListener(
                new OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        if (ServiceLocator.getIntentUtils().isFastDoubleClick()) {
                            return;
                        }

                        ShareButtonView.this.shareMenu.dismiss();
                        // Reads the type back from the slot's tag. With the owner list, share_btn1
                        // yields 11.
                        int shareType = (Integer) findViewById(R.id.share_btn1).getTag();

                        // Unlike the class-level onClick, this path skips doShare and never checks
                        // owner or activity, so it calls share for every type, including 4.
                        if (screenshotReady) {
                            shareController.share(shareType, shareUrl, screenshotPath, location, liveTitle, owner, shareCallback);
                        } else {
                            EventBus.getDefault().post(new EventClass.PrepareScreenShot(shareType));
                        }
                    }

                });
        findViewById(R.id.share_btn2).setOnClickListener(
                new OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        if (ServiceLocator.getIntentUtils().isFastDoubleClick()) {
                            return;
                        }

                        ShareButtonView.this.shareMenu.dismiss();
                        // Same flow as share_btn1. With the owner list this slot's tag is
                        // ownerShareTypes[1], which is 0.
                        int shareType = (Integer) findViewById(R.id.share_btn2).getTag();
                        if (screenshotReady) {
                            shareController.share(shareType, shareUrl, screenshotPath, location, liveTitle, owner, shareCallback);
                        } else {
                            EventBus.getDefault().post(new EventClass.PrepareScreenShot(shareType));
                        }
                    }

                });
        findViewById(R.id.share_btn3).setOnClickListener(
                new OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        if (ServiceLocator.getIntentUtils().isFastDoubleClick()) {
                            return;
                        }

                        ShareButtonView.this.shareMenu.dismiss();
                        int shareType = (Integer) findViewById(R.id.share_btn3).getTag();
                        if (screenshotReady) {
                            shareController.share(shareType,
                                    shareUrl, screenshotPath, location, liveTitle, owner, shareCallback);
                        } else {
                            EventBus.getDefault().post(new EventClass.PrepareScreenShot(shareType));
                        }
                    }

                });
        findViewById(R.id.share_btn4).setOnClickListener(
                new OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        if (ServiceLocator.getIntentUtils().isFastDoubleClick()) {
                            return;
                        }

                        ShareButtonView.this.shareMenu.dismiss();
                        int shareType = (Integer) findViewById(R.id.share_btn4).getTag();
                        if (screenshotReady) {
                            shareController.share(shareType, shareUrl, screenshotPath, location, liveTitle, owner, shareCallback);
                        } else {
                            EventBus.getDefault().post(new EventClass.PrepareScreenShot(shareType));
                        }
                    }

                });
        findViewById(R.id.share_btn5).setOnClickListener(
                new OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        if (ServiceLocator.getIntentUtils().isFastDoubleClick()) {
                            return;
                        }

                        ShareButtonView.this.shareMenu.dismiss();
                        int shareType = (Integer) findViewById(R.id.share_btn5).getTag();
                        if (screenshotReady) {
                            shareController.share(shareType, shareUrl, screenshotPath, location, liveTitle, owner, shareCallback);
                        } else {
                            EventBus.getDefault().post(new EventClass.PrepareScreenShot(shareType));
                        }
                    }

                });
        findViewById(R.id.share_btn6).setOnClickListener(
                new OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        if (ServiceLocator.getIntentUtils().isFastDoubleClick()) {
                            return;
                        }

                        ShareButtonView.this.shareMenu.dismiss();
                        int shareType = (Integer) findViewById(R.id.share_btn6).getTag();
                        if (screenshotReady) {
                            shareController.share(shareType, shareUrl, screenshotPath, location, liveTitle, owner, shareCallback);
                        } else {
                            EventBus.getDefault().post(new EventClass.PrepareScreenShot(shareType));
                        }
                    }

                });
        findViewById(R.id.share_btn7).setOnClickListener(
                new OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        if (ServiceLocator.getIntentUtils().isFastDoubleClick()) {
                            return;
                        }

                        ShareButtonView.this.shareMenu.dismiss();
                        int shareType = (Integer) findViewById(R.id.share_btn7).getTag();
                        if (screenshotReady) {
                            shareController.share(shareType, shareUrl, screenshotPath, location, liveTitle, owner, shareCallback);
                        } else {
                            EventBus.getDefault().post(new EventClass.PrepareScreenShot(shareType));
                        }
                    }

                });
        findViewById(R.id.share_btn8).setOnClickListener(
                new OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        if (ServiceLocator.getIntentUtils().isFastDoubleClick()) {
                            return;
                        }

                        ShareButtonView.this.shareMenu.dismiss();
                        int shareType = (Integer) findViewById(R.id.share_btn8).getTag();
                        if (screenshotReady) {
                            shareController.share(shareType, shareUrl, screenshotPath, location, liveTitle, owner, shareCallback);
                        } else {
                            EventBus.getDefault().post(new EventClass.PrepareScreenShot(shareType));
                        }
                    }

                });

        // Buttons are configured after the listeners are attached. Both only need the inflated
        // layout, and tags are read only at click time, so the order between them does not matter.
        setupShareButtons();
        float density = ServiceLocator.getDisplayInfo().getDensity();
        // Density picks one of three dimensions, with higher density getting the smaller resource.
        // For example, 3.0 gives view_dimen_220, 2.75 gives view_dimen_230 and 2.0 gives
        // view_dimen_240.
        if (density >= 3.0f) {
            imageSize = (int) getResources().getDimension(R.dimen.view_dimen_220);
        } else if (density >= 2.5) {
            imageSize = (int) getResources().getDimension(R.dimen.view_dimen_230);
        } else {
            imageSize = (int) getResources().getDimension(R.dimen.view_dimen_240);
        }
    }

    private void setupShareButtons() {
        // The owner list is chosen when isChinaRegion returns true: its 7 types fill slots 0 to 6,
        // starting with icon index 11. Otherwise 6 types fill slots 0 to 5, starting with icon
        // index 8.
        boolean isOwner = ServiceLocator.getIntentUtils().isChinaRegion();
        int count = isOwner ? ownerShareTypes.length : visitorShareTypes.length;
        for (int i = 0; i < count; i++) {
            setupShareButton(i, isOwner ? ownerShareTypes[i] : visitorShareTypes[i]);
        }
    }

    /**
     * 设置分享trick
     */
    public void setShareTagTailMap(List<TagTail> shareTagTailMap) {
        // Null or empty lists are ignored. So is any list given before setShareInfo has created
        // the helper, and such a list is not kept for later.
        if (shareTagTailMap == null || shareTagTailMap.size() <= 0) {
            return;
        }
        if (shareController != null) {
            shareController.setTagTails(shareTagTailMap);
        }
    }

    public void setShareInfo(Activity activity, User user, String shareUrl, String liveCoverUrl, String liveTitle, String location, long avatarTimestamp, int liveType) {
        // user must be non-null, because its toString is called for this log line before anything
        // is stored.
        Logger.logVerboseTagged(TAG, "owner " + user.toString() + " shareUrl " + shareUrl + " liveCoverUrl =" + liveCoverUrl + " liveTitle =" + liveTitle + " location="
                + location + "avatarTs =" + avatarTimestamp);
        this.activity = activity;
        this.owner = user;
        this.shareUrl = shareUrl;
        this.liveCoverUrl = liveCoverUrl;
        this.liveTitle = liveTitle;
        this.location = location;
        this.avatarTimestamp = avatarTimestamp;
        this.liveType = liveType;
        // Each call builds a new helper that replaces the earlier one, so tag tails set through
        // setShareTagTailMap must be set again afterwards.
        shareController = new ShareHelper(this.activity);
        shareController.setShareOptions(3, false, null);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Does nothing before setShareInfo. Otherwise each listed request code goes to its handler
        // on the helper, and other codes are ignored.
        if (shareController == null) {
            return;
        }
        switch (requestCode) {
            case 10103:
                shareController.onQqActivityResult(requestCode, resultCode, data);
                break;
            case 1:
                shareController.onWeiboActivityResult(data);
                break;
            case 64207:
                shareController.onFacebookActivityResult(requestCode, resultCode, data);
                break;
            case 201:
                shareController.onTwitterActivityResult(requestCode, resultCode, data);
                break;
            case 3001:
                shareController.handleLegacyActivityResultE(requestCode, resultCode, data);
                break;
            case 2001:
                shareController.handleLegacyActivityResultD(requestCode, resultCode, data);
                break;
            default:
                break;
        }
    }


    public void release() {
        // Clearing the activity makes the class-level onClick return early. The helper is released
        // but the field stays set, and EventBus unregistering still waits for
        // onDetachedFromWindow.
        activity = null;
        if (shareController != null) {
            shareController.release();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Pairs with the register in initView. A view that is built but never attached and
        // detached stays registered.
        EventBus.getDefault().unregister(this);
    }

}

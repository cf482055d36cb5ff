/*
 * Shows a five-button share dialog for live content and sends the chosen item to WeChat, Moments,
 * QQ, QZone or Weibo; through shareWithPlatform it can also reach Facebook, Instagram or WhatsApp.
 * show and shareWithPlatform both copy the share_* entries of a params map into fields and then
 * call share. share checks that the target app is installed, sends per-platform statistics,
 * appends a pf query parameter to the url and hands the content to that platform's helper. The
 * button listener classes route dialog clicks into onClick, which reads the platform type from the
 * view tag. When share runs to its end it reports a key from buildShareRecordKey, and Facebook
 * results come back through the EventBus handler onEvent.
 */
package com.evteria.live.dialog;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.common.base.BaseActivity;
import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.common.view.dialog.CommonAlertDialog;
import com.facebook.CallbackManager;
import com.facebook.FacebookSdk;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.ShareDialog;
import com.mi.live.data.account.MyUserInfoManager;
import com.evteria.live.account.facebook.FacebookLoginHelper;
import com.evteria.live.account.instagram.InstagramShareHelper;
import com.evteria.live.account.qq.TencentShareHelper;
import com.evteria.live.account.whatsapp.WhatsAppShare;
import com.evteria.live.account.login.WeixinShareHelper;
import com.evteria.live.account.sina.SinaAuthHelper;
import com.evteria.live.common.stat.StatisticsManager;
import com.evteria.live.main.R;
import com.evteria.live.michannel.ChannelParam;
import com.evteria.live.common.stat.StatisticsWorker;
import com.evteria.live.video.view.bottom.ShareHelper;
import com.evteria.live.video.view.bottom.model.PanelItem;

import java.lang.ref.WeakReference;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 直播分享
 */
public class ShareDialogHelper implements View.OnClickListener {
    /**
     * Log tag used for every Logger call in this class.
     */
    static final String TAG = "bj";
    /**
     * View ids of the five dialog buttons, indexed by button position, not by platform type.
     */
    private static final int[] SHARE_BUTTON_IDS = new int[]{
            R.id.share_btn1,
            R.id.share_btn2,
            R.id.share_btn3,
            R.id.share_btn4,
            R.id.share_btn5
    };
    /**
     * Top icons for each button, indexed by platform type and parallel to SHARE_TITLE_RES.
     */
    private static final int[] SHARE_ICON_RES = new int[]{
            R.drawable.web_share_weixin_bg,
            R.drawable.web_share_moments_bg,
            R.drawable.web_share_qq_bg,
            R.drawable.web_share_qzone_bg,
            R.drawable.web_share_weibo_bg
    };
    /**
     * Button labels indexed by platform type, matching SHARE_ICON_RES entry for entry.
     */
    private static final int[] SHARE_TITLE_RES = new int[]{
            R.string.weixin_friend,
            R.string.moment,
            R.string.QQ,
            R.string.qzone,
            R.string.blog
    };
    /**
     * Platform type for each button position; because it maps 0 to 0 up to 4 to 4, button i shares
     * to platform i and its tag holds that same number.
     */
    private static final int[] PLATFORM_TYPES = new int[]{
            0,
            1,
            2,
            3,
            4
    };
    /**
     * Sizes shareButtons and bounds the setup loop, so all the arrays above must keep this length.
     */
    private static final int PLATFORM_COUNT = PLATFORM_TYPES.length;
    /**
     * Built once in buildAndShowDialog and then reused by every later show call.
     */
    private CommonAlertDialog dialog;

    /**
     * Weak so the helper does not keep the activity alive; share returns at once when it is null
     * or cleared, and onClick clears it after the dialog is dismissed.
     */
    WeakReference<BaseActivity> activityRef;

    /**
     * Listener passed to show; onClick hands it to share, whereas shareWithPlatform passes its own
     * listener directly.
     */
    private PanelItem shareListener;
    private int shareMode; // 0-分享为网页模式 1-分享为图片模式
    private String title;
    private String url;
    private String desp;
    private String despWeibo;    // 新浪微博
    private String despTwitter;
    private String netImgUrl = "";
    private String localImgUrl;   //本地图片
    private String synLocalImgUrl; //合成后的本地图片


    /**
     * Raw params from the last show or shareWithPlatform call; share reads model, content_type,
     * open_from, userName and userId from it.
     */
    Map<String, String> params = null;
    private ChannelParam channelParam = null;
    private String contentType = "";
    String contentId = "";
    private String anchorId = "";

    /**
     * Created lazily by share: the QQ and WeChat helpers on the first call, the Weibo helper on
     * the first Weibo share.
     */
    private TencentShareHelper qqShareHelper;
    private WeixinShareHelper wechatShareHelper;
    private FacebookLoginHelper facebookShareHelper;
    private SinaAuthHelper weiboShareHelper;

    /**
     * Set up together with the Facebook ShareDialog; onEvent feeds activity results into it, so it
     * is null until the first Facebook share.
     */
    private CallbackManager facebookCallbackManager;

    /**
     * Filled by setupShareButton, one TextView per button position.
     */
    private TextView[] shareButtons = new TextView[PLATFORM_COUNT];

    /**
     * Binds button index to its view and gives it the icon, label and tag for platformType; the
     * tag is what onClick later parses back into the platform.
     */
    private void setupShareButton(View parent, int index, int platformType) {
        shareButtons[index] = (TextView) parent.findViewById(SHARE_BUTTON_IDS[index]);
        shareButtons[index].setCompoundDrawablesWithIntrinsicBounds(0, SHARE_ICON_RES[platformType], 0, 0);
        shareButtons[index].setText(SHARE_TITLE_RES[platformType]);
        // Stored as an Integer; onClick turns it into a String and parses it, so it must stay a
        // number.
        shareButtons[index].setTag(platformType);
        // QQ (2) and QZone (3) buttons are hidden when TencentShareHelper has no appId, and shown
        // otherwise; the other buttons keep their layout visibility.
        if(platformType == 2 || platformType == 3){
            if(TextUtils.isEmpty(TencentShareHelper.appId)){
                shareButtons[index].setVisibility(View.GONE);
            }else{
                shareButtons[index].setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Resets shareMode to 0, stores the activity, params, channel and listener, copies the share_*
     * values and then opens the dialog; a null params map keeps the values from the previous call.
     */
    public void show(final BaseActivity context, final Map<String, String> params, ChannelParam isChannelLive, PanelItem listener) {
        this.activityRef = new WeakReference<>(context);
        this.shareMode = 0;
        this.params = params;
        this.channelParam = isChannelLive;
        this.shareListener = listener;

        // Missing keys become null fields; share later calls startsWith on desp and contains on
        // url, so callers need share_desp and share_url.
        if (this.params != null) {
            this.contentType = this.params.get("share_content_type");
            this.contentId = this.params.get("share_content_id");
            this.anchorId = this.params.get("share_anchor_id");
            this.title = this.params.get("share_title");
            this.url = this.params.get("share_url");
            this.desp = this.params.get("share_desp");
            this.despWeibo = this.params.get("share_desp_weibo_whatsapp");
            this.despTwitter = this.params.get("share_desp_twitter");
            this.localImgUrl = this.params.get("share_local_img_url");
            this.netImgUrl = this.params.get("share_net_img_url");
            this.synLocalImgUrl = this.params.get("share_syn_local_img_url");
        }

        buildAndShowDialog();
    }

    /**
     * Handles a tap on any share button: ignores fast repeated taps, reads the platform from the
     * tag, shares, then dismisses the dialog.
     */
    @Override
    public void onClick(View view) {
        if (ServiceLocator.getIntentUtils().isFastDoubleClick()) {
            return;
        }

        // Stays -1 when the view has no tag; share then matches no case, leaves shareFlag empty
        // and reports no record key.
        int index = -1;
        try {
            if (view.getTag() != null) {
                // Example: a tag of Integer 3 becomes "3" and parses to 3 (QZone); a non-numeric
                // tag is logged and the click is dropped.
                index = Integer.valueOf(String.valueOf(view.getTag()));
            }
        } catch (NumberFormatException e) {
            Logger.logThrowable(TAG, e);
            return;
        }
        // replay_type is optional; when it parses to 2 an extra statistics event is sent before
        // sharing, and a malformed value is only logged.
        String replayType = this.params != null ? this.params.get("replay_type") : null;
        if (!TextUtils.isEmpty(replayType)) {
            try {
                if (2 == Integer.parseInt(replayType)) {
                    StatisticsWorker.getInstance().sendCommand("ml_app", "password_live_feed_share", 1L);
                }
            } catch (NumberFormatException e) {
                Logger.logThrowable(TAG, e);
            }

        }
        // Must run before activityRef is cleared below, because share needs the activity.
        share(index, shareListener);
        // Dismissing clears the activity reference, so a later share from the dialog first needs
        // another show call.
        if (dialog != null) {
            dialog.dismiss();
            activityRef = null;
        }
    }

    /**
     * Builds the dialog on the first call only, registering for EventBus and wiring the button
     * listeners, then shows it; it does nothing without a live activity.
     */
    private void buildAndShowDialog() {
        if (activityRef == null || activityRef.get() == null) {
            return;
        }
        // Registration happens only on this first build, so it runs once per helper instance.
        if (dialog == null) {
            // 注册消息
            EventBus.getDefault().register(this);

            CommonAlertDialog.Builder builder = new CommonAlertDialog.Builder(activityRef.get());
            View rootView = LayoutInflater.from(activityRef.get()).inflate(R.layout.web_share_for_feeds, null);
            // Each button gets its own listener object, and all of them call back into this
            // helper's onClick.
            rootView.findViewById(R.id.share_btn1).setOnClickListener(new ShareButton1Listener2(this));
            rootView.findViewById(R.id.share_btn2).setOnClickListener(new ShareButton2Listener2(this));
            rootView.findViewById(R.id.share_btn3).setOnClickListener(new ShareButton3Listener2(this));
            rootView.findViewById(R.id.share_btn4).setOnClickListener(new ShareButton4Listener2(this));
            rootView.findViewById(R.id.share_btn5).setOnClickListener(new ShareButton5Listener2(this));

            // Runs after the listeners are set and labels the buttons by platform type; it also
            // applies the QQ/QZone visibility rule.
            for (int i = 0; i < PLATFORM_COUNT; ++i) {
                setupShareButton(rootView, i, PLATFORM_TYPES[i]);
            }

            builder.setTitle3(ServiceLocator.getApplication().getResources().getString(R.string.live_end_share));
            builder.setCustomView(rootView);
            builder.setNeutralButton(R.string.cancel, new ShareCancelListener(this));
            // Taps do not dismiss the dialog automatically; onClick dismisses it itself after
            // sharing.
            builder.setDismissOnClick(false);
            builder.setCanceledOnTouchOutside(true);
            dialog = builder.create();
            // Called when the dialog is dismissed, by cancel, by an outside touch or from onClick.
            dialog.setDismissCallback(new ShareDismissListener(this));
        }


        // Runs on every call, so a second show reuses the dialog and the same button setup.
        dialog.show();
    }

    /**
     * Dismisses only a dialog that exists and is showing, so it is harmless before show.
     */
    public void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * Shares straight to platformType without a dialog, using the same param keys as show;
     * shareMode and shareListener are left unchanged, and the given listener is used instead.
     */
    public void shareWithPlatform(BaseActivity context, int platformType, final Map<String, String> params, ChannelParam isChannelLive, final PanelItem listener) {
        this.activityRef = new WeakReference<>(context);
        this.params = params;
        this.channelParam = isChannelLive;

        if (this.params != null) {
            this.contentType = this.params.get("share_content_type");
            this.contentId = this.params.get("share_content_id");
            this.anchorId = this.params.get("share_anchor_id");
            this.title = this.params.get("share_title");
            this.url = this.params.get("share_url");
            this.desp = this.params.get("share_desp");
            this.despWeibo = this.params.get("share_desp_weibo_whatsapp");
            this.despTwitter = this.params.get("share_desp_twitter");
            this.localImgUrl = this.params.get("share_local_img_url");
            this.netImgUrl = this.params.get("share_net_img_url");
            this.synLocalImgUrl = this.params.get("share_syn_local_img_url");
        }

        // Unlike the dialog path, this accepts any platform type share handles, including 5
        // (Facebook), 7 (Instagram) and 8 (WhatsApp).
        share(platformType, listener);
    }

    /**
     * Shares to the platform numbered index using the stored fields: 0 WeChat, 1 Moments, 2 QQ, 3
     * QZone, 4 Weibo, 5 Facebook, 7 Instagram, 8 WhatsApp; any other value only shows the loading
     * toast.
     */
    private void share(int index, final PanelItem listener) {
        // Covers both a never-set reference and an activity that has been collected.
        if (activityRef == null || activityRef.get() == null) {
            return;
        }
        // Keeps only a leading 【...】 prefix of desp: since startsWith makes start 0, "【Live】
        // hello" gives end 5 and substring(0, 6), which is "【Live】"; without a closing 】 the text
        // is left unchanged.
        String description = this.desp;
        if (description.startsWith("【")) {
            int start = description.indexOf("【");
            int end = description.indexOf("】");
            if (start >= 0 && end > 0) {
                description = description.substring(start, end - start + 1);
            }
        }

        // Working copy that gets a pf parameter for platforms 0 to 4; the Facebook case uses the
        // field url unchanged.
        String shareUrl = this.url;
        // QQ and WeChat helpers are created together, so checking one of them is enough.
        if (this.qqShareHelper == null) {
            this.qqShareHelper = new TencentShareHelper();
            this.wechatShareHelper = new WeixinShareHelper();
        }

        // Picks the separator for the pf parameter: "a?b=1" becomes "a?b=1&pf=qq", while "a"
        // becomes "a?pf=qq".
        boolean includeTag = shareUrl.contains("?");

        // Names the platform in the record key; it stays empty for cases that do not set it, and
        // the key is then skipped.
        String shareFlag = "";

        // Shown before the install checks, so it also appears when a case returns early.
        ServiceLocator.getToastUtil().showResourceToast(ServiceLocator.getApplication(), R.string.loading);

        switch (index) {
            // WeChat friend share: requires WeChat, sends feed statistics, may switch to the
            // synthesized image, adds pf=wechat and shares as a webpage (mode 0) or an image
            // intent (mode 1).
            case 0:
                shareFlag = "wx";
                String weixinFriend = ServiceLocator.getApplication().getString(R.string.weixin_friend);
                // The early return skips the record-key report at the end of share.
                if (!this.wechatShareHelper.isWeixinInstalled()) {
                    String tips = ServiceLocator.getApplication().getString(R.string.uninstall_share_tips, weixinFriend);
                    ServiceLocator.getToastUtil().showContextToast(ServiceLocator.getApplication(), tips);
                    return;
                }

                // Statistics and image choice depend on params, so with a null map the share goes
                // ahead using the stored fields alone.
                if (params != null) {
                    String model = params.get("model");
                    String contentType = params.get("content_type");
                    // Sends feeds_share_<content_type>_wechat_succeed, for example
                    // feeds_share_video_wechat_succeed, and only when content_type is set.
                    if ("feeds".equals(model)) {
                        if (!TextUtils.isEmpty(contentType)) {
                            String event = String.format("feeds_share_%s_%s_%s"
                                    , contentType, "wechat", "succeed");
                            StatisticsWorker.getInstance().sendCommand("ml_app", event, 1L);
                        }
                    } else if ("journal".equals(model)) {
                    }
                    // Any non-empty open_from adds a second event such as feeds-t2-wechat-share-55
                    // for a video with contentId 55; the tag comes from getContentTypeTag.
                    if (!TextUtils.isEmpty(params.get("open_from"))) {
                        String event = String.format("feeds-%s-%s-share-%s", getContentTypeTag(contentType),
                                "wechat", contentId);
                        StatisticsWorker.getInstance().sendCommand("ml_app", event, 1L);
                    }

                    // For these content types the composited local image replaces localImgUrl; the
                    // field itself changes, so later shares also use it.
                    if ("backset".equals(contentType) || "backshow".equals(contentType) || "video".equals(contentType) || "picture".equals(contentType)) {
                        this.localImgUrl = this.synLocalImgUrl;
                    }
                }

                // The WeChat friend and Moments cases both append pf=wechat.
                if (includeTag) {
                    shareUrl = shareUrl + "&pf=wechat";
                } else {
                    shareUrl = shareUrl + "?pf=wechat";
                }


                // State 1 marks WeChat; every case sets its own state (2 Moments, 3 QQ, 4 QZone, 5
                // Weibo, 6 Facebook, 0 Instagram and WhatsApp) before reporting the click.
                if (listener != null) {
                    listener.setState(1);
                    ShareHelper.reportShareClick(listener.getType(), listener.getLimit(), listener.getSortOrder(), listener.getUrl(), listener.getState());
                }
                // shareMode 0 shares a webpage link and 1 shares only the local image; no other
                // value shares anything, but the record key is still reported.
                if (shareMode == 0) {
                    this.wechatShareHelper.shareWebpage(shareUrl, this.title, description, this.localImgUrl, false);
                } else if (shareMode == 1) {
                    Intent wxIntent = wechatShareHelper.createShareIntent(this.localImgUrl);
                    Activity activity = activityRef.get();
                    if (activity != null && wxIntent != null) {
                        activity.startActivityForResult(wxIntent, 3001);
                    } else {
                        Logger.logVerboseTagged(TAG, "wxIntent == null");
                    }
                }
                break;

            // Moments share: the same checks and statistics as WeChat under the wechatTimeline
            // name, plus the journal title suffix.
            case 1:
                shareFlag = "moment";
                String weixinFriend2 = ServiceLocator.getApplication().getString(R.string.weixin_friend);
                if (!this.wechatShareHelper.isWeixinInstalled()) {
                    String tips = ServiceLocator.getApplication().getString(R.string.uninstall_share_tips, weixinFriend2);
                    ServiceLocator.getToastUtil().showContextToast(ServiceLocator.getApplication(), tips);
                    return;
                }

                if (params != null) {
                    String model = params.get("model");
                    String contentType = params.get("content_type");
                    if ("feeds".equals(model)) {
                        if (!TextUtils.isEmpty(contentType)) {
                            String event = String.format("feeds_share_%s_%s_%s"
                                    , contentType, "wechatTimeline", "succeed");
                            StatisticsWorker.getInstance().sendCommand("ml_app", event, 1L);
                        }
                    } else if ("journal".equals(model)) {
                        // The endsWith check keeps the topic text from being appended twice,
                        // because title is a field that persists across repeated shares.
                        if (!this.title.endsWith(ServiceLocator.getApplication().getResources().getString(com.evteria.live.main.R.string.journal_share_topic))) {
                            this.title += ServiceLocator.getApplication().getResources().getString(com.evteria.live.main.R.string.journal_share_topic);
                        }
                    }
                    if (!TextUtils.isEmpty(params.get("open_from"))) {

                        String event = String.format("feeds-%s-%s-share-%s", getContentTypeTag(contentType),
                                "wechatTimeline", contentId);
                        StatisticsWorker.getInstance().sendCommand("ml_app", event, 1L);
                    }
                    if ("backset".equals(contentType) || "backshow".equals(contentType) || "video".equals(contentType) || "picture".equals(contentType)) {
                        this.localImgUrl = this.synLocalImgUrl;
                    }
                }

                // Moments links are also tagged pf=wechat rather than a separate value.
                if (includeTag) {
                    shareUrl = shareUrl + "&pf=wechat";
                } else {
                    shareUrl = shareUrl + "?pf=wechat";
                }

                // State 2 marks Moments.
                if (listener != null) {
                    listener.setState(2);
                    ShareHelper.reportShareClick(listener.getType(), listener.getLimit(), listener.getSortOrder(), listener.getUrl(), listener.getState());
                }
                if (shareMode == 0) {
                    this.wechatShareHelper.shareWebpage(shareUrl, description, this.title, this.localImgUrl, true);
                } else if (shareMode == 1) {
                    wechatShareHelper.shareLocalImage("", "", this.localImgUrl, true);
                }
                break;

            // QQ share: needs QQ installed, sends statistics under "QQ", tags the url pf=qq and
            // shares with the last flag true; QZone below shares the same way with false.
            case 2:
                shareFlag = "qq";
                String qqFriend = ServiceLocator.getApplication().getString(R.string.QQ);
                // QQ and QZone share this install check and the same uninstall tip text.
                if (!ShareHelper.isQqInstalled()) {
                    String tips = ServiceLocator.getApplication().getString(R.string.uninstall_share_tips, qqFriend);
                    ServiceLocator.getToastUtil().showContextToast(ServiceLocator.getApplication(), tips);
                    return;
                }

                if (params != null) {
                    String model = params.get("model");
                    String contentType = params.get("content_type");
                    if ("feeds".equals(model)) {
                        if (!TextUtils.isEmpty(contentType)) {
                            String event = String.format("feeds_share_%s_%s_%s", contentType, "QQ", "succeed");
                            StatisticsWorker.getInstance().sendCommand("ml_app", event, 1L);
                        }
                    } else if ("journal".equals(model)) {
                    }
                    if (!TextUtils.isEmpty(params.get("open_from"))) {
                        String event = String.format("feeds-%s-%s-share-%s", getContentTypeTag(contentType), "QQ", contentId);
                        StatisticsWorker.getInstance().sendCommand("ml_app", event, 1L);
                    }
                    if ("backset".equals(contentType) || "backshow".equals(contentType) || "video".equals(contentType) || "picture".equals(contentType)) {
                        this.localImgUrl = this.synLocalImgUrl;
                    }
                }

                if (includeTag) {
                    shareUrl = shareUrl + "&pf=qq";
                } else {
                    shareUrl = shareUrl + "?pf=qq";
                }

                if (listener != null) {
                    listener.setState(3);
                    ShareHelper.reportShareClick(listener.getType(), listener.getLimit(), listener.getSortOrder(), listener.getUrl(), listener.getState());
                }
                // The final boolean is the only difference from the QZone call below; the 1 and 5
                // passed to the helper are taken as given.
                if (shareMode == 0) {
                    this.qqShareHelper.shareWebToQQ(this.activityRef.get(), this.title, shareUrl, description, this.localImgUrl, 1, true);
                } else if (shareMode == 1) {
                    qqShareHelper.shareImageToQQ(this.activityRef.get(), this.localImgUrl, 5, true);
                }
                break;
            // QZone share: the same as QQ but with the QZone event name, pf=qzone, the journal
            // title suffix and false as the last helper argument.
            case 3:
                shareFlag = "qzone";
                String qqZone = ServiceLocator.getApplication().getString(R.string.QQ);
                if (!ShareHelper.isQqInstalled()) {
                    String tips = ServiceLocator.getApplication().getString(R.string.uninstall_share_tips, qqZone);
                    ServiceLocator.getToastUtil().showContextToast(ServiceLocator.getApplication(), tips);
                    return;
                }

                if (params != null) {
                    String model = params.get("model");
                    String contentType = params.get("content_type");
                    if ("feeds".equals(model)) {
                        if (!TextUtils.isEmpty(contentType)) {
                            String event = String.format("feeds_share_%s_%s_%s", contentType, "QZone", "succeed");
                            StatisticsWorker.getInstance().sendCommand("ml_app", event, 1L);
                        }
                    } else if ("journal".equals(model)) {
                        // Same once-only topic suffix as Moments, and the only change made for
                        // journal content.
                        if (!this.title.endsWith(ServiceLocator.getApplication().getResources().getString(com.evteria.live.main.R.string.journal_share_topic))) {
                            this.title += ServiceLocator.getApplication().getResources().getString(com.evteria.live.main.R.string.journal_share_topic);
                        }
                    }
                    if (!TextUtils.isEmpty(params.get("open_from"))) {
                        String event = String.format("feeds-%s-%s-share-%s", getContentTypeTag(contentType), "QZone", contentId);
                        StatisticsWorker.getInstance().sendCommand("ml_app", event, 1L);
                    }
                    if ("backset".equals(contentType) || "backshow".equals(contentType) || "video".equals(contentType) || "picture".equals(contentType)) {
                        this.localImgUrl = this.synLocalImgUrl;
                    }
                }

                if (includeTag) {
                    shareUrl = shareUrl + "&pf=qzone";
                } else {
                    shareUrl = shareUrl + "?pf=qzone";
                }

                if (listener != null) {
                    listener.setState(4);
                    ShareHelper.reportShareClick(listener.getType(), listener.getLimit(), listener.getSortOrder(), listener.getUrl(), listener.getState());
                }
                // Same helper calls as QQ, with false in place of true.
                if (shareMode == 0) {
                    this.qqShareHelper.shareWebToQQ(this.activityRef.get(), this.title, shareUrl, description, this.localImgUrl, 1, false);
                } else if (shareMode == 1) {
                    qqShareHelper.shareImageToQQ(this.activityRef.get(), this.localImgUrl, 5, false);
                }

                break;
            // Weibo share: needs Weibo installed, creates the Weibo helper lazily with the current
            // activity, tags pf=weibo and shares despWeibo with the image.
            case 4:
                shareFlag = "weibo";
                String blog = ServiceLocator.getApplication().getString(R.string.blog);
                if (!ShareHelper.isWeiboInstalled()) {
                    String tips = ServiceLocator.getApplication().getString(R.string.uninstall_share_tips, blog);
                    ServiceLocator.getToastUtil().showContextToast(ServiceLocator.getApplication(), tips);
                    return;
                }
                // Built with the activity present at the first Weibo share and reused afterwards.
                if (this.weiboShareHelper == null) {
                    this.weiboShareHelper = new SinaAuthHelper(this.activityRef.get());
                }
                if (params != null) {
                    String model = params.get("model");
                    String contentType = params.get("content_type");
                    if ("feeds".equals(model)) {
                        if (!TextUtils.isEmpty(contentType)) {
                            String event = String.format("feeds_share_%s_%s_%s", contentType, "weibo", "succeed");
                            StatisticsWorker.getInstance().sendCommand("ml_app", event, 1L);
                        }
                    } else if ("journal".equals(model)) {
                        // For journal content userId must parse as a long or parseLong throws; the
                        // title is then cleared.
                        String modeDesp = String.format(
                                ServiceLocator.getApplication().getString(com.evteria.live.main.R.string.journal_share_weibo),
                                description, params.get("userName"), Long.parseLong(params.get("userId")));
                        this.title = "";
                    }
                    if (!TextUtils.isEmpty(params.get("open_from"))) {
                        String event = String.format("feeds-%s-%s-share-%s", getContentTypeTag(contentType), "weibo", contentId);
                        StatisticsWorker.getInstance().sendCommand("ml_app", event, 1L);
                    }
                }

                // This case has no synthesized-image swap inside the params block; mode 1 below
                // prefers synLocalImgUrl when it is set.
                if (includeTag) {
                    shareUrl = shareUrl + "&pf=weibo";
                } else {
                    shareUrl = shareUrl + "?pf=weibo";
                }
                if (listener != null) {
                    listener.setState(5);
                    ShareHelper.reportShareClick(listener.getType(), listener.getLimit(), listener.getSortOrder(), listener.getUrl(), listener.getState());
                }
                // Holds the helper's success flag; a mode other than 0 or 1 counts as failure.
                boolean hasWeibo;
                if (shareMode == 0) {
                    String description1 = this.despWeibo;
                    hasWeibo = this.weiboShareHelper.shareTextAndImageWithPath(this.activityRef.get(), description1, this.localImgUrl, shareUrl);
                } else if (shareMode == 1) {
                    String weiboContent = this.despWeibo + shareUrl;
                    this.localImgUrl = !TextUtils.isEmpty(this.synLocalImgUrl) ? this.synLocalImgUrl : this.localImgUrl;
                    hasWeibo = this.weiboShareHelper.shareTextWithImagePath(this.activityRef.get(), weiboContent, this.localImgUrl);
                } else {
                    hasWeibo = false;
                }

                // A failed or unsupported Weibo share only shows a toast, and the record key is
                // still reported.
                if (!hasWeibo) {
                    ServiceLocator.getToastUtil().showToast(R.string.share_unknown);
                }
                break;
            // Facebook share: on first use it initializes the SDK, callback manager and
            // ShareDialog, then shows a link share if the SDK can display one.
            case 5:
                String facebook = ServiceLocator.getApplication().getString(R.string.facebook);
                if (!ShareHelper.isFacebookInstalled()) {
                    String tips = ServiceLocator.getApplication().getString(R.string.uninstall_share_tips, facebook);
                    ServiceLocator.getToastUtil().showContextToast(ServiceLocator.getApplication(), tips);
                    return;
                }
                // The Facebook objects are created together, so this single null check covers all
                // of them; the ShareDialog keeps the activity from this first call.
                if (facebookShareHelper == null) {
                    FacebookSdk.sdkInitialize(activityRef.get().getApplicationContext());
                    facebookCallbackManager = CallbackManager.Factory.create();
                    facebookShareHelper = new FacebookLoginHelper();
                    shareDialog = new ShareDialog(activityRef.get());
                    shareDialog.registerCallback(facebookCallbackManager, new FacebookShareCallback(this));
                }

                // Facebook skips the feed statistics and only adds the journal topic suffix to the
                // title.
                if (params != null) {
                    String model = params.get("model");
                    if ("journal".equals(model)) {
                        if (!this.title.endsWith(ServiceLocator.getApplication().getResources().getString(com.evteria.live.main.R.string.journal_share_topic))) {
                            this.title += ServiceLocator.getApplication().getResources().getString(com.evteria.live.main.R.string.journal_share_topic);
                        }
                    }
                }

                if (listener != null) {
                    listener.setState(6);
                    ShareHelper.reportShareClick(listener.getType(), listener.getLimit(), listener.getSortOrder(), listener.getUrl(), listener.getState());
                }
                // shareFlag is set only inside this check, so the record key is reported only when
                // a link share can be shown.
                if (ShareDialog.canShow(ShareLinkContent.class)) {
                    shareFlag = "facebook";
                    ShareLinkContent shareLinkContent = facebookShareHelper.buildShareContent(TextUtils.isEmpty(title) ? "" : title,
                            description, TextUtils.isEmpty(this.netImgUrl) ? localImgUrl : this.netImgUrl, url);
                    shareDialog.show(shareLinkContent);
                }
                break;
            // Instagram share: builds an image intent through InstagramShareHelper and starts it
            // for a result; there is no shareFlag, so no record key is reported.
            case 7:
                String instagram = ServiceLocator.getApplication().getString(R.string.instagram);
                if (!ShareHelper.isInstagramInstalled()) {
                    String tips = ServiceLocator.getApplication().getString(R.string.uninstall_share_tips, instagram);
                    ServiceLocator.getToastUtil().showContextToast(ServiceLocator.getApplication(), tips);
                    return;
                }
                InstagramShareHelper instagramShareHelper = new InstagramShareHelper();
                // Prefers the local image and falls back to the network image url when localImgUrl
                // is empty.
                String filePath = TextUtils.isEmpty(localImgUrl) ? this.netImgUrl : localImgUrl;
                Intent instagramIntent = instagramShareHelper.createShareIntent(filePath);
                if (listener != null) {
                    listener.setState(0);
                    ShareHelper.reportShareClick(listener.getType(), listener.getLimit(), listener.getSortOrder(), listener.getUrl(), listener.getState());
                }
                Activity activity = this.activityRef.get();
                if (activity != null && instagramIntent != null) {
                    activity.startActivityForResult(instagramIntent, 2001);
                }
                break;
            // WhatsApp share: sends despWeibo and the url without a pf parameter through an
            // intent; it sets no shareFlag, so no record key follows.
            case 8:
                String whatsapp = ServiceLocator.getApplication().getString(R.string.whatsapp);
                if (!ShareHelper.isWhatsAppInstalled()) {
                    String tips = ServiceLocator.getApplication().getString(R.string.uninstall_share_tips, whatsapp);
                    ServiceLocator.getToastUtil().showContextToast(ServiceLocator.getApplication(), tips);
                    return;
                }
                if (listener != null) {
                    listener.setState(0);
                    ShareHelper.reportShareClick(listener.getType(), listener.getLimit(), listener.getSortOrder(), listener.getUrl(), listener.getState());
                }
                WhatsAppShare mWhatsAppShare = new WhatsAppShare();
                // WhatsApp reuses the Weibo description, matching the share_desp_weibo_whatsapp
                // key.
                String description1 = this.despWeibo;
                Intent whatsappIntent = mWhatsAppShare.createShareIntent(description1, shareUrl);
                Activity activity1 = this.activityRef.get();
                if (activity1 != null && whatsappIntent != null) {
                    activity1.startActivityForResult(whatsappIntent, 3001);
                }
                break;
        }

        // Reached only when no case returned early; the key is empty, and the report skipped, when
        // shareFlag or contentId is empty.
        String shareRecordKey = buildShareRecordKey(this.channelParam, shareFlag, this.contentType, this.contentId);
        if (!TextUtils.isEmpty(shareRecordKey)) {
            StatisticsManager.getInstance().report("ml_app", "key", shareRecordKey, "times", "1");
        }
    }

    // 生成分享点击的统计key，平台或内容id为空时返回空串
    public String buildShareRecordKey(ChannelParam channelParam, String shareFrom, String contentType, String contentId) {
        // Both the platform flag and contentId are required, so unknown platforms and content
        // without an id are never reported.
        if (TextUtils.isEmpty(shareFrom) || TextUtils.isEmpty(contentId)) {
            Logger.logVerboseTagged(TAG, "platform or shareContentId is empty");
            return "";
        }
        // Any exception while building is printed and turned into an empty key, which the caller
        // skips.
        try {
            String shareRecordKey = "liveshare_click_%s-%s-%s-%s-%s-%s-%s-%s-%s";

            // The key has nine dash-separated fields: uid, anchor, a fixed 3, the content, the
            // source from getShareFrom, the channel id, a card slot, the platform and a last slot,
            // with "K" filling slots that have no value.
            String uid = String.valueOf(MyUserInfoManager.getInstance().getUid());
            String contentCarryFormat = "K";//载体格式
            String extendedParamBitmap = String.valueOf(3);
            String sourceChannelIdBitmap;//入口渠道
            String shareFromBitmap;
            String cardId = "K";
            String extendedParam2 = "K";

            // The anchor id comes from the field set by show or shareWithPlatform, not from an
            // argument.
            String anchor = TextUtils.isEmpty(this.anchorId) ? "K" : this.anchorId;
            shareFromBitmap = getShareFrom(channelParam);

            // A nonzero channel id puts that channel id into the source field; for non-"pb"
            // content the content field then becomes "feeds" plus the id, for example "feeds55",
            // while "pb" content gives "pb55".
            if (channelParam != null && channelParam.getChannelId() != 0) {
                if (TextUtils.isEmpty(contentId) || TextUtils.isEmpty(contentType)) {
                    contentCarryFormat = "K";
                } else {
                    if (!contentType.equals("pb")) {
                        contentCarryFormat = "feeds";
                    } else {
                        contentCarryFormat = contentType;
                    }
                    contentCarryFormat += contentId;
                }
                sourceChannelIdBitmap = String.valueOf(channelParam.getChannelId());
                cardId = "K";
            } else {
                // Without a channel the content field is the type plus the id, for example
                // "video55", or "K" when either part is empty.
                if (TextUtils.isEmpty(contentId) || TextUtils.isEmpty(contentType)) {
                    contentCarryFormat = "K";
                } else {
                    contentCarryFormat = contentType;
                    contentCarryFormat += contentId;
                }
                sourceChannelIdBitmap = "K";
            }


            // Example with no channel, uid 100, no anchor, video 55 and platform wx:
            // liveshare_click_100-K-3-video55-K-K-K-wx-K.
            shareRecordKey = String.format(shareRecordKey, uid, anchor, extendedParamBitmap, contentCarryFormat, shareFromBitmap,
                    sourceChannelIdBitmap, cardId, shareFrom, extendedParam2);
            Logger.logVerboseTagged(TAG, "shareRecordKey =" + shareRecordKey);

            return shareRecordKey;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Maps the channel's from value to the source field: 1, 2 and 5 map to themselves, 4 and 6
     * both give "4", and other values give "3" when there is a channel id; a null channel gives
     * "K".
     */
    private String getShareFrom(ChannelParam channelParam) {
        String shareFromBitmap;
        if (channelParam == null) {
            return "K";
        }
        int from = channelParam.getFrom();
        switch (from) {
            case 1:
                shareFromBitmap = String.valueOf(1);
                break;
            case 2:
                shareFromBitmap = String.valueOf(2);
                break;
            case 4:
            case 6:
                shareFromBitmap = String.valueOf(4);
                break;
            case 5:
                shareFromBitmap = String.valueOf(5);
                break;

            // This branch reads the channel id from the channelParam field rather than from the
            // argument.
            default:
                if (this.channelParam.getChannelId() != 0) {
                    shareFromBitmap = String.valueOf(3);
                } else {
                    shareFromBitmap = "K";
                }
                break;
        }
        return shareFromBitmap;
    }


    /**
     * The Facebook ShareDialog created on the first Facebook share and reused by later ones.
     */
    private ShareDialog shareDialog;

    /**
     * Carries an activity result through EventBus to onEvent, which passes it to the Facebook
     * callback manager.
     */
    public static class ShareResultEvent {
        public int requestCode;
        public int resultCode;
        public Intent data;

        public ShareResultEvent(int requestCode, int resultCode, Intent data) {
            this.requestCode = requestCode;
            this.resultCode = resultCode;
            this.data = data;
        }
    }

    /**
     * Delivered on the posting thread; it only receives events after buildAndShowDialog has
     * registered this helper.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(ShareResultEvent event) {
        // Ignored until a Facebook share has created the callback manager, so results posted
        // before that are dropped.
        if (event != null && facebookCallbackManager != null) {
            facebookCallbackManager.onActivityResult(event.requestCode, event.resultCode, event.data);
        }
    }

    /**
     * Maps content_type to the short tag used in feeds-... events: picture t1, video t2, backset
     * and backshow t3, journal t4; empty or unknown types give "".
     */
    String getContentTypeTag(String contentType) {
        String tag = "";
        if (TextUtils.isEmpty(contentType)) {
            return tag;
        }
        switch (contentType) {
            case "video":
                tag = "t2";
                break;
            case "backset":
                tag = "t3";
                break;
            case "backshow":
                tag = "t3";
                break;
            case "picture":
                tag = "t1";
                break;
            case "journal":
                tag = "t4";
                break;

        }
        return tag;
    }
}

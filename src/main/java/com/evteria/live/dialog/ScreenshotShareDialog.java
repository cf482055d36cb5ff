/*
 * Shows a reusable share sheet for a screenshot and sends the image in shareUrl to WeChat, QQ or
 * Weibo, depending on the button pressed. show stores the activity, image path and title, then
 * buildAndShowDialog inflates the layout once, wires every button to onClick through small
 * forwarding listeners, and tags buttons 1 to 5 with their share-type index. onClick turns that
 * tag back into an int and hands it to handleShareAction, which checks that the target app is
 * installed before sharing. The dialog is then dismissed and the activity reference cleared, so
 * show must run before each share.
 */
package com.evteria.live.dialog;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.common.log.Logger;
import com.common.utils.PreferenceUtils;
import com.common.utils.ServiceLocator;
import com.common.view.dialog.CommonAlertDialog;
import com.evteria.live.account.qq.TencentShareHelper;
import com.evteria.live.account.login.WeixinShareHelper;
import com.evteria.live.account.sina.SinaAuthHelper;
import com.evteria.live.main.R;
import com.evteria.live.video.view.bottom.ShareHelper;

import java.lang.ref.WeakReference;
import java.util.Map;

public class ScreenshotShareDialog implements View.OnClickListener {
    private static final String TAG = "az";

    /**
     * Held weakly so this object does not keep a finished activity from being collected; set to
     * null after a handled click.
     */
    private WeakReference<Activity> activityRef;
    private String shareUrl;
    private String title;
    private Map<String, String> extraParams = null;
    private TencentShareHelper qqShareHelper;
    private WeixinShareHelper weixinShareHelper;
    private CommonAlertDialog dialog;
    /**
     * One label per share slot, indexed by the same position that bindShareItem stores as the view
     * tag.
     */
    private TextView[] labelViews = new TextView[5];
    private SinaAuthHelper sinaShareHelper;

    /**
     * The button, icon and label arrays are parallel: entry i of each describes one slot, and the
     * case numbers in handleShareAction follow the label order weixin_friend, moment, QQ, qzone,
     * blog.
     */
    private static final int[] shareButtonIds = new int[]{R.id.share_btn1, R.id.share_btn2, R.id.share_btn3, R.id.share_btn4, R.id.share_btn5};
    private static final int[] shareIconIds = new int[]{R.drawable.live_audience_list_wechat, R.drawable.live_audience_list_pengyouquan,
            R.drawable.live_audience_list_qq, R.drawable.live_audience_list_qzone, R.drawable.live_audience_list_weibo};
    private static final int[] shareLabelIds = new int[]{R.string.weixin_friend, R.string.moment, R.string.QQ, R.string.qzone,
            R.string.blog};
    /**
     * Both index tables are the identity, so the sort flag in buildAndShowDialog makes no
     * difference and slot i maps to share type i.
     */
    private static final int[] shareTypeIndices = new int[]{0, 1, 2, 3, 4};
    private static final int[] defaultTypeIndices = new int[]{0, 1, 2, 3, 4};

    /**
     * Puts the icon above the text as the top compound drawable and stores position as the tag;
     * onClick parses that tag to pick the share case, so it must stay an integer.
     */
    public void bindShareItem(View view, int position, int btnId, int iconId, int btnLabel) {
        labelViews[position] = (TextView) view.findViewById(btnId);
        labelViews[position].setCompoundDrawablesWithIntrinsicBounds(0, iconId, 0, 0);
        labelViews[position].setText(btnLabel);
        labelViews[position].setTag(position);
    }

    /**
     * A null activity means buildAndShowDialog returns early and nothing is shown.
     */
    public void show(Activity activity, String url, String content, Map<String, String> extra) {
        this.activityRef = new WeakReference<>(activity);
        this.shareUrl = url;
        this.title = content;
        this.extraParams = extra;
        this.buildAndShowDialog();
    }

    @Override
    public void onClick(View v) {
        Logger.logVerboseTagged(TAG, "tag :" + v.getTag());
        // Cancel dismisses but does not return, so the click still passes through the double-click
        // guard and tag parsing below.
        if (v.getId() == R.id.cancel) {
            dialog.dismiss();
        }
        // Rapid repeated taps are dropped here, before any share starts or the dialog is dismissed
        // by this path.
        if(ServiceLocator.getIntentUtils().isFastDoubleClick()){
            return;
        }
        // A view without a tag keeps -1, which matches no case in handleShareAction; a non-numeric
        // tag is logged and the click is ignored without dismissing.
        int action = -1;
        try {
            if(v.getTag()!=null){
                action = Integer.valueOf(String.valueOf(v.getTag()));
            }
        } catch (NumberFormatException e) {
            Logger.logThrowable(TAG, e);
            return;
        }
        handleShareAction(action);
        // Dismissal comes after the share has started; with activityRef cleared, a later click
        // before another show call shares nothing.
        if (dialog != null) {
            dialog.dismiss();
            activityRef = null;

        }
    }

    private void buildAndShowDialog() {
        // Nothing is built when the activity was never set or has already been collected.
        if (activityRef == null || activityRef.get() == null) {
            return;
        }
        // The view and dialog are built only once per instance; later calls reuse them and only
        // reapply the window alpha and show.
        if (dialog == null) {
            CommonAlertDialog.Builder builder = new CommonAlertDialog.Builder(activityRef.get());
            View view = LayoutInflater.from(activityRef.get()).inflate(R.layout.share_for_screenshot, null);
            ButterKnife.bind(this, view);

            view.findViewById(R.id.share_btn1).setOnClickListener(new ShareButton1Listener(this));
            view.findViewById(R.id.share_btn2).setOnClickListener(new ShareButton2Listener(this));
            view.findViewById(R.id.share_btn3).setOnClickListener(new ShareButton3Listener(this));
            view.findViewById(R.id.share_btn4).setOnClickListener(new ShareButton4Listener(this));
            view.findViewById(R.id.share_btn5).setOnClickListener(new ShareButton5Listener(this));
            // Buttons 6 and 7 get the same forwarding listener but no tag from the loop below, so
            // their clicks reach handleShareAction as -1 unless the layout tags them.
            view.findViewById(R.id.share_btn6).setOnClickListener(new ShareButton6Listener(this));
            view.findViewById(R.id.share_btn7).setOnClickListener(new ShareButton7Listener(this));
            view.findViewById(R.id.cancel).setOnClickListener(new CancelClickListener(this));

            boolean isSortByGroup = ServiceLocator.getIntentUtils().isSortByGroup();
            // Example: i = 2 gives index 2 and position 2, so share_btn3 shows the QQ icon and
            // label and carries tag 2, which onClick routes to the QQ case.
            for (int i = 0; i < 5; i++) {
                int index = isSortByGroup ? i : defaultTypeIndices[i];
                int position = shareTypeIndices[index];
                bindShareItem(view, position, shareButtonIds[i], shareIconIds[index], shareLabelIds[index]);
            }

            builder.setCustomView(view);
            builder.setDismissOnClick(false);
            builder.setCanceledOnTouchOutside(true);
            dialog = builder.create();
            dialog.setDismissCallback(new ShareDialogCallback(this));
        }
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // Makes the whole dialog window 85% opaque; it is set on every call, outside the one-time
        // build.
        lp.alpha = 0.85f;
        window.setAttributes(lp);
        dialog.show();
        dialog.setContentPadding(0, 0, 0, 0);
    }


    private void handleShareAction(int index) {
        Logger.logVerboseTagged(TAG, "action" + index);
        // Guards against a cleared or collected activity, which the QQ and Weibo cases pass on to
        // their helpers.
        if (activityRef == null || activityRef.get() == null) {
            return;
        }
        // Keep only the bracketed prefix of the title
        String titleTrim = title;
        // Since the title starts with the bracket, startPos is 0 and the end index is endPos + 1:
        // "【Live】 tonight" has endPos 5 and yields "【Live】". Without a closing bracket endPos is
        // -1 and the title stays whole; only the Weibo case reads titleTrim.
        if (titleTrim.startsWith("【")) {
            int startPos = titleTrim.indexOf("【");
            int endPos = titleTrim.indexOf("】");
            if (startPos >= 0 && endPos > 0) {
                titleTrim = titleTrim.substring(startPos, endPos - startPos + 1);
            }
        }

        // Both helpers are created together on first use, keyed on qqShareHelper alone.
        if (qqShareHelper == null) {
            qqShareHelper = new TencentShareHelper();
            weixinShareHelper = new WeixinShareHelper();
        }

        // The loading toast appears before the install check, so it shows even when a
        // not-installed toast follows.
        ServiceLocator.getToastUtil().showResourceToast(ServiceLocator.getApplication(), R.string.loading);
        switch (index) {
            case 0: {
                // Cases 0 and 1 differ only in the last shareLocalImage flag, matching the
                // weixin_friend and moment slots; both name weixin_friend in the not-installed
                // toast.
                String wechatFriendStr = ServiceLocator.getApplication().getString(R.string.weixin_friend);
                if (!weixinShareHelper.isWeixinInstalled()) {
                    String toastContent = ServiceLocator.getApplication().getString(R.string.uninstall_share_tips, wechatFriendStr);
                    ServiceLocator.getToastUtil().showContextToast(ServiceLocator.getApplication(), toastContent);
                } else {
                    weixinShareHelper.shareLocalImage("", "", shareUrl, false);
                }
            }
            break;
            case 1: {
                String wechatFriendStr = ServiceLocator.getApplication().getString(R.string.weixin_friend);
                if (!weixinShareHelper.isWeixinInstalled()) {
                    String toastContent = ServiceLocator.getApplication().getString(R.string.uninstall_share_tips, wechatFriendStr);
                    ServiceLocator.getToastUtil().showContextToast(ServiceLocator.getApplication(), toastContent);
                } else {
                    weixinShareHelper.shareLocalImage("", "", shareUrl, true);
                }
            }
            break;
            case 2: {
                // Cases 2 and 3 pass the same arguments except the final flag, matching the QQ and
                // qzone slots; both name QQ in the not-installed toast.
                String qqStr = ServiceLocator.getApplication().getString(R.string.QQ);
                if (!ShareHelper.isQqInstalled()) {
                    String toastContent = ServiceLocator.getApplication().getString(R.string.uninstall_share_tips, qqStr);
                    ServiceLocator.getToastUtil().showContextToast(ServiceLocator.getApplication(), toastContent);
                } else {
                    qqShareHelper.shareImageToQQ(activityRef.get(), shareUrl, 5, true);
                }
            }
            break;
            case 3: {
                String qqStr = ServiceLocator.getApplication().getString(R.string.QQ);
                if (!ShareHelper.isQqInstalled()) {
                    String toastContent = ServiceLocator.getApplication().getString(R.string.uninstall_share_tips, qqStr);
                    ServiceLocator.getToastUtil().showContextToast(ServiceLocator.getApplication(), toastContent);
                } else {
                    qqShareHelper.shareImageToQQ(activityRef.get(), shareUrl, 5, false);
                }
            }
            break;
            case 4: {
                String blogStr = ServiceLocator.getApplication().getString(R.string.blog);
                if (!ShareHelper.isWeiboInstalled()) {
                    String toastContent = ServiceLocator.getApplication().getString(R.string.uninstall_share_tips, blogStr);
                    ServiceLocator.getToastUtil().showContextToast(ServiceLocator.getApplication(), toastContent);
                } else {
                    String shareWeiboText = "";
                    // An empty title falls back to the image string; the text then gets a space
                    // and the host stored under pre_key_milive_host, or its default.
                    if (!TextUtils.isEmpty(titleTrim)) {
                        shareWeiboText = ServiceLocator.getApplication().getResources().getString(R.string.share_click_weibo, titleTrim);
                    } else {
                        shareWeiboText = ServiceLocator.getApplication().getResources().getString(R.string.share_click_weibo, ServiceLocator.getApplication().getString(R.string.image));
                    }
                    final String host = PreferenceUtils.getString(ServiceLocator.getApplication(), "pre_key_milive_host", "http://host.example");
                    shareWeiboText += " " + host;
                    // Created lazily with the activity current at the first Weibo share and reused
                    // for every later one.
                    if (sinaShareHelper == null) {
                        sinaShareHelper = new SinaAuthHelper(activityRef.get());
                    }
                    boolean sinaShareResult = sinaShareHelper.shareTextWithImagePath(activityRef.get(), shareWeiboText, shareUrl);
                    // Only a false return from the helper gives the generic share_unknown toast.
                    if (!sinaShareResult) {
                        ServiceLocator.getToastUtil().showToast(R.string.share_unknown);
                    }
                }
            }
            break;
        }

    }
}

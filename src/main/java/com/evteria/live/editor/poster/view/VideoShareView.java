/*
 * Row of five share-channel toggle buttons. Channel indices are positions in SHARE_ICONS, and
 * every method uses that same numbering. On construction, loadSelection reads this user's saved
 * comma-separated indices from preferences, keeping only valid, installed ones. restoreSelection
 * then binds the buttons to DOMESTIC_CHANNELS and selects channel 1 by default when nothing valid
 * was saved. A click parses the button's tag back to an index, and toggleChannel flips it unless
 * the app is missing, in which case it shows a toast. getSnsType serialises the selected set and
 * records a statistics count per channel.
 */
package com.evteria.live.editor.poster.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.common.log.MyLog;
import com.common.utils.PreferenceUtils;
import com.common.utils.ServiceLocator;
import com.evteria.live.account.login.WeixinShareHelper;
import com.evteria.live.account.qq.TencentShareHelper;
import com.evteria.live.fragment.MyRxFragment;
import com.evteria.live.main.R;
import com.evteria.live.statistics.StatisticsManager2;
import com.evteria.live.video.view.bottom.ShareHelper;

import java.util.HashSet;
import java.util.Set;

/**
 * Video Share Common Control Bar
 */

public class VideoShareView extends RelativeLayout implements View.OnClickListener {

    private static final String TAG = VideoShareView.class.getSimpleName();
    /**
     * Index order defines the channel ids: 0 WeChat friend, 1 moments, 2 QQ, 3 Qzone, 4 Weibo, 5
     * Facebook, 6 Twitter, 7 WhatsApp.
     */
    public static final int[] SHARE_ICONS = {
            R.drawable.live_record_share_wechat,
            R.drawable.live_record_share_moment,
            R.drawable.live_record_share_qq,
            R.drawable.live_record_share_qzone,
            R.drawable.live_record_share_weibo,
            R.drawable.live_record_share_facebook,
            R.drawable.live_record_share_twitter,
            R.drawable.live_record_share_whatsapp,
    };
    /**
     * Each list holds exactly five channel indices, one per entry in SHARE_BUTTON_IDS.
     */
    public static final int[] DOMESTIC_CHANNELS = {0, 1, 2, 3, 4};
    public static final int[] OVERSEAS_CHANNELS = {0, 1, 5, 6, 7};
    private static final int[] SHARE_BUTTON_IDS = {
            R.id.share_btn1, R.id.share_btn2, R.id.share_btn3, R.id.share_btn4, R.id.share_btn5
    };
    private ImageView[] shareButtons;
    /**
     * Holds channel indices, not button positions. It is filled by loadSelection and the default
     * in restoreSelection, changed by toggleChannel, and read by getSnsType.
     */
    private Set<Integer> selectedChannels;
    /**
     * Created lazily by isWechatAvailable and then reused.
     */
    private WeixinShareHelper accountChecker;
    private MyRxFragment fragment;
    private String sourceTag;

    public void setShareContext(MyRxFragment fragment, String type) {
        this.fragment = fragment;
        this.sourceTag = type;
    }

    public VideoShareView(Context context) {
        this(context, null);
    }

    public VideoShareView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VideoShareView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    private void initViews(Context context) {
        inflate(context, R.layout.video_share_item, this);
        // Clicks only work after setupShareButton has set each button's tag; until then onClick
        // sees a null tag.
        findViewById(R.id.share_btn1).setOnClickListener(this);
        findViewById(R.id.share_btn2).setOnClickListener(this);
        findViewById(R.id.share_btn3).setOnClickListener(this);
        findViewById(R.id.share_btn4).setOnClickListener(this);
        findViewById(R.id.share_btn5).setOnClickListener(this);

        // Must run before restoreSelection, because setupShareButton reads selectedChannels, which
        // is null until this creates it.
        loadSelection();
        restoreSelection();
    }

    /**
     * Binds a share button to its channel icon and selection state
     */
    private void setupShareButton(int buttonIndex, int sharedIndex) {
        // buttonIndex picks both the view id and the array slot, while sharedIndex picks the icon
        // and becomes the tag.
        shareButtons[buttonIndex] = (ImageView) findViewById(SHARE_BUTTON_IDS[buttonIndex]);
        shareButtons[buttonIndex].setBackgroundResource(SHARE_ICONS[sharedIndex]);
        // A button starts selected only if its channel was saved and its app is installed now.
        shareButtons[buttonIndex].setSelected(selectedChannels.contains(sharedIndex)
                && isChannelInstalled(sharedIndex));
        // Stored as an Integer; onClick turns it back into an int through String.valueOf and
        // Integer.valueOf.
        shareButtons[buttonIndex].setTag(sharedIndex);
        // The QQ and Qzone buttons hide their parent container when TencentShareHelper.appId is
        // null or empty, and show it otherwise.
        if (sharedIndex == 2 || sharedIndex == 3) {
            if (TextUtils.isEmpty(TencentShareHelper.appId)) {
                ((View) shareButtons[buttonIndex].getParent()).setVisibility(View.GONE);
            } else {
                ((View) shareButtons[buttonIndex].getParent()).setVisibility(View.VISIBLE);
            }
        }
    }

    private void restoreSelection() {
        // Always uses the domestic list, so only channels 0 to 4 ever get a button here.
        final int channels[] = DOMESTIC_CHANNELS;
        shareButtons = new ImageView[channels.length];
        // Records which button shows channel 1; with DOMESTIC_CHANNELS that is position 1. If
        // channel 1 were absent it would stay 0.
        int waitonButtonIndex = 0;
        for (int i = 0; i < channels.length; ++i) {
            int c = channels[i];
            setupShareButton(i, c);
            if (c == 1) {
                waitonButtonIndex = i;
            }
        }
        // With no valid saved channel and WeChat available, the moments button is selected and 1
        // is added to the set. Otherwise every saved, installed channel that has a button is
        // reselected. A saved channel without a button, such as 5, stays in the set with no button
        // shown.
        if (selectedChannels.size() == 0 && isChannelInstalled(1)) {
            shareButtons[waitonButtonIndex].setSelected(true);
            selectedChannels.add(1);
        } else {
            for (int channel : selectedChannels) {
                if (isChannelInstalled(channel)) {
                    for (int i = 0; i < channels.length; ++i) {
                        if (channels[i] == channel) {
                            shareButtons[i].setSelected(true);
                            break;
                        }
                    }
                }
            }
        }
    }

    private void loadSelection() {
        selectedChannels = new HashSet<>();
        // The key includes the user id, so each account keeps its own selection. The "" default
        // means nothing is saved. Example: "1,3," splits to ["1","3"], because split drops
        // trailing empty strings.
        String value = PreferenceUtils.getString(ServiceLocator.getApplication(),
                String.format("pref_key_editor_share_sns_%s",
                        ServiceLocator.getDataUtils().getUserId()), "");
        if (!TextUtils.isEmpty(value)) {
            String[] channels = value.split(",");
            for (String ch : channels) {
                // An entry is kept only if it is non-empty, all digits, between 0 and
                // SHARE_ICONS.length - 1 (that is, 0 to 7), and its app is installed. For example,
                // "9" is dropped because 9 >= 8.
                if (!TextUtils.isEmpty(ch)
                        && TextUtils.isDigitsOnly(ch)
                        && Integer.valueOf(ch) >= 0
                        && Integer.valueOf(ch) < SHARE_ICONS.length
                        && isChannelInstalled(Integer.valueOf(ch))) {
                    selectedChannels.add(Integer.valueOf(ch));
                }
            }
        }
    }

    /**
     * Maps a channel index to the check for the app it needs. Channels 0 and 1 share the WeChat
     * check, 2 and 3 share the QQ check, and any index outside 0 to 7 returns false.
     */
    private boolean isChannelInstalled(int sharedIndex) {
        switch (sharedIndex) {
            case 0:
            case 1:
                return isWechatAvailable();
            case 2:
            case 3:
                return ShareHelper.isQqInstalled();
            case 4:
                return ShareHelper.isWeiboInstalled();
            case 5:
                return ShareHelper.isFacebookInstalled();
            case 6:
                return ShareHelper.isTwitterInstalled();
            case 7:
                return ShareHelper.isWhatsAppInstalled();
        }
        return false;
    }

    @Override
    public void onClick(View view) {
        // A null tag becomes -1, which matches no case in toggleChannel and so changes nothing. A
        // non-numeric tag is logged and the click is ignored.
        int sharedIndex;
        try {
            sharedIndex = view.getTag() != null
                    ? Integer.valueOf(String.valueOf(view.getTag())) : -1;
        } catch (NumberFormatException e) {
            MyLog.logThrowable(TAG, e);
            return;
        }
        toggleChannel(view, sharedIndex);
    }

    public void toggleChannel(View v, int sharedIndex) {
        // The target state is computed up front but applied only after the channel's install check
        // passes.
        boolean selected = !v.isSelected();
        String toastTips = "";
        // Each case loads the channel's label. If the required app is missing, it shows an
        // uninstall toast and returns without toggling. Moments names WeChat friend in that
        // message, and Qzone names QQ, because those are the apps actually checked.
        switch (sharedIndex) {
            case 0:
                toastTips = ServiceLocator.getApplication().getString(R.string.weixin_friend);
                if (!isWechatAvailable()) {
                    String checkTips = ServiceLocator.getApplication().getString(
                            R.string.uninstall_share_tips, toastTips);
                    ServiceLocator.getToastUtil().showContextToast(ServiceLocator.getApplication(), checkTips);
                    return;
                }
                break;

            case 1:
                toastTips = ServiceLocator.getApplication().getString(R.string.moment);
                if (!isWechatAvailable()) {
                    String friend = ServiceLocator.getApplication().getString(R.string.weixin_friend);
                    String checkTips = ServiceLocator.getApplication().getString(
                            R.string.uninstall_share_tips, friend);
                    ServiceLocator.getToastUtil().showContextToast(ServiceLocator.getApplication(), checkTips);
                    return;
                }
                break;

            case 2:
                toastTips = ServiceLocator.getApplication().getString(R.string.QQ);
                if (!ShareHelper.isQqInstalled()) {
                    String checkTips = ServiceLocator.getApplication().getString(
                            R.string.uninstall_share_tips, toastTips);
                    ServiceLocator.getToastUtil().showContextToast(ServiceLocator.getApplication(), checkTips);
                    return;
                }
                break;

            case 3:
                toastTips = ServiceLocator.getApplication().getString(R.string.qzone);
                if (!ShareHelper.isQqInstalled()) {
                    String qq = ServiceLocator.getApplication().getString(R.string.QQ);
                    String checkTips = ServiceLocator.getApplication().getString(
                            R.string.uninstall_share_tips, qq);
                    ServiceLocator.getToastUtil().showContextToast(ServiceLocator.getApplication(), checkTips);
                    return;
                }
                break;

            case 4:
                toastTips = ServiceLocator.getApplication().getString(R.string.blog);
                if (!ShareHelper.isWeiboInstalled()) {
                    String checkTips = ServiceLocator.getApplication().getString(
                            R.string.uninstall_share_tips, toastTips);
                    ServiceLocator.getToastUtil().showContextToast(ServiceLocator.getApplication(), checkTips);
                    return;
                }
                break;

            case 5:
                toastTips = ServiceLocator.getApplication().getString(R.string.facebook);
                if (!ShareHelper.isFacebookInstalled()) {
                    String checkTips = ServiceLocator.getApplication().getString(
                            R.string.uninstall_share_tips, toastTips);
                    ServiceLocator.getToastUtil().showContextToast(ServiceLocator.getApplication(), checkTips);
                    return;
                }
                break;

            case 6:
                toastTips = ServiceLocator.getApplication().getString(R.string.twitter);
                if (!ShareHelper.isTwitterInstalled()) {
                    String checkTips = ServiceLocator.getApplication().getString(
                            R.string.uninstall_share_tips, toastTips);
                    ServiceLocator.getToastUtil().showContextToast(ServiceLocator.getApplication(), checkTips);
                    return;
                }
                break;

            case 7:
                toastTips = ServiceLocator.getApplication().getString(R.string.whatsapp);
                if (!ShareHelper.isWhatsAppInstalled()) {
                    String checkTips = ServiceLocator.getApplication().getString(
                            R.string.uninstall_share_tips, toastTips);
                    ServiceLocator.getToastUtil().showContextToast(ServiceLocator.getApplication(), checkTips);
                    return;
                }
                break;
        }
        // toastTips is filled only by a known channel case, so an unknown index leaves both the
        // button and the set unchanged.
        if (!TextUtils.isEmpty(toastTips)) {
            v.setSelected(selected);
            if (selected) {
                selectedChannels.add(sharedIndex);
            } else {
                // Set has no remove(int), so sharedIndex is boxed and removed as an Integer value.
                selectedChannels.remove(sharedIndex);
            }
        }
    }

    private boolean isWechatAvailable() {
        if (accountChecker == null) {
            accountChecker = new WeixinShareHelper();
        }
        // Each call queries the cached helper again, so the result reflects the current install
        // state.
        return accountChecker.isWeixinInstalled();
    }

    /**
     * Builds indices in HashSet iteration order with a trailing comma; for example, {0, 1} gives
     * "0,1,". An empty set gives "". This is the same format loadSelection parses. Each call also
     * adds one statistics count per selected channel, so calling it twice counts twice.
     */
    public String getSnsType() {
        StringBuilder builder = new StringBuilder();
        for (int channel : selectedChannels) {
            String type = "";
            switch (channel) {
                case 0:
                    type = "wechat";
                    break;
                case 1:
                    type = "moment";
                    break;
                case 2:
                    type = "qq";
                    break;
                case 3:
                    type = "qzone";
                    break;
                case 4:
                    type = "weibo";
                    break;
                case 5:
                    type = "facebook";
                    break;
                case 6:
                    type = "twitter";
                    break;
                case 7:
                    type = "whatsapp";
                    break;
            }
            if (!TextUtils.isEmpty(type)) {
                StatisticsManager2.getInstance().addCount("ml_app", String.format("editor-share-%sharechannelid", type), 1L);
            }
            // Appends the numeric index rather than the channel name, whether or not a name
            // matched.
            builder.append(channel).append(",");
        }
        return builder.toString();
    }
}

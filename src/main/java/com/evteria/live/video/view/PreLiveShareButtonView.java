/*
 * Shows a row of share-target buttons on the pre-live screen, tracks which targets are picked, and
 * later starts a room share for each picked target. Construction inflates the layout and loads
 * per-target flags from preferences, gated by region and by whether each app is installed. It then
 * binds icons, tags and selected looks into the button slots in a region-specific order. A click
 * goes through onClick, which clears every flag, then toggleShareItem, which sets at most the
 * clicked one and shows a positioned tip through showSharePopup. Callers read the flags through
 * the is...Selected getters, persist them with saveSelectionState, call share after setData has
 * supplied the Activity, forward results to handleActivityResult and finish with release.
 */
package com.evteria.live.video.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.common.log.Logger;
import com.common.utils.PreferenceUtils;
import com.common.utils.ServiceLocator;
import com.mi.live.data.account.MyUserInfoManager;
import com.evteria.live.account.qq.TencentShareHelper;
import com.evteria.live.account.login.WeixinShareHelper;
import com.evteria.live.main.R;
import com.evteria.live.video.view.bottom.ShareHelper;
import com.evteria.live.video.view.bottom.model.PanelItem;
import com.evteria.live.view.ShareToast;

public class PreLiveShareButtonView extends LinearLayout implements View.OnClickListener {
    private static final String TAG = PreLiveShareButtonView.class.getSimpleName();

    /**
     * Layout ids of the seven button slots; slot i in shareBtns is found through shareBtnIds[i].
     * initButtons binds only the first five (China region) or six (elsewhere), so the remaining
     * slots stay null in shareBtns.
     */
    private static final int[] shareBtnIds = {
            R.id.share_btn1,
            R.id.share_btn2,
            R.id.share_btn3,
            R.id.share_btn4,
            R.id.share_btn5,
            R.id.share_btn6,
            R.id.share_btn7
    };

    // Indexed by share type: 0 WeChat friend, 1 moment, 2 QQ, 3 Qzone, 4 Weibo,
    // 5 Facebook, 6 Twitter, 7 Instagram, 8 WhatsApp
    private static final int[] shareIconIds = {
            R.drawable.start_live_icon_share_wechat,
            R.drawable.start_live_icon_share_pengyouquan,
            R.drawable.start_live_icon_share_qq,
            R.drawable.start_live_icon_share_qzone,
            R.drawable.start_live_icon_share_weibo,
            R.drawable.live_begin_icon_share_facebook_bg,
            R.drawable.live_begin_icon_share_twitter_bg,
            R.drawable.live_begin_icon_share_instagram_bg,
            R.drawable.live_begin_icon_share_whatsapp_bg
    };

    static final int[] shareNameIds = {
            R.string.weixin_friend,
            R.string.moment,
            R.string.QQ,
            R.string.qzone,
            R.string.blog,
            R.string.facebook,
            R.string.twitter,
            R.string.instagram,
            R.string.whatsapp
    };
    /**
     * Share types placed in slots 0 to 4 in the China region; each value indexes shareIconIds and
     * selectedStates.
     */
    private static final int[] miliaoBtnOrder = {0, 1, 2, 3, 4};
    /**
     * Share types for slots 0 to 5 outside the China region, e.g. slot 0 shows type 8 and slot 1
     * shows type 5.
     */
    private static final int[] defaultBtnOrder = {8, 5, 6, 7, 0, 1};

    /**
     * Name of the target last toggled or, after initButtons, of the last selected type in slot
     * order; empty until either runs.
     */
    String selectedName = "";
    /**
     * Read from the share_first_tips preference, default true, and gates the first-use
     * preselection in initButtons; nothing here writes it back.
     */
    private boolean showFirstTips;
    /**
     * Filled by initShareButton; slots it never reaches stay null, which the loop in onClick
     * allows for.
     */
    ImageView shareBtns[] = new ImageView[shareBtnIds.length];

    // One flag per share type, 9 and 10 being Miliao and Miliao feeds
    private boolean[] selectedStates = new boolean[11];
    /**
     * Created on the first isWeixinInstalled call and reused afterwards.
     */
    private WeixinShareHelper weixinAccount;

    /**
     * Distance subtracted from a button's screen top to place the tip above it; chosen by screen
     * density in loadSavedState.
     */
    int topOffset;
    /**
     * Screen x of the tip's left edge, measured together with shareBtnWidth and tipOffset by
     * showSharePopup.
     */
    int leftBound;
    int shareBtnWidth;
    /**
     * Width given to each tip.
     */
    int tipOffset;
    ShareToast tipView;

    /**
     * Last view passed through toggleShareItem, including one that was just deselected.
     */
    View selectedView;

    /**
     * Created lazily by share from the Activity given to setData; null until then.
     */
    @NonNull
    ShareHelper snsShareHelper;
    private Activity activity;

    public PreLiveShareButtonView(Context context) {
        super(context);
        initView(context);
    }

    public PreLiveShareButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public PreLiveShareButtonView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Binds slot index to share type: icon from shareIconIds[type], the type as tag so onClick can
     * parse it back, and the selected look from selectedStates[type]. A selected type also becomes
     * selectedName, so with several selected the last slot wins. Types 2 and 3 end up hidden when
     * TencentShareHelper.appId is empty and visible otherwise.
     */
    private void initShareButton(int index, int type) {
        shareBtns[index] = (ImageView) findViewById(shareBtnIds[index]);
        shareBtns[index].setImageResource(shareIconIds[type]);
        shareBtns[index].setTag(type);
        shareBtns[index].setSelected(selectedStates[type]);
        if (selectedStates[type]) {
            updateSelectedName(shareBtns[index], type);
        }

        shareBtns[index].setVisibility(VISIBLE);
        // QQ and Qzone are only offered when a Tencent app id is configured
        if (type == 3 || type == 2) {
            if (TextUtils.isEmpty(TencentShareHelper.appId)) {
                shareBtns[index].setVisibility(GONE);
            } else {
                shareBtns[index].setVisibility(VISIBLE);
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Ignores a click that the intent utils judge to follow the previous one too closely.
        if (ServiceLocator.getIntentUtils().isFastDoubleClick()) {
            return;
        }

        // Stays -1 when the tag is null; -1 matches no case in toggleShareItem, which then works
        // with an empty name.
        int selectedMode = -1;
        try {
            if (v.getTag() != null) {
                selectedMode = Integer.valueOf(String.valueOf(v.getTag()));
            }
        } catch (NumberFormatException e) {
            // A tag that does not parse as an integer ends the click after logging.
            Logger.logThrowable(TAG, e);
            return;
        }

        // Deselects every other bound button; the clicked one keeps its look because
        // toggleShareItem reads it to decide the new state.
        for (ImageView shareBtn : shareBtns) {
            if (shareBtn != null && shareBtn.getTag() != null && Integer.valueOf(String.valueOf(shareBtn.getTag())) != selectedMode) {
                shareBtn.setSelected(false);
            }
        }
        // Clears all eleven flags before toggling, so after a click at most the clicked type is
        // set. If toggleShareItem then returns early for a missing app, every flag stays false.
        for (int i = 0; i < selectedStates.length; i++) {
            selectedStates[i] = false;
        }
        toggleShareItem(v, selectedMode);
    }

    /**
     * Sets the type's flag to the opposite of v's current selected look, but only after the
     * matching app passes its install check; a missing app shows the uninstalled tip and leaves
     * the flag and v as they are. On success it records the name, updates v and shows a select or
     * cancel tip. Example: clicking an unselected type 6 with the app present sets
     * selectedStates[6] true and shows prepare_live_share_tips filled with the twitter name.
     */
    public void toggleShareItem(View v, int type) {
        boolean shoudSelect = !v.isSelected();
        String name = "";
        switch (type) {
            case 0:
                name = ServiceLocator.getApplication().getString(R.string.weixin_friend);
                if (!isWeixinInstalled()) {
                    showSharePopup(v, ServiceLocator.getApplication().getString(R.string.uninstall_share_tips, name));
                    return;
                }
                selectedStates[0] = shoudSelect;
                break;
            case 1:
                name = ServiceLocator.getApplication().getString(R.string.moment);
                if (!isWeixinInstalled()) {
                    // Types 0 and 1 share the isWeixinInstalled check, so the uninstalled tip for
                    // type 1 names weixin_friend rather than moment.
                    name = ServiceLocator.getApplication().getString(R.string.weixin_friend);
                    showSharePopup(v, ServiceLocator.getApplication().getString(R.string.uninstall_share_tips, name));
                    return;
                }
                selectedStates[1] = shoudSelect;
                break;
            case 2:
                name = ServiceLocator.getApplication().getString(R.string.QQ);
                if (!ShareHelper.isQqInstalled()) {
                    showSharePopup(v, ServiceLocator.getApplication().getString(R.string.uninstall_share_tips, name));
                    return;
                }
                selectedStates[2] = shoudSelect;
                break;
            case 3:
                // Type 3 relies on the QQ install check, so a missing app is reported under the QQ
                // name, and the qzone name is used only once the check passes.
                if (!ShareHelper.isQqInstalled()) {
                    name = ServiceLocator.getApplication().getString(R.string.QQ);
                    showSharePopup(v, ServiceLocator.getApplication().getString(R.string.uninstall_share_tips, name));
                    return;
                } else {
                    name = ServiceLocator.getApplication().getString(R.string.qzone);
                    selectedStates[3] = shoudSelect;
                }
                break;
            case 4:
                name = ServiceLocator.getApplication().getString(R.string.blog);
                if (!ShareHelper.isWeiboInstalled()) {
                    showSharePopup(v, ServiceLocator.getApplication().getString(R.string.uninstall_share_tips, name));
                    return;
                }
                selectedStates[4] = shoudSelect;
                break;
            case 5:
                name = ServiceLocator.getApplication().getString(R.string.facebook);
                if (!ShareHelper.isFacebookInstalled()) {
                    showSharePopup(v, ServiceLocator.getApplication().getString(R.string.uninstall_share_tips, name));
                    return;
                }
                selectedStates[5] = shoudSelect;
                break;
            case 6:
                name = ServiceLocator.getApplication().getString(R.string.twitter);
                if (!ShareHelper.isTwitterInstalled()) {
                    showSharePopup(v, ServiceLocator.getApplication().getString(R.string.uninstall_share_tips, name));
                    return;
                }
                selectedStates[6] = shoudSelect;
                break;
            case 7:
                name = ServiceLocator.getApplication().getString(R.string.instagram);
                if (!ShareHelper.isInstagramInstalled()) {
                    showSharePopup(v, ServiceLocator.getApplication().getString(R.string.uninstall_share_tips, name));
                    return;
                }
                selectedStates[7] = shoudSelect;
                break;
            case 8:
                name = ServiceLocator.getApplication().getString(R.string.whatsapp);
                if (!ShareHelper.isWhatsAppInstalled()) {
                    showSharePopup(v, ServiceLocator.getApplication().getString(R.string.uninstall_share_tips, name));
                    return;
                }
                selectedStates[8] = shoudSelect;
                break;
            case 9:
                name = ServiceLocator.getApplication().getString(R.string.miliao);
                if (!ShareHelper.isAppInstalled()) {
                    showSharePopup(v, ServiceLocator.getApplication().getString(R.string.uninstall_share_tips, name));
                    return;
                }
                selectedStates[9] = shoudSelect;
                break;
            case 10:
                // Type 10 runs the same check as type 9 and reports a missing app under the miliao
                // name, but selects under the miliao_feeds name.
                name = ServiceLocator.getApplication().getString(R.string.miliao);
                if (!ShareHelper.isAppInstalled()) {
                    showSharePopup(v, ServiceLocator.getApplication().getString(R.string.uninstall_share_tips, name));
                    return;
                }
                name = ServiceLocator.getApplication().getString(R.string.miliao_feeds);
                selectedStates[10] = shoudSelect;
                break;
        }
        // Reached only when the type passed its install check or matched no case.
        selectedName = name;
        v.setSelected(shoudSelect);
        selectedView = v;
        String tips;
        // The tip reflects the new state: prepare_live_share_tips when selecting,
        // cancel_share_tips when deselecting, both filled with name.
        if (shoudSelect) {
            tips = ServiceLocator.getApplication().getString(R.string.prepare_live_share_tips, name);
        } else {
            tips = ServiceLocator.getApplication().getString(R.string.cancel_share_tips, name);
        }
        showSharePopup(v, tips);
    }

    /**
     * Sets selectedName from type without touching any flag or view; v is not read. Type 10 maps
     * to the miliao name here, whereas toggleShareItem uses miliao_feeds.
     */
    private void updateSelectedName(View v, int type) {
        switch (type) {
            case 0:
                selectedName = ServiceLocator.getApplication().getString(R.string.weixin_friend);
                break;
            case 1:
                selectedName = ServiceLocator.getApplication().getString(R.string.moment);
                break;
            case 2:
                selectedName = ServiceLocator.getApplication().getString(R.string.QQ);
                break;
            case 3:
                selectedName = ServiceLocator.getApplication().getString(R.string.qzone);
                break;
            case 4:
                selectedName = ServiceLocator.getApplication().getString(R.string.blog);
                break;
            case 5:
                selectedName = ServiceLocator.getApplication().getString(R.string.facebook);
                break;
            case 6:
                selectedName = ServiceLocator.getApplication().getString(R.string.twitter);
                break;
            case 7:
                selectedName = ServiceLocator.getApplication().getString(R.string.instagram);
                break;
            case 8:
                selectedName = ServiceLocator.getApplication().getString(R.string.whatsapp);
                break;
            case 9:
                selectedName = ServiceLocator.getApplication().getString(R.string.miliao);
                break;
            case 10:
                selectedName = ServiceLocator.getApplication().getString(R.string.miliao);
                break;
        }
    }

    public String getSelectedName() {
        return selectedName;
    }

    /**
     * Replaces any shown tip with a new ShareToast above v. Geometry is measured lazily from
     * share_btn1 and this view's screen position; the tip then starts at leftBound, sits topOffset
     * above v's top, and x records where v falls inside it.
     */
    void showSharePopup(View v, String tips) {
        if (tipView != null) {
            tipView.dismiss();
        }
        // Measurement repeats while leftBound is zero or below, so a call before layout, with zero
        // width and position, is measured again next time. Example: button width 100 and view
        // width 600 at screen x 40 give tipOffset 50 + 600 = 650 and leftBound 40 - 25 = 15.
        if (leftBound <= 0) {
            shareBtnWidth = findViewById(R.id.share_btn1).getWidth();
            tipOffset = shareBtnWidth / 2 + getWidth();
            int[] screenPos = new int[2];
            getLocationOnScreen(screenPos);
            leftBound = screenPos[0] - shareBtnWidth / 4;
            // With no Tencent app id the QQ and Qzone slots are hidden and three button widths are
            // added, so the example's tipOffset becomes 950.
            if (TextUtils.isEmpty(TencentShareHelper.appId)) {
                tipOffset += shareBtnWidth * 3;
            }
        }
        int[] location = new int[2];
        v.getLocationOnScreen(location);
        int left = location[0];
        int top = location[1];
        // Example: v at screen (240, 1800) with leftBound 15, button width 100 and topOffset 220
        // gives x = 240 - 15 + 25 = 250 and y = 1800 - 220 = 1580.
        int x = left - leftBound + shareBtnWidth / 4;
        int y = top - topOffset;

        tipView = new ShareToast(x, y, tips);
        tipView.setPosition(leftBound, y);
        tipView.setWidth(tipOffset);
        tipView.show(5);
    }

    public void dismissTip() {
        if (tipView != null) {
            tipView.dismiss();
        }
    }

    /**
     * Listeners go on all seven slots; flags are loaded before initButtons because it copies them
     * into the buttons' selected looks.
     */
    private void initView(Context context) {
        inflate(context, R.layout.share_button_view, this);
        findViewById(R.id.share_btn1).setOnClickListener(new ShareButtonClickListener1(this));
        findViewById(R.id.share_btn2).setOnClickListener(new ShareButtonClickListener2(this));
        findViewById(R.id.share_btn3).setOnClickListener(new ShareButtonClickListener3(this));
        findViewById(R.id.share_btn4).setOnClickListener(new ShareButtonClickListener4(this));
        findViewById(R.id.share_btn5).setOnClickListener(new ShareButtonClickListener5(this));
        findViewById(R.id.share_btn6).setOnClickListener(new ShareButtonClickListener6(this));
        findViewById(R.id.share_btn7).setOnClickListener(new ShareButtonClickListener7(this));
        loadSavedState();
        initButtons();
    }

    /**
     * Fills the flags for the current region only, and a type whose app is missing is forced false
     * whatever was saved. Facebook and moment default to true when never saved. Flags outside the
     * region's branch, including type 10 in both regions, are not assigned and keep their current
     * values, which matters when refresh runs this again. Also picks topOffset from screen
     * density.
     */
    private void loadSavedState() {
        showFirstTips = PreferenceUtils.getBoolean(ServiceLocator.getApplication(), "share_first_tips", true);
        selectedStates[0] = isWeixinInstalled() ?
                PreferenceUtils.getBoolean(ServiceLocator.getApplication(), "share_weixin_friend_selected", false) : false;

        if (!ServiceLocator.getIntentUtils().isChinaRegion()) {
            selectedStates[5] = ShareHelper.isFacebookInstalled() ?
                    PreferenceUtils.getBoolean(ServiceLocator.getApplication(), "share_facebook_selected", true) : false;
            selectedStates[6] = ShareHelper.isTwitterInstalled() ?
                    PreferenceUtils.getBoolean(ServiceLocator.getApplication(), "share_twitter_selected", false) : false;
            selectedStates[7] = ShareHelper.isInstagramInstalled() ?
                    PreferenceUtils.getBoolean(ServiceLocator.getApplication(), "share_instagram_selected", false) : false;
            selectedStates[8] = ShareHelper.isWhatsAppInstalled() ?
                    PreferenceUtils.getBoolean(ServiceLocator.getApplication(), "share_whatsapp_selected", false) : false;
        } else {
            selectedStates[3] = ShareHelper.isQqInstalled() ?
                    PreferenceUtils.getBoolean(ServiceLocator.getApplication(), "share_qq_zone_selected", false) : false;
            selectedStates[4] = ShareHelper.isWeiboInstalled() ?
                    PreferenceUtils.getBoolean(ServiceLocator.getApplication(), "share_weibo_selected", false) : false;
            selectedStates[1] = isWeixinInstalled() ?
                    PreferenceUtils.getBoolean(ServiceLocator.getApplication(), "share_weixin_moment_selected", true) : false;
            selectedStates[2] = ShareHelper.isQqInstalled() ?
                    PreferenceUtils.getBoolean(ServiceLocator.getApplication(), "share_qq_selected", false) : false;
            selectedStates[9] = ShareHelper.isAppInstalled() ?
                    PreferenceUtils.getBoolean(ServiceLocator.getApplication(), "share_miliao_selected", false) : false;
        }

        // Example: density 2.75 fails the first test and passes the second, so view_dimen_230 is
        // used; density 2.0 falls through to view_dimen_240.
        float density = ServiceLocator.getDisplayInfo().getDensity();
        if (density >= 3f) {
            topOffset = (int) getResources().getDimension(R.dimen.view_dimen_220);
        } else if (density >= 2.5) {
            topOffset = (int) getResources().getDimension(R.dimen.view_dimen_230);
        } else {
            topOffset = (int) getResources().getDimension(R.dimen.view_dimen_240);
        }
    }

    /**
     * Binds the region's order into the first slots, then on first use preselects the default type
     * when its app is present and posts ShareFirstTipRunnable on that button after 500 ms.
     */
    private void initButtons() {
        // Moment is preselected on first use in China, Facebook elsewhere
        int navigateId = ServiceLocator.getIntentUtils().isChinaRegion() ? 1 : 5;
        int length = ServiceLocator.getIntentUtils().isChinaRegion() ? miliaoBtnOrder.length : defaultBtnOrder.length;
        // Slot of navigateId; both orders hold it at position 1, so index is 1 after the loop.
        int index = 0;
        for (int i = 0; i < length; i++) {
            int shareType = ServiceLocator.getIntentUtils().isChinaRegion() ? miliaoBtnOrder[i] : defaultBtnOrder[i];
            initShareButton(i, shareType);
            if (shareType == navigateId) {
                index = i;
            }
        }
        boolean doNavigate = (ServiceLocator.getIntentUtils().isChinaRegion() && isWeixinInstalled())
                || (!ServiceLocator.getIntentUtils().isChinaRegion() && ShareHelper.isFacebookInstalled());
        // The preselection sets the flag and look directly and leaves selectedName unchanged.
        if (showFirstTips && index <= 7 && doNavigate) {
            shareBtns[index].setSelected(true);
            selectedStates[navigateId] = true;
            shareBtns[index].postDelayed(new ShareFirstTipRunnable(this, navigateId, index), 500);
        }
    }

    public boolean isWeixinInstalled() {
        if (weixinAccount == null) {
            weixinAccount = new WeixinShareHelper();
        }
        return weixinAccount.isWeixinInstalled();
    }

    /**
     * Touches only the slots bound for the current region; any unbound slot is left alone.
     */
    public void setShareBtn(boolean enable) {
        int length = ServiceLocator.getIntentUtils().isChinaRegion() ? miliaoBtnOrder.length : defaultBtnOrder.length;
        for (int i = 0; i < length; i++) {
            shareBtns[i].setEnabled(enable);
        }
    }

    /**
     * Zero until showSharePopup first measures share_btn1.
     */
    public int getShareBtnWidth() {
        return shareBtnWidth;
    }

    /**
     * This Activity is the context for saveSelectionState and for the ShareHelper that share
     * creates, so set it before either runs.
     */
    public void setData(Activity activity) {
        this.activity = activity;
    }

    public Activity getActivity() {
        return activity;
    }

    public boolean isWeixinFriendSelected() {
        return selectedStates[0];
    }

    public boolean isMomentSelected() {
        return selectedStates[1];
    }

    public boolean isQqSelected() {
        return selectedStates[2];
    }

    public boolean isQzoneSelected() {
        return selectedStates[3];
    }

    public boolean isWeiboSelected() {
        return selectedStates[4];
    }

    public boolean isFacebookSelected() {
        return selectedStates[5];
    }

    public boolean isTwitterSelected() {
        return selectedStates[6];
    }

    public boolean isInstagramSelected() {
        return selectedStates[7];
    }

    public boolean isWhatsappSelected() {
        return selectedStates[8];
    }

    public boolean isMiliaoSelected() {
        return selectedStates[9];
    }

    public boolean isMiliaoFeedsSelected() {
        return selectedStates[10];
    }

    /**
     * Reloads the saved selection flags and rebinds the buttons to them, as done when the view is
     * built.
     */
    public void refresh() {
        loadSavedState();
        initButtons();
    }

    /**
     * True when any of the eleven flags is set.
     */
    public boolean hasAnySelected() {
        return isFacebookSelected()
                || isInstagramSelected()
                || isMiliaoFeedsSelected()
                || isMiliaoSelected()
                || isMomentSelected()
                || isQqSelected()
                || isQzoneSelected()
                || isTwitterSelected()
                || isWeiboSelected()
                || isWhatsappSelected()
                || isWeixinFriendSelected();
    }

    /**
     * Writes the flags under the same keys loadSavedState reads; both WeChat flags are written in
     * every region, the others only for the current one.
     */
    public void saveSelectionState() {
        PreferenceUtils.putBoolean(getActivity(), "share_weixin_friend_selected", isWeixinFriendSelected());
        PreferenceUtils.putBoolean(getActivity(), "share_weixin_moment_selected", isMomentSelected());
        if (!ServiceLocator.getIntentUtils().isChinaRegion()) {
            PreferenceUtils.putBoolean(getActivity(), "share_facebook_selected", isFacebookSelected());
            PreferenceUtils.putBoolean(getActivity(), "share_twitter_selected", isTwitterSelected());
            PreferenceUtils.putBoolean(getActivity(), "share_instagram_selected", isInstagramSelected());
            PreferenceUtils.putBoolean(getActivity(), "share_whatsapp_selected", isWhatsappSelected());
        } else {
            PreferenceUtils.putBoolean(getActivity(), "share_qq_zone_selected", isQzoneSelected());
            PreferenceUtils.putBoolean(getActivity(), "share_weibo_selected", isWeiboSelected());
            PreferenceUtils.putBoolean(getActivity(), "share_qq_selected", isQqSelected());
            PreferenceUtils.putBoolean(getActivity(), "share_miliao_selected", isMiliaoSelected());
            PreferenceUtils.putBoolean(getActivity(), "share_miliao_feeds_selected", isMiliaoFeedsSelected());
        }
    }

    /**
     * Starts one share per selected flag: the region's types first, then WeChat friend and moment
     * in either region. Before each call a given panel item gets a state code that differs from
     * the share type, e.g. type 5 uses state 6 and types 7 and 8 both use 0. All but WeChat friend
     * go through snsShareHelper.share with the room id, URL and current user; WeChat friend calls
     * shareViaWeChat with the title and both user ids and nicknames, without shareUrl.
     */
    public void share(String roomId, String shareUrl, PanelItem sharePanelItem, String title, int userId, String nickName) {
        // The helper is built from getActivity() on first use and reused on later calls.
        if (snsShareHelper == null) {
            snsShareHelper = new ShareHelper(getActivity());
        }
        if (!ServiceLocator.getIntentUtils().isChinaRegion()) {
            if (isInstagramSelected()) {
                if (sharePanelItem != null) {
                    sharePanelItem.setState(0);
                }
                snsShareHelper.share(7, roomId, "", "", shareUrl,
                        MyUserInfoManager.getInstance().getUser(), sharePanelItem);
            }
            if (isWhatsappSelected()) {
                if (sharePanelItem != null) {
                    sharePanelItem.setState(0);
                }
                snsShareHelper.share(8, roomId, "", "", shareUrl,
                        MyUserInfoManager.getInstance().getUser(), sharePanelItem);
            }
            if (isFacebookSelected()) {
                if (sharePanelItem != null) {
                    sharePanelItem.setState(6);
                }
                snsShareHelper.share(5, roomId, "", "", shareUrl,
                        MyUserInfoManager.getInstance().getUser(), sharePanelItem);
            }
            if (isTwitterSelected()) {
                if (sharePanelItem != null) {
                    sharePanelItem.setState(8);
                }
                snsShareHelper.share(6, roomId, "", "", shareUrl,
                        MyUserInfoManager.getInstance().getUser(), sharePanelItem);
            }
        } else {
            if (isQqSelected()) {
                if (sharePanelItem != null) {
                    sharePanelItem.setState(3);
                }
                snsShareHelper.share(2, roomId, "", "", shareUrl,
                        MyUserInfoManager.getInstance().getUser(), sharePanelItem);
            }
            if (isQzoneSelected()) {
                if (sharePanelItem != null) {
                    sharePanelItem.setState(4);
                }
                snsShareHelper.share(3, roomId, "", "", shareUrl,
                        MyUserInfoManager.getInstance().getUser(), sharePanelItem);
            }
            if (isWeiboSelected()) {
                if (sharePanelItem != null) {
                    sharePanelItem.setState(5);
                }
                snsShareHelper.share(4, roomId, "", "", shareUrl,
                        MyUserInfoManager.getInstance().getUser(), sharePanelItem);
            }
            if (isMiliaoSelected()) {
                if (sharePanelItem != null) {
                    sharePanelItem.setState(7);
                }
                snsShareHelper.share(9, roomId, "", "", shareUrl,
                        MyUserInfoManager.getInstance().getUser(), sharePanelItem);
            }
            if (isMiliaoFeedsSelected()) {
                if (sharePanelItem != null) {
                    sharePanelItem.setState(7);
                }
                // the share helper uses 11 for Miliao feeds
                snsShareHelper.share(11, roomId, "", "", shareUrl,
                        MyUserInfoManager.getInstance().getUser(), sharePanelItem);
            }
        }
        if (isWeixinFriendSelected()) {
            if (sharePanelItem != null) {
                sharePanelItem.setState(1);
            }
            snsShareHelper.shareViaWeChat(roomId, MyUserInfoManager.getInstance().getUid(), title, userId, MyUserInfoManager.getInstance().getNickname(), nickName);
        }
        if (isMomentSelected()) {
            if (sharePanelItem != null) {
                sharePanelItem.setState(2);
            }
            snsShareHelper.share(1, roomId, "", "",  shareUrl,
                    MyUserInfoManager.getInstance().getUser(), sharePanelItem);
        }
    }

    /**
     * Only RESULT_OK results are routed. Each listed request code goes to its handler on
     * snsShareHelper; any other code is ignored, and before share has created the helper the
     * result is logged and dropped.
     */
    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            if (snsShareHelper == null) {
                Logger.logErrorTagged(TAG, " onActivityResult mSnsShareHelper IS NULL req: " + String.valueOf(requestCode));
                return;
            }
            switch (requestCode) {
                case 2001:
                    snsShareHelper.handleLegacyActivityResultD(requestCode, resultCode, data);
                    break;
                case 1:
                    snsShareHelper.onWeiboActivityResult(data);
                    break;
                case 3001:
                    snsShareHelper.handleLegacyActivityResultE(requestCode, resultCode, data);
                    break;
                case 64207:
                    snsShareHelper.onFacebookActivityResult(requestCode, resultCode, data);
                    break;
                case 201:
                    snsShareHelper.onTwitterActivityResult(requestCode, resultCode, data);
                    break;
                case 10103:
                    snsShareHelper.onQqActivityResult(requestCode, resultCode, data);
                    break;
            }
        }
    }

    /**
     * Drops the Activity and the tip and releases the helper; the helper object stays in its
     * field, so a later share reuses it rather than building a new one.
     */
    public void release() {
        activity = null;
        dismissTip();
        if (snsShareHelper != null) {
            snsShareHelper.release();
        }
    }
}

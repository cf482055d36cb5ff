/*
 * Shows the signed-in user's own profile screen: nickname, gender, account id, fan and following
 * counts, level badges, verification state and fan-group charm badge, along with entry points to
 * many other screens. initViews binds the views once and starts the first user-info load, the
 * fan-group presenter refresh and the barcode presenter. After that, EventBus subscribers and
 * onActivityResult handlers keep the screen current, either by calling requestUserInfo or by
 * refreshing one part, while refresh messages go to a handler on the main looper. All clicks pass
 * through one onClick that routes first by a String view tag and then by view id. Scanned barcodes
 * return through onActivityResult and are dispatched by scheme and host to login, invite, web or
 * text handling, and the refresh methods read their data from the MyUserInfoManager singleton.
 */
package com.evteria.live.main.fragment;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.Nullable;
import android.support.v4.util.Pair;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.common.image.fresco.BaseImageView;
import com.common.log.Logger;
import com.common.permission.PermissionUtils;
import com.common.utils.AppConstants;
import com.common.utils.PreferenceUtils;
import com.common.utils.ServiceLocator;
import com.common.utils.network.NetworkUtils2;
import com.common.utils.rx.RxUtils;
import com.evteria.live.utils.AccountLogout;
import com.common.view.dialog.CommonAlertDialog;
import com.facebook.drawee.view.SimpleDraweeView;
import com.mi.live.data.account.AccountManager2;
import com.mi.live.data.account.MyUserInfoManager;
import com.mi.live.data.event.ClearEvent;
import com.mi.live.data.event.EventPoster;
import com.mi.live.data.level.AccountInfo;
import com.mi.live.data.milink.PacketSender;
import com.mi.live.data.repository.model.GroupInfoResult;
import com.evteria.live.activity.MessageActivity;
import com.evteria.live.activity.ShowMyLevelActivity;
import com.evteria.live.activity.ShowWeiboVerifyInfoActivity;
import com.evteria.live.activity.UserSettingActivity;
import com.evteria.live.activity.VerifyActivity;
import com.evteria.live.activity.WatchHistoryActivity;
import com.evteria.live.activity.WebViewActivity;
import com.evteria.live.barcode.presenter.BarcodeScanPresenter;
import com.evteria.live.barcode.view.BarcodeView;
import com.evteria.live.barcode.view.activity.CaptureActivity;
import com.evteria.live.barcode.view.fragment.LoginScanResultFragment;
import com.evteria.live.barcode.view.fragment.TextScanResultFragment;
import com.evteria.live.base.BaseAppActivity;
import com.evteria.live.communication.chat.common.ui.activity.ChatMessageActivity;
import com.evteria.live.common.stat.StatisticsManager;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.eventbus.EventPayload;
import com.evteria.live.goldcoin.activity.GetApprenticeCoinActivity;
import com.evteria.live.incentive.data.GetTaskHelper;
import com.evteria.live.init.SyncManager;
import com.evteria.live.income.income.UserIncomeActivity;
import com.evteria.live.infomation.activity.PersonInfoActivity;
import com.evteria.live.infomation.fragment.PersonInfoPGCSubListFragment;
import com.evteria.live.level.utils.LevelBadgeUtils;
import com.evteria.live.level.widget.LevelIconsLayout;
import com.evteria.live.lottery.manager.LotteryManager;
import com.evteria.live.main.R;
import com.evteria.live.michannel.smallvideo.PraisedVideoFragment;
import com.evteria.live.pay.activity.RechargeActivity;
import com.evteria.live.sign.SignFragment;
import com.evteria.live.sign.SignPresenter;
import com.evteria.live.utils.AvatarLoader;
import com.evteria.live.utils.FragmentUtils;
import com.evteria.live.utils.NobleLevelUtils;
import com.evteria.live.utils.UserLevelUtils;
import com.evteria.live.vfans.FansGroupListActivity;
import com.evteria.live.vfans.moudle.vfaninfo.VfansGroupView;
import com.evteria.live.vfans.moudle.vfaninfo.presenter.GroupListPresenter;
import com.evteria.live.vfans.moudle.vfaninfo.util.VfansInfoUtils;
import com.evteria.live.video.LiveActivity;
import com.evteria.live.videochat.information.QuickInfoFragment;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 个人信息界面
 *
 */
public class MyInfoActivity extends BaseAppActivity implements View.OnClickListener,
        BarcodeView, VfansGroupView {
    private static final String TAG = "MyInfoActivity";

    /**
     * Static and public, so its value outlives this instance. It is loaded from the
     * "last_identification_date" preference in initViews and reloaded after verification results
     * and CertificationEvents whose second value is 4. It is cleared when the verify zone is
     * tapped while the certification type is 4.
     */
    public static String lastIdentificationDate;

    private static final int requestId = ServiceLocator.nextRequestId();
    /**
     * onActivityResult matches request codes with an if/else chain, so these must stay distinct
     * from each other and from the literal 10001 used for the barcode scanner.
     */
    private static final int REQUEST_CODE_EDIT_INFO = 1001;
    private static final int REQUEST_CODE_LOOK_BIG_AVATAR = 1002;
    private static final int REQUEST_CODE_SHOW_WEIBO_VERIFY = 1003;
    private static final int REQUEST_CODE_VERIFY_DESC = 1004;
    private static final int REQUEST_CODE_VERIFY = 1005;
    private static final int REQUEST_CODE_MY_INCOME = 1006;

    // handler message codes
    private static final int MSG_FRESH_ACCOUNTINFO = 100;
    /**
     * refreshAllViews sends this together with MSG_FRESH_AVATAR; MyInfoHandler handles both.
     */
    private static final int MSG_FRESH_USERINFO = 101;
    private static final int MSG_FRESH_AVATAR = 102;

    /**
     * Only a SignStateEvent with flag true sets this, and nothing here resets it. It is passed to
     * SignFragment as "is_signed".
     */
    private boolean isSigned = false;

    private SimpleDraweeView myIcon;
    private TextView myNick;
    private TextView fansNum;
    private TextView followingNum;
    private ImageView genderIcon;
    private TextView accountText;
    private TextView newMessageNum;
    private View weiboVerifyZone;
    private TextView weiboVerifyHintSecond;
    private BaseImageView myInfoTopContainer;
    private View settingZone;
    private ImageView littleRedDot;
    private View topBackgroundView;
    private ImageView myTaskIcon;
    private ImageView myLevelIcon;
    private ImageView myAccountIcon;
    private ImageView myMessageIcon;
    private View mainContainer;

    private ProgressDialog loadingDialog;
    private LevelIconsLayout levelIcons;
    private ImageView vfansCharmTitle;
    private GroupListPresenter vfanInfoPresenter;
    /**
     * Becomes true once the posted check in showPkBubbleIcon has run with a laid-out levelIcons.
     * After that, showPkBubbleIcon returns at once, so the charm badge visibility is decided only
     * once per instance.
     */
    private boolean charmIconShown = false;

    BarcodeScanPresenter loginScanPresenter;

    /**
     * Guards logout against a second run. The LogOffEvent handler also resets it.
     */
    volatile boolean loggingOut = false;
    /**
     * requestUserInfo reads this and starts no new loader while it is true.
     */
    volatile boolean infoLoading = false;
    private SignPresenter signManager;

    private volatile boolean paused = false;
    private long lastSyncTime = 0;

    /**
     * The handler is bound to the main looper, so its messages are handled on the UI thread.
     * onDestroy clears its queue.
     */
    Handler handler = new MyInfoHandler(this, Looper.getMainLooper());

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Paired with the "endtime" log in onResume, so the two timestamps bracket creation to
        // first resume.
        Logger.logDebugTagged(TAG, "starttime:" + System.currentTimeMillis());

        // The layout must be inflated before initViews, because every $ lookup there searches it.
        setContentView(R.layout.my_layout);

        initViews();
    }

    private void initViews() {
        // The container for the sign fragment and the view that updateTopMargin offsets.
        mainContainer = $(R.id.main_act_container);

        // 这部分控件的点击事件归口处理，直接addOnClickListener
        ViewGroup root = (ViewGroup) $(R.id.my_info_root);
        // Every direct child of the root gets this activity as its click listener, so onClick
        // receives all of them. Making the root itself clickable lets it consume taps that land
        // between children.
        root.setClickable(true);
        for (int i = 0; i < root.getChildCount(); i++) {
            View child = root.getChildAt(i);
            child.setOnClickListener(this);
        }

        myIcon = (SimpleDraweeView) $(R.id.my_icon);
        vfansCharmTitle = (ImageView) $(R.id.vfans_charm_title);
        myNick = (TextView) $(R.id.my_nick);
        fansNum = (TextView) $(R.id.fans_num);
        followingNum = (TextView) $(R.id.following_num);
        genderIcon = (ImageView) $(R.id.gender_iv);
        accountText = (TextView) $(R.id.account_tv);
        weiboVerifyZone = $(R.id.weibo_verify_zone);
        myInfoTopContainer = (BaseImageView) $(R.id.my_info_top_container);
        topBackgroundView = $(R.id.top_container);

        myTaskIcon = (ImageView) $(R.id.my_task);
        myLevelIcon = (ImageView) $(R.id.my_level);
        myAccountIcon = (ImageView) $(R.id.my_account);
        myMessageIcon = (ImageView) $(R.id.my_message);

        // Only hides the zone. It stays bound, and refreshVerifyStatus still sets its hint text.
        if (!ServiceLocator.getIntentUtils().isVerifyEnabled()) {
            weiboVerifyZone.setVisibility(View.GONE);
        }

        newMessageNum = (TextView) $(R.id.new_mesage_num);
        weiboVerifyHintSecond = (TextView) $(R.id.weibo_verify_hint_second);
        littleRedDot = (ImageView) $(R.id.little_red_dot);
        settingZone = $(R.id.setting_zone);

        // Defaults to empty when nothing is stored. onClick clears it only when it is non-empty
        // and the certification type is 4.
        lastIdentificationDate = PreferenceUtils.getString(this, "last_identification_date", "");

        // The message is only queued here. The main-looper handler runs it after onCreate returns,
        // so views bound further down, such as levelIcons, are already set by then.
        handler.sendEmptyMessage(MSG_FRESH_ACCOUNTINFO);
        levelIcons = (LevelIconsLayout) $(R.id.levelicons_ll);
        // Takes this activity as its VfansGroupView. The same presenter is refreshed again on
        // ClearEvent, GroupRefreshEvent and some GroupMemberChangeEvents.
        vfanInfoPresenter = new GroupListPresenter(this);
        vfanInfoPresenter.refresh();
        loginScanPresenter = new BarcodeScanPresenter();
        // Attached before any scan can start, because handleScanResult calls scanQrCode on this
        // presenter.
        loginScanPresenter.attachView(this);
        requestUserInfo();
    }

    @Override
    public void onResume() {

        super.onResume();

        Logger.logDebugTagged(TAG, "endtime:" + System.currentTimeMillis());

        // finish() does not return early, so the rest of onResume still runs this one time.
        if (PacketSender.getInstance().isGuestMode()) {
            finish();
        }
        setStatusColor(this, false);
        updateTopMargin();
        updateBackgrounds();

    }

    /**
     * Pushes the content below the status bar when isProfileMode() is true and sets the margin to
     * 0 otherwise. The cast assumes the container's layout params are MarginLayoutParams.
     */
    public void updateTopMargin() {
        if (isProfileMode()) {
            ((ViewGroup.MarginLayoutParams) mainContainer.getLayoutParams()).topMargin = ServiceLocator.getDisplayInfo().getStatusBarHeight();
        } else {
            ((ViewGroup.MarginLayoutParams) mainContainer.getLayoutParams()).topMargin = 0;
        }
    }

    /**
     * Clears the static QuickInfoFragment.info cache and resets loggingOut before closing, so no
     * stale profile data or guard state is left behind.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventPoster.LogOffEvent event) {
        Logger.logDebugTagged(TAG, "LogOffEvent");
        if (event == null) {
            return;
        }
        QuickInfoFragment.info = null;
        loggingOut = false;
        finish();
    }

    @Override
    public void onClick(View view) {

        Logger.logDebugTagged(TAG, "onClick");

        // Ignores taps that count as a fast double click, and all taps while LiveActivity.isLiving
        // is set.
        if (ServiceLocator.getIntentUtils().isFastDoubleClick() || LiveActivity.isLiving) {
            return;
        }

        Logger.logDebugTagged(TAG, "onClick v.getId()=" + view.getId());

        int viewId = view.getId();

        // Tags are cast to String, so every tagged child of the root must carry a String tag.
        // Cases that return end here. Cases that break go on to the id checks below, which only
        // act if the view's id also matches one of them.
        if (!TextUtils.isEmpty((String) view.getTag())) {
            switch (((String) view.getTag())) {

                case "praise_zone":
                    PraisedVideoFragment.open(this);
                    break;

                case "watch_history_zone":
                    WatchHistoryActivity.start(this);
                    // Reports one click for the watch-history entry.
                    StatisticsManager.getInstance().report("ml_app", "key", "look_record-click", "times", "1");
                    break;

                case "message_layout":
                    MessageActivity.start(this);
                    break;

                case "vfans_zone":
                    FansGroupListActivity.open(this);
                    break;

                case "task_layout":
                    // The page chosen depends on AppConstants.isTestEnv. The profit status is
                    // cleared after the page is opened.
                    WebViewActivity.openWithUrl(this, AppConstants.isTestEnv ? "http://dev.liveapp-test.example/live-actv3/weal/index.html" : "https://static.liveapp.example/live/activity/weal/index.html");
                    GetTaskHelper.clearProfitStatus();
                    return;

                case "my_info_top_container":
                    PersonInfoActivity.startForUser(this, MyUserInfoManager.getInstance().getUser());
                    break;

                case "my_level_zone":
                    openMyLevel();
                    return;

                case "my_income_zone":
                    // Income and recharge both need a network. Without one, a toast appears and
                    // nothing opens.
                    if (!NetworkUtils2.hasNetwork(this)) {
                        ServiceLocator.getToastUtil().showToast(R.string.no_net);
                        return;
                    }

                    // The result comes back as REQUEST_CODE_MY_INCOME, and handleIncomeResult
                    // reloads user info whatever the result code is.
                    startActivityForResult(new Intent(this, UserIncomeActivity.class), REQUEST_CODE_MY_INCOME);
                    return;

                case "diamond_outcome_zone":
                    if (!NetworkUtils2.hasNetwork(this)) {
                        ServiceLocator.getToastUtil().showToast(R.string.no_net);
                        return;
                    }

                    openRecharge();
                    return;
            }
        }

        if (viewId == R.id.my_icon) {
            PersonInfoActivity.startForUser(this, MyUserInfoManager.getInstance().getUser());
        } else if (viewId == R.id.logout_btn) {
            showLogoffDialog();
        } else if (viewId == R.id.weibo_verify_zone) {

            // The verify screen needs the user object, so with no user loaded the tap does
            // nothing.
            if (MyUserInfoManager.getInstance().getUser() == null) {
                return;
            }

            littleRedDot.setVisibility(View.GONE);
            // Example: certification type 4 with a stored date clears the static copy every time.
            // The stored preference is cleared only if waitingCertificationType is 0; otherwise it
            // stays and is read again at the next initViews.
            if (MyUserInfoManager.getInstance().getCertificationType() == 4 &&
                    !TextUtils.isEmpty(lastIdentificationDate)) {
                lastIdentificationDate = "";

                if (MyUserInfoManager.getInstance().getUser().waitingCertificationType == 0) {
                    PreferenceUtils.putString("last_identification_date", "");
                }
            }

            final Bundle bundle = new Bundle();
            // The user goes in as a Serializable under "extra_user". The reply arrives as
            // REQUEST_CODE_VERIFY and is handled by handleVerifyResult.
            bundle.putSerializable("extra_user", MyUserInfoManager.getInstance().getUser());
            final Intent intent = new Intent(this, VerifyActivity.class);
            intent.putExtras(bundle);
            startActivityForResult(intent, REQUEST_CODE_VERIFY);
        } else if (viewId == R.id.setting_zone) {
            UserSettingActivity.start(this);
        } else if (viewId == 2007) {

            // Posts position 2 through EventPoster.
            triggerMyInfoAction();

        } else if (viewId == R.id.tab_my_feeds) {

            if (MyUserInfoManager.getInstance().getUser() == null) {
                return;
            }

            PersonInfoActivity.start(this, MyUserInfoManager.getInstance().getUid(),
                    MyUserInfoManager.getInstance().getCertificationType(),
                    "feeds");

        } else if (viewId == R.id.scan_icon) {
            // With camera permission the scanner opens and its reply comes back under 10001 to
            // handleScanResult. Without it, only the permission dialog is shown and this tap
            // starts no scan.
            if (PermissionUtils.checkCamera(this)) {
                Intent intent = new Intent(this, CaptureActivity.class);
                startActivityForResult(intent, 10001);
            } else {
                PermissionUtils.requestPermissionDialog(this, PermissionUtils.PermissionType.CAMERA, null);
            }
        } else if (viewId == R.id.sign_layout) {
            Bundle bundle = new Bundle();
            // Carries the sign state gathered from SignStateEvents into the fragment, which is
            // added into main_act_container.
            bundle.putBoolean("is_signed", isSigned);
            FragmentUtils.addFragmentWithRightAnim(this, R.id.main_act_container, SignFragment.class, bundle, true, false, true);
        } else if (viewId == R.id.pretty_id) {
            WebViewActivity.openWithUrl(this, "https://activity.liveapp.example/egg/index?id=241&env=online");
        } else if (viewId == R.id.custom_service) {
            // Opens a chat with a fixed peer id, and the peer's display name comes from a string
            // resource.
            ChatMessageActivity.DataHolder holder = new ChatMessageActivity.DataHolder();
            holder.uuid = 999L;
            holder.toUserName = ServiceLocator.getApplication().getString(R.string.user_name_999);
            ChatMessageActivity.open(holder);
        } else if (viewId == R.id.following_num) {
            // The same list fragment serves both counters. Its last argument is 0 for the
            // following list and 1 for the fans list.
            PersonInfoPGCSubListFragment.show(this, MyUserInfoManager.getInstance().getUid(), 0);
        } else if (viewId == R.id.fans_num) {
            PersonInfoPGCSubListFragment.show(this, MyUserInfoManager.getInstance().getUid(), 1);
        }
    }

    /**
     * Runs on every onResume, so the drawables and the verification hint are reapplied each time
     * the screen returns.
     */
    public void updateBackgrounds() {
        topBackgroundView.setBackgroundResource(R.drawable.milive_more_top_bg_card);
        myTaskIcon.setBackgroundResource(R.drawable.meinfo_icon_account);
        myLevelIcon.setBackgroundResource(R.drawable.meinfo_icon_profit);
        myAccountIcon.setBackgroundResource(R.drawable.meinfo_icon_privalage);
        myMessageIcon.setBackgroundResource(R.drawable.meinfo_icon_welfare);

        refreshVerifyStatus();
    }

    /**
     * Queues the avatar message before the user-info message. Both are handled later on the main
     * thread, in that order.
     */
    final void refreshAllViews() {
        Logger.logWarnTagged(TAG, "refreshAllViews");
        handler.sendEmptyMessage(MSG_FRESH_AVATAR);
        handler.sendEmptyMessage(MSG_FRESH_USERINFO);
    }

    /**
     * Reached from handleVerifyDescResult when the result reports "verify_success".
     */
    public void showEmpty() {
        Intent intent = new Intent(this, ShowWeiboVerifyInfoActivity.class);
        startActivityForResult(intent, REQUEST_CODE_SHOW_WEIBO_VERIFY);
    }

    /**
     * ClearEvent has a second subscriber, onEventMainThread(ClearEvent), and both run on the main
     * thread. This one only rebuilds the badges.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserInfoChanged(ClearEvent event) {
        refreshLevelIcons(levelIcons);
    }

    /**
     * Builds badges in a fixed order: the noble badge if the user is noble, then the VIP badge if
     * getVipBadge says to show one, and always the numeric level badge last. Example: a noble user
     * with unfrozen VIP level 5 gets three badges, and the level badge gets a 3dp left and 2dp top
     * margin. At VIP 4, or when frozen, that margin is not applied.
     */
    private void refreshLevelIcons(LevelIconsLayout levelIcons) {
        List<TextView> levelList = new ArrayList<>();

        if (MyUserInfoManager.getInstance().isNoble()) {
            TextView tv = LevelIconsLayout.createIconView(ServiceLocator.getApplication());
            tv.setBackgroundResource(NobleLevelUtils.getNobleBadgeRes(MyUserInfoManager.getInstance().getNobleLevel()));
            levelList.add(tv);
        }

        Pair<Boolean, Integer> logoInfo = LevelBadgeUtils.getVipBadge(MyUserInfoManager.getInstance().getVipLevel(),
                MyUserInfoManager.getInstance().isVipFrozen(), true);
        Logger.logWarnTagged(TAG, "Forzen " + logoInfo.first);
        // first tells whether a VIP badge is shown, and second is its drawable resource.
        if (logoInfo.first) {
            TextView logoTextView = LevelIconsLayout.createIconView(this);
            logoTextView.setBackgroundResource(logoInfo.second);
            levelList.add(logoTextView);
        }
        AccountInfo.LevelInfo levelInfo = UserLevelUtils.getLevelInfo(MyUserInfoManager.getInstance().getLevel());
        TextView level = LevelIconsLayout.createIconView(this);
        level.setText(String.valueOf(MyUserInfoManager.getInstance().getLevel()));
        level.setBackgroundDrawable(levelInfo.levelDrawable);
        if (MyUserInfoManager.getInstance().getVipLevel() > 4 && !MyUserInfoManager.getInstance().isVipFrozen()) {
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(level.getLayoutParams());
            layoutParams.setMargins(ServiceLocator.getDisplayInfo().dpToPx(3f), ServiceLocator.getDisplayInfo().dpToPx(2f), 0, 0);
            level.setLayoutParams(layoutParams);
        }
        levelList.add(level);
        levelIcons.setIconViews(levelList);

    }

    /**
     * Returns early while no user is loaded. Otherwise it fills the name, gender, counters,
     * badges, account line and verification hint from MyUserInfoManager.
     */
    final void refreshUserInfo() {
        Logger.logWarnTagged(TAG, "handleMsgFreshUserInfo");

        if (MyUserInfoManager.getInstance().getUser() == null) {
            Logger.logInfo(TAG + " handleMsgFreshAccountInfo mMyUser null");
            return;
        }

        // With an empty nickname the uid is shown instead. Either text is ellipsized to fit 100dp.
        if (TextUtils.isEmpty(MyUserInfoManager.getInstance().getNickname())) {
            ServiceLocator.getIntentUtils().setEllipsizeText(myNick,
                    ServiceLocator.getDisplayInfo().dpToPx(100.0f), "" + MyUserInfoManager.getInstance().getUid());
        } else {
            ServiceLocator.getIntentUtils().setEllipsizeText(myNick,
                    ServiceLocator.getDisplayInfo().dpToPx(100.0f), MyUserInfoManager.getInstance().getNickname());
        }

        // Gender 1 shows the male icon and 2 the female icon. Any other value hides the icon.
        if (MyUserInfoManager.getInstance().getGender() == 1) {
            genderIcon.setVisibility(View.VISIBLE);
            genderIcon.setBackgroundResource(R.drawable.all_man);
        } else if (MyUserInfoManager.getInstance().getGender() == 2) {
            genderIcon.setVisibility(View.VISIBLE);
            genderIcon.setBackgroundResource(R.drawable.all_women);
        } else {
            genderIcon.setVisibility(View.GONE);
        }

        fansNum.setText(getString(R.string.fans_num, MyUserInfoManager.getInstance().getFansNum()));
        followingNum.setText(getString(R.string.following_num, MyUserInfoManager.getInstance().getFollowNum()));

        refreshLevelIcons(levelIcons);

        long uid = MyUserInfoManager.getInstance().getUid();
        String accountStr;
        // Good-number accounts show the display id in a highlight colour. Other accounts show the
        // account label followed by the numeric uid.
        if (MyUserInfoManager.getInstance().getUser().isGoodNumber()) {
            accountStr = getResources().getString(R.string.default_goodid_hint) + MyUserInfoManager.getInstance().getUser().getDisplayId();
            accountText.setTextColor(getResources().getColor(R.color.color_ffdda6));
        } else {
            accountStr = getResources().getString(R.string.account_text) + String.valueOf(uid); // 账号
        }
        accountText.setText(accountStr);

        MyUserInfoManager.getInstance().getEarnNum();
        logDiamondInfo();

        refreshVerifyStatus();
    }

    /**
     * Clamps negative balances to 0 for the log line only. Example: a diamond count of -3 logs as
     * 0. No view is changed.
     */
    private void logDiamondInfo() {
        int diamond = MyUserInfoManager.getInstance().getDiamondNum();
        if (diamond <= 0) {
            diamond = 0;
        }

        int virtualDiamond = MyUserInfoManager.getInstance().getVirtualDiamondNum();
        if (virtualDiamond < 0) {
            virtualDiamond = 0;
        }

        Logger.logDebugTagged(TAG, String.format("diamond:%d, virtual diamond:%d", diamond, virtualDiamond));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventClass.SignStateEvent event) {
        if (event == null || MyUserInfoManager.getInstance().getUser() == null) {
            return;
        }

        // Only a true flag is applied, so a later false event does not clear isSigned.
        if (event.flag) {
            isSigned = true;
        }
    }

    /**
     * Only realNameCertificationStatus 2 shows the verified text. Every other status shows the
     * unverified text, and with no user the hint is left unchanged.
     */
    private void refreshVerifyStatus() {
        if (MyUserInfoManager.getInstance().getUser() == null) {
            Logger.logInfo(TAG + " handleMsgFreshAccountInfo mMyUser null");
            return;
        }

        if (MyUserInfoManager.getInstance().getUser().realNameCertificationStatus != 2) {
            weiboVerifyHintSecond.setText(ServiceLocator.getApplication().getString(R.string.un_identification));
        } else {
            weiboVerifyHintSecond.setText(getString(R.string.already_weibo_verified));
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventClass.CertificationEvent event) {
        if (event == null || MyUserInfoManager.getInstance().getUser() == null) {
            return;
        }

        // When first is 1, only the waiting type is updated. Otherwise type, waiting type and
        // certification text are replaced, and the changed flag is set. handleVerifyResult checks
        // that flag to decide whether to reload user info.
        if (event.first == 1) {
            MyUserInfoManager.getInstance().getUser().waitingCertificationType = event.second;
        } else {
            MyUserInfoManager.getInstance().getUser().setCertificationType(event.code);
            MyUserInfoManager.getInstance().getUser().waitingCertificationType = event.second;
            MyUserInfoManager.getInstance().getUser().setCertification(event.text);
            MyUserInfoManager.getInstance().getUser().setCertificationChanged(true);
        }

        // A waiting type of 4 rereads the stored date so the verify-zone click sees the current
        // value.
        if (event.second == 4) {
            lastIdentificationDate = PreferenceUtils.getString(this, "last_identification_date", "");
        }
        refreshVerifyStatus();
    }

    final void refreshAvatar() {
        Logger.logWarnTagged(TAG, "handleMsgFreshAvatar");
        // Needs both a loaded user and a bound icon view. AvatarUpdateEvent calls this directly,
        // and refreshAllViews reaches it by message.
        if (MyUserInfoManager.getInstance().getUser() == null || myIcon == null) {
            Logger.logInfo(TAG + " handleMsgFreshAvatar mMyUser null");
            return;
        }
        AvatarLoader.loadAvatar(myIcon, MyUserInfoManager.getInstance().getUid(), MyUserInfoManager.getInstance().getAvatarId(), true);
    }

    /**
     * The dialog is created once and reused. While it is showing, further calls return without
     * changing its message. An empty or null msg falls back to the default loading hint.
     */
    public void showProgressDialog(String msg) {
        if (loadingDialog == null) {
            loadingDialog = new ProgressDialog(this);
        }

        if (loadingDialog.isShowing()) {
            return;
        }

        String loadMsg = TextUtils.isEmpty(msg) ? getString(R.string.default_loading_hint) : msg;
        loadingDialog.setMessage(loadMsg);

        loadingDialog.show();
    }

    public final void dismissProgressDialog() {
        // Skipped while the activity is finishing. It also tolerates a dialog that was never
        // created.
        if (!isFinishing() && loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onDestroy() {
        Logger.logWarnTagged(TAG, "destroy");
        super.onDestroy();
        if (signManager != null)
            signManager.onDestroy();
        // Drops queued refresh messages so none is handled after the activity is destroyed.
        handler.removeCallbacksAndMessages(null);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventClass.WithdrawEvent event) {
        Logger.logInfo(TAG + " onEventMainThread WithdrawEvent");
        if (event == null) {
            Logger.logInfo(TAG + " onEventMainThread WithdrawEvent ");
            return;
        }
        // Only value 1 triggers a reload; any other value is ignored.
        if (event.value == 1) {
            requestUserInfo();
        }

    }

    /**
     * Starts a UserInfoLoader through RxUtils, passing this activity along with it. The
     * infoLoading check keeps a second load from starting while one is flagged as running.
     */
    private void requestUserInfo() {
        if (!infoLoading) {
            RxUtils.execute(new UserInfoLoader(this), this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ClearEvent event) {
        Logger.logDebug(TAG + " onEventMainThread UserInfoEvent");
        if (event == null ) {
            return;
        }
        // Queues the account-info refresh, logs balances, syncs the lottery white list and reloads
        // fan groups whenever the user data is reported cleared.
        handler.sendEmptyMessage(MSG_FRESH_ACCOUNTINFO);
        logDiamondInfo();
        LotteryManager.syncWhiteList();
        vfanInfoPresenter.refresh();


    }

    private void openRecharge() {
        Bundle bundle = new Bundle();
        // Tags the recharge screen with source 2.
        bundle.putInt("recharge_from", 2);
        RechargeActivity.open(MyInfoActivity.this, bundle);
    }

    /**
     * Signs the account out after the user confirms: per-account state is cleared, the account is
     * marked unverified, and this screen closes.
     */
    final void logout() {
        // A second confirm while a logout runs is ignored.
        if (loggingOut) {
            return;
        }
        // The flag is set before the two logout calls and cleared after them. Both run
        // synchronously here, so it only blocks re-entry during those calls.
        loggingOut = true;
        AccountLogout.logout();
        AccountManager2.getInstance().logout();
        loggingOut = false;
        finish();
    }

    private void showLogoffDialog() {
        CommonAlertDialog.Builder confirmDialog = new CommonAlertDialog.Builder(this);
        confirmDialog.setMessage(R.string.logoff_confirm);
        confirmDialog.setPositiveButton(R.string.ok, new LogoutClickListener(this));
        confirmDialog.setNegativeButton(R.string.cancel, new CancelClickListener(this));
        // The dialog cannot be cancelled, so the user has to pick OK or Cancel. Each listener
        // receives this activity.
        confirmDialog.setCancelable(false).show2();
    }


    private void openMyLevel() {
        Bundle bundle = new Bundle();
        // Tags the level screen with source index 2.
        bundle.putInt("from_index", 2);
        ShowMyLevelActivity.open(this, bundle);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Unknown request codes fall through and are ignored.
        if (requestCode == REQUEST_CODE_EDIT_INFO) {
            handleEditInfoResult(resultCode, data);
        } else if (requestCode == REQUEST_CODE_LOOK_BIG_AVATAR) {
            handleBigAvatarResult(resultCode, data);
        } else if (requestCode == REQUEST_CODE_SHOW_WEIBO_VERIFY) {
            handleWeiboVerifyResult(resultCode, data);
        } else if (requestCode == REQUEST_CODE_VERIFY_DESC) {
            handleVerifyDescResult(resultCode, data);
        } else if (requestCode == REQUEST_CODE_VERIFY) {
            handleVerifyResult(resultCode, data);
        } else if (requestCode == 10001) {
            handleScanResult(resultCode, data);
        } else if (requestCode == REQUEST_CODE_MY_INCOME) {
            handleIncomeResult(resultCode);
        }
    }

    private void handleScanResult(int resultCode, Intent data) {
        // Only RESULT_OK is handled, and then data is read without a null check, so the scanner
        // must return an Intent on success. An empty code does nothing.
        if (resultCode == Activity.RESULT_OK) {
            String barCode = data.getStringExtra("key_bar_code_content");
            Logger.logDebugTagged(TAG, "onActivityResult barCode received");
            if (!TextUtils.isEmpty(barCode)) {
                final Bundle bundle = new Bundle();
                // The bundle is used only by the plain-text branch at the end.
                bundle.putString("key_barcode", barCode);
                if (barCode.startsWith("http://") || barCode.startsWith("https://")) {
                    // Only https URLs on the account-login host reach this branch. http URLs and
                    // other hosts go to the invite or web-view branches.
                    if (isAccountLoginUrl(barCode)) {
                        String params;
                        try {
                            URL url = new URL(barCode);
                            params = url.getQuery();
                            if (!TextUtils.isEmpty(params)) {
                                Logger.logDebugTagged(TAG, "params received");
                                String code;
                                if (!params.contains("&")) {
                                    // With no "&" the query is one pair and the code is the text
                                    // after its first "=". A query without "=" yields an empty
                                    // code.
                                    String[] pair = params.split("=");
                                    code = pair.length > 1 ? pair[1] : "";
                                } else {
                                    // Only the first pair is used, whatever its key. Example:
                                    // query "c=a=b&x=1" splits into ["c","a","b"], so the code is
                                    // "a".
                                    String[] firstPair = params.split("&")[0].split("=");
                                    code = firstPair.length > 1 ? firstPair[1] : "";
                                }

                                if (!TextUtils.isEmpty(code)) {
                                    loginScanPresenter.scanQrCode(code);
                                } else {
                                    ServiceLocator.getToastUtil().showToast(R.string.scan_login_params_error);
                                }
                            } else {
                                Logger.logDebugTagged(TAG, "params is null");
                            }
                        } catch (MalformedURLException e) {
                            e.printStackTrace();
                        }
                    } else if (barCode.contains(GetApprenticeCoinActivity.mentorShareUrl)) {
                        String params;
                        try {
                            URL url = new URL(barCode);
                            params = url.getQuery();

                            Map<String, String> paramsMap = new HashMap<String, String>();

                            if (!TextUtils.isEmpty(params)) {
                                Logger.logDebugTagged(TAG, "params =" + params);

                                // Pairs with a value go into the map, and a repeated key keeps its
                                // last value. Example: "zuid=7&code=x" gives zuid "7" and code
                                // "x". A missing key reaches startWithInvite as null.
                                String[] paramsArray = params.split("&");
                                for (String param : paramsArray) {
                                    String param_pair[] = param.split("=");
                                    if (param_pair.length > 1) {
                                        paramsMap.put(param_pair[0], param_pair[1]);
                                    } else if (param_pair[0] != "") {
                                        paramsMap.put(param_pair[0], "");
                                    }
                                }

                                GetApprenticeCoinActivity.startWithInvite(this, paramsMap.get("zuid"), paramsMap.get("code"));
                            } else {
                                Logger.logDebugTagged(TAG, "params is null");
                            }
                        } catch (MalformedURLException e) {
                            e.printStackTrace();
                        }
                    } else {
                        // Any other http or https text is opened as a page, passed under
                        // "extra_url".
                        final Intent webintent = new Intent(this, WebViewActivity.class);
                        webintent.putExtra("extra_url", barCode);
                        startActivity(webintent);
                    }
                } else {
                    // Text that is not a URL is shown as plain text, passed under "key_barcode".
                    TextScanResultFragment.start(this, bundle);
                }

            }
        }
    }

    /**
     * Returns true only for the https scheme and an exact host match, both compared
     * case-insensitively. A subdomain, the http scheme or an unparseable string all give false.
     */
    private static boolean isAccountLoginUrl(String barCode) {
        try {
            URL url = new URL(barCode);
            return "https".equalsIgnoreCase(url.getProtocol())
                    && "account.liveapp.example".equalsIgnoreCase(url.getHost());
        } catch (MalformedURLException e) {
            return false;
        }
    }

    private void handleEditInfoResult(int resultCode, Intent data) {
        Logger.logInfo(TAG + " handlerRequestCodeEditInfo resultCode == " + resultCode);
        if (resultCode == Activity.RESULT_OK) {
            if (data != null) {
                // Uses the "info_changed" key. The avatar and weibo handlers below use
                // "changed_info".
                boolean changed = data.getBooleanExtra("info_changed", false);
                if (changed) {
                    requestUserInfo();
                }
            }
        }
    }

    private void handleBigAvatarResult(int resultCode, Intent data) {
        Logger.logInfo(TAG + " handleRequestCodeLookuBigAvatar resultCode == " + resultCode);
        if (resultCode == Activity.RESULT_OK) {
            if (data != null) {
                boolean changed = data.getBooleanExtra("changed_info", false);
                if (changed) {
                    requestUserInfo();
                }
            }
        }
    }

    private void handleIncomeResult(int resultCode) {
        Logger.logInfo(TAG + " handleRequestCodeLookMyIncome resultCode == " + resultCode);
        // Reloads on every return from the income screen, including cancelled ones.
        requestUserInfo();
    }

    private void handleWeiboVerifyResult(int resultCode, Intent data) {
        Logger.logInfo(TAG + " handleRequestCodeShowWeiboVerify resultCode == " + resultCode);
        if (resultCode == Activity.RESULT_OK) {
            if (data != null) {
                boolean changed = data.getBooleanExtra("changed_info", false);
                if (changed) {
                    requestUserInfo();
                }
            }
        }
    }

    /**
     * On RESULT_OK with "changed_info", rereads the stored date, applies "waiting_type" when
     * present (-1 means it is absent) and refreshes the hint. Then, for any result code, it
     * reloads user info if the user's certification-changed flag is set.
     */
    private void handleVerifyResult(int resultCode, Intent data) {
        Logger.logInfo(TAG + " handleRequestCodeShowWeiboVerify resultCode == " + resultCode);
        if (resultCode == Activity.RESULT_OK) {
            if (data != null) {
                if (data.getBooleanExtra("changed_info", false)) {
                    lastIdentificationDate = PreferenceUtils.getString(this, "last_identification_date", "");
                    final Bundle bundle = data.getExtras();
                    if (bundle != null) {
                        bundle.getSerializable("extra_user");
                        int waitingType = bundle.getInt("waiting_type", -1);
                        if (waitingType >= 0) {
                            MyUserInfoManager.getInstance().getUser().waitingCertificationType = waitingType;

                        }

                        refreshVerifyStatus();
                    }

                }
            }
        }
        if (MyUserInfoManager.getInstance().getUser() != null &&
                MyUserInfoManager.getInstance().getUser().isCertificationChanged()) {
            requestUserInfo();
        }
    }

    private void handleVerifyDescResult(int resultCode, Intent data) {
        Logger.logInfo(TAG + " handleRequestCodeWeiboVerifyDesc resultCode == " + resultCode);
        if (resultCode == Activity.RESULT_OK) {
            if (data != null) {
                if (data.getBooleanExtra("verify_success", false)) {
                    // A successful verification description opens the weibo verify info screen.
                    showEmpty();
                }
            }
        }
    }

    final void triggerMyInfoAction() {
        EventPoster.postPosition(2);
    }

    @Override
    public Context context() {
        // Presenters receive the application context, not the activity.
        return getApplicationContext();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showRetry() {

    }

    @Override
    public void hideRetry() {

    }

    /**
     * Expects params[0] to be the login code as a String, so calling it with no params throws. The
     * code is passed to LoginScanResultFragment under "key_login_code".
     */
    @Override
    public void showResult(Object... params) {
        Logger.logDebugTagged(TAG, "scan success");
        String code = (String) params[0];
        final Bundle bundle = new Bundle();
        bundle.putString("key_login_code", code);
        LoginScanResultFragment.start(this, bundle);
    }

    @Override
    public void showError(String e) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventClass.AvatarUpdateEvent event) {
        if (event == null) {
            return;
        }
        // Reloads only the avatar, not the rest of the profile.
        refreshAvatar();
    }

    @Override
    public void setLoadMoreEnabled(boolean enable) {

    }

    @Override
    public void showLoadingView() {
    }

    @Override
    public void hideLoadingView() {
    }


    @Override
    public void showGroupPage(GroupInfoResult result, boolean refresh) {
        if (result == null) {
            return;
        }

        // The fan-group zone is shown when the result is flagged, the user owns a group, or the
        // user belongs to at least one group. Example: no own group but two member groups shows
        // the zone with the charm badge hidden.
        if (result.isFlagged() || result.getMyGroup() != null
                || (result.getMemGroups() != null && result.getMemGroups().size() > 0)) {
            $(R.id.vfans_zone).setVisibility(View.VISIBLE);
            $(R.id.fans_right).setVisibility(View.VISIBLE);
            if (result.getMyGroup() != null) {
                showPkBubbleIcon();
                vfansCharmTitle.setImageResource(VfansInfoUtils.getLevelIcon(result.getMyGroup().getCharmLevel()));
            } else {
                vfansCharmTitle.setVisibility(View.GONE);
            }
        } else {
            $(R.id.vfans_zone).setVisibility(View.GONE);
            vfansCharmTitle.setVisibility(View.GONE);
            $(R.id.fans_right).setVisibility(View.GONE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventClass.GroupDetailEvent event) {
        // Applies only to the current user's own group with a detail. Any other event, including
        // one for another user, hides the charm badge.
        if (event != null && event.id == MyUserInfoManager.getInstance().getUid() && event.detail != null) {
            showPkBubbleIcon();
            vfansCharmTitle.setImageResource(VfansInfoUtils.getLevelIcon(event.detail.getCharmLevel()));
        } else {
            vfansCharmTitle.setVisibility(View.GONE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventClass.GroupMemberChangeEvent event) {
        // Only values 2 and 3 trigger a fan-group reload.
        if (event != null && vfanInfoPresenter != null && (event.value == 3 || event.value == 2)) {
            vfanInfoPresenter.refresh();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventClass.GroupRefreshEvent event) {
        if (event != null && vfanInfoPresenter != null) {
            vfanInfoPresenter.refresh();
        }
    }

    /**
     * Delivered on a background thread. showPkBubbleIcon only posts its view changes, so those
     * still run on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEvent(EventPayload event) {
        if (event != null && "MyInfoIcon".equals(event.tag)) {
            showPkBubbleIcon();
        }
    }

    /**
     * The check is posted so it runs after layout. If levelIcons has no right edge yet, it returns
     * without setting charmIconShown, so a later call retries. Example: screen 1080px with icons
     * ending at 800 leaves 280 > 220 and shows the badge; ending at 900 leaves 180 and hides it.
     * The 220 is raw pixels.
     */
    private void showPkBubbleIcon() {
        if (charmIconShown) {
            return;
        }

        vfansCharmTitle.post(() -> {
            if (levelIcons.getRight() == 0) {
                return;
            }

            if (ServiceLocator.getDisplayInfo().getScreenWidth() - levelIcons.getRight() > 220) {
                vfansCharmTitle.setVisibility(View.VISIBLE);
            } else {
                vfansCharmTitle.setVisibility(View.GONE);
            }
            charmIconShown = true;
        });
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEvent(EventClass.OwnerInfoSyncEvent event) {
        if (event != null) {
            // Runs the owner-info sync on the background delivery thread instead of the main
            // thread.
            SyncManager.getInstance().syncMyOwnerInfo();
        }
    }
}

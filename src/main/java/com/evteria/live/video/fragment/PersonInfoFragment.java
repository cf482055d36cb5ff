/*
 * Renders the signed-in user's profile tab and routes taps on its entries to other screens. The
 * tab shows the avatar, nickname, gender, counts, account id, level badges, fan-group charm title,
 * unread-message badge and verification hint. View refreshes go through a main-looper Handler:
 * MSG_REFRESH_ALL fans out into an avatar message and a user-info message, and is sent from
 * bindView, onResume, background refreshes and user-info events. User data comes from the shared
 * user info manager, which refreshUserInfo resynchronises off the main thread, and from EventBus
 * subscribers registered in bindView and unregistered in onDestroy. Screens started for a result
 * report back through onActivityResult, which dispatches by request code. The scan path can hand a
 * login code to the barcode presenter, whose showResult callback opens the login confirmation.
 */
package com.evteria.live.video.fragment;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.v4.util.Pair;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.common.base.BaseActivity;
import com.common.image.fresco.FrescoImageLoader;
import com.common.image.request.RequestFactory;
import com.common.log.MyLog;
import com.common.permission.PermissionUtils;
import com.common.utils.PreferenceUtils;
import com.common.utils.ServiceLocator;
import com.common.utils.AppConstants;
import com.common.utils.network.NetworkUtils2;
import com.common.utils.rx.RxUtils;
import com.common.view.dialog.CommonAlertDialog;
import com.facebook.drawee.view.SimpleDraweeView;
import com.mi.live.data.account.MyUserInfoManager;
import com.mi.live.data.event.EventPoster;
import com.evteria.live.eventbus.EventClass.UserInfoEvent;
import com.mi.live.data.level.AccountInfo;
import com.mi.live.data.repository.model.MyGroupModel;
import com.mi.live.data.repository.model.VFansGroupModel;
import com.evteria.live.activity.MessageActivity;
import com.evteria.live.activity.MyPrivilegeActivity;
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
import com.evteria.live.common.stat.StatisticsWorker;
import com.evteria.live.communication.chat.common.ui.activity.ChatMessageActivity;
import com.evteria.live.communication.chatthread.common.manager.ChatThreadManager;
import com.evteria.live.communication.chatthread.common.event.ChatThreadEvents;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.eventbus.EventPayload;
import com.evteria.live.fragment.BaseFragment;
import com.evteria.live.goldcoin.activity.GetApprenticeCoinActivity;
import com.evteria.live.incentive.data.GetTaskHelper;
import com.evteria.live.income.income.UserIncomeActivity;
import com.evteria.live.infomation.activity.PersonInfoActivity;
import com.evteria.live.infomation.fragment.PersonInfoPGCSubListFragment;
import com.evteria.live.level.utils.LevelBadgeUtils;
import com.evteria.live.level.widget.LevelIconsLayout;
import com.evteria.live.lottery.manager.LotteryManager;
import com.evteria.live.main.R;
import com.evteria.live.init.SyncManager;
import com.evteria.live.michannel.smallvideo.PraisedVideoFragment;
import com.evteria.live.pay.activity.RechargeActivity;
import com.evteria.live.sign.SignFragment;
import com.evteria.live.sign.SignPresenter;
import com.evteria.live.statistics.event.params.TrackParams;
import com.evteria.live.utils.AvatarLoader;
import com.evteria.live.utils.FragmentUtils;
import com.evteria.live.utils.NobleLevelUtils;
import com.evteria.live.utils.UserLevelUtils;
import com.evteria.live.vfans.FansGroupListActivity;
import com.evteria.live.vfans.moudle.vfaninfo.VFanInfoView;
import com.evteria.live.vfans.moudle.vfaninfo.presenter.VFanInfoPresenter;
import com.evteria.live.vfans.moudle.vfaninfo.util.VfansInfoUtils;
import com.evteria.live.video.LiveActivity;
import com.evteria.live.videochat.information.QuickInfoFragment;
import com.xiaomi.businesslib.statistic.TrackController;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PersonInfoFragment extends BaseFragment implements View.OnClickListener, BarcodeView, VFanInfoView {
    private static final String TAG = "PersonInfoFragment";

    /**
     * Handler message codes: MSG_REFRESH_ALL only enqueues the other two, so avatar and user-info
     * redraws can also be triggered on their own.
     */
    private static final int MSG_REFRESH_ALL = 100;
    private static final int MSG_FRESH_USER_INFO = 101;
    private static final int MSG_FRESH_AVATAR = 102;

    /**
     * Static, so its value is shared across instances. bindView loads it from the
     * "last_identification_date" preference, a verify-zone click clears it, and certification
     * events and verify results reload it.
     */
    public static String sLastIdentificationDate;
    private static final int SCREEN_HEIGHT = ServiceLocator.getDisplayInfo().getScreenHeight();
    private VFanInfoPresenter mVFanInfoPresenter;
    private LevelIconsLayout mLevelIconsLayout;
    /**
     * Last count shown on the message badge; updateUnreadCount rebroadcasts it as a
     * TotalUnreadCountEvent.
     */
    int mUnreadCount;
    private ScrollView mScrollView;
    BarcodeScanPresenter mBarcodePresenter;
    private View mContentView;
    private SimpleDraweeView mAvatarIv;
    private ImageView mCharmTitleIv;
    private TextView mNickTv;
    private View mVerifyZone;
    private TextView mVerifyHintTv;
    private View mSettingZone;
    private ImageView mGenderIv;
    private ImageView mRedDotIv;
    private ProgressDialog mProgressDialog;
    private TextView mAccountTv;
    private TextView mFollowingNumTv;
    private TextView mFansNumTv;
    private TextView mNewMessageNumTv;
    View mNewMessageView;
    private SimpleDraweeView mLevelNewView;
    private SignPresenter mSignPresenter;
    /**
     * Reset to false on log-off.
     */
    volatile boolean mHasLoaded = false;
    volatile boolean mIsRefreshing = false;
    volatile boolean mIsLoading = false;
    private long mLastLoadTime = 0L;
    /**
     * Set from loadSignState or a SignStateEvent, and passed to SignFragment as "is_signed" when
     * the sign entry is tapped.
     */
    private boolean mIsSigned = false;
    /**
     * Bound to the main looper, so messages sent from background work (for example the end of
     * refreshUserInfo) run their view updates on the UI thread.
     */
    Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_REFRESH_ALL:
                    refreshAllViews();
                    break;
                case MSG_FRESH_USER_INFO:
                    handleMsgFreshUserInfo();
                    break;
                case MSG_FRESH_AVATAR:
                    handleMsgFreshAvatar();
                    break;
                default:
                    break;
            }
        }
    };
    /**
     * Once true, checkCharmTitleSpace no longer re-measures, so the charm title keeps the
     * visibility decided on the first successful check.
     */
    private boolean mCharmTitleChecked = false;

    /**
     * Dispatches in two stages: first on the view's String tag, then on its id. Tag cases that
     * break instead of returning still fall through to the id checks, so a view carrying a tag and
     * a matching id triggers both actions.
     */
    @Override
    public void onClick(View view) {
        MyLog.debug(TAG, "onClick");
        // Ignores rapid repeat taps and every tap while a live broadcast is running.
        if (!ServiceLocator.getIntentUtils().isFastDoubleClick() && !LiveActivity.sIsLiving) {
            MyLog.debug(TAG, "onClick v.getId()=" + view.getId());
            int id = view.getId();
            // The tag is cast to String, so any tag set on these views must be a String or null.
            if (!TextUtils.isEmpty((String) view.getTag())) {
                switch ((String) view.getTag()) {
                    case "my_level":
                        openMyLevel();
                        return;
                    case "my_account":
                        openRecharge();
                        return;
                    case "my_message":
                        MessageActivity.start(getActivity());
                        break;
                    case "vfans_zone":
                        FansGroupListActivity.open(getActivity());
                        break;
                    case "watch_history_zone":
                        WatchHistoryActivity.start(getActivity());
                        StatisticsWorker.getInstance().sendCommand("ml_app", "key", "look_record-click", "times", "1");
                        break;
                    case "praise_zone":
                        PraisedVideoFragment.open((BaseActivity) getActivity());
                        break;
                    case "message_layout":
                        MessageActivity.start(getActivity());
                        break;
                    case "my_income":
                        if (!NetworkUtils2.isNetworkAvailable(getActivity())) {
                            ServiceLocator.getToastUtil().showToast(R.string.no_net);
                            return;
                        }
                        // Request code 1006 is handled by handleRequestCodeLookMyIncome, which
                        // refreshes user info whatever the result.
                        startActivityForResult(new Intent(getActivity(), UserIncomeActivity.class), 1006);
                        break;
                    case "my_privilege":
                        MyPrivilegeActivity.start(getActivity());
                        break;
                    default:
                        break;
                }
            }
            // After the task page opens, the stored profit status is cleared and reloaded in the
            // background; this branch returns so no id check below runs.
            if (id == R.id.cl_my_task) {
                WebViewActivity.openWithUrl(getActivity(), AppConstants.TASK_URL);
                GetTaskHelper.clearProfitStatus();
                refreshTaskState();
                return;
            }
            if (id == R.id.my_icon) {
                PersonInfoActivity.startForUser(getActivity(), MyUserInfoManager.getInstance().getUser());
            } else if (R.id.top_container == id) {
                PersonInfoActivity.startForUser(getActivity(), MyUserInfoManager.getInstance().getUser());
            } else if (id == R.id.logout_btn) {
                showLogoffDialog();
            } else if (id == R.id.weibo_verify_zone) {
                if (MyUserInfoManager.getInstance().getUser() == null) {
                    return;
                }
                mRedDotIv.setVisibility(View.GONE);
                // Certification type 4 combined with a stored date clears the in-memory date; the
                // stored preference is cleared only when no certification is waiting (waiting type
                // 0).
                if (MyUserInfoManager.getInstance().getCertificationType() == 4 && !TextUtils.isEmpty(sLastIdentificationDate)) {
                    sLastIdentificationDate = "";
                    if (MyUserInfoManager.getInstance().getUser().waitingCertificationType == 0) {
                        PreferenceUtils.setSettingString("last_identification_date", "");
                    }
                }
                Bundle bundle = new Bundle();
                bundle.putSerializable("extra_user", MyUserInfoManager.getInstance().getUser());
                Intent intent = new Intent(getActivity(), VerifyActivity.class);
                intent.putExtras(bundle);
                // Request code 1005 comes back through handleRequestCodeVerify with the possibly
                // updated user.
                startActivityForResult(intent, 1005);
            } else if (id == R.id.setting_zone) {
                UserSettingActivity.start(getActivity());
            } else if (id == 2007) {
                postLogoffAction();
            } else if (id == R.id.tab_my_feeds) {
                if (MyUserInfoManager.getInstance().getUser() == null) {
                    return;
                }
                PersonInfoActivity.start(getActivity(), MyUserInfoManager.getInstance().getUuid(),
                        MyUserInfoManager.getInstance().getCertificationType(), "feeds");
            } else if (id == R.id.scan_icon) {
                // With camera permission the scanner starts with request code 10001, handled by
                // handleScanResult; without it only the permission dialog is shown, and the user
                // must tap again after granting.
                if (PermissionUtils.checkCamera(getContext())) {
                    startActivityForResult(new Intent(getActivity(), CaptureActivity.class), 10001);
                } else {
                    PermissionUtils.requestPermissionDialog(getActivity(), PermissionUtils.PermissionType.CAMERA, null);
                }
            } else if (id == R.id.sign_layout) {
                // Adds SignFragment over the main container and tells it whether today's sign-in
                // is already done.
                Bundle bundle = new Bundle();
                bundle.putBoolean("is_signed", mIsSigned);
                FragmentUtils.addFragment(this, R.id.main_act_container, SignFragment.class, bundle, true, false, true);
            } else if (id == R.id.pretty_id) {
                WebViewActivity.openWithUrl(this, "https://activity.app.example/egg/index?id=241&env=online");
            } else if (id == R.id.custom_service) {
                ChatMessageActivity.open(ChatMessageActivity.DataHolder.createdCustomerDataHolder());
            } else if (id != R.id.following_num && id != R.id.following_num_des) {
                if (id != R.id.fans_num && id != R.id.fans_num_desc) {
                    if (id == R.id.guild_in) {
                        WebViewActivity.openWithUrl(this,
                                "https://static.app.example/live/activity/unionRecruitment/index.html#/");
                    } else if (id == R.id.tian_team) {
                        ARouter.getInstance().build("/tiantuan/mytiantuan").navigation(getContext());
                        trackTianTuanClick();
                    } else if (id == R.id.rbtv_goods_shop) {
                        ARouter.getInstance().build("/tabbar/integral_mall").navigation(getContext());
                    }
                } else {
                    PersonInfoPGCSubListFragment.show((BaseActivity) getActivity(), MyUserInfoManager.getInstance().getUuid(), 1);
                }
            } else {
                PersonInfoPGCSubListFragment.show((BaseActivity) getActivity(), MyUserInfoManager.getInstance().getUuid(), 0);
            }
            return;
        }
    }

    private void trackTianTuanClick() {
        TrackController.INSTANCE.trackCustom("TianTuanEntranceClick",
                new TrackParams().put("click_entrance", "main_page"));
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup group) {
        mContentView = inflater.inflate(R.layout.my_layout, group, false);
        return mContentView;
    }

    @Override
    protected void bindView() {
        // EventBus throws when an object registers twice, so registration is checked first; the
        // matching unregister is in onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        mAvatarIv = (SimpleDraweeView) findView(R.id.my_icon);
        mScrollView = (ScrollView) findView(R.id.my_info_sv);
        mAvatarIv.setOnClickListener(this);
        mCharmTitleIv = (ImageView) findView(R.id.vfans_charm_title);
        mNickTv = (TextView) findView(R.id.my_nick);
        mNickTv.setOnClickListener(this);
        mFansNumTv = (TextView) findView(R.id.fans_num);
        mFansNumTv.setOnClickListener(this);
        mFollowingNumTv = (TextView) findView(R.id.following_num);
        mFollowingNumTv.setOnClickListener(this);
        mGenderIv = (ImageView) findView(R.id.gender_iv);
        mGenderIv.setOnClickListener(this);
        findView(R.id.fans_num_desc).setOnClickListener(this);
        findView(R.id.following_num_des).setOnClickListener(this);
        mAccountTv = (TextView) findView(R.id.account_tv);
        mVerifyZone = findView(R.id.weibo_verify_zone);
        mVerifyZone.setOnClickListener(this);
        findView(R.id.vfans_zone).setOnClickListener(this);
        findView(R.id.my_income).setOnClickListener(this);
        findView(R.id.tian_team).setOnClickListener(this);
        findView(R.id.rbtv_goods_shop).setOnClickListener(this);
        findView(R.id.my_privilege).setOnClickListener(this);
        findView(R.id.watch_history_zone).setOnClickListener(this);
        findView(R.id.pretty_id).setOnClickListener(this);
        findView(R.id.guild_in).setOnClickListener(this);
        findView(R.id.custom_service).setOnClickListener(this);
        findView(R.id.setting_zone).setOnClickListener(this);
        findView(R.id.my_message).setOnClickListener(this);
        findView(R.id.my_account).setOnClickListener(this);
        findView(R.id.my_level).setOnClickListener(this);
        findView(R.id.scan_icon).setOnClickListener(this);
        findView(R.id.right_arrow_info).setOnClickListener(this);
        findView(R.id.top_container).setOnClickListener(this);
        findView(R.id.top_container).setOnClickListener(this);
        mNewMessageView = findView(R.id.new_mesage);
        mNewMessageNumTv = (TextView) findView(R.id.new_mesage_num);
        // The verification entry is hidden entirely when verification is disabled, but its click
        // handling stays in place.
        if (!ServiceLocator.getIntentUtils().isVerifyEnabled()) {
            mVerifyZone.setVisibility(View.GONE);
        }
        mVerifyHintTv = (TextView) findView(R.id.weibo_verify_hint_second);
        mVerifyHintTv.setOnClickListener(this::onClick);
        mRedDotIv = (ImageView) findView(R.id.little_red_dot);
        mSettingZone = findView(R.id.setting_zone);
        findView(R.id.cl_my_task).setOnClickListener(this);
        // Read before MSG_REFRESH_ALL is sent so the verification logic in onClick sees the stored
        // date.
        sLastIdentificationDate = PreferenceUtils.getSettingString(getContext(), "last_identification_date", "");
        mHandler.sendEmptyMessage(MSG_REFRESH_ALL);
        mLevelIconsLayout = (LevelIconsLayout) findView(R.id.levelicons_ll);
        findView(R.id.my_account).setBackgroundResource(R.drawable.meinfo_icon_account);
        findView(R.id.my_task).setBackgroundResource(R.drawable.meinfo_icon_welfare);
        findView(R.id.my_level).setBackgroundResource(R.drawable.meinfo_icon_privalage);
        findView(R.id.my_message).setBackgroundResource(R.drawable.meinfo_icon_message);
        showLevelNewAnimation();
    }

    // Shows the "new" animation on the level entry until the level page has been opened once
    private void showLevelNewAnimation() {
        // The "my_level_new" flag becomes true in openMyLevel, after which the animation is no
        // longer shown on later bindings.
        if (!PreferenceUtils.getSettingBoolean("my_level_new", false)) {
            findView(R.id.my_vs_level_new).setVisibility(View.VISIBLE);
            mLevelNewView = (SimpleDraweeView) findView(R.id.my_sd_level_new);
            FrescoImageLoader.load(mLevelNewView,
                    RequestFactory.fromResource(R.drawable.ani_my_dengji_new).withAutoPlayAnimations(true).build());
        }
    }

    /**
     * Runs only after openMyLevel has set the preference; it detaches the animation view and drops
     * the reference so a second call does nothing.
     */
    private void removeLevelNewAnimation() {
        if (mLevelNewView != null && PreferenceUtils.getSettingBoolean("my_level_new", false)) {
            ((ViewGroup) mLevelNewView.getParent()).removeView(mLevelNewView);
            mLevelNewView = null;
        }
    }

    /**
     * Runs after bindView. It starts the fan-group load, attaches this fragment as the barcode
     * view (needed before scanQrCode can call back showResult), resynchronises user info and reads
     * today's sign state.
     */
    @Override
    protected void initData() {
        super.initData();
        mVFanInfoPresenter = new VFanInfoPresenter(this);
        mVFanInfoPresenter.loadMyVFansInfo();
        mBarcodePresenter = new BarcodeScanPresenter();
        mBarcodePresenter.attachView(this);
        refreshUserInfo();
        loadSignState();
    }

    /**
     * The total unread count is read on a worker thread, then posted back through the main Handler
     * because updateUnreadCount touches views.
     */
    final void loadUnreadCount() {
        RxUtils.execute(() -> {
            int count = ChatThreadManager.getInstance().getTotalUnreadCount();
            mHandler.post(() -> updateUnreadCount(count));
        });
    }

    /**
     * The badge total is the sum of the three unread categories carried by the event, e.g. 3 + 2 +
     * 1 shows 6.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ChatThreadEvents.UnreadCountEvent event) {
        if (event != null) {
            updateUnreadCount(event.unFocusUnreadCount + event.focusUnreadCount + event.groupUnreadCount);
        }
    }

    /**
     * Stores the count, updates the badge and always rebroadcasts the total, even when it has not
     * changed.
     */
    final void updateUnreadCount(int count) {
        mUnreadCount = count;
        // Zero hides the badge, 1 to 99 shows the number, and anything above shows "99+" (150
        // becomes "99+"); a negative count leaves the badge as it was.
        if (count == 0) {
            mNewMessageNumTv.setVisibility(View.GONE);
        } else if (count > 0 && count <= 99) {
            mNewMessageNumTv.setVisibility(View.VISIBLE);
            mNewMessageNumTv.setText(String.valueOf(count));
        } else if (count > 99) {
            mNewMessageNumTv.setVisibility(View.VISIBLE);
            mNewMessageNumTv.setText("99+");
        }
        EventBus.getDefault().post(new ChatThreadEvents.TotalUnreadCountEvent(mUnreadCount));
    }

    /**
     * The sign-state check runs on the RxJava io scheduler and the boolean is applied on the main
     * thread; errors have no handler here.
     */
    final void loadSignState() {
        io.reactivex.Observable.fromCallable(() -> SignPresenter.getSignState() == SignPresenter.STATE_SIGNED_TODAY).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(signed -> mIsSigned = signed);
    }

    /**
     * Reloads the task profit status on a background thread; nothing in this fragment reads the
     * result.
     */
    public void refreshTaskState() {
        RxUtils.execute(GetTaskHelper::getProfitStatus);
    }

    /**
     * Every resume re-applies the top margin, the verification hint and the unread badge, then
     * redraws all views.
     */
    @Override
    public void onResume() {
        super.onResume();
        adjustTopMargin();
        updateVerifyHint();
        loadUnreadCount();
        mHandler.sendEmptyMessage(MSG_REFRESH_ALL);
    }

    /**
     * No threadMode, so this runs on the posting thread; the dismissal is therefore posted to the
     * main Handler.
     */
    @Subscribe
    public void onEvent(EventPoster.AccountActionEvent event) {
        // Type 2 is the action posted by postLogoffAction; the progress dialog from
        // showLogoffDialog is dismissed one second (1000 ms) later.
        if (event.getType() == 2) {
            RxUtils.executeDelayed(() -> mHandler.post(this::dismissProgressDialog), 1000L);
        }
    }

    /**
     * In profile mode the content is pushed down by the status bar height so it does not sit under
     * it; otherwise the margin is reset to zero. The layout params must be MarginLayoutParams.
     */
    public void adjustTopMargin() {
        if (BaseActivity.isProfileMode()) {
            ((ViewGroup.MarginLayoutParams) mContentView.getLayoutParams()).topMargin =
                    ServiceLocator.getDisplayInfo().getStatusBarHeight();
        } else {
            ((ViewGroup.MarginLayoutParams) mContentView.getLayoutParams()).topMargin = 0;
        }
    }

    /**
     * Log-off clears the cached quick info and marks this fragment as not loaded.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventPoster.LogOffEvent event) {
        MyLog.debug(TAG, "LogOffEvent");
        if (event == null) {
            return;
        }
        QuickInfoFragment.info = null;
        mHasLoaded = false;
    }

    /**
     * Selecting the tab refreshes only the cheap parts (hint and unread badge), not the full
     * user-info redraw done in onResume.
     */
    @Override
    public void onSelected() {
        super.onSelected();
        updateVerifyHint();
        loadUnreadCount();
    }

    /**
     * Queues the avatar and user-info redraws behind any pending messages instead of running them
     * inline, then scrolls back to the top.
     */
    final void refreshAllViews() {
        MyLog.info(TAG, "refreshAllViews");
        mHandler.sendEmptyMessage(MSG_FRESH_AVATAR);
        mHandler.sendEmptyMessage(MSG_FRESH_USER_INFO);
        if (mScrollView != null) {
            mScrollView.scrollTo(0, 0);
        }
    }

    public void openWeiboVerifyInfo() {
        startActivityForResult(new Intent(getActivity(), ShowWeiboVerifyInfoActivity.class), 1003);
    }

    /**
     * UserInfoEvent is also handled by onEventMainThread(UserInfoEvent), so each event updates the
     * level icons here and again through the queued user-info refresh.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserInfoChanged(UserInfoEvent event) {
        updateLevelIcons(mLevelIconsLayout);
    }

    /**
     * Builds the badge row in a fixed order: noble badge if the user is noble, VIP badge if
     * getVipBadge reports it should show, and always the level badge with the level number as
     * text.
     */
    private void updateLevelIcons(LevelIconsLayout levelIconsLayout) {
        List<TextView> icons = new ArrayList<>();
        if (MyUserInfoManager.getInstance().isNoble()) {
            TextView view = LevelIconsLayout.createIconView(ServiceLocator.getApplication());
            view.setBackgroundResource(NobleLevelUtils.getNobleBadge(MyUserInfoManager.getInstance().getNobleLevel()));
            icons.add(view);
        }
        Pair<Boolean, Integer> vipIcon = LevelBadgeUtils.getVipBadge(MyUserInfoManager.getInstance().getVipLevel(),
                MyUserInfoManager.getInstance().isVipFrozen(), true);
        MyLog.info(TAG, "Forzen " + vipIcon.first);
        if (vipIcon.first) {
            TextView view = LevelIconsLayout.createIconView(ServiceLocator.getApplication());
            view.setBackgroundResource(vipIcon.second);
            icons.add(view);
        }
        AccountInfo.LevelInfo levelItem = UserLevelUtils.getLevelInfo(MyUserInfoManager.getInstance().getLevel());
        TextView view = LevelIconsLayout.createIconView(ServiceLocator.getApplication());
        view.setText(String.valueOf(MyUserInfoManager.getInstance().getLevel()));
        view.setBackgroundDrawable(levelItem.levelDrawable);
        // VIP level 5 or higher, when not frozen, gives the level badge a 3 dp left and 2 dp top
        // margin.
        if (MyUserInfoManager.getInstance().getVipLevel() > 4 && !MyUserInfoManager.getInstance().isVipFrozen()) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(view.getLayoutParams());
            params.setMargins(ServiceLocator.getDisplayInfo().dpToPx(3.0F), ServiceLocator.getDisplayInfo().dpToPx(2.0F), 0, 0);
            view.setLayoutParams(params);
        }
        icons.add(view);
        levelIconsLayout.setIconViews(icons);
    }

    /**
     * Needs a current user; without one it only logs and leaves the views as they were.
     */
    final void handleMsgFreshUserInfo() {
        MyLog.info(TAG, "handleMsgFreshUserInfo");
        if (MyUserInfoManager.getInstance().getUser() == null) {
            MyLog.warn("PersonInfoFragment handleMsgFreshAccountInfo mMyUser null");
            return;
        }
        // An empty nickname falls back to the numeric uuid; either text is ellipsized to 100 dp.
        if (TextUtils.isEmpty(MyUserInfoManager.getInstance().getNickname())) {
            ServiceLocator.getIntentUtils().setEllipsizeText(mNickTv, ServiceLocator.getDisplayInfo().dpToPx(100.0F),
                    String.valueOf(MyUserInfoManager.getInstance().getUuid()));
        } else {
            ServiceLocator.getIntentUtils().setEllipsizeText(mNickTv, ServiceLocator.getDisplayInfo().dpToPx(100.0F),
                    MyUserInfoManager.getInstance().getNickname());
        }
        // Gender 1 and 2 show their icons; any other value hides the gender view.
        if (MyUserInfoManager.getInstance().getGender() == 1) {
            mGenderIv.setVisibility(View.VISIBLE);
            mGenderIv.setBackgroundResource(R.drawable.all_man);
        } else if (MyUserInfoManager.getInstance().getGender() == 2) {
            mGenderIv.setVisibility(View.VISIBLE);
            mGenderIv.setBackgroundResource(R.drawable.all_women);
        } else {
            mGenderIv.setVisibility(View.GONE);
        }
        mFansNumTv.setText("" + MyUserInfoManager.getInstance().getFansNum());
        mFollowingNumTv.setText("" + MyUserInfoManager.getInstance().getFollowNum());
        updateLevelIcons(mLevelIconsLayout);
        long uuid = MyUserInfoManager.getInstance().getUuid();
        String accountText;
        // Special ("good") numbers show the hint text plus the display id in a highlight colour;
        // other accounts show the account label plus the uuid.
        if (MyUserInfoManager.getInstance().getUser().isGoodNumber()) {
            accountText = ServiceLocator.getApplication().getResources().getString(R.string.default_goodid_hint)
                    + MyUserInfoManager.getInstance().getUser().getDisplayId();
            mAccountTv.setTextColor(ServiceLocator.getApplication().getResources().getColor(R.color.color_ffdda6));
        } else {
            accountText = ServiceLocator.getApplication().getResources().getString(R.string.account_text) + String.valueOf(uuid);
        }
        mAccountTv.setText(accountText);
        // Requests the balance from the user manager, then logs the locally held values.
        MyUserInfoManager.getInstance().getBalanceInfo();
        logBalance();
        updateVerifyHint();
    }

    /**
     * Only logs the balance: negative values are clamped to 0 for the log line, e.g. -5 diamonds
     * log as 0.
     */
    private void logBalance() {
        int diamond = MyUserInfoManager.getInstance().getDiamondNum();
        int diamondCount = diamond <= 0 ? 0 : diamond;
        int virtualDiamond = MyUserInfoManager.getInstance().getVirtualDiamondNum();
        int virtualDiamondCount = virtualDiamond < 0 ? 0 : virtualDiamond;
        MyLog.debug(TAG,
                String.format("diamond:%d, virtual diamond:%d", Integer.valueOf(diamondCount), Integer.valueOf(virtualDiamondCount)));
    }

    /**
     * Only a signed event with a current user changes state, and it only ever sets the flag to
     * true.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventClass.SignStateEvent event) {
        if (event != null && MyUserInfoManager.getInstance().getUser() != null) {
            if (event.signed) {
                mIsSigned = true;
            }
            return;
        }
    }

    /**
     * Status 2 shows the verified text; every other status, including unknown ones, shows the
     * unverified text.
     */
    private void updateVerifyHint() {
        if (MyUserInfoManager.getInstance().getUser() == null) {
            MyLog.warn("PersonInfoFragment handleMsgFreshAccountInfo mMyUser null");
            return;
        }
        if (MyUserInfoManager.getInstance().getUser().realNameCertificationStatus != 2) {
            mVerifyHintTv.setText(ServiceLocator.getApplication().getString(R.string.un_identification));
        } else {
            mVerifyHintTv.setText(ServiceLocator.getApplication().getString(R.string.already_weibo_verified));
        }
    }

    /**
     * The event updates the shared user object in place and needs a current user; otherwise it is
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventClass.CertificationEvent event) {
        if (event != null && MyUserInfoManager.getInstance().getUser() != null) {
            // First value 1 updates only the waiting type; any other value also copies code and
            // text and marks the certification as changed, which handleRequestCodeVerify later
            // checks.
            if (event.first == 1) {
                MyUserInfoManager.getInstance().getUser().waitingCertificationType = event.second;
            } else {
                MyUserInfoManager.getInstance().getUser().setCertificationType(event.code);
                MyUserInfoManager.getInstance().getUser().waitingCertificationType = event.second;
                MyUserInfoManager.getInstance().getUser().setCertification(event.text);
                MyUserInfoManager.getInstance().getUser().setCertificationChanged(true);
            }
            // Waiting type 4 reloads the stored identification date that onClick compares against.
            if (event.second == 4) {
                sLastIdentificationDate = PreferenceUtils.getSettingString(getActivity(), "last_identification_date", "");
            }
            updateVerifyHint();
        }
    }

    /**
     * Loads through AvatarLoader using the uuid and avatar value; a missing user or a
     * not-yet-bound view only logs a warning.
     */
    final void handleMsgFreshAvatar() {
        MyLog.info(TAG, "handleMsgFreshAvatar");
        if (MyUserInfoManager.getInstance().getUser() != null && mAvatarIv != null) {
            AvatarLoader.loadAvatar(mAvatarIv, MyUserInfoManager.getInstance().getUuid(),
                    MyUserInfoManager.getInstance().getAvatar(), true);
            return;
        }
        MyLog.warn("PersonInfoFragment handleMsgFreshAvatar mMyUser null");
    }

    /**
     * Creates the dialog lazily on first use and reuses it afterwards.
     */
    final void showProgressDialog(String message) {
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(getContext());
        }
        // A dialog that is already showing keeps its message.
        if (mProgressDialog.isShowing()) {
            return;
        }
        // Null or empty messages fall back to the default loading text.
        String text = TextUtils.isEmpty(message) ? ServiceLocator.getApplication().getString(R.string.default_loading_hint) : message;
        mProgressDialog.setMessage(text);
        mProgressDialog.show();
    }

    /**
     * Dismisses only while the host activity is alive and the dialog is actually showing, since a
     * delayed call can arrive after the activity finishes.
     */
    final void dismissProgressDialog() {
        if (getActivity() != null && !getActivity().isFinishing() && mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    /**
     * Releases the sign presenter when one is set, drops queued Handler messages so no redraw runs
     * on destroyed views, and unregisters from EventBus.
     */
    @Override
    public void onDestroy() {
        MyLog.info(TAG, "destroy");
        super.onDestroy();
        if (mSignPresenter != null) {
            mSignPresenter.destroy();
        }
        mHandler.removeCallbacksAndMessages(null);
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventClass.WithdrawEvent event) {
        MyLog.warn("PersonInfoFragment onEventMainThread WithdrawEvent");
        if (event == null) {
            MyLog.warn("PersonInfoFragment onEventMainThread WithdrawEvent ");
            return;
        }
        // Only withdraw type 1 triggers a user-info resync.
        if (event.type == 1) {
            refreshUserInfo();
        }
    }

    /**
     * Resynchronises the user's details on a background thread tied to the content view's
     * lifecycle, then queues a full redraw.
     */
    final void refreshUserInfo() {
        // Skips the request while a previous sync is still running.
        if (!mIsRefreshing) {
            RxUtils.executeWithLifecycle(() -> {
                mIsRefreshing = true;
                MyUserInfoManager.getInstance().syncSelfDetailInfo();
                mIsRefreshing = false;
                // Sent only after the sync returns, so the redraw sees the fresh data.
                mHandler.sendEmptyMessage(MSG_REFRESH_ALL);
            }, ServiceLocator.getIntentUtils().bindToView(mContentView));
        }
    }

    /**
     * Besides the redraw, a user-info change also logs the balance, resyncs the lottery white list
     * and reloads fan-group data.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(UserInfoEvent event) {
        MyLog.verbose("PersonInfoFragment onEventMainThread UserInfoEvent");
        if (event != null) {
            mHandler.sendEmptyMessage(MSG_REFRESH_ALL);
            logBalance();
            LotteryManager.syncWhiteList();
            if (mVFanInfoPresenter != null) {
                mVFanInfoPresenter.loadMyVFansInfo();
            }
        }
    }

    /**
     * Needs a network connection; without one it only shows a toast. The bundle marks this screen
     * (recharge_from 2, "account") as the recharge source.
     */
    private void openRecharge() {
        if (!NetworkUtils2.isNetworkAvailable(getActivity())) {
            ServiceLocator.getToastUtil().showToast(R.string.no_net);
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putInt("recharge_from", 2);
        bundle.putString("key_recharge_from", "account");
        RechargeActivity.open(getActivity(), bundle);
    }

    /**
     * The dialog cannot be dismissed by back or outside taps, so the user must choose OK or
     * cancel.
     */
    private void showLogoffDialog() {
        CommonAlertDialog.Builder builder = new CommonAlertDialog.Builder(getContext());
        builder.setMessage(R.string.logoff_confirm);
        // OK shows the progress dialog before posting the log-off; the AccountActionEvent for type
        // 2 dismisses it.
        builder.setPositiveButton(R.string.ok, (dialog, which) -> {
            showProgressDialog(null);
            postLogoffAction();
        });
        builder.setNegativeButton(R.string.cancel, (dialog, which) -> dialog.dismiss());
        builder.setCancelable(false).show2();
    }

    /**
     * The preference must be set before removeLevelNewAnimation, which only removes the view once
     * the flag is true.
     */
    private void openMyLevel() {
        Bundle bundle = new Bundle();
        bundle.putInt("from_index", 2);
        ShowMyLevelActivity.open(getActivity(), bundle);
        PreferenceUtils.setSettingBoolean("my_level_new", true);
        removeLevelNewAnimation();
    }

    /**
     * Request codes match the startActivityForResult calls; codes with no branch are ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        if (requestCode == 1001) {
            handleRequestCodeEditInfo(resultCode, intent);
        } else if (requestCode == 1002) {
            handleRequestCodeLookBigAvatar(resultCode, intent);
        } else if (requestCode == 1003) {
            handleRequestCodeShowWeiboVerify(resultCode, intent);
        } else if (requestCode == 1004) {
            handleRequestCodeWeiboVerifyDesc(resultCode, intent);
        } else if (requestCode == 1005) {
            handleRequestCodeVerify(resultCode, intent);
        } else if (requestCode == 10001) {
            handleScanResult(resultCode, intent);
        } else if (requestCode == 1006) {
            handleRequestCodeLookMyIncome(resultCode);
        }
    }

    /**
     * Handles the scanner result: only RESULT_OK (-1) with non-empty content is acted on.
     */
    private void handleScanResult(int resultCode, Intent intent) {
        if (resultCode == -1) {
            String barCode = intent.getStringExtra("key_bar_code_content");
            MyLog.debug(TAG, "onActivityResult barCode=" + barCode);
            if (!TextUtils.isEmpty(barCode)) {
                Bundle bundle = new Bundle();
                bundle.putString("key_barcode", barCode);
                // Content without an http or https prefix is treated as plain text; URLs are
                // checked for the account host first, then the mentor share URL, and any other URL
                // opens in the web view.
                if (!barCode.startsWith("http://") && !barCode.startsWith("https://")) {
                    TextScanResultFragment.start((BaseAppActivity) getActivity(), bundle);
                } else if (barCode.contains("https://account.app.example")) {
                    // Scan-to-login: the login code is the value of the first query parameter
                    try {
                        String query = new URL(barCode).getQuery();
                        if (!TextUtils.isEmpty(query)) {
                            MyLog.debug(TAG, "params =" + query);
                            String loginCode;
                            String[] pair;
                            // Only the first parameter is used: for a query "code=abc&x=1" the
                            // split gives "code=abc", then the value "abc".
                            if (!query.contains("&")) {
                                pair = query.split("=");
                            } else {
                                pair = query.split("&")[0].split("=");
                            }
                            // A parameter without "=" (e.g. "abc") yields an empty code and the
                            // error toast instead of a presenter call.
                            loginCode = pair.length > 1 ? pair[1] : "";
                            if (!TextUtils.isEmpty(loginCode)) {
                                mBarcodePresenter.scanQrCode(loginCode);
                            } else {
                                ServiceLocator.getToastUtil().showToast(R.string.scan_login_params_error);
                            }
                        } else {
                            MyLog.debug(TAG, "params is null");
                        }
                    } catch (MalformedURLException e) {
                        e.printStackTrace();
                    }
                } else if (barCode.contains(GetApprenticeCoinActivity.mentorShareUrl)) {
                    try {
                        String query = new URL(barCode).getQuery();
                        Map<String, String> paramMap = new HashMap<>();
                        if (!TextUtils.isEmpty(query)) {
                            MyLog.debug(TAG, "params =" + query);
                            String[] params = query.split("&");
                            for (String param : params) {
                                String[] keyValue = param.split("=");
                                if (keyValue.length > 1) {
                                    paramMap.put(keyValue[0], keyValue[1]);
                                } else if (!TextUtils.isEmpty(keyValue[0])) {
                                    paramMap.put(keyValue[0], "");
                                }
                            }
                            GetApprenticeCoinActivity.startWithInvite(getActivity(), paramMap.get("zuid"),
                                    paramMap.get("code"));
                        } else {
                            MyLog.debug(TAG, "params is null");
                        }
                    } catch (MalformedURLException e) {
                        e.printStackTrace();
                    }
                } else {
                    // Any other http or https URL opens in the in-app web view.
                    Intent webIntent = new Intent(getActivity(), WebViewActivity.class);
                    webIntent.putExtra("extra_url", barCode);
                    startActivity(webIntent);
                }
            }
        }
    }

    private void handleRequestCodeEditInfo(int resultCode, Intent intent) {
        MyLog.warn("PersonInfoFragment handlerRequestCodeEditInfo resultCode == " + resultCode);
        // Refreshes only when the editor reports RESULT_OK with "info_changed" set.
        if (resultCode == -1 && intent != null && intent.getBooleanExtra("info_changed", false)) {
            refreshUserInfo();
        }
    }

    private void handleRequestCodeLookBigAvatar(int resultCode, Intent intent) {
        MyLog.warn("PersonInfoFragment handleRequestCodeLookuBigAvatar resultCode == " + resultCode);
        if (resultCode == -1 && intent != null && intent.getBooleanExtra("changed_info", false)) {
            refreshUserInfo();
        }
    }

    /**
     * Refreshes whatever the result code, since income actions can change the balance.
     */
    private void handleRequestCodeLookMyIncome(int resultCode) {
        MyLog.warn("PersonInfoFragment handleRequestCodeLookMyIncome resultCode == " + resultCode);
        refreshUserInfo();
    }

    private void handleRequestCodeShowWeiboVerify(int resultCode, Intent intent) {
        MyLog.warn("PersonInfoFragment handleRequestCodeShowWeiboVerify resultCode == " + resultCode);
        if (resultCode == -1 && intent != null && intent.getBooleanExtra("changed_info", false)) {
            refreshUserInfo();
        }
    }

    /**
     * On RESULT_OK with "changed_info" it reloads the stored date and applies "waiting_type" when
     * present (-1 means absent).
     */
    private void handleRequestCodeVerify(int resultCode, Intent intent) {
        MyLog.warn("PersonInfoFragment handleRequestCodeShowWeiboVerify resultCode == " + resultCode);
        if (resultCode == -1 && intent != null && intent.getBooleanExtra("changed_info", false)) {
            sLastIdentificationDate = PreferenceUtils.getSettingString(getContext(), "last_identification_date", "");
            Bundle extras = intent.getExtras();
            if (extras != null) {
                extras.getSerializable("extra_user");
                int waitingType = extras.getInt("waiting_type", -1);
                if (waitingType >= 0) {
                    MyUserInfoManager.getInstance().getUser().waitingCertificationType = waitingType;
                }
                updateVerifyHint();
            }
        }
        // Runs for every result, including cancel: a certification change flagged by a
        // CertificationEvent still triggers a resync.
        if (MyUserInfoManager.getInstance().getUser() != null && MyUserInfoManager.getInstance().getUser().isCertificationChanged()) {
            refreshUserInfo();
        }
    }

    private void handleRequestCodeWeiboVerifyDesc(int resultCode, Intent intent) {
        MyLog.warn("PersonInfoFragment handleRequestCodeWeiboVerifyDesc resultCode == " + resultCode);
        if (resultCode == -1 && intent != null && intent.getBooleanExtra("verify_success", false)) {
            openWeiboVerifyInfo();
        }
    }

    /**
     * Action 2 is the log-off action that onEvent(AccountActionEvent) recognises.
     */
    final void postLogoffAction() {
        EventPoster.postAction(2);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventClass.AvatarChangeEvent event) {
        if (event != null) {
            handleMsgFreshAvatar();
        }
    }

    /**
     * Presenter callback after scanQrCode; the first argument is the login code, which is passed
     * to the login confirmation screen.
     */
    @Override
    public void showResult(Object... args) {
        MyLog.debug(TAG, "scan success");
        String loginCode = (String) args[0];
        Bundle bundle = new Bundle();
        bundle.putString("key_login_code", loginCode);
        LoginScanResultFragment.start((BaseAppActivity) getActivity(), bundle);
    }

    /**
     * A null model changes nothing.
     */
    @Override
    public void onVFansInfoLoaded(VFansGroupModel model, boolean fromCache) {
        if (model == null) {
            return;
        }
        // The fan-group entry is hidden only when the user owns no group, has no member info and
        // the group list is null or empty.
        if (!model.hasOwnGroup() && model.getMemberInfo() == null && (model.getGroupList() == null || model.getGroupList().size() <= 0)) {
            findView(R.id.vfans_zone).setVisibility(View.GONE);
            mCharmTitleIv.setVisibility(View.GONE);
            findView(R.id.fans_right).setVisibility(View.GONE);
        } else {
            findView(R.id.vfans_zone).setVisibility(View.VISIBLE);
            findView(R.id.fans_right).setVisibility(View.VISIBLE);
            if (model.getMemberInfo() != null) {
                checkCharmTitleSpace();
                mCharmTitleIv.setImageResource(VfansInfoUtils.getLevelIcon(model.getMemberInfo().getCharmLevel()));
            } else {
                mCharmTitleIv.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Shows the charm level only for the current user's own event with member info; any other
     * event, including ones for other users, hides the title.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventClass.VFansCharmEvent event) {
        if (event != null && event.uid == MyUserInfoManager.getInstance().getUuid() && event.memberInfo != null) {
            checkCharmTitleSpace();
            mCharmTitleIv.setImageResource(VfansInfoUtils.getLevelIcon(((MyGroupModel) event.memberInfo).getCharmLevel()));
        } else {
            mCharmTitleIv.setVisibility(View.GONE);
        }
    }

    /**
     * Only group-change types 2 and 3 reload the fan-group info.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventClass.VFansGroupChangeEvent event) {
        if (event != null && mVFanInfoPresenter != null && (event.type == 3 || event.type == 2)) {
            mVFanInfoPresenter.loadMyVFansInfo();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventClass.VFansRefreshEvent event) {
        if (event != null && mVFanInfoPresenter != null) {
            mVFanInfoPresenter.loadMyVFansInfo();
        }
    }

    /**
     * Delivered on a background thread; checkCharmTitleSpace posts its view work to the title
     * view, so visibility changes still happen on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEvent(EventPayload event) {
        if (event != null && "MyInfoIcon".equals(event.tag)) {
            checkCharmTitleSpace();
        }
    }

    // Shows the charm title only when there is enough room to the right of the level icons
    private void checkCharmTitleSpace() {
        // Skips re-measuring after the first check that found a laid-out icon row.
        if (mCharmTitleChecked) {
            return;
        }
        // Posted so the check runs after the pending layout pass, when the icon row has a
        // position.
        mCharmTitleIv.post(() -> {
            // A right edge of 0 means the row is not laid out yet; the flag stays false so a later
            // call measures again.
            if (mLevelIconsLayout.getRight() == 0) {
                return;
            }
            // Needs more than 220 px to the right of the icons: a 1080 px screen with the row
            // ending at 800 leaves 280 and shows the title; ending at 900 leaves 180 and hides it.
            if (ServiceLocator.getDisplayInfo().getScreenWidth() - mLevelIconsLayout.getRight() > 220) {
                mCharmTitleIv.setVisibility(View.VISIBLE);
            } else {
                mCharmTitleIv.setVisibility(View.GONE);
            }
            mCharmTitleChecked = true;
        });
    }

    /**
     * Runs on a background thread so the owner-info sync stays off the main thread.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEvent(EventClass.SyncRequestEvent event) {
        if (event != null) {
            SyncManager.getInstance().syncMyOwnerInfo();
        }
    }

    public void onLoginResult(boolean success) {}

    /**
     * Empty: this fragment shows no loading state for these view callbacks.
     */
    @Override
    public void showLoading() {}

    @Override
    public void hideLoading() {}

    public void refresh() {}
}

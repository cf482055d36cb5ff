package com.evteria.live.main;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import com.common.log.Logger;
import com.common.permission.PermissionUtils;
import com.common.thread.MainThreadHandler;
import com.evteria.live.main.launch.AdvertisementManager;
import com.common.utils.PreferenceUtils;
import com.common.utils.ServiceLocator;
import com.common.utils.rx.RxUtils;
import com.mi.live.data.account.AccountManager2;
import com.mi.live.data.account.MyUserInfoManager;
import com.mi.live.data.level.AccountInfo;
import com.mi.live.data.milink.PacketSender;
import com.mi.live.data.settings.LiveSettings;
import com.evteria.live.activity.ReleaseActivity;
import com.evteria.live.base.BaseAppActivity;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.feeds.ui.CreateFeedsGuideView;
import com.evteria.live.focuschannel.presenter.FocusFeedPresenter;
import com.evteria.live.fragment.BaseFragment;
import com.evteria.live.fragment.CtaUpdateDialog;
import com.evteria.live.main.fragment.ChannelFragment;
import com.evteria.live.main.fragment.FollowFragment;
import com.evteria.live.main.fragment.InterestedTagSelectFragment;
import com.evteria.live.main.fragment.MyInfoActivity;
import com.evteria.live.main.fragment.RecommendFragment;
import com.evteria.live.main.view.ChannelHintView;
import com.evteria.live.main.yinsi.PrivacyPolicyVM;
import com.evteria.live.michannel.presenter.ChannelRecommendManager;
import com.evteria.live.presenter.AnchorConfigPresenter;
import com.evteria.live.presenter.AuthenticationPresenter;
import com.evteria.live.presenter.GuideWindowPresenter;
import com.evteria.live.presenter.LoginGuidePresenter;
import com.evteria.live.presenter.LoginPresenter;
import com.evteria.live.presenter.VipTipPresenter;
import com.evteria.live.presenter.WxReAuthPresenter;
import com.evteria.live.scheme.SchemeDispatcher;
import com.evteria.live.utils.AppCommonUtils;
import com.evteria.live.search.SearchActivity;
import com.evteria.live.editor.EditorActivity;
import com.evteria.live.utils.FragmentUtils;
import com.evteria.live.video.LiveActivity;
import com.evteria.live.view.StartLiveDialogView;
import com.trello.rxlifecycle3.android.ActivityEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * The main screen: a bottom bar with the follow tab, the live tab (the channel pages) and the
 * personal page, a button to start a live stream or record a video, and the container
 * (main_act_container) where full-screen fragments open over the tabs. A user who has not agreed
 * to the privacy notice yet is sent to LauncherActivity first.
 */
public class LiveMainActivity extends BaseAppActivity implements StartLiveDialogView.OnDialogClickListener {
    private static final String TAG = "LiveMainActivity";

    public static final int TAB_ID_FOLLOW = 3000;
    public static final int TAB_ID_LIVE = 4000;
    public static final int TAB_ID_ME = 5000;
    /**
     * Tab ids by position in the bottom bar.
     */
    private static final int[] TAB_IDS = {TAB_ID_FOLLOW, TAB_ID_LIVE, TAB_ID_ME};
    private static final int DEFAULT_TAB_POSITION = 1;

    private static final int REQUEST_CODE_PROTOCOL_30 = 103;
    private static final int REQUEST_CODE_PROTOCOL_40 = 104;
    private static final int MAX_START_RETRY = 3;

    /**
     * The running main screen, or null; set before the base class runs its start-up.
     */
    public static LiveMainActivity sInstance;
    /**
     * Whether a main screen exists in this process.
     */
    public static boolean sAlive;

    final Handler handler = new Handler(Looper.getMainLooper());

    MainLoginPresenter mainPresenter;
    LoginGuidePresenter accountGuidePresenter;
    GuideWindowPresenter guideWindowPresenter;
    private VipTipPresenter vipTipPresenter;
    private WxReAuthPresenter wxReAuthPresenter;
    private FocusFeedPresenter focusFeedPresenter;
    private final AuthenticationPresenter authenticationPresenter = new AuthenticationPresenter();

    Disposable loginDisposable;
    public boolean showRedPoint;
    boolean mIsForeground;
    /**
     * How many times in a row the user's own info failed to sync.
     */
    int pendingCount;
    /**
     * When the screen last came to the front (elapsed realtime), for the channel viewing time.
     */
    public long resumeTime;
    private long useStartTime;

    /**
     * The fragment of the tab shown first (the live tab).
     */
    BaseFragment firstFragment;
    private final BaseFragment[] tabFragments = new BaseFragment[TAB_IDS.length];
    private final TextView[] tabViews = new TextView[TAB_IDS.length];
    private int selectedPosition = -1;
    private View redDotView;
    private StartLiveDialogView startLiveDialog;

    private int liveNotifyCnt;
    private int unreadCount;
    private int pendingChannelId;

    private final Runnable periodicRefreshTask = new PeriodicRefreshTask(this);

    /**
     * Opens the main screen from anywhere, on top of a cleared task.
     */
    public static void launchMainActivity() {
        Intent intent = new Intent(ServiceLocator.getApplication(), LiveMainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        ServiceLocator.getApplication().startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        sInstance = this;
        sAlive = true;
        super.onCreate(savedInstanceState);
        if (LauncherActivity.shouldShowCta()) {
            // No consent yet: the consent screen comes first and opens this screen again on agree.
            startActivity(new Intent(this, LauncherActivity.class));
            finish();
            return;
        }
        setContentView(R.layout.activity_live_main);
        initTabs();
        redDotView = findViewById(R.id.main_tab_me_red_dot);
        findViewById(R.id.main_start_live).setOnClickListener(v -> showStartLiveDialog());

        mainPresenter = new MainLoginPresenter(this, new LoadingViewCallback(this), 1001);
        accountGuidePresenter = new LoginGuidePresenter(this, new LoginGuideCallback(this));
        guideWindowPresenter = GuideWindowPresenter.getInstance((ViewStub) findViewById(R.id.main_guide_window_stub));
        addPresent(guideWindowPresenter);
        vipTipPresenter = new VipTipPresenter(this);
        wxReAuthPresenter = new WxReAuthPresenter(this);
        focusFeedPresenter = new FocusFeedPresenter();

        selectTab(DEFAULT_TAB_POSITION);
        handleIntent(getIntent());

        handler.post(new LiveMainInitTask(this));
        handler.post(new PendingActionTask(this));
        handler.postDelayed(periodicRefreshTask, 10 * 60 * 1000);
        MainThreadHandler.runOnWorkThread(new ChatInitTask(this));
        MainThreadHandler.runOnWorkThread(new SyncConfigTask(this));
        // The client configuration (withdraw channels and the like) that the screens read from AccountInfo.
        AccountInfo.getInstance().loadConfig();
        MainThreadHandler.runOnWorkThread(new FeedsRecommendPrefetchTask(this));
        MainThreadHandler.runOnWorkThread(new TouristStatTask());
        handler.postDelayed(new ActivityRefreshTask(this), 3000);
        useStartTime = SystemClock.elapsedRealtime();
        checkPrivacyPolicy();
        // The start's splash (a loading banner kept from an earlier start, else the plain splash);
        // the server's loading banners and their pictures are kept for the next start.
        AdvertisementManager.tryShowAdvertisement(this);
        MainThreadHandler.runOnWorkThread(AdvertisementManager::loadBanners);
    }

    /**
     * Asks the server for the latest privacy policy: one newer than the version the user accepted
     * (the first consent accepted "v1") is shown in CtaUpdateDialog, whose agree stores it.
     */
    private void checkPrivacyPolicy() {
        PrivacyPolicyVM policyVM = ViewModelProviders.of(this).get(PrivacyPolicyVM.class);
        policyVM.getLatestVersion().observe(this, resource -> {
            if (resource == null || !resource.success() || resource.data == null || resource.data.getVersion() == null) {
                return;
            }
            String accepted = LiveSettings.getString("pref_key_cta_num", "v1");
            if (policyVM.isServerVersionNew(resource.data.getVersion(), accepted)) {
                CtaUpdateDialog.start(this, resource.data.getContent() == null ? "" : resource.data.getContent(),
                        policyVM.maxVersion(resource.data.getVersion(), accepted));
            }
        });
    }

    private void initTabs() {
        int[] ids = {R.id.main_tab_follow, R.id.main_tab_live, R.id.main_tab_me};
        for (int i = 0; i < ids.length; i++) {
            final int position = i;
            tabViews[i] = findViewById(ids[i]);
            tabViews[i].setOnClickListener(v -> setTab(position));
        }
    }

    private BaseFragment createTabFragment(int position) {
        Bundle args = new Bundle();
        switch (TAB_IDS[position]) {
            case TAB_ID_FOLLOW: {
                FollowFragment fragment = new FollowFragment();
                fragment.setArguments(args);
                return fragment;
            }
            case TAB_ID_LIVE: {
                RecommendFragment fragment = new RecommendFragment();
                args.putInt("fc_id", 1);
                args.putInt("tab_pos", 0);
                fragment.setArguments(args);
                firstFragment = fragment;
                return fragment;
            }
            default:
                return null;
        }
    }

    /**
     * Shows the tab at the position (0 follow, 1 live, 2 the personal page). The personal page
     * opens as its own screen and the tab shown before stays selected; a guest, whose personal
     * page closes at once, gets the sign-in instead.
     */
    public void setTab(int position) {
        if (position < 0 || position >= TAB_IDS.length) {
            return;
        }
        if (TAB_IDS[position] == TAB_ID_ME) {
            if (!AppCommonUtils.startLoginIfTourist(this, 0)) {
                startActivity(new Intent(this, MyInfoActivity.class));
            }
            return;
        }
        selectTab(position);
    }

    private void selectTab(int position) {
        if (position == selectedPosition || isFinishing()) {
            return;
        }
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        if (selectedPosition >= 0 && tabFragments[selectedPosition] != null) {
            ft.hide(tabFragments[selectedPosition]);
            tabFragments[selectedPosition].onUnselected();
        }
        BaseFragment fragment = tabFragments[position];
        if (fragment == null) {
            fragment = createTabFragment(position);
            tabFragments[position] = fragment;
            ft.add(R.id.main_tab_container, fragment, "tab_" + TAB_IDS[position]);
        } else {
            ft.show(fragment);
        }
        ft.commitAllowingStateLoss();
        if (fragment.getView() != null) {
            fragment.onSelected();
        } else {
            // A tab added now has its view only once the activity starts: it is told then.
            handler.post(fragment::onSelected);
        }
        selectedPosition = position;
        for (int i = 0; i < tabViews.length; i++) {
            tabViews[i].setSelected(i == position);
        }
        EventBus.getDefault().post(new EventClass.TabSelectEvent(position, TAB_IDS[position]));
    }

    public int getSelectedTab() {
        return selectedPosition < 0 ? 0 : TAB_IDS[selectedPosition];
    }

    public int getCurrentTabId() {
        return getSelectedTab();
    }

    /**
     * Switches to the live tab; the channel id is kept for the live tab to open.
     */
    public void gotoChannel(int channelId) {
        pendingChannelId = channelId;
        setTab(DEFAULT_TAB_POSITION);
        if (tabFragments[DEFAULT_TAB_POSITION] instanceof ChannelFragment) {
            ((ChannelFragment) tabFragments[DEFAULT_TAB_POSITION]).refreshCurrentView();
        }
    }

    public LoginPresenter getMainPresenter() {
        return mainPresenter;
    }

    private void handleIntent(Intent intent) {
        if (intent == null) {
            return;
        }
        String channelUri = intent.getStringExtra("channel_uri");
        if (!TextUtils.isEmpty(channelUri)) {
            Uri uri = Uri.parse(channelUri);
            String id = uri.getQueryParameter("id");
            gotoChannel(TextUtils.isEmpty(id) || !TextUtils.isDigitsOnly(id) ? 1 : Integer.parseInt(id));
        } else if ("mainpage".equals(intent.getAction())) {
            int id = intent.getIntExtra("id", 0);
            for (int i = 0; i < TAB_IDS.length; i++) {
                if (TAB_IDS[i] == id || i == id) {
                    setTab(i);
                    break;
                }
            }
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        handleIntent(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (isFinishing()) {
            // Handed over to the consent screen in onCreate: nothing of this screen was built.
            return;
        }
        mIsForeground = true;
        resumeTime = System.currentTimeMillis();
        EventBus.getDefault().post(new EventClass.LiveMainActivityLiveCycle(EventClass.LiveMainActivityLiveCycle.Event.RESUME));
        if (!PacketSender.getInstance().isGuestMode()) {
            refreshBadges();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        mIsForeground = false;
        EventBus.getDefault().post(new EventClass.LiveMainActivityLiveCycle(EventClass.LiveMainActivityLiveCycle.Event.PAUSE));
    }

    @Override
    public void destroy() {
        trackAppUseLength();
        handler.removeCallbacksAndMessages(null);
        if (loginDisposable != null && !loginDisposable.isDisposed()) {
            loginDisposable.dispose();
        }
        if (mainPresenter != null) {
            mainPresenter.onDestroy();
        }
        if (vipTipPresenter != null) {
            vipTipPresenter.destroy();
        }
        if (sInstance == this) {
            sInstance = null;
            sAlive = false;
        }
        super.destroy();
    }

    @Override
    public void onBackPressed() {
        // A fragment opened over the tabs takes the back key first.
        Fragment top = getSupportFragmentManager().findFragmentById(R.id.main_act_container);
        if (top instanceof BaseFragment && ((BaseFragment) top).onBackPressed()) {
            return;
        }
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            getSupportFragmentManager().popBackStack();
            return;
        }
        if (startLiveDialog != null && startLiveDialog.getVisibility() == View.VISIBLE) {
            startLiveDialog.setVisibility(View.GONE);
            return;
        }
        moveTaskToBack(true);
    }

    // <editor-fold desc="start-up work">

    /**
     * First loads after the screen is up: the user's info and the guides for a guest.
     */
    void loadInitialData() {
        if (!PacketSender.getInstance().isGuestMode()) {
            loadUserData();
            vipTipPresenter.showVipTipIfNeeded();
            wxReAuthPresenter.fetchGuideFlag();
            authenticationPresenter.setYouthMode(MyUserInfoManager.getInstance().getUid(), null, null, null,
                    new YouthModeResultCallback(this));
            RxUtils.execute(new CompleteTaskCallback(this));
            if (System.currentTimeMillis() - PreferenceUtils.getLong("recharge_back_last_time"
                    + MyUserInfoManager.getInstance().getUid(), 0L) > 24 * 60 * 60 * 1000L) {
                RxUtils.execute(new RechargeBackChecker(this));
            }
            // A user who has not picked (or skipped) interest tags yet is asked for them.
            ChannelRecommendManager.getUserRecommendConfig().compose(bindUntilEvent(ActivityEvent.DESTROY))
                    .subscribe(ask -> {
                        if (ask) {
                            InterestedTagSelectFragment.show(this);
                        }
                    }, Logger::logMiLiveThrowable);
        } else {
            accountGuidePresenter.showLoginGuide();
        }
        Observable.timer(1, java.util.concurrent.TimeUnit.SECONDS)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new PresenterStartObserver(this));
    }

    /**
     * Called by InitManager once the stored account is loaded.
     */
    public void initAccountInfo() {
        Logger.logVerboseTagged(TAG, "initAccountInfo");
        if (AccountManager2.getInstance().isAccountValid()) {
            loadUserData();
            checkMyRoom(0, null);
        }
    }

    /**
     * Syncs the user's own info in the background; a failed sync is retried a few times.
     */
    void loadUserData() {
        MainThreadHandler.runOnWorkThread(new SyncUserInfoTask(this));
    }

    /**
     * Polls until the user's own info has come from the server (a logged-off account is found out
     * that way) and then checks the account state once more.
     */
    void checkIsInCanceling2() {
        if (PacketSender.getInstance().isGuestMode()) {
            return;
        }
        Observable.just(0)
                .flatMap(new AccountPollFunction(this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(o -> checkLogoutPrompt(), e -> Logger.logMiLiveThrowable((Throwable) e));
    }

    @Override
    protected boolean shouldCheckLogout() {
        return true;
    }

    /**
     * Runs what an earlier screen asked the main screen to do once it is up (a pending channel).
     */
    void doPendingAction(BaseFragment fragment) {
        if (pendingChannelId > 0 && fragment instanceof ChannelFragment) {
            ((ChannelFragment) fragment).refreshCurrentView();
            pendingChannelId = 0;
        }
    }

    /**
     * Records how long the main screen has been in use since the last record.
     */
    void trackAppUseLength() {
        if (useStartTime == 0) {
            return;
        }
        long now = SystemClock.elapsedRealtime();
        com.evteria.live.statistics.StatisticsManager2.getInstance().record("ml_app", "main_use_length", now - useStartTime);
        useStartTime = now;
    }

    void showShortVideoGuide() {
        if (isFinishing() || !mIsForeground) {
            return;
        }
        // Once per install, a popup over the start button tells about making short videos.
        if (!PreferenceUtils.getBoolean("key_short_video_guide_shown", false)) {
            PreferenceUtils.putBoolean("key_short_video_guide_shown", true);
            new CreateFeedsGuideView(this).showAt(findViewById(R.id.main_start_live));
        }
    }

    void hideLoginLoading() {
        hideProgress();
    }

    // </editor-fold>

    // <editor-fold desc="badges">

    private void refreshBadges() {
        Observable.fromCallable(new BadgeCountCallable(this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.PAUSE))
                .subscribe(new BadgeCountObserver(this));
        focusFeedPresenter.loadLiveNotifyMsgCount(this);
    }

    /**
     * Shows the red dot on the personal tab when there are unread messages or the income status
     * asks for it.
     */
    void updateRedDotCount(int count) {
        unreadCount = count;
        if (redDotView != null) {
            redDotView.setVisibility(count > 0 || showRedPoint ? View.VISIBLE : View.GONE);
        }
    }

    public int getLiveNotifyCnt() {
        return liveNotifyCnt;
    }

    public void setLiveNotifyCnt(int cnt) {
        liveNotifyCnt = cnt;
    }

    public void resetLiveNotifyCnt() {
        liveNotifyCnt = 0;
    }

    // </editor-fold>

    // <editor-fold desc="live and video">

    private void showStartLiveDialog() {
        if (startLiveDialog == null) {
            startLiveDialog = new StartLiveDialogView(this);
            startLiveDialog.setOnDialogClickListener(this);
            ((android.view.ViewGroup) findViewById(R.id.main_act_container)).addView(startLiveDialog);
        }
        startLiveDialog.setVisibility(View.VISIBLE);
    }

    @Override
    public void onLiveClick() {
        new AnchorConfigPresenter().fetchAnchorConfig().subscribe(new AnchorConfigObserver(this));
    }

    @Override
    public void onVideoClick() {
        checkAndOpenEditor();
    }

    @Override
    public void onRadioClick() {
        // The live screen prepares a radio live (live type 8) instead of a video one.
        Bundle bundle = new Bundle();
        bundle.putInt("live_type", 8);
        runStartLiveStream(bundle, 0);
    }

    @Override
    public void onFeedClick() {
        // The release screen opens on its post page (text, and pictures added from the gallery).
        ReleaseActivity.start(this, 0, true, true);
    }

    void startLiveWithoutBundle() {
        runStartLiveStream(null, 0);
    }

    /**
     * Starts the live screen once camera, microphone and storage are granted; each grant comes
     * back here with the attempt number raised.
     */
    void runStartLiveStream(Bundle bundle, int retryCount) {
        if (retryCount > MAX_START_RETRY) {
            return;
        }
        if (!PermissionUtils.checkCamera(this)) {
            PermissionUtils.requestPermissionDialog(this, PermissionUtils.PermissionType.CAMERA,
                    new ProtocolRetryCallback(this, bundle, retryCount));
        } else if (!PermissionUtils.checkRecordAudio(this)) {
            PermissionUtils.requestPermissionDialog(this, PermissionUtils.PermissionType.RECORD_AUDIO,
                    new ProtocolPermissionRetryCallback(this, bundle, retryCount));
        } else if (!PermissionUtils.checkSdcardAlertWindow(this)) {
            PermissionUtils.requestPermissionDialog(this, PermissionUtils.PermissionType.WRITE_EXTERNAL_STORAGE,
                    new ProtocolPostRetryCallback(this, bundle, retryCount));
        } else if (bundle == null) {
            LiveActivity.startLive(this);
        } else {
            LiveActivity.startLiveWithBundle(this, bundle);
        }
    }

    /**
     * Goes back into the user's own live room that is still open on the server.
     */
    void rejoinLive(Bundle bundle, int retryCount) {
        runStartLiveStream(bundle, retryCount);
    }

    /**
     * Asks the server whether the user's own room is still live and offers to rejoin it.
     */
    void checkMyRoom(int liveClarity, String targetId) {
        MyRoomHandler roomHandler = new MyRoomHandler(this, liveClarity, targetId);
        Observable.create(new MyRoomFetcher(roomHandler))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(roomHandler, new MyRoomErrorHandler(this));
    }

    /**
     * Opens the video editor once camera, microphone and storage are granted.
     */
    void checkAndOpenEditor() {
        if (!PermissionUtils.checkCamera(this)) {
            PermissionUtils.requestPermissionDialog(this, PermissionUtils.PermissionType.CAMERA,
                    new PermissionRecheckCallback(this));
        } else if (!PermissionUtils.checkRecordAudio(this)) {
            PermissionUtils.requestPermissionDialog(this, PermissionUtils.PermissionType.RECORD_AUDIO,
                    new PermissionReshowCallback(this));
        } else if (!PermissionUtils.checkSdcardAlertWindow(this)) {
            PermissionUtils.requestPermissionDialog(this, PermissionUtils.PermissionType.WRITE_EXTERNAL_STORAGE,
                    new PermissionRetryCallback(this));
        } else {
            EditorActivity.start(this, 0, 0);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The supplementary protocol of a stream source was accepted: start with that source.
        if (resultCode == RESULT_OK && (requestCode == REQUEST_CODE_PROTOCOL_30 || requestCode == REQUEST_CODE_PROTOCOL_40)) {
            PreferenceUtils.putBoolean(requestCode == REQUEST_CODE_PROTOCOL_30
                    ? "key_has_supplement_protocol_show" : "key_has_supplement_youpin_protocol_show", true);
            Bundle bundle = new Bundle();
            bundle.putInt("app_type", requestCode == REQUEST_CODE_PROTOCOL_30 ? 30 : 40);
            runStartLiveStream(bundle, 0);
        }
        if (mainPresenter != null) {
            mainPresenter.handleActivityResult(requestCode, resultCode, data);
        }
    }

    // </editor-fold>

    // <editor-fold desc="events">

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventClass.PopupEvent event) {
        if (event == null || !mIsForeground) {
            return;
        }
        ChannelHintView.listener = new ChannelHintCallback(this, event);
        ChannelHintView.show(this, R.id.main_act_container, event.type, event.code, event.message, event.popupInfo);
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEvent(EventClass.StringLongIntEvent event) {
        if (event != null) {
            new FeedsLoadTask(this, event).run();
        }
    }

    /**
     * A tapped card, banner or link (JumpUtils) opens what its uri names while the main screen lives.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventClass.ChannelParamEvent event) {
        SchemeDispatcher.processScheme(this, event);
    }

    /**
     * The home top bar's search icon (ChannelTopBarListener) asks for search with a keyword (empty)
     * and the channel it was tapped on.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventClass.StringLongEvent event) {
        SearchActivity.launch(this, event.text, event.time);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventClass.MainPageJumpEvent event) {
        // A jump to the main page closes what is open over the tabs.
        FragmentUtils.popAllBackStack(this);
    }

    // </editor-fold>
}

/*
 * Shows one user's profile page. setArguments reads the target uid, user, starting tab and source
 * before any view exists. bindView then wires the header, the tab bar, four content panels and the
 * bottom buttons to this fragment as their InformationCallback and click listener, and opens the
 * starting panel. The shared user field is replaced only through updateUser or the ClearEvent
 * handler. EventBus events, registered in onCreate and unregistered in onDestroy, reload the
 * cover, charm level and user info. Dialog choices are handed to small listener classes that hold
 * this fragment.
 */
package com.evteria.live.infomation.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import com.common.base.BaseActivity;
import com.common.image.fresco.BaseImageView;
import com.common.log.Logger;
import com.common.thread.MainThreadHandler;
import com.common.utils.ServiceLocator;
import com.common.view.dialog.CommonAlertDialog;
import com.mi.live.data.account.AccountManager2;
import com.mi.live.data.account.MyUserInfoManager;
import com.mi.live.data.event.ClearEvent;
import com.mi.live.data.message.SignalMessages;
import com.mi.live.data.user.User;
import com.evteria.live.activity.TopicLiveShowActivity;
import com.evteria.live.common.stat.StatisticsManager;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.feeds_recommend.data.FeedsRecommendConstants;
import com.evteria.live.fragment.MyRxFragment;
import com.evteria.live.fragment.NewReportFragment;
import com.evteria.live.infomation.activity.PersonInfoActivity;
import com.evteria.live.infomation.data.CollapsingToolbarLayoutState;
import com.evteria.live.infomation.module.InformationCallback;
import com.evteria.live.infomation.module.InformationPresenter;
import com.evteria.live.infomation.module.feeds.PersonInfoFeedsView;
import com.evteria.live.infomation.module.header.MyHeaderView;
import com.evteria.live.infomation.module.profile.PersonInfoProfileView;
import com.evteria.live.infomation.module.smallvideo.PersonInfoSmallVideoView;
import com.evteria.live.infomation.module.tabs.MyTabView;
import com.evteria.live.init.WallPaperCoverManager;
import com.evteria.live.longvideo.view.PersonalInfoMVView;
import com.evteria.live.main.R;
import com.evteria.live.statistics.SourceReporter;
import com.evteria.live.statistics.event.params.TrackParams;
import com.evteria.live.utils.AppCommonUtils;
import com.evteria.live.utils.AvatarLoader;
import com.evteria.live.utils.FragmentUtils;
import com.evteria.live.utils.PasswordVerifier;
import com.evteria.live.utils.UserLevelUtils;
import com.evteria.live.video.LiveActivity;
import com.evteria.live.view.PersonInfo.PersonInfoTitle;
import com.evteria.live.vfans.moudle.vfaninfo.util.VfansInfoUtils;
import com.xiaomi.businesslib.statistic.TrackController;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the click listener for the bottom buttons and title bar, and as the InformationCallback
 * the profile modules use to read and update the shown user.
 */
public class PersonInformationFragment extends MyRxFragment implements View.OnClickListener, InformationCallback {
    /**
     * True between onResume and onPause; events meant for the visible profile page check it.
     */
    private boolean isForeground = false;
    protected View contentView;
    protected PersonInfoTitle titleBar;
    protected BaseImageView backgroundImage;
    protected View backgroundMoment;
    protected MyHeaderView headerView;
    protected MyTabView tabView;
    protected PersonInfoSmallVideoView smallVideoView;
    protected PersonalInfoMVView mvView;
    protected PersonInfoFeedsView feedsView;
    protected PersonInfoProfileView profileView;
    protected View bottomButtonZone;
    protected View followButtonArea;
    protected TextView followButton;
    protected View sixinButtonArea;
    protected TextView sixinButton;
    protected View telButtonArea;
    protected TextView telButton;
    protected View moreButtonArea;
    protected TextView moreButton;
    protected AppBarLayout appBarLayout;
    protected Toolbar toolbar;
    protected PersonInfoActionListener actionListener;
    protected WallPaperCoverManager activityResultDispatcher;
    protected InformationPresenter presenter;
    /**
     * Stays 0 when the bundle has no "extra_user_uuid". It is compared with the signed-in uid to
     * pick the own-page layout, and vfans details are loaded only when it is above 0.
     */
    long userUuid = 0l;
    int certificationType = 0;
    /**
     * Empty until setArguments runs, where the bundle default is "feeds". An empty value matches
     * none of the tab branches in bindView, so no panel method runs.
     */
    private String showTab = "";
    /**
     * Starts as an empty User. setArguments replaces it only with a non-null serializable, so it
     * stays non-null unless updateUser or the ClearEvent handler sets it otherwise.
     */
    User user = new User();

    /**
     * When true, the sixin click and the onBlockUser and onUnblockUser launches do nothing. The
     * flag is also passed to profileView.
     */
    private boolean fromWhichTab = false;
    /**
     * Compared with FROM_RECOMMEND to gate the recommend follow statistic and the
     * RecommendFollowEvent in onDestroy. fromExtra is appended to that statistic's key.
     */
    private String from = "";
    private String fromExtra = "";
    /**
     * Starts EXPANDED and is read by resetAppBarOffset, isMyself and isScrolling. The offset
     * listener added in bindView is attached to the same app bar.
     */
    CollapsingToolbarLayoutState appBarState = CollapsingToolbarLayoutState.EXPANDED;
    /**
     * Set in onStart from the monotonic elapsedRealtime clock, so the duration recorded in onStop
     * is not affected by wall-clock changes.
     */
    private long startTime;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister call at the very end of onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        startTime = SystemClock.elapsedRealtime();
    }

    @Override
    protected View createView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // Inflated without attaching to the parent; the returned view is the one bindView
        // searches.
        contentView = layoutInflater.inflate(R.layout.fragment_information, viewGroup, false);
        return contentView;
    }

    @Override
    protected void bindView() {
        appBarLayout = (AppBarLayout) contentView.findViewById(R.id.app_bar);
        backgroundImage = (BaseImageView) contentView.findViewById(R.id.backgroud_iv);
        backgroundMoment = contentView.findViewById(R.id.backgroud_monent);

        headerView = (MyHeaderView) contentView.findViewById(R.id.header_view);
        titleBar = (PersonInfoTitle) contentView.findViewById(R.id.title_bar);
        tabView = (MyTabView) contentView.findViewById(R.id.my_info_tab_zone_new);
        feedsView = (PersonInfoFeedsView) contentView.findViewById(R.id.my_feeds_view);
        smallVideoView = (PersonInfoSmallVideoView) contentView.findViewById(R.id.my_small_video_view);
        mvView = (PersonalInfoMVView) contentView.findViewById(R.id.my_mv_view);
        profileView = (PersonInfoProfileView) contentView.findViewById(R.id.my_profile_view);

        bottomButtonZone = contentView.findViewById(R.id.bottom_button_zone);
        followButtonArea = contentView.findViewById(R.id.follow_button_click_area);
        followButton = (TextView) contentView.findViewById(R.id.follow_button);
        sixinButtonArea = contentView.findViewById(R.id.sixin_button_click_area);
        sixinButton = (TextView) contentView.findViewById(R.id.sixin_button);
        telButtonArea = contentView.findViewById(R.id.tel_button_click_area);
        telButton = (TextView) contentView.findViewById(R.id.tel_button);
        moreButtonArea = contentView.findViewById(R.id.more_button_click_area);
        moreButton = (TextView) contentView.findViewById(R.id.more_button);
        toolbar = (Toolbar) contentView.findViewById(R.id.toolbar);

        // All six modules get this fragment as their callback, so they share its user, getUid2 and
        // panel-switching methods.
        tabView.setInformationCallBack(this);
        smallVideoView.setInformationCallBack(this);
        feedsView.setInformationCallBack(this);
        profileView.setInformationCallBack(this);
        headerView.setInformationCallBack(this);
        mvView.setInformationCallBack(this);

        followButtonArea.setOnClickListener(this);
        sixinButtonArea.setOnClickListener(this);
        telButtonArea.setOnClickListener(this);
        moreButtonArea.setOnClickListener(this);
        backgroundImage.setOnClickListener(this);
        // The back button, right button and animation holder all route through onClick by view id.
        titleBar.getBackBtn().setOnClickListener(this);
        titleBar.getRightBtn().setOnClickListener(this);
        titleBar.getAnimationHolderLayout().setOnClickListener(this);

        ((CollapsingToolbarLayout.LayoutParams) toolbar.getLayoutParams()).topMargin = BaseActivity.getStatusBarHeight();

        // On the signed-in user's own page, the bottom buttons are hidden and the cover comes from
        // the cached cover JSON, with the default drawable when the resulting url is empty. Other
        // users always start with the default background here.
        if (userUuid == MyUserInfoManager.getInstance().getUid()) {
            bottomButtonZone.setVisibility(View.GONE);
            String url = UserLevelUtils.getCoverUrl(AccountManager2.getInstance().getUuidAsLong(), MyUserInfoManager.getInstance().getCoverPhotoJson(), 480);
            if (!TextUtils.isEmpty(url)) {
                AvatarLoader.loadImage(backgroundImage, url, false, 0);
            } else {
                backgroundImage.setImageDrawable(getResources().getDrawable(R.drawable.me_homepage_bg));
            }
        } else {
            backgroundImage.setImageDrawable(getResources().getDrawable(R.drawable.me_homepage_bg));
        }
        headerView.onShown();
        // The tab string picks one panel method. "feeds" runs onShow, "works" runs refreshUser,
        // "myinfo" runs onHide and "mv" runs showMvTab. Any other value runs none of them.
        tabView.selectTab(showTab);
        if (showTab.equals("feeds")) {
            onShow();
        } else if (showTab.equals("works")) {
            refreshUser();
        } else if (showTab.equals("myinfo")) {
            onHide();
        } else if (showTab.equals("mv")) {
            showMvTab();
        }
        // Pushes the bundle user to the listener and the UI before the presenter exists.
        updateUser(user);
        profileView.setIsFromVideoChat(fromWhichTab);
        // The presenter is created only here. loadVfansInfo does nothing before this line, and
        // handleFollowClick uses the presenter without a null check.
        presenter = new InformationPresenter(this);
        loadVfansInfo();
        // Receives every activity result whose request code is not 107.
        activityResultDispatcher = new WallPaperCoverManager(this);
        activityResultDispatcher.setCallback(new UploadResultCallback(this));

        appBarLayout.addOnOffsetChangedListener(new AppBarOffsetListener(this));
        // Both the user's uid and userUuid can trigger a details load, so the same uid may be
        // requested twice when they match. The GroupDetailEvent handler accepts a result for
        // either id.
        if (user != null && user.getUid() > 0L) {
            VfansInfoUtils.loadVfansDetails(user.getUid());
        }
        if (userUuid > 0) {
            VfansInfoUtils.loadVfansDetails(userUuid);
        } else {
            Logger.logDebugTagged("PersonInformationFragment", " don't get charmLevel");
        }
        EventBus.getDefault().post(new EventClass.PersonInfoOpenEvent());
    }

    @Override
    public void setArguments(Bundle bundle) {
        super.setArguments(bundle);
        if (bundle != null) {
            userUuid = bundle.getLong("extra_user_uuid", 0);
            certificationType = bundle.getInt("extra_user_certification_type", 0);
            // A missing or null "extra_user" keeps the current User instead of nulling it.
            User user_temp = (User) bundle.getSerializable("extra_user");
            if (null != user_temp) {
                user = user_temp;
            }
            showTab = bundle.getString("extra_showWhichTab", "feeds");
            fromWhichTab = bundle.getBoolean("extra_fromWhichTab", false);
            from = bundle.getString("extra_from", "");
            fromExtra = bundle.getString("extra_from_extra", "");
            Logger.logInfo("PersonInformationFragment onCreate tabShow == " + showTab);
        }
    }

    @Override
    public void onClick(View v) {
        final int i = v.getId();
        if (i == R.id.follow_button_click_area) {
            // startLoginIfTourist returning true means a login flow was started instead, so the
            // click is dropped. The sixin and more branches use the same gate.
            if (!AppCommonUtils.startLoginIfTourist(getActivity(), 1)) {
                handleFollowClick();
            }

        } else if (i == R.id.sixin_button_click_area) {
            if (!AppCommonUtils.startLoginIfTourist(getActivity(), 9)) {
                // The click is forwarded only when a listener is set and the page was not opened
                // with fromWhichTab.
                if (actionListener != null && !fromWhichTab) {
                    actionListener.onSixinClicked(user);
                }
            }

        } else if (i == R.id.tel_button_click_area) {
            showTelDialog();
        } else if (i == R.id.more_button_click_area) {
            showMoreDialog();
        } else if (i == R.id.back_iv) {
            onBackPressed();
        } else if (i == R.id.right_text_btn || i == R.id.layout_animation_holder) {
            // handleRightButtonClick picks the action from the button's current text, not from
            // which of the two views was tapped.
            handleRightButtonClick();
        } else if (i == R.id.backgroud_iv) {
            // Does nothing unless the page belongs to the signed-in account.
            showCoverEditDialog();
        }
    }

    @Override
    public long getUid2() {
        // Returns the bundle uuid, which can differ from user.getUid() when the bundle user and
        // the uuid disagree.
        return userUuid;
    }

    @Override
    public User getUser() {
        return user;
    }

    @Override
    public void updateUser(final User user) {
        if (null != user) {
            this.user = user;
            if (null != actionListener) {
                actionListener.onUserUpdated(this.user);
            }
            MainThreadHandler.post(new UpdateUiRunnable(this, user));
        }
    }

    @Override
    public void refreshUser() {
        smallVideoView.setVisibility(View.VISIBLE);
        smallVideoView.loadData();
        feedsView.setVisibility(View.GONE);
        feedsView.resetFeeds();
        profileView.setVisibility(View.GONE);
        profileView.onHide();
        mvView.setVisibility(View.GONE);
        mvView.onRelease();
        resetAppBarOffset();
    }

    /**
     * Shows the mv panel. loadIfNeeded lets repeated switches avoid a reload.
     */
    public void showMvTab() {
        mvView.setVisibility(View.VISIBLE);
        mvView.loadIfNeeded();
        smallVideoView.setVisibility(View.GONE);
        smallVideoView.onRelease();
        feedsView.setVisibility(View.GONE);
        feedsView.resetFeeds();
        profileView.setVisibility(View.GONE);
        profileView.onHide();
        resetAppBarOffset();
    }

    @Override
    public void onShow() {
        feedsView.setVisibility(View.VISIBLE);
        feedsView.loadData();
        smallVideoView.setVisibility(View.GONE);
        smallVideoView.onRelease();
        profileView.setVisibility(View.GONE);
        profileView.onHide();
        mvView.setVisibility(View.GONE);
        mvView.onRelease();
        resetAppBarOffset();
    }


    @Override
    public void onHide() {
        profileView.setVisibility(View.VISIBLE);
        profileView.reload();
        smallVideoView.setVisibility(View.GONE);
        smallVideoView.onRelease();
        feedsView.setVisibility(View.GONE);
        feedsView.resetFeeds();
        mvView.setVisibility(View.GONE);
        mvView.onRelease();
        resetAppBarOffset();
    }

    public void resetAppBarOffset() {
        // Expands with animation only when the bar is collapsed or scrolling, so an already
        // expanded bar is left as it is.
        if (appBarState != CollapsingToolbarLayoutState.EXPANDED) {
            appBarLayout.setExpanded(true, true);
        }
    }

    @Override
    public boolean onBackPressed() {
        if (null != actionListener) {
            actionListener.onClose();
        }

        actionListener = null;
        if (null != getActivity() && !isDetached()) {
            FragmentUtils.popBackStackSafe(getActivity());
        }
        return true;
    }

    @Override
    public MyRxFragment getHostFragment() {
        return this;
    }

    @Override
    public boolean isTitleBarEnabled() {
        return true;
    }

    @Override
    public int getTitleBarMode() {
        return 0;
    }

    @Override
    public boolean isSwipeEnabled() {
        return true;
    }

    public void setActionListener(PersonInfoActionListener actionListener) {
        // A null argument is ignored, so onBackPressed is the only place that clears the listener.
        if (null != actionListener) {
            this.actionListener = actionListener;
        }
    }

    public void showCoverEditDialog() {
        // Compared with the account uuid, so the cover dialog opens only on one's own page.
        // ChoiceDialogListener gets the index of the four items: take, pick, recommend, cancel.
        if (userUuid != AccountManager2.getInstance().getUuidAsLong()) {
            return;
        }
        CommonAlertDialog.Builder builder = new CommonAlertDialog.Builder(getActivity());
        builder.setItems(new String[]{
                        getResources().getString(R.string.take_pic),
                        getResources().getString(R.string.select_photo_from_phone),
                        getResources().getString(R.string.person_info_cover_recommend),
                        getResources().getString(R.string.cancel)
                },
                new ChoiceDialogListener(this));
        builder.create().show();
    }

    public void loadVfansInfo() {
        // Does nothing until bindView has created the presenter.
        if (null != presenter) {
            presenter.loadUserInfo(userUuid);
        }
    }

    private void handleFollowClick() {
        if (user == null) {
            return;
        }
        if (getActivity() == null) {
            return;
        }
        // An unfollowed user is followed at once and tracked with operation "1". A followed user
        // instead gets a confirm dialog, where cancel_follow goes to BlockDialogListener and
        // continue_follow to DismissListener.
        if (!user.isFocused()) {
            presenter.followOrUnfollow(user.getUid(), true);
            if (FeedsRecommendConstants.FROM_RECOMMEND.equals(from)) {
                // Example: uid 42 with fromExtra "abc" records the key
                // "feeds_tab_recommend_personinfo_follow-42-abc".
                StatisticsManager.getInstance().recordEvent("ml_app",
                        "key", String.format("feeds_tab_recommend_personinfo_follow-%d-%s", user.getUid(), fromExtra), "times", "1");
            }
            trackFollowEvent("1");
        } else {
            CommonAlertDialog.Builder builder = new CommonAlertDialog.Builder(getActivity());
            builder.setMessage(R.string.unfollow_dialog_title);

            builder.setPositiveButton(R.string.continue_follow, new DismissListener(this));

            builder.setNegativeButton(R.string.cancel_follow, new BlockDialogListener(this));
            builder.setDismissOnClick(false).setCancelable(true).create().show();
        }
    }

    /**
     * Package-private so the dialog listener classes can record their own operation value. The uid
     * is sent as a string.
     */
    void trackFollowEvent(String operation) {
        TrackController.INSTANCE.trackCustom("follow", new TrackParams()
                .putString("follow_page", "anchor_page")
                .putString("operation_type", operation)
                .putString("anchor_id", user.getUid() + ""));
    }


    private void showTelDialog() {
        CommonAlertDialog.Builder builder = new CommonAlertDialog.Builder(getActivity());
        // The builder is created before the checks, but no dialog is shown when there is no
        // business info or the phone list is empty.
        if (user == null || user.getBusinessInfo() == null || user.getBusinessInfo().mTelList.length == 0) {
            return;
        }
        // The last slot holds cancel. For example, two numbers give three items, with cancel at
        // index 2, and DialTelListener receives the tapped index.
        String[] items = new String[user.getBusinessInfo().mTelList.length + 1];
        for (int i = 0; i < user.getBusinessInfo().mTelList.length; i++) {
            items[i] = user.getBusinessInfo().mTelList[i];
        }
        items[user.getBusinessInfo().mTelList.length] = ServiceLocator.getApplication().getResources().getString(R.string.cancel);
        builder.setItems(items,
                new DialTelListener(this));

        builder.create().show();
    }

    private void showMoreDialog() {
        if (AppCommonUtils.startLoginIfTourist(getActivity(), 10)) {
            return;
        }
        CommonAlertDialog.Builder builder = new CommonAlertDialog.Builder(getActivity());
        String report = ServiceLocator.getApplication().getResources().getString(R.string.report);
        String block = ServiceLocator.getApplication().getResources().getString(
                R.string.block);
        // Three items: report, then block or remove_blocked depending on the user's current block
        // flag, then cancel. ActionDialogListener receives the index.
        builder.setItems(new String[]{
                        report,
                        user != null && user.isBlock() ? ServiceLocator.getApplication().getResources().getString(R.string.remove_blocked) : block,
                        ServiceLocator.getApplication().getResources().getString(R.string.cancel)
                },
                new ActionDialogListener(this));
        builder.create().show();
    }

    final void reportUser() {
        if (user == null) {
            return;
        }
        if (getActivity() != null) {
            // The host activity is cast to BaseActivity, so it must be one.
            NewReportFragment.openReport((BaseActivity) getActivity(), user.getUid(), "", "", "profile", "self_info_page");
        }
    }

    final void toggleBlockUser() {
        if (presenter != null && user != null) {
            // Asks for the opposite of the current block flag. The user object itself is not
            // changed here.
            presenter.blockOrUnblock(user.getUid(), !user.isBlock());
        }
    }

    private void handleRightButtonClick() {
        // Works only while the right button is visible. The action depends on which string
        // resource the displayed text equals. edit goes to the listener. on_air and the private,
        // ticket and vr live types enter the room. The token type first needs a password check.
        if (titleBar.getRightBtn().getVisibility() == View.VISIBLE) {
            String rightButtonText = titleBar.getRightBtn().getText().toString();
            if (!TextUtils.isEmpty(rightButtonText)) {
                if (rightButtonText.equals(getString(R.string.edit))) {
                    if (user == null) {
                        Logger.logInfo("PersonInformationFragment onClickEditButton mMyUser is null");
                        return;
                    }
                    if (null != actionListener) {
                        actionListener.onEditClicked(user);
                    }

                } else if (rightButtonText.equals(getString(R.string.on_air))
                        || rightButtonText.equals(getString(R.string.live_type_private))
                        || rightButtonText.equals(getString(R.string.live_type_ticket))
                        || rightButtonText.equals(getString(R.string.live_type_vr))) {
                    // While a LiveActivity is live, a toast is shown instead of entering another
                    // room.
                    if (LiveActivity.isLiving) {
                        ServiceLocator.getToastUtil().showResourceToast(ServiceLocator.getApplication(), R.string.no_limit_to_watch_feeds);
                        return;
                    }
                    enterLiveRoom();
                } else if (rightButtonText.equals(getString(R.string.live_type_token))) {
                    if (LiveActivity.isLiving) {
                        ServiceLocator.getToastUtil().showResourceToast(ServiceLocator.getApplication(), R.string.no_limit_to_watch_feeds);
                        return;
                    }
                    // The password flow runs only when hosted in PersonInfoActivity.
                    // queryCachedToken hands the result to PersonInfoPasswordCallback, which holds
                    // both the fragment and the activity.
                    if (getActivity() instanceof PersonInfoActivity) {
                        final PersonInfoActivity activity = (PersonInfoActivity) getActivity();

                        PasswordVerifier.VerifierBuilder.newBuilder().setActivity(activity).setVerifyType(PasswordVerifier.VerifyType.Live).
                                setRoomId(user.getRoomId()).setOwnerUserId(user.getUid()).
                                setTokenFragmentContainerId(R.id.main_act_container).setResultListener(new PersonInfoPasswordCallback(this, activity)).build().queryCachedToken();
                    }
                }
            } else {
                Logger.logInfo("PersonInformationFragment onClickRightTitleButton text is null");
            }
        }
    }

    private void enterLiveRoom() {
        // Both the room id and the view url must be non-empty. A source report is sent before the
        // listener gets onLiveClicked; otherwise both values are logged.
        if (!TextUtils.isEmpty(user.getRoomId()) && !TextUtils.isEmpty(user.getViewUrl())) {
            SourceReporter.report(new SourceReporter.SourceInfo.Builder().setType(3).setSourceId(user.getRoomId()).
                    setLevel(1).build());
            if (null != actionListener) {
                actionListener.onLiveClicked(user);
            }
        } else {
            Logger.logError("PersonInformationFragment onClickRightTitleButton mUser.getRoomId() == " + user.getRoomId()
                    + " mUser.getViewUrl() == " + user.getViewUrl());
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        profileView.onStart();
        smallVideoView.refreshAdapter();
        feedsView.resumeFeeds();
        headerView.onShareClick();
        // Set after the module calls, so foreground-only events are honoured only once resume work
        // is done.
        isForeground = true;
    }

    @Override
    public void onPause() {
        super.onPause();
        profileView.onPause();
        smallVideoView.onHide();
        feedsView.onShowFeeds();
        headerView.onEditProfile();
        isForeground = false;
    }

    @Override
    public void onStop() {
        super.onStop();
        profileView.onResume();
        feedsView.clearFeeds();
        smallVideoView.onShow();
        headerView.onCoverClick();
        // Records the time since onStart. For example, a start at 10000 ms and a stop at 13500 ms
        // records "3500".
        StatisticsManager.getInstance().recordEvent("ml_app",
                "key", "personalpage-times", "times", String.valueOf(SystemClock.elapsedRealtime() - startTime));
    }

    @Override
    public void onDestroy() {
        // Releases the modules, then posts the final follow state for this uid.
        // RecommendFollowEvent is posted only when the user is followed and the page came from the
        // recommend feed.
        super.onDestroy();
        tabView.resume();
        profileView.unregisterEvents();
        feedsView.release();
        smallVideoView.unregisterEvents();
        headerView.release();
        if (null != user) {
            if (user.isFocused() && FeedsRecommendConstants.FROM_RECOMMEND.equals(from)) {
                EventBus.getDefault().post(new EventClass.RecommendFollowEvent(0));
            }
            EventBus.getDefault().post(new EventClass.BooleanLongEvent(user.getUid(), user.isFocused()));
        }
        if (null != titleBar) {
            titleBar.stopAnimation();
        }
        // Unregistered last, so no subscriber method runs on this fragment after its modules are
        // released.
        EventBus.getDefault().unregister(this);
    }


    @Override
    public void showUser(User user) {
        if (actionListener != null) {
            actionListener.onUserLoaded(this.user);
        }
    }

    @Override
    public void onStop3() {
        showCoverEditDialog();
    }

    @Override
    public void onBlockUser() {
        if (!fromWhichTab) {
            // Skipped when fromWhichTab. Otherwise it opens the ranking page with the user's uid
            // and ticket count.
            PersonalRankingFragment.launch((BaseActivity) getActivity(), user.getUid(), user.getLiveTicketNum());
        }
    }

    @Override
    public void onUnblockUser() {
        if (!fromWhichTab) {
            // Skipped when fromWhichTab. Otherwise it opens the sub-list page for the user's uid
            // with the value 1.
            PersonInfoPGCSubListFragment.show((BaseActivity) getActivity(), user.getUid(), 1);
        }
    }

    @Override
    public boolean isMyself() {
        return appBarState == CollapsingToolbarLayoutState.EXPANDED;
    }

    @Override
    public boolean isScrolling() {
        // True only in the INTERNEDIATE state, that is, neither fully expanded nor collapsed.
        return appBarState == CollapsingToolbarLayoutState.INTERNEDIATE;
    }

    /**
     * The host's hooks for page actions. The fragment calls them only while a listener is set, and
     * onBackPressed clears it.
     */
    public interface PersonInfoActionListener {
        void onOpen();

        void onClose();

        void onEditClicked(User user);

        void onLiveClicked(User user);

        void onSixinClicked(User user);

        void onUserUpdated(User user);

        void onUserLoaded(User user);
    }

    public enum ClickType {
        FOLLOW, FANS, GROUP_CREATE, GROUP_SHOW_DETAIL, GROUP_COMPOSE_MESSAGE, VFANS
    }

    //-----------------onActivityResult
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Logger.logInfo("PersonInformationFragment onActivityResult requestCode == " + requestCode);
        // Request code 107 goes only to the feeds panel. Every other code goes to the dispatcher
        // created in bindView.
        if (requestCode == 107) {
            if (feedsView != null) {
                feedsView.handleActivityResult(requestCode, resultCode, data);
            }
        } else {
            activityResultDispatcher.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventClass.CoverPhotoUpdateEvent event) {
        if (null != event) {
            // Builds the cover url from the shown user's own uid and cover JSON, using the default
            // drawable when it is empty. The feeds are then refreshed.
            String url = UserLevelUtils.getCoverUrl(user.getUid(), user.coverPhotoJson, 480);
            if (!TextUtils.isEmpty(url)) {
                AvatarLoader.loadImage(backgroundImage, url, false, 0);
            } else {
                backgroundImage.setImageDrawable(ServiceLocator.getApplication().getResources().getDrawable(R.drawable.me_homepage_bg));
            }
            feedsView.refreshFeeds();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ClearEvent event) {
        Logger.logDebug("PersonInformationFragment onEventMainThread UserInfoEvent");
        // Acts only when the shown user is the signed-in user, then swaps in the manager's fresh
        // user object and pushes it through updateUser.
        if (event != null && user != null && user.getUid() == MyUserInfoManager.getInstance().getUser().getUid()) {
            user = MyUserInfoManager.getInstance().getUser();
            updateUser(user);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventClass.TopicClickEvent event) {
        Logger.logWarnTagged("PersonInformationFragment", "TopicClickEvent " + event.first);
        // Acts only when the event names this fragment and the page is in the foreground, so
        // instances in the background ignore it.
        if (event.first.equals("PersonInformationFragment") && isForeground) {
            TopicLiveShowActivity.start(getActivity(), event.second);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventClass.GroupDetailEvent event) {
        Logger.logWarnTagged("PersonInformationFragment", "VfansDetailLoadResult");
        // Accepts details whose owner matches either the user's uid or the bundle uuid.
        if (null != event && null != event.detail && (event.detail.getZuid() == this.user.getUid() || event.detail.getZuid() == userUuid)) {
            headerView.setCharmLevel(event.detail.getCharmLevel());
        }
    }

    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        // When the base class supplies no animation and this is an enter transition with a
        // non-zero resource, that resource is loaded. Any resulting animation gets an
        // AnimationEndCallback.
        Animation animation = super.onCreateAnimation(transit, enter, nextAnim);
        if (null == animation && nextAnim != 0 && enter) {
            animation = AnimationUtils.loadAnimation(getActivity(), nextAnim);
        }
        if (null != animation) {
            animation.setAnimationListener(new AnimationEndCallback(this));
        }
        return animation;
    }

    /**
     * POSTING delivers on the poster's thread, so the presenter may be called off the main thread
     * here.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEventMainThread(EventClass.UserInfoRefreshEvent event) {
        loadVfansInfo();
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(SignalMessages.ActionTag actionTag) {
        // A non-null action tag triggers the same user-info reload as UserInfoRefreshEvent.
        if (actionTag != null) {
            loadVfansInfo();
        }
    }
}

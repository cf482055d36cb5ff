/*
 * Shows a user's profile card as a screen-wide panel over a live room. One of the static show
 * overloads packs the ids, room data and mystery settings into fragment arguments and adds the
 * fragment with slide animations. createView reads those arguments and bindView finds the views;
 * unless the card is in mystery mode, bindView then queues LoadUserTask, which fetches the user
 * and top contributor on a worker thread and refreshes the profile back on the main thread. Later
 * updates arrive through MessageHandler messages, EventBus subscribers (manager changes, noble
 * recommend counts, fans-group details) and the LiveRoomPresenter callbacks for muting and
 * kicking. The user, loading flag and rankUser fields are written by background tasks and read by
 * main-thread UI code.
 */
package com.evteria.live.infomation.fragment;

import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.support.v4.util.Pair;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.common.base.BaseActivity;
import com.common.image.fresco.BaseImageView;
import com.common.image.fresco.FrescoImageLoader;
import com.common.image.request.ImageRequest2;
import com.common.image.request.RequestFactory;
import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.common.utils.rx.RxUtils;
import com.common.view.dialog.CommonAlertDialog;
import com.common.view.dialog.DialogUtils;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.mi.live.data.account.AccountManager2;
import com.mi.live.data.account.MyUserInfoManager;
import com.mi.live.data.account.UserRepository;
import com.mi.live.data.level.AccountInfo;
import com.mi.live.data.repository.GroupManagerRepository;
import com.mi.live.data.repository.datasource.FansGroupRemoteDataSource;
import com.mi.live.data.repository.model.GroupDetailModel;
import com.mi.live.data.user.User;
import com.evteria.live.activity.WebViewActivity;
import com.evteria.live.common.stat.StatisticsWorker;
import com.evteria.live.dao.SixinGroup;
import com.evteria.live.db.adapter.RelationAdapter;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.fragment.MyRxFragment;
import com.evteria.live.fragment.NewReportFragment;
import com.evteria.live.incentive.data.IncentiveStore;
import com.evteria.live.infomation.module.header.topfans.MedalImageLoader;
import com.evteria.live.init.KickManager;
import com.evteria.live.init.KickPermissionManager;
import com.evteria.live.level.utils.LevelBadgeUtils;
import com.evteria.live.level.widget.LevelIconsLayout;
import com.evteria.live.main.R;
import com.evteria.live.presenter.LiveRoomPresenter;
import com.evteria.live.proto.GroupCommon.FansGroupInfo;
import com.evteria.live.proto.GroupCommon.FansGroupMemType;
import com.evteria.live.proto.GroupManager.GetOwnGroupRsp;
import com.evteria.live.proto.Rank.RankUser;
import com.evteria.live.relation.RelationManager;
import com.evteria.live.common.stat.StatisticsManager;
import com.evteria.live.statistics.event.params.TrackParams;
import com.evteria.live.tianteam.error.ErrorMessages;
import com.evteria.live.utils.AppCommonUtils;
import com.evteria.live.utils.AsyncTaskUtils;
import com.evteria.live.utils.AvatarLoader;
import com.evteria.live.utils.FragmentUtils;
import com.evteria.live.utils.NobleLevelUtils;
import com.evteria.live.utils.UserLevelUtils;
import com.evteria.live.vfans.moudle.vfaninfo.util.VfansInfoUtils;
import com.evteria.live.video.BaseComponentActivity;
import com.evteria.live.video.DirectActivity;
import com.evteria.live.video.LiveActivity;
import com.evteria.live.video.presenter.InputStateEvents;
import com.evteria.live.video.presenter.NobleRecommendPresenter;
import com.xiaomi.businesslib.statistic.TrackController;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 点击头像之后弹出的用户名片
 */
public class FloatPersonInfoFragment extends MyRxFragment implements View.OnClickListener, LiveRoomPresenter.ForbidSpeakView {
    /**
     * Taken once from ServiceLocator's request id sequence when the class is loaded, so every
     * instance of the card reports the same id through getPageId.
     */
    public static final int pageId = ServiceLocator.nextRequestId();
    private static final String TAG = "FloatPersonInfoFragment";
    /**
     * Message codes handled by MessageHandler: MSG_INIT expands into the other two messages,
     * MSG_FRESH_USER_INFO refreshes the text and buttons, and MSG_FRESH_AVATAR refreshes the
     * avatars and verification marks.
     */
    private static final int MSG_INIT = 200;
    private static final int MSG_FRESH_USER_INFO = 201;
    private static final int MSG_FRESH_AVATAR = 202;

    /**
     * Uid of the user whose card is shown; ownerUuid is the room owner's uid. Both stay 0 without
     * arguments. When the two are equal the card belongs to the owner, which changes the report
     * type, the follow statistics and the visibility of the @ and fan-club buttons.
     */
    long userUuid = 0;
    long ownerUuid = 0;
    private String roomId;
    private String liveUrl;
    /**
     * Elapsed-realtime value recorded when the room was entered. It is -1 when the caller passed
     * none, and any value of 0 or less turns off the anchor-card follow statistic in
     * doFollowInBackground.
     */
    private long liveEnterTime;
    /**
     * Written by the load task on a worker thread and read on the main thread, hence volatile. It
     * stays null until loading finishes, or for good if the repository returns nothing, so every
     * refresh path checks it first.
     */
    private volatile User user = null;
    /**
     * Set to true at the start of loadUserInBackground and back to false in
     * LoadUserTask.onLoadDone. bindView does not queue a second load while it is true.
     */
    private volatile boolean loading = false;
    /**
     * If this is true when a load finishes, onLoadDone posts MSG_INIT, which refreshes both
     * avatars and info; otherwise only refreshProfile runs.
     */
    boolean pendingRefresh;
    /**
     * Set on the worker thread when doFollowInBackground starts. FollowTask.onFollowDone clears
     * it, but only while the host activity is alive and not finishing.
     */
    boolean followInProgress = false; //是否正在follow中，避免follow状态紊乱
    private boolean recommendUpdated = false;
    /**
     * Stays -1 when the caller gave no type. The values 0, 6, 8 and 9 allow the noble recommend
     * counter, and 8 makes trackFollow report the follow page as voice.
     */
    private int liveType = -1;

    /**
     * Receives navigation clicks after the card has closed. It is cleared in onDestroy, and
     * setListener never overwrites it with null.
     */
    private UserActionListener listener = null;

    private SimpleDraweeView mainAvatarView;
    private SimpleDraweeView topOneAvatarView;
    private ImageView topOneCornerView;
    private TextView nickView;
    private TextView idView;
    private TextView signatureView;
    private TextView fansCountView;
    private TextView followCountView;
    private ImageView verifyIconView;
    private View verifyZoneView;
    private TextView verifyLineView;
    TextView homePageView;
    LinearLayout myselfBottomButtons;
    private TextView redNameView;
    TextView reportView;
    private TextView vfanButtonView, privateMessageView;
    TextView followButtonView;
    private TextView liveTicketView;
    TextView kickViewerView;
    TextView forbidSpeakView;
    private TextView sentDiamondView;
    private ImageView genderView;
    private TextView levelView;
    private View bottomButtonZone;
    private RelativeLayout topLayout;
    private View floatMainView;

    private TextView nobleRecommendView, nobleRecommendTimesView;
    LevelIconsLayout levelIconsLayout;

    private SimpleDraweeView nobleMedalView;
    private View nobleCoverView;
    private View mysteryCoverView;
    private SimpleDraweeView mysteryBgView;
    /**
     * Read from the arguments. When true, bindView shows the mystery cover instead of loading the
     * user, and MessageHandler drops every message.
     */
    private boolean mysteryStatus;
    private String mysteryId;
    private String mysteryIcon;
    private TextView mysteryIdView;
    private SimpleDraweeView mysteryAvatarView;

    LiveRoomPresenter forbidSpeakPresenter;
    /**
     * Nothing in this class assigns it. While it is null, refreshAvatars chooses between the
     * red-name label and the certification icon; when it is set, both are hidden.
     */
    Drawable verifyDrawable;
    /**
     * Fans-group charm level of the shown user, filled in by the VfansGroupDetailEvent subscriber.
     * It is 0 until then, and refreshLevelIcons adds a charm badge only when it is above 0.
     */
    private int charmLevel;

    public long getOwnerUuid() {
        return ownerUuid;
    }

    /**
     * Returns 0 until the user has loaded, even though userUuid is already known. Mute requests
     * and statistics that call this before then therefore carry 0.
     */
    public long getUserId() {
        return user != null ? user.getUid() : 0;
    }

    User getUser() {
        return user;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getLiveUrl() {
        return liveUrl;
    }

    private View bottomSeparatorView;
    private TextView atView;
    private TextView groupButtonView;
    private View groupSplitLine;
    private TextView enterGroupView;
    private View enterGroupSplitLine;
    private View manageLineView;
    private TextView privateManageView;

    /**
     * Created in bindView and used from the load task to fetch medals for the loaded uid; its
     * results are passed to a FloatAvatarCallback.
     */
    private MedalImageLoader headerPresenter;
    /**
     * Created lazily, either in initRecommendHelper or on the first recommend click, and destroyed
     * in onDestroy.
     */
    private NobleRecommendPresenter nobleCallHelper;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The EventBus subscribers below are active from here until onDestroy unregisters them.
        // bindPresenter runs here because it needs the attached activity.
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        bindPresenter();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops every queued refresh message so none runs after the fragment is destroyed;
        // MessageHandler also holds the fragment only weakly.
        EventBus.getDefault().unregister(this);
        handler.removeCallbacksAndMessages(null);
        if (nobleCallHelper != null) {
            nobleCallHelper.destroy();
        }
        this.listener = null;
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container) {
        // The arguments are read here because bindView relies on them. Strings default to empty
        // and longs to 0, while liveEnterTime and liveType default to -1 and mysteryStatus to
        // false.
        View contentView = inflater.inflate(R.layout.float_person_info, container, false);
        Bundle data = getArguments();
        if (data != null) {
            userUuid = data.getLong("uuid", 0);
            ownerUuid = data.getLong("owner_uuid", 0);
            roomId = data.getString("room_id", "");
            liveUrl = data.getString("live_url", "");
            liveEnterTime = data.getLong("live_enter_time", -1);
            liveType = data.getInt("live_type", -1);
            mysteryStatus = data.getBoolean("mystery_status");
            mysteryId = data.getString("mystery_id", "");
            mysteryIcon = data.getString("mystery_icon", "");
            Logger.logDebugTagged(TAG, "mLiveTypeFromBundle = " + liveType);
        }
        // Requests fans-group details for the room owner; VfansGroupDetailEvent, handled below,
        // carries details that can show the mute and fan-club buttons.
        VfansInfoUtils.loadVfansDetails(ownerUuid);
        return contentView;
    }

    @Override
    protected void bindView() {
        findView(R.id.out_view).setOnClickListener(this);
        floatMainView = findView(R.id.float_main_view);
        floatMainView.setOnClickListener(this);
        nobleCoverView = findView(R.id.noble_cover_bg);
        topLayout = (RelativeLayout) findView(R.id.layout_person_top);
        mainAvatarView = (SimpleDraweeView) findView(R.id.top_main_avatar);
        mainAvatarView.setOnClickListener(this);
        // Loads an avatar from the uid alone, with 0 as the second value, so the card is not blank
        // while loading. refreshAvatars reloads it later with the user's avatar value.
        AvatarLoader.loadAvatar(mainAvatarView, userUuid, 0L, true);
        topOneAvatarView = (SimpleDraweeView) findView(R.id.top_one_avatar);
        topOneAvatarView.setOnClickListener(this);
        topOneCornerView = (ImageView) findView(R.id.top_one_conner);
        verifyIconView = (ImageView) findView(R.id.weibo_verify_conner);
        redNameView = (TextView) findView(R.id.redname_tv);
        nickView = (TextView) findView(R.id.my_nick);
        idView = (TextView) findView(R.id.my_id_tv);
        signatureView = (TextView) findView(R.id.my_singature_tv);
        levelView = (TextView) findView(R.id.level_tv);
        verifyZoneView = rootView.findViewById(R.id.verify_zone);
        homePageView = (TextView) findView(R.id.home_page_tv);
        myselfBottomButtons = (LinearLayout) findView(R.id.myself_bottom_button_zone);
        verifyLineView = (TextView) findView(R.id.verify_line1_tv);
        genderView = (ImageView) findView(R.id.gender_iv);
        sentDiamondView = (TextView) findView(R.id.hint_sent_count_tv);
        liveTicketView = (TextView) findView(R.id.live_ticket_tv);
        followCountView = (TextView) findView(R.id.follow_count_tv);
        fansCountView = (TextView) findView(R.id.fans_count_tv);
        reportView = (TextView) findView(R.id.report_tv);
        reportView.setOnClickListener(this);
        followButtonView = (TextView) findView(R.id.follow_button_tv);
        followButtonView.setOnClickListener(this);
        // The button starts in the not-followed state. refreshUserInfo switches it once the loaded
        // user says whether it is followed.
        followButtonView.setSelected(false);
        followButtonView.setText("+关注");
        vfanButtonView = (TextView) findView(R.id.vfan_button_tv);
        vfanButtonView.setOnClickListener(this);
        bottomButtonZone = findView(R.id.bottom_button_zone);
        privateMessageView = (TextView) findView(R.id.private_message_tv);
        privateMessageView.setOnClickListener(this);
        bottomSeparatorView = findView(R.id.bottom_separator_1);
        atView = (TextView) findView(R.id.tv_at);

        // On the owner's own card the separator and the @ button are hidden together, since atView
        // copies the separator's visibility. On any other card @ gets the click handler.
        if (userUuid == ownerUuid) {
            bottomSeparatorView.setVisibility(View.GONE);
            atView.setVisibility(bottomSeparatorView.getVisibility());
        } else {
            atView.setOnClickListener(this);
        }

        groupButtonView = (TextView) rootView.findViewById(R.id.bottom_button_group_tv);
        groupSplitLine = rootView.findViewById(R.id.bottom_button_group_split_line);
        enterGroupView = (TextView) rootView.findViewById(R.id.enter_group_tv);
        enterGroupSplitLine = rootView.findViewById(R.id.enter_group_slite_line);

        forbidSpeakView = (TextView) findView(R.id.forbid_speak_tv);
        forbidSpeakView.setOnClickListener(this);
        kickViewerView = (TextView) findView(R.id.kick_viewer_btn);
        kickViewerView.setOnClickListener(this);
        redNameView.setOnClickListener(this);

        nobleRecommendView = (TextView) findView(R.id.noble_recommend_tv);
        nobleRecommendTimesView = (TextView) findView(R.id.noble_recommend_times_tv);
        nobleRecommendView.setOnClickListener(this);
        nobleRecommendView.setVisibility(View.GONE);
        nobleRecommendTimesView.setVisibility(View.GONE);

        nobleMedalView = (SimpleDraweeView) findView(R.id.top_noble_medal);
        // Runs only if fans-group details arrived before the views were bound. The mute button is
        // shown when the member type is 3 or lower, or when the pet level grants ban privilege;
        // otherwise nothing changes. The VfansGroupDetailEvent subscriber applies the same test
        // when details arrive later.
        Logger.logDebugTagged(TAG, "mForbidSpeakTv 根据等级判断是否该显示: mGroupDetailModel: " + mGroupDetailModel);
        if (mGroupDetailModel != null && forbidSpeakView.getVisibility() == View.GONE) {
            Logger.logDebugTagged(TAG, "mForbidSpeakTv 根据等级判断是否该显示 :" + mGroupDetailModel.getMemType());
            if (mGroupDetailModel.getMemType() > 3
                && !VfansInfoUtils.hasBanPrivilege(mGroupDetailModel.getMyPetLevel())) {

            } else {
                setForbidSpeakState(KickPermissionManager.getInstance().isKicked(userUuid));
                forbidSpeakView.setVisibility(View.VISIBLE);
            }
        }
        // When report is the only visible action in its row, it is moved from the right edge to
        // the left by clearing ALIGN_PARENT_RIGHT and setting ALIGN_PARENT_LEFT.
        if (reportView.getVisibility() == View.VISIBLE &&
            forbidSpeakView.getVisibility() != View.VISIBLE && kickViewerView.getVisibility() != View.VISIBLE) {
            RelativeLayout.LayoutParams fl = (RelativeLayout.LayoutParams) reportView.getLayoutParams();
            fl.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, 0);
            fl.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        }
        // Stretches the main panel to the screen width and centres it horizontally.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) floatMainView.getLayoutParams();
        layoutParams.width = ServiceLocator.getDisplayInfo().getScreenWidth();
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        levelIconsLayout = (LevelIconsLayout) findView(R.id.levels_ll);
        headerPresenter = new MedalImageLoader(this);
        headerPresenter.setCallback(new FloatAvatarCallback(this));

        initRecommendHelper();

        // In mystery mode the user is never loaded, so no profile, manage button or follow state
        // is filled in. Otherwise the manage button is set up and LoadUserTask is queued on the
        // serial executor.
        if (mysteryStatus) {
            showMysteryCover(mysteryId);
        } else {
            updateManageButton();
            if (!loading) {
                AsyncTaskUtils.executeSerial(new LoadUserTask(this), new Void[0]);
            }
        }
    }

    /**
     * Asks for the remaining recommend count only when all of these hold: liveType is 0, 6, 8 or
     * 9; the card shows the room owner; and the current user is a mystery user or has noble level
     * 400 or more. The count comes back as NobleRecommendTimesEvent, which drives
     * updateRecommendView.
     */
    private void initRecommendHelper() {
        if (liveType == 0 || liveType == 6 || liveType == 8 || liveType == 9) {
            if (ownerUuid == userUuid) {
                if (MyUserInfoManager.getInstance().isMystery() ||
                    MyUserInfoManager.getInstance().getNobleLevel() >= 400) {
                    if (nobleCallHelper == null) {
                        nobleCallHelper = new NobleRecommendPresenter();
                    }
                    nobleCallHelper.requestRecommendTimes();
                }
            }
        }
    }

    /**
     * Shows the recommend button and its counter only for a positive count; for example, restTimes
     * 2 fills noble_call_times with 2. A count of 0 or below hides both. While the button is
     * visible, the report view gets new layout params aligned left with fixed dp margins.
     */
    private void updateRecommendView(int restTimes) {
        boolean recommendUpdated = this.recommendUpdated;
        if (restTimes > 0) {
            Logger.logDebugTagged(TAG, " updateRecToHotView show recBtn");
            nobleRecommendView.setVisibility(View.VISIBLE);
            nobleRecommendTimesView.setVisibility(View.VISIBLE);
            nobleRecommendTimesView.setText(ServiceLocator.getApplication().getString(R.string.noble_call_times, restTimes));
            setRecommendText();
        } else {
            nobleRecommendView.setVisibility(View.GONE);
            nobleRecommendTimesView.setVisibility(View.GONE);
        }

        if (nobleRecommendView.getVisibility() == View.VISIBLE) {
            RelativeLayout.LayoutParams reportLp = new RelativeLayout.LayoutParams(reportView.getLayoutParams());
            reportLp.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            reportLp.addRule(RelativeLayout.ALIGN_PARENT_LEFT, R.id.report_btn);
            reportLp.topMargin = ServiceLocator.getDisplayInfo().dpToPx(10.0f);
            reportLp.leftMargin = ServiceLocator.getDisplayInfo().dpToPx(13.33f);
            reportLp.rightMargin = ServiceLocator.getDisplayInfo().dpToPx(13.33f);
            reportView.setLayoutParams(reportLp);
        }
    }

    private void setRecommendText() {
        nobleRecommendView.setText(R.string.noble_recommend_anchor);

    }

    /**
     * Builds badge views in display order: noble badge, VIP badge, numeric level, then charm
     * badge. The list is not attached here. Once IncentiveStore's anchor grading for the uid has
     * been read on an io thread, GradingConsumer receives the list on the main thread, or
     * GradingErrorConsumer does if the read fails.
     */
    private void refreshLevelIcons() {
        if (isDetached()) {
            return;
        }
        // user must be non-null here; both callers, refreshUserInfo and the VfansGroupDetailEvent
        // subscriber, check it before calling.
        List<View> iconList = new ArrayList<>();

        if (user.isNoble()) {
            ImageView nobleIcon = LevelIconsLayout.createImageIcon(ServiceLocator.getApplication());
            nobleIcon.setImageResource(NobleLevelUtils.getNobleBadgeRes(user.getNobleLevel()));
            iconList.add(nobleIcon);
        }
        // getVipBadge returns whether to show a badge (first) and its background resource
        // (second). The VIP level, the frozen flag and false are passed in.
        Pair<Boolean, Integer> vipBadgePair = LevelBadgeUtils.getVipBadge(user.getVipLevel(), user.isVipFrozen(), false);
        FragmentActivity viewParent = getActivity();
        if (true == vipBadgePair.first) {
            // Icons are created with the activity as context when it is present, and with the
            // application otherwise.
            ImageView vipBagdeIcon = LevelIconsLayout.createImageIcon(viewParent == null ? ServiceLocator.getApplication() : viewParent);
            vipBagdeIcon.setBackgroundResource(vipBadgePair.second);
            iconList.add(vipBagdeIcon);
        }

        AccountInfo.LevelInfo levelInfo = UserLevelUtils.getLevelInfo(user.getLevel());
        TextView levelIcon = LevelIconsLayout.createIconView(viewParent == null ? ServiceLocator.getApplication() : viewParent);
        levelIcon.setText(String.valueOf(user.getLevel()));
        levelIcon.setBackgroundDrawable(levelInfo.levelDrawable);
            // For a VIP level above 4 that is not frozen, the level icon gets a 3dp left margin
            // and a 2dp top margin.
            if (user.getVipLevel() > 4 && !user.isVipFrozen()) {
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(levelIcon.getLayoutParams());
                lp.setMargins(ServiceLocator.getDisplayInfo().dpToPx(3.0f), ServiceLocator.getDisplayInfo().dpToPx(2.0f),
                    0, 0);
                levelIcon.setLayoutParams(lp);
            }
        iconList.add(levelIcon);

        if (charmLevel > 0) {
            ImageView charmIcon = LevelIconsLayout.createImageIcon(viewParent == null ? ServiceLocator.getApplication() : viewParent);
            charmIcon.setImageResource(VfansInfoUtils.getLevelIcon(charmLevel));
            iconList.add(charmIcon);
        }

        io.reactivex.Observable.fromCallable(() -> IncentiveStore.getAnchorGrading(user.getUid()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent())
                .subscribe(new GradingConsumer(this, viewParent, iconList), new GradingErrorConsumer(this, iconList));
    }

    /**
     * Hides the normal panel. On the first call only, it inflates the cover from its ViewStub,
     * sizes it to the screen width and caches its child views; later calls reuse them. Each call
     * updates the id text, and when a mystery icon URL was given, it also loads the avatar with a
     * circular 8px border.
     */
    private void showMysteryCover(String id) {
        floatMainView.setVisibility(View.GONE);
        if (mysteryCoverView == null) {
            mysteryCoverView = ((ViewStub) findView(R.id.viewstub_mystery_cover)).inflate();
            mysteryCoverView.setVisibility(View.VISIBLE);
            RelativeLayout.LayoutParams coverLp = (RelativeLayout.LayoutParams) mysteryCoverView.getLayoutParams();
            coverLp.width = ServiceLocator.getDisplayInfo().getScreenWidth();
            coverLp.addRule(RelativeLayout.CENTER_HORIZONTAL);
            mysteryIdView = (TextView) mysteryCoverView.findViewById(R.id.tv_mystrer_id);
            mysteryAvatarView = (SimpleDraweeView) mysteryCoverView.findViewById(R.id.iv_mystery_avatar);
            mysteryBgView = (SimpleDraweeView) mysteryCoverView.findViewById(R.id.bg_mystery_cover);
        }
        mysteryIdView.setText(String.format("神秘人ID:%s", id));
        if (!TextUtils.isEmpty(mysteryIcon)) {
            FrescoImageLoader.loadImage(mysteryAvatarView, RequestFactory.fromUrl(mysteryIcon).build());
            RoundingParams roundingParams = RoundingParams.asCircle();
            roundingParams.setBorderColor(getResources().getColor(R.color.color_32357D));
            roundingParams.setBorderWidth(8.0f);
            mysteryAvatarView.getHierarchy().setRoundingParams(roundingParams);
        }

    }

    /**
     * The set/cancel manager button appears only when the current user owns the room and the host
     * is a LiveActivity or DirectActivity. Its label depends on whether KickManager already lists
     * the shown user, and clicks go to a FloatClickListener.
     */
    private void updateManageButton() {
        manageLineView = findView(R.id.manage_line);
        privateManageView = (TextView) findView(R.id.private_manage_tv);

        if (ownerUuid != MyUserInfoManager.getInstance().getUid()
                || !(getActivity() instanceof LiveActivity || getActivity() instanceof DirectActivity)) {
            manageLineView.setVisibility(View.GONE);
            privateManageView.setVisibility(View.GONE);
        } else {
            manageLineView.setVisibility(View.VISIBLE);
            privateManageView.setVisibility(View.VISIBLE);
            String managerString = KickManager.getInstance().hasAnchor(userUuid)
                    ? getResources().getString(R.string.cancel_manager) :
                    getResources().getString(R.string.set_manager);
            privateManageView.setText(managerString);
            privateManageView.setOnClickListener(new FloatClickListener(this));
        }
    }

    @Override
    public int getPageId() {
        return pageId;
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Fast double clicks are dropped before any button is handled.
        if (ServiceLocator.getIntentUtils().isFastDoubleClick()) {
            return;
        }
        if (id == R.id.top_main_avatar) {
            this.openUserCard();
            TrackController.INSTANCE.trackCustom("AnchorMainPage", new TrackParams().putString("room_id", this.getRoomId())
                    .putString("anchor_id", "" + this.getUserId()));
        } else if (id == R.id.top_one_avatar) {
            this.openTopOneCard();
        } else if (id == R.id.out_view) {
            this.closeFragment();
        } else if (id == R.id.private_message_tv) {
            // startLoginIfTourist returns true when it has started a login flow, in which case the
            // action is skipped. Each button passes its own number as the second argument.
            if (!AppCommonUtils.startLoginIfTourist(getActivity(), 9)) {
                this.openPrivateMessage();
            }
        } else if (id == R.id.follow_button_tv) {
            if (!AppCommonUtils.startLoginIfTourist(getActivity(), 1)) {
                handleFollowClick();
            }
        } else if (id == R.id.vfan_button_tv) {
            // The card closes before the fan-club event is posted.
            closeFragment();
            EventBus.getDefault().post(new InputStateEvents.OpenVfanEvent());
        } else if (id == R.id.report_tv) {
            if (!AppCommonUtils.startLoginIfTourist(getActivity(), 6)) {
                this.openReport();
            }
        } else if (id == R.id.home_page_tv) {
            this.openHomePage();
        } else if (id == R.id.forbid_speak_tv) {
            // The selected state set by setForbidSpeakState marks a muted user, so a selected
            // button cancels the mute and an unselected one mutes. The results come back through
            // onForbidSpeakDone and onCancelForbidSpeakDone. In a host without a presenter the
            // click does nothing.
            if (forbidSpeakPresenter != null) {
                if (view.isSelected()) {
                    forbidSpeakPresenter.cancelForbidSpeak(
                            getRoomId(),
                            getOwnerUuid(),
                            MyUserInfoManager.getInstance().getUid(),
                            getUserId());

                } else {
                    forbidSpeakPresenter.forbidSpeak(
                            getRoomId(),
                            getOwnerUuid(),
                            MyUserInfoManager.getInstance().getUid(),
                            user);
                }
            }

        } else if (id == R.id.kick_viewer_btn) {
            // Asks for confirmation first. The positive action is handled by BanDialogCallback,
            // and the kick result comes back through onKickViewerDone.
            DialogUtils.showDialog(getActivity(), 0, R.string.kick_viewer_confirm_tips, R.string.kick_confirm_btn, R.string.cancle_operating,
                                    new BanDialogCallback(this), null);
        } else if (id == R.id.redname_tv) {
            WebViewActivity.openUrlWithBrowserIntent("https://help.example/lang/cn/qa/detail.html?qid=4_4", getActivity());
        } else if (id == R.id.tv_at) {
            if (!AppCommonUtils.startLoginIfTourist(getActivity(), 0)) {
                if (user != null) {
                    // Posts a LabeledTimestamp built from the nickname and uid. The card closes
                    // even when the user has not loaded and nothing is posted.
                    EventBus.getDefault().post(BaseComponentActivity.LabeledTimestamp.of(user.getNickname(), user.getUid()));
                }
                closeFragment();
            }

        } else if (id == R.id.noble_recommend_tv) {
            // Unlike the other buttons, this one returns immediately for tourists. The helper is
            // created here as well, because initRecommendHelper creates it only in some rooms.
            if (AppCommonUtils.startLoginIfTourist(getActivity(), 0)) {
                return;
            }
            //request noble rec
            if (nobleCallHelper == null) {
                nobleCallHelper = new NobleRecommendPresenter();
            }
            nobleCallHelper.requestNobleRecommend(userUuid, roomId);
        }

    }

    //点击关注时统计
    final void trackFollow(String operationType) {
        // operationType is passed through unchanged; handleFollowClick sends "1" for a follow.
        // follow_page is "voice" only when liveType is 8 and "live" otherwise.
        String followPage = "live";
        if (liveType == 8) {
            followPage = "voice";
        }
        TrackController.INSTANCE.trackCustom("follow", new TrackParams().putString("room_id", this.getRoomId())
                .putString("follow_page", followPage)
                .putString("operation_type", operationType)
                .putString("anchor_id", "" + this.getUserId()));
    }

    /**
     * The checks run in this order. First, the click is counted and, on the owner's card seen by a
     * viewer, a FollowEvent is posted even if the click is then rejected. Next come the in-flight
     * follow check, the limit of six counted clicks and the missing-user check. A user not yet
     * followed is followed at once; a followed user is unfollowed only after a confirmation
     * dialog.
     */
    private void handleFollowClick() {
        if (this.getActivity() == null) {
            return;
        }
        StatisticsManager.getInstance().recordCount("ml_app", "C-follow", 1L);
        if (userUuid == ownerUuid && ownerUuid != MyUserInfoManager.getInstance().getUid()) {
            EventBus.getDefault().post(new EventClass.FollowEvent("floating-namefollow-%s"));
        }
        if (followInProgress) {
            ServiceLocator.getToastUtil().showToast(R.string.doing_now);
            return;
        }
        // followClickCount grows on every click that passes this check, even if the user turns out
        // to be null. For example, after six such clicks the seventh shows the too-many-clicks
        // toast.
        if (followClickCount >= 6) {
            ServiceLocator.getToastUtil().showToast(R.string.click_follow_button_too_many_time);
            return;
        }
        followClickCount++;
        if (this.getActivity() == null || user == null) {
            return;
        }
        if (!user.isFocused()) {
            // Runs the follow on the serial executor. The follow statistic is recorded right away,
            // whatever the outcome.
            AsyncTaskUtils.executeSerial(new FollowTask(this), new Void[0]);
            trackFollow("1");
        } else {
            CommonAlertDialog.Builder builder = new CommonAlertDialog.Builder(this.getActivity());
            builder.setMessage(R.string.unfollow_dialog_title);
            builder.setPositiveButton(R.string.yes, new ConfirmDialogClickListener(this));
            builder.setNegativeButton(R.string.no, new DismissDialogListener(this));
            builder.setDismissOnClick(false).setCancelable(true).create().show();
        }
    }

    /**
     * Holds the fragment weakly so that a pending follow does not keep a closed card alive.
     * doInBackground returns false if the fragment has already been collected.
     */
    static class FollowTask extends AsyncTask<Void, Void, Boolean> {
        private WeakReference<FloatPersonInfoFragment> fragmentRef = null;

        public FollowTask(FloatPersonInfoFragment fragment) {
            if (fragment != null) {
                fragmentRef = new WeakReference<FloatPersonInfoFragment>(fragment);
            }
        }

        @Override
        protected Boolean doInBackground(Void... params) {
            if (fragmentRef != null && fragmentRef.get() != null) {
                FloatPersonInfoFragment mFragment = fragmentRef.get();
                if (mFragment != null) {
                    return mFragment.doFollowInBackground(params);
                }
            }
            return false;
        }

        @Override
        protected void onPostExecute(Boolean aVoid) {
            onFollowDone(aVoid);
        }

        /**
         * Clears followInProgress, then on success posts MSG_FRESH_USER_INFO so the button text
         * catches up. On failure with RelationManager.lastErrorCode 7506 a specific hint toast is
         * shown; other failures are silent. Nothing happens while the activity is finishing.
         */
        protected void onFollowDone(Boolean aBoolean) {
            if (fragmentRef != null && fragmentRef.get() != null) {
                FloatPersonInfoFragment mFragment = fragmentRef.get();
                if (mFragment != null && mFragment.getActivity() != null && !mFragment.getActivity().isFinishing()) {
                    mFragment.followInProgress = false;
                    if (aBoolean) {
                        mFragment.handler.sendEmptyMessage(MSG_FRESH_USER_INFO);
                    } else if (RelationManager.lastErrorCode == 7506) {
                        ServiceLocator.getToastUtil().showToast(ServiceLocator.getApplication().getString(R.string.setting_black_follow_hint));
                    }
                }
            }
        }
    }

    /**
     * Runs on a worker thread and toggles the relation: it follows when the user is not followed
     * and unfollows otherwise. The room id is sent only when following the room owner. A return
     * code of 0 or more counts as success, after which the user object, the local relation store
     * and the statistics are updated and FollowEvent(true) is posted. A successful unfollow only
     * updates the user and deletes the relation.
     */
    Boolean doFollowInBackground(Void... params) {
        followInProgress = true;
        if (user == null) {
            return false;
        }
        boolean success;
        if (!user.isFocused()) {
            long ret = RelationManager.follow(AccountManager2.getInstance().getUuidAsLong(), user.getUid(),
                    user.getUid() == getOwnerUuid() ? getRoomId() : null);
            success = ret >= 0;
            if (success) {
                user.setIsFocused(true);
                StatisticsWorker.getInstance().sendEvent("ml_app",
                        new String[]{"key", "live_room_float_follow_button_" + user.getUid()});
                RelationAdapter.getInstance().saveRelation(user.getRelation());
                //直播时主播卡片上统计关注个数
                if (userUuid == ownerUuid && ownerUuid != 0 && liveEnterTime > 0) {
                    StatisticsWorker.getInstance().sendEvent("ac_room_follow",
                            "key", "room_follow_anchor_card",
                            "anchor_userid", String.valueOf(ownerUuid),
                            "anchor_liveid", roomId,
                            "anchor_duration", String.valueOf(SystemClock.elapsedRealtime() - liveEnterTime));
                }
                EventBus.getDefault().post(new EventClass.FollowEvent(true));
            }
        } else {
            success = RelationManager.unfollow(AccountManager2.getInstance().getUuidAsLong(), user.getUid());
            if (success) {
                user.setIsFocused(false);
                RelationAdapter.getInstance().deleteRelation(user.getUid());
            }
        }
        return success;
    }

    /**
     * Pops the back stack through FragmentUtils, then posts FloatCardClosedEvent. The navigation
     * actions below first close the card this way and then notify the listener with the user,
     * which may still be null.
     */
    private void closeFragment() {
        FragmentUtils.popBackStackSafe(getActivity());
        EventBus.getDefault().post(new EventClass.FloatCardClosedEvent());
    }

    private void openUserCard() {
        this.closeFragment();
        if (this.listener != null) {
            this.listener.onAvatarClick(user);
        }

    }

    private void openTopOneCard() {
        this.closeFragment();
        StatisticsManager.getInstance().recordCount("ml_app", "C-no1", 1L);
        if (this.listener != null) {
            this.listener.onTopOneClick(user);
        }

    }

    private void openHomePage() {
        StatisticsManager.getInstance().recordCount("ml_app", "C-home", 1L);
        this.closeFragment();
        if (this.listener != null) {
            this.listener.onHomePageClick(user);
        }
    }

    private void openPrivateMessage() {
        StatisticsManager.getInstance().recordCount("ml_app", "C-mess", 1L);
        this.closeFragment();
        if (this.listener != null) {
            this.listener.onMessageClick(user);
        }

    }

    /**
     * The report type is "anchor" when the card shows the room owner and "user" otherwise. The
     * host activity is cast to BaseActivity.
     */
    private void openReport() {
        if (this.getActivity() == null) {
            return;
        }
        StatisticsManager.getInstance().recordCount("ml_app", "C-report", 1L);
        String reportType = "user";
        if (userUuid == ownerUuid) {
            reportType = "anchor";
        }

        NewReportFragment.openReport((BaseActivity) this.getActivity(), userUuid, getRoomId(), getLiveUrl(), "room", reportType);
    }

    /**
     * managerPending blocks repeated requests until ManagerChangedEvent clears it. Adding a
     * manager is allowed only while KickManager counts fewer than 5; with 5 already, it shows
     * manager_max_err filled with 5 and releases the flag. Removing a manager has no limit. The
     * last argument to kickUser is true to add and false to remove.
     */
    final void toggleManager() {
        if (this.getActivity() == null) {
            return;
        }
        if (!KickManager.getInstance().hasAnchor(userUuid)) {
            StatisticsManager.getInstance().recordCount("ml_app", "C-manager", 1L);
            if (!managerPending) {
                managerPending = true;

                if (KickManager.getInstance().getAnchorCount() < 5) {
                    KickManager.getInstance();
                    KickManager.kickUser((BaseActivity) this.getActivity(), user, getRoomId(), getOwnerUuid(), true);
                } else {
                    ServiceLocator.getToastUtil().showToast(getString(R.string.manager_max_err, 5));
                    managerPending = false;
                }
            }
        } else if (!managerPending) {
            managerPending = true;
            KickManager.getInstance();
            KickManager.kickUser((BaseActivity) this.getActivity(), user, getRoomId(), getOwnerUuid(), false);
        }
    }

    /**
     * True from a manager request until the ManagerChangedEvent that reports its result.
     */
    private boolean managerPending = false;
    private boolean busyFlag = false;

    /**
     * Releases managerPending and relabels the button from the reported state, whether or not this
     * card started the change.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventClass.ManagerChangedEvent rsp) {
        if (rsp != null) {
            managerPending = false;

            if (rsp.isManager) {
                privateManageView.setText(getResources().getString(R.string.cancel_manager));
            } else {
                privateManageView.setText(getResources().getString(R.string.set_manager));
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventClass.NobleRecommendDoneEvent event) {
        if (event != null && event.uid == userUuid) {
            recommendUpdated = true;
            nobleCallHelper.requestRecommendTimes();
        }
    }


    /**
     * Implemented by the host. Each method is called after the card has closed and receives the
     * loaded user, which may be null.
     */
    public interface UserActionListener {
        void onAvatarClick(User user);

        void onTopOneClick(User user);

        void onMessageClick(User user);

        void onHomePageClick(User user);

    }

    /**
     * Shared by LoadUserTask and FollowTask to bring refresh work back to the main looper.
     */
    final MessageHandler handler = new MessageHandler(this);

    /**
     * Holds the fragment weakly and drops a message when the fragment is gone, its activity is
     * null or finishing, or the card is in mystery mode.
     */
    static final class MessageHandler extends Handler {
        private WeakReference<FloatPersonInfoFragment> fragmentRef = null;

        public MessageHandler(FloatPersonInfoFragment fragment) {
            if (fragment != null) {
                fragmentRef = new WeakReference<FloatPersonInfoFragment>(fragment);
            }
        }

        @Override
        public void handleMessage(Message msg) {
            if (fragmentRef != null && fragmentRef.get() != null) {
                FloatPersonInfoFragment outFragment = fragmentRef.get();
                if (outFragment != null && outFragment.getActivity() != null && !outFragment.getActivity().isFinishing()) {
                    if (outFragment.mysteryStatus) {
                        return;
                    }
                    switch (msg.what) {
                        case MSG_INIT:
                            outFragment.sendInitMessages();
                            break;
                        case MSG_FRESH_USER_INFO:
                            outFragment.refreshUserInfo();
                            break;
                        case MSG_FRESH_AVATAR:
                            outFragment.refreshAvatars();
                        default:
                            break;
                    }
                }
            }
        }
    }

    /**
     * Counts the follow clicks on this card instance that got past the in-progress check; once it
     * reaches 6, further clicks are refused.
     */
    private int followClickCount;
    /**
     * Set by VfansGroupDetailEvent for this room's owner. Together with a followed user, it makes
     * updateFollowButtons show the fan-club button.
     */
    private boolean ownerFollowed = false;

    /**
     * Queues the avatar refresh ahead of the info refresh, so the two run in that order.
     */
    private void sendInitMessages() {
        handler.sendEmptyMessage(MSG_FRESH_AVATAR);
        handler.sendEmptyMessage(MSG_FRESH_USER_INFO);
    }

    /**
     * Without a user, and only for a positive userUuid, it hides the verify icon and shows or
     * hides the top contributor's avatar. With a user, a red name wins over certification: a
     * red-name user gets the label even if certified, and otherwise a nonzero certification type
     * shows its icon. The top-one avatar and its corner are shown only while rankUser is set.
     */
    final void refreshAvatars() {
        if (user == null) {
            if (userUuid > 0) {
                verifyIconView.setVisibility(View.GONE);
                if (rankUser != null) {
                    AvatarLoader.loadAvatar(topOneAvatarView, rankUser.getUuid(), 0L, true);
                    topOneAvatarView.setVisibility(View.VISIBLE);
                    topOneCornerView.setVisibility(View.VISIBLE);
                } else {
                    topOneAvatarView.setVisibility(View.GONE);
                    topOneCornerView.setVisibility(View.GONE);
                }
            }
            return;
        }

        if (verifyDrawable != null) {
            verifyIconView.setVisibility(View.GONE);
            redNameView.setVisibility(View.GONE);
        } else {
            if (user.getCertificationType() != 0 || user.isRedName()) {
                if (user.isRedName()) {
                    verifyIconView.setVisibility(View.GONE);
                    redNameView.setVisibility(View.VISIBLE);
                } else {
                    redNameView.setVisibility(View.GONE);
                    verifyIconView.setVisibility(View.VISIBLE);
                    verifyIconView.setImageDrawable(UserLevelUtils.getCertificationDrawable(user.getCertificationType()));
                }
            } else {
                verifyIconView.setVisibility(View.GONE);
                redNameView.setVisibility(View.GONE);
            }
        }

        AvatarLoader.loadAvatar(mainAvatarView, user.getUid(), user.getAvatar(), true);

        if (rankUser != null) {
            AvatarLoader.loadAvatar(topOneAvatarView, rankUser.getUuid(), 0L, true);
            topOneAvatarView.setVisibility(View.VISIBLE);
            topOneCornerView.setVisibility(View.VISIBLE);
        } else {
            topOneAvatarView.setVisibility(View.GONE);
            topOneCornerView.setVisibility(View.GONE);
        }
    }

    /**
     * Before the user loads, only the id line is filled. Afterwards it fills the profile, counts
     * and follow button, rebuilds the level icons, and then chooses the action row according to
     * who is looking. Negative counts from the user record are shown as 0.
     */
    private void refreshUserInfo() {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        if (user == null) {
            if (userUuid > 0 && getActivity() != null) {
                idView.setText("ID:" + String.valueOf(userUuid));
            }
            return;
        }
        setRecommendText();
        refreshProfile();

        int diamondNumber = user.getSendDiamondNum();
        if (diamondNumber < 0) {
            diamondNumber = 0;
        }
        int vDiamondNumber = user.getSentVirtualDiamondNum();
        if (vDiamondNumber < 0) {
            vDiamondNumber = 0;
        }
        // Real and virtual diamonds are summed for the plural string; for example, 3 and 2 give 5.
        final int diamondTotalSend = diamondNumber + vDiamondNumber;
        sentDiamondView.setText(ServiceLocator.getApplication().getResources().getQuantityString(R.plurals.sent_diamond_text, diamondTotalSend, diamondTotalSend));
        sentDiamondView.setCompoundDrawables(null, null, null, null);

        int liveTicketsNumber = user.getLiveTicketNum();
        Logger.logInfo(TAG + " handleMsgFreshUserInfo liveTicketsNumber == " + liveTicketsNumber);
        if (liveTicketsNumber < 0) {
            liveTicketsNumber = 0;
        }

        // Counts above 10000 are shown in units of ten thousand with one decimal, so 12345 becomes
        // "1.2万". Exactly 10000 stays "10000".
        String ticketStr = "";
        if (liveTicketsNumber > 10000) {
            float money = liveTicketsNumber;
            DecimalFormat df = new DecimalFormat("0.0");
            money = money / 10000;
            ticketStr = df.format(money) + "万";
        } else {
            ticketStr = liveTicketsNumber + "";
        }
        liveTicketView.setText(ticketStr);
        int followCount = user.getFollowNum();
        if (followCount < 0) {
            followCount = 0;
        }
        followCountView.setText(String.valueOf(followCount));
        int fansCount = user.getFansNum();
        if (fansCount < 0) {
            fansCount = 0;
        }
        fansCountView.setText(String.valueOf(fansCount));

        // The follow button is left alone on the viewer's own card.
        if (user.getUid() != MyUserInfoManager.getInstance().getUid()) {
            if (user.isFocused()) {
                followButtonView.setSelected(true);
                // A mutual follow shows follow_both instead of already_followed.
                if (!user.isBothwayFollowing()) {
                    followButtonView.setText(R.string.already_followed);
                } else {
                    followButtonView.setText(R.string.follow_both);
                }
            } else {
                followButtonView.setSelected(false);
                followButtonView.setText("+关注");
            }
            updateFollowButtons();
        }
        refreshLevelIcons();
        // On your own card the self buttons replace the bottom buttons and report is hidden. For
        // other users, mute and kick appear only inside a LiveRoomPresenter.Provider host. The
        // room owner always gets mute, plus kick when KickManager has kick permission enabled. A
        // non-owner viewer looking at someone other than the owner gets mute if
        // KickPermissionManager allows kicking for this owner, and kick if canKickInRoom agrees.
        if (userUuid == MyUserInfoManager.getInstance().getUid()) {
            Logger.logDebugTagged(TAG, "anchor is myself");
            bottomButtonZone.setVisibility(View.GONE);
            myselfBottomButtons.setVisibility(View.VISIBLE);
            reportView.setVisibility(View.GONE);
            homePageView.setOnClickListener(this);
        } else {
            reportView.setVisibility(View.VISIBLE);
            myselfBottomButtons.setVisibility(View.GONE);
            if (getActivity() instanceof LiveRoomPresenter.Provider) {
                if (ownerUuid == MyUserInfoManager.getInstance().getUid()) {
                    setForbidSpeakState(KickManager.getInstance().containsUser(userUuid)); /* 检查是否被禁言 */
                    Logger.logDebugTagged(TAG, "anchor is owner");
                    forbidSpeakView.setVisibility(View.VISIBLE);
                    if (KickManager.getInstance().isKickPermissionEnabled()) {
                        kickViewerView.setVisibility(View.VISIBLE);
                    }
                } else if (userUuid != ownerUuid) {
                    if (KickPermissionManager.getInstance().canKickUser(getOwnerUuid())) {
                        Logger.logDebugTagged(TAG, "anchor is manager");
                        /* 检查是否被禁言 */
                        setForbidSpeakState(KickPermissionManager.getInstance().isKicked(userUuid));
                        forbidSpeakView.setVisibility(View.VISIBLE);
                    }
                    if (KickPermissionManager.getInstance().canKickInRoom(ownerUuid, MyUserInfoManager.getInstance().getUid())) {
                        Logger.logDebugTagged(TAG, "anchor has kick permission");
                        kickViewerView.setVisibility(View.VISIBLE);
                    }
                }
            }
        }

    }

    /**
     * Changes only the owner's card. The fan-club button replaces follow once the user is followed
     * and ownerFollowed is set; until both hold, follow stays visible. On other cards both buttons
     * keep their current visibility.
     */
    private void updateFollowButtons() {
        boolean focused = user != null ? user.isFocused() : false;
        if (userUuid != ownerUuid) {

        } else {
            if (focused && ownerFollowed) {
                vfanButtonView.setVisibility(View.VISIBLE);
                followButtonView.setVisibility(View.GONE);
            } else {
                vfanButtonView.setVisibility(View.GONE);
                followButtonView.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * A medal URL takes precedence: it is loaded into the nobel_bg view with size hints and FIT_XY
     * scaling. Otherwise a noble user gets an auto-playing medal loaded from a res URI built from
     * its level's resource id, and anyone else has the medal view hidden. Separately, noble levels
     * 500 and 600 show distinct cover backgrounds shifted up by 30dp and 41dp; every other level
     * hides the cover.
     */
    private void initNobleMedal() {
        Logger.logDebugTagged(TAG, "initNobleMedal()");
        if (user != null && !TextUtils.isEmpty(user.getNorbleMedal())) {
            Logger.logDebugTagged(TAG, "mUser != null && !TextUtils.isEmpty(mUser.getNorbleMedal())");
            BaseImageView nobelBg = (BaseImageView) findView(R.id.nobel_bg);
            nobelBg.setVisibility(View.VISIBLE);
            ImageRequest2 request = RequestFactory.fromUrl(AccountInfo.getInstance().getMedalUrl(user.getNorbleMedal(), "_1"))
                    .withHeight(410)
                    .withMaxDimension(308)
                    .withTapToRetry(false).build();
            request.setActualScaleType(com.facebook.drawee.drawable.ScalingUtils.ScaleType.FIT_XY);
            FrescoImageLoader.loadImage(nobelBg, request);
        } else if (user != null && user.isNoble()) {
            Logger.logDebugTagged(TAG, "mUser != null && mUser.isNoble()");
            nobleMedalView.setVisibility(View.VISIBLE);

            int resId = NobleLevelUtils.getNobleMedalRes(user.getNobleLevel());
            ImageRequest request = ImageRequestBuilder.newBuilderWithSource(new Uri.Builder()
                    .scheme("res")
                    .path(String.valueOf(resId))
                    .build())
                    .build();
            AbstractDraweeController controller = Fresco.newDraweeControllerBuilder()
                    .setImageRequest(request)
                    .setAutoPlayAnimations(true)
                    .build();

            nobleMedalView.setController(controller);
        } else {
            Logger.logDebugTagged(TAG, "------else-----");
            nobleMedalView.setVisibility(View.GONE);
        }
        if (user != null) {
            switch (user.getNobleLevel()) {
                case 500:
                    nobleCoverView.setVisibility(View.VISIBLE);
                    nobleCoverView.setBackgroundResource(R.drawable.noble_top_cover_bg);
                    ((RelativeLayout.LayoutParams) nobleCoverView.getLayoutParams()).topMargin = ServiceLocator.getDisplayInfo().dpToPx(-30f);
                    break;
                case 600:
                    nobleCoverView.setVisibility(View.VISIBLE);
                    nobleCoverView.setBackgroundResource(R.drawable.noble_supreme_cover_bg);
                    ((RelativeLayout.LayoutParams) nobleCoverView.getLayoutParams()).topMargin = ServiceLocator.getDisplayInfo().dpToPx(-41f);
                    break;
                default:
                    nobleCoverView.setVisibility(View.GONE);
                    break;
            }
        }
    }

    /**
     * A mystery user switches to the cover and nothing else is filled in. Otherwise an empty
     * nickname falls back to the uid, noble level 200 or more applies the noble name color, and a
     * nickname color supplied by the user record overrides that.
     */
    public void refreshProfile() {
        if (user == null || getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        if (user.isMystery()) {
            showMysteryCover(user.getDisplayId());
            return;
        } else {
            floatMainView.setVisibility(View.VISIBLE);
        }

        topLayout.setVisibility(View.VISIBLE);
        if (TextUtils.isEmpty(user.getNickname())) {
            nickView.setText(String.valueOf(user.getUid()));
        } else {
            nickView.setText(user.getNickname());
        }
        if (user.getNobleLevel() >= 200) {
            nickView.setTextColor(getResources().getColor(R.color.user_card_noble_name_color));
        }

        if (!TextUtils.isEmpty(user.getNickNameColor())) {
            // Color.parseColor throws IllegalArgumentException for a string it cannot parse.
            nickView.setTextColor(Color.parseColor(user.getNickNameColor()));
        }

        if (ServiceLocator.getApplication() != null) {
            // Users flagged by isGoodNumber show their display id in a highlight color; everyone
            // else shows the uid.
            if(user.isGoodNumber()){
                idView.setText("靓号ID:" + user.getDisplayId());
                idView.setTextColor(getResources().getColor(R.color.color_ff3587));
            }else{
                idView.setText("ID:" + String.valueOf(user.getUid()));
            }

        }

        // Certification types 1 to 4 wrap the text in a matching format string, and any other
        // nonzero type shows the raw text. Without both a type and text, the whole verify zone is
        // hidden.
        if (user.getCertificationType() != 0 && !TextUtils.isEmpty(user.getCertification())) {
            Resources resources = ServiceLocator.getApplication().getResources();
            String certiPerson = user.getCertification();
            switch (user.getCertificationType()) {
                case 1:
                    certiPerson = resources.getString(R.string.verify_sina, certiPerson);
                    break;
                case 2:
                    certiPerson = resources.getString(R.string.verify_offical, certiPerson);
                    break;
                case 3:
                    certiPerson = resources.getString(R.string.verify_recommand, certiPerson);
                    break;
                case 4:
                    certiPerson = resources.getString(R.string.verify_xiaomi, certiPerson);
                    break;
            }
            verifyLineView.setVisibility(View.VISIBLE);
            verifyLineView.setText(certiPerson);
        } else {
            verifyZoneView.setVisibility(View.GONE);
        }
        if (TextUtils.isEmpty(user.getSign())) {
            signatureView.setText(ServiceLocator.getApplication().getResources().getString(R.string.default_signature));
        } else {
            signatureView.setText(user.getSign());
        }

        user.getLevel();

        // Genders 1 and 2 set both the @ label and the icon. Any other value hides the icon and
        // leaves the @ label as it was.
        if (user.getGender() == 1) {
            atView.setText(R.string.at_him);
            genderView.setVisibility(View.VISIBLE);
            genderView.setBackgroundResource(R.drawable.all_man);
        } else if (user.getGender() == 2) {
            atView.setText(R.string.at_her);
            genderView.setVisibility(View.VISIBLE);
            genderView.setBackgroundResource(R.drawable.all_women);
        } else {
            genderView.setVisibility(View.GONE);
        }
        initNobleMedal();
    }

    /**
     * While the fragment is attached, back closes the card through closeFragment, so
     * FloatCardClosedEvent is posted, and the press is reported as handled.
     */
    @Override
    public boolean onBackPressed() {
        if (!isDetached()) {
            this.closeFragment();
            return true;
        }
        return super.onBackPressed();
    }

    /**
     * The shorter overloads pass -1 for liveType and liveEnterTime, false for mystery mode, and
     * empty strings for the mystery id and icon.
     */
    public static FloatPersonInfoFragment show(
            BaseActivity activity, long userId, long ownerId, String roomId, String liveUrl, UserActionListener listener
    ) {
        return FloatPersonInfoFragment.show(activity, userId, ownerId, roomId, liveUrl, listener, -1);
    }

    public static FloatPersonInfoFragment show(
            BaseActivity activity, long userId, long ownerId, String roomId, String liveUrl, UserActionListener listener, int liveType
    ) {
        return FloatPersonInfoFragment.show(activity, userId, ownerId, roomId, liveUrl, listener, liveType, -1L);
    }

    public static FloatPersonInfoFragment show(
            BaseActivity activity, long userId, long ownerId, String roomId, String liveUrl, UserActionListener listener,
            int liveType, long liveEnterTime
    ) {
        return FloatPersonInfoFragment.show(activity, userId, ownerId, roomId, liveUrl, listener, liveType, liveEnterTime, false, "", "");
    }

    /**
     * Adds the fragment to main_act_container with slide animations for enter, exit and pop, then
     * sets the listener on the returned instance. extra_screen_orientation is stored in the
     * arguments but not read by this class.
     */
    public static FloatPersonInfoFragment show(
            BaseActivity activity, long userId, long ownerId, String roomId, String liveUrl, UserActionListener listener,
            int liveType, long liveEnterTime, boolean mysteryStatus, String mysteryId, String mysteryIcon
    ) {
        Bundle bundle = new Bundle();
        bundle.putLong("uuid", userId);
        bundle.putLong("owner_uuid", ownerId);
        bundle.putString("room_id", roomId);
        bundle.putString("live_url", liveUrl);
        bundle.putLong("live_enter_time", liveEnterTime);
        bundle.putInt("live_type", liveType);
        bundle.putString("extra_screen_orientation", "follow_sys");
        bundle.putBoolean("mystery_status", mysteryStatus);
        bundle.putString("mystery_id", mysteryId);
        bundle.putString("mystery_icon", mysteryIcon);
        int[] anim = new int[]{R.anim.slide_bottom_in, R.anim.slide_bottom_out, R.anim.slide_bottom_in, R.anim.slide_bottom_out};
        FloatPersonInfoFragment fragment = FragmentUtils.addFragmentWithAnimations(activity, R.id.main_act_container, FloatPersonInfoFragment.class, bundle, true, true, anim, true);
        fragment.setListener(listener);
        return fragment;
    }

    /**
     * When the base class supplies no animation and the card is entering with a nonzero nextAnim,
     * that resource is loaded instead. FloatAnimationEndListener is attached to whichever
     * animation is used.
     */
    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        Animation animation = super.onCreateAnimation(transit, enter, nextAnim);
        if (animation == null && (nextAnim != 0 && enter)) {
            animation = AnimationUtils.loadAnimation(this.getActivity(), nextAnim);
        }
        if (animation != null) {
            animation.setAnimationListener(new FloatAnimationEndListener(this));
        }
        return animation;
    }

    /**
     * A null argument is ignored, so the previous listener stays in place.
     */
    public void setListener(UserActionListener listener) {
        if (listener != null) {
            this.listener = listener;
        }
    }

    /**
     * Takes the LiveRoomPresenter from the host and registers this fragment as its view. In any
     * other host, forbidSpeakPresenter stays null.
     */
    private void bindPresenter() {
        FragmentActivity activity = getActivity();
        if (activity != null && (activity instanceof LiveRoomPresenter.Provider)) {
            forbidSpeakPresenter = ((LiveRoomPresenter.Provider) activity).getLiveRoomPresenter();
            if (forbidSpeakPresenter != null) {
                forbidSpeakPresenter.setView(this);
            }
        }
    }

    /**
     * err 0 marks the button as muted. Any other code looks up a message, with forbidden_faild as
     * the fallback text.
     */
    @Override
    public void onForbidSpeakDone(User targetInfo, int err) {
        Logger.logDebugTagged(TAG, "onForbidSpeakDone targetId=" + targetInfo.getUid() + ", errCode=" + err);
        if (err == 0) {
            ServiceLocator.getToastUtil().showToast("禁言成功");
            setForbidSpeakState(true);
        } else {
            String content = ErrorMessages.getInstance().getMessage(err, getString(R.string.forbidden_faild));
            ServiceLocator.getToastUtil().showToast(content);
        }
    }

    @Override
    public void onCancelForbidSpeakDone(long targetId, int err) {
        Logger.logDebugTagged(TAG, "onCancelForbidSpeakDone targetId=" + targetId + ", errCode=" + err);
        if (err == 0) {
            ServiceLocator.getToastUtil().showToast("取消禁言成功");
            setForbidSpeakState(false);
        } else {
            ServiceLocator.getToastUtil().showToast(R.string.cancel_forbidden_faild);
        }
    }

    /**
     * The selected state doubles as the muted flag that onClick reads.
     */
    public void setForbidSpeakState(boolean isForbidden) {
        forbidSpeakView.setSelected(isForbidden);
        if (isForbidden) {
            forbidSpeakView.setText(ServiceLocator.getApplication().getResources().getString(R.string.cancel_banspeaker));
        } else {
            forbidSpeakView.setText(ServiceLocator.getApplication().getResources().getString(R.string.forbid_speak));
        }
    }

    @Override
    public void onRequestDone(long targetId, int err, Boolean abandon) {

    }

    /**
     * Ignores results when no user is loaded or the target is a different user. Codes 5034 and
     * 5035 have their own toasts, and any other nonzero code looks up a message with
     * kick_viewer_fail as the fallback.
     */
    @Override
    public void onKickViewerDone(long targetId, int err) {
        if (user == null || targetId != user.getUid()) {
            return;
        }
        if (err == 0) {
            ServiceLocator.getToastUtil().showToast(R.string.kick_viewer_success);
        } else if (err == 5034) {
            ServiceLocator.getToastUtil().showToast(R.string.not_permission_to_kick);
        } else if (err == 5035) {
            ServiceLocator.getToastUtil().showToast(R.string.not_permission_kick_this_viewer);
        } else {
            String content = ErrorMessages.getInstance().getMessage(err, getString(R.string.kick_viewer_fail));
            ServiceLocator.getToastUtil().showToast(content);
        }
    }

    /**
     * Builds an Observable that, on an io thread, fetches the shown user's own fans group and uses
     * the first entry when the response code is 0 and the list is not empty. The viewer's role is
     * fetched from GroupManagerRepository unless the viewer is that user, in which case it is
     * ONWER. Any other response yields an empty SixinGroup.
     */
    public void loadGroupInfoAsync() {
        if (user == null) {
            return;
        }
        io.reactivex.Observable<SixinGroup> observable = io.reactivex.Observable.just(user.getUid()).map(ownerId -> {
                    SixinGroup group = new SixinGroup();
                    GetOwnGroupRsp rsp = new FansGroupRemoteDataSource().getOwnGroup(ownerId);
                    if (rsp != null && rsp.hasRetCode() && rsp.getRetCode() == 0 && rsp.getGroupInfoList().size() != 0) {
                        FansGroupInfo fansGroupInfo = rsp.getGroupInfoList().get(0);
                        if (fansGroupInfo != null) {
                            group.absorbFromFansGroupInfo(fansGroupInfo);
                        }
                        if (user.getUid() != AccountManager2.getInstance().getUuidAsLong()) {
                            group.setMyRole(new GroupManagerRepository().fetchMemberType(group.getGroupId()).getValue());
                        } else {
                            group.setMyRole(FansGroupMemType.ONWER.getValue());
                        }
                        group.setOwnerId(user.getUid());
                    }
                    return group;
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        if (getActivity() != null && !getActivity().isFinishing()) {
            observable.compose(bindUntilEvent());
        }
    }



    /**
     * Passes the remaining recommend count straight to updateRecommendView.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventClass.NobleRecommendTimesEvent recommendTimesEvent) {
        Logger.logDebugTagged(TAG, "onEventMainThread NobleRecommendTimes = " + recommendTimesEvent.times);
        updateRecommendView(recommendTimesEvent.times);
    }

    /**
     * Runs three independent checks. First, when the viewer is looking at someone other than the
     * owner, lacks kick rights over that user, and the event is for this room's owner, the model
     * is stored; the mute button is then shown through ShowForbidSpeakAction if the member type is
     * 3 or lower or the pet level has ban privilege. Second, any event for this owner sets
     * ownerFollowed. Third, an event about the shown user supplies its charm level and rebuilds
     * the badges.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventClass.VfansGroupDetailEvent event) {
        if (event != null && event.groupDetail != null) {
            if (ownerUuid != userUuid && !KickPermissionManager.getInstance().canKickUser(userUuid)
                    && event.ownerId == ownerUuid) {
                mGroupDetailModel = event.groupDetail;
                if (forbidSpeakView.getVisibility() == View.GONE
                        && (mGroupDetailModel.getMemType() <= 3
                        || VfansInfoUtils.hasBanPrivilege(mGroupDetailModel.getMyPetLevel()))) {
                    RxUtils.runOnUiThread(new ShowForbidSpeakAction(this), this);
                }
            }
            if (event.ownerId == ownerUuid) {
                ownerFollowed = true;
                updateFollowButtons();
            }
            if (event.ownerId == userUuid) {
                charmLevel = event.groupDetail.getCharmLevel();
                if (user != null) {
                    refreshLevelIcons();
                } else {
                    Logger.logErrorTagged(TAG, "user is null");
                }
            }
        }
    }

    /**
     * Holds the fragment weakly. Back on the main thread it clears loading, refreshes, and then
     * calls loadGroupInfoAsync, all only while the activity is alive.
     */
    private static final class LoadUserTask extends AsyncTask<Void, Void, Void> {
        private WeakReference<FloatPersonInfoFragment> fragmentRef = null;

        public LoadUserTask(FloatPersonInfoFragment fragment) {
            if (fragment != null) {
                fragmentRef = new WeakReference<FloatPersonInfoFragment>(fragment);
            }
        }

        @Override
        protected Void doInBackground(Void... params) {
            if (fragmentRef != null && fragmentRef.get() != null) {
                FloatPersonInfoFragment mFragment = fragmentRef.get();
                if (mFragment != null) {
                    return mFragment.loadUserInBackground(params);
                }
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            onLoadDone(aVoid);
            super.onPostExecute(aVoid);
        }

        protected void onLoadDone(Void aVoid) {
            if (fragmentRef != null && fragmentRef.get() != null) {
                FloatPersonInfoFragment mFragment = fragmentRef.get();
                if (mFragment != null && mFragment.getActivity() != null && !mFragment.getActivity().isFinishing()) {
                    mFragment.loading = false;
                    if (mFragment.pendingRefresh) {
                        mFragment.handler.sendEmptyMessage(MSG_INIT);
                    } else {
                        mFragment.refreshProfile();
                    }
                    mFragment.loadGroupInfoAsync();
                }
            }
        }
    }

    /**
     * Runs off the main thread. For userUuid 0 or more, it reads the user and asks the total
     * ranking with arguments 0 and 1, keeping the first entry as rankUser; a null or empty list
     * leaves rankUser unchanged. It then loads the account config and, for a found user, caches
     * the avatar, starts loading medals and posts UserInfoLoadedEvent with the block, follow,
     * certification and nickname values.
     */
    Void loadUserInBackground(Void... params) {
        loading = true;
        if (userUuid >= 0) {
            user = UserRepository.getUserByUuid(userUuid, false);
        }

        if (userUuid >= 0) {
            List<RankUser> newContributionsUsers = RelationManager.getTotalRanking(userUuid, 0, 1);
            if (newContributionsUsers != null && !newContributionsUsers.isEmpty()) {
                rankUser = newContributionsUsers.get(0);
            }
        }

        AccountInfo.getInstance().loadConfig();

        if (user != null) {
            AvatarLoader.cacheAvatar(user.getUid(), user.getAvatar());
            headerPresenter.loadMedals(user.getUid());
            EventBus.getDefault().post(new EventClass.UserInfoLoadedEvent(user.getUid(),
                    user.isBlock(),
                    user.isFocused(),
                    user.getCertificationType(),
                    user.getNickname()));
        }
        return null;
    }

    /**
     * Top contributor for the shown user, set by the load task. While it is null, the top-one
     * avatar and its corner stay hidden.
     */
    private RankUser rankUser = null;
    /**
     * Fans-group details for this room, set by the VfansGroupDetailEvent subscriber. bindView
     * checks it in case the details arrived before the views were bound.
     */
    GroupDetailModel mGroupDetailModel;

}

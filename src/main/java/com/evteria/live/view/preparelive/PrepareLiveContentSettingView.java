/*
 * A pre-broadcast settings panel that collects the streamer's choices before going live: a room
 * tag, the room type (0 public, 1 private, 2 password, 3 ticket), video definition, whether
 * location is shown, whether message scrolling is muted, room admins and a daily-task link. It
 * inflates one layout, binds every child view in the constructor, and switches between a tag tab
 * and a settings tab, animating the height change when the tag list was expanded. Password and
 * ticket choices are made in separate fragments that report back through onConfirm and
 * onTicketSelected. The host screen reads the results through the getters and must set mLiveView,
 * which drives the start button text and supplies the activity.
 */
package com.evteria.live.view.preparelive;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.common.base.BaseActivity;
import com.common.log.MyLog;
import com.common.permission.PermissionUtils;
import com.common.utils.PreferenceUtils;
import com.common.utils.ServiceLocator;
import com.common.utils.rx.RxUtils;
import com.common.view.dialog.CommonAlertDialog;
import com.mi.live.data.account.MyUserInfoManager;
import com.mi.live.data.query.model.MessageRule;
import com.mi.live.presentation.presenters.TitlePresenter;
import com.mi.live.presentation.view.LiveView;
import com.evteria.live.adapter.banner.TagListAdapter;
import com.evteria.live.base.BaseAppActivity;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.fragment.RoomAdminFragment;
import com.evteria.live.main.R;
import com.evteria.live.proto.LiveCommon.NewWidgetUnit;
import com.evteria.live.statistics.StatisticsManager2;
import com.evteria.live.ticket.SelectTicketFragment;
import com.evteria.live.ticket.TicketSelectListener;
import com.evteria.live.token_live.TokenFragment;
import com.evteria.live.utils.FragmentUtils;
import com.evteria.live.video.LiveActivity;
import com.evteria.live.video.fragment.NewPrepareLiveFragment;
import com.evteria.live.video.view.bottom.BottomPanelListeners.BottomLiveData;
import com.evteria.live.video.view.bottom.BottomPanelListeners.PanelParams;
import com.evteria.live.video.view.bottom.panel.GameSettingPanel;
import com.evteria.live.video.viewmodel.RoomTag;
import com.xiaofeng.flowlayoutmanager.FlowLayoutManager;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

/**
 * 直播设置和标签设置
 */

public class PrepareLiveContentSettingView extends RelativeLayout implements View.OnClickListener, TicketSelectListener, TokenFragment.PasswordInputListener {
    /**
     * Log tag used by the MyLog calls when opening the token and ticket fragments.
     */
    static final String TAG = PrepareLiveContentSettingView.class.getSimpleName();

    /**
     * Pixel sizes converted from dp once, when the class loads. SIZE_DP_29 is the height threshold
     * onClick uses to decide whether the tag list is expanded.
     */
    private static final int SIZE_DP_20 = ServiceLocator.getDisplayInfo().dpToPx(20.0f);
    private static final int SIZE_DP_26_66 = ServiceLocator.getDisplayInfo().dpToPx(26.66f);
    private static final int SIZE_DP_29 = ServiceLocator.getDisplayInfo().dpToPx(29.0f);
    private static final int SIZE_DP_86_67 = ServiceLocator.getDisplayInfo().dpToPx(86.67f);

    RelativeLayout mTitleArea;
    RelativeLayout mTagTitleArea;
    RelativeLayout mSettingTitleArea;

    RelativeLayout mRoomLocationArea;
    LinearLayout mSettingTopTitle;
    TextView mTagTv;
    TextView mRoomSettingTv;
    View mTagDownline;
    View mSettingDownline;
    RecyclerView mTagRecyclerView;
    TagListAdapter mTagAdapter;

    /**
     * room setting
     */
    LinearLayout mRoomSettingLayout;
    RelativeLayout mRoomTypeArea;
    RelativeLayout mMaskMessageArea;
    RelativeLayout mRoomMuteArea;
    TextView mAdminCountTv;
    View mSplitLineMask;
    View mSplitLineMute;
    View mSplitLineTop;
    View mLineTask;
    TextView mLocationTitle;
    TextView mLocationCloseTv;
    TextView mLocationOpenTv;
    TextView mRoomTypeTicketTv;
    TextView mRoomTypePrivateTv;
    TextView mRoomTypePasswordTv;
    TextView mRoomTypePublicTv;
    RelativeLayout mAdminArea;
    TextView mMuteNoTv;
    TextView mMuteYesTv;
    View mAdminLine;
    RelativeLayout mDailyTaskArea;
    TextView mPublicTypeTv;//直播权限
    TextView mQualityTv;//清晰度
    TextView mLocationTv;//定位


    /**
     * When non-null, each click on either tab first asks this presenter to reload tags and titles.
     */
    TitlePresenter mPanelController;

    /**
     * Set by setDailyTaskUnit and read by the throttled click subscription for the link URL, open
     * type and whether the link needs a parameter.
     */
    private NewWidgetUnit mDailyTaskUnit;

    /**
     * 画质设置
     */
    private int mDefinition;//清晰度
    /**
     * Index 0 is normal and 1 is high definition; mDefinition is used directly as the index into
     * this array.
     */
    private String[] mDefinitionNames = {ServiceLocator.getApplication().getResources().getString(R.string.definition_normal), ServiceLocator.getApplication().getResources().getString(R.string.definition_high)};

    /**
     * 房间权限
     */
    int mRoomType = 0;//直播权限，默认公开直播
    /**
     * The two entries offered by the room type dialog. onConfirm uses index 1 as the label for
     * password rooms.
     */
    String[] mRoomTypeNames = {ServiceLocator.getApplication().getResources().getString(R.string.publicRoomType), ServiceLocator.getApplication().getResources().getString(R.string.token)};
    private String[] mAllRoomTypeNames = {ServiceLocator.getApplication().getResources().getString(R.string.publicRoomType), ServiceLocator.getApplication().getResources().getString(R.string.passworkRoomType), ServiceLocator.getApplication().getResources().getString(R.string.ticketRoomType)};
    /**
     * Stays empty until a password is confirmed in the token fragment.
     */
    private String mLivePassword = "";
    /**
     * These three ticket fields are filled only by onTicketSelected.
     */
    private int mTicketId;
    private int mTicketPrice;
    private boolean mTicketFlag;
    /**
     * Kept so onConfirm can dismiss the fragment. onCancel clears it.
     */
    TokenFragment mTokenFragment = null;

    /**
     * 关闭消息滚屏
     */
    private boolean mMuteMessage = false;

    /**
     * Set to true whenever the mask message panel is opened from onClick.
     */
    private boolean mMaskMessageSelected;

    /**
     * 显示底部view的引用
     */
    private BottomLiveData mBottomPanelCallback;
    /**
     * 显示底部面板
     */
    private GameSettingPanel mPanel;

    boolean mFirstFlag = false;
    boolean mSecondFlag = false;
    boolean mThirdFlag = false;

    /**
     * Reset to 0 by setRoomTag, so the first tag-tab click after new tags arrive shows the list
     * without animation. It is only recorded when the list is taller than SIZE_DP_29.
     */
    private int mExpandedHeight;// 从简版展开到完整版时记录的标签滚动view收起来的高度，目的是再次点击标签tab
    // 时能平滑的展开，保持整个动画完善

    LiveView mLiveView;
    /**
     * Starts true. It is cleared when the location permission is missing or the user picks the
     * unknown option, and can be set from outside through setLocationOpen. onClick uses it to
     * decide which location action a click triggers.
     */
    private boolean mLocationOpen = true;

    public PrepareLiveContentSettingView(Context context) {
        this(context, null);
    }

    public PrepareLiveContentSettingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The views must be bound before initTagList runs, because it writes to the tag list, the
     * quality label, the room type label and the location views.
     */
    public PrepareLiveContentSettingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflating with this view as the root attaches the layout's children here, so the
        // findViewById calls below can resolve them.
        inflate(context, R.layout.view_prepare_live_content_setting, this);
        mTitleArea = (RelativeLayout) findViewById(R.id.title_area);
        mTagTitleArea = (RelativeLayout) findViewById(R.id.tag_title_area);
        mSettingTitleArea = (RelativeLayout) findViewById(R.id.setting_title_area);
        mRoomLocationArea = (RelativeLayout) findViewById(R.id.room_location_area);

        mSettingTopTitle = (LinearLayout) findViewById(R.id.setting_top_title);

        mTagTv = (TextView) findViewById(R.id.tag_tv);
        mRoomSettingTv = (TextView) findViewById(R.id.room_setting_tv);
        mTagDownline = findViewById(R.id.tag_downline);
        mSettingDownline = findViewById(R.id.setting_downline);
        mTagRecyclerView = (RecyclerView) findViewById(R.id.tag_rv);


        mRoomSettingLayout = (LinearLayout) findViewById(R.id.room_setting_layout);
        mRoomTypeArea = (RelativeLayout) findViewById(R.id.room_type);
        mMaskMessageArea = (RelativeLayout) findViewById(R.id.mask_message_area);
        mRoomMuteArea = (RelativeLayout) findViewById(R.id.room_mute_area);
        mAdminCountTv = (TextView) findViewById(R.id.admin_count);
        mSplitLineMask = findViewById(R.id.split_line_mask);
        mSplitLineMute = findViewById(R.id.split_line_mute);
        mSplitLineTop = findViewById(R.id.split_line_top);
        mLineTask = findViewById(R.id.line_task);
        mLocationTitle = (TextView) findViewById(R.id.location_title);
        mLocationCloseTv = (TextView) findViewById(R.id.location_close_tv);
        mLocationOpenTv = (TextView) findViewById(R.id.location_open_tv);
        mRoomTypeTicketTv = (TextView) findViewById(R.id.room_type_ticket);
        mRoomTypePrivateTv = (TextView) findViewById(R.id.room_type_private);
        mRoomTypePasswordTv = (TextView) findViewById(R.id.room_type_password);
        mRoomTypePublicTv = (TextView) findViewById(R.id.room_type_public);
        mAdminArea = (RelativeLayout) findViewById(R.id.admin_area);
        mMuteNoTv = (TextView) findViewById(R.id.mute_no_tv);
        mMuteYesTv = (TextView) findViewById(R.id.mute_yes_tv);
        mAdminLine = findViewById(R.id.line_admin);
        mDailyTaskArea = (RelativeLayout) findViewById(R.id.daily_task_area);
        mPublicTypeTv = (TextView) findViewById(R.id.txtPublic);
        mQualityTv = (TextView) findViewById(R.id.txtQuality);//画质
        mLocationTv = (TextView) findViewById(R.id.txtlocation);//位置

        //点击第一个标签
        findViewById(R.id.tag_tv).setOnClickListener(new ContentSettingFirstClickListener(this));

        findViewById(R.id.room_setting_tv).setOnClickListener(new ContentSettingClickListener2(this));

        findViewById(R.id.room_type_private).setOnClickListener(new ContentSettingClickListener3(this));

        findViewById(R.id.room_type_password).setOnClickListener(new ContentSettingClickListener4(this));

        findViewById(R.id.room_type_public).setOnClickListener(new ContentSettingClickListener5(this));

        findViewById(R.id.room_type_ticket).setOnClickListener(new ContentSettingClickListener6(this));

        findViewById(R.id.admin_area).setOnClickListener(new ContentSettingClickListener7(this));

        findViewById(R.id.mute_no_tv).setOnClickListener(new ContentSettingClickListener8(this));

        findViewById(R.id.mute_yes_tv).setOnClickListener(new ContentSettingClickListener9(this));

        findViewById(R.id.mask_message_area).setOnClickListener(new ContentSettingSecondClickListener(this));

        findViewById(R.id.location_close_tv).setOnClickListener(new ContentSettingThirdClickListener(this));

        findViewById(R.id.location_open_tv).setOnClickListener(new ContentSettingFourthClickListener(this));

        findViewById(R.id.txtlocation).setOnClickListener(new ContentSettingFifthClickListener(this));

        findViewById(R.id.txtQuality).setOnClickListener(new ContentSettingSixthClickListener(this));

        findViewById(R.id.txtPublic).setOnClickListener(new PrepareLiveContentClickListener(this));

        // Runs last, once every field it touches is bound.
        initTagList(context);
    }

    /**
     * 初始化标签列表
     */
    private void initTagList(Context context) {
        // Besides the tag list, this also wires the daily-task clicks, applies the location
        // permission state, and restores the saved definition and the room type label.
        mTagAdapter = new TagListAdapter();
        mTagRecyclerView.setAdapter(mTagAdapter);
        mTagRecyclerView.setItemAnimator(new DefaultItemAnimator());
        RecyclerView.ItemAnimator animator = mTagRecyclerView.getItemAnimator();
        // Turning off change animations stops a rebound tag item, such as one whose selection
        // changed, from cross-fading.
        if (animator instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) animator).setSupportsChangeAnimations(false);
        }
        // Flow layout wraps tags onto as many rows as they need. Auto-measure lets a WRAP_CONTENT
        // height follow the rows.
        FlowLayoutManager flowLayoutManager = new FlowLayoutManager();
        flowLayoutManager.setAutoMeasureEnabled(true);
        mTagRecyclerView.setLayoutManager(flowLayoutManager);
        mTagRecyclerView.setHasFixedSize(true);
        subscribeDailyTaskClick();
        checkLocationPermission();

        // Falls back to 1, the high-definition entry, when nothing has been saved under this key.
        mDefinition = PreferenceUtils.getSettingInt("pref_key_prepare_live_quality_v5", 1);
        setDefinition(mDefinition);

        // mRoomType is still 0 here, so the label shows the public room name.
        mPublicTypeTv.setText(mRoomTypeNames[mRoomType]);
    }

    /**
     * 权限
     */
    private void checkLocationPermission() {
        // Acts only when the location permission is missing. It highlights the close option and
        // shows the unknown-location title. Unlike setLocationUnknown, it leaves mLocationTv's
        // text as it is.
        boolean checkPermission = PermissionUtils.checkAccessLocation(getContext());
        if (!checkPermission) {
            mLocationCloseTv.setTextColor(ServiceLocator.getApplication().getResources().getColor(R.color.color_white_trans_90));
            mLocationOpenTv.setTextColor(ServiceLocator.getApplication().getResources().getColor(R.color.color_white_trans_40));
            mLocationTitle.setText(ServiceLocator.getApplication().getResources().getString(R.string.location_unknown_new));
            mLocationOpen = false;

        }
    }

    private void subscribeDailyTaskClick() {
        // throttleFirst passes the first click and drops any further clicks within the next 500
        // ms, so a double tap posts one event. Errors go to ErrorLogConsumer.
        RxUtils.clicks(mDailyTaskArea)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(ignored -> {
                    // The two posts differ only in the boolean argument, which carries
                    // getUrlNeedParam. The other arguments are the link, the open type and the
                    // current user's id.
                    if (mDailyTaskUnit.getUrlNeedParam()) {
                        EventBus.getDefault().post(new EventClass.MultiObjectEvent(15, mDailyTaskUnit.getLinkUrl(),
                                true, mDailyTaskUnit.getOpenType(), MyUserInfoManager.getInstance().getUid()));
                    } else {
                        EventBus.getDefault().post(new EventClass.MultiObjectEvent(15, mDailyTaskUnit.getLinkUrl(),
                                false, mDailyTaskUnit.getOpenType(), MyUserInfoManager.getInstance().getUid()));
                    }
                }, new ErrorLogConsumer(this));
    }

    /**
     * Branches on the clicked view's id. Across all branches, the _90 color marks the chosen
     * option and _40 the options not chosen.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.room_setting_tv) {//直播设置
            //刷新
            if (mPanelController != null) {
                mPanelController.loadTagsAndTitles();
            }
            mSettingDownline.setVisibility(View.VISIBLE);
            // The height is recorded only when the list is taller than SIZE_DP_29, which treats it
            // as expanded, so a collapsed height never overwrites a useful value.
            if (mTagRecyclerView.getHeight() > SIZE_DP_29) {
                mExpandedHeight = mTagRecyclerView.getHeight();
            }
            mTagRecyclerView.setVisibility(View.GONE);
            mTagDownline.setVisibility(View.GONE);
            mTagTv.setTextColor(ServiceLocator.getApplication().getResources().getColor(R.color.color_white_trans_40));
            mRoomSettingTv.setTextColor(ServiceLocator.getApplication().getResources().getColor(R.color.color_white_trans_90));
            // getHeight still returns the last laid-out height right after setVisibility(GONE),
            // because no layout pass has run yet, so this test matches the one above.
            if (mTagRecyclerView.getHeight() > SIZE_DP_29) {
                // Measuring with UNSPECIFIED gives the settings layout's natural height even while
                // it is GONE.
                mRoomSettingLayout.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                        MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));

                // Animates from the tag list height to the settings height over 250 ms. For
                // example, a 300 px tag list and a 520 px settings layout produce values from 300
                // to 520. The listener receives the start height.
                ValueAnimator animator = ValueAnimator.ofInt(mExpandedHeight, mRoomSettingLayout.getMeasuredHeight());
                animator.setDuration(250);
                animator.addUpdateListener(new ShowHeightAnimatorListener(this, mExpandedHeight));
                animator.start();
            } else {
                // A short or collapsed tag list swaps to the settings tab without animating.
                mRoomSettingLayout.setVisibility(View.VISIBLE);
            }
        } else if (id == R.id.tag_tv) {//标签
            //刷新
            if (mPanelController != null) {
                mPanelController.loadTagsAndTitles();
            }
            // The settings layout is hidden at once. The branch below then decides whether the tag
            // list comes back with an animation.
            mRoomSettingLayout.setVisibility(View.GONE);
            mSettingDownline.setVisibility(View.GONE);
            mTagDownline.setVisibility(View.VISIBLE);
            mTagTv.setTextColor(ServiceLocator.getApplication().getResources().getColor(R.color.color_white_trans_90));
            mRoomSettingTv.setTextColor(ServiceLocator.getApplication().getResources().getColor(R.color.color_white_trans_40));

            // Animates only if an expanded tag height was recorded since the last setRoomTag. The
            // range runs from the settings layout's natural height to that recorded height.
            if (mExpandedHeight > SIZE_DP_29) {
                mRoomSettingLayout.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                        MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                // 执行显示完整版的动画
                final int mExpandHeight = mExpandedHeight;

                // Passed to the listener as the starting height. For example, 520 px of settings
                // and a recorded 300 px tag height animate from 520 to 300.
                int originHeight = mRoomSettingLayout.getMeasuredHeight();
                ValueAnimator animator = ValueAnimator.ofInt(originHeight, mExpandHeight);
                animator.setDuration(250);
                animator.addUpdateListener(new HideHeightAnimatorListener(this, originHeight));
                animator.start();
            } else {
                mTagRecyclerView.setVisibility(View.VISIBLE);
            }
        } else if (id == R.id.room_type_private) {//私密直播
            // Private rooms are set directly. Password and ticket rooms only change mRoomType once
            // their fragment confirms a choice.
            mRoomType = 1;
            mRoomTypePrivateTv.setTextColor(ServiceLocator.getApplication().getResources().getColor(R.color.color_white_trans_90));
            mRoomTypePasswordTv.setTextColor(ServiceLocator.getApplication().getResources().getColor(R.color.color_white_trans_40));
            mRoomTypePublicTv.setTextColor(ServiceLocator.getApplication().getResources().getColor(R.color.color_white_trans_40));
            mRoomTypeTicketTv.setTextColor(ServiceLocator.getApplication().getResources().getColor(R.color.color_white_trans_40));
            if (mLiveView != null) {
                mLiveView.setBeginButtonText(ServiceLocator.getApplication().getResources().getString(R.string.begin_private_live));
            }
        } else if (id == R.id.room_type_password) {//密码直播
            // Opens the fragment only while the host activity exists and is not finishing.
            // mRoomType stays as it was until onConfirm.
            if (mLiveView != null && mLiveView.getBaseActivity() != null && !mLiveView.getBaseActivity().isFinishing()) {
                openTokenFragment(mLiveView.getBaseActivity());
            }
        } else if (id == R.id.room_type_public) {//公开直播
            mRoomTypePrivateTv.setTextColor(ServiceLocator.getApplication().getResources().getColor(R.color.color_white_trans_40));
            mRoomTypePasswordTv.setTextColor(ServiceLocator.getApplication().getResources().getColor(R.color.color_white_trans_40));
            mRoomTypePublicTv.setTextColor(ServiceLocator.getApplication().getResources().getColor(R.color.color_white_trans_90));
            mRoomTypeTicketTv.setTextColor(ServiceLocator.getApplication().getResources().getColor(R.color.color_white_trans_40));
            mRoomType = 0;
            if (mLiveView != null) {
                mLiveView.setBeginButtonText(ServiceLocator.getApplication().getResources().getString(R.string.live_start));
            }
        } else if (id == R.id.room_type_ticket) {//门票直播
            if (mLiveView != null && mLiveView.getBaseActivity() != null && !mLiveView.getBaseActivity().isFinishing()) {
                // Counts one ticket-entrance click under a key that includes the current user's
                // id, then opens the ticket picker.
                StatisticsManager2.getInstance().recordCount("ml_app", String.format("ticketlive-entrance-click-%d", MyUserInfoManager.getInstance().getUid()), 1L);
                openTicketSettingFragment(mLiveView.getBaseActivity());
            }
        } else if (id == R.id.admin_area) {//房间管理
            if (mLiveView != null && mLiveView.getBaseActivity() != null && !mLiveView.getBaseActivity().isFinishing()) {
                openRoomAdminFragment(mLiveView.getBaseActivity());
            }
        } else if (id == R.id.mute_no_tv) {//静音选择
            mMuteNoTv.setTextColor(ServiceLocator.getApplication().getResources().getColor(R.color.color_white_trans_90));
            mMuteYesTv.setTextColor(ServiceLocator.getApplication().getResources().getColor(R.color.color_white_trans_40));
            // mMuteMessage only records the choice here. The matching branch below sets it to
            // true.
            mMuteMessage = false;
        } else if (id == R.id.mute_yes_tv) {
            mMuteNoTv.setTextColor(ServiceLocator.getApplication().getResources().getColor(R.color.color_white_trans_40));
            mMuteYesTv.setTextColor(ServiceLocator.getApplication().getResources().getColor(R.color.color_white_trans_90));
            mMuteMessage = true;
        } else if (id == R.id.location_close_tv) {//不开启位置页面显示
            // The close and open options act only when they would change the current state. The
            // txtlocation branch below toggles whichever way is opposite to mLocationOpen.
            if (mLocationOpen) {
                setLocationUnknown();
            }
        } else if (id == R.id.location_open_tv) {//开启定位
            if (!mLocationOpen) {
                startLocating();
            }
        } else if (id == R.id.txtlocation) {//位置
            if (mLocationOpen) {
                setLocationUnknown();
            } else {
                startLocating();
            }
        } else if (id == R.id.txtQuality) {// 清晰度
            // Both the quality and room type labels open a list dialog built from the current
            // Context.
            showDefinitionDialog(getContext());
        } else if (id == R.id.txtPublic) {//直播权限
            showRoomTypeDialog(getContext());
        } else if (id == R.id.mask_message_area) {//遮罩
            // The bottom panel is built on first use from mLiveView's magic area and the stored
            // callback. Later clicks reuse it.
            mLiveView.hideContentArea();
            if (mPanel == null) {
                if (mLiveView != null && mBottomPanelCallback != null) {
                    initBottomPanel(mLiveView.getMagicArea(), mBottomPanelCallback);
                }
            }
            mPanel.show(true, false);
            mMaskMessageSelected = true;
        }
    }

    /**
     * Switching on def + 1 maps def 0 to names[0] and def 1 to names[1]. Any other value shows the
     * high label, but mDefinition keeps the raw value: def 5 displays high while getDefinition
     * returns 5.
     */
    public void setDefinition(int def) {
        mDefinition = def;
        switch (def + 1) {
            case 1:
                mQualityTv.setText(mDefinitionNames[mDefinition]);
                break;
            case 2:
                mQualityTv.setText(mDefinitionNames[mDefinition]);
                break;
            default:
                mQualityTv.setText(mDefinitionNames[1]);//高清
                break;
        }
    }

    public int getDefinition() {
        return mDefinition;
    }

    //开始定位
    private void startLocating() {
        // Shows loading text in both the title and the summary and highlights the open option,
        // then asks the host activity to check location. mLocationOpen is not changed here. Both
        // casts require mLiveView to be a NewPrepareLiveFragment hosted by a LiveActivity.
        mLocationTitle.setText(ServiceLocator.getApplication().getResources().getString(R.string.location_loading));
        mLocationCloseTv.setTextColor(ServiceLocator.getApplication().getResources().getColor(R.color.color_white_trans_40));
        mLocationOpenTv.setTextColor(ServiceLocator.getApplication().getResources().getColor(R.color.color_white_trans_90));
        mLocationTv.setText(ServiceLocator.getApplication().getResources().getString(R.string.location_loading));
        ((LiveActivity)((NewPrepareLiveFragment)mLiveView).getActivity()).checkLocation();
    }

    //不显示位置信息
    private void setLocationUnknown() {
        // Marks location as unknown in both texts and clears mLocationOpen, then calls
        // checkLocation on the host activity, which has the same cast requirements as
        // startLocating.
        mLocationCloseTv.setTextColor(ServiceLocator.getApplication().getResources().getColor(R.color.color_white_trans_90));
        mLocationOpenTv.setTextColor(ServiceLocator.getApplication().getResources().getColor(R.color.color_white_trans_40));
        mLocationTitle.setText(ServiceLocator.getApplication().getResources().getString(R.string.location_unknown_new));
        mLocationTv.setText(ServiceLocator.getApplication().getResources().getString(R.string.location_unknown_new));
        mLocationOpen = false;
        ((LiveActivity)((NewPrepareLiveFragment)mLiveView).getActivity()).checkLocation();
    }

    /**
     * 设置标签
     */
    public void setRoomTag(List<RoomTag> data) {
        // Clearing the recorded height and restoring WRAP_CONTENT lets the list size itself to the
        // new tags, whatever height its layout params held before.
        mExpandedHeight = 0;
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mTagRecyclerView.getLayoutParams();
        params.height = LayoutParams.WRAP_CONTENT;
        mTagRecyclerView.setLayoutParams(params);
        mTagAdapter.setTags(data);
    }

    public void setDailyTaskUnit(NewWidgetUnit dailyTaskUnit) {
        // The unit is stored even when null. The task area is shown only when there is a non-empty
        // link URL.
        mDailyTaskUnit = dailyTaskUnit;
        if (dailyTaskUnit == null || !dailyTaskUnit.hasLinkUrl() || TextUtils.isEmpty(dailyTaskUnit.getLinkUrl())) {
            mDailyTaskArea.setVisibility(View.GONE);
        } else {
            mDailyTaskArea.setVisibility(View.VISIBLE);
        }
    }

    public void setSelectedRoomTag(RoomTag tag) {
        // Selection state lives in the adapter. getRoomTag reads it back from there.
        mTagAdapter.setSelectedTag(tag);
    }

    public RoomTag getRoomTag() {
        // Returns null when no adapter exists, otherwise the adapter's selectedTag field, which
        // may itself be null.
        return mTagAdapter != null ? mTagAdapter.selectedTag : null;
    }

    /**
     * @return 选中的直播权限
     */
    public int getSelectedRoomType() {
        // 0 is public, 1 private, 2 password and 3 ticket, as set by onClick, onConfirm and
        // onTicketSelected.
        return mRoomType;
    }

    /**
     * 获取所有标签
     */
    public List<RoomTag> getAllRoomTag() {
        // new ArrayList copies the adapter's tags, so callers can change the returned list without
        // touching the adapter.
        return mTagAdapter != null ? new ArrayList<>(mTagAdapter.getTags()) : null;
    }


    public String getLivePassword() {
        return mLivePassword;
    }

    /**
     * 设置管理员人数
     *
     * @param managerCount 管理员人数
     */
    public void setManagerCount(int managerCount) {
        // Updates only while the admin area is visible. Zero uses its own string; any other count
        // fills the formatted string, so 3 gives has_add_manager_count with 3.
        if (mAdminArea.getVisibility() == View.VISIBLE) {
            mAdminCountTv.setText(managerCount == 0 ? ServiceLocator.getApplication().getString(R.string.has_add_manager_count_zero) : ServiceLocator.getApplication().getString(R.string.has_add_manager_count, managerCount));
        }
    }

    public int getTicketId() {
        return mTicketId;
    }

    public int getTicketPrice() {
        return mTicketPrice;
    }

    /**
     * 公开口令直播
     */
    void openTokenFragment(Activity activity) {
        MyLog.d(TAG, "open token fragment");
        // The activity must be a BaseAppActivity because of the cast. The fragment is shown in
        // main_act_container, and this view registers to receive onConfirm and onCancel from it.
        mTokenFragment = TokenFragment.show((BaseAppActivity) activity, R.id.main_act_container);
        if (mTokenFragment != null) {
            mTokenFragment.setPasswordInputListener(this);
        }
    }

    //口令设置完成
    @Override
    public void onConfirm(String pwd) {//password
        // Dismisses the fragment if it is held, stores the password and switches to type 2. The
        // label reuses mRoomTypeNames[1].
        if (mTokenFragment != null) {
            mTokenFragment.dismiss();
        }
        mLivePassword = pwd;
        mPublicTypeTv.setText(mRoomTypeNames[1]);//口令直播
        mRoomType = 2;
        Drawable drawable = getResources().getDrawable(R.drawable.bg_prepare_icon_private);
        // setCompoundDrawables draws a drawable at its own bounds, so they are set to the minimum
        // size first or the icon would not appear.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        mPublicTypeTv.setCompoundDrawables(drawable, null, null, null);
        mRoomTypePrivateTv.setTextColor(ServiceLocator.getApplication().getResources().getColor(R.color.color_white_trans_40));
        mRoomTypePasswordTv.setTextColor(ServiceLocator.getApplication().getResources().getColor(R.color.color_white_trans_90));
        mRoomTypePublicTv.setTextColor(ServiceLocator.getApplication().getResources().getColor(R.color.color_white_trans_40));
        mRoomTypeTicketTv.setTextColor(ServiceLocator.getApplication().getResources().getColor(R.color.color_white_trans_40));
        if (mLiveView != null) {
            mLiveView.setBeginButtonText(ServiceLocator.getApplication().getResources().getString(R.string.begin_token_live));
        }
    }

    @Override
    public void onCancel() {
        // Only drops the fragment reference. mRoomType and mLivePassword keep their previous
        // values.
        if (mTokenFragment != null) {
            mTokenFragment = null;
        }
    }

    /**
     * 开视频门票直播
     */
    void openTicketSettingFragment(BaseActivity activity) {
        MyLog.v(TAG, "open TicketSetting fragment");
        // The fragment gets an empty bundle and slide-from-bottom animations in all four slots.
        // This view is handed to the fragment through addPresenter so the selection returns
        // through onTicketSelected.
        Bundle bd = new Bundle();
        int[] anim = new int[]{R.anim.slide_bottom_in, R.anim.slide_bottom_out, R.anim.slide_bottom_in, R.anim.slide_bottom_out};
        SelectTicketFragment fragment = FragmentUtils.addFragmentWithAnimations(activity, R.id.main_act_container, SelectTicketFragment.class, bd, true, true, anim, true);
        if (fragment != null) {
            fragment.addPresenter(this);
        }
    }

    /**
     * 门票选择优惠券返回调用
     */
    @Override
    public void onTicketSelected(int price, int ticketPrice, boolean autoValid) {
        // The first argument is stored as mTicketId and the second as mTicketPrice, then the room
        // type becomes 3.
        mTicketId = price;
        mTicketPrice = ticketPrice;
        mTicketFlag = autoValid;
        mRoomType = 3;

        mRoomTypePrivateTv.setTextColor(ServiceLocator.getApplication().getResources().getColor(R.color.color_white_trans_40));
        mRoomTypePasswordTv.setTextColor(ServiceLocator.getApplication().getResources().getColor(R.color.color_white_trans_40));
        mRoomTypePublicTv.setTextColor(ServiceLocator.getApplication().getResources().getColor(R.color.color_white_trans_40));
        mRoomTypeTicketTv.setTextColor(ServiceLocator.getApplication().getResources().getColor(R.color.color_white_trans_90));

        if (mLiveView != null) {
            mLiveView.setBeginButtonText(ServiceLocator.getApplication().getResources().getString(R.string.begin_ticket_live));
        }
    }


    /**
     * 初始化底部面板
     */
    public void initBottomPanel(ViewGroup bottomLayout, BottomLiveData callback) {
        // Does nothing when either argument is null, so mPanel stays null. The panel's state
        // changes go to a PanelStateListener that holds this view.
        if (bottomLayout != null && callback != null) {
            mPanel = new GameSettingPanel(bottomLayout, new PanelParams(null, callback), 7, 6, false);
            mPanel.setListener(new PanelStateListener(this));
        }
    }


    /**
     * 房间管理
     */
    public void openRoomAdminFragment(BaseActivity activity) {
        // Opens the admin page only, with an empty room id, a default MessageRule and the current
        // user as anchor. The private flag is true only when mRoomType is 1.
        Bundle bd = new Bundle();
        bd.putString("INTENT_LIVE_ROOM_ID", "");
        bd.putSerializable("key_room_send_msg_config", new MessageRule());
        bd.putLong("key_room_anchor_id", MyUserInfoManager.getInstance().getUid());
        bd.putBoolean("key_room_is_private_live", mRoomType == 1);
        bd.putBoolean("key_only_show_admin_manager_page", true);
        FragmentUtils.addFragmentWithRightAnim(activity, R.id.main_act_container, RoomAdminFragment.class, bd, true, true, true);
    }

    /**
     * 设置画质的面板
     */
    private void showDefinitionDialog(Context context) {
        // Returns without showing anything when there is no context. The selected item is handled
        // by DefinitionDialogListener.
        if (context == null) {
            return;
        }
        CommonAlertDialog.Builder builder = new CommonAlertDialog.Builder(context);
        builder.setItems(mDefinitionNames, new DefinitionDialogListener(this));
        builder.create().show();
    }

    private void showRoomTypeDialog(Context context) {
        if (context == null) {
            return;
        }
        CommonAlertDialog.Builder builder = new CommonAlertDialog.Builder(context);
        // The list holds only the two mRoomTypeNames entries. The selection is handled by
        // LiveTypeDialogListener.
        builder.setItems(mRoomTypeNames, new LiveTypeDialogListener(this));
        builder.create().show();
    }


    //位置参数
    public void setLocationOpen(boolean locationOpen) {
        // Only stores the flag; no text or colors change. The next location click in onClick uses
        // the stored value.
        mLocationOpen = locationOpen;
    }

    public String getCurrentCity() {
        // Returns whatever the location label shows, which can be the loading or unknown text
        // rather than a city.
        return mLocationTv.getText().toString();
    }

}

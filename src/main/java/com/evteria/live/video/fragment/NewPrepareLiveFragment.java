/*
 * Runs the setup screen shown before a broadcast starts: the user picks camera or screen capture
 * as the source, fills in title, location, definition and sharing, and the chosen settings go back
 * to the host through resultCallback. Clicks set sourceType, which decides which middle view gives
 * the title, share options and activity results. onLiveStart either starts at once or, when
 * sharing is selected, first gets a room id on a handler thread; onResult passes it to
 * onRoomStatus, and a share dialog follows. Screen capture needs usage access and a media
 * projection first, and goes on in startGameLive when MediaProjectionResultEvent arrives. bindView
 * registers with EventBus and onDestroyView unregisters.
 */
package com.evteria.live.video.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.projection.MediaProjectionManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.common.base.BaseActivity;
import com.common.log.Logger;
import com.common.permission.PermissionUtils;
import com.common.utils.KeyboardEvent;
import com.common.utils.PreferenceUtils;
import com.common.utils.ServiceLocator;
import com.common.view.dialog.CommonAlertDialog;
import com.mi.live.data.account.MyUserInfoManager;
import com.mi.live.data.room.model.RoomBaseDataModel;
import com.mi.live.engine.streamer.StreamEngine;
import com.mi.live.presentation.view.LiveView;
import com.mi.milink.sdk.base.CustomHandlerThread;
import com.evteria.live.activity.ConventionActivity;
import com.evteria.live.base.BaseAppActivity;
import com.evteria.live.common.keyboard.KeyboardUtils;
import com.evteria.live.common.stat.StatisticsManager;
import com.evteria.live.dialog.CenterAlertDialog;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.eventbus.EventPoster;
import com.evteria.live.fragment.MyRxFragment;
import com.evteria.live.listener.ResultCallback;
import com.evteria.live.main.R;
import com.evteria.live.presenter.AnchorConfigPresenter;
import com.evteria.live.statistics.StatisticsManager2;
import com.evteria.live.statistics.event.params.TrackParams;
import com.evteria.live.task.LiveTasks;
import com.evteria.live.task.TaskCallback;
import com.evteria.live.utils.AppCommonUtils;
import com.evteria.live.utils.AppVersionUtils;
import com.evteria.live.utils.FragmentUtils;
import com.evteria.live.utils.span.LinkSpanUtils;
import com.evteria.live.video.LiveActivity;
import com.evteria.live.video.view.bottom.BottomPanelListeners.BottomLiveData;
import com.evteria.live.video.view.bottom.model.PanelItem;
import com.evteria.live.view.LivePrepareDefinationView;
import com.evteria.live.view.LivePrepareTypeView;
import com.evteria.live.view.preparelive.PrepareGameMiddlePartView;
import com.evteria.live.view.preparelive.PrepareLiveBottomView;
import com.evteria.live.view.preparelive.PrepareLiveMiddlePartView;
import com.xiaomi.businesslib.statistic.TrackController;

import java.lang.ref.WeakReference;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NewPrepareLiveFragment extends MyRxFragment implements View.OnClickListener,LiveView , com.evteria.live.task.TaskCallback{
    private ImageView camera;
    private TextView txtLocation;
    private LivePrepareTypeView liveTypeView;
    private LivePrepareDefinationView tvDefinition;
    private ImageView close;
    private TextView cameraTitle;
    private TextView screencapTitle;
    private RelativeLayout magicArea;
    TextView conventionText;
    private AnchorConfigPresenter presenter;
    private PrepareLiveMiddlePartView cameraMiddleView;
    /**
     * 0 means camera and 1 means screen capture; it picks the middle view used by startLive,
     * onActivityResult, isShareEnabled and sendLiveInfo. The close and back paths also test for 2
     * before stopping AirPlay.
     */
    private int sourceType = 0;
    private PrepareGameMiddlePartView screencapMiddleView;
    public StreamEngine liveEngine;
    /**
     * Counts room-id failures: the first failure sets it and retries, and a second failure falls
     * through to startLive without a room id.
     */
    private boolean hasStarted = false;
    public BottomLiveData bottomListener;
    private PanelItem liveInfo;
    /**
     * Set to true once sendLiveInfo has handed share data to a middle view.
     */
    private boolean hasShared = false;
    /**
     * Resolved from application resources when the field is created, in the order low, normal,
     * high.
     */
    private String[] definitionNames = {ServiceLocator.getApplication().getResources().getString(R.string.definition_low),
            ServiceLocator.getApplication().getResources().getString(R.string.definition_normal),
            ServiceLocator.getApplication().getResources().getString(R.string.definition_high)};
    private PrepareLiveBottomView bottomView;
    private RelativeLayout contentArea;
    /**
     * True while txtLocation shows a real place. setLocation recomputes it by comparing the text
     * with the location_unknown_new string.
     */
    private boolean isLocationSet = true;
    /**
     * Stops a second screen-capture intent from launching before MediaProjectionResultEvent clears
     * it.
     */
    private boolean isProjectionRequested = false;

    private String roomId;
    private String roomCode;
    /**
     * Background thread that runs the room-code task. The result comes back through onResult.
     */
    private CustomHandlerThread handlerThread = new PrepareLiveMessageThread(this, "LiveActivity");
    /**
     * Source for which a room id was last requested. -1 means none yet, so the first share-enabled
     * start always requests one.
     */
    private int lastSourceType=-1;

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container) {

        return inflater.inflate(R.layout.new_prepare_live_layout, container, false);
    }

    /**
     * Asks the host to check location as soon as it exists. The cast assumes the host is a
     * LiveActivity.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ((LiveActivity) getActivity()).checkLocation();
    }

    /**
     * Looks up the views, pushes the content area 20 px below the status bar (a 60 px bar gives a
     * topMargin of 80), registers with EventBus and builds the clickable convention text.
     */
    @Override
    protected void bindView() {
        contentArea = (RelativeLayout) findViewById(R.id.content_area);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) contentArea.getLayoutParams();
        layoutParams.topMargin = ServiceLocator.getDisplayInfo().getStatusBarHeight() + 20;
        contentArea.setLayoutParams(layoutParams);
        camera = (ImageView) findViewById(R.id.camera);
        camera.setOnClickListener(this);
        txtLocation = (TextView) findViewById(R.id.txtlocation);
        txtLocation.setOnClickListener(this);
        liveTypeView = (LivePrepareTypeView) findViewById(R.id.live_type_view);
        tvDefinition = (LivePrepareDefinationView) findViewById(R.id.tv_definition);
        close = (ImageView) findViewById(R.id.close);
        close.setOnClickListener(this);
        cameraTitle = (TextView) findViewById(R.id.camera_title);
        cameraTitle.setOnClickListener(this);
        screencapTitle = (TextView) findViewById(R.id.screencap_title);
        screencapTitle.setOnClickListener(this);
        cameraMiddleView = (PrepareLiveMiddlePartView) findViewById(R.id.liveMiddleView);
        bottomView = (PrepareLiveBottomView) findViewById(R.id.bottom_container);
        magicArea = (RelativeLayout) findViewById(R.id.magic_area);
        magicArea.setOnClickListener(this);
        conventionText = (TextView) findViewById(R.id.live_convention);
        conventionText.setOnClickListener(this);
        EventBus.getDefault().register(this);
        presenter = new AnchorConfigPresenter();
        addPresenter(presenter);
        String conventionContent = ServiceLocator.getApplication().getString(R.string.live_prepare_convention_content);
        String agreement = ServiceLocator.getApplication().getString(R.string.live_prepare_supplement_agreement);
        SpannableStringBuilder sb = new SpannableStringBuilder(getResources().getString(R.string.live_prepare_convention));

        sb.append(conventionContent);
        // The link range is found with indexOf after appending, so it starts at the first place
        // the content text occurs in the combined string.
        int conventionStart = sb.toString().indexOf(conventionContent);
        sb.setSpan(new LinkSpanUtils.ClickListenerSpan(v -> {
            Intent intent = new Intent(getBaseActivity(), ConventionActivity.class);
            intent.putExtra("extra_url", AppCommonUtils.formatWithCountryFlag(false, "https://app.example/lang/%s/privacy/zhubo/zhuboxieyi.html"));
            // Request code 101 comes back through onActivityResult, which forwards it to the
            // current source's middle view.
            startActivityForResult(intent, 101);
        }, ServiceLocator.getApplication().getResources().getColor(R.color.color_ff2966)), conventionStart, conventionStart + conventionContent.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The subscriber appends the supplement agreement link and puts the text on conventionText
        presenter.fetchAnchorConfig().subscribe(new AnchorConfigObserver(this, sb, agreement));
        bindViewListeners();
    }
    /**
     * Connects the child views back to this fragment. The camera title starts selected to match
     * the initial sourceType of 0.
     */
    private void bindViewListeners() {
        liveTypeView.setIView(this);
        cameraMiddleView.setINewPrepareLiveView(this);
        // bottomListener is passed here as it stands when bindView runs. newInstance assigns it
        // only after FragmentUtils has added the fragment.
        bottomView.bind(this,bottomListener,cameraMiddleView);
        cameraTitle.setSelected(true);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onClick(View v) {
        // Each branch is chosen by the id of the clicked view.
        int i = v.getId();
        if (i == R.id.camera) {
            // The camera icon only records a statistic and posts a count event; it does not switch
            // cameras here.
            StatisticsManager2.getInstance().recordCount("ml_app", "key_pre_live_camera", 1L);
            EventPoster.postCountEvent(1);

        } else if (i == R.id.txtlocation) {
            // Toggles between the unknown text and a loading text. Both paths call checkLocation,
            // whose answer arrives later as a PrepareEvent that calls setLocation.
            if (isLocationSet) {
                setLocationUnknown();
            } else {
                setLocationLoading();
            }

        } else if (i == R.id.close) {
            // With source 2 and AirPlay running, a stop event is posted before the activity
            // closes.
            if (sourceType == 2) {
                if (bottomView.isAirPlayStarted()) {
                    EventBus.getDefault().post(new EventClass.StopAirPlayEvent());
                }
            }
            getActivity().finish();

        } else if (i == R.id.magic_area) {
            // Collapses any open bottom panel and shows the content area again, which
            // hideContentArea may have hidden.
            bottomView.handleBackPressed();
            contentArea.setVisibility(View.VISIBLE);

        } else if (i == R.id.camera_title) {
            // Camera mode shows the camera-only controls (camera icon, live type) and hides the
            // screen-capture middle view if it has been built.
            sourceType = 0;
            camera.setVisibility(View.VISIBLE);
            liveTypeView.setVisibility(View.VISIBLE);
            txtLocation.setVisibility(View.VISIBLE);
            tvDefinition.setVisibility(View.VISIBLE);
            cameraTitle.setSelected(true);
            screencapTitle.setSelected(false);
            bottomView.setSource(0);
            cameraMiddleView.setVisibility(View.VISIBLE);
            if(screencapMiddleView != null) {
                screencapMiddleView.setVisibility(View.GONE);

            }
            cameraMiddleView.getInputEditTitleFocus();
            EventBus.getDefault().post(new EventClass.LiveSourceChangeEvent(0));
            KeyboardUtils.hideKeyboard(getActivity());

        } else if (i == R.id.screencap_title) {
            sourceType = 1;
            // The screen-capture middle view is built on the first switch only and placed in
            // contentArea above the bottom container. Later switches reuse it.
            if (screencapMiddleView == null) {
                screencapMiddleView = new PrepareGameMiddlePartView(getContext());
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,RelativeLayout.LayoutParams.MATCH_PARENT);
                params.addRule(RelativeLayout.ABOVE, R.id.bottom_container);
                params.topMargin = (int) getResources().getDimension(R.dimen.view_dimen_200);
                screencapMiddleView.setLayoutParams(params);
                contentArea.addView(screencapMiddleView);
                screencapMiddleView.bindLiveView(this, bottomListener);
            }
            // Screen capture hides the camera icon and the live-type picker but keeps definition
            // and location visible.
            camera.setVisibility(View.GONE);
            liveTypeView.setVisibility(View.GONE);
            tvDefinition.setVisibility(View.VISIBLE);
            txtLocation.setVisibility(View.VISIBLE);
            cameraTitle.setSelected(false);
            screencapTitle.setSelected(true);
            bottomView.setSource(1);
            cameraMiddleView.setVisibility(View.GONE);
            screencapMiddleView.setVisibility(View.VISIBLE);
            screencapMiddleView.getInputEditTitleFocus();
            EventBus.getDefault().post(new EventClass.LiveSourceChangeEvent(1));
            screencapMiddleView.postLiveTypeEvent();
            KeyboardUtils.hideKeyboard(getActivity());
        }
    }

    /**
     * Leaves isLocationSet as it is; it changes only when setLocation gets the answer.
     */
    private void setLocationLoading() {
        txtLocation.setText(ServiceLocator.getApplication().getResources().getString(R.string.location_loading));
        ((LiveActivity) getActivity()).checkLocation();
    }

    /**
     * Marks the location unset at once, then asks the activity to check again.
     */
    private void setLocationUnknown() {
        txtLocation.setText(ServiceLocator.getApplication().getResources().getString(R.string.location_unknown_new));
        isLocationSet = false;
        ((LiveActivity)getActivity()).checkLocation();
    }

    /**
     * isLocationSet becomes false only when the text equals the unknown-location string, so any
     * other city text counts as set.
     */
    public void setLocation(String location) {
        txtLocation.setText(location);
        if (location.equals(ServiceLocator.getApplication().getString(R.string.location_unknown_new))) {
            isLocationSet = false;
        } else {
            isLocationSet = true;
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result first goes to the middle view of the current source, so sourceType must
        // still match the screen that launched the request.
        Logger.logVerboseTagged(TAG, "onActivityResult requestCode : " + requestCode);
        // Request code 765 also posts share event 3 before the forwarding.
        if(requestCode == 765) {
            EventPoster.postShareEvent(3);
        }
        switch (sourceType) {
            case 0:
                if (cameraMiddleView != null) {
                    cameraMiddleView.handleActivityResult(requestCode,resultCode,data);
                }
                break;
            case 1:
                if (screencapMiddleView != null) {
                    screencapMiddleView.handleActivityResult(requestCode, resultCode, data);
                }
                break;
            default:
                Logger.logVerboseTagged(TAG, "live type choose error");
                break;
        }

        // After forwarding, a fixed set of request codes also triggers startLive.
        if (requestCode == 64207 || requestCode == 201 || requestCode == 2001
                || requestCode == 3001 || requestCode == 10103)
            startLive();
    }



    @Override
    public BaseActivity getBaseActivity() {
        // Returns null while detached or finishing, and callers such as the overlay dialog builder
        // receive that null as it is.
        if (getActivity() == null || getActivity().isFinishing()) {
            return null;
        }
        return (BaseActivity) getActivity();
    }

    @Override
    public MyRxFragment getFragment() {
        if (getActivity() == null || getActivity().isFinishing()) {
            return null;
        }
        return this;
    }

    @Override
    public ViewGroup getMagicArea() {
        return magicArea;
    }

    @Override
    public void hideContentArea() {
        contentArea.setVisibility(View.GONE);
    }

    @Override
    public String getLiveTitle() {
        // The title is read from the middle views in startLiveWithType and startGameLive, not from
        // here.
        return "";
    }

    @Override
    public void setBeginButtonText(String line1) {
        bottomView.setBeginButtonText(line1);
    }

    @Override
    public int getSourceType() {
        return sourceType;
    }

    @Override
    public int getDefaultType() {
        return 0;
    }

    @Override
    public void onTypeSelected(int type) {}

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(KeyboardEvent event) {
        if (event.payload != null) {
            Logger.logDebugTagged(TAG, "KeyBoardEvent eventObj:" + event.payload);
        }

        // Type 0 passes true and type 1 passes false to both middle views' title colour; any other
        // type is ignored.
        switch (event.eventType) {
            case 0:
                cameraMiddleView.applyTitleTextColor(true);
                if (screencapMiddleView != null)
                    screencapMiddleView.applyTitleTextColor(true);
                break;
            case 1:
                cameraMiddleView.applyTitleTextColor(false);
                if (screencapMiddleView != null)
                    screencapMiddleView.applyTitleTextColor(false);
                break;
            default:
                break;
        }
    }


    /**
     * Adds the fragment to main_act_container with forced portrait through FragmentUtils, then
     * sets the callback, engine and bottom listener on the returned instance.
     */
    public static NewPrepareLiveFragment newInstance(BaseAppActivity activity, int requestCode, ResultCallback resultCallback, StreamEngine liveEngine, BottomLiveData bottomLiveData) {
        Bundle args = new Bundle();
        args.putString("extra_screen_orientation", "forcePortrait");
        NewPrepareLiveFragment fragment = FragmentUtils.addFragment((FragmentActivity) activity, R.id.main_act_container, NewPrepareLiveFragment.class, args, false, false, true);
        if (resultCallback != null) {
            fragment.setResultCallback(requestCode, resultCallback);
        }
        fragment.liveEngine = liveEngine;
        fragment.bottomListener = bottomLiveData;
        Logger.logInfo("testData1" + bottomLiveData);
        return fragment;
    }

    @Override
    public void onStop() {
        super.onStop();
        // Clears the camera view's share tip when the screen is no longer visible.
        cameraMiddleView.dismissShareTip();
    }

    @Override
    public void onLiveStart() {

        // Example: sharing is selected and lastSourceType is -1, so a room id is requested.
        // Pressing start again on the same source only reshows the share dialog, and switching to
        // source 1 requests a new id.
        if (isShareEnabled()) {
            if(lastSourceType!=getSourceType()){
                requestRoomId();
            }else{
                showShareDialog();
            }
        } else {
            startLive();
        }
    }

    /**
     * The bottom panel is destroyed first, then the current source's middle view is released. In
     * case 1 screencapMiddleView exists, because only the screen-capture click sets sourceType to
     * 1 and it builds that view.
     */
    final void startLive() {
        bottomView.destroyPanel();
        switch (sourceType) {
            case 0:
                Logger.logInfo(TAG + "camera onClick");
                cameraMiddleView.release();
                startLiveWithType(liveTypeView.getLiveType());
                break;
            case 1:
                Logger.logInfo(TAG + "screencap onClick");
                screencapMiddleView.release();
                requestScreenCapture();
                break;
            default:
                break;

        }
    }

    private void startLiveWithType(int liveType) {
        // A title of only spaces trims to empty, so a toast is shown and the method returns
        // without removing the fragment.
        if (TextUtils.isEmpty(cameraMiddleView.getTitle().trim())) {//文本为空
            ServiceLocator.getToastUtil().showToast(R.string.live_title_is_empty);
            return;
        }

        // The chosen tag is saved to preferences as JSON and counted in statistics before the
        // result is built.
        if(cameraMiddleView.getRoomTag() != null) {
            PreferenceUtils.putString("pref_key_live_normal_tag" ,  cameraMiddleView.getRoomTag().toJsonString());
            StatisticsManager.getInstance().recordEvent("ml_app", "key", String.format("zhibo_live-start-quanzi-%d-%s", cameraMiddleView.getRoomTag().getTagId(), cameraMiddleView.getRoomTag().getTagName()), "times", "1");
        }

        // The Bundle is built only when a callback exists, but the fragment is removed either way.
        if (resultCallback != null) {

            Bundle result = new Bundle();

            result.putInt("extra_live_type", liveType);
            result.putString("extra_live_title", cameraMiddleView.getTitle());
            result.putString("extra_live_cover_url", cameraMiddleView.getCoverUrl());
            result.putInt("extra_game_live_quality",tvDefinition.getDefinition());
            // The room id is added only if onRoomCreated stored one, so a start after two failed
            // requests carries no id.
            if (!TextUtils.isEmpty(roomId)) {
                result.putString("extra_room_id_key", roomId);
            }
            if(cameraMiddleView.getRoomTag() != null) {
                result.putSerializable("extra_live_tag_info", cameraMiddleView.getRoomTag());
            }
            result.putInt("extra_live_catergory", 0);
            // Types 0 to 3 each set extra_add_history. Type 2 adds the password, type 3 adds
            // ticket data, and any other type leaves the history flag out.
            switch (liveType) {
                case 0:
                    result.putBoolean("extra_add_history", true);
                    break;
                case 1:
                    result.putBoolean("extra_add_history", false);
                    break;
                case 2:
                    result.putBoolean("extra_add_history", true);
                    if (isShareEnabled()) {
                        StatisticsManager2.getInstance().recordCount("ml_app", "password_live_begin_share", 1L);
                    }
                    result.putString("extra_live_password", liveTypeView.getLivePassword());
                    break;
                case 3:
                    result.putBoolean("extra_add_history", true);
                    result.putInt("extra_live_ticket_id", liveTypeView.getTicketId());
                    result.putInt("extra_live_ticket_price", liveTypeView.getTicketPrice());
                    result.putBoolean("extra_live_glance_enable", liveTypeView.isTicketFlag());
                    break;
            }

            resultCallback.onResult(requestCode, Activity.RESULT_OK, result);
        }
        removeFragment();
    }

    private void  requestScreenCapture() {

        // Checks run in order: activity present, then usage access, then API level 21, then
        // projection or overlay permission. Each failure stops with a prompt.
        if (getActivity() == null) {
            return;
        }


        if (!ServiceLocator.getIntentUtils().hasUsageAccess(getActivity())) {
            ServiceLocator.getToastUtil().showLongResourceToast(R.string.request_usage_access);
            ServiceLocator.getIntentUtils().requestUsageAccess(getActivity());
            return;
        }

        if (Build.VERSION.SDK_INT >= 21) {
            try {
                // The projection intent is launched from the activity with code 2000, and the
                // fragment goes on once MediaProjectionResultEvent arrives.
                if (!isProjectionRequested && PermissionUtils.checkSystemAlertWindow(getContext())) {
                    MediaProjectionManager mediaProjectionManager = (MediaProjectionManager) ServiceLocator.getApplication().getSystemService(Context.MEDIA_PROJECTION_SERVICE);
                    Intent captureIntent = mediaProjectionManager.createScreenCaptureIntent();
                    getActivity().startActivityForResult(captureIntent, 2000);
                    isProjectionRequested = true;
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
                        AppVersionUtils.getTargetSdkVersion() >= 23 && !Settings.canDrawOverlays(getActivity())) {
                    showOverlayPermissionDialog();
                } else {
                    PermissionUtils.requestPermissionDialog(getActivity(), PermissionUtils.PermissionType.SYSTEM_ALERT_WINDOW, null);
                }

            } catch (Exception e) {
                // Any exception in the permission or projection calls is logged, and nothing
                // starts.
                Logger.logMiLiveThrowable(e);
            }
        } else {
            ServiceLocator.getToastUtil().showToast(R.string.third_party_system_version_error);
        }
    }

    private void showOverlayPermissionDialog() {
        CommonAlertDialog.Builder builder = new CommonAlertDialog.Builder(getBaseActivity());
        builder.setMessage(R.string.ask_overlay_per_tip);
        builder.setPositiveButton(R.string.permission_set, new OverlayPermissionClickListener(this));
        builder.setNegativeButton(R.string.cancel, new DismissClickListener(this));
        // Dismiss on click is turned off, so the button listeners decide when the dialog closes.
        builder.setDismissOnClick(false).show2();
    }


    /**
     * Sends the screen-capture setup back as category 1 with live type 6 and an empty cover. The
     * tag is still read from the camera middle view.
     */
    private void startGameLive() {

        if (resultCallback != null) {
            Bundle args = new Bundle();
            args.putString("extra_live_title", screencapMiddleView.getTitle());
            args.putString("extra_live_cover_url", "");
            if(cameraMiddleView.getRoomTag() != null) {
                args.putSerializable("extra_live_tag_info", cameraMiddleView.getRoomTag());
            }
            args.putInt("extra_live_catergory", 1);
            args.putInt("extra_game_live_quality",tvDefinition.getDefinition());

            args.putInt("extra_live_type", 6);
            if (!TextUtils.isEmpty(roomId)) {
                args.putString("extra_room_id_key", roomId);
            }
            resultCallback.onResult(requestCode, Activity.RESULT_OK, args);
        }
        removeFragment();
    }


    private void requestRoomId() {

        // The source is recorded before posting, so onLiveStart can tell on a repeat start whether
        // the current room id still fits.
        lastSourceType= getSourceType();
        // The task gets only a weak reference to this fragment as its callback.
        handlerThread.post(LiveTasks.createCodeTask(new WeakReference<TaskCallback>(this), getSourceType()));

    }

    @Override
    public void onResult(String action, int taskState, Object... data) {
        // Only the room-id action is handled; other actions are ignored.
        switch (action) {
            case "zhibo.live.getroomid":
                onRoomStatus(taskState, data);
                break;
        }
    }

    private void trackStartLive(String roomId) {
        // The room and live types are taken from the camera live-type picker whatever the source.
        int liveType = liveTypeView.getLiveType();
        TrackParams params = new TrackParams()
                .putString("anchor_id", "" + MyUserInfoManager.getInstance().getUid())
                .putString("room_id", roomId)
                .putString("room_type", RoomBaseDataModel.getRoomTypeForTrack(liveType))
                .putString("live_type", RoomBaseDataModel.getLiveTypeForTrack(liveType));
        TrackController.INSTANCE.trackCustom("StartLive", params);
    }

    /**
     * Stores the room id and code for sendLiveInfo and the result Bundle, builds the panel item
     * from the current user's uid, then shows the share dialog and tracks the start.
     */
    private void onRoomCreated(String roomId, String code) {

        this.roomId = roomId;
        roomCode = code;
        liveInfo = new PanelItem(String.valueOf(MyUserInfoManager.getInstance().getUid()),
                String.valueOf(MyUserInfoManager.getInstance().getUid()), 1, 1, 1, this.roomId);
        showShareDialog();
        trackStartLive(roomId);

    }

    private void showShareDialog() {

        // Returns without a dialog when the fragment has no context.
        if(getContext() == null){
            return;
        }

        CenterAlertDialog dialog = new CenterAlertDialog(getContext());
        String siteName = getSelectedShareName();
        String message = getContext().getString(R.string.prepare_share_hint, siteName);
        dialog.setMessage(message);
        // The confirm and cancel listeners each get this fragment and the dialog.
        dialog.setConfirmButton(getContext().getString(R.string.watch_share_btn), new PrepareLiveDialogConfirmListener(this, dialog));
        dialog.setCancelButton(getContext().getString(R.string.cancel), new PrepareLiveDialogCancelListener(this, dialog));
        dialog.show();
    }

    final void sendLiveInfo() {
        // Share data goes only to the middle view of the current source. If that view is missing
        // nothing is sent and hasShared stays as it was.
        if (getSourceType() == 0 && cameraMiddleView != null) {//拍摄时，分享
            cameraMiddleView.startShare(roomCode, liveInfo,roomId,liveTypeView.getLiveType());
            hasShared = true;
        } else if (getSourceType() == 1 && screencapMiddleView != null) {//截图时，分享
            screencapMiddleView.startShare(roomCode, liveInfo,roomId,liveTypeView.getLiveType());
            hasShared = true;
        }
    }


    /**
     * Camera mode asks whether any share target is selected, and screen-capture mode asks whether
     * sharing is checked. With no matching view the answer is false.
     */
    private boolean isShareEnabled() {
        if (getSourceType() == 0 && cameraMiddleView != null) {
            return cameraMiddleView.hasAnyShareSelected();
        } else if (getSourceType() == 1 && screencapMiddleView != null) {
            return screencapMiddleView.isShareChecked();
        }
        return false;
    }

    private String getSelectedShareName() {
        if (getSourceType() == 0 && cameraMiddleView != null) {
            return cameraMiddleView.getSelectedName();
        } else if (getSourceType() == 1 && screencapMiddleView != null) {
            return screencapMiddleView.getSelectedName();
        }
        return "";
    }

    private void onRoomStatus(int taskState, Object[] data) {
        // A taskState of 0 means success, with data[0] as the room id and data[1] as the code. Any
        // other state is treated as a failure.
        if (taskState != 0) {
            if (hasStarted) {
                startLive();
            } else {
                hasStarted = true;
                requestRoomId();
            }
        } else {
            onRoomCreated((String) data[0], (String) data[1]);
            // On success the room id and the whole data array are also posted as an ArgsEvent.
            EventBus.getDefault().post(new EventClass.ArgsEvent((String) data[0], data));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventClass.LiveReadyEvent event) {
        // Any non-null ready event starts the broadcast.
        if (event != null) {
            if (event.getValue() != 1)
               startLive();
            else
            {
                startLive();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventClass.MediaProjectionResultEvent event) {
        // The flag is cleared before the checks, so a later start can request projection again
        // even after a refusal.
        isProjectionRequested = false;
        if (event != null) {
            if (event.flag) {
                Logger.logWarnTagged(TAG, "MediaProjectionResultEvent");
                startGameLive();
            }
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventClass.AirPlayStartEvent event) {
        // Once AirPlay starts, both source titles are hidden so the source cannot be switched.
        if (event != null) {
            bottomView.setAirPalyStart(true);
            cameraTitle.setVisibility(View.GONE);
            screencapTitle.setVisibility(View.GONE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(final BasePrepareLiveFragment.PrepareEvent event) {
        if (getActivity() == null || isDetached()) {
            return;
        }
        // The activity's city is used only when the event asks for a refresh and the city is
        // non-empty. Otherwise the unknown-location text is shown.
        setLocation((event.isRefresh && !TextUtils.isEmpty(((LiveActivity) getActivity()).getCity()))
                ? ((LiveActivity) getActivity()).getCity() : getString(R.string.location_unknown_new));
    }

    protected void removeFragment() {
        FragmentUtils.removeFragment(this);
    }

    @Override
    public boolean onBackPressed() {
        // The bottom panel gets the back press first. If it handles it, the content area is shown
        // again and the activity stays open.
        boolean consumeEventFlag = bottomView.handleBackPressed();// 这里处理BACK键事件
        if (consumeEventFlag) {
            contentArea.setVisibility(View.VISIBLE);
            return true;
        }

        if (sourceType == 2) {
            if (bottomView.isAirPlayStarted()) {
                EventBus.getDefault().post(new EventClass.StopAirPlayEvent());
            }
        }
        getActivity().finish();
        // Always reports the back press as handled, after finishing the activity.
        return true;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases child views and saves the chosen definition. The screen-capture view is touched
        // only if it was built.
        if (screencapMiddleView != null) {
            screencapMiddleView.refreshShare();
        }
        cameraMiddleView.releaseShareView();
        bottomView.hideBeautyPanel();
        liveTypeView.detachPresenter();
        tvDefinition.saveDefinition();
        // Unregisters only if registered, matching the registration in bindView.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}

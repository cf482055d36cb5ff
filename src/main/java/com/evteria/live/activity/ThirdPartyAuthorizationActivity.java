/*
 * An Android screen where the signed-in user approves a request from another app to start a live
 * broadcast, end one, or read the user's profile, chosen by the "is_for_what" extra. Intent
 * extras, or deep-link query parameters passed through the static launch helpers, are parsed into
 * fields, and the screen shows the requesting app and the current user. For starting, the button
 * runs a permission check with the server, location is requested, and tasks posted to a worker
 * thread create the room and fetch stream addresses, which the result handlers chain together.
 * Success and user cancellation are sent back to the caller as broadcasts aimed at its package,
 * and every finish posts FinishEvent.
 */
package com.evteria.live.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.media.projection.MediaProjectionManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.common.log.MyLog;
import com.common.utils.ServiceLocator;
import com.common.view.dialog.DialogUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.mi.live.data.account.AccountManager2;
import com.mi.live.data.account.MyUserInfoManager;
import com.mi.live.data.event.ClearEvent;
import com.mi.live.data.event.EventPoster;
import com.mi.live.data.location.LocationData;
import com.mi.live.data.milink.PacketSender;
import com.mi.live.data.settings.LiveSettings;
import com.mi.live.openlivesdk.data.LiveUserInfo;
import com.mi.milink.sdk.aidl.PacketData;
import com.mi.milink.sdk.base.CustomHandlerThread;
import com.trello.rxlifecycle3.android.ActivityEvent;
import com.evteria.live.account.thirdparty.ThirdPartyAccessPresenter;
import com.evteria.live.base.BaseAppActivity;
import com.evteria.live.main.LiveMainActivity;
import com.evteria.live.main.R;
import com.evteria.live.proto.Account.AppInfo;
import com.evteria.live.proto.LiveCommon.UpStreamUrl;
import com.evteria.live.proto.OtherAppRequestAuth.AuthReq;
import com.evteria.live.proto.OtherAppRequestAuth.AuthRsp;
import com.evteria.live.task.LiveTasks;
import com.evteria.live.task.TaskCallback;
import com.evteria.live.utils.AvatarLoader;
import com.evteria.live.utils.LocationHelper;
import com.evteria.live.utils.PackageInfoHelper;
import com.evteria.live.video.LiveActivity;
import com.evteria.live.view.LoadingDialog;
import com.evteria.live.view.SymmetryTitleBar;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ThirdPartyAuthorizationActivity extends BaseAppActivity implements View.OnClickListener {
    static final String TAG = ThirdPartyAuthorizationActivity.class.getSimpleName();

    private SymmetryTitleBar titleBar;
    private TextView authorizationTitleTv;
    private TextView thirdPartyNameTv;
    private ImageView thirdPartyIconIv;
    private SimpleDraweeView userAvatarView;
    private TextView userNameTv;
    private TextView startLiveBtn;
    private TextView warningTipTv;
    /**
     * Created lazily by showLoading and reused. While it is showing, the title-bar back arrow does
     * nothing and back presses send no cancel broadcast.
     */
    LoadingDialog loadingDialog;
    /**
     * Only created on the pushSdk == 1 path of requestAuth, once per activity.
     * publishResultAndFinish reads its token and key only when it exists.
     */
    ThirdPartyAccessPresenter authPresenter;

    // intent传递过来的第三方app的appID
    private String appId;
    // intent传递过来的第三方app的appKey
    private String appKey;
    // intent传递过来的第三方app的包名
    private String packageName;

    /**
     * Optional package that replies are broadcast to. When it is empty, packageName is used
     * instead.
     */
    private String intentName;

    /**
     * Passed into createEnterLiveWithInfoTask on the non-SDK path. Deep links that fail to parse
     * it leave it at 0.
     */
    private int screenPlayUi;
    /**
     * A value of 1 selects the screen-capture flow: token through the presenter, the
     * MediaProjection permission, the default app info task, and a reply built on the capture
     * intent. Any other value uses appKey-based auth, so appKey may be empty only when this is 1.
     */
    private int pushSdk;

    /**
     * 0 starts a live, 1 ends one, 2 asks for user info. A missing extra gives 0. It picks the
     * title, the button text and the cancel-broadcast action.
     */
    int isForWhat;

    // 开播成功后，创建的房间id
    String liveId;

    // 开播时候的位置点
    LocationData liveRoom;

    // 自定义的工作线程
    private CustomHandlerThread handlerThread = new ThirdPartyAuthHandlerThread(this, TAG);

    // 任务的回调
    TaskCallback taskCallback = new ThirdPartyAuthTaskListener(this);

    /**
     * Data returned by the screen-capture permission dialog. publishResultAndFinish later reuses
     * this intent as the reply broadcast, so the caller receives it together with the added
     * extras.
     */
    private Intent screenCaptureIntent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is set before validation, and an invalid request finishes before any view is
        // bound.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_thrid_party_authorization);
        if (!parseIntent(getIntent())) {
            finish();
            return;
        }
        showEmpty();
        // Connecting early matters because createRoom and endLive stop with a toast when there is
        // no connection, and the auth request sends synchronously over it.
        if (!PacketSender.getInstance().isConnected()) {
            PacketSender.getInstance().connect();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // The activity can be reused, so the new extras overwrite every parsed field and the
        // screen is rebound. Unlike onCreate, no connection attempt is made here.
        super.onNewIntent(intent);
        if (!parseIntent(intent)) {
            finish();
            return;
        }
        showEmpty();
    }

    @Override
    public void destroy() {
        super.destroy();
        // The worker thread belongs to this activity and is torn down together with it.
        handlerThread.destroy();
    }

    private void showEmpty() {

        // Views are looked up on every call, so the same method serves both onCreate and
        // onNewIntent.
        titleBar = findViewById(R.id.title_bar);
        authorizationTitleTv = findViewById(R.id.authorization_title);
        thirdPartyNameTv = findViewById(R.id.thrid_party_name);
        thirdPartyIconIv = findViewById(R.id.thrid_party_icon);
        userNameTv = findViewById(R.id.user_name_tv);
        userAvatarView = findViewById(R.id.user_avatar);
        startLiveBtn = findViewById(R.id.start_live_btn);
        warningTipTv = findViewById(R.id.waring_tip);

        startLiveBtn.setOnClickListener(this);

        initTitleBar();
        updateUi();
    }

    private void initTitleBar() {
        titleBar.getLeftImageBtn().setImageResource(R.drawable.topbar_icon_all_back_bg);
        titleBar.setTitle(R.string.app_name);
        titleBar.getLeftImageBtn().setOnClickListener(this);
    }

    private void updateUi() {
        long uuid;
        // Prefers the account manager's id when it is positive. For example, getUuidAsLong() == 0
        // falls back to MyUserInfoManager's uid.
        if (AccountManager2.getInstance().getUuidAsLong() > 0L) {
            uuid = AccountManager2.getInstance().getUuidAsLong();
        } else {
            uuid = MyUserInfoManager.getInstance().getUid();
        }

        // Same fallback for the display name: an empty account user name uses the profile
        // nickname.
        String username = TextUtils.isEmpty(AccountManager2.getInstance().getUserName()) ?
                MyUserInfoManager.getInstance().getNickname() : AccountManager2.getInstance().getUserName();

        AvatarLoader.loadAvatar(userAvatarView, uuid,
                MyUserInfoManager.getInstance().getAvatarId(), true);
        userNameTv.setText(String.format(ServiceLocator.getApplication().getResources().getString(R.string.third_party_authorization_my_name), username, uuid));

        // Label and icon of the caller's package. If the lookup returns null, the name becomes a
        // single space and the icon view keeps its layout default.
        PackageInfoHelper.AppInfo2 info = PackageInfoHelper.getAppInfo(this, packageName);
        String name = info != null ? info.label : " ";
        Drawable icon = info != null && info.icon != null ? info.icon : null;

        thirdPartyNameTv.setText(name);

        // Start and end use the same title and differ only in button text. User-info mode hides
        // the warning tip and uses its own title. Any other value leaves title and button text as
        // laid out.
        if (isForWhat == 1) {
            authorizationTitleTv.setText(String.format(ServiceLocator.getApplication().getResources().getString(R.string.third_party_authorization_title),
                    name,
                    ServiceLocator.getApplication().getResources().getString(R.string.app_name)));

            startLiveBtn.setText(ServiceLocator.getApplication().getString(R.string.live_end));
        } else if (isForWhat == 0) {
            authorizationTitleTv.setText(String.format(ServiceLocator.getApplication().getResources().getString(R.string.third_party_authorization_title),
                    name,
                    ServiceLocator.getApplication().getResources().getString(R.string.app_name)));

            startLiveBtn.setText(ServiceLocator.getApplication().getString(R.string.live_start));
        } else if (isForWhat == 2) {
            warningTipTv.setVisibility(View.INVISIBLE);
            authorizationTitleTv.setText(String.format(ServiceLocator.getApplication().getResources().getString(R.string.third_party_authorization_title_for_userinfo),
                    name));

            startLiveBtn.setText(ServiceLocator.getApplication().getString(R.string.agree_for_user_info));
        }

        if (icon != null) {
            thirdPartyIconIv.setImageDrawable(icon);
        }
    }

    /**
     * Returns false for a null intent or missing identifiers, which makes callers finish. For
     * start requests it also begins location lookup right away, so liveRoom may already be set
     * when the button is pressed.
     */
    private boolean parseIntent(Intent intent) {
        if (intent == null) {
            return false;
        }

        appId = intent.getStringExtra("app_id");
        appKey = intent.getStringExtra("app_key");
        packageName = intent.getStringExtra("package_name");
        intentName = intent.getStringExtra("intent_name");
        isForWhat = intent.getIntExtra("is_for_what", 0);//开播 0,结束 1,用户信息 2
        screenPlayUi = intent.getIntExtra("screen_play_ui", 0);
        pushSdk = intent.getIntExtra("push_sdk", 0);

        // For example, pushSdk 1 with an empty appKey passes, while pushSdk 0 with an empty appKey
        // fails.
        if (TextUtils.isEmpty(appId) ||
                TextUtils.isEmpty(packageName) ||
                (TextUtils.isEmpty(appKey) && pushSdk != 1)) {
            return false;
        }

        if (isForWhat == 0) {
            loadAppInfo();
        }
        return true;
    }

    @Override
    public void onClick(View v) {
        final int viewId = v.getId();
        // The button always goes through requestAuth first, whatever isForWhat is.
        if (viewId == R.id.start_live_btn) {//开播 or 结束直播
            requestAuth();
        } else if (viewId == R.id.left_image_btn) {
            // A visible loading dialog makes the back arrow do nothing. Otherwise the caller is
            // told the user cancelled, and the screen closes.
            if (loadingDialog == null || !loadingDialog.isShowing()) {//加载框不存在或未显示时 用户主动关闭
                sendCancelBroadcast();

                finish();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // The default back handling runs first. The -4 cancel broadcast is then sent only when no
        // loading dialog is visible.
        super.onBackPressed();
        if (loadingDialog != null && loadingDialog.isShowing()) {
            return;
        }
        //如果在等待授权 返回 退出
        sendCancelBroadcast();

        finish();
    }

    /**
     * With pushSdk 1 this needs API 21 MediaProjection. It asks for capture permission with
     * request code 1000, and room creation continues in onActivityResult; older systems only get a
     * toast. Other modes create the room directly.
     */
    public void startCapture() {
        if (pushSdk == 1) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                MediaProjectionManager mediaProjectionManager = (MediaProjectionManager) getApplication().getSystemService(Context.MEDIA_PROJECTION_SERVICE);
                startActivityForResult(mediaProjectionManager.createScreenCaptureIntent(), 1000);
            } else {
                ServiceLocator.getToastUtil().showResourceToast(this, R.string.third_party_system_version_error);
            }
        } else {
            createRoom();
        }
    }

    private void createRoom() {
        // Refuses to start offline. If location has not arrived yet it is requested again before
        // the auth task is posted, so the task may run before liveRoom is set.
        if (!PacketSender.getInstance().isConnected()) {
            ServiceLocator.getToastUtil().showResourceToast(this, R.string.network_offline_warning);
            return;
        }
        if (liveRoom == null) {
            loadAppInfo();
        }
        showLoading(ServiceLocator.getApplication().getString(R.string.third_party_authorization_creating_room));
        // 在工作线程里执行任务，在回调中返回任务结果
        handlerThread.post(buildAuthTask(taskCallback));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Continues only when capture was granted with non-null data. A denial leaves the screen
        // open with nothing further happening.
        if (requestCode == 1000 && resultCode == RESULT_OK) {
            if (data != null) {
                screenCaptureIntent = data;
                createRoom();
            }
        }
    }

    /**
     * 1.开播，拉起授权，创建房间
     *
     * @return 创建房间的runnable
     */
    public Runnable buildAuthTask(TaskCallback callback) {
        // The callback is held through a WeakReference. The pushSdk 1 path builds the task without
        // the caller's appId and appKey.
        if (pushSdk == 1) {
            return LiveTasks.createDefaultAppInfoTask(new WeakReference<>(callback));
        }
        return LiveTasks.createAppInfoTask(
                new AppInfo.Builder()
                        .setAppId(appId)
                        .setAppKey(appKey).build(),
                new WeakReference<>(callback)
        );
    }

    /**
     * 2.定位
     */
    private void loadAppInfo() {
        // The location result is delivered to ThirdPartyAuthInfoCallback, which is given this
        // activity.
        LocationHelper.getInstance().requestLocation(new ThirdPartyAuthInfoCallback(this));
    }

    /**
     * 3.定位完成后，正式开始创建房间
     */
    public Runnable buildLiveTask(LocationData locationData, String videoURL, TaskCallback callback) {
        // handleLiveResult passes liveId as videoURL. Both variants pass the location twice and
        // the same 0x2 flag. Only the second variant carries the caller's app info and
        // screenPlayUi.
        if (pushSdk == 1) {
            return LiveTasks.createEnterLiveTask(
                    locationData,
                    0,
                    null,
                    true,
                    null,
                    null,
                    videoURL,
                    null,
                    6,
                    true,
                    new WeakReference<>(callback),
                    0x2,
                    locationData);
        }
        return LiveTasks.createEnterLiveWithInfoTask(
                locationData,
                0,
                null,
                true,
                null,
                null,
                videoURL,
                new AppInfo.Builder()
                        .setAppId(appId)
                        .setAppKey(appKey).build(),
                screenPlayUi,
                null,
                1,
                true,
                new WeakReference<>(callback),
                0x2,
                locationData);
    }

    /**
     * 处理开播任务的结果
     *
     * @param result 开播错误码
     */
    void handleLiveResult(int result, Object... params) {
        // The loading dialog is hidden for every result code, including success, where another
        // task is posted at once.
        hideLoading();
        switch (result) {
            case 0:
                // On success params[0] is the room id string. It is kept in liveId, used as the
                // next task's URL argument, and put into the pushSdk 1 reply.
                liveId = (String) params[0];
                handlerThread.post(buildLiveTask(liveRoom, liveId, taskCallback));
                break;
            case 5039:
                // For 5039 an optional Integer in params[0] is the required level. For example, 10
                // shows the message formatted with 10, while a missing or 0 value shows the
                // default message. Dismissal goes to ThirdPartyAuthFinishCallback.
                int levelLimit = 0;
                if (params != null && params.length > 0 && params[0] instanceof Integer) {
                    levelLimit = (int) params[0];
                }
                DialogUtils.createDialog(this, "",
                        levelLimit == 0 ? getString(R.string.begin_level_limit_default) : getString(R.string.begin_level_limit,levelLimit),
                        R.string.i_know,
                        0, new ThirdPartyAuthFinishCallback(this), null);
                break;
            // Codes 5028 through 5030 share the forbidden dialog, which receives the exact code.
            case 5028:
            case 5029:
            case 5030:
                LiveActivity.showForbiddenDialog(this, result);
                break;
            case 5031:
                ServiceLocator.getToastUtil().showResourceToast(ServiceLocator.getApplication(), R.string.third_party_appinfo_error);
                break;
            default:
                ServiceLocator.getToastUtil().showResourceToast(ServiceLocator.getApplication(), R.string.live_failure);
                break;
        }
    }

    /**
     * On success the stream list, UDP address and upstream address are read from positions 3, 4
     * and 5 of params. The prefs-saving runnable is posted to the worker after the broadcast and
     * finish.
     */
    void handleUserInfoResult(int result, Object... params) {
        hideLoading();
        switch (result) {
            case 0:
                if (params != null && params.length > 0) {
                    publishResultAndFinish((List<UpStreamUrl>) params[3], (String) params[4], (String) params[5]);
                    // 保存了一个key
                    handlerThread.post(new ThirdPartyAuthSavePrefsRunnable(this));
                }
                break;
            case 5028:
            case 5029:
            case 5030:
                LiveActivity.showForbiddenDialog(this, result);
                break;
            case 5031:
                ServiceLocator.getToastUtil().showResourceToast(ServiceLocator.getApplication(), R.string.third_party_appinfo_error);
                break;
            default:
                ServiceLocator.getToastUtil().showResourceToast(ServiceLocator.getApplication(), R.string.live_failure);
                break;
        }
    }

    /**
     * The dialog can be cancelled with back but not by touching outside it.
     */
    private void showLoading(String tip) {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        loadingDialog.setTip(tip);
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.setCancelable(true);
        loadingDialog.show();
    }

    public void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    /**
     * An empty upstreamUrl returns without broadcasting or finishing, so the screen stays open.
     */
    private void publishResultAndFinish(List<UpStreamUrl> list, String udpUpstreamUrl, String upstreamUrl) {
        if (TextUtils.isEmpty(upstreamUrl)) {
            return;
        }

        Intent intent = new Intent();
        // With pushSdk 1 and capture data, the capture result intent itself becomes the reply. It
        // carries user id, live id, and, if the presenter exists, its token and key. Action,
        // package and result extras are then set on top of it.
        if (pushSdk == 1 && screenCaptureIntent != null) {
            intent = screenCaptureIntent;
            intent.putExtra("user_id", String.valueOf(MyUserInfoManager.getInstance().getUid()));
            intent.putExtra("live_id", liveId);
            if (authPresenter != null) {
                intent.putExtra("service_token", authPresenter.getAccessToken());
                intent.putExtra("security_key", authPresenter.getSecurityKey());
            }
        }

        intent.setAction("com.evteria.live.action.openlive");
        // Same target rule as every reply: intentName if given, else packageName.
        intent.setPackage(TextUtils.isEmpty(intentName) ? packageName : intentName);
        intent.putExtra("result_code", 0);
        intent.putExtra("upstream_url", upstreamUrl);

        // Each entry becomes an object with "url" and "weight". For example, two entries give a
        // JSON array string of two objects. An entry whose put fails is logged and left out. The
        // extra is omitted for a null or empty list.
        if (list != null && !list.isEmpty()) {
            JSONArray jsonArray = new JSONArray();
            for (UpStreamUrl upStreamUrl : list) {
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("url", upStreamUrl.getUrl());
                    jsonObject.put("weight", upStreamUrl.getWeight());
                    jsonArray.put(jsonObject);
                } catch (JSONException e) {
                    MyLog.e(TAG, "publishResultAndFinish failed, JSONException=" + e);
                }
            }

            intent.putExtra("upstream_url_list", jsonArray.toString());
        }

        intent.putExtra("udp_upstream_url", udpUpstreamUrl);
        ServiceLocator.getApplication().sendBroadcast(intent);
        finish();
    }

    /**
     * Reports result_code -4 with the action for the current mode. An isForWhat value outside 0 to
     * 2 sends the broadcast with no action.
     */
    private void sendCancelBroadcast() {
        Intent intent = new Intent();
        if (isForWhat == 0) {// 拉起的 开播 操作
            intent.setAction("com.evteria.live.action.openlive");
        } else if (isForWhat == 2) {// 拉起的 用户信息 操作
            intent.setAction("com.evteria.live.action.userinfo");
        } else if (isForWhat == 1) {// 拉起的 结束直播 操作
            intent.setAction("com.evteria.live.action.endlive");
        }

        intent.setPackage(TextUtils.isEmpty(intentName) ? packageName : intentName);
        intent.putExtra("result_code", -4);
        ServiceLocator.getApplication().sendBroadcast(intent);
    }

    /**
     * 结束直播
     */
    final void endLive() {
        //网络被断开
        if (!PacketSender.getInstance().isConnected()) {
            ServiceLocator.getToastUtil().showResourceToast(this, R.string.network_offline_warning);
            return;
        }
        // Hands the same app credentials to ThirdPartyEndLiveActivity. This screen finishes when
        // an EndLiveEvent arrives.
        ThirdPartyEndLiveActivity.start(this, appId, appKey, packageName);
    }

    final void sendUserInfoResult() {
        // Fills in uid, nickname and avatar url from the profile. The reply uses the userinfo
        // action with result_code 0, and the screen then finishes.
        LiveUserInfo userInfo = new LiveUserInfo();
        //MiLive的uid
        userInfo.setUserId(String.valueOf(MyUserInfoManager.getInstance().getUid()));
        //nickname
        userInfo.setNickname(MyUserInfoManager.getInstance().getNickname());
        //头像url
        userInfo.setAvatarUrl(AvatarLoader.getAvatarUrl(MyUserInfoManager.getInstance().getUid(), 1, MyUserInfoManager.getInstance().getAvatarId(), false));

        Intent intent = new Intent();
        intent.setAction("com.evteria.live.action.userinfo");
        intent.setPackage(TextUtils.isEmpty(intentName) ? packageName : intentName);
        intent.putExtra("result_code", 0);
        intent.putExtra("user_info", userInfo);
        ServiceLocator.getApplication().sendBroadcast(intent);
        finish();
    }

    /**
     * 用户点击"开播"
     */
    private void requestAuth() {
        // Both branches show the same checking text. With pushSdk 1 the presenter is created and
        // registered once, given a token callback, and then asked for a token for the caller's
        // appId and the current uid.
        if (pushSdk == 1) {
            showLoading(ServiceLocator.getApplication().getResources().getString(R.string.third_party_authorization_title_check_permission));
            // 请求authPresenter的授权
            if (authPresenter == null) {
                authPresenter = new ThirdPartyAccessPresenter();
                addPresent(authPresenter);
                authPresenter.setCallback(new ThirdPartyAuthTokenCallback(this));
            }
            authPresenter.fetchAccessToken(appId, MyUserInfoManager.getInstance().getUid());
        } else {
            showLoading(ServiceLocator.getApplication().getResources().getString(R.string.third_party_authorization_title_check_permission));
            // The request runs on the io scheduler, delivers on the main thread, and is disposed
            // when the activity is destroyed. ThirdPartyAuthResultObserver receives the code.
            Observable.create(new ObservableOnSubscribe<Integer>() {

                @Override
                public void subscribe(ObservableEmitter<Integer> emitter) throws Exception {
                    // 发送授权信息，发送远端命令
                    List<Integer> auth = new ArrayList<>(4);
                    // A fixed list of four auth types, 1 through 4, is sent along with the
                    // caller's appid and key.
                    auth.add(1);
                    auth.add(2);
                    auth.add(3);
                    auth.add(4);
                    AuthReq authReq = new AuthReq.Builder()
                            .setAppid(appId)
                            .setAppsecret(appKey)
                            .addAllAuthtype(auth)
                            .build();
                    PacketData packetData = new PacketData();
                    packetData.setCommand("zhibo.openapi.auth");
                    packetData.setData(authReq.toByteArray());
                    // Blocks the io thread for up to 5000 ms. A null response is reported as
                    // 10000.
                    PacketData rspData = PacketSender.getInstance().sendSync(packetData, 5 * 1000); // mlink等待5s超时
                    if (rspData != null) {
                        try {
                            AuthRsp authRsp = AuthRsp.parseFrom(rspData.getData());
                            // Emits 0 on success, the server's retCode otherwise, and 10000 if
                            // parsing yields null. A parse exception is only logged, and no value
                            // or completion is emitted.
                            if (authRsp != null && authRsp.getRetCode() == 0) {
                                emitter.onNext(0);
                            } else if (authRsp != null) {
                                emitter.onNext(authRsp.getRetCode());
                            } else {
                                emitter.onNext(10000);
                            }
                            emitter.onComplete();
                        } catch (Exception e) {
                            MyLog.logMiLiveThrowable(e);
                        }
                    } else {
                        emitter.onNext(10000);
                        emitter.onComplete();
                    }
                }
            }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(bindUntilEvent(ActivityEvent.DESTROY))
                    .subscribe(new ThirdPartyAuthResultObserver(this));// 观察返回的rsp结果
        }
    }

    @Override
    public void finish() {
        // FinishEvent is posted before the base finish on every path that closes this screen,
        // including finishes triggered by events.
        EventBus.getDefault().post(new FinishEvent());
        super.finish();
    }

    /**
     * 保存开播时的粉丝喵票数
     */
    final void saveStarTicketKey() {
        // Stores the current live ticket count under a fixed settings key.
        LiveSettings.put("pre_key_third_party_zhibo_begain_star_ticket", MyUserInfoManager.getInstance().getLiveTicketNum());
    }

    /**
     * 供Activity调用
     *
     * @param activity    被传递的Activity的引用
     * @param appId       第三方App的AppID
     * @param appKey      第三方App在Server端注册的AppKey
     * @param packageName 第三方App的PackageName
     * @param intentName  第三方App的invokedIntent
     * @param screenPlayUi 分辨率
     * @param pushSdk  推流SDK
     */
    public static void launch(Activity activity,
                              String appId,
                              String appKey,
                              String packageName,
                              String intentName,
                              int isForWhat,
                              int screenPlayUi,
                              int pushSdk) {
        // A missing appId or packageName only logs and returns. appKey is checked later in
        // parseIntent, where its rules depend on pushSdk.
        if (TextUtils.isEmpty(appId) || TextUtils.isEmpty(appId) || TextUtils.isEmpty(packageName)) {
            MyLog.d(TAG, "请检测参数是否全部提供了");
            return;
        }
        Intent intent = new Intent(activity, ThirdPartyAuthorizationActivity.class);
        intent.putExtra("app_id", appId);
        intent.putExtra("app_key", appKey);
        intent.putExtra("package_name", packageName);
        intent.putExtra("intent_name", intentName);
        intent.putExtra("is_for_what", isForWhat);
        intent.putExtra("screen_play_ui", screenPlayUi);
        intent.putExtra("push_sdk", pushSdk);
        activity.startActivity(intent);
    }

    /**
     * 供DeepLinkActivity调用
     *
     * @param activity 被传递的activity
     * @param uri      被传递的intent
     */
    public static void launchFromUri(Activity activity, Uri uri) {
        // Deep link for start mode. An unparsable "playui" leaves 0. For "pushsdk", any parsed
        // value other than 1 becomes 0, and an unparsable one leaves 0 after logging. For example,
        // "2" becomes 0.
        String appId = uri.getQueryParameter("appid");
        String appKey = uri.getQueryParameter("appkey");
        String packageName = uri.getQueryParameter("packagename");
        int screenPlayUi = 0;
        String screenPlayUiStr = uri.getQueryParameter("playui");
        if (!TextUtils.isEmpty(screenPlayUiStr)) {
            try {
                screenPlayUi = Integer.parseInt(screenPlayUiStr);
            } catch (Exception e) {
                MyLog.logMiLiveThrowable(e);
            }
        }
        String intentName = uri.getQueryParameter("intentname");
        int pushSdk = 0;
        String pushSdkStr = uri.getQueryParameter("pushsdk");
        if (!TextUtils.isEmpty(pushSdkStr)) {
            try {
                pushSdk = Integer.parseInt(pushSdkStr);
                if (pushSdk != 1) {
                    pushSdk = 0;
                }
            } catch (Exception e) {
                MyLog.logMiLiveThrowable(e);
            }
        }
        launch(activity, appId, appKey, packageName, intentName, 0, screenPlayUi, pushSdk);
    }

    /**
     * 供DeepLinkActivity调用，第三方结束直播请求该接口
     *
     * @param activity 被传递的activity
     * @param uri      被传递的intent
     */
    public static void launchForLiveUser(Activity activity, Uri uri) {
        // The stored value is split on ';' and its second part is compared with the current uid. A
        // match opens end mode. A mismatch opens the account-change error screen, and an empty
        // stored value does nothing.
        String idStr = LiveSettings.getString(activity, "pre_key_third_party_zhibo_live_id_and_user_id", "");
        if (TextUtils.isEmpty(idStr)) {
            return;
        }
        String[] ids = idStr.split(";");
        String id = ids[1];
        if (id.equals(String.valueOf(MyUserInfoManager.getInstance().getUid()))) {
            // 相匹配的，用户已经登录了，正在直播，才展示
            String appId = uri.getQueryParameter("appid");
            String appKey = uri.getQueryParameter("appkey");
            String packageName = uri.getQueryParameter("packagename");
            launch(activity, appId, appKey, packageName, null, 1, 0, 0);
        } else {
            ThirdPartyAccoutChangeErrorActivity.start(activity);
        }
    }

    /**
     * 供DeepLinkActivity调用，第三方请求用户信息
     * @param activity 被传递的activity
     * @param uri     被传递的intent
     */
    public static void launchForUserInfo(Activity activity, Uri uri) {
        String appId = uri.getQueryParameter("appid");
        String appKey = uri.getQueryParameter("appkey");
        String packageName = uri.getQueryParameter("packagename");
        // User-info mode with no intentName and pushSdk 0, so parseIntent requires an appKey.
        launch(activity, appId, appKey, packageName, null, 2, 0, 0);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ThirdPartyEndLiveActivity.EndLiveEvent event) {
        // Closing once the end-live flow reports back also sends this screen's FinishEvent.
        if (event != null) {
            finish();
        }
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventPoster.PositionEvent event) {
        MyLog.d(TAG, "LogOffEvent");
        if (event == null){
            return;
        }
        // Positions 1 and 3 both bring LiveMainActivity to the front in a new task with the top
        // cleared, then close this screen. Other positions are ignored.
        switch (event.getPosition()) {
            case 1:
                Intent intent = new Intent(getApplicationContext(), LiveMainActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                finish();
                break;
            case 3:
                Intent mainIntent = new Intent(getApplicationContext(), LiveMainActivity.class);
                mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                mainIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(mainIntent);
                finish();
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventPoster.ItemEvent event) {
        if (event == null) {
            return;
        }
        // Only position 2 refreshes the user and app details.
        if (event.getPosition() == 2) {
            updateUi();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ClearEvent event) {
        // Any non-null ClearEvent rerenders the screen from current account data.
        if (event != null) {
            updateUi();
        }
    }

    /**
     * Carries no data. Subscribers only learn that this screen finished.
     */
    public static class FinishEvent {
    }
}

/*
 * Ends a live stream on behalf of a third-party app and shows its results. start checks the stored
 * live-id/user-id pair against the current account before launching. onCreate and onNewIntent read
 * the app id, key and package from the intent and post background work to handlerThread.
 * reportEndLive posts a leave task whose outcome comes back through ticketCallback.
 * handleEndLiveResult then shows the viewer count and the star gain, clears the stored pair and
 * broadcasts the result to the caller's package. Failed results are retried a few times before a
 * failure toast.
 */
package com.evteria.live.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.common.log.Logger;
import com.common.utils.PreferenceUtils;
import com.common.utils.ServiceLocator;
import com.mi.live.data.account.AccountManager2;
import com.mi.live.data.account.MyUserInfoManager;
import com.mi.live.data.account.UserRepository;
import com.mi.live.data.milink.PacketSender;
import com.mi.live.data.roomthrottle.CurrentLiveManager;
import com.mi.live.data.settings.LiveSettings;
import com.mi.live.data.user.User;
import com.mi.milink.sdk.base.CustomHandlerThread;
import com.trello.rxlifecycle3.android.ActivityEvent;
import com.evteria.live.base.BaseAppActivity;
import com.evteria.live.main.R;
import com.evteria.live.proto.Account.AppInfo;
import com.evteria.live.task.LiveTasks;
import com.evteria.live.task.TaskCallback;
import com.evteria.live.utils.span.LinkSpanUtils;

import java.lang.ref.WeakReference;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import org.greenrobot.eventbus.EventBus;

/**
 * 第三方授权借口结束直播
 */
public class ThirdPartyEndLiveActivity extends BaseAppActivity implements View.OnClickListener {

    private static final String TAG = "ThirdPartyEndLiveActivity";
    /**
     * Set by parseIntent from the launching intent. The id and key form the AppInfo of the leave
     * task, and the package name limits the end-live broadcast.
     */
    private String appId;
    private String appKey;
    private String packageName;

    private TextView watchLiveNumView;
    private TextView backButton;
    TextView starNumView;

    /**
     * Counts failed end-live results for the life of the activity. handleEndLiveResult compares it
     * before incrementing it.
     */
    private int retryCount = 0;
    /**
     * Set only by a successful result. It gates the EndLiveEvent and FinishEvent posts in finish
     * and onBackPressed.
     */
    private boolean hasEndLive;

    /**
     * Background thread on which the update, refresh, reload and leave runnables are posted;
     * destroy releases it.
     */
    private CustomHandlerThread handlerThread = new ThirdPartyEndLiveHandlerThread(this, TAG);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_thrid_party_end_live);
        // Without a connection (showEmpty has already shown a toast) the screen closes before
        // parsing; missing extras also close it.
        if(!showEmpty()){
            finish();
            return ;
        }
        if(!parseIntent(getIntent())){
            finish();
            return;
        }

        handlerThread.post(new ThirdPartyEndLiveUpdateRunnable(this));
        initViews();

    }

    @Override
    public void destroy() {
        super.destroy();
        handlerThread.destroy();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if(!showEmpty()){
            finish();
            return ;
        }
        // The new intent replaces the stored one and its extras are parsed.
        setIntent(intent);
        if(!parseIntent(intent)){
            finish();
            return;
        }

        // A repeated launch posts the refresh runnable instead of the update one, then binds the
        // views again.
        handlerThread.post(new ThirdPartyEndLiveRefreshRunnable(this));
        initViews();
    }

    protected void initViews(){
        watchLiveNumView = (TextView) findViewById(R.id.watch_live_num);
        starNumView = (TextView) findViewById(R.id.star_num);
        backButton = (TextView) findViewById(R.id.back_btn);
        // Back stays disabled until a successful end-live result enables it.
        backButton.setEnabled(false);
        backButton.setOnClickListener(this);
    }

    /**
     * Returns true only when all three extras are non-empty. The fields are overwritten even when
     * it returns false.
     */
    private boolean parseIntent(final Intent intent){
        if(intent != null) {
            appId = intent.getStringExtra("app_id");
            appKey = intent.getStringExtra("app_key");
            packageName = intent.getStringExtra("package_name");
            if (!(TextUtils.isEmpty(appId) || TextUtils.isEmpty(appKey) || TextUtils.isEmpty(packageName))) {
                return true;
            }
            return false;

        }
        return false;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.back_btn) {
            finish();
        }
    }

    /**
     * Splits the stored value on ';' and passes the first part as the live id, e.g. "L1;U9" gives
     * "L1". An empty stored value posts nothing.
     */
    public void reportEndLive(){
        String liveIdAndUserId = PreferenceUtils.getString(ServiceLocator.getApplication(), "pre_key_third_party_zhibo_live_id_and_user_id", "");
        if (!TextUtils.isEmpty(liveIdAndUserId)) {
            String[] liveIdAndUserIdArray =liveIdAndUserId.split(";");
            Runnable LeaveRunnable = LiveTasks.createLeaveLiveTask(liveIdAndUserIdArray[0], new AppInfo.Builder()
                    .setAppId(appId)
                    .setAppKey(appKey)
                    .build(), new WeakReference<TaskCallback>(ticketCallback));
            handlerThread.post(LeaveRunnable);
        }
    }

    /**
     * Wraps this activity. The leave task only gets a WeakReference to it, so this field is what
     * keeps the listener reachable.
     */
    private TaskCallback ticketCallback = new ThirdPartyEndLiveTaskListener(this);

    /**
     * Result 0 is success: objects[0] is the viewer count and objects[3] is the live id removed
     * from CurrentLiveManager. Clearing both stored values means a later start call returns
     * without launching.
     */
    void handleEndLiveResult(int result, Object... objects){
        switch (result) {
            case 0:
                showViewerNum((int) objects[0]);
                loadStarNum();
                CurrentLiveManager.getInstance().removeLiveId(String.valueOf(objects[3]));
                LiveSettings.putString("pre_key_third_party_zhibo_live_id_and_user_id", "");
                LiveSettings.putString("pre_key_third_party_zhibo_user_name", "");
                backButton.setEnabled(true);
                hasEndLive = true;
                sendEndLiveBroadcast();
                break;
            // 5031 shows the app-info error toast and closes the screen without retrying.
            case 5031:
                ServiceLocator.getToastUtil().showResourceToast(ServiceLocator.getApplication(), R.string.third_party_appinfo_error);
                finish();
                break;
            default:
                Logger.logWarnTagged(TAG, "endLiveToServer errCode = " + result);
                // retryCount is advanced on each check; counts 0 to 3 repost the end-live
                // task, anything above shows the failure toast.
                if(retryCount++ <= 3){
                    handlerThread.post(new ThirdPartyEndLiveReloadRunnable(this));
                }else{
                    ServiceLocator.getToastUtil().showResourceToast(ServiceLocator.getApplication(), R.string.third_party_end_live_faild);
                }
                break;
        }
    }

    private boolean showEmpty(){
        // Only the PacketSender connection is checked; false means the offline toast was shown.
        if (!PacketSender.getInstance().isConnected()) {
            ServiceLocator.getToastUtil().showResourceToast(this, R.string.network_offline_warning);
            return false;
        }
       return true;
    }

    private void showViewerNum(int viewerNum) {
        // The numeral and the plural text chosen by viewerNum go to LinkSpanUtils with two colors,
        // e.g. 1 and 12 can pick different plural forms.
        watchLiveNumView.setText(LinkSpanUtils.buildLinkSpan(String.valueOf(viewerNum),
                ServiceLocator.getApplication().getResources().getQuantityString(R.plurals.third_party_viewer_default_text_new, viewerNum, viewerNum),
                R.color.color_e5aa1e, R.color.black));
    }

    private void loadStarNum() {
        // Reads the user on the io scheduler and delivers on the main thread. A null user counts
        // as 0 tickets, and only a positive count is cached in MyUserInfoManager.
        Observable.<Integer>create(emitter -> {
            User user = UserRepository.getUser(MyUserInfoManager.getInstance().getUid(), true);
            int ticket = 0;
            if (user != null) {
                ticket = user.getLiveTicketNum();
            }

            if (ticket > 0) {
                MyUserInfoManager.getInstance().setLiveTicketNum(ticket);
            }
            // Emits the gain since the stored starting count, e.g. 150 now and 100 stored gives
            // 50; a null user with 100 stored gives -100.
            emitter.onNext(ticket - LiveSettings.getInt("pre_key_third_party_zhibo_begain_star_ticket", 0));
            emitter.onComplete();
        }).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ThirdPartyEndLiveTicketObserver(this));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

        if (hasEndLive) {
            EventBus.getDefault().post(new EndLiveEvent());
            // 结束授权界面
            EventBus.getDefault().post(new ThirdPartyAuthorizationActivity.FinishEvent());
        }
    }

    @Override
    public void finish() {
        super.finish();
        if (hasEndLive) {
            EventBus.getDefault().post(new EndLiveEvent());
            // 结束授权界面
            EventBus.getDefault().post(new ThirdPartyAuthorizationActivity.FinishEvent());
        }
    }

    /**
     * Explicit broadcast to the caller's package only, always carrying result_code 0.
     */
    private void sendEndLiveBroadcast(){
        Intent intent = new Intent();
        intent.setAction("com.evteria.live.action.endlive");
        intent.putExtra("result_code", 0);
        intent.setPackage(packageName);
        sendBroadcast(intent);
    }

    /**
     * Returns without launching if any argument is empty or no live-id/user-id pair is stored.
     */
    public static void start(final Activity activity, final String appId, final String appKey, final String packageName) {
        if (TextUtils.isEmpty(appId) || TextUtils.isEmpty(appKey) || TextUtils.isEmpty(packageName)) {
            Logger.logDebugTagged(TAG, "请检测参数是否全部提供了");
            return;
        }
        String liveIdAndUserId = LiveSettings.getString(activity, "pre_key_third_party_zhibo_live_id_and_user_id", "");
        if (TextUtils.isEmpty(liveIdAndUserId)) {
            return;
        }
        String[] info = liveIdAndUserId.split(";");
        String uuId = AccountManager2.getInstance().getUuid();
        // The second part of the stored pair must equal the current uuid. Otherwise the
        // account-change screen opens and the caller is finished.
        if(info[1].equals(uuId)){
            Intent intent = new Intent(activity, ThirdPartyEndLiveActivity.class);
            intent.putExtra("app_id", appId);
            intent.putExtra("app_key", appKey);
            intent.putExtra("package_name", packageName);
            activity.startActivity(intent);
        }else{
            ThirdPartyAccoutChangeErrorActivity.start(activity);
            activity.finish();
        }
    }
    public static class EndLiveEvent {
    }
}

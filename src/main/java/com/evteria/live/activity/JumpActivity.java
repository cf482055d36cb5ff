/*
 * Acts as a translucent pass-through screen that turns an "open_watch_activity" intent into the
 * right viewing screen. processIntent first stores push ids with the recall tracker. Then it
 * either brings a LiveActivity already on top forward and hands it the intent through EventBus, or
 * calls jumpToLiveRoom. After a 500 ms delay, jumpToLiveRoom reports the source, opens
 * WatchActivity or ReplayActivity when the account is valid or the login screen otherwise, and
 * finishes. The static builders create or fill intents with the extras this flow later reads, and
 * createSchemeIntent sends a URL to SchemeActivity instead.
 */
package com.evteria.live.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.WindowManager;

import com.common.log.Logger;
import com.common.thread.MainThreadHandler;
import com.common.utils.ServiceLocator;
import com.mi.live.data.account.AccountManager2;
import com.evteria.live.data.LiveNotification;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.main.R;
import com.evteria.live.recall.RecallPushTracker;
import com.evteria.live.scheme.SchemeActivity;
import com.evteria.live.statistics.SourceReporter;
import com.evteria.live.video.LiveActivity;
import com.evteria.live.video.ReplayActivity;
import com.evteria.live.video.WatchActivity;

import org.greenrobot.eventbus.EventBus;

public class JumpActivity extends Activity {
    public static final String TAG = "JumpActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The translucent status and navigation flags only exist from KitKat on, hence the version
        // check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        }
        Logger.logVerboseTagged(TAG, "onCreate");

        processIntent(getIntent());
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Logger.logVerboseTagged(TAG, "onNewIntent");
        processIntent(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void processIntent(Intent intent) {
        Logger.logVerboseTagged(TAG, "processIntent");
        if (intent == null) {
            return;
        }
        String action = getIntent().getAction();
        // Only this action is handled; any other action does nothing and leaves this activity
        // open.
        if ("open_watch_activity".equals(action)) {
            // Push extras are consumed first, so they are already stripped when the intent's
            // extras are forwarded later.
            handlePushExtras(intent);
            String simpleName = ServiceLocator.getIntentUtils().getTopActivityName(this);
            // Compares by simple class name: when LiveActivity is the top activity it is brought
            // forward and receives the intent through EventBus, so no watch screen is started.
            if (!TextUtils.isEmpty(simpleName) && simpleName.equals(LiveActivity.class.getSimpleName())) {
                startActivity(new Intent(this, LiveActivity.class));
                EventBus.getDefault().post(new EventClass.OpenWatchIntentEvent(intent));
                finish();
            } else {
                jumpToLiveRoom(intent, this);
            }
        }
    }

    private void handlePushExtras(Intent intent) {
        String pushId = intent.getStringExtra("extra_push_id");
        String pushCategory = intent.getStringExtra("extra_push_category");
        // Both values are required; if either is missing, nothing is recorded and the extras stay
        // on the intent.
        if (TextUtils.isEmpty(pushCategory) || TextUtils.isEmpty(pushId)) {
            return;
        }
        RecallPushTracker.getInstance().setPushInfo(pushId, pushCategory);
        // Removed so the extras copied into the watch intent by jumpToLiveRoom no longer carry the
        // push ids.
        intent.removeExtra("extra_push_id");
        intent.removeExtra("extra_push_category");
    }

    public static void jumpToLiveRoom(final Intent intent, final Activity activity) {
        Logger.logVerboseTagged(TAG, "jumpIntent");
        // Runs on the main thread after 500 ms; the activity finishes at the end of the runnable
        // whichever screen it opened.
        MainThreadHandler.getHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                SourceReporter.SourceInfo.Builder builder = new SourceReporter.SourceInfo.Builder();
                // Source type 6 marks a jump from a global message; every other jump reports type
                // 4.
                if (intent.getBooleanExtra("is_from_global_msg", false)) {
                    builder.setType(6);
                } else {
                    builder.setType(4);
                }
                String sourceId = intent.getStringExtra("extra_live_id");
                if (!TextUtils.isEmpty(sourceId)) {
                    builder.setSourceId(sourceId);
                }
                // Defaults to false, so an intent without this extra opens ReplayActivity.
                boolean isLive = intent.getBooleanExtra("extra_is_live", false);
                SourceReporter.report(builder.build());
                // With no valid account the login screen opens instead, and the watch intent is
                // never built.
                if (AccountManager2.getInstance().isAccountValid()) {
                    int liveType = intent.getIntExtra("extra_live_type", 0);
                    activity.startActivity(buildWatchIntent(activity, "open_watch_activity",
                            intent.getExtras(), isLive, liveType));
                } else {
                    NewLoginActivity.start(activity);
                }
                activity.finish();
            }
        }, 500L);
    }

    /**
     * Example: with isLive true and liveType 1, the intent targets WatchActivity, receives every
     * extra of the source intent, and then has extra_live_type set to 1, overriding any copied
     * value.
     */
    private static Intent buildWatchIntent(Activity context, String action, Bundle extras, boolean isLive, int liveType) {
        Intent intent = null;
        if (isLive) {
            intent = new Intent(context, WatchActivity.class);
        } else {
            intent = new Intent(context, ReplayActivity.class);
        }
        if (!TextUtils.isEmpty(action)) {
            intent.setAction(action);
        }
        if (extras != null) {
            intent.putExtras(extras);
        }
        intent.putExtra("extra_live_type", liveType);
        return intent;
    }

    /**
     * The location falls back to a default string resource when the notification has no locate
     * info. The action makes processIntent act on the intent, and extra_from_push marks its
     * origin.
     */
    public static Intent createIntentFromLiveInfo(Context context, LiveNotification notification) {
        String location = notification.getLocate() == null ? context.getString(R.string.back_show_default_location) :
                notification.getLocate().getCity();
        Intent intent = new Intent(context, JumpActivity.class);
        intent.setAction("open_watch_activity");
        putLiveExtras(intent, notification.getSenderId(), notification.getTimestamp(), notification.getLiveId(),
                notification.getViewUrl(), location, notification.getNickname(), notification.type);
        intent.putExtra("extra_from_push", true);
        return intent;
    }

    /**
     * Writes the same live extras into an existing intent, but leaves its target, its action and
     * extra_from_push alone; the default location text comes from the application context.
     */
    public static void fillIntentFromLiveInfo(Intent intent, LiveNotification notification) {
        String location = notification.getLocate() == null ? ServiceLocator.getApplication().getString(R.string.back_show_default_location) :
                notification.getLocate().getCity();
        putLiveExtras(intent, notification.getSenderId(), notification.getTimestamp(), notification.getLiveId(),
                notification.getViewUrl(), location, notification.getNickname(), notification.type);
    }

    /**
     * Callers pass the view URL as liveTitle, stored under extra_video_url, and the nickname as
     * liveCover, stored under extra_owner_name. extra_is_live is always true, so intents built
     * here open WatchActivity. extra_is_private_live is true only for liveType 1, and extra_from
     * is fixed at 222.
     */
    public static void putLiveExtras(Intent intent, long ownerId, long avatarTs, String liveId,
                                     String liveTitle, String liveLocation, String liveCover, int liveType) {
        intent.putExtra("extra_owner_id", ownerId);
        intent.putExtra("extra_avatar_ts", avatarTs);
        intent.putExtra("extra_live_id", liveId);
        intent.putExtra("extra_video_url", liveTitle);
        intent.putExtra("extra_owner_location", liveLocation);
        intent.putExtra("extra_owner_name", liveCover);
        intent.putExtra("extra_is_live", true);
        intent.putExtra("extra_is_private_live", liveType == 1);
        intent.putExtra("extra_live_type", liveType);
        intent.putExtra("extra_from", 222);
    }

    public static Intent createWatchIntent(Context context, long uuid, long timestamp, String rooId,
                                           String videoUrl, String location, String nickName, int liveType) {
        Logger.logWarnTagged(TAG, "xyzTest zuid :" + uuid + ", roomid:" + rooId + ", nickName:" + nickName);
        Intent intent = new Intent(context, JumpActivity.class);
        intent.setAction("open_watch_activity");
        putLiveExtras(intent, uuid, timestamp, rooId, videoUrl, location, nickName, liveType);
        return intent;
    }

    /**
     * The URL string is parsed into the intent's data for SchemeActivity to read.
     */
    public static Intent createSchemeIntent(Context context, String url) {
        Intent intent = new Intent(context, SchemeActivity.class);
        intent.setData(Uri.parse(url));
        return intent;
    }

}

package com.evteria.live.scheme;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.common.log.Logger;
import com.common.thread.MainThreadHandler;
import com.evteria.live.base.BaseAppActivity;
import com.evteria.live.main.LauncherActivity;
import com.evteria.live.main.LiveMainActivity;
import com.evteria.live.michannel.ChannelParam;
import com.evteria.live.scheme.handler.LiveSchemeLauncher;
import com.evteria.live.scheme.handler.SchemeDispatcher;
import com.evteria.live.scheme.handler.SchemeRouter;
import com.trello.rxlifecycle3.android.ActivityEvent;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Entry screen for the app's schemes and deep links (walilive://, liveopen://, web links of the
 * app's host). It shows nothing: once the privacy consent is known to be given, the uri is handed
 * to the scheme handlers, which open the target screen, and this activity finishes.
 */
public class SchemeActivity extends BaseAppActivity {
    private static final String TAG = "SchemeLog#" + SchemeActivity.class.getSimpleName();

    private Uri mUri;
    private ChannelParam mChannelParam;

    /**
     * Opens any scheme or link through this screen. A context that is not an activity starts it
     * in a new task.
     */
    public static void openScheme(Context context, Uri uri) {
        if (context == null || uri == null) {
            return;
        }
        Intent intent = new Intent(context, SchemeActivity.class);
        intent.setData(uri);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Joins the live room of the given anchor through the room scheme; source tells where the
     * jump came from (e.g. "feeds-42-a1").
     */
    public static void openLiveRoom(Context context, long uid, String liveId, String source) {
        Uri.Builder builder = new Uri.Builder()
                .scheme("walilive")
                .authority("room")
                .path("/join")
                .appendQueryParameter("playerid", String.valueOf(uid));
        if (!TextUtils.isEmpty(liveId)) {
            builder.appendQueryParameter("liveid", liveId);
        }
        if (!TextUtils.isEmpty(source)) {
            builder.appendQueryParameter("source", source);
        }
        openScheme(context, builder.build());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        overridePendingTransition(0, 0);
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        mUri = intent == null ? null : intent.getData();
        Logger.logWarnTagged(TAG, "onCreate uri=" + mUri);
        if (mUri == null) {
            finish();
            return;
        }
        if (intent.hasExtra("extra_channel_param")) {
            mChannelParam = (ChannelParam) intent.getSerializableExtra("extra_channel_param");
        }
        LiveSchemeLauncher.handleWakeup(mUri);
        LiveSchemeLauncher.reportSource(mUri);

        Observable.fromCallable(() -> checkConsent())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new SchemeObserver(this));
    }

    /**
     * A scheme is only followed once the privacy consent is given; otherwise the consent screen
     * opens instead and the scheme is dropped.
     */
    private boolean checkConsent() {
        if (LauncherActivity.shouldShowCtaFor(this)) {
            Logger.logWarnTagged(TAG, "no consent yet, open the consent screen");
            startActivity(new Intent(this, LauncherActivity.class));
            return false;
        }
        return true;
    }

    /**
     * The main screen is put under the target screen first (unless the link asks to go back to
     * where it came from); the scheme is then handled once that start is queued.
     */
    void onCheckPassed() {
        if (!LiveMainActivity.sAlive && !LiveSchemeLauncher.isBackToOrigin(mUri)) {
            LiveSchemeLauncher.startLiveMain(null, this);
            MainThreadHandler.getHandler().post(new SchemeRunnable(this));
        } else {
            handleScheme();
        }
    }

    void handleScheme() {
        Uri uri = mUri;
        if (uri == null) {
            return;
        }
        if (SchemeDispatcher.dispatch(uri, null, this, mChannelParam)) {
            Logger.logWarnTagged(TAG, "handleScheme SchemeDispatcher process");
        } else if (SchemeRouter.handleUri(uri, null, this, false, mChannelParam)) {
            Logger.logWarnTagged(TAG, "handleScheme SchemeRouter process");
        } else {
            Logger.logWarnTagged(TAG, "handleScheme no handler for uri=" + uri);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        if (intent != null && intent.getData() != null) {
            mUri = intent.getData();
            handleScheme();
        }
    }
}

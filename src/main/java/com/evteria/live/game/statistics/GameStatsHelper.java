package com.evteria.live.game.statistics;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;

import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.mi.live.data.settings.LiveSettings;
import com.evteria.live.game.block.BlockCrypto;
import com.evteria.live.game.db.GCData2;
import com.evteria.live.game.db.GameDatabase;
import com.evteria.live.http.ApiUrls;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Game statistics. A sent Report is stored encoded in the game database's report table under
 * the key "post"; ReportDbObserver reads the table after each store and on a timer tick, and the
 * rows it collects are posted as one batch to the report host. The timer ticks every minute
 * while rows wait and stops after MAX_CHECK_COUNT idle ticks. Nothing is read or sent while the
 * privacy consent is not stored (CTA mode).
 */
public class GameStatsHelper {
    static final String TAG = "ReportManager";

    static final int MSG_CHECK_TIME = 1;
    static final int MAX_CHECK_COUNT = 10;
    private static final long CHECK_INTERVAL_MS = 60 * 1000L;
    private static final String REPORT_PATH = "game/report";
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    /**
     * Guards the report table between the writer and ReportDbObserver.
     */
    static final Object dbLock = new Object();

    private static volatile GameStatsHelper instance;

    private final Context context;
    private final Handler workHandler;
    private final ReportDbObserver dbObserver;
    private OkHttpClient httpClient;

    int checkCount;
    boolean ctaMode;
    private boolean debug;
    private boolean testMode;
    private String gameId;
    private String channel;

    private GameStatsHelper(Context context) {
        this.context = context;
        HandlerThread thread = new HandlerThread("game-stats");
        thread.start();
        workHandler = new CheckTimeHandler(this, thread.getLooper());
        dbObserver = new ReportDbObserver(context);
        ctaMode = !LiveSettings.getBoolean(context, "pref_key_cta_never_show", false);
    }

    public static void init(Context context) {
        if (instance == null) {
            synchronized (GameStatsHelper.class) {
                if (instance == null) {
                    instance = new GameStatsHelper(context.getApplicationContext());
                }
            }
        }
    }

    /**
     * Made on first use with the application context when init has not run yet.
     */
    public static GameStatsHelper getInstance() {
        if (instance == null) {
            init(ServiceLocator.getApplication());
        }
        return instance;
    }

    public void setGameId(String gameId) {
        this.gameId = gameId;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setDebug(boolean debug) {
        this.debug = debug;
    }

    public boolean isDebug() {
        return debug;
    }

    /**
     * Reports of a test build or of a user without a valid account are marked as test data.
     */
    public void setTestMode(boolean testMode) {
        this.testMode = testMode;
    }

    public void setAnonymous(boolean anonymous) {
        setTestMode(anonymous);
    }

    /**
     * Stores the report on the work thread, then lets the observer decide whether to post.
     */
    void addReport(final Report report) {
        if (report == null) {
            return;
        }
        // The consent may have been given since init, so CTA mode follows the stored choice.
        ctaMode = !LiveSettings.getBoolean(context, "pref_key_cta_never_show", false);
        workHandler.post(() -> {
            try {
                synchronized (dbLock) {
                    GameDatabase.getGameReportDao(context).insert(
                            new GCData2(null, "post", BlockCrypto.encodeString(report.toJson())));
                }
            } catch (Throwable e) {
                Logger.logInfoTaggedThrowable(TAG, "store report", e);
                return;
            }
            dbObserver.onChange(true);
        });
    }

    void onCheckTime() {
        dbObserver.onChange(false);
    }

    /**
     * New rows restart the count of idle ticks.
     */
    void onSelfChange() {
        checkCount = 0;
    }

    void startCheckTime() {
        workHandler.removeMessages(MSG_CHECK_TIME);
        if (checkCount < MAX_CHECK_COUNT) {
            workHandler.sendEmptyMessageDelayed(MSG_CHECK_TIME, CHECK_INTERVAL_MS);
        }
    }

    void stopCheckTime() {
        workHandler.removeMessages(MSG_CHECK_TIME);
    }

    /**
     * Posts the stored reports (JSON texts) as one array; a failure is only logged.
     */
    void postReports(final ArrayList<String> reports) {
        Observable.fromCallable(() -> {
            JSONArray array = new JSONArray();
            for (String report : reports) {
                array.put(new JSONObject(report));
            }
            JSONObject body = new JSONObject();
            if (!TextUtils.isEmpty(gameId)) {
                body.put("gameId", gameId);
            }
            if (!TextUtils.isEmpty(channel)) {
                body.put("channel", channel);
            }
            body.put("test", testMode);
            body.put("reports", array);
            Request request = new Request.Builder()
                    .url(ApiUrls.REPORT_BASE.pickUrl() + REPORT_PATH)
                    .post(RequestBody.create(JSON, body.toString()))
                    .build();
            try (Response response = getHttpClient().newCall(request).execute()) {
                if (!response.isSuccessful()) {
                    throw new IOException("report post failed: " + response.code());
                }
            }
            return reports.size();
        }).subscribeOn(Schedulers.io()).subscribe(new ReportObserver(this));
    }

    private synchronized OkHttpClient getHttpClient() {
        if (httpClient == null) {
            httpClient = new OkHttpClient.Builder().connectTimeout(10, TimeUnit.SECONDS)
                    .readTimeout(10, TimeUnit.SECONDS).writeTimeout(10, TimeUnit.SECONDS).build();
        }
        return httpClient;
    }
}

/*
 * Measures how long after a recall push the user reaches one of a fixed list of screens, and
 * reports it. setPushInfo stores the push id and category and at once reports a zero-duration
 * event. markStartTime and onActivityEntered then record start and stop times, and the first
 * tracked activity entered reports stopTime minus startTime and clears the push info. Every step
 * is ignored while no push id is set.
 */
package com.evteria.live.recall;

import android.text.TextUtils;

import com.evteria.live.activity.WebViewActivity;
import com.evteria.live.common.stat.StatisticsManager;
import com.evteria.live.feeds.activity.FeedsDetailActivity;
import com.evteria.live.feeds.activity.FeedsDetailForVideoActivity;
import com.evteria.live.game.ui.CategoryActivity;
import com.evteria.live.game.ui.SubjectActivity;
import com.evteria.live.income.WithDrawActivity;
import com.evteria.live.income.exchange.ExchangeGemActivity;
import com.evteria.live.income.income.UserIncomeActivity;
import com.evteria.live.infomation.activity.PersonInfoActivity;
import com.evteria.live.mifamily.activity.MiFamilyActivity;
import com.evteria.live.pay.activity.RechargeActivity;
import com.evteria.live.video.LiveActivity;
import com.evteria.live.video.ReplayActivity;
import com.evteria.live.video.WatchActivity;

import com.common.log.Logger;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

public class RecallPushTracker {
    private static RecallPushTracker instance;

    private String pushId;
    private String pushCategory;
    /**
     * Both times are epoch milliseconds; reset clears only the push id and category, not these
     * two.
     */
    private long startTime;
    private long stopTime;
    /**
     * Only these classes end a tracking session; matching uses equals on the exact class, so
     * subclasses of these activities do not match.
     */
    private static final Class[] trackedActivities = new Class[]{
            PersonInfoActivity.class, FeedsDetailForVideoActivity.class,
            FeedsDetailActivity.class, RechargeActivity.class,
            WatchActivity.class, LiveActivity.class,
            WithDrawActivity.class, ExchangeGemActivity.class,
            UserIncomeActivity.class, ReplayActivity.class,
            WebViewActivity.class, MiFamilyActivity.class,
            SubjectActivity.class, CategoryActivity.class
    };

    private RecallPushTracker() {
        pushId = "";
        pushCategory = "";
        startTime = 0;
        stopTime = 0;
    }

    public static RecallPushTracker getInstance() {
        if (instance == null) {
            instance = new RecallPushTracker();
        }
        return instance;
    }

    public void setPushInfo(String pushId, String category) {
        // Both values must be non-empty; otherwise the call is ignored and any earlier push stays
        // active.
        if (TextUtils.isEmpty(pushId) || TextUtils.isEmpty(category)) {
            return;
        }

        assignPushInfo(pushId, category);
        // This first report carries duration 0 to mark the click itself; the watch time comes
        // later from onActivityEntered.
        reportRecall(0);
    }

    public void markStartTime() {
        // Without an active push id the start time is not updated and keeps its previous value.
        if (TextUtils.isEmpty(pushId)) {
            return;
        }
        startTime = System.currentTimeMillis();
    }

    public void onActivityEntered(Class clz) {
        if (TextUtils.isEmpty(pushId)) {
            return;
        }
        // stopTime is refreshed on every activity entered while a push is active, even untracked
        // ones; only a tracked class triggers a report.
        stopTime = System.currentTimeMillis();
        checkAndReport(clz);
    }

    public void reset() {
        pushId = "";
        pushCategory = "";
    }

    private void assignPushInfo(String id, String cat) {
        pushId = id;
        pushCategory = cat;
    }

    private Observable<Boolean> isTrackedActivity(final Class clz) {
        // The membership check is wrapped in an Observable so both it and the report run on an IO
        // thread.
        return Observable.just(clz)
                .map(new Function<Class, Boolean>() {
                    @Override
                    public Boolean apply(Class clz) {
                        for (Class trackedClz : trackedActivities) {
                            if (trackedClz.equals(clz)) {
                                return true;
                            }
                        }
                        return false;
                    }
                });
    }

    private void checkAndReport(final Class clz) {
        isTrackedActivity(clz)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean isTracked) {
                        if (isTracked) {
                            // Example: start 10,000 ms and stop 25,500 ms give 15,500, sent as 15
                            // seconds after integer division in reportRecall; reset then stops
                            // later activities from reporting.
                            reportRecall(stopTime - startTime);
                            reset();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        Logger.logMiLiveThrowable(throwable);
                    }
                });
    }

    /**
     * Every value is sent as a string; the click count is fixed at 1, the push time is in seconds
     * and ts is in milliseconds.
     */
    private void reportRecall(long duration) {
        StatisticsManager.getInstance().reportEvent("ac_push", "user_recall_push_time",
                String.valueOf(System.currentTimeMillis() / 1000),
                "user_recall_push_ID", pushId,
                "user_recall_push_category", pushCategory,
                "user_recall_push_click_count", String.valueOf(1),
                "user_recall_push_watch_time", String.valueOf(duration / 1000),
                "ts", String.valueOf(System.currentTimeMillis()));
    }
}

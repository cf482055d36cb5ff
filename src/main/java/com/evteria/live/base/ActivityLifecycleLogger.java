/*
 * Counts started activities to tell when the whole app moves between foreground and background,
 * and logs every activity lifecycle step under the ActivityStatus tag. The counter and both
 * timestamps live in package-private fields of LiveApplication, which registers this callback in
 * onCreate. The first start (count 0 to 1) stamps the foreground time, posts a
 * ForegroundChangeEvent(true) and reports a bare event. The last stop (count 1 to 0) posts
 * ForegroundChangeEvent(false), drops Fresco memory caches and reports how long the app stayed in
 * the foreground. Statistics are skipped whenever LauncherActivity.shouldShowCta() is true.
 */
package com.evteria.live.base;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.common.log.Logger;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.mi.live.data.account.AccountManager2;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.main.LauncherActivity;
import com.evteria.live.statistics.LiveStatistics;
import com.evteria.live.statistics.StatisticsManager;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

class ActivityLifecycleLogger implements Application.ActivityLifecycleCallbacks {
   final LiveApplication application;

   ActivityLifecycleLogger(LiveApplication application) {
      this.application = application;
   }

   @Override
   public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
      Logger.logInfoTagged("ActivityStatus", activity.getClass().getSimpleName() + " create");
   }

   @Override
   public void onActivityDestroyed(Activity activity) {
      Logger.logInfoTagged("ActivityStatus", activity.getClass().getSimpleName() + "  destroyed");
   }

   @Override
   public void onActivityPaused(Activity activity) {
      Logger.logInfoTagged("ActivityStatus", activity.getClass().getSimpleName() + " paused");
   }

   @Override
   public void onActivityResumed(Activity activity) {
      Logger.logInfoTagged("ActivityStatus", activity.getClass().getSimpleName() + " resumed");
   }

   @Override
   public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
      Logger.logInfoTagged("ActivityStatus", activity.getClass().getSimpleName() + "  onSaveInstanceState");
   }

   @Override
   public void onActivityStarted(Activity activity) {
      // A zero count means no activity was visible before this one, so this start is the move into
      // the foreground.
      if(this.application.mIsAppForegrounCount == 0) {
         this.application.mLastForegroundTime = System.currentTimeMillis();
         // Set only while still 0, so it keeps the very first foreground time, while
         // mLastForegroundTime moves on each return to the foreground.
         if(this.application.startForegroundTime == 0L) {
            this.application.startForegroundTime = this.application.mLastForegroundTime;
         }

         EventBus.getDefault().post(new EventClass.ForegroundChangeEvent(true));
         if(!LauncherActivity.shouldShowCta()) {
            StatisticsManager.reportBareEvent();
         }
      }

      // Incremented after the zero check, so the check sees the count from before this start.
      ++this.application.mIsAppForegrounCount;
      Logger.logInfoTagged("ActivityStatus", activity.getClass().getSimpleName() + " start");
   }

   @Override
   public void onActivityStopped(Activity activity) {
      // Decremented before the check; for example, with two started activities, stopping one
      // leaves 1 and nothing is posted, and stopping the second reaches 0 and fires the background
      // path.
      this.application.mIsAppForegrounCount--;
      if(this.application.mIsAppForegrounCount == 0) {
         EventBus.getDefault().post(new EventClass.ForegroundChangeEvent(false));
         if(Fresco.hasBeenInitialized()) {
            Fresco.getImagePipeline().clearMemoryCaches();
         }

         if(!LauncherActivity.shouldShowCta()) {
            JSONObject object = new JSONObject();
            String params;
            try {
               // Foreground duration in milliseconds; for example, entering at 1000 and stopping
               // at 61000 gives times 60000.
               object.put("times", System.currentTimeMillis() - this.application.mLastForegroundTime);
               object.put("user_id", AccountManager2.getInstance().getUuidAsLong());
               params = object.toString();
            } catch (JSONException e) {
               e.printStackTrace();
               // On a JSON failure the log is still recorded, with an empty parameter string.
               params = "";
            }

            LiveStatistics.getInstance().recordCommonLogDelayed(609, 1, params);
            StatisticsManager.reportTimedEvent(this.application.startForegroundTime, System.currentTimeMillis() - this.application.mLastForegroundTime);
         }
      }

      Logger.logInfoTagged("ActivityStatus", activity.getClass().getSimpleName() + " stopped");
   }
}

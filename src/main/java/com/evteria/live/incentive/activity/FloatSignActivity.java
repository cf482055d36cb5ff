/*
 * Hosts the half-screen user task panel and is launched through three static entry points. Every
 * launch sets a DEFAULT_PAGE boolean extra. onCreate shows UserTaskHalfFragment only when that
 * flag is true and finishes at once otherwise. Transition animations are switched off at launch
 * and on pause.
 */
package com.evteria.live.incentive.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.common.utils.ServiceLocator;
import com.mi.live.data.push.model.BarrageMsg;
import com.evteria.live.base.BaseAppActivity;
import com.evteria.live.main.R;
import com.evteria.live.main.fragment.UserTaskHalfFragment;

public class FloatSignActivity extends BaseAppActivity {

    public static String TASK_INFO = "FloatSignActivity_TASK_INFO";

    public static String TASK_LIST = "walilive_tasklist";

    private static String DEFAULT_PAGE = "FloatSignActivity_DEFAULT_PAGE";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_float_sign);

        // A missing extra reads as false, so an intent not built by the static starters finishes
        // immediately.
        boolean isDefault = getIntent().getBooleanExtra(DEFAULT_PAGE, false);
        if (isDefault) {
            UserTaskHalfFragment.showHalfRemovable(this, false, true);
        } else {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * Launches from the application context, which has no task of its own, so
     * FLAG_ACTIVITY_NEW_TASK is needed; a null task selects the default page, e.g.
     * startFromApp(null) stores DEFAULT_PAGE true.
     */
    public static void startFromApp(BarrageMsg.CompleteTask task) {
        Intent intent = new Intent(ServiceLocator.getApplication(), FloatSignActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(DEFAULT_PAGE, task == null);
        intent.putExtra(TASK_INFO, task);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ServiceLocator.getApplication().startActivity(intent);
    }

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, FloatSignActivity.class);
        intent.putExtra(DEFAULT_PAGE, true);
        activity.startActivity(intent);
        // Passing 0, 0 right after startActivity removes the opening animation for this launch.
        activity.overridePendingTransition(0, 0);
    }

    public static void startWithTask(Activity activity, BarrageMsg.CompleteTask task) {
        Intent intent = new Intent(activity, FloatSignActivity.class);
        intent.putExtra(DEFAULT_PAGE, false);
        intent.putExtra(TASK_INFO, task);
        activity.startActivity(intent);
        activity.overridePendingTransition(0, 0);
    }


    @Override
    protected void onPause() {
        // 屏蔽界面切换动画
        overridePendingTransition(0, 0);
        super.onPause();
    }

    public void close(View v) {
        finish();
    }

}

/*
 * Shows the quit confirmation dialog with its positive button disabled, then starts a three-second
 * countdown on that button through QuitCountdownRunnable, posted one second later. The lifecycle
 * callbacks do nothing.
 */
package com.evteria.live.vfans.moudle.me.presenter;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Handler;
import android.widget.TextView;

import com.common.mvp.PresenterLifecycle;
import com.common.view.dialog.CommonAlertDialog;
import com.evteria.live.main.R;

public class VfansQuitPresenter implements PresenterLifecycle {

    public void showQuitDialog(long zuid, Activity activity) {
        CommonAlertDialog.Builder builder = new CommonAlertDialog.Builder(activity);
        builder.setTitle3(activity.getString(R.string.vfans_quit_group_confirm));
        builder.setMessage(R.string.leave_vfan_tip_message);
        // 倒计时秒数，用数组以便在Runnable中修改
        final int[] time = {3};
        // Both buttons get empty handlers here; the positive button's real quit handler is
        // attached by the countdown when it reaches zero.
        builder.setPositiveButton(activity.getString(R.string.time_count, 3), (dialog, which) -> {
        });
        builder.setNegativeButton(R.string.cancel, (dialog, which) -> {
        });
        builder.setDismissOnClick(true);
        CommonAlertDialog dialog = builder.show2();
        TextView timerView = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        // The button stays disabled until the countdown enables it, so the quit cannot be
        // confirmed during the first three seconds.
        timerView.setEnabled(false);
        // A Handler built with no arguments uses the calling thread's Looper, so this method must
        // run on the main thread for the runnable to update the button.
        final Handler handler = new Handler();
        handler.postDelayed(new QuitCountdownRunnable(this,time, timerView, activity, zuid, dialog, handler), 1000);
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void onDestroy() {

    }
}

/*
 * Drives the countdown on the quit dialog's positive button, running once per second on the given
 * Handler. Each run decrements the shared counter. While the counter is above zero the button
 * shows the seconds left; at zero it becomes an enabled OK button whose click quits the group on
 * an IO thread, and VfansQuitObserver then dismisses the dialog on the main thread.
 */
package com.evteria.live.vfans.moudle.me.presenter;

import android.app.Activity;
import android.os.Handler;
import android.widget.TextView;

import com.common.utils.ServiceLocator;
import com.common.view.dialog.CommonAlertDialog;
import com.mi.live.data.account.MyUserInfoManager;
import com.mi.live.data.repository.VFansRepository;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.main.R;
import com.evteria.live.vfans.join.VfansEnterUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

class QuitCountdownRunnable
        implements Runnable {

    final VfansQuitPresenter presenter;
    final int[] counter;
    final TextView timerText;
    final Activity activity;
    final long vfansId;
    final CommonAlertDialog dialog;
    final Handler handler;

    QuitCountdownRunnable(VfansQuitPresenter presenter, int[] counter, TextView timerText, Activity activity, long vfansId, CommonAlertDialog dialog, Handler handler) {
        this.presenter = presenter;
        this.counter = counter;
        this.timerText = timerText;
        this.activity = activity;
        this.vfansId = vfansId;
        this.dialog = dialog;
        this.handler = handler;
    }

    @Override
    public void run() {
        // The counter starts at 3, so the runs show 2 and then 1, and the third run reaches 0.
        --counter[0];
        if (counter[0] == 0) {
            this.timerText.setText(activity.getString(R.string.ok));
            this.timerText.setEnabled(true);
            TextView timerText = this.timerText;
            long zuid = vfansId;
            CommonAlertDialog dialog = this.dialog;
            timerText.setOnClickListener(view -> {
                Observable.create(e -> {
                    VFansRepository vfansRepository = new VFansRepository();
                    // Runs on an IO thread, which keeps this blocking repository call off the main
                    // thread.
                    boolean quitResult = vfansRepository.quitGroup(zuid, MyUserInfoManager.getInstance().getUid());
                    // On success, the entered record for this zuid is cleared and a VfansQuitEvent
                    // is posted; on failure only a toast is shown. In both cases one empty string
                    // is emitted so the observer dismisses the dialog.
                    if (quitResult) {
                        VfansEnterUtils.clearEntered(zuid);
                        EventBus.getDefault().post(new EventClass.VfansQuitEvent(zuid));
                    } else {
                        ServiceLocator.getToastUtil().showToast(R.string.vfans_quit_faild);
                    }
                    e.onNext("");
                    e.onComplete();
                }).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new VfansQuitObserver(this, dialog));

            });
            // Drops any pending post of this runnable, and nothing is re-posted at zero, so the
            // countdown ends.
            this.handler.removeCallbacks(this);

        } else {
            this.timerText.setText(activity.getString(R.string.time_count, counter[0]));
            this.handler.postDelayed(this, 1000L);
        }
    }

}

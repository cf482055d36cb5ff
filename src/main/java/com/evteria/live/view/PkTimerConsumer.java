/*
 * Runs once per tick of the PK timer, deriving the seconds left as LinkPKView's remainSeconds
 * minus the tick. It updates the countdown text and, in the last ten seconds, the large countdown
 * image. While time remains it stops the PK when the presenter reports no link, posts the
 * punishment hint at halftime and at 30 seconds, and shows score hints. When time runs out it
 * hides the timer, calls PkUtils.endPk on an IO thread if the current user is one of the two PK
 * uids, and three seconds later shows the result through RestoreConsumer.
 */
package com.evteria.live.view;

import android.text.Html;
import android.util.Log;
import android.view.View;

import com.mi.live.data.account.MyUserInfoManager;
import com.mi.milink.sdk.base.Global;
import com.evteria.live.animation.PkUtils;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.main.R;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

class PkTimerConsumer implements Consumer {
    final LinkPKView mainView;

    PkTimerConsumer(LinkPKView linkPKView) {
        this.mainView = linkPKView;
    }

    @Override
    public void accept(Object aLong) throws Exception {
        onTimerTick((Long) aLong);
    }

    public void onTimerTick(Long aLong) throws Exception {
        // Example: remainSeconds 300 and tick 290 give diff 10, which updates the text and shows
        // pk_daojishi_10, while tick 300 gives 0 and takes the end branch.
        long diff = mainView.remainSeconds - aLong;
        if (diff > 0) {
            //显示pk计时时间
            mainView.timeText.setText(Html.fromHtml("倒计时" + LinkPKView.formatTime((int) diff)));
            // Only diff 10 down to 1 shows the large image, made visible on first use.
            if (diff <= 10) {
                if (mainView.countDownView.getVisibility() == View.GONE) {
                    mainView.countDownView.setVisibility(View.VISIBLE);
                }
                mainView.countDownView.setImageResource(mainView.getResources().getIdentifier("pk_daojishi_" + diff, "drawable", Global.getPackageName()));
                mainView.countDownView.startAnimation(mainView.scaleIn);
            }

            // A present presenter that is not linking stops the PK. If the current user's uid is
            // myUid or enemyUid while isPking, endPk is also called, off the main thread on the IO
            // scheduler.
            if (mainView.pkPresenter != null && !mainView.pkPresenter.isLinking()) {
                if ((MyUserInfoManager.getInstance().getUid() == mainView.myUid || MyUserInfoManager.getInstance().getUid() == mainView.enemyUid) && mainView.isPking) {
                            Observable.just(0).observeOn(Schedulers.io()).subscribe(integer -> PkUtils.endPk(mainView.pkRoomId,
                                            mainView.pkInfo,
                                            mainView.pkRoomIdOther,
                                            0, "startPK " + mainView.pkPresenter.isLinking()));
                }
                // stopPk runs for every viewer in this case, not only for the two PK uids.
                mainView.stopPk(false, 0, -1);
            }

            //惩罚
            if (diff == mainView.durationMinutes * 60 / 2 || diff == 30) {
                // Posts only when punishHint is non-null and non-empty, formatted into the
                // pk_punish_hint string.
                if (mainView.punishHint != null && !mainView.punishHint.equals("")) {
                    EventBus.getDefault().post(new EventClass.PkPunishHintEvent(String.format(mainView.context.getString(R.string.pk_punish_hint), mainView.punishHint)));
                }
            }

            //每150秒及剩余15秒时提示
            if (mainView.totalSeconds != diff && diff % 150 == 0 || diff == 15) {
                // Hints need the trailing score to be at least 100. With right at 100, a left of
                // 161 or more gives the win hint, 101 to 119 gives the beyond hint, and 120 to 160
                // gives nothing.
                if (mainView.leftScore > mainView.rightScore) {
                    if (mainView.rightScore >= 100 && mainView.leftScore - mainView.rightScore > mainView.rightScore * 0.6) {
                        mainView.showHint(mainView.context.getString(R.string.pk_win_hint));
                    } else if (mainView.rightScore >= 100 && mainView.leftScore - mainView.rightScore < mainView.rightScore * 0.2) {
                        mainView.showHint(mainView.context.getString(R.string.pk_beyond_hint));
                    }
                } else if (mainView.rightScore > mainView.leftScore) {
                    if (mainView.leftScore >= 100 && mainView.rightScore - mainView.leftScore > mainView.leftScore * 0.6) {
                        if (MyUserInfoManager.getInstance().getUid() == mainView.myUid || MyUserInfoManager.getInstance().getUid() == mainView.enemyUid) {
                            mainView.showHint(mainView.context.getString(R.string.pk_behind_hint_anchor));
                        } else {
                            mainView.showHint(mainView.context.getString(R.string.pk_behind_hint_watcher));
                        }
                    } else if (mainView.leftScore >= 100 && mainView.rightScore - mainView.leftScore < mainView.leftScore * 0.2) {
                        mainView.showHint(mainView.context.getString(R.string.pk_close_hint));
                    }

                } else if (mainView.rightScore == mainView.leftScore) {
                    // A tie shows the almost hint only when each side has at least 100.
                    if (mainView.rightScore >= 100) {
                        mainView.showHint(mainView.context.getString(R.string.pk_almost_hint));
                    }
                }
            } else {
                // Every tick that is not a hint tick is logged at error level with its diff.
                Log.e("test", "" + diff);
            }
        } else { //倒计时定时器结束
            // diff of 0 or less means the tick has reached remainSeconds, so the countdown text
            // and image are hidden.
            mainView.timeText.setVisibility(View.GONE);
            mainView.countDownView.setVisibility(View.GONE);

            if ((MyUserInfoManager.getInstance().getUid() == mainView.myUid || MyUserInfoManager.getInstance().getUid() == mainView.enemyUid)
                    && mainView.isPking) {
                        Observable.just(0).observeOn(Schedulers.io()).subscribe(integer -> PkUtils.endPk(mainView.pkRoomId,
                                        mainView.pkInfo,
                                        mainView.pkRoomIdOther,
                                        0, "startPK isPKing " + mainView.isPking));
            }

            // Keeps the subscription in punishDisposable; after three seconds on the main thread,
            // RestoreConsumer shows the result unless it is already shown.
            mainView.punishDisposable = Observable.timer(3, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new RestoreConsumer(this));
        }
    }
}

/*
 * Decides when a guest without a valid account sees a login guide, and later opens an award page.
 * showLoginGuide checks two time gaps kept in preferences, requests the login activity on an io
 * thread, and passes the reply to LoginGuideResponseConsumer. That consumer stores both urls and
 * asks the view to show the guide. After setGuideShown(true), an EventBus item event at position 2
 * opens secondAwardUrl if the guide was shown within the last day.
 */
package com.evteria.live.presenter;

import android.app.Activity;
import android.net.Uri;
import android.text.TextUtils;

import com.common.log.Logger;
import com.common.utils.PreferenceUtils;
import com.common.utils.rx.RetryWithDelay;
import com.mi.live.data.account.AccountManager2;
import com.mi.live.data.event.EventPoster;
import com.mi.live.data.milink.PacketSender;
import com.evteria.live.api.request.LoginActivityRequest;
import com.evteria.live.lit.mvp.presenter.RxPresenter;
import com.evteria.live.lit.mvp.view.RxView;
import com.evteria.live.proto.GuideSet.GetLoginActRsp;
import com.evteria.live.scheme.SchemeActivity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LoginGuidePresenter extends RxPresenter<LoginGuidePresenter.LoginGuideView> {

    public static String LOGIN_TAG_PREFIX = "NEW_LOGIN@";
    /**
     * Set through setGuideShown and reset after a position-2 event is handled, so the award page
     * opens at most once per shown guide.
     */
    private boolean guideFragmentShowed = false;
    String firstGuideUrl;
    String secondAwardUrl;
    String logTag = LOGIN_TAG_PREFIX + defaultTag();
    private String TIME_OUT_MESSAGE = "time out; rsp == null";

    /**
     * Held weakly so that the presenter, which stays registered on EventBus, does not keep the
     * activity reachable.
     */
    private WeakReference<Activity> activityRef;

    public LoginGuidePresenter(Activity activity, LoginGuideView view) {
        super(view);
        activityRef = new WeakReference<>(activity);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    public void setGuideShown(boolean guideFragmentShowed) {
        // The stored timestamp feeds both the seven-day gate in showLoginGuide and the one-day
        // gate in onEventMainThread.
        PreferenceUtils.setSettingLong("key_login_guide_last_time", System.currentTimeMillis());
        this.guideFragmentShowed = guideFragmentShowed;
    }

    public void showLoginGuide() {
        Logger.logVerboseTagged(logTag, "loginGuide");
        // only requested in tourist mode without a valid account
        if (!PacketSender.getInstance().isGuestMode()) {
            return;
        }
        if (AccountManager2.getInstance().isAccountValid()) {
            return;
        }

        // The gap checks run inside flatMap on the io thread, so the preference reads and the
        // blocking LoginActivityRequest stay off the main thread.
        Observable.just(0).flatMap(aInt -> {
            long lastTime = PreferenceUtils.getSettingLong("key_login_guide_last_time", 0L);
            // Math.abs counts a stored time in the future as a gap too. With nothing stored, the
            // default 0 makes the gap equal the current epoch time, which passes both gates.
            long showDifTime = Math.abs(System.currentTimeMillis() - lastTime);
            long lastTimeLogout = PreferenceUtils.getSettingLong("key_logout_last_time", 0L);
            long logoutDifTime = Math.abs(System.currentTimeMillis() - lastTimeLogout);
            Logger.logVerboseTagged(logTag, "lastGuideTime=" + lastTime + " lastLogoutTime=" + lastTimeLogout + " System.currentTimeMillis()=" + System.currentTimeMillis());
            // seven days since the last guide and one day since the last logout
            if (showDifTime >= 604800000L && logoutDifTime >= 86400000L) {
                GetLoginActRsp rsp = new LoginActivityRequest().syncRequest();
                if (rsp != null) {
                    return Observable.just(rsp);
                } else {
                    // A null reply becomes an error, and retryWhen with RetryWithDelay may
                    // resubscribe, which reruns the whole check from the top.
                    return Observable.error(new Throwable(TIME_OUT_MESSAGE));
                }
            } else {
                String message = "loginGuide not timeout return ; (showDifTime < SEVEN_DAY) is"
                        + (showDifTime < 604800000L) + "; (logoutDifTime < ONE_DAY) is"
                        + (logoutDifTime < 86400000L);
                Logger.logVerboseTagged(logTag, message);
                // Empty completes without calling either consumer.
                return Observable.empty();
            }
        })
                .subscribeOn(Schedulers.io())
                .compose(view.bindUntilEvent())
                .retryWhen(new RetryWithDelay(4, 0, false))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LoginGuideResponseConsumer(this), new LoginGuideErrorConsumer(this));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventPoster.ItemEvent event) {
        Logger.logVerboseTagged(logTag, "LoginEvent mGuideFragmentShowed=" + guideFragmentShowed + " event.getEventType()=" + event.getPosition() + " mSecondAwardUrl=" + secondAwardUrl);
        // Continues only for position 2, a guide marked shown, a live activity reference and a
        // non-empty award url.
        if (event.getPosition() != 2
                || !guideFragmentShowed
                || activityRef == null
                || TextUtils.isEmpty(secondAwardUrl)) {
            Logger.logVerboseTagged(logTag, "LoginEvent other return");
            return;
        }

        long show = PreferenceUtils.getSettingLong("key_login_guide_last_time", 0L);
        long showDif = Math.abs(System.currentTimeMillis() - show);
        Logger.logVerboseTagged(logTag, "LoginEvent jumpScheme showDifTime=" + showDif + " one day =86400000");

        // Example: a guide shown 3 hours ago gives 10800000, which is not above 86400000, so the
        // award scheme opens. Either way, setGuideShown(false) then rewrites the timestamp to now
        // and clears the flag.
        if (showDif <= 86400000L) {
            SchemeActivity.openScheme(activityRef.get(), Uri.parse(secondAwardUrl));
        }
        setGuideShown(false);

    }

    public interface LoginGuideView extends RxView {
        void showGuide(long duration, String firstActivityUrl);
    }
}

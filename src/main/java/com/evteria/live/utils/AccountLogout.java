/*
 * Clears local login state when the user logs out. logout stores the logout time, then resets
 * cookies, the account type, whitelist caches, recommendation and lottery state, the init
 * presenter and stored tokens, and records a statistics event. It ends by marking the packet
 * sender as logged out and turning off the account manager's cache bypass. Cookie removal is
 * started asynchronously, so logout does not wait for it.
 */
package com.evteria.live.utils;

import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;

import com.common.log.Logger;
import com.common.utils.PreferenceUtils;
import com.common.utils.ServiceLocator;
import com.mi.live.data.account.AccountManager2;
import com.mi.live.data.event.EventPoster;
import com.mi.live.data.milink.PacketSender;
import com.evteria.live.feeds_recommend.RecommendManager;
import com.evteria.live.income.account.AccountTokenStore;
import com.evteria.live.init.WhiteListManager;
import com.evteria.live.lottery.manager.LotteryManager;
import com.evteria.live.presenter.LiveInitPresenter;
import com.evteria.live.statistics.StatisticsManager2;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observable;

public class AccountLogout {
    public static void logout() {
        // Stored under key_logout_last_time as wall-clock epoch milliseconds.
        PreferenceUtils.putLong("key_logout_last_time",
                System.currentTimeMillis());
        clearCookies();
        AppCommonUtils.setLoginAccountType(0);
        WhiteListManager.getInstance().clearWhiteListCache();
        clearSessionState();
        LotteryManager.clearWhiteList();
        LiveInitPresenter.reset();
        StatisticsManager2.getInstance()
                .recordEvent("ml_app", "log_out", 1L);
        AccountTokenStore.clearTokens();
        PacketSender.getInstance().setLoggedOut(true);
        AccountManager2.getInstance().setBypassCache(false);
    }

    private static void clearSessionState() {
        RecommendManager.getInstance().setToastShown(false);
        EventPoster.postPosition(2);
    }

    public static void clearCookies() {
        // just(0) only supplies a trigger, and observeOn moves the cookie work to an io thread, so
        // clearCookies returns before the cookies are gone.
        Observable.just(0)
                .observeOn(Schedulers.io())
                .subscribe((dummy) -> {
                    // createInstance has to come first because CookieSyncManager.getInstance
                    // throws if no instance has been created.
                    CookieSyncManager.createInstance(ServiceLocator.getApplication());
                    CookieManager.getInstance().removeAllCookie();
                    CookieSyncManager.getInstance().sync();
                    Logger.logErrorTagged("AccountOperationUtils", "all cookie removed");
                });
    }
}

/*
 * Runs 1.5 s after AccountManager2 receives signal type 3. It reads the uuid and security token
 * from the manager, fetches a new service token on an io thread, and hands the result to
 * ServiceTokenObserver on the main thread. If either value is empty, it posts position 2 and sends
 * no request.
 */
package com.mi.live.data.account;

import android.text.TextUtils;

import com.common.log.Logger;
import com.mi.live.data.event.EventPoster;
import com.mi.live.data.account2.LoginRepository;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

class ServiceTokenTask implements Runnable {
    final AccountManager2 manager;

    ServiceTokenTask(AccountManager2 accountManager) {
        manager = accountManager;
    }

    public void run() {
        AccountManager2 accountManager = AccountManager2.getInstance();
        String uuid = accountManager.getUuid();
        String securityToken = accountManager.getSecurityToken();
        // In guest mode getUuid returns the anonymous id, such as "0", which is never empty, so
        // only the security token decides there.
        if (TextUtils.isEmpty(uuid) || TextUtils.isEmpty(securityToken)) {
            EventPoster.postPosition(2);
            Logger.logErrorTagged(AccountManager2.TAG, "onEventServiceTokenExpired but uuid is empty!");
            return;
        }
        LoginRepository.fetchServiceToken(securityToken, uuid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ServiceTokenObserver(this));
    }
}

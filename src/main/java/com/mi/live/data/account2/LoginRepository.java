/*
 * Builds cold RxJava observables that call AccountRemote for single sign-on, service-token fetch
 * and password login, and write results into the AccountManager2 singleton. Each remote call runs
 * every time a subscriber subscribes, on that subscriber's thread. Both login paths compare the
 * stored uuid with the returned one and clear all stored data when they differ, then save a
 * UserDevice built from the response.
 */
package com.mi.live.data.account2;

import com.mi.live.data.account.AccountManager2;
import com.mi.live.data.account.remote.AccountRemote;
import com.evteria.live.dao.UserDevice;
import com.evteria.live.proto.Account.GetServiceTokenRsp;
import com.evteria.live.proto.Account.LoginRsp;
import com.evteria.live.proto.Account.MiSsoLoginRsp;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public class LoginRepository {

    public LoginRepository() {

    }

    /**
     * Only a non-null response with return code 0 changes stored account state, and levelId is
     * saved as the user's level.
     */
    public static Observable<MiSsoLoginRsp> ssoLogin(int levelId, long uuid, String serviceToken) {
        return Observable.create(new ObservableOnSubscribe<MiSsoLoginRsp>() {
            @Override
            public void subscribe(final ObservableEmitter<MiSsoLoginRsp> e) throws Exception {
                try {
                    MiSsoLoginRsp rsp = AccountRemote.miSsoLogin(uuid, serviceToken);
                    if (rsp != null && rsp.getRetCode() == 0) {
                        // Compared as longs, so a stored uuid 42 matches a returned 42; a mismatch
                        // wipes the previous account's data before the new user is saved.
                        boolean sameAccount = AccountManager2.getInstance().getUuidAsLong() == rsp.getUuid();
                        if (!sameAccount) {
                            AccountManager2.getInstance().clearAllData();
                        }

                        // Readers of the stored user find the pass token, service token, security
                        // key and guide flag in the phone, nickname, osVersion and online fields,
                        // as set here.
                        UserDevice user = new UserDevice();
                        user.setUuid(String.valueOf(rsp.getUuid()));
                        user.setPhone(rsp.getPassToken());
                        user.setNickname(rsp.getServiceToken());
                        user.setOsVersion(rsp.getSecurityKey());
                        user.setOnline(rsp.getIsSetGuide());
                        user.setLevel(levelId);
                        AccountManager2.getInstance().loginAccount(user);
                    }

                    e.onNext(rsp);
                    e.onComplete();
                } catch (Exception exception) {
                    e.onError(exception);
                }
            }
        });

    }

    /**
     * A null response becomes an error; otherwise the return code is emitted, and only code 0
     * stores the three response values in AccountManager2 before calling its logout.
     */
    public static Observable<Integer> fetchServiceToken(String serviceTokenOfHost, String ssecurityOfHysteriaKey) {
        return Observable.create(new ObservableOnSubscribe<Integer>() {
            @Override
            public void subscribe(final ObservableEmitter<Integer> e) throws Exception {
                GetServiceTokenRsp rsp = AccountRemote.getServiceToken(serviceTokenOfHost, ssecurityOfHysteriaKey);
                if (rsp == null) {
                    e.onError(new Exception("rsp is null"));
                    return;
                }
                int retCode = rsp.getRetCode();
                if (retCode == 0) {
                    AccountManager2 am2 = AccountManager2.getInstance();
                    am2.setSecurityToken(rsp.getPassToken());
                    am2.setPassToken(rsp.getServiceToken());
                    am2.setServiceToken(rsp.getSecurityKey());
                    am2.logout();
                }
                e.onNext(retCode);
                e.onComplete();
            }
        });
    }

    /**
     * Every emitted ApiResult carries the method name and return code; args holds eight profile
     * values on code 0, only the uuid on code 6021, and stays null for any other code.
     */
    public static Observable<ApiResult> passwordLogin(int levelId, String passToken, String encrypt, String captCodeIcode, String ticket1, String ticket4) {
        return Observable.create(new ObservableOnSubscribe<ApiResult>() {
            @Override
            public void subscribe(final ObservableEmitter<ApiResult> e) throws Exception {
                LoginRsp rsp = AccountRemote.login(levelId, passToken, encrypt, captCodeIcode, ticket1, ticket4);
                if (rsp == null) {
                    e.onError(new Exception("rsp is null"));
                    return;
                }

                ApiResult result = new ApiResult();
                int retCode = rsp.getRetCode();
                if (retCode == 0) {
                    boolean sameAccount = AccountManager2.getInstance().getUuidAsLong() == rsp.getUuid();
                    if (!sameAccount) {
                        AccountManager2.getInstance().clearAllData();
                    }
                    UserDevice user = new UserDevice();
                    user.setUuid(String.valueOf(rsp.getUuid()));
                    user.setPhone(rsp.getPassToken());
                    user.setNickname(rsp.getServiceToken());
                    user.setOsVersion(rsp.getSecurityKey());
                    user.setOnline(rsp.getIsSetGuide());
                    user.setLevel(levelId);
                    // This path saves through resetAccount with true, whereas ssoLogin uses
                    // loginAccount.
                    AccountManager2.getInstance().resetAccount(user, true);

                    result.setArgs(new Object[]{ rsp.getLoginStatus(), rsp.getHasInnerAvatar(), rsp.getHasInnerNickname(), rsp.getHasInnerSex(),
                            rsp.getHeadimgurl(), rsp.getNickname(), rsp.getSex(), rsp.getIsSetGuide() });

                } else if (retCode == 6021) {
                    result.setArgs(new Object[]{ rsp.getUuid() });
                }
                result.setMethod("zhibo.account.login");
                result.setCode(retCode);
                e.onNext(result);
                e.onComplete();
            }
        });
    }
}

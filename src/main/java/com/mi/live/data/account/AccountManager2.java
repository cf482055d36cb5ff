/*
 * Holds the device's saved accounts and the active one as a single process-wide instance, and
 * stores the list through a greenDAO UserAccountDao. initAccount2 assigns accountDao and
 * accountList, and later methods use both without null checks, so that call comes first. Changes
 * to the list clear the table and write the whole list back, and saveAccount and switchAccount put
 * the current account at index 0. The token getters and setters read and write columns of the
 * current UserDevice, and the id getters fall back to the anonymous id in guest mode.
 * NicknameSyncTask shares accountList and accountDao and locks on the manager while it writes.
 */
package com.mi.live.data.account;

import com.common.log.Logger;
import com.common.thread.MainThreadHandler;
import com.common.utils.PreferenceUtils;
import com.common.utils.ServiceLocator;
import com.mi.live.data.event.EventPoster;
import com.mi.live.data.event.RefreshEvent;
import com.mi.live.data.event.SyncEvent;
import com.mi.live.data.event2.AccountChangeEvent;
import com.mi.live.data.greendao.GreenDaoManager;
import com.mi.live.data.milink.MiLinkChannelAdapter;
import com.mi.live.data.milink.PacketSender;
import com.mi.live.data.message.SignalMessages;
import com.mi.live.data.repository.datasource.WatchHistoryRepository;
import com.mi.live.data.settings.LiveSettings;
import com.mi.live.data.settings.UserPreferences;
import com.mi.live.data.user.User;
import com.evteria.live.dao.UserAccountDao;
import com.evteria.live.dao.UserDevice;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 管理通行证的各种token，userId等
 */
public class AccountManager2 {
    /**
     * Also used as the log tag by the helper classes in this package.
     */
    static final String TAG = "e";

    /**
     * Kept in stored order, and index 0 is the entry initAccount2 restores. It is package-private
     * so NicknameSyncTask can write nicknames into it.
     */
    List<UserDevice> accountList;
    private UserDevice currentAccount;
    /**
     * When true, resetAccount skips the check that wipes the saved accounts for a uuid not already
     * stored.
     */
    private boolean bypassCache = false;
    /**
     * Set by initAccount2 even when nothing is stored, so hasAccount can be true while
     * currentAccount is null.
     */
    private boolean initialized = false;
    /**
     * The guest id, where 0 means none yet. While it is 0, getUuid and getUuidAsLong ask
     * MiLinkChannelAdapter for it before reading it.
     */
    private long anonymousId;
    
    UserAccountDao accountDao;

    private AccountManager2() {
    }

    public static AccountManager2 getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * Accepts null. RefreshEvent is posted only outside guest mode.
     */
    public void setAccount(UserDevice account) {
        currentAccount = account;
        if (!PacketSender.getInstance().isGuestMode()) {
            EventBus.getDefault().post(new RefreshEvent());
        }

    }

    /**
     * 已有账号对象或已完成初始化时返回true
     */
    public boolean hasAccount() {
        return currentAccount != null || initialized;
    }


    /**
     * Loads only when the dao or the current account is missing. For example, two stored rows make
     * the first row current, post ItemEvent(2) and the reset event, and start the nickname sync.
     * An empty table leaves currentAccount null. The method always returns true.
     */
    public synchronized boolean initAccount2() {
        Logger.logVerboseTagged(TAG, "initAccount()");
        if (accountDao == null || currentAccount == null) {
            accountDao = GreenDaoManager.getDaoSession(ServiceLocator.getApplication()).getUserAccountDao();
            accountList = accountDao.queryBuilder().build().list();
            if (null != accountList && accountList.size() > 0) {
                Logger.logVerboseTagged(TAG, "initAccount()------------" + "null != accountList && accountList.size() > 0" + accountList.size());
                Logger.logVerboseTagged(TAG, "initAccount()------------" + accountList.get(0).toString());
                setAccount(accountList.get(0));
                EventBus.getDefault().post(new EventPoster.ItemEvent(2));
                EventPoster.postReset();
                //去服务器拉取用户昵称
                refreshNicknamesAsync();
            } else {
                Logger.logVerboseTagged(TAG, "initAccount()------------accountList=null没有帐号缓存");
            }
        }
        // A restored account does not connect here; only the no-account path opens the connection.
        if (currentAccount == null) {
            PacketSender.getInstance().connect();
        }
        initialized = true;
        return initialized;
    }

    /**
     * The index must lie within accountList, or List.set throws before the table is touched.
     */
    public synchronized void replaceAccount(UserDevice account, int index){
        accountList.set(index, account);
        accountDao.deleteAll();
        accountDao.insertOrReplaceInTx(accountList);
    }

    private void refreshNicknamesAsync() {
        MainThreadHandler.execute(new NicknameSyncTask(this));
    }

    public boolean isAccountValid() {
        // True only when an account is set and its verified flag is null or false. persistAccount
        // sets the flag to true, so the account reads invalid afterwards, while saveAccount and
        // switchAccount set it back to false.
        return !(currentAccount == null || (currentAccount.getVerified() != null && currentAccount.getVerified()));
    }


    public synchronized String getUuid() {
        if (PacketSender.getInstance().isGuestMode()) {
            // anonymousId is read after this call, so the result is whatever setAnonymousId stored
            // by then, or "0".
            if (anonymousId == 0){
                MiLinkChannelAdapter.getInstance().handleAnonymousAccount();
            }
            return String.valueOf(anonymousId);
        }
        if (currentAccount != null) {
            return currentAccount.getUuid();
        } else {
            // An empty string makes ServiceTokenTask skip the token request.
            return "";
        }
    }

    /**
     * For example, uuid "12345" gives 12345, while "abc", a null uuid or no account gives 0. Any
     * throwable from parsing ends in 0.
     */
    public long getUuidAsLong() {
        Logger.logVerboseTagged(TAG, "getUuidAsLong isTouristMode:" + PacketSender.getInstance().isGuestMode() + " mAccount:" + currentAccount);
        if (PacketSender.getInstance().isGuestMode()) {
            if (anonymousId == 0){
                MiLinkChannelAdapter.getInstance().handleAnonymousAccount();
            }
            return anonymousId;
        }
        if (currentAccount != null) {
            try {
                return Long.parseLong(currentAccount.getUuid());
            } catch (NumberFormatException e) {
                e.printStackTrace();

            } catch (Throwable throwable) {

            }
        }
        return 0;
    }

    /**
     * The signed-in user's id (the anonymous id for a guest); the other id getters answer the same.
     */
    public long getUserId() {
        return getUuidAsLong();
    }

    public long getUid() {
        return getUuidAsLong();
    }

    public long getCurrentUid() {
        return getUuidAsLong();
    }

    public long getZuid() {
        return getUuidAsLong();
    }

    public long getAccountId() {
        return getUuidAsLong();
    }

    public String getUidString() {
        return String.valueOf(getUuidAsLong());
    }

    /**
     * Fetches the profile of uid from the server, bypassing the cache; null when there is none.
     */
    public User refreshUserInfo(long uid) {
        return UserRepository.getUser(uid, true);
    }

    /**
     * The pass token is stored in the account's phone column. It returns "" with no account, and
     * the setter does nothing then.
     */
    public String getPassToken() {
        if (currentAccount != null) {
            return currentAccount.getPhone();
        } else {
            return "";
        }
    }

    public void setPassToken(String passToken) {
        if (currentAccount != null) {
            currentAccount.setPhone(passToken);
        }
    }

    /**
     * The service token is stored in the account's nickname column.
     */
    public String getServiceToken() {
        if (currentAccount != null) {
            return currentAccount.getNickname();
        } else {
            return "";
        }
    }

    public void setServiceToken(String serviceToken) {
        if (currentAccount != null) {
            currentAccount.setNickname(serviceToken);
        }
    }

    /**
     * The security token is stored in the osVersion column. ServiceTokenTask sends it with the
     * uuid to get a new service token.
     */
    public String getSecurityToken() {
        if (currentAccount != null) {
            return currentAccount.getOsVersion();
        } else {
            return "";
        }
    }

    public void setSecurityToken(String securityToken) {
        if (currentAccount != null) {
            currentAccount.setOsVersion(securityToken);
        }
    }


    /**
     * Takes the name from the user profile and not from the account row.
     */
    public String getUserName() {
        if (currentAccount != null) {
            return MyUserInfoManager.getInstance().getNickname(); // the account's nickname column keeps its service token
        }
        return "";
    }

    /**
     * Only changes the object in memory. The flag reaches the table on the next list write.
     */
    public void setAccountFlag(boolean flag) {
        if (currentAccount != null) {
            currentAccount.setOnline(flag);
        }
    }

    /**
     * seq is only logged.
     */
    public void setAnonymousId(long anonymousId, int seq) {
        Logger.logVerboseTagged(TAG, "setAnonymousId =" + anonymousId + " from:" + seq);
        this.anonymousId = anonymousId;
    }

    public long getAnonymousId() {
        return anonymousId;
    }

    /**
     * 用户主推注销
     */
    public synchronized void logout() {
        // Writes the current account back unverified through saveAccount(false). The account stays
        // in the list, and ItemEvent(2) is posted.
        saveAccount(false);
    }

    /**
     * Does nothing without a current account. For example, stored [B, A, C] with A current becomes
     * [A, B, C]. isNewLogin true skips the ItemEvent.
     */
    public synchronized void saveAccount(boolean isNewLogin) {
        Logger.logVerboseTagged(TAG, "recordUserAccount mAccount=" + currentAccount);
        if (currentAccount != null) {
            accountDao.deleteAll();
            currentAccount.setVerified(false);
            // Removes every entry with the same uuid so the current account appears exactly once,
            // then reinserts it at index 0.
            // greenDAO returns a fixed empty list when nothing is stored yet.
            accountList = new ArrayList<UserDevice>(accountList);
            List<UserDevice> removeList = new ArrayList<UserDevice>();
            for (int i = 0; i < accountList.size(); i++) {
                // Every saved entry needs a non-null uuid, because equals is called on it.
                if (accountList.get(i).getUuid().equals(currentAccount.getUuid())) {
                    removeList.add(accountList.get(i));
                }
            }
            for (int i = 0; i < removeList.size(); i++) {
                accountList.remove(removeList.get(i));
            }

            accountList.add(0, currentAccount);
            accountDao.insertOrReplaceInTx(accountList);
            // Reloads from the table, so the field holds what the dao returns after the write.
            accountList = accountDao.queryBuilder().build().list();

            refreshNicknamesAsync();
            EventBus.getDefault().post(new AccountChangeEvent());
            Logger.logWarnTagged(TAG, "post EventClass.AccountChangeEvent.EVENT_TYPE_CHANGED");
            PacketSender.getInstance().connect();
            if (!isNewLogin) {
                EventBus.getDefault().post(new EventPoster.ItemEvent(2));
            }
        }
    }

    /**
     * Returns the field itself. Later writes assign a new list, so callers must call again to see
     * them.
     */
    public List<UserDevice> getAccountList() {
        return accountList;
    }

    /**
     * Index 0, the current account, is ignored here because isKickOff is false.
     */
    public synchronized void removeAccount(int index) {
        removeAccountAt(index, false, false);
    }

    /**
     * Index 0 can only be removed when isKickOff is true, and currentAccount is cleared only when
     * isByUuid is true and the numeric uuids match. An index out of range throws from List.remove.
     */
    public synchronized void removeAccountAt(int index, boolean isKickOff, boolean isByUuid) {
        if (!isKickOff && index == 0) {
            return;
        }
        UserDevice uAccount = accountList.remove(index);
        if(isByUuid && uAccount != null && currentAccount != null
                && uAccount.getUuidAsLong() == currentAccount.getUuidAsLong()){
            currentAccount = null;
        }
        accountDao.deleteAll();
        accountDao.insertOrReplaceInTx(accountList);
        EventBus.getDefault().post(new AccountChangeEvent());
    }

    /**
     * uuid 0 is ignored. For example, with [A(7), B(9)], removeAccountById(7) removes index 0 and
     * clears currentAccount if it was 7. Only the first match is removed.
     */
    public synchronized void removeAccountById(long uuid) {
        if(uuid == 0){
            return;
        }
        int index = -1;
        for(int i = 0; i < accountList.size(); i++){
            if(accountList.get(i).getUuidAsLong() == uuid){
                index = i;
                break;
            }
        }
        if(index != -1){
            removeAccountAt(index, true, true);
        }
    }

    /**
     * Writes only the current row. The verified flag it sets makes isAccountValid return false.
     */
    public synchronized void persistAccount() {
        if (currentAccount != null) {
            currentAccount.setVerified(true);
            accountDao.insertOrReplace(currentAccount);
        }
    }

    /**
     * For example, [A, B, C] with switchAccount(2) becomes [C, B, A], with C current and
     * unverified. An index out of range throws before anything changes.
     */
    public void switchAccount(int index) {
        accountList.get(index).setVerified(false);

        UserDevice toAccount = accountList.get(index);
        if (toAccount != null) {
            EventBus.getDefault().post(new EventPoster.MessageEvent(toAccount.getUuid()));
            PacketSender.getInstance().setActive(false);
            MiLinkChannelAdapter.getInstance().reset();
            PacketSender.getInstance().reconnect();
            toAccount.setVerified(false);
        }
        setAccount(toAccount);
        Collections.swap(accountList, 0, index);

        if (currentAccount != null) {
            // Locks only the persistence step, so this write and NicknameSyncTask's write, which
            // locks the same manager, don't interleave.
            synchronized (this) {
                accountDao.deleteAll();
                accountDao.insertOrReplaceInTx(accountList);
                accountList = accountDao.queryBuilder().build().list();
                refreshNicknamesAsync();
                // Clears per-user data and marks the user logged off, but keeps the account list
                // and currentAccount.
                getInstance().clearAllData();
                EventBus.getDefault().post(new AccountChangeEvent());
                PacketSender.getInstance().reconnect();
                EventBus.getDefault().post(new EventPoster.ItemEvent(2, true));
            }
        }

    }

    /**
     * Passes false, so saveAccount also posts ItemEvent(2).
     */
    public void loginAccount(UserDevice account) {
        resetAccount(account, false);
    }

    /**
     * For example, with saved [A, B], logging in C clears the list and stores [C], while logging
     * in B stores [B, A]. With a null account the connection is left alone and saveAccount does
     * nothing.
     */
    public void resetAccount(UserDevice account, boolean isNewLogin) {
        Logger.logVerboseTagged(TAG, "resetAccount");
        if (account != null) {
            PacketSender.getInstance().setActive(false);
            MiLinkChannelAdapter.getInstance().reset();

            PacketSender.getInstance().connect();
            boolean isFoundCacheAccount = false;
            if (!bypassCache) {
                for (UserDevice userAccount : accountList) {
                    if (userAccount.getUuid().equals(account.getUuid())) {
                        isFoundCacheAccount = true;
                    }
                }
                Logger.logVerboseTagged(TAG, "正常登录，没有缓存的帐号" + isFoundCacheAccount);
                if (!isFoundCacheAccount) {
                    synchronized (this) {
                        accountList.clear();
                        accountDao.deleteAll();
                    }
                    Logger.logVerboseTagged(TAG, "非绑定帐号---清空帐号");
                }
            }

        }
        setAccount(account);
        saveAccount(isNewLogin);
    }

    /**
     * Signs the current account off this device: it leaves the saved list, its data is cleared and
     * the app goes on as a guest.
     */
    public synchronized void clearAccount() {
        // Removes by equals and leaves other entries. It tolerates a null list or dao, and always
        // posts AccountChangeEvent and the log-off event, even with no account.
        if (currentAccount != null) {
            if (accountList != null) {
                accountList.remove(currentAccount);
                if (accountDao != null) {
                    accountDao.deleteAll();
                    accountDao.insertOrReplaceInTx(accountList);
                }
            }
            currentAccount = null;
        }
        clearAllData();
        EventBus.getDefault().post(new AccountChangeEvent());
        EventPoster.postLogOff();
    }

    public void setBypassCache(boolean bypassCache) {
        this.bypassCache = bypassCache;
    }

    /**
     * Leaves the account list and currentAccount untouched, and posts SyncEvent last.
     */
    public void clearAllData() {
        MyUserInfoManager.getInstance().clearUser();
        WatchHistoryRepository.getInstance().clearAll();
        LiveSettings.setUserLogoff(ServiceLocator.getApplication(), true);
        UserPreferences.remove2("pref_key_face_beauty_level");
        PreferenceUtils.remove(ServiceLocator.getApplication(), "pre_key_search_song_history");
        PreferenceUtils.remove(ServiceLocator.getApplication(), "key_update_account_accesstoken_time");
        PreferenceUtils.remove(ServiceLocator.getApplication(), "key_account_accesstoken");
        EventBus.getDefault().post(new SyncEvent());
    }

    /**
     * Runs on the posting thread. Type 1 disconnects unless a profile sync is running, then maps
     * payload 1 to position 1 and payload 2 to position 3. Type 2 reconnects. Type 3 runs
     * ServiceTokenTask on the main handler after 1500 ms. Other types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(SignalMessages.SignalMessage msg) {
        switch (msg.type) {
            case 1: {
                int type = (int) msg.payload;
                if (!MyUserInfoManager.getInstance().isSyncing()) {
                    PacketSender.getInstance().disconnect();
                }
                if (type == 1) {
                    EventPoster.postPosition(1);
                } else if (type == 2) {
                    EventPoster.postPosition(3);
                }
            }
            break;
            case 2: {
                PacketSender.getInstance().reconnect();
            }
            break;
            case 3: {//serviceToken过期了，需要重新获取
                MainThreadHandler.getHandler().postDelayed(new ServiceTokenTask(this), 1500);
            }
            break;
        }
    }

    public void onSessionExpired() {

    }

    /**
     * The instance is created once, when getInstance first loads this holder class.
     */
    private static class InstanceHolder {
        private static final AccountManager2 INSTANCE = new AccountManager2();
    }
}

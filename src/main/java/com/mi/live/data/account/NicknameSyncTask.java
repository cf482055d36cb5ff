package com.mi.live.data.account;

import com.mi.live.data.user.User;
import com.evteria.live.dao.UserDevice;

/**
 * Fills nicknames for all stored accounts from the user repository, then rewrites the table so the
 * stored order follows the list.
 */
class NicknameSyncTask implements Runnable {
    final AccountManager2 manager;

    NicknameSyncTask(AccountManager2 accountManager) {
        manager = accountManager;
    }

    public void run() {
        for (int i = 0; i < manager.accountList.size(); i++) {
            // Throws NumberFormatException if any stored uuid is not numeric, which stops the sync
            // before anything is saved.
            User user = UserRepository.getUser(Long.parseLong(manager.accountList.get(i).getUuid()));
            if (user != null) {
                // The account list reads the nickname from the email field; the nickname field
                // holds the service token.
                manager.accountList.get(i).setEmail(user.getNickname());
            }
        }
        synchronized (manager) {
            manager.accountDao.deleteAll();
            manager.accountDao.insertOrReplaceInTx(manager.accountList);
        }
    }
}

/*
 * Queued by `setUser` to run the manager's `saveUserInfoToDb` in the background.
 */
package com.mi.live.data.account;

class SaveInfoRunnable implements Runnable {

    final MyUserInfoManager owner;

    SaveInfoRunnable(MyUserInfoManager owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.saveUserInfoToDb();
    }
}

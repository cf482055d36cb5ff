/*
 * Runs a user search in the background. doInBackground asks UserRepository for one page of matches
 * for the keyword, converts each PersonalInfo to a User and keeps them, and onPostExecute hands
 * the result to the TaskCallback on the main thread. The callback is held weakly, so a result that
 * arrives after the callback is collected is dropped.
 */
package com.evteria.live.search;

import android.os.AsyncTask;

import com.mi.live.data.account.UserRepository;
import com.mi.live.data.user.User;
import com.evteria.live.proto.User.PersonalInfo;
import com.evteria.live.proto.User.SearchUserInfoRsp;
import com.evteria.live.task.TaskCallback;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

final class SearchUserTask extends AsyncTask<Void, Void, Boolean> {
    final String keyword;
    final int pageIndex;
    final int pageSize;
    final boolean refresh;
    private List<User> users = new ArrayList<>();
    private int errorCode;
    final WeakReference callbackRef;

    SearchUserTask(String keyword, int pageIndex, int pageSize, boolean refresh, WeakReference callbackRef) {
        this.keyword = keyword;
        this.pageIndex = pageIndex;
        this.pageSize = pageSize;
        this.refresh = refresh;
        this.callbackRef = callbackRef;
    }

    protected Boolean searchUsers(Void... voids) {
        SearchUserInfoRsp rsp = UserRepository.searchUserInfo(
                keyword,
                pageIndex,
                pageSize,
                refresh
        );

        // A null response returns false with errorCode still at its starting value of 0.
        if (rsp == null) {
            return false;
        }
        errorCode = rsp.getErrorCode();

        // Only error code 0 fills the user list; an empty list of results still counts as success.
        if (errorCode == 0) {
            List<PersonalInfo> list = rsp.getPersonalInfosList();
            for (PersonalInfo userInfo : list) {
                users.add(new User(userInfo));
            }
            return true;
        }

        return false;
    }

    protected void notifyResult(Boolean result) {
        if (callbackRef.get() == null) {
            return;
        }
        // Success sends errorCode with the users, and failure sends errorCode alone; the first
        // argument is an empty string either way.
        if (result) {
            ((TaskCallback) callbackRef.get()).onResult("", errorCode, users);
        } else {
            ((TaskCallback) callbackRef.get()).onResult("", errorCode);
        }
    }

    @Override
    protected Boolean doInBackground(Void... voids) {
        return searchUsers(voids);
    }

    @Override
    protected void onPostExecute(Boolean aBoolean) {
        notifyResult(aBoolean);
    }
}

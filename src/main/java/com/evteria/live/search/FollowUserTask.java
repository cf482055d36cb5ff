/*
 * Follows one user in the background. doInBackground calls RelationManager.follow off the main
 * thread and, on a non-negative result, marks the passed User object as followed and saves its
 * relation. onPostExecute then reports to the TaskListener on the main thread.
 */
package com.evteria.live.search;

import android.os.AsyncTask;

import com.mi.live.data.user.User;
import com.evteria.live.common.stat.StatisticsManager;
import com.evteria.live.db.adapter.RelationAdapter;
import com.evteria.live.relation.RelationManager;
import com.evteria.live.task.TaskListener;

final class FollowUserTask extends AsyncTask<Void, Void, Integer> {
    final long myUid;
    final long targetUid;
    final User user;
    final TaskListener callback;
    private int errorCode;

    FollowUserTask(long myUid, long targetUid, User user, TaskListener callback) {
        this.myUid = myUid;
        this.targetUid = targetUid;
        this.user = user;
        this.callback = callback;
    }

    protected Integer followUser(Void... voids) {
        // A negative result counts as failure and 0 or above as success; a result of exactly 1
        // marks a mutual follow.
        int followResult = RelationManager.follow(myUid, targetUid);

        // On success the same User instance held in the adapter's list is changed in place, so the
        // row shows the new state at its next bind.
        if (followResult >= 0) {
            if (followResult == 1)
                user.setIsBothwayFollowing(true);
            else
                user.setIsBothwayFollowing(false);

            user.setIsFocused(true);

            RelationAdapter.getInstance().saveRelation(user.getRelation());
        }

        return followResult;
    }

    protected void notifyFollowResult(Integer result) {
        if (callback != null) {
            // Success passes the raw result to onResult and reports the follow event; failure goes
            // to onProgress with errorCode instead.
            if (result >= 0) {
                callback.onResult(result);
                StatisticsManager.getInstance().reportEvent(
                        "ml_app",
                        new String[]{
                                "key", "search_follow_button_" + +targetUid
                        }
                );
            } else {
                callback.onProgress(errorCode);
            }
        }
    }

    @Override
    protected Integer doInBackground(Void... voids) {
        return followUser(voids);
    }

    @Override
    protected void onPostExecute(Integer result) {
        notifyFollowResult(result);
    }
}

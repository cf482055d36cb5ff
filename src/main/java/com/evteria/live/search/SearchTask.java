/*
 * Static entry points that wrap search and follow requests in AsyncTasks through AsyncTaskUtils:
 * user searches run on a serial executor, follows on a fallback pool.
 */
package com.evteria.live.search;

import com.mi.live.data.user.User;
import com.evteria.live.task.TaskCallback;
import com.evteria.live.task.TaskListener;
import com.evteria.live.utils.AsyncTaskUtils;

import java.lang.ref.WeakReference;

public class SearchTask {
    private static String TAG = "SearchTask";

    public static void searchUsers(WeakReference<TaskCallback> callbackRef, String keyword, int offset, int limit) {
        // The four-argument form passes false as the final flag.
        searchUsers(callbackRef, keyword, offset, limit, false);
    }

    public static void searchUsers(WeakReference<TaskCallback> callbackRef, String keyword, int offset, int limit, boolean isAllUser) {
        // offset and limit become SearchUserTask's page index and page size, and isAllUser arrives
        // there as refresh.
        AsyncTaskUtils.executeSerial(new SearchUserTask(keyword, offset, limit, isAllUser, callbackRef), new Void[0]);
    }

    public static void followUser(TaskListener returnListener,
                                  long uuidAsLong, User user) {
        // The target uid is read here; the same User object also goes to the task, which updates
        // its follow flags on success.
        long followUid = user.getUid();

        AsyncTaskUtils.executeOnFallbackPool(new FollowUserTask(
                uuidAsLong,
                followUid,
                user,
                returnListener), new Void[0]);
    }
}

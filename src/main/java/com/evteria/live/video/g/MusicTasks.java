/*
 * Static entry points that build a recommendation or search task and start it through
 * AsyncTaskUtils.executeSerial, handing over the caller's callback as a WeakReference so the task
 * does not keep it reachable.
 */
package com.evteria.live.video.g;

import com.evteria.live.task.TaskCallback;
import com.evteria.live.utils.AsyncTaskUtils;

import java.lang.ref.WeakReference;

public class MusicTasks {

    public static void startRecommend(WeakReference<TaskCallback> callbackRefer, long uid, int count) {
        AsyncTaskUtils.executeSerial(new RecommendMusicTask(uid, count, callbackRefer), new Void[0]);
    }

    public static void startSearch(WeakReference<TaskCallback> callbackRefer, String keyword, int start, int count) {
        AsyncTaskUtils.executeSerial(new SearchMusicTask(keyword, start, count, callbackRefer), new Void[0]);
    }

}

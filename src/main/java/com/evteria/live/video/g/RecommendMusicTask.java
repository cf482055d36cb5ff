/*
 * Fetches recommended music keywords for a user in the background and reports them through a
 * weakly held TaskCallback. doInBackground runs requestRecommend, which fills errorCode and
 * keywordList, and onPostExecute passes the resulting Boolean to deliverResult. deliverResult
 * reads those fields only after the background step has finished.
 */
package com.evteria.live.video.g;

import android.os.AsyncTask;
import android.text.TextUtils;

import com.common.log.Logger;
import com.evteria.live.proto.Music.RecommendMusicRsp;
import com.evteria.live.task.TaskCallback;
import com.evteria.live.video.screenrecord.MusicClient;

import java.lang.ref.WeakReference;
import java.util.LinkedList;

final class RecommendMusicTask extends AsyncTask<Void, Void, Boolean> {
    final long uid;
    final int count;
    final WeakReference callbackRef;
    private int errorCode;
    private LinkedList<String> keywordList = new LinkedList<>();

    RecommendMusicTask(long uid, int count, WeakReference callbackRef) {
        this.uid = uid;
        this.count = count;
        this.callbackRef = callbackRef;
    }

    /**
     * A null response returns false with errorCode still 0, so the callback then gets code 0 and
     * no list; null or empty keywords are dropped, so three keywords with one empty give a
     * two-element list.
     */
    protected Boolean requestRecommend(Void... params) {
        RecommendMusicRsp response = MusicClient.getRecommendMusic(uid, count);
        if (null == response) {
            return false;
        } else {
            errorCode = response.getRetCode();
            if (errorCode == 0) {
                for (String keyword : response.getKeywordList()) {
                    if (TextUtils.isEmpty(keyword)) {
                        continue;
                    }
                    keywordList.add(keyword);
                }
                return true;
            } else {
                return false;
            }
        }
    }

    protected void deliverResult(Boolean result) {
        Logger.logDebugTagged("MusicTask", "getRecommendMusicList errorCode = " + errorCode);
        // Nothing is delivered once the callback has been collected; success adds keywordList as a
        // third argument, failure passes only the code.
        if (((TaskCallback) callbackRef.get()) != null) {
            if (result) {
                ((TaskCallback) callbackRef.get()).onResult("", errorCode, keywordList);
            } else {
                ((TaskCallback) callbackRef.get()).onResult("", errorCode);
            }
        }
    }

    protected Boolean doInBackground(Void... params) {
        return requestRecommend(params);
    }

    protected void onPostExecute(Boolean result) {
        deliverResult(result);
    }
}

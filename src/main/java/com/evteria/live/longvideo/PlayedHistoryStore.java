/*
 * Keeps one saved playback position per video id in the private preferences file
 * video_played_history, keyed by the id itself.
 */
package com.evteria.live.longvideo;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.common.utils.PreferenceUtils;

public class PlayedHistoryStore {
    private Context context;
    private SharedPreferences prefs;

    public PlayedHistoryStore(Context context) {
        this.context = context;
        prefs = context.getSharedPreferences("video_played_history", Context.MODE_PRIVATE);
    }

    public void savePlayedPosition(String videoId, long position) {
        if (TextUtils.isEmpty(videoId)) {
            return;
        }
        PreferenceUtils.putLong(prefs, videoId, position);
    }

    /**
     * Empty ids and ids never saved both read as 0, so a caller cannot tell an unsaved video from
     * one saved at 0.
     */
    public long getPlayedPosition(String videoId) {
        if (TextUtils.isEmpty(videoId)) {
            return 0;
        }
        return PreferenceUtils.getLong(prefs, videoId, 0L);
    }
}

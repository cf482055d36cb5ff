/*
 * Background task that reloads KickPermissionManager's kicked map. onPreExecute empties the map on
 * the UI thread. doInBackground calls LiveRoomApi.getKickedUsers with the three constructor values
 * in order. onPostExecute stamps each returned id with the current time and clears the manager's
 * fetching flag.
 */
package com.evteria.live.init;

import android.os.AsyncTask;

import com.evteria.live.api.LiveRoomApi;

import java.util.Date;
import java.util.List;

final class FetchKickedUsersTask extends AsyncTask<Object, Integer, List<Long>> {
    final long roomId;
    final long userId;
    final String sessionToken;

    FetchKickedUsersTask(long viewerId, long ownerId, String token) {
        roomId = viewerId;
        userId = ownerId;
        sessionToken = token;
    }

    @Override
    protected List<Long> doInBackground(Object... params) {
        return LiveRoomApi.getKickedUsers(roomId, userId, sessionToken);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        KickPermissionManager.getInstance().kickedUsers.clear();
    }

    @Override
    protected void onPostExecute(List<Long> result) {
        applyKickedUsers(result);
    }

    protected void applyKickedUsers(List<Long> result) {
        // A null or empty result leaves the map empty. Duplicate ids keep their first timestamp.
        // fetching is cleared in every case, so a new fetch can start.
        if (result != null && result.size() > 0) {
            for (Long l : result) {
                if (!KickPermissionManager.getInstance().kickedUsers.containsKey(l)) {
                    KickPermissionManager.getInstance().kickedUsers.put(l, new Date().getTime());
                }
            }
        }
        KickPermissionManager.getInstance().fetching = false;
    }

}

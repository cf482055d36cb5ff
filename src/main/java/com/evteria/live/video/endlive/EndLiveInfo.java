/*
 * Contract for the ended-live data: getters for cover, title, ids, type, status and duration,
 * restoring from a Bundle, and setting the anchor.
 */
package com.evteria.live.video.endlive;

import android.os.Bundle;

import com.mi.live.data.user.User;

public interface EndLiveInfo {

    void restoreState(Bundle outState);

    String getCoverUrl();

    String getTitle();

    boolean isLiveStarted();

    int getLiveType();

    int getStatus();

    long getAnchorUid();

    long getRoomId();

    long getLiveDuration();

    void setAnchor(User anchor);

}

/*
 * Handles a tap on the follow button of one user search row. It skips users who are already
 * followed, records a statistics event built from the current search text and the target uid, then
 * starts the follow request through SearchTask.followUser with the signed-in account's uid.
 */
package com.evteria.live.search;

import android.view.View;

import com.common.log.Logger;
import com.mi.live.data.account.AccountManager2;
import com.mi.live.data.user.User;
import com.evteria.live.statistics.StatisticsManager2;
import com.evteria.live.utils.ByteCodec;

class FollowClickListener implements View.OnClickListener {
    final SearchResultAdapter adapter;
    final User user;

    FollowClickListener(SearchResultAdapter adapter, User user) {
        this.adapter = adapter;
        this.user = user;
    }

    @Override
    public void onClick(View v) {
        // Either flag means the user is already followed, one way or both ways, so no second
        // request is sent.
        if (user.isFocused() || user.isBothwayFollowing())
            return;

        if (adapter.mSearchEditText != null) {
            Logger.logWarnTagged("SearchRecycleViewAdapter", "follow user via search result");
            // getBytes with a charset name throws a checked exception, so the statistics call is
            // wrapped; a failure here is only logged and the follow below still goes ahead.
            try {
                StatisticsManager2
                        .getInstance()
                        .recordEvent(
                                "ml_app",
                                String.format(
                                        "searchPeople_%s_%d_%d",
                                        ByteCodec.encode(adapter.mSearchEditText.getText().toString().getBytes("utf-8")),
                                        user.getUid(),
                                        1
                                ), 0L);
            } catch (Exception e) {
                Logger.logVerboseThrowable("SearchRecycleViewAdapter", e);
            }

        } else {
            Logger.logErrorTagged("SearchRecycleViewAdapter", "mSearchEditText == null");
        }

        // Runs whether or not the statistics event was recorded; FollowTaskCallback receives the
        // outcome.
        SearchTask.followUser(
                new FollowTaskCallback(this),
                AccountManager2.getInstance().getUuidAsLong(),
                user);
    }
}

/*
 * Opens the profile of a tapped friend search result. It looks up the User at that position,
 * records a statistics event from the search text and the uid, starts PersonInfoActivity for that
 * user and hides the keyboard.
 */
package com.evteria.live.search;

import android.view.View;

import com.common.log.Logger;
import com.mi.live.data.user.User;
import com.evteria.live.common.keyboard.KeyboardUtils;
import com.evteria.live.common.listener.ItemClickListener;
import com.evteria.live.infomation.activity.PersonInfoActivity;
import com.evteria.live.statistics.StatisticsManager2;
import com.evteria.live.utils.ByteCodec;

class FriendItemClickListener implements ItemClickListener {
    final SearchFriendFragment fragment;

    FriendItemClickListener(SearchFriendFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View view, int position) {
        Logger.logWarnTagged("SearchFriendActivity", "look person info via search result");
        // The user can be null; the event then records uid 0, and the same null value is handed to
        // startForUser.
        User user = fragment.resultAdapter.getUser(position);

        // The charset-name getBytes throws a checked exception; catching it here keeps the
        // navigation below running even if the event cannot be built.
        try {
            StatisticsManager2.getInstance()
                    .recordEvent("ml_app",
                            String.format(
                                    "searchPeople_%s_%d",
                                    ByteCodec.encode(fragment.inputEdit.getText().toString().getBytes("utf-8")),
                                    user == null ? 0L : user.getUid()
                            ),
                            0L);
        } catch (Exception e) {
            Logger.logVerboseThrowable("SearchFriendActivity", e);
        }

        PersonInfoActivity.startForUser(fragment.getActivity(), user);

        KeyboardUtils.hideKeyboard(fragment.getActivity());
    }
}

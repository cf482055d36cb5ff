/*
 * Applies freshly loaded user info to the deleted-video overlay: it sets the anchor's nickname and
 * shows the follow row only when there is someone new to follow.
 */
package com.evteria.live.video.smallvideo.presenter;

import android.view.View;
import android.widget.TextView;

import com.mi.live.data.account.AccountManager2;
import com.mi.live.data.user.User;
import com.evteria.live.main.R;

import io.reactivex.functions.Consumer;

class FollowStateConsumer implements Consumer {

    final SmallVideoDeletedPresenter presenter;
    final long userId;

    FollowStateConsumer(SmallVideoDeletedPresenter presenter, long userId) {
        this.presenter = presenter;
        this.userId = userId;
    }

    @Override
    public void accept(Object o) throws Exception {
        updateFollowState((User) o);
    }

    public void updateFollowState(User user) {
        // True when the user is already followed or is the signed-in account; for example, a
        // userId equal to the own uuid hides the follow row even if it is not followed.
        boolean isMyself = user.isFocused() || userId == AccountManager2.getInstance().getUuidAsLong();
        View follow = presenter.view.findViewById(R.id.ll_root_follow);
        if (isMyself) {
            follow.setVisibility(View.GONE);
        } else {
            follow.setVisibility(View.VISIBLE);
        }
        ((TextView) presenter.view.findViewById(R.id.tv_anchor_name)).setText(user.getNickname());
    }

}

package com.evteria.live.feeds.adapter;

import android.view.View;

import com.evteria.live.data.LiveShow;

/**
 * Follow button click; passes the row's current follow state so the adapter chooses follow or
 * unfollow.
 */
class FollowClickListener2 implements View.OnClickListener {
    final LongTextReferenceAdapter adapter;
    final LiveShow.UserShow show;
    final LongTextReferenceAdapter.ReferenceViewHolder holder;

    FollowClickListener2(LongTextReferenceAdapter adapter_, LiveShow.UserShow show_, LongTextReferenceAdapter.ReferenceViewHolder holder_) {
        adapter = adapter_;
        show = show_;
        holder = holder_;
    }

    @Override
    public void onClick(View v) {
        // holder.following is read at click time, so it reflects the latest bind of this holder.
        adapter.toggleFollow(show, holder.following);
    }
}

/*
 * Opens the profile page of a comment's author when the avatar is tapped. The author id is read
 * from the holder's current comment at click time, so a recycled holder opens whichever author it
 * is bound to now.
 */
package com.evteria.live.video.smallvideo;

import android.view.View;

import com.evteria.live.base.BaseAppActivity;
import com.evteria.live.infomation.activity.PersonInfoActivity;

import java.lang.ref.WeakReference;

class AvatarClickListener implements View.OnClickListener {
    final FeedsCommentAdapter.CommentHolder holder;
    final WeakReference activityRef;

    AvatarClickListener(FeedsCommentAdapter.CommentHolder holder, WeakReference activityRef) {
        this.holder = holder;
        this.activityRef = activityRef;
    }

    @Override
    public void onClick(View v) {
        if (activityRef == null || activityRef.get() == null) {
            return;
        }
        BaseAppActivity activity = (BaseAppActivity) activityRef.get();
        // Does nothing once the activity has been collected or is finishing, so no page is started
        // from a closing screen.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        PersonInfoActivity.openUserPage(activity, holder.commentInfo.getFromId());
    }
}

/*
 * Handles the result of a follow request made from CallOfFollowFragment. A non-negative code
 * records a statistic, locks the follow button with a one-way or mutual label and passes the code
 * back to the fragment. A negative code only shows a failure toast.
 */
package com.evteria.live.fragment;

import android.text.TextUtils;
import android.widget.TextView;

import com.common.utils.ServiceLocator;
import com.evteria.live.common.stat.StatisticsManager;

class FollowCountConsumer implements io.reactivex.functions.Consumer {

    final CallOfFollowFragment fragment;
    final TextView followButton;

    FollowCountConsumer(CallOfFollowFragment fragment, TextView followButton) {
        this.fragment = fragment;
        this.followButton = followButton;
    }

    @Override
    public void accept(Object result) throws Exception {
        // The cast and unboxing mean a non-Integer value throws ClassCastException and a null
        // throws NullPointerException.
        onFollowResult((Integer) result);
    }

    public void onFollowResult(Integer isFriend) {
        if (isFriend >= 0) {
            if (!TextUtils.isEmpty(fragment.roomId)) {
                // With roomId "123" the reported key is "call_up-follow-123"; an empty roomId
                // skips the report, but the button still updates.
                StatisticsManager.getInstance().report("ml_app", "key", String.format("call_up-follow-%1$s", fragment.roomId), "times", "1");
            }
            followButton.setEnabled(false);
            // A code of 1 selects the mutual-follow label; any other non-negative value, such as
            // 0, gets the plain already-followed label.
            if (isFriend == 1) {
                followButton.setText(com.evteria.live.main.R.string.follow_both);
            } else {
                followButton.setText(com.evteria.live.main.R.string.already_followed);
            }
            fragment.handleRelationResult(isFriend);
        } else {
            ServiceLocator.getToastUtil().showToast(com.evteria.live.main.R.string.follow_failed);
        }
    }
}

/*
 * Click handler for the evaluation page's avatar that opens the user page for the fragment's
 * userId, using the fragment's hosting activity as context.
 */
package com.evteria.live.videochat.fragment;

import android.view.View;

import com.evteria.live.infomation.activity.PersonInfoActivity;

class AvatarClickListener implements View.OnClickListener {

    final VideoChatOrderEvaluationFragment fragment;

    AvatarClickListener(VideoChatOrderEvaluationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        PersonInfoActivity.openUserPage(fragment.getActivity(), fragment.userId);
    }
}

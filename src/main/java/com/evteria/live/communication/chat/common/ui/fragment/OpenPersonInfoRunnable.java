/*
 * Starts PersonInfoActivity for the chat partner, passing the uuid and the certification type from
 * the fragment's dataHolder.
 */
package com.evteria.live.communication.chat.common.ui.fragment;

import com.evteria.live.infomation.activity.PersonInfoActivity;

class OpenPersonInfoRunnable implements Runnable {
    final SingleChatMessageFragment fragment;

    OpenPersonInfoRunnable(SingleChatMessageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        PersonInfoActivity.start(this.fragment.getActivity(), this.fragment.dataHolder.uuid, this.fragment.dataHolder.certificationType);
    }
}

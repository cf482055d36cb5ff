/*
 * Handles clicks from the channel adapter. An anchor tap posts the adapter's current card list as
 * a sticky event, then opens the watch screen for that uid. A title tap opens the online-anchor
 * screen for the view's current gender.
 */
package com.evteria.live.videochat.channel;

import com.common.base.BaseActivity;
import com.common.utils.ServiceLocator;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.videochat.activity.VideoChatWatchActivity;

import org.greenrobot.eventbus.EventBus;

class ChannelItemClickListener implements ChannelVideoChatAdapter.ChannelClickListener {
    final ChannelVideoChatView view;

    ChannelItemClickListener(ChannelVideoChatView v) {
        view = v;
    }

    @Override
    public void onAnchorClick(long uid, int status) {
        EventBus.getDefault().postSticky(new EventClass.AnchorListEvent(view.adapter.getCards()));
        if (status == 2){
            VideoChatWatchActivity.start(ServiceLocator.getIntentUtils().getActivity(view), uid);
        }else {
            VideoChatWatchActivity.start(ServiceLocator.getIntentUtils().getActivity(view), uid);
        }
    }

    @Override
    public void onTitleClick() {
        // The view's context must be a BaseActivity, because any other context fails this cast.
        OnLineChatAnchorActivity.start((BaseActivity) view.getContext(), view.gender);
    }
}

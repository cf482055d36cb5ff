/*
 * Handles the integer returned by a follow request. Results 0 and 1 mark the presenter's chat view
 * as chatting when the view is set, and any other value is ignored.
 */
package com.evteria.live.videochat.presenter;

import io.reactivex.functions.Consumer;

class FollowResultConsumer implements Consumer {
    
    final DatingChatPresenter presenter;
    
    FollowResultConsumer(DatingChatPresenter presenter) {
        this.presenter = presenter;
    }
    
    @Override
    public void accept(Object value) throws Exception {
        handleFollowResult((Integer) value);
    }
    
    public void handleFollowResult(Integer result) {
        if (1 == result || result == 0) {
            if (presenter.chatView != null) {
                presenter.chatView.setChatting(true);
            }
        }
    }
}

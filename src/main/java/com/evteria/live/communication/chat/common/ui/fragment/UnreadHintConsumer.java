/*
 * Updates the fragment's hint banner whenever a stream emits; the emitted value is not used. An @
 * mention recorded in the data holder takes priority over an unread run. The banner is made
 * visible only when the first visible message's sequence is greater than the target's.
 */
package com.evteria.live.communication.chat.common.ui.fragment;

import android.view.View;

import com.common.utils.ServiceLocator;
import com.evteria.live.main.R;
import com.evteria.live.utils.AvatarLoader;

import io.reactivex.functions.Consumer;

/**
 * shows the @ hint or the unread count hint
 */
class UnreadHintConsumer implements Consumer {
    final ChatMessageFragment fragment;

    UnreadHintConsumer(ChatMessageFragment chatMessageFragment) {
        this.fragment = chatMessageFragment;
    }
    @Override
    public void accept(Object obj) throws Exception {
        updateUnreadHint((Long) obj);
    }

    public void updateUnreadHint(Long l) {
        // -1 means no target. If neither branch sets a target, the banner is hidden at the end.
        long seq = -1;
        long firstVisibleSeq = this.fragment.mChatMessageAdapter.getFirstVisibleMsgSeq(this.fragment.mMessagesRecyclerView);
        // Mention branch: shows the mentioner's avatar in place of the default icon and uses the
        // mention text.
        if (this.fragment.dataHolder.atMsgSeq != -1) {
            this.fragment.showAtTipLayout();
            seq = this.fragment.dataHolder.atMsgSeq;
            this.fragment.defaultNewIcon.setVisibility(View.GONE);
            this.fragment.atManAvatar.setVisibility(View.VISIBLE);
            AvatarLoader.loadAvatar(this.fragment.atManAvatar, AvatarLoader.getAvatarUrl(this.fragment.dataHolder.atUserId, 0), true);
            this.fragment.atTipsView.setText(ServiceLocator.getApplication().getString(R.string.someone_at_me));
            if (firstVisibleSeq > seq && this.fragment.atOrNewMessageLayout != null) {
                this.fragment.atOrNewMessageLayout.setVisibility(View.VISIBLE);
            }
        } else if (this.fragment.unreadStartSeq != -1) {
            this.fragment.showAtTipLayout();
            seq = this.fragment.unreadStartSeq;
            this.fragment.atManAvatar.setVisibility(View.GONE);
            this.fragment.defaultNewIcon.setVisibility(View.VISIBLE);
            // Counts above 999 are capped. For example, 1500 unread shows the many-unread text
            // with 999, while 42 shows the some-unread text with 42.
            if (this.fragment.dataHolder.unreadCount > 999) {
                this.fragment.atTipsView.setText(ServiceLocator.getApplication().getString(R.string.many_unread_messages, Integer.valueOf(999)));
            } else {
                this.fragment.atTipsView.setText(ServiceLocator.getApplication().getString(R.string.some_unread_message, Integer.valueOf(this.fragment.dataHolder.unreadCount)));
            }
            if (firstVisibleSeq > seq && this.fragment.atOrNewMessageLayout != null) {
                this.fragment.atOrNewMessageLayout.setVisibility(View.VISIBLE);
                // The new-message divider is inserted only when the banner is shown for unread
                // messages.
                this.fragment.mChatMessageAdapter.insertNewMessageTips(this.fragment.unreadStartSeq);
            }
        }
        // A target that exists but is already within view leaves the banner's visibility unchanged
        // here.
        if (seq == -1 && this.fragment.atOrNewMessageLayout != null) {
            this.fragment.atOrNewMessageLayout.setVisibility(View.GONE);
        }
    }
}

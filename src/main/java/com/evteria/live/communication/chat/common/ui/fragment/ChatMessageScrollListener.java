/*
 * Decides from the scroll state whether the fragment may auto-scroll to the newest message, and
 * clears the new-message counter once the list reaches its end. It shares canMoveToLast and
 * message code 14 with the fragment's handler; 14 is the code ChatMessageHandler uses to re-enable
 * auto-scroll.
 */
package com.evteria.live.communication.chat.common.ui.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

class ChatMessageScrollListener extends RecyclerView.OnScrollListener {
    final ChatMessageFragment fragment;

    ChatMessageScrollListener(ChatMessageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        if (newState != RecyclerView.SCROLL_STATE_IDLE) {
            fragment.canMoveToLast = false;
            // Any drag or fling turns auto-scroll off and cancels a pending re-enable message.
            fragment.mHandler.removeMessages(14);
        } else {
            int lastCompletelyVisibleItemPosition = fragment.mLinearLayoutManager.findLastVisibleItemPosition();
            // Example: with 40 items and position 30 last visible, the gap is 10, which is more
            // than 5. Once the screen has been up for over two seconds, auto-scroll then stays off
            // until the 30-second message arrives.
            if (fragment.mChatMessageAdapter.getItemCount() - lastCompletelyVisibleItemPosition > 5 &&
                    System.currentTimeMillis() - fragment.createTime > 2 * 1000) {
                // 已经离开底端超过5个位置，就不要自动滚动了，30秒后再允许自动滚动
                fragment.canMoveToLast = false;
                fragment.mHandler.sendEmptyMessageDelayed(14, 30 * 1000);
            } else {
                fragment.canMoveToLast = true;
            }

            if (fragment.newMsgCount > 0 && fragment.newMsgNumContainer != null) {
                if (lastCompletelyVisibleItemPosition >= fragment.mChatMessageAdapter.getItemCount() - 1) {
                    fragment.newMsgNumContainer.setVisibility(View.GONE);
                    fragment.newMsgCount = 0;
                }
            }
        }
    }
}

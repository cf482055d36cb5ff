/*
 * Turns on the view holders' shared debug flag after a run of quick long presses, then shows a
 * toast and redraws every message row.
 */
package com.evteria.live.communication.chat.common.ui.fragment;

import android.view.View;

import com.common.utils.ServiceLocator;
import com.evteria.live.communication.chat.common.ui.viewholder.BaseChatViewHolder;

class ChatMessageDebugClickListener implements View.OnLongClickListener {
    final ChatMessageFragment fragment;
    long clickCount;
    long lastClickTime;

    ChatMessageDebugClickListener(ChatMessageFragment fragment) {
        this.fragment = fragment;
        clickCount = 0;
        lastClickTime = 0;
    }

    @Override
    public boolean onLongClick(View v) {
        // The first press always finds a huge gap from the zero start time and resets the count,
        // so debug mode needs four long presses, each within five seconds of the last (counts 0,
        // 1, 2, 3).
        if (System.currentTimeMillis() - lastClickTime < 5000) {
            clickCount++;
            if (clickCount == 3) {
                ServiceLocator.getToastUtil().showToast("进入调试信息查看");
                BaseChatViewHolder.showDebugInfo = true;
                fragment.mChatMessageAdapter.notifyDataSetChanged();
            }
        } else {
            clickCount = 0;
        }

        lastClickTime = System.currentTimeMillis();

        return false;
    }
}

/*
 * Tap handler that opens an unread burn-after-reading call message. It reports the read, replaces
 * the placeholder with the prepared call text, and starts the countdown runnable on the holder's
 * handler.
 */
package com.evteria.live.communication.chat.common.ui.viewholder;

import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;

import com.evteria.live.communication.chat.common.bean.AbsChatMessageItem;

class ReceiveVoipBurnClickListener implements View.OnClickListener {
    final ReceiveVoipMessageViewHolder holder;
    final AbsChatMessageItem item;
    final SpannableStringBuilder builder;

    ReceiveVoipBurnClickListener(ReceiveVoipMessageViewHolder holder, AbsChatMessageItem item, SpannableStringBuilder builder) {
        this.holder = holder;
        this.item = item;
        this.builder = builder;
    }

    @Override
    public void onClick(View v) {
        // A non-empty countdown label means the countdown is already showing, so repeated taps do
        // nothing.
        if (!TextUtils.isEmpty(holder.burnAfterReadingIcon.getText()))
            return;
        if (holder.callback != null) {
            holder.callback.onBurnRead(this.item.getMsgId());
        }
        holder.contentText.setText(builder);
        // The runnable reads holder.burnTime on each tick, so what it shows depends on that value
        // when it runs.
        holder.handler.post(holder.burnRunnable);
    }
}

/*
 * Handles taps on web links in sent text. It logs the URL, posts BooleanEventK(true) on the
 * default EventBus, then opens the URL in WebViewActivity.
 */
package com.evteria.live.communication.chat.common.ui.viewholder;

import android.app.Activity;
import android.view.View;

import com.common.log.Logger;
import com.evteria.live.activity.WebViewActivity;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.utils.span.LinkSpanUtils;

import org.greenrobot.eventbus.EventBus;

class SendTextLinkClickListener extends LinkSpanUtils.LinkClickCallback {
    final SendTextMessageViewHolder viewHolder;

    SendTextLinkClickListener(SendTextMessageViewHolder holder) {
        viewHolder = holder;
    }

    @Override
    public void onLinkClick(String url, View v) {
        Logger.logWarnTagged("SendTextChatMessageViewHolder", "onClick url=" + url + " v=" + v);
        EventBus.getDefault().post(new EventClass.BooleanEventK(true));
        // The view's context must be an Activity; any other context makes this cast throw
        // ClassCastException.
        WebViewActivity.openWithUrl((Activity) v.getContext(), url);
    }
}

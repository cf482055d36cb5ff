/*
 * Handles taps on web links in received text. It logs the URL and posts BooleanEventK(true) on the
 * default EventBus. It then opens the URL in WebViewActivity, using the activity that IntentUtils
 * resolves from the tapped view.
 */
package com.evteria.live.communication.chat.common.ui.viewholder;

import android.view.View;

import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.evteria.live.activity.WebViewActivity;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.utils.span.LinkSpanUtils;

import org.greenrobot.eventbus.EventBus;

class ReceiveTextLinkClickListener extends LinkSpanUtils.LinkClickCallback {
    final ReceiveTextMessageViewHolder viewHolder;

    ReceiveTextLinkClickListener(ReceiveTextMessageViewHolder holder) {
        viewHolder = holder;
    }

    @Override
    public void onLinkClick(String url, View v) {
        Logger.logWarnTagged("ReceiveTextChatMessageViewHolder", "onClick url=" + url + " v=" + v);
        EventBus.getDefault().post(new EventClass.BooleanEventK(true));
        WebViewActivity.openWithUrl(ServiceLocator.getIntentUtils().getActivity(v), url);
    }
}

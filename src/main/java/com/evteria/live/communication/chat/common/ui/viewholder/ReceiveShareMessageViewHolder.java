/*
 * Incoming share-card row. After the base header binding, it inflates the share layout into
 * contentContainer once per holder and caches the title, source and icon views with tap and
 * long-press listeners. On every bind it fills those views from a ShareChatMessageItem.
 */
package com.evteria.live.communication.chat.common.ui.viewholder;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.common.image.fresco.BaseImageView;
import com.common.log.Logger;
import android.text.TextUtils;
import com.evteria.live.communication.chat.common.bean.AbsChatMessageItem;
import com.evteria.live.communication.chat.common.bean.ShareChatMessageItem;
import com.evteria.live.main.R;

/**
 * 接到的自定义分享
 */
public class ReceiveShareMessageViewHolder extends ReceiveChatMessageViewHolder {
    protected TextView descText;
    protected TextView sourceText;
    BaseImageView iconView;

    public ReceiveShareMessageViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setItem(AbsChatMessageItem object) {
        super.setItem(object);
        if (object == null) {
            Logger.logVerbose("SendVoipMessageViewHolder bind item == null");
            return;
        }
        // The bound item must be a ShareChatMessageItem; any other type makes this cast throw
        // ClassCastException.
        ShareChatMessageItem shareItem = (ShareChatMessageItem) object;
        if (contentContainer != null) {
            // An empty container means this holder has not inflated its card yet. Recycled holders
            // skip inflation and reuse the cached views and listeners.
            if (contentContainer.getChildAt(0) == null) {
                final View view = LayoutInflater.from(itemView.getContext()).inflate(
                        R.layout.chat_message_share_receive, contentContainer, false);

                contentContainer.addView(view);
                descText = (TextView) view.findViewById(R.id.desc_tv);
                sourceText = (TextView) view.findViewById(R.id.source_tv);
                iconView = (BaseImageView) view.findViewById(R.id.icon_iv);
                view.setOnLongClickListener(new ReceiveShareLongClickListener(this));
                view.setOnClickListener(new ReceiveShareClickListener(this));
            }
            descText.setText(shareItem.getTitle());
            // The source gets a fixed prefix; for example, source "News" renders as "来自:News".
            sourceText.setText(String.format("来自:%s", shareItem.getSource()));
            // The icon is loaded unless it is empty and the item is from the old Mitalk version.
            // In that one case, iconView keeps whatever image it last showed.
            if (TextUtils.isEmpty(shareItem.getIcon())) {
                if (!shareItem.isFromOldVersionMitalk()) {
                    ChatImageLoader.loadImage(iconView, shareItem.getIcon(), bubbleCornerRadii);
                }
            } else {
                ChatImageLoader.loadImage(iconView, shareItem.getIcon(), bubbleCornerRadii);
            }
        } else {
            Logger.logVerbose("SendVoipMessageViewHolder bind mMessageContentViewGroup == null");
        }
    }

}

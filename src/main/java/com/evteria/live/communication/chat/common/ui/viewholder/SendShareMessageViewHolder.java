/*
 * Outgoing share-card row. On top of the base sent-row binding, it inflates the send-side share
 * layout into contentContainer once per holder. It caches the title, source and icon views with
 * tap and long-press listeners, and fills them from a ShareChatMessageItem on each bind.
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
 * 发送自定义分享
 */
public class SendShareMessageViewHolder extends SendChatMessageViewHolder {
    protected TextView descText;
    protected TextView sourceText;
    BaseImageView iconView;

    public SendShareMessageViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setItem(AbsChatMessageItem object) {
        super.setItem(object);
        if (object == null) {
            Logger.logVerbose("SendVoipMessageViewHolder bind item == null");
            return;
        }
        // Non-share items make this cast throw ClassCastException, so only a ShareChatMessageItem
        // may be bound here.
        ShareChatMessageItem shareItem = (ShareChatMessageItem) object;
        if (contentContainer != null) {
            // Recycled holders find the card already present and reuse the cached views instead of
            // inflating again.
            if (contentContainer.getChildAt(0) == null) {
                final View view = LayoutInflater.from(itemView.getContext()).inflate(
                        R.layout.chat_message_share_send, contentContainer, false);

                contentContainer.addView(view);
                descText = (TextView) view.findViewById(R.id.desc_tv);
                sourceText = (TextView) view.findViewById(R.id.source_tv);
                iconView = (BaseImageView) view.findViewById(R.id.icon_iv);
                view.setOnLongClickListener(new SendShareLongClickListener(this));
                view.setOnClickListener(new SendShareClickListener(this));
            }
            descText.setText(shareItem.getTitle());
            // Prefixes the source; for example, "Music" becomes "来自:Music".
            sourceText.setText(String.format("来自:%s", shareItem.getSource()));
            // An empty icon is still passed to the loader unless the item is from the old Mitalk
            // version. In that case iconView is left showing its previous image.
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

/*
 * Shows a received image message as a rounded thumbnail in the receive bubble. setItem sizes the
 * image view from the item's pixel size through ChatThumbnailSize.fitSize, then chooses a source.
 * The source is a local file, a converted address for old-version messages, or the middle-size
 * picture URL. Click and long-click go through separate listener classes that read the holder's
 * current item. unbind clears the holder's Handler queue.
 */
package com.evteria.live.communication.chat.common.ui.viewholder;

import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.common.image.fresco.BaseImageView;
import com.common.log.Logger;
import com.evteria.live.communication.chat.common.bean.AbsChatMessageItem;
import com.evteria.live.communication.chat.common.bean.ImageChatMessageItem;
import com.evteria.live.communication.chatui.ChatThumbnailSize;
import com.evteria.live.main.R;

import java.io.File;

/**
 * 接收到的图片消息
 */
public class ReceiveImageChatMessageViewHolder extends ReceiveChatMessageViewHolder {
    protected BaseImageView imageView;
    /**
     * Its queue is cleared in unbind, so anything posted to it is dropped when the row is unbound.
     */
    private Handler handler = new Handler();

    public ReceiveImageChatMessageViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setItem(AbsChatMessageItem item) {
        super.setItem(item);
        if (item == null) {
            Logger.logVerbose("ReceiveImageChatMessageViewHolder bind item == null");
            return;
        }

        if (!(item instanceof ImageChatMessageItem)) {
            Logger.logVerbose("ReceiveImageChatMessageViewHolder bind item not of ImageChatMessageItem");
            return;
        }

        ImageChatMessageItem practicalItem = (ImageChatMessageItem) item;

        if (contentContainer != null) {
            if (contentContainer.getChildAt(0) == null) {
                View imageL = LayoutInflater.from(itemView.getContext())
                        .inflate(R.layout.chat_message_image_receive, contentContainer, false);
                contentContainer.addView(imageL);

                imageView = (BaseImageView) imageL.findViewById(R.id.image);
                // Listeners are attached once, at inflation; because they read holder.item when
                // fired, they stay correct after the holder is rebound to another item.
                imageView.setOnClickListener(new ReceiveImageClickListener(this));
                imageView.setOnLongClickListener(new ReceiveImageLongClickListener(this));
            }

            ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
            int[] realSize;
            // fitSize returns the width at index 0 and the height at index 1; both are applied on
            // each bind because recycled rows may hold images of other shapes.
            realSize = ChatThumbnailSize.fitSize(practicalItem.getWidth(), practicalItem.getHeight());
            layoutParams.width = realSize[0];
            layoutParams.height = realSize[1];
            Logger.logInfoTagged("ReceiveImageChatMessageViewHolder", practicalItem.getWidth() + "   " + practicalItem.getHeight() + "      kkkkkk" +
                    "  " + realSize[0] + "   " + realSize[1]);
            imageView.setLayoutParams(layoutParams);

            String url;
            String localUrl = practicalItem.getLocalPath();
            // A local file is used only when the item has no remote URL and the file still exists;
            // that path goes through the thumbnail loader, and the remote sources go through the
            // full loader.
            if (TextUtils.isEmpty(practicalItem.getUrl()) && !TextUtils.isEmpty(localUrl) && new File(localUrl).exists()) {
                /* 客户端自己产生的消息，发送端，本地没有url时的情况 */
                url = localUrl;
                ChatImageLoader.loadThumbnail(imageView, url, bubbleCornerRadii);
            } else if (practicalItem.isFromOldVersionMitalk()) {
                /* 旧版本产生的图片消息，地址需要转换 */
                url = AbsChatMessageItem.getSmallPicUrlForOldVersionMitalk(practicalItem.getUrl());
                ChatImageLoader.loadImage(imageView, url, bubbleCornerRadii);
            } else {
                url = practicalItem.getMiddlePicUrl();
                ChatImageLoader.loadImage(imageView, url, bubbleCornerRadii);
            }
        }
    }


    @Override
    public void unbind() {
        super.unbind();
        handler.removeCallbacksAndMessages(null);
        Logger.logInfoTagged("chatmsg", "unbind msgId: " + item.getMsgId() + " burnTime: " + burnTime);
    }
}

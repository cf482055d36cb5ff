/*
 * Shows an image the user sent, with a progress overlay. setItem inflates the image, background
 * and progress views once, then picks a local path or a remote URL. It reloads and resizes the
 * image only when that source differs from lastLocalPath; otherwise it just refreshes progress.
 * The public updateProgress updates the send status and shows the bar and background only while
 * progress is below 100 and the send status is 2.
 */
package com.evteria.live.communication.chat.common.ui.viewholder;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.common.image.fresco.BaseImageView;
import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.common.view.widget.PicProgressBar;
import com.evteria.live.communication.chat.common.bean.AbsChatMessageItem;
import com.evteria.live.communication.chat.common.bean.ImageChatMessageItem;
import com.evteria.live.communication.chatui.ChatThumbnailSize;
import com.evteria.live.main.R;

import java.io.File;

/**
 * 发送图片消息
 */
public class SendImageChatMessageViewHolder extends SendChatMessageViewHolder {
    protected BaseImageView imageView;
    protected PicProgressBar progressBar;
    private View bgView;
    /**
     * Last progress applied to the bar; it starts at 100, a value at which the overlay is hidden.
     */
    int sendProgress = 100;
    /**
     * Source of the image last loaded; it starts empty, so the first bind with a non-empty source
     * always loads.
     */
    String lastLocalPath = "";

    public SendImageChatMessageViewHolder(View itemView) {
        super(itemView);
        itemView.setOnLongClickListener(new SendImageRootLongClickListener(this));
    }

    @Override
    public void setItem(AbsChatMessageItem item) {
        super.setItem(item);
        if (item == null) {
            Logger.logVerbose("SendImageChatMessageViewHolder bind item == null");
            return;
        }

        if (!(item instanceof ImageChatMessageItem)) {
            Logger.logVerbose("SendImageChatMessageViewHolder bind item not of ImageChatMessageItem");
            return;
        }

        ImageChatMessageItem practicalItem = (ImageChatMessageItem) item;

        if (contentContainer.getChildAt(0) == null) {
            View v = LayoutInflater.from(itemView.getContext()).inflate(R.layout.chat_message_image_send, contentContainer, false);
            contentContainer.addView(v);

            imageView = (BaseImageView) v.findViewById(R.id.image);
            bgView = v.findViewById(R.id.bg_view);
            imageView.setOnClickListener(new SendImageClickListener(this));
            imageView.setOnLongClickListener(new SendImageLongClickListener(this));

            progressBar = (PicProgressBar) v.findViewById(R.id.progress_bar);
            progressBar.setTextSize(ServiceLocator.getDisplayInfo().dpToPx(10.0F));
        }

        String url;

        int urlType;
        String localUrl = practicalItem.getLocalPath();
        // Source priority: an existing local file first (type 1), then for old-version messages
        // the local path as given (type 3), else the small picture URL (type 2).
        if (!TextUtils.isEmpty(localUrl) && new File(localUrl).exists()) {
            url = localUrl;
            urlType = 1;
        } else if (practicalItem.isFromOldVersionMitalk()) {
            url = localUrl;
            urlType = 3;
        } else {
            url = practicalItem.getSmallPicUrl();
            urlType = 2;
        }
        // Rebinding with the same source skips resizing and reloading and only refreshes progress,
        // so repeated progress updates do not reload the picture.
        if (lastLocalPath.equals(url)) {
            updateProgress(practicalItem);
            return;
        }

        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
        ViewGroup.LayoutParams bgLayoutParams = bgView.getLayoutParams();
        int[] k = ChatThumbnailSize.fitSize(practicalItem.getWidth(), practicalItem.getHeight());
        layoutParams.width = k[0];
        layoutParams.height = k[1];
        // The background gets the image's size so the overlay covers exactly the picture.
        bgLayoutParams.width = k[0];
        bgLayoutParams.height = k[1];
        imageView.setLayoutParams(layoutParams);
        bgView.setLayoutParams(bgLayoutParams);

        if (urlType == 1) {
            /* 本地文件存在，加载本地图片 */
            ChatImageLoader.loadThumbnail(imageView, url, bubbleCornerRadii);
        } else if (urlType == 3) {
            ChatImageLoader.loadImage(imageView, url, bubbleCornerRadii);
        } else {
            ChatImageLoader.loadImage(imageView, url, bubbleCornerRadii);
        }

        // A null source leaves lastLocalPath unchanged, so the next bind compares against the
        // previous source.
        if (url != null) {
            lastLocalPath = url;
        }
        updateProgress(practicalItem);
    }

    /**
     * Example: progress 40 with send status 2 shows the bar at 40 along with the background;
     * progress 100, or any other status, hides both. Visibility changes only when it differs from
     * the wanted state.
     */
    public void updateProgress(ImageChatMessageItem item) {
        updateSendStatus(item);

        // progressBar is null until the first setItem inflates the content, so earlier calls only
        // update the send status.
        if (progressBar != null) {
            sendProgress = item.getSendProgress();
            progressBar.setPercent(sendProgress);
            if ((item.getSendProgress() < 100 && item.getMsgSendStatus() == 2)) {
                if (progressBar.getVisibility() != View.VISIBLE) {
                    progressBar.setVisibility(View.VISIBLE);
                    bgView.setVisibility(View.VISIBLE);
                }
            } else {
                if (progressBar.getVisibility() != View.GONE) {
                    progressBar.setVisibility(View.GONE);
                    bgView.setVisibility(View.GONE);
                }
            }
        }
    }
}

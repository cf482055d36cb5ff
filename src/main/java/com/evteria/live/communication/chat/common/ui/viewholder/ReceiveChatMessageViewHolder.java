/*
 * Base holder for incoming chat rows. The constructor finds the shared row views and wires the
 * avatar tap and long-press listeners. setItem fills the avatar, the optional sender name, the
 * time header and the badge. Subclasses call super.setItem first and then put their own content
 * into contentContainer. The time header depends on the send time of the item that mediaCallback
 * returns for layoutType minus one.
 */
package com.evteria.live.communication.chat.common.ui.viewholder;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.common.image.fresco.BaseImageView;
import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.common.utils.TimeUtils;
import com.common.view.widget.MLTextView;
import com.mi.live.data.cache.BuddyCache;
import com.evteria.live.communication.chat.common.bean.AbsChatMessageItem;
import com.evteria.live.communication.chat.common.utils.ChatUtils;
import com.evteria.live.main.R;
import com.evteria.live.utils.AvatarLoader;
import com.evteria.live.utils.UserLevelUtils;

/**
 * 接到的消息
 */
public class ReceiveChatMessageViewHolder extends BaseChatViewHolder {
    protected MLTextView timeStamp;
    protected BaseImageView senderAvatar;
    protected MLTextView senderName;
    protected ViewGroup contentContainer;
    protected MLTextView burnAfterReadingIcon;
    protected ImageView badgeView;
    protected ImageView vipBadgeView;

    public ReceiveChatMessageViewHolder(View itemView) {
        super(itemView);
        timeStamp = (MLTextView) itemView.findViewById(R.id.time_stamp);
        senderAvatar = (BaseImageView) itemView.findViewById(R.id.sender_avatar);
        // The listeners keep this holder, not an item, so at click time they read whichever item
        // is bound then.
        senderAvatar.setOnClickListener(new ReceiveAvatarClickListener(this));
        senderAvatar.setOnLongClickListener(new ReceiveAvatarLongClickListener(this));
        senderName = (MLTextView) itemView.findViewById(R.id.sender_name);
        contentContainer = (ViewGroup) itemView.findViewById(R.id.message_content_viewgroup);
        burnAfterReadingIcon = (MLTextView) itemView.findViewById(R.id.burn_after_reading_icon);
        badgeView = (ImageView) itemView.findViewById(R.id.img_badge);
        vipBadgeView = (ImageView) itemView.findViewById(R.id.img_badge_vip);
    }

    @Override
    public void setItem(AbsChatMessageItem object) {
        // super.setItem runs even for a null item; only the row-specific steps below are skipped.
        super.setItem(object);
        if (object == null) {
            Logger.logVerbose("ReceiveChatMessageViewHolder bind item == null");
            return;
        }

        // This branch skips both the cache lookup and the sender-name handling, so senderName
        // keeps whatever visibility it had from the holder's previous binding.
        if (object.getFromUserId() == 800888L) { // 该发送者使用本地头像
            senderAvatar.setImageResource(R.drawable.new_icon_noble);
        } else {
            BuddyCache.BuddyCacheEntry cacheEntry = null;
            // No BuddyCache lookup is made for target type 2, so such messages always build the
            // avatar URL with timestamp 0.
            if (object.getMsgTargetType() != 2) {
                cacheEntry = BuddyCache.getInstance().loadEntry(object.getFromUserId());
            }

            if (senderAvatar != null) {
                // A cache hit puts the entry's avatarTimestamp into the URL; a miss uses 0.
                if (cacheEntry != null) {
                    AvatarLoader.loadAvatar(
                            senderAvatar,
                            AvatarLoader.getAvatarUrl(object.getFromUserId(), cacheEntry.avatarTimestamp),
                            bubbleCornerPx);
                } else {
                    AvatarLoader.loadAvatar(
                            senderAvatar,
                            AvatarLoader.getAvatarUrl(object.getFromUserId(), 0),
                            bubbleCornerPx);
                }
            } else {
                Logger.logVerbose("ReceiveChatMessageViewHolder bind mSenderAvatar == null");
            }

            if (object.getMsgTargetType() == 2) {  //显示发送者名称
                senderName.setVisibility(View.VISIBLE);
                // Falls back to the sender id as text when the message carries no nickname; for
                // example, id 12345 with an empty nickname shows "12345".
                final String fromNickName = TextUtils.isEmpty(object.getFromNickName())
                        ? String.valueOf(object.getFromUserId()) : object.getFromNickName();
                if (cacheEntry != null) {
                    if (!TextUtils.isEmpty(cacheEntry.getNickname())) {
                        senderName.setText(cacheEntry.getNickname());
                    } else {
                        senderName.setText(fromNickName);
                    }
                } else {
                    senderName.setText(fromNickName);
                }
            } else {
                senderName.setVisibility(View.GONE);
            }
        }

        long curMessageTime = object.getSendTime();
        // A null result for the item at layoutType minus one means there is nothing to compare
        // against, and the stamp is then always shown.
        AbsChatMessageItem preItem = mediaCallback.getItem(layoutType - 1);
        if (preItem == null) {
            timeStamp.setVisibility(View.VISIBLE);
            timeStamp.setText(TimeUtils.formatRelativeDateTime(
                    ServiceLocator.getApplication(), curMessageTime));
        } else {
            // When isWithinThreeMinutes reports the two send times as close, the stamp is hidden,
            // so a run of messages shares one header.
            if (!ChatUtils.isWithinThreeMinutes(curMessageTime, preItem.getSendTime())) {
                timeStamp.setVisibility(View.VISIBLE);
                timeStamp.setText(TimeUtils.formatRelativeDateTime(
                        ServiceLocator.getApplication(), curMessageTime));
            } else {
                timeStamp.setVisibility(View.GONE);
            }
        }

        // A positive width selects the VIP badge built from width and hides the level badge. Zero
        // or a negative width selects the level badge built from height instead. Exactly one badge
        // view is visible after binding.
        if (width > 0) {
            badgeView.setVisibility(View.GONE);
            vipBadgeView.setVisibility(View.VISIBLE);
            vipBadgeView.setImageDrawable(UserLevelUtils.getVipBadgeDrawable(width));
        } else {
            badgeView.setVisibility(View.VISIBLE);
            vipBadgeView.setVisibility(View.GONE);
            badgeView.setImageDrawable(UserLevelUtils.getLevelBadgeDrawable(height));
        }
    }
}

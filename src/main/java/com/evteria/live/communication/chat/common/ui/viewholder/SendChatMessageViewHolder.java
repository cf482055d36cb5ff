/*
 * Base holder for outgoing chat rows. The constructor finds the shared views, wires the avatar and
 * resend taps, and loads and starts the sending animation on the loading view. setItem binds the
 * user's own avatar and the time header, then calls updateSendStatus. Because updateSendStatus is
 * public, it can also be called alone to refresh the resend button and spinner when a send status
 * changes. Subclasses call super.setItem first and then fill contentContainer.
 */
package com.evteria.live.communication.chat.common.ui.viewholder;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.common.image.fresco.BaseImageView;
import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.common.utils.TimeUtils;
import com.common.view.widget.MLTextView;
import com.mi.live.data.account.MyUserInfoManager;
import com.evteria.live.communication.chat.common.bean.AbsChatMessageItem;
import com.evteria.live.communication.chat.common.utils.ChatUtils;
import com.evteria.live.main.R;
import com.evteria.live.utils.AvatarLoader;

/**
 * 发送的消息
 */
public class SendChatMessageViewHolder extends BaseChatViewHolder {
    protected MLTextView timeStamp;
    protected BaseImageView myAvatar;
    protected MLTextView burnAfterReadingIcon;

    protected ViewGroup contentContainer;
    protected ImageView resendButton;
    protected ImageView loadingView;

    private Animation sendingAnimation;

    public SendChatMessageViewHolder(View itemView) {
        super(itemView);
        timeStamp = (MLTextView) itemView.findViewById(R.id.time_stamp);
        myAvatar = (BaseImageView) itemView.findViewById(R.id.my_avatar);
        burnAfterReadingIcon = (MLTextView) itemView.findViewById(R.id.burn_after_reading_icon);
        myAvatar.setOnClickListener(new SendAvatarClickListener(this));

        contentContainer = (ViewGroup) itemView.findViewById(R.id.message_content_viewgroup);
        resendButton = (ImageView) itemView.findViewById(R.id.resend_btn);
        loadingView = (ImageView) itemView.findViewById(R.id.loading_iv);
        resendButton.setOnClickListener(new SendResendClickListener(this));

        //清除老动画
        if (sendingAnimation != null) {
            sendingAnimation = null;
            loadingView.clearAnimation();
        }
        //获取新动画并开始
        sendingAnimation = AnimationUtils.loadAnimation(ServiceLocator.getApplication(),
                R.anim.message_sending_animation);
        // The animation starts at construction, before any item is bound; updateSendStatus later
        // cancels or restarts it depending on the status.
        loadingView.startAnimation(sendingAnimation);
    }

    @Override
    public void setItem(AbsChatMessageItem object) {
        super.setItem(object);
        if (object == null) {
            Logger.logVerbose("SendChatMessageViewHolder bind item == null");
            return;
        }

        if (myAvatar != null) {
            // Sent rows always show the current user's avatar, built from MyUserInfoManager's uid
            // and avatar id rather than from the message.
            AvatarLoader.loadAvatar(myAvatar, AvatarLoader.getAvatarUrl(MyUserInfoManager.getInstance().getUid(),
                    MyUserInfoManager.getInstance().getAvatarId()), bubbleCornerPx);
        } else {
            Logger.logVerbose("SendChatMessageViewHolder bind mSenderAvatar == null");
        }

        long curMessageTime = object.getSendTime();
        // A send time of 0 hides the stamp without consulting the previous item.
        if (curMessageTime == 0L) {
            timeStamp.setVisibility(View.GONE);
        } else {
            // A null predecessor always shows the stamp. Otherwise the stamp shows only when
            // isWithinThreeMinutes returns false for the two send times.
            AbsChatMessageItem preItem = mediaCallback.getItem(layoutType - 1);
            if (preItem == null) {
                timeStamp.setVisibility(View.VISIBLE);
                timeStamp.setText(TimeUtils.formatRelativeDateTime(
                        ServiceLocator.getApplication(), curMessageTime));
            } else {
                if (!ChatUtils.isWithinThreeMinutes(curMessageTime, preItem.getSendTime())) {
                    timeStamp.setVisibility(View.VISIBLE);
                    timeStamp.setText(TimeUtils.formatRelativeDateTime(
                            ServiceLocator.getApplication(), curMessageTime));
                } else {
                    timeStamp.setVisibility(View.GONE);
                }
            }
        }
        updateSendStatus(object);
    }

    /**
     * Maps the item's send status onto the resend button and loading view. Status 4 shows resend
     * unless the item is forbidden; 1 or 2 shows the spinner; any other value hides both. Each
     * branch leaves at most one of the two visible.
     */
    public void updateSendStatus(AbsChatMessageItem item) {
        int sendStatus = item.getMsgSendStatus();
        if (sendStatus == 4) {
            //此状态loading不显示，但是要清理动画
            loadingView.clearAnimation();
            sendingAnimation.cancel();
            if (item.isForbiddenFlag()) {
                resendButton.setVisibility(View.GONE);
            } else {
                resendButton.setVisibility(View.VISIBLE);
            }
            loadingView.setVisibility(View.GONE);
            loadingView.clearAnimation();
        } else if (sendStatus == 2
                || sendStatus == 1) {
            resendButton.setVisibility(View.GONE);
            // The message type is read from the holder's bound item, not the argument, so the
            // holder must already have an item bound.
            if (this.item.getMsgType() == 2) { //该类型消息不显示loading
                loadingView.clearAnimation();
                sendingAnimation.cancel();
                loadingView.setVisibility(View.GONE);
            } else {
                loadingView.setVisibility(View.VISIBLE);
                // startAnimation restarts the shared animation even after an earlier cancel.
                loadingView.startAnimation(sendingAnimation);
            }
        } else { //其他状态时隐藏resendbutton
            //其他状态时loading不显示，但是要清理动画
            loadingView.clearAnimation();
            sendingAnimation.cancel();
            resendButton.setVisibility(View.GONE);
            loadingView.setVisibility(View.GONE);
        }
    }
}

/*
 * Builds and shows the hint that replaces a recalled message. setItem passes the item's target
 * type, recipient, sender, recall handler and admin flag to the static getRecallText, which can be
 * called without a holder, and puts the result in the hint view. The text depends on three things:
 * whether the chat is a group (target type 2), whether an admin recalled the message, and whether
 * the current user is the handler or the sender. Names come from the NicknameResolver in groups
 * and from BuddyCache in one-to-one chats.
 */
package com.evteria.live.communication.chat.common.ui.viewholder;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.mi.live.data.account.MyUserInfoManager;
import com.mi.live.data.cache.BuddyCache;
import com.evteria.live.communication.chat.common.bean.AbsChatMessageItem;
import com.evteria.live.main.R;

/**
 * 消息被撤回  item
 */
public class RecallChatMessageViewHolder extends BaseChatViewHolder {
    private TextView hintView;
    /**
     * Passed to getRecallText on every bind; it is consulted only in group chats where the current
     * user is neither the sender nor, for admin recalls, the handler.
     */
    NicknameResolver nicknameResolver;

    public RecallChatMessageViewHolder(View itemView) {
        super(itemView);

        hintView = (TextView) itemView.findViewById(R.id.hint);
    }

    @Override
    public void setItem(AbsChatMessageItem item) {
        super.setItem(item);
        String recallStr = getRecallText(item.getMsgTargetType(), item.getToUserId(), item.getFromUserId(), item.getRecallHandler(), nicknameResolver, item.isRecalledByAdmin(), "bind");
        hintView.setText(recallStr);
    }

    /**
     * invokerName only labels the debug log. Example: in a group chat with an admin recall, a
     * handler uid equal to the current uid gives you_msg_be_recalled_tips whatever the sender. If
     * the handler is someone else and the sender is the current user, you_msg_be_recalled_tips1 is
     * used instead.
     */
    public static String getRecallText(int msgTargetType, long toUserId, long fmUserId, long recallHandlerUserId, NicknameResolver nicknameResolver, boolean isRecalledByAdmin, String invokerName) {
        Logger.logDebug("getRecallStr() Params: targetType:" + msgTargetType + ", groupId:" + toUserId + ", fromUserId:" + fmUserId + ", recallHandlerUserId:"
                + recallHandlerUserId + ", recallByAdmin:" + isRecalledByAdmin + ", from" + invokerName);
        String recallString;
        if (msgTargetType == 2) {
            //群聊
            if (isRecalledByAdmin) {
                //管理员撤回
                //管理员是自己
                if (recallHandlerUserId == MyUserInfoManager.getInstance().getUid()) {
                    recallString = ServiceLocator.getApplication().getResources().getString(R.string.you_msg_be_recalled_tips);
                } else if (fmUserId == MyUserInfoManager.getInstance().getUid()) {//消息是自己的
                    recallString = ServiceLocator.getApplication().getResources().getString(R.string.you_msg_be_recalled_tips1);
                } else {//消息是别人发的
                    // In group chats toUserId is the group id, so the admin's name is looked up
                    // within that group; an empty name falls back to the generic tip.
                    String nickName = nicknameResolver.resolveNickname(toUserId, recallHandlerUserId);
                    Logger.logDebug("getRecallStr() Params-nickName:" + nickName);
                    if (!TextUtils.isEmpty(nickName)) {
                        recallString = String.format(ServiceLocator.getApplication().getResources().getString(R.string.someone_msg_be_recalled_tips), nickName);
                    } else {
                        recallString = ServiceLocator.getApplication().getResources().getString(R.string.one_msg_be_recalled_tips);
                    }
                }
            } else {
                if (fmUserId == MyUserInfoManager.getInstance().getUid()) {//消息是自己的
                    recallString = ServiceLocator.getApplication().getString(R.string.recall_msg_myself);
                } else {//群成员撤回（msg是别人的）
                    String nickName = nicknameResolver.resolveNickname(toUserId, fmUserId);
                    if (!TextUtils.isEmpty(nickName)) {
                        // The name is prefixed to the recall_msg string rather than formatted into
                        // it.
                        recallString = nickName + ServiceLocator.getApplication().getString(R.string.recall_msg);
                    } else {
                        recallString = ServiceLocator.getApplication().getString(R.string.recall_msg);
                    }
                }
            }
        } else {//单聊
            if (fmUserId == MyUserInfoManager.getInstance().getUid()) {//消息是自己的
                recallString = ServiceLocator.getApplication().getString(R.string.recall_msg_myself);
            } else {
                // One-to-one chats use no resolver; the sender's name comes from BuddyCache, and a
                // missing entry or empty nickname gives the opposite-side text.
                BuddyCache.BuddyCacheEntry cacheEntry = BuddyCache.getInstance().loadEntry(fmUserId);
                if (cacheEntry != null && !TextUtils.isEmpty(cacheEntry.getNickname())) {
                    recallString = cacheEntry.getNickname() + ServiceLocator.getApplication().getString(R.string.recall_msg);
                } else {
                    recallString = ServiceLocator.getApplication().getString(R.string.recall_msg_by_opposite_side);
                }
            }
        }
        return recallString;
    }

    public interface NicknameResolver {
        String resolveNickname(long groupId, long uuid);
    }
}

/*
 * Builds outgoing text, image and audio chat items for one conversation and hands them to
 * ChatMessageSendPresenter.sendChatMessage with the stored SendCallback. setTarget must be called
 * first, because every builder reads toUserId and msgTargetType from it, and sendMessage reads
 * toUserName. sendImage and sendText also clear the conversation's draft; sendAudio does not.
 * After onDestroy3 the listener is null, and later sends pass null on.
 */
package com.evteria.live.communication.chat.common.presenter;

import android.text.TextUtils;

import com.common.log.Logger;
import com.common.mvp.PresenterLifecycle;
import com.common.utils.ServiceLocator;
import com.mi.live.data.account.MyUserInfoManager;
import com.evteria.live.communication.chat.common.api.ChatMessageSendPresenter;
import com.evteria.live.communication.chat.common.bean.AbsChatMessageItem;
import com.evteria.live.communication.chat.common.bean.AudioChatMessageItem;
import com.evteria.live.communication.chat.common.bean.ImageChatMessageItem;
import com.evteria.live.communication.chat.common.bean.TextChatMessageItem;
import com.evteria.live.communication.chatmessage.ChatMessageProcessor;
import com.evteria.live.communication.chatthread.common.cache.ChatThreadItemCache;
import com.evteria.live.communication.chatthread.common.model.ChatThreadItem;

import java.io.File;

/**
 * 发送消息到服务器
 */
public class ChatMessageSendManager implements PresenterLifecycle {

    /**
     * Set once in the constructor and cleared in onDestroy3.
     */
    protected ChatMessageSendPresenter.SendCallback listener = null;
    long toUserId;
    int msgTargetType;
    String toUserName;

    public ChatMessageSendManager(ChatMessageSendPresenter.SendCallback listener) {
        this.listener = listener;
    }

    /**
     * No checks are made here. A toUserId of 0 or less makes sendText do nothing, while sendImage
     * and sendAudio still build and send.
     */
    public void setTarget(long toUserId, int msgTargetType, String toUserName) {
        this.toUserId = toUserId;
        this.msgTargetType = msgTargetType;
        this.toUserName = toUserName;
    }

    @Override
    public void onPause4() {

    }

    @Override
    public void onStop4() {

    }

    @Override
    public void onDestroy3() {
        if (listener != null) {
            listener = null;
        }
    }


    @Override
    public void onStart() {

    }

    @Override
    public void onResume() {

    }

    //发送消息时清除会话草稿
    private void updateThreadSummary() {
        ChatThreadItem threadItem = ChatThreadItemCache.getInstance().getItemByTarget(toUserId, msgTargetType);
        if (threadItem != null) {
            //更新会话的草稿
            if (!TextUtils.isEmpty(threadItem.getDraftText())) {
                ChatMessageProcessor.getInstance().updateThreadAlias(threadItem, "");
            }
        }
    }


    /**
     * The draft is cleared before the path is checked, so an empty path or a missing file still
     * clears it and then returns without sending. msgId and sendTime come from two separate clock
     * reads and can differ by a millisecond. The file length is cast to int.
     */
    public void sendImage(final String imagePath, int width, int height, boolean isOriginPic) {
        Logger.logWarnTagged("ChatMessageSendManager", "isOriginPic    " + isOriginPic);
        updateThreadSummary();
        if (!TextUtils.isEmpty(imagePath)) {

            if (!new File(imagePath).exists()) {
                return;
            }
            File mFile = new File(imagePath);
            ImageChatMessageItem imageChatMessageItem = new ImageChatMessageItem.Builder()
                    .setFromUserId(MyUserInfoManager.getInstance().getUid())
                    .setMsgTargetType(msgTargetType)
                    .setToUserId(toUserId)
                    .setSendTime(System.currentTimeMillis())
                    .setMsgId(System.currentTimeMillis())
                    .withLocalPath(imagePath)
                    .withOriginal(isOriginPic)
                    .withMimeType(ChatMessageSendPresenter.getMimeType(1, imagePath))
                    .withWidth(width)
                    .withHeight(height)
                    .withSize((int) mFile.length())
                    .withMd5(ServiceLocator.getEncryptUtils().getFileMd5(imagePath))
                    .withFileName(ServiceLocator.getIntentUtils().getFileName(imagePath))
                    .build();
            sendMessage(imageChatMessageItem);
        }
    }

    /**
     * The file's existence is not checked. For a missing file, File.length() returns 0, and the
     * item is still built and sent. The MIME type is fixed at "audio/spx" and the body at "text".
     */
    public void sendAudio(final String genAudioAbsFilePath, int duration) {
        AudioChatMessageItem item = new AudioChatMessageItem.Builder()
                .setFromUserId(MyUserInfoManager.getInstance().getUid())
                .setMsgTargetType(msgTargetType)
                .setToUserId(toUserId)
                .setMimeType("audio/spx")
                .setBody("text")
                .setDuration(duration)
                .setLocalPath(genAudioAbsFilePath)
                .setMsgId(System.currentTimeMillis())
                .setSendTime(System.currentTimeMillis())
                .setFileSize((int) new File(genAudioAbsFilePath).length())
                .setMd5(ServiceLocator.getEncryptUtils().getFileMd5(genAudioAbsFilePath))
                .setFileName(ServiceLocator.getIntentUtils().getFileName(genAudioAbsFilePath))
                .build();
        sendMessage(item);
    }


    /**
     * Only sends when a positive target id is set. chatContent is not checked, so an empty string
     * is sent as is.
     */
    public void sendText(String chatContent) {
        updateThreadSummary();
        if (toUserId > 0) {
            TextChatMessageItem chatMessageItem = (TextChatMessageItem) new TextChatMessageItem.Builder()
                    .setFromUserId(MyUserInfoManager.getInstance().getUid())
                    .setToUserId(toUserId)
                    .setMsgId(System.currentTimeMillis())
                    .setMsgTargetType(msgTargetType)
                    .setBody(chatContent)
                    .setSendTime(System.currentTimeMillis())
                    .build();
            Logger.logWarnTagged("ChatMessageSendManager", chatMessageItem.getFromUserId() + "   " + chatMessageItem.getToUserId());
            sendMessage(chatMessageItem);
        }
    }


    /**
     * The nickname is attached only when setTarget supplied a non-empty name. The listener's
     * onSendCanceled is called with the new item before the item is handed off, and only when a
     * listener is still set.
     */
    public void sendMessage(AbsChatMessageItem chatMessageItem) {
        Logger.logDebugTagged("ChatMessageSendManager", "sendOneChatMessageAsync chatMessageItem=" + chatMessageItem);
        if (!TextUtils.isEmpty(toUserName)) {
            chatMessageItem.setToNickName(toUserName);
        } else {
            Logger.logVerbose(" mToUserName is null");
        }
        if (listener != null) {
            listener.onSendCanceled(chatMessageItem);
        }
        ChatMessageSendPresenter.sendChatMessage(chatMessageItem, listener);
    }
}

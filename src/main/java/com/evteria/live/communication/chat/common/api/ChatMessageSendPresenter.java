/*
 * Sends chat messages of text, image, audio and share types to the server over MiLink, uploading
 * any media first. sendChatMessageAsync runs prepareAndDispatch on an RxJava scheduler; plain text
 * is posted at once, while rich media passes a one-slot gate built from three static collections:
 * uploadingItems holds the item in flight, and waitingItems with waitingItemSet queue the rest in
 * order without duplicates. A rich item that already has a URL is posted directly. Otherwise it is
 * uploaded through RichMediaUploadCallback, which writes the URL back and then posts it. After
 * every post, removeUploadedChatMessage frees the slot and starts the next queued item. Send
 * status 2 marks sending, 3 sent and 4 failed.
 */
package com.evteria.live.communication.chat.common.api;

import android.graphics.BitmapFactory;
import android.media.ExifInterface;
import android.text.TextUtils;

import com.common.log.Logger;
import com.common.thread.MainThreadHandler;
import com.common.utils.ServiceLocator;
import android.webkit.URLUtil;
import com.mi.live.data.assist.Attachment;
import com.mi.live.data.milink.PacketSender;
import com.mi.milink.sdk.aidl.PacketData;
import com.evteria.live.communication.chat.common.bean.AbsChatMessageItem;
import com.evteria.live.communication.chat.common.bean.AudioChatMessageItem;
import com.evteria.live.communication.chat.common.bean.GroupSysMessageItem;
import com.evteria.live.communication.chat.common.bean.ImageChatMessageItem;
import com.evteria.live.communication.chat.common.bean.ShareChatMessageItem;
import com.evteria.live.communication.chat.common.bean.TextChatMessageItem;
import com.evteria.live.communication.chat.common.payload.ChatMessageHolders;
import com.evteria.live.communication.chatmessage.ChatMessageProcessor;
import com.evteria.live.feeds.broadcast.FeedsReleaseManager;
import com.evteria.live.upload.UploadTask;
import com.evteria.live.utils.AttachmentUtils;
import com.evteria.live.utils.ImageUtils;
import com.evteria.live.utils.MediaTypeHelper;
import com.xiaomi.channel.proto.MiTalkChatMessage.GetThunderURLRequest;
import com.xiaomi.channel.proto.MiTalkChatMessage.GetThunderURLResponse;
import com.xiaomi.channel.proto.MiTalkChatMessage.SendChatMessageResponse;

import io.reactivex.Observable;

import java.io.File;
import java.io.IOException;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;

/**
 * Description: 发送聊天信息
 */
public class ChatMessageSendPresenter {
    public static final String TAG = "ChatMessageSendPresenter";

    // 先支持1个
    private static final int MAX_UPLOAD_ASYNCTASK_NUM = 1;
    // 添加等待发送的队列
    public static List<AbsChatMessageItem> waitingItems = Collections.synchronizedList(new LinkedList<>());
    /**
     * Mirrors waitingItems so that a membership check is a hash lookup instead of a list scan, and
     * so that the same item is not queued twice; both collections are always updated together.
     */
    public static Set<AbsChatMessageItem> waitingItemSet = Collections.synchronizedSet(new HashSet<AbsChatMessageItem>());

    // 待发送的富文本消息意义Set， always synchronized
    public static Set<AbsChatMessageItem> uploadingItems = Collections.synchronizedSet(new HashSet<AbsChatMessageItem>());

    /**
     * Passes postFirst as false, so a text or share item runs on the io scheduler; audio and image
     * items still go to the MainThreadHandler executor. removeUploadedChatMessage uses this method
     * to start queued items.
     */
    public static void sendChatMessage(final AbsChatMessageItem chatMessageItem, final SendCallback callback) {
        sendChatMessageAsync(chatMessageItem, callback, false);
    }

    /**
     * Returns at once; the send happens later, when the Observable runs prepareAndDispatch on the
     * chosen scheduler.
     */
    public static void sendChatMessageAsync(final AbsChatMessageItem chatMessageItem, final SendCallback callback, boolean postFirst) {
        Logger.logDebugTagged(TAG, "sendOneChatMessageAsync chatMessageItem=" + chatMessageItem);
        Observable<String> zObservable = Observable.create(
                e -> {
                    Logger.logInfo("ChatMessageSendPresenter sendOneChatMessageAsync call");
                    prepareAndDispatch(chatMessageItem, callback);
                    e.onComplete();
                }
        );
        // Example: a TextChatMessageItem with postFirst false runs on Schedulers.io(). An
        // ImageChatMessageItem, or any item with postFirst true, runs on the executor taken from
        // MainThreadHandler.
        if (!postFirst && !(chatMessageItem instanceof AudioChatMessageItem) && !(chatMessageItem instanceof ImageChatMessageItem)) {
            zObservable.subscribeOn(io.reactivex.schedulers.Schedulers.io()).subscribe();
        } else {
            zObservable.subscribeOn(io.reactivex.schedulers.Schedulers.from(MainThreadHandler.getExecutor())).subscribe();
        }
    }

    /**
     * Stamps the send time, fills in an image's display size, and routes the item. Audio, image
     * and share go to the upload gate, text is posted directly, and any other type is only logged,
     * with no status change and no callback.
     */
    private static void prepareAndDispatch(AbsChatMessageItem chatMessageItem, SendCallback callback) {
        chatMessageItem.setSendTime(System.currentTimeMillis());
        if (chatMessageItem instanceof AudioChatMessageItem
                || chatMessageItem instanceof ImageChatMessageItem
                || chatMessageItem instanceof ShareChatMessageItem) {
            if (chatMessageItem instanceof ImageChatMessageItem) {
                ImageChatMessageItem messageItem = (ImageChatMessageItem) chatMessageItem;

                if (!TextUtils.isEmpty(messageItem.getLocalPath())) {

                    BitmapFactory.Options options = new BitmapFactory.Options();
                    // With inJustDecodeBounds set, decodeFile reads only the image header to fill
                    // outWidth and outHeight and returns no bitmap, so no pixel memory is
                    // allocated.
                    options.inJustDecodeBounds = true;
                    BitmapFactory.decodeFile(messageItem.getLocalPath(), options);
                    int w = options.outWidth;
                    int h = options.outHeight;
                    messageItem.setWidth(w);
                    messageItem.setHeight(h);
                    // If the EXIF data cannot be read, the item keeps the header dimensions
                    // unswapped.
                    try {
                        ExifInterface exif = new ExifInterface(messageItem.getLocalPath());
                        int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
                        // For a 90 or 270 degree EXIF rotation the stored pixels lie sideways.
                        // Example: a file stored as 4000x3000 with ROTATE_90 is recorded as 3000
                        // wide and 4000 high.
                        if (orientation == ExifInterface.ORIENTATION_ROTATE_90
                                || orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                            int width = messageItem.getWidth();
                            messageItem.setWidth(messageItem.getHeight());
                            messageItem.setHeight(width);
                        }
                    } catch (IOException e) {

                    }
                }


            }

            sendRichMediaMessage(chatMessageItem, callback);
        } else if (chatMessageItem instanceof TextChatMessageItem) {
            sendPlainTextMessage(chatMessageItem, callback);
        } else {
            Logger.logVerbose(TAG + " sendSingleChatMessageAsync unknown type messageItem");
        }
    }

    /**
     * Frees this item's upload slot, then, if the slot is now empty and the queue is not, takes
     * the head of the queue and sends it again through sendChatMessage. The dequeued item is sent
     * with the callback of the item that just finished.
     */
    private static void removeUploadedChatMessage(AbsChatMessageItem chatMessageItem, SendCallback callback) {
        Logger.logWarnTagged(TAG, "removeUploadedChatMessage chatMessageItem=" + chatMessageItem);
        uploadingItems.remove(chatMessageItem);
        // With a limit of 1, the size check after removal passes unless another item claimed the
        // slot in the meantime.
        if (!waitingItems.isEmpty() && uploadingItems.size() < MAX_UPLOAD_ASYNCTASK_NUM) {
            AbsChatMessageItem messageItem = waitingItems.remove(0);
            waitingItemSet.remove(messageItem);
            sendChatMessage(messageItem, callback);
        }
    }

    /**
     * Gate for rich media: it marks the item as sending, returns if the item is already in flight,
     * queues it if the slot is taken, and otherwise claims the slot and then uploads or posts it
     * according to its type.
     */
    private static void sendRichMediaMessage(AbsChatMessageItem messageItem, SendCallback callback) {
        Logger.logDebugTagged(TAG, "sendOneChatMessageWithRichMediaSync messageItem=" + messageItem);

        // Status 2 is set and posted to ChatMessageProcessor only once, so a requeued item does
        // not push a second "sending" update.
        if (messageItem.getMsgSendStatus() != 2) {
            messageItem.setMsgSendStatus(2);
            ChatMessageProcessor.getInstance().postGreetMessage(messageItem);
        }

        // A second call for an item already in flight returns here, so one item never runs two
        // uploads at once.
        if (uploadingItems.contains(messageItem)) {
            Logger.logDebugTagged(TAG, "in uploadingRichChatMessageItemSet");
            return;
        }

        // Example: image A holds the slot and image B arrives, so size 1 >= 1 and B is queued.
        // When A's post ends, removeUploadedChatMessage pops B and sends it again.
        if (uploadingItems.size() >= MAX_UPLOAD_ASYNCTASK_NUM) {
            Logger.logDebugTagged(TAG, "uploadingRichChatMessageItemSet full");
            // add to waiting items
            if (!waitingItemSet.contains(messageItem)) {
                Logger.logDebugTagged(TAG, "add waitingChatMessageItemSet");
                waitingItems.add(messageItem);
                waitingItemSet.add(messageItem);
            } else {
                Logger.logDebugTagged(TAG, "waiting ChatMessageItemSet contain");
            }
            return;
        }


        // The slot is claimed before any upload starts. It is released by
        // removeUploadedChatMessage, which runs at the end of postChatMessageByMilink or once
        // upload retries run out.
        uploadingItems.add(messageItem);

        if (messageItem instanceof AudioChatMessageItem) {

            AudioChatMessageItem audioMsg = (AudioChatMessageItem) messageItem;
            // An audio item that already carries a URL, as on a resend after a finished upload,
            // skips the upload.
            if (!TextUtils.isEmpty(audioMsg.getUrl())) {
                postChatMessageByMilink(messageItem, callback);
            } else {
                //上传音频
                String localPath = audioMsg.getLocalPath();
                Attachment attachment = new Attachment();
                attachment.localPath = localPath;
                // Type 3 gives "audio/" plus the detected format, or else the file extension, as
                // in "audio/amr" for voice.amr.
                String mineType = getMimeType(3, localPath);
                attachment.mimeType = mineType;
                File file = new File(localPath);
                attachment.fileSize = (int) file.length();
                attachment.setFileSize(file.length());
                if (TextUtils.isEmpty(audioMsg.getUrl())) {
                    // Upload type 7 is used for audio. The callback starts at attempt 1, and the
                    // same type is used again on each retry.
                    UploadTask.uploadPhoto(attachment,
                            7,
                            new RichMediaUploadCallback(attachment, messageItem,
                                    7,
                                    1, callback),
                            true);
                } else {
                    postChatMessageByMilink(messageItem, callback);
                }
            }
        } else if (messageItem instanceof ImageChatMessageItem) {
            // check image already upload
            ImageChatMessageItem imageMessageItem = (ImageChatMessageItem) messageItem;
            String localPath = imageMessageItem.getLocalPath();
            // An image that already has a server URL is posted without rebuilding the attachment.
            if (!TextUtils.isEmpty(imageMessageItem.getUrl())) {
                postChatMessageByMilink(imageMessageItem, callback);
                return;
            }

            File file = new File(localPath);
            Attachment attachment = new Attachment();
            // When the local file is missing, the Attachment keeps its defaults, and the steps
            // below still run on it.
            if (file.exists()) {
                attachment.setMimeType(AttachmentUtils.getMimeType(2, file.getName()));
                attachment.setLocalPath(file.getAbsolutePath());
                attachment.setType(2);
                attachment.filename = file.getName();
                attachment.setFileSize(file.length());
                // The MD5 is taken from the file as chosen, before fixImageRotation and before
                // compression, and the server lookup below uses it.
                attachment.setMd5(ServiceLocator.getEncryptUtils().getFileMd5(file.getAbsolutePath()));
                attachment.isOriginal = imageMessageItem.isIsOriginal();

                ImageUtils.fixImageRotation(file.getPath());
            }
            // Only images not marked as original are compressed. A failure here, including
            // OutOfMemoryError, is only logged, and the send continues with the attachment as it
            // stands.
            if (!attachment.isOriginal) {
                try {
                    AttachmentUtils.compressAttachment(attachment,
                            MediaTypeHelper.getMediaType(attachment.getMimeType()),
                            1);
                } catch (Exception e) {
                    Logger.logMiLiveThrowable(e);
                } catch (OutOfMemoryError e) {
                    Logger.logMiLiveThrowable(e);
                }
            }
            if (TextUtils.isEmpty(imageMessageItem.getUrl())) {
                // Asks the server whether a file with this MD5 is already stored. If it is, the
                // returned URL is reused and no upload is needed.
                imageMessageItem.setUrl(getUrlFromAttachment(attachment));
            }
            // The MD5 is copied to the item whether or not a URL was found.
            imageMessageItem.setMd5(attachment.getMd5());
            if (TextUtils.isEmpty(imageMessageItem.getUrl())) {
                // No stored copy was found, so the image is uploaded with type 5.
                // RichMediaUploadCallback later fills in the URL and posts the item.
                UploadTask.uploadPhoto(attachment, 5,
                        new RichMediaUploadCallback(attachment,
                                messageItem,
                                5,
                                1,
                                callback),
                        true);
            } else {
                postChatMessageByMilink(imageMessageItem, callback);
            }

        } else if (messageItem instanceof ShareChatMessageItem) {
            //上传分享的照片
            ShareChatMessageItem messageItemTemp = (ShareChatMessageItem) messageItem;
            // isNetworkUrl is true for http and https URLs. So only a non-empty icon that is a
            // local path is uploaded; a remote or empty icon lets the share be posted as it is.
            if (!TextUtils.isEmpty(messageItemTemp.getIcon()) && !URLUtil.isNetworkUrl(messageItemTemp.getIcon())) {
                String imgPath = messageItemTemp.getIcon();
                File file = new File(imgPath);
                Attachment attachment = new Attachment();
                if (file.exists()) {
                    attachment.setMimeType(AttachmentUtils.getMimeType(2, file.getName()));
                    attachment.setLocalPath(file.getAbsolutePath());
                    attachment.setType(2);
                    attachment.filename = file.getName();
                    attachment.setFileSize(file.length());
                    attachment.setMd5(ServiceLocator.getEncryptUtils().getFileMd5(file.getAbsolutePath()));

                    ImageUtils.fixImageRotation(file.getPath());

                }
                // The upload starts even when the icon file does not exist, with an Attachment
                // left at its defaults.
                UploadTask.uploadPhoto(attachment, 5,
                        new RichMediaUploadCallback(attachment, messageItem, 5,
                                1, callback), true);
            } else {
                postChatMessageByMilink(messageItem, callback);
            }
        } else {
            Logger.logVerbose("ChatMessageSendPresenter sendSingleChatMessageWithRichMediaAsync unknown messagetItem " + messageItem);

            // Status 4 marks the item as failed at once for a type this method cannot handle.
            messageItem.setMsgSendStatus(4);
            ChatMessageProcessor.getInstance().postGreetMessage(messageItem);
        }
    }

    /**
     * Text needs no upload, so it skips the slot gate. It still ends in removeUploadedChatMessage
     * through postChatMessageByMilink, which can start a queued rich item.
     */
    private static void sendPlainTextMessage(AbsChatMessageItem chatMessageItem, SendCallback callback) {
        if (chatMessageItem == null) {
            Logger.logVerbose(TAG + " sendOneChatMessageWithPlainTextSync messageItem == null");
            return;
        }

        if (chatMessageItem.getMsgSendStatus() != 2) {
            chatMessageItem.setMsgSendStatus(2);
            ChatMessageProcessor.getInstance().postGreetMessage(chatMessageItem);
        }
        postChatMessageByMilink(chatMessageItem, callback);
    }

    /**
     * Used after a successful upload, so the post runs on the MainThreadHandler executor instead
     * of the upload's callback thread.
     */
    private static void postChatMessageAsync(final AbsChatMessageItem messageItem, SendCallback callback) {
        Observable.create(
                e -> {
                    Logger.logInfo("ChatMessageSendPresenter tryTimesPostChatMessageByMilinkAsync");
                    postChatMessageByMilink(messageItem, callback);
                    e.onComplete();
                }
        ).subscribeOn(io.reactivex.schedulers.Schedulers.from(MainThreadHandler.getExecutor())).subscribe();

    }

    /**
     * Tries up to three times. Only a null response or a target type of 2 moves to the next
     * attempt; any response or thrown exception ends the loop. Example: attempt 0 returns null,
     * attempt 1 is flagged as a resend and returns ret 0 with seq 57, so the item gets seq 57 and
     * status 3.
     */
    private static void postChatMessageByMilink(AbsChatMessageItem chatMessageItem, SendCallback callback) {
        int ret = -1;
        long seq = 0L;
        SendChatMessageResponse response = null;

        // 重试3次
        int tryTime = 3;
        for (int i = 0; i < tryTime; i++) {
            try {
                // Every attempt after the first is marked as a resend.
                if (i > 0) {
                    chatMessageItem.setResend(true);
                }
                // Items with target type 2 are never sent by this loop; all three attempts skip,
                // ret stays -1, and the item is marked failed.
                if (chatMessageItem.getMsgTargetType() == 2) {
                    continue;
                }
                response = ChatMessageApi.sendChatMessage(chatMessageItem);
                if (response == null) {
                    continue;
                }

                ret = response.getRet();
                seq = response.getSeq();
            } catch (Exception e) {
            }
            // This break is also reached after an exception, so an exception stops the retries and
            // leaves ret at -1 unless a response was already read.
            break;
        }

        // A negative ret means no usable response arrived; zero is success and a positive value is
        // a server error code.
        if (ret >= 0) {
            if (ret == 0) {
                // The sequence number from the server is stored before status 3 is posted, so
                // observers see both together.
                chatMessageItem.setMsgSeq(seq);
                // 发送成功
                chatMessageItem.setMsgSendStatus(3);
                ChatMessageProcessor.getInstance().postGreetMessage(chatMessageItem);

                if (callback != null) {
                    callback.onSendSuccess(chatMessageItem);
                }
            } else if (ret == 6015) {
                // Code 6015 shows a toast, sets the forbid flag and fails the item.
                ServiceLocator.getToastUtil().showToast("涉及到敏感封禁字");
                chatMessageItem.setForbidFlag(true);
                markSendFailed(chatMessageItem, tryTime, callback);
            } else if (ret == 6017) {
                chatMessageItem.setForbidFlag(true);
                markSendFailed(chatMessageItem, tryTime, callback);
                // Codes 6017 and 6014 set the forbid flag, fail the item, and add a local system
                // message to the same conversation, built by createForSelf from the target type
                // and user ID.
                GroupSysMessageItem sysMessageItem = GroupSysMessageItem.GroupSysMessageFactory.createForSelf(chatMessageItem.getMsgTargetType(),
                        chatMessageItem.getToUserId(),
                        "对方是老版本用户，您不在对方好友列表中，对方无法接收该消息");
                ChatMessageProcessor.getInstance().postGreetMessage(sysMessageItem);
            } else if (ret == 6014) {
                chatMessageItem.setForbidFlag(true);
                markSendFailed(chatMessageItem, tryTime, callback);
                GroupSysMessageItem sysMessageItem = GroupSysMessageItem.GroupSysMessageFactory.createForSelf(chatMessageItem.getMsgTargetType(),
                        chatMessageItem.getToUserId(),
                        "消息已发出，但被对方拒收了");
                ChatMessageProcessor.getInstance().postGreetMessage(sysMessageItem);
            } else if (ret == 8512) {
                // Codes 8512 and 8513 show a toast and fail the item without setting the forbid
                // flag.
                ServiceLocator.getToastUtil().showToast("对方设置了不接受未关注人的消息");
                markSendFailed(chatMessageItem, tryTime, callback);
            } else if (ret == 8513) {
                ServiceLocator.getToastUtil().showToast("对方设置了接受未关注人消息等级限制");
                markSendFailed(chatMessageItem, tryTime, callback);
            } else {
                markSendFailed(chatMessageItem, tryTime, callback);
            }
        } else {
            // tryTime is always 3 here, so markSendFailed also sets status 4.
            markSendFailed(chatMessageItem, tryTime, callback);
        }

        // Runs on every outcome, which releases the slot and lets the next queued item start.
        removeUploadedChatMessage(chatMessageItem, callback);
    }

    /**
     * 文件格式
     */
    public static String getMimeType(int type, String path) {
        // The extension is the text after the last '.' in the path, or after the last '+' if there
        // is no dot; an empty or null path leaves pos at -1 and the extension empty. Types 1 to 4
        // prefer the format from getFormat and fall back to the extension. Example: "voice.amr"
        // with type 3 and no format gives "audio/amr".
        String extension = "";
        String format = "";
        int pos = -1;
        if (!TextUtils.isEmpty(path)) {
            pos = path.lastIndexOf('.');
            if (pos < 0) {
                pos = path.lastIndexOf("+");
            }
        }
        if (pos < 0) {
            extension = "";
        } else {

            extension = path.substring(pos + 1);
        }

        switch (type) {
            //图片
            case 1:
                format = ServiceLocator.getActivityStack().getFormat(path);
                extension = "image/".concat(TextUtils.isEmpty(format) ? extension : format);
                break;
            case 2:
                //音频
                format = ServiceLocator.getActivityStack().getFormat(path);
                extension = "audio/".concat(TextUtils.isEmpty(format) ? extension : format);
                break;
            case 3:
                format = ServiceLocator.getActivityStack().getFormat(path);
                extension = "audio/".concat(TextUtils.isEmpty(format) ? extension : format);
                break;
            case 4:
                //视频
                format = ServiceLocator.getActivityStack().getFormat(path);
                extension = "video/".concat(TextUtils.isEmpty(format) ? extension : format);
                break;
            case 5:
                //二进制文件
                extension = "file/".concat(pos < 0 ? "" : path.substring(pos));
                break;
            default:
                extension = "";
                break;
        }
        return extension;
    }

    /**
     * 发送不成功调用
     */
    private static void markSendFailed(AbsChatMessageItem chatMessageItem, int tryTime, SendCallback callback) {
        // The callback hears of every failure. Status 4 is set only when tryTime is 3 or more,
        // which holds for each caller shown, since both pass 3 once attempts are used up.
        if (callback != null) {
            callback.onSendFailed(chatMessageItem);
        }

        if (tryTime >= 3) {
            chatMessageItem.setMsgSendStatus(4);
            ChatMessageProcessor.getInstance().postGreetMessage(chatMessageItem);
        }
    }

    /**
     * 通过附件的md5查询已上传文件的url
     */
    private static String getUrlFromAttachment(Attachment attachment) {
        String url;
        if (attachment == null) {
            Logger.logVerbose(TAG);
        }

        // The server lookup's result is returned unchanged, except that an empty string becomes
        // null so that callers test only for emptiness.
        url = fetchUrlByMd5(attachment.getMd5());
        if (!TextUtils.isEmpty(url)) {
            return url;
        }
        return null;
    }

    /**
     * 通过md5获取url地址
     */
    public static String fetchUrlByMd5(String md5) {
        // An empty MD5 returns null without a network call, which sends the caller down the upload
        // path.
        if (TextUtils.isEmpty(md5)) {
            Logger.logVerbose(TAG + " getUrlByMd5FromThunderService md5 is null");
            return null;
        }

        // Builds a protobuf request with the MD5 and sends it as command
        // "zhibo.common.getThunderURL" through a blocking sendSync with a 2000 timeout argument,
        // so it must run off the UI thread, as the schedulers above arrange.
        GetThunderURLRequest GetThunderURLRequest = new GetThunderURLRequest.Builder()
                .setMd5(md5)
                .build();
        Logger.logDebugTagged(TAG, " getUrlByMd5FromThunderService request == " + GetThunderURLRequest.toString());
        PacketData packetData = new PacketData();
        packetData.setCommand("zhibo.common.getThunderURL");
        packetData.setData(GetThunderURLRequest.toByteArray());
        GetThunderURLResponse response = null;

        PacketData responseData = PacketSender.getInstance().sendSync(packetData, 2000);
        if (responseData == null) {
            Logger.logVerbose(TAG + " getUrlByMd5FromThunderService failed, packetdata is null");
            return null;
        }

        try {
            response = GetThunderURLResponse.parseFrom(responseData.getData());
            Logger.logDebugTagged(TAG, " getUrlByMd5FromThunderService response == " + response.toString());
            if (response == null) {
                Logger.logVerbose(TAG + " getUrlByMd5FromThunderService failed, response == null");
                return null;
            }

            // A non-zero ret means the server does not hold the file, so null is returned and the
            // caller uploads it.
            if (response.getRet() != 0) {
                // 服务器没找到文件则上传文件
                Logger.logVerbose(TAG + " getUrlByMd5FromThunderService failed, response.getRet() != 0, is " + response.getRet());
                return null;
            }

        } catch (IOException e) {
            // Parse and other errors are logged and turned into null, so a failed lookup only
            // means an upload instead of a lost message.
            Logger.logWarnThrowable(TAG, e);
            return null;
        } catch (Throwable e) {
            Logger.logWarnThrowable(TAG, e);
            return null;
        }
        return response.getUrl();
    }

    // 聊天文件上传的回调
    private static final class RichMediaUploadCallback implements FeedsReleaseManager.UploadProgressCallback {

        /**
         * Upload type sent back to UploadTask on each retry: 5 for images and share icons, 7 for
         * audio.
         */
        public int uploadType;
        /**
         * Attempt number, starting at 1. Each retry builds a new callback with the count plus one,
         * so the attempts are 1, 2 and 3, and a failure on attempt 3 gives up.
         */
        public int retryCount;
        /**
         * Last progress value that was reported, used to throttle updates to steps of 5.
         */
        private double lastProgress = 0;
        public Attachment attachment;
        public AbsChatMessageItem chatMessageItem;
        public SendCallback callback;

        public RichMediaUploadCallback(Attachment attachment, AbsChatMessageItem messageItem,
                                       int uploadType, int retryCount, SendCallback callback) {
            this.attachment = attachment;
            this.chatMessageItem = messageItem;
            this.uploadType = uploadType;
            this.retryCount = retryCount;
            this.callback = callback;
        }

        @Override
        public void onProgress(double progress) {
            // Reports only when progress has advanced by 5 or more since the last report, or while
            // nothing above 0 has been reported. Example: 0 to 3 passes, 3 to 6 is skipped (a step
            // of 3), and 3 to 8 passes. Only image items get the progress value, the sending
            // status and an EventBus ScoredItem.
            if ((progress - lastProgress >= 5) || lastProgress == 0) {
                Logger.logVerbose(TAG + " ChatMessageRichMediaUploadCallBack onProgress " + progress);
                lastProgress = progress;
                if (chatMessageItem instanceof ImageChatMessageItem) {
                    ((ImageChatMessageItem)chatMessageItem).setSendProgress((int) lastProgress);
                    // 显示在上传
                    if (chatMessageItem.getMsgSendStatus() != 2) {
                        chatMessageItem.setMsgSendStatus(2);
                        ChatMessageProcessor.getInstance().postGreetMessage(chatMessageItem);
                    }
                    EventBus.getDefault().post(new ChatMessageHolders.ScoredItem(chatMessageItem, progress));
                }

            }
        }

        @Override
        public void onResult(Object status) {
            Logger.logVerbose(TAG + " ChatMessageRichMediaUploadCallBack process " + status);
            // Only a Boolean false counts as failure and starts a retry; any other value is just
            // logged.
            if (status instanceof Boolean && !((Boolean) status).booleanValue()) {
                onFailure(-1);
            }
        }

        @Override
        public void onResult(Object... result) {
            Logger.logVerbose(TAG + " ChatMessageRichMediaUploadCallBack processWithMore");
            boolean success = (Boolean) result[0];
            String downUrl = (String) result[1];
            if (TextUtils.isEmpty(downUrl)) {
                Logger.logVerbose(TAG + " ChatMessageRichMediaUploadCallBack processWithMore downURL isEmpty");
                onFailure(-1);
            } else {
                Logger.logInfo(TAG + " ChatMessageRichMediaUploadCallBack downURL : " + downUrl);

                // The URL goes to the field that the sender checks: the URL for audio and image,
                // and the icon for share, which turns it into a network URL.
                if (chatMessageItem instanceof AudioChatMessageItem) {
                    AudioChatMessageItem audioMsg = (AudioChatMessageItem) chatMessageItem;
                    audioMsg.setUrl(downUrl);
                } else if (chatMessageItem instanceof ImageChatMessageItem) {
                    // 设置downUrl消息发送前
                    ImageChatMessageItem imageVM = (ImageChatMessageItem) chatMessageItem;
                    imageVM.setUrl(downUrl);
                } else if (chatMessageItem instanceof ShareChatMessageItem) {
                    //直接设置图片路径
                    ShareChatMessageItem messageItemTemp = (ShareChatMessageItem) chatMessageItem;
                    messageItemTemp.setIcon(downUrl);
                } else {
                    Logger.logVerbose(TAG + " ChatMessageRichMediaUploadCallBack processWithMore unknown type chatMessageItem");
                    // For an unrecognised type the slot is freed here, and the post below still
                    // runs.
                    removeUploadedChatMessage(chatMessageItem, callback);
                }
                // Re-posts the item so observers see its new URL, then hands the send to
                // postChatMessageAsync, which moves from the io thread to the MainThreadHandler
                // executor.
                Observable.create(
                        e -> {
                            ChatMessageProcessor.getInstance().postGreetMessage(chatMessageItem);
                            postChatMessageAsync(chatMessageItem, callback);
                            e.onComplete();
                        }
                ).subscribeOn(io.reactivex.schedulers.Schedulers.io()).subscribe();

            }
        }

        public void onStart() {
            Logger.logVerbose(TAG + " ChatMessageRichMediaUploadCallBack startProcess");
        }

        /**
         * Integer progress is ignored; the double overload above handles progress.
         */
        @Override
        public void onProgress(int currRate) {
        }

        @Override
        public void onComplete() {
        }

        @Override
        public void onFailure(int error) {
            Logger.logWarnTagged(TAG, "processWithFailure errCode=" + error);
            retryUpload();
        }

        private void retryUpload() {
            // After the third failed attempt the item is marked failed (status 4) and its slot is
            // released so the queue can move on. Earlier failures upload the same attachment again
            // with a fresh callback.
            if (retryCount >= 3) {
                // 发送不成功
                markSendFailed(chatMessageItem, retryCount, callback);
                removeUploadedChatMessage(chatMessageItem, callback);
            } else {
                // 重传
                RichMediaUploadCallback richMediaUploadCallback =
                        new RichMediaUploadCallback(attachment, chatMessageItem, uploadType, retryCount + 1, callback);
                UploadTask.uploadPhoto(attachment, uploadType, richMediaUploadCallback, true);
            }
        }
    }

    /**
     * Receives the result of a send: onSendSuccess is called when the server returns 0, and
     * onSendFailed is called through markSendFailed on every failure path, including uploads that
     * run out of retries.
     */
    public interface SendCallback {
        void onSendSuccess(AbsChatMessageItem chatMessageItem);

        void onSendFailed(AbsChatMessageItem chatMessageItem);

        void onSendCanceled(AbsChatMessageItem chatMessageItem);
    }

}

/*
 * Keeps a queue of scroll comments per room for the feed list and refills it from the server on a
 * dedicated background thread. UI code calls getNextComment to take one comment. When the room's
 * queue is empty or running low, the room is pushed to the front of a pending list and message 170
 * is sent to ScrollCommentHandler, whose worker calls handleStartPullComments. That method pulls
 * one room at a time with a blocking request, replaces the room's queue with the result, posts a
 * CommentEvent on the default EventBus, and sends message 170 again while rooms remain pending.
 * mMessageQueues and mHandlerStartRoomIds are shared between the caller's thread and the worker,
 * which is why they are locked.
 */
package com.evteria.live.feeds.utils;

import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;

import com.common.log.Logger;
import com.mi.live.data.account.AccountManager2;
import com.mi.live.data.milink.PacketSender;
import com.mi.live.data.push.model.BarrageMsg;
import com.mi.milink.sdk.aidl.PacketData;
import com.evteria.live.proto.LiveMessage.FeedMessageRequest;
import com.evteria.live.proto.LiveMessage.FeedMessageResponse;
import com.evteria.live.proto.LiveMessage.Message;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 列表滚动评论(通过协议去拉评论)
 */
public class FeedsScrollCommentManager {
    /**
     * Created eagerly when the class loads, so the worker thread starts then; getInstance only
     * builds a new instance if this field is null.
     */
    private static FeedsScrollCommentManager ourInstance = new FeedsScrollCommentManager();

    private HandlerThread mWorkerThread = null;
    private Handler mWorkerThreadHandler = null;

    //传入评论后处理
    public static class CommentEvent {
        /**
         * The room whose queue was just refilled. The field is package-private, so code in this
         * package reads it directly.
         */
        String mRoomId;

        public CommentEvent(String roomId) {
            mRoomId = roomId;
        }
    }

    //评论的队列
    private Map<String, ArrayList<String>> mMessageQueues = new HashMap<>();
    /**
     * Pending rooms waiting for a pull. Index 0 is served first. getNextComment changes this list
     * on the caller's thread while the worker removes from it, so compound changes lock on the
     * list itself.
     */
    private List<String> mHandlerStartRoomIds = Collections.synchronizedList(new ArrayList<String>());

    /**
     * The HandlerThread is started before the handler is created, because the handler is bound to
     * that thread's Looper and every pull runs there, off the caller's thread.
     */
    private FeedsScrollCommentManager() {
        if (mWorkerThread == null) {
            mWorkerThread = new HandlerThread("FeedsScrollCommentManager", android.os.Process.THREAD_PRIORITY_DEFAULT);
            mWorkerThread.start();
        }
        if (mWorkerThreadHandler == null) {
            mWorkerThreadHandler = new ScrollCommentHandler(this, mWorkerThread.getLooper());
        }
    }

    /**
     * Drops every queued pull message and every pending room, so no new request starts. A pull
     * that is already running still finishes and refills its queue, and comments already queued
     * are kept.
     */
    public void reset() {
        if (mWorkerThreadHandler != null) {
            mWorkerThreadHandler.removeCallbacksAndMessages(null);
        }
        if (mHandlerStartRoomIds != null && !mHandlerStartRoomIds.isEmpty()) {
            mHandlerStartRoomIds.clear();
        }
    }

    public static FeedsScrollCommentManager getInstance() {
        if (ourInstance == null) {
            ourInstance = new FeedsScrollCommentManager();
        }
        return ourInstance;
    }

    final void handleStartPullComments() {//Handler回调
        // The size is read without the lock only as a quick check. The removal below checks
        // emptiness again under the lock, because getNextComment or reset can change the list in
        // between.
        int size = mHandlerStartRoomIds != null ? mHandlerStartRoomIds.size() : 0;
        if (size > 0) {
            String roomId;
            synchronized (mHandlerStartRoomIds) {
                roomId = mHandlerStartRoomIds.isEmpty() ? null : mHandlerStartRoomIds.remove(0);
            }
            if (!TextUtils.isEmpty(roomId)) {

                // Runs on the worker thread and blocks until a response arrives or the request
                // times out; timestamp 0 is always passed from here.
                List<String> pullComments = pullScrollComments(roomId, 0);//发起协议请求
                // A null or empty result leaves the room's existing queue untouched and posts no
                // event.
                if (pullComments != null && pullComments.size() > 0) {
                    Logger.logInfo("FeedsScrollCommentManager handleMsgStartPullScrollComment " + pullComments.size());
                    synchronized (mMessageQueues) {
                        ArrayList<String> tempQueue = mMessageQueues.get(roomId);
                        if (tempQueue == null) {
                            tempQueue = new ArrayList<>();
                            mMessageQueues.put(roomId, tempQueue);
                        }
                        // The queue is replaced rather than appended to, so comments not yet taken
                        // are dropped in favour of the fresh batch. The event is posted while the
                        // lock is still held.
                        tempQueue.clear();
                        tempQueue.addAll(pullComments);
                        EventBus.getDefault().post(new CommentEvent(roomId));//EventBus
                    }
                }
            }
            //发起下一次
            if (mHandlerStartRoomIds != null && mHandlerStartRoomIds.size() > 0) {
                mWorkerThreadHandler.sendEmptyMessage(170);
            }
        }
    }

    /**
     * Returns the head of the room's queue, or null when roomId is empty or the queue is empty.
     */
    public String getNextComment(String roomId) {
        if (TextUtils.isEmpty(roomId)) {
            return null;
        }
        String result = null;
        boolean addPullTask = true;
        synchronized (mMessageQueues) {
            ArrayList<String> tempQueue = mMessageQueues.get(roomId);
            if (tempQueue == null) {
                tempQueue = new ArrayList<>();
                mMessageQueues.put(roomId, tempQueue);
            }
            // A pull is requested unless at least six comments remain after one is taken. With 7
            // queued, one is taken and 6 remain, so no pull. With 6 queued, 5 remain and a pull is
            // queued. An empty queue returns null and queues a pull.
            if (tempQueue == null || tempQueue.size() > 0) {//评论的队列
                if (tempQueue != null && tempQueue.size() > 0) {
                    result = tempQueue.remove(0);//删除拿到的项
                    int size = tempQueue.size();//剩余数量
                    if (size > 5) {
                        addPullTask = false;
                    }
                } else {
                    addPullTask = false;
                }
            }
        }
        if (addPullTask) {//这里的逻辑是 当消息队列不超过5个时 发起协议
            // Any earlier entry for the room is removed and the room is put at index 0, so each
            // room appears at most once and the room asked for most recently is pulled next.
            synchronized (mHandlerStartRoomIds) {
                if (mHandlerStartRoomIds.contains(roomId)) {
                    mHandlerStartRoomIds.remove(roomId);
                }
                mHandlerStartRoomIds.add(0, roomId);
            }
            // This is sent on every such call, even when the room was already pending;
            // handleStartPullComments ignores messages that have nothing to do.
            mWorkerThreadHandler.sendEmptyMessage(170);
        }
        Logger.logInfo("FeedsScrollCommentManager getNextCommentStr" + " result == " + result);
        return result;
    }

    /**
     * Returns null when the connection is down, when no response arrives, or when parsing yields
     * null. Returns an empty list when the server's ret is non-zero or decoding throws.
     */
    public static List<String> pullScrollComments(String roomId, long timestamp) {//获取拉去评论请求结果

        if (!PacketSender.getInstance().isConnected()) {
            return null;
        }

        // Asks for at most 30 messages; cid is set to the current time in milliseconds.
        FeedMessageRequest message = new FeedMessageRequest.Builder()
                .setFromUser(AccountManager2.getInstance().getUuidAsLong())
                .setRoomId(roomId)
                .setLimit(30)
                .setCid(System.currentTimeMillis())
                .setTimestamp(timestamp).build();

        Logger.logDebug("FeedsScrollCommentManagerpullFeedsScrollComment feedMessageRequest : " + message.toString());

        PacketData data = new PacketData();
        data.setCommand("zhibo.feed.roommsg");
        data.setData(message.toByteArray());
        // Blocks the calling thread, with 10 * 1000 passed as the timeout.
        PacketData response = PacketSender.getInstance().sendSync(data, 10 * 1000);
        if (response == null) {
            Logger.logDebug("FeedsScrollCommentManagerpullFeedsScrollComment failed,packetdata is null");
            return null;
        }

        List<String> messages = new ArrayList<>();
        try {
            FeedMessageResponse feedMessageResponse = FeedMessageResponse.parseFrom(response.getData());
            if (feedMessageResponse == null) {
                Logger.logInfo("FeedsScrollCommentManager pullFeedsScrollComment response == null");
                return null;
            }
            Logger.logInfo("FeedsScrollCommentManager pullFeedsScrollComment response : " + feedMessageResponse.toString());
            if (feedMessageResponse.getRet() == 0) {
                List<Message> feedMessages = feedMessageResponse.getFeedMessageList();
                if (feedMessages != null && feedMessages.size() > 0) {
                    for (Message m : feedMessages) {
                        if (m != null) {
                            BarrageMsg msg = BarrageMsg.fromProto(m);
                            if (msg != null) {
                                // Each comment becomes one display string of the sender name, a
                                // colon and the body, for example Ann:hello. Entries that are
                                // null, or that BarrageMsg.fromProto cannot convert, are skipped.
                                String commentStr = msg.getSenderName() + ":" + msg.getBody();
                                messages.add(commentStr);
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            Logger.logMiLiveThrowable(e);
        }

        return messages;
    }
}

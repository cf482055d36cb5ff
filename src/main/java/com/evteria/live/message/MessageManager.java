package com.evteria.live.message;

import com.common.log.Logger;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.proto.LiveMessage.Message;
import com.evteria.live.proto.LiveMessage.RoomMessageResponse;
import com.evteria.live.proto.LiveMessage.SyncRoomMessageRequest;
import com.evteria.live.proto.LiveMessage.SyncRoomMessageResponse;
import com.evteria.live.proto.LiveMessage.SyncSysMsgRequest;
import com.mi.live.data.milink.PacketSender;
import com.mi.live.data.push.barrage.BarrageBatches;
import com.mi.live.data.push.model.BarrageMsg;
import com.mi.milink.sdk.aidl.PacketData;

import org.greenrobot.eventbus.EventBus;

import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

/**
 * The messages of the live room the user writes or sees: shows a message in the room at once
 * (EventClass.BarrageEvent), sends one to the room (zhibo.live.roommsg; the server pushes it back to
 * everyone in the room as zhibo.push.roommsg) and syncs the room's messages (zhibo.live.syncroommsg).
 * A sent message waits in pendingMessages under its cid until the server answers; the answer is
 * posted as a BarrageBatches.RoomPageInfo (start id = cid, end id = the server's timestamp).
 */
public class MessageManager {
    private static final String TAG = "MessageManager";

    private static final String CMD_ROOM_MSG = "zhibo.live.roommsg";
    private static final String CMD_SYNC_ROOM_MSG = "zhibo.live.syncroommsg";

    /** The messages sent and not yet answered, by cid. */
    public static final Map<Long, BarrageMsg> pendingMessages = new ConcurrentHashMap<>();

    private static final MessageManager sInstance = new MessageManager();

    /** The timestamp each room was last synced to, by room id. */
    private final Map<String, Long> lastSyncTs = new ConcurrentHashMap<>();
    private final AtomicLong lastCid = new AtomicLong();

    private MessageManager() {
    }

    public static MessageManager getInstance() {
        return sInstance;
    }

    /**
     * Shows the message in the room on this device only.
     */
    public void addMessage(BarrageMsg msg) {
        addMessage(msg, false);
    }

    /**
     * Shows the message on this device only, or with send, sends it to the room instead (it then
     * comes back with the room's push).
     */
    public void addMessage(BarrageMsg msg, boolean send) {
        if (msg == null) {
            return;
        }
        if (send) {
            sendBarrage(msg);
        } else {
            EventBus.getDefault().post(new EventClass.BarrageEvent(msg));
        }
    }

    public void sendMessage(BarrageMsg msg) {
        sendBarrage(msg);
    }

    /**
     * Sends the message to its room on a pool thread.
     */
    public void sendBarrage(BarrageMsg msg) {
        if (msg == null) {
            return;
        }
        final long cid = nextCid();
        pendingMessages.put(cid, msg);
        Schedulers.io().scheduleDirect(() -> send(cid, msg));
    }

    private long nextCid() {
        long now = System.currentTimeMillis();
        return lastCid.updateAndGet(last -> Math.max(last + 1, now));
    }

    private void send(long cid, BarrageMsg msg) {
        Message.Builder builder = new Message.Builder()
                .setFromUser(msg.getSender())
                .setToUser(msg.getAnchorId())
                .setRoomId(msg.getRoomId())
                .setCid(cid)
                .setTimestamp(msg.getTimestamp())
                .setMsgType(msg.getMsgType())
                .setMsgBody(msg.getBody())
                .setFromUserNickName(msg.getSenderName())
                .setFromUserLevel(msg.getSenderLevel())
                .setCertificationType(msg.getCertificationType());
        if (msg.getMsgExt() instanceof BarrageMsg.GeneralMsgExt) {
            BarrageMsg.GeneralMsgExt ext = (BarrageMsg.GeneralMsgExt) msg.getMsgExt();
            if (ext.getData() != null) {
                builder.setMsgExt(ext.getData());
            }
        }
        PacketData data = new PacketData();
        data.setCommand(CMD_ROOM_MSG);
        data.setData(builder.build().toByteArray());
        PacketData reply = PacketSender.getInstance().sendSync(data);
        if (reply == null) {
            Logger.logWarnTagged(TAG, "room message " + cid + ": no reply");
            pendingMessages.remove(cid);
            return;
        }
        try {
            RoomMessageResponse rsp = RoomMessageResponse.parseFrom(reply.getData());
            if (rsp.getRet() != 0) {
                Logger.logWarnTagged(TAG, "room message " + cid + " refused: " + rsp.getRet() + " " + rsp.getErrorMsg());
                pendingMessages.remove(cid);
                return;
            }
            // The server names no fly-barrage counts when it sends none: the horn then stays (-1).
            int priority = rsp.fltbr_cnt != null ? rsp.getFltbrCnt() : -1;
            int limit = rsp.fltbr_cnt != null ? rsp.getFltbrCnt() : 0;
            EventBus.getDefault().post(new BarrageBatches.RoomPageInfo(cid, rsp.getTimestamp(), 1, msg.getMsgType(), priority, limit));
        } catch (Exception e) {
            Logger.logErrorTagged(TAG, "bad room message reply: " + e);
            pendingMessages.remove(cid);
        }
    }

    /**
     * Fetches the room's messages since its last sync on a pool thread and hands them on like a
     * push (a BarrageBatches.BarrageBatch on the EventBus).
     */
    public void sendSyncRequest(SyncSysMsgRequest request) {
        if (request == null) {
            return;
        }
        Schedulers.io().scheduleDirect(() -> sync(request));
    }

    private void sync(SyncSysMsgRequest request) {
        String roomId = request.room_id;
        if (roomId == null) {
            return;
        }
        Long since = lastSyncTs.get(roomId);
        SyncRoomMessageRequest syncRequest = new SyncRoomMessageRequest.Builder()
                .setFromUser(request.from_user)
                .setRoomId(roomId)
                .setLastSyncImportantTs(since != null ? since : 0L)
                .setLastSyncNormalTs(since != null ? since : 0L)
                .build();
        PacketData data = new PacketData();
        data.setCommand(CMD_SYNC_ROOM_MSG);
        data.setData(syncRequest.toByteArray());
        PacketData reply = PacketSender.getInstance().sendSync(data);
        if (reply == null) {
            Logger.logWarnTagged(TAG, "sync of room " + roomId + ": no reply");
            return;
        }
        try {
            SyncRoomMessageResponse rsp = SyncRoomMessageResponse.ADAPTER.decode(reply.getData());
            if (rsp.getRet() != 0) {
                Logger.logWarnTagged(TAG, "sync of room " + roomId + " refused: " + rsp.getRet() + " " + rsp.getErrorMsg());
                return;
            }
            lastSyncTs.put(roomId, rsp.getCurrentSyncNormalTs());
            List<Message> messages = new ArrayList<>(rsp.getImportantRoomMsgList());
            messages.addAll(rsp.getNormalRoomMsgList());
            if (!messages.isEmpty()) {
                EventBus.getDefault().post(new BarrageBatches.BarrageBatch(MessageRouter.toBarrages(messages)));
            }
        } catch (Exception e) {
            Logger.logErrorTagged(TAG, "bad sync reply: " + e);
        }
    }
}

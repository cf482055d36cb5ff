package com.evteria.live.message;

import com.common.log.Logger;
import com.mi.live.data.milink.push.PushRegistry;
import com.mi.live.data.push.barrage.BarrageBatches;
import com.mi.live.data.push.model.BarrageMsg;
import com.mi.milink.sdk.aidl.PacketData;
import com.evteria.live.proto.LiveMessage.Message;
import com.evteria.live.proto.LiveMessage.PushMessage;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * Takes the room messages the server pushes (zhibo.push.roommsg: comments, joins, gifts, live end
 * of the room the user is in), decodes them and hands them on the EventBus to the room screens as a
 * BarrageBatches.BarrageBatch, which the room screens route by message type.
 */
public class MessageRouter implements PushRegistry.PacketListener {
    private static final String TAG = "MessageRouter";

    private static final MessageRouter sInstance = new MessageRouter();

    public static MessageRouter getInstance() {
        return sInstance;
    }

    private MessageRouter() {
    }

    @Override
    public boolean processPacketData(PacketData data) {
        if (data == null || !"zhibo.push.roommsg".equals(data.getCommand())) {
            return false;
        }
        try {
            PushMessage pushMessage = PushMessage.parseFrom(data.getData());
            Logger.logVerboseTagged(TAG, "room messages: " + pushMessage.getMessageList().size());
            EventBus.getDefault().post(new BarrageBatches.BarrageBatch(toBarrages(pushMessage.getMessageList())));
            return true;
        } catch (Exception e) {
            Logger.logErrorTagged(TAG, "bad room message push: " + e);
            return false;
        }
    }

    /** The room messages as the room screens take them. */
    public static List<BarrageMsg> toBarrages(List<Message> messages) {
        List<BarrageMsg> out = new ArrayList<>();
        for (Message message : messages) {
            out.add(BarrageMsg.fromProto(message));
        }
        return out;
    }

    @Override
    public String[] getCommands() {
        return new String[]{"zhibo.push.roommsg"};
    }
}

package com.evteria.live.message;

import com.common.log.Logger;
import com.mi.live.data.milink.push.PushRegistry;
import com.mi.milink.sdk.aidl.PacketData;
import com.evteria.live.proto.LiveMessage.PushMessage;

import org.greenrobot.eventbus.EventBus;

/**
 * Takes the room messages the server pushes (zhibo.push.roommsg: comments, joins, gifts, live end
 * of the room the user is in), decodes them and hands them on the EventBus to the room screens.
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
            EventBus.getDefault().post(pushMessage);
            return true;
        } catch (Exception e) {
            Logger.logErrorTagged(TAG, "bad room message push: " + e);
            return false;
        }
    }

    @Override
    public String[] getCommands() {
        return new String[]{"zhibo.push.roommsg"};
    }
}

/*
 * Registered for the room message push command: it parses each push as a PushMessage and scans its
 * messages for a gift message addressed to the signed-in user. On the first such message it queues
 * a sync of the user's own info on a work thread and returns true; in every other case, including
 * a parse failure, it returns false.
 */
package com.evteria.live.gift.packet;

import com.common.log.Logger;
import com.common.thread.MainThreadHandler;
import com.mi.live.data.account.MyUserInfoManager;
import com.mi.live.data.milink.push.PushRegistry;
import com.mi.milink.sdk.aidl.PacketData;
import com.evteria.live.init.SyncManager;
import com.evteria.live.proto.LiveMessage.Message;
import com.evteria.live.proto.LiveMessage.PushMessage;

/**
 * Watches the room pushes for gift messages (type 302). A gift sent to the current user changes
 * the user's tickets and balance, so the user's own info is synced again.
 */
public class GiftPacketHandler implements PushRegistry.PacketListener {
    private static final String TAG = "GiftPacketHandler";
    static final int MSG_TYPE_GIFT = 302;

    @Override
    public boolean processPacketData(PacketData data) {
        if (data == null || !"zhibo.push.roommsg".equals(data.getCommand())) {
            return false;
        }
        try {
            PushMessage pushMessage = PushMessage.parseFrom(data.getData());
            // A uid of 0 means no signed-in user, which is why the check below also needs myUid !=
            // 0 before any message can match.
            long myUid = MyUserInfoManager.getInstance().getUid();
            for (Message message : pushMessage.getMessageList()) {
                // msg_type and to_user are boxed and may be null; both are null-checked before the
                // comparisons unbox them, which would otherwise throw NullPointerException.
                if (message.msg_type != null && message.msg_type == MSG_TYPE_GIFT
                        && message.to_user != null && myUid != 0 && message.to_user == myUid) {
                    Logger.logVerboseTagged(TAG, "gift to me from " + message.from_user);
                    MainThreadHandler.runOnWorkThread(() -> SyncManager.getInstance().syncMyOwnerInfo());
                    // One sync covers the whole push, so the loop stops at the first match even
                    // when several gifts to the user arrive together.
                    return true;
                }
            }
        } catch (Exception e) {
            // Any parse error is logged and the packet is reported as not handled.
            Logger.logErrorTagged(TAG, "bad room message push: " + e);
        }
        return false;
    }

    @Override
    public String[] getCommands() {
        return new String[]{"zhibo.push.roommsg"};
    }
}

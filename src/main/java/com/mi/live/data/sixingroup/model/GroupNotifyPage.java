/*
 * Turns one GetGroupNotificationResponse into a page of notification models. It copies the result
 * code, error text, max timestamp and cid, then maps each entry with the caller's scene. While
 * mapping, it records the id of the entry with the latest timestamp.
 */
package com.mi.live.data.sixingroup.model;

import com.mi.live.data.sixingroup.mapper.GroupNotifyMapper;
import com.mi.live.data.sixingroup.model.notification.GroupNotifyBaseModel;
import com.evteria.live.proto.GroupMessage.GetGroupNotificationResponse;
import com.evteria.live.proto.GroupMessage.GroupNotification;

import java.util.ArrayList;
import java.util.List;

public class GroupNotifyPage {
    /**
     * Starts at -1, so a page from the default constructor or a null response reports -1.
     */
    private int                          ret = -1;
    private String                       errorMsg;
    private long                         maxTs;
    private long                         cid;
    private List<GroupNotifyBaseModel>   notifications;
    private long                         lastNotifyId;

    public GroupNotifyPage() {
        notifications = new ArrayList<>();
    }

    public static GroupNotifyPage fromResponse(GetGroupNotificationResponse pkt, int scene) {
        GroupNotifyPage d = new GroupNotifyPage();
        if (pkt != null) {
            d.ret = pkt.getRet();
            d.errorMsg = pkt.getErrorMsg();
            d.maxTs = pkt.getMaxTs();
            d.cid = pkt.getCid();
            List<GroupNotification> l = pkt.getGroupNotificationList();
            if (l != null) {
                // Only a strictly larger ts replaces the current pick, so on ties the first entry
                // wins. For ts values 5, 9, 9, lastNotifyId is the id of the first 9. If no entry
                // has a ts above 0, lastNotifyId stays 0.
                long ts = 0;
                for (GroupNotification gn : l) {
                    if (gn.getTs() > ts) {
                        ts = gn.getTs();
                        d.lastNotifyId = gn.getId();
                    }
                    // Entries with an unrecognised type are added as null elements, because the
                    // mapper returns null for them.
                    d.notifications.add(GroupNotifyMapper.fromNotification(gn, scene));
                }
            }
        }
        return d;
    }

    public long getMaxTs() {
        return maxTs;
    }

    public long getCid() {
        return cid;
    }

    public long getLastNotifyId() {
        return lastNotifyId;
    }

    public List<GroupNotifyBaseModel> getNotifications() {
        return this.notifications;
    }
}

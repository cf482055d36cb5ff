/*
 * Keeps the signed-in account's trash-bin list of user uuids in step between the server and local
 * preferences. addTrashBin and requestRemoveTrashBin send a protobuf request through PacketSender
 * and wait for the reply with a 10000 ms timeout. Only a reply whose ret is 0 leads on to
 * addLocalTrashBin or removeLocalTrashBin. Those reload the whole stored JSON array, change it,
 * write it back and may post an EventBus event. Every read and write uses a key built from the
 * current account uuid, so each account has its own list.
 */
package com.mi.live.data.repository.datasource;

import com.common.log.Logger;
import com.common.utils.PreferenceUtils;
import com.common.utils.ServiceLocator;
import com.mi.live.data.account.AccountManager2;
import com.mi.live.data.milink.PacketSender;
import com.mi.milink.sdk.aidl.PacketData;
import com.evteria.live.proto.Trashbin.AddTrashBinListReq;
import com.evteria.live.proto.Trashbin.AddTrashBinListRsp;
import com.evteria.live.proto.Trashbin.RemoveTrashBinListReq;
import com.evteria.live.proto.Trashbin.RemoveTrashBinListRsp;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONObject;

public class TrashBinManager {

    private static final String logTag = "t";

    /**
     * An entry is identified only by its uuid; equals compares uuids alone, so contains and remove
     * on the stored list match entries by uuid.
     */
    public static class TrashBinItem {

        public long uuid;

        public TrashBinItem(long uuid) {
            this.uuid = uuid;
        }

        public TrashBinItem(JSONObject json) {
            // optLong yields 0 when the "uuid" key is missing or not a number, so such an entry
            // loads as uuid 0 rather than failing.
            this.uuid = json.optLong("uuid");
        }

        public JSONObject toJson() {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("uuid", uuid);
            } catch (Exception e) {
                Logger.logError(logTag + " " + e);
            }
            return jsonObject;
        }

        @Override
        public boolean equals(Object obj) {
            if (!(obj instanceof TrashBinItem)) {
                return false;
            }
            TrashBinItem user = (TrashBinItem) obj;
            return uuid == user.uuid ? true : false;
        }
    }

    public static class AddedTrashBinEvent {
        public TrashBinItem user;

        public AddedTrashBinEvent(TrashBinItem user) {
            this.user = user;
        }
    }

    /**
     * Carries a list, but removeLocalTrashBin always posts it holding just the one removed item.
     */
    public static class RemovedTrashBinEvent {
        public List<TrashBinItem> users;

        public RemovedTrashBinEvent(List<TrashBinItem> users) {
            this.users = users;
        }
    }

    /**
     * Always returns a non-null, possibly empty list, parsed afresh from storage on each call, so
     * every change below starts from what is stored at that moment.
     */
    public static List<TrashBinItem> loadTrashBinList() {
        String jsonStr = PreferenceUtils.getString(ServiceLocator.getApplication(), getPreferenceKey(), "");
        List<TrashBinItem> result = new ArrayList<>();
        try {
            JSONArray jsonArray = new JSONArray(jsonStr);
            JSONObject jsonObject = null;
            for (int i = 0; i < jsonArray.length(); i++) {
                jsonObject = jsonArray.getJSONObject(i);
                result.add(new TrashBinItem(jsonObject));
            }

        } catch (Exception e) {
            // Missing or malformed stored list: keep what was read so far
        }
        return result;
    }

    public static void addLocalTrashBin(TrashBinItem user) {
        List<TrashBinItem> tbUsers = loadTrashBinList();
        // An item whose uuid is already stored makes the call a no-op: nothing is written and no
        // event is posted.
        if (tbUsers != null && tbUsers.size() > 0 && tbUsers.contains(user)) {
            return;
        }
        tbUsers.add(user);

        JSONArray jsonArray = new JSONArray();
        for (TrashBinItem item : tbUsers) {
            jsonArray.put(item.toJson());
        }
        // The full array replaces the stored string; the event is posted after the write, so
        // subscribers that reload the list see the new entry.
        PreferenceUtils.putString(getPreferenceKey(), jsonArray.toString());
        EventBus.getDefault().post(new AddedTrashBinEvent(user));
    }

    public static boolean addTrashBin(TrashBinItem user) {
        long uuid = AccountManager2.getInstance().getUuidAsLong();
        // Rejects a null item or a negative uuid on either side without sending anything; uuid 0
        // still passes.
        if (user == null || user.uuid < 0 || uuid < 0) {
            Logger.logVerbose(logTag + " addTrashBin " + user + "  " + uuid);
            return false;
        }
        AddTrashBinListReq req = new AddTrashBinListReq.Builder()
                .setFromUser(uuid)
                .setToUser(user.uuid)
                .build();
        PacketData packetData = new PacketData();
        packetData.setCommand("zhibo.add.trashbinlist");
        packetData.setData(req.toByteArray());
        packetData = PacketSender.getInstance().sendSync(packetData, 10000);

        if (packetData != null && packetData.getData() != null) {
            try {
                AddTrashBinListRsp rsp = AddTrashBinListRsp.parseFrom(packetData.getData());
                // Only ret 0 counts as success. A ret of 1, for example, is logged and false is
                // returned with the local list unchanged, and the same happens for a missing reply
                // or a parse error.
                if (rsp != null && rsp.getRet() == 0) {
                    addLocalTrashBin(user);
                    return true;
                }
                if (rsp != null) {
                    Logger.logVerbose(logTag + " addTrashBin " + user + "  " + uuid + "   " + rsp.getRet());
                } else {
                    Logger.logVerbose(logTag + " addTrashBin " + user + "  " + uuid + "  but response is null ");
                }
            } catch (Exception e) {
                Logger.logError(logTag + " " + e);
            }
        }
        return false;
    }

    /**
     * Removes by uuid match; storage is rewritten only if an entry was actually removed, and the
     * event is posted only then and only when notify is true.
     */
    public static void removeLocalTrashBin(TrashBinItem user, boolean notify) {
        List<TrashBinItem> tbUsers = loadTrashBinList();
        boolean removed = false;
        if (tbUsers != null && tbUsers.size() > 0 && tbUsers.contains(user)) {
            removed = tbUsers.remove(user);
        }

        if (removed) {
            List<TrashBinItem> users = new ArrayList<>();
            users.add(user);

            JSONArray jsonArray = new JSONArray();
            for (TrashBinItem item : tbUsers) {
                jsonArray.put(item.toJson());
            }
            PreferenceUtils.putString(getPreferenceKey(), jsonArray.toString());
            if (notify) {
                EventBus.getDefault().post(new RemovedTrashBinEvent(users));
            }
        }
    }

    public static boolean requestRemoveTrashBin(TrashBinItem user, boolean notify) {
        long uuid = AccountManager2.getInstance().getUuidAsLong();
        if (uuid < 0 || user == null || user.uuid < 0) {
            Logger.logVerbose(logTag + " removeTrashBin " + user + "  " + uuid);
            return false;
        }

        RemoveTrashBinListReq req = new RemoveTrashBinListReq.Builder()
                .setFromUser(uuid)
                .setToUser(user.uuid)
                .build();
        PacketData packetData = new PacketData();
        packetData.setCommand("zhibo.remove.trashbinlist");
        packetData.setData(req.toByteArray());
        packetData = PacketSender.getInstance().sendSync(packetData, 10000);
        if (packetData != null && packetData.getData() != null) {
            try {
                RemoveTrashBinListRsp rsp = RemoveTrashBinListRsp.parseFrom(packetData.getData());
                // A server success returns true even when the uuid was not in the local list,
                // since removeLocalTrashBin then changes nothing.
                if (rsp != null && rsp.getRet() == 0) {
                    removeLocalTrashBin(user, notify);
                    return true;
                }
            } catch (Exception e) {
                Logger.logError(logTag + " " + e);
            }
        }
        return false;
    }

    public static boolean removeTrashBin(TrashBinItem user) {
        // Same as requestRemoveTrashBin, with the removal event always posted.
        return requestRemoveTrashBin(user, true);
    }


    private static String getPreferenceKey() {
        // With an account uuid of 1001 the key is "pre_key_trash_bin_list_1001"; calls made while
        // a different account is signed in read and write a different list.
        String key = String.format("pre_key_trash_bin_list_%s", AccountManager2.getInstance().getUuid());
        return key;
    }
}

/*
 * Builds analytics events and hands them to V5MilinkStatisticWorker. Each method fills a new
 * ActionStatisticItem with a logType, sometimes a bizType, and a string map in extStr, then calls
 * record or recordDelayed. The methods share state through StringStore. key_tab_nam and
 * key_channel_id hold the current tab; reportTabSwitch and reportItemClick copy it into key_live_*
 * keys that the room events read. reportEnterRoom saves an entry time and reportPushOpen saves
 * push data, which reportLeaveRoom reads and then clears. So a tab switch or item click should
 * come before room events, and a push open before the leave it should mark.
 */
package com.evteria.live.statistics;

import android.net.Uri;
import android.text.TextUtils;

import com.common.log.MyLog;
import com.common.utils.ServiceLocator;
import com.evteria.live.statistics.action.ActionStatisticItem;
import com.evteria.live.statistics.action.V5MilinkStatisticWorker;
import com.evteria.live.utils.StringStore;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StatisticsManager {

    /**
     * Log tag, used only by the warning in reportDynamicModule.
     */
    private static String TAG = "MiLiveStatisticManager";

    /**
     * 前台V5统计
     */
    public static boolean reportTabClick(
            String source, String type, String tabName, String mid, String oid, String itemId, int cardPos
            , String itemType, int batchId, int isnearby) {
        // Returns false and reports nothing unless both current-tab keys are non-empty. Only
        // source, type, tabName, mid, oid, itemId and isnearby reach the map, with tabName sent
        // under sub_id.
        if (StringStore.get("key_channel_id").equals("") || StringStore.get("key_tab_nam").equals("")) {
            return false;
        }

        ActionStatisticItem actionStatisticItem = new ActionStatisticItem();
        actionStatisticItem.bizType = 1;
        actionStatisticItem.logType = 1;
        Map<String, String> extStr = new HashMap<>();
        extStr.put("source", source);
        extStr.put("type", type);
        extStr.put("tab_name", StringStore.get("key_tab_nam"));
        extStr.put("channel_id", StringStore.get("key_channel_id"));
        extStr.put("sub_id", tabName);
        extStr.put("mid", mid);
        extStr.put("oid", oid);
        extStr.put("item_id", itemId);
        extStr.put("is_nearby", String.valueOf(isnearby));
        actionStatisticItem.extStr = extStr;
        // Queued through recordDelayed rather than record, like the item-tap, second-level-tab and
        // item-show events.
        V5MilinkStatisticWorker.getInstance().recordDelayed(actionStatisticItem);
        return true;
    }

    /**
     * 这个主要用于直播期间
     * 同时记录当前的tab信息，供之后的直播间事件使用
     */
    public static void reportTabSwitch(
            String type, String event_id, String from_tabName, String from_channelId, String from_sub_id, String itemId, String channelId, int card_pos
            , String sub_id, int batch_id, int isnearby) {
        ActionStatisticItem actionStatisticItem = new ActionStatisticItem();
        actionStatisticItem.logType = 2;
        actionStatisticItem.bizType = 1;
        Map<String, String> extStr = new HashMap<>();
        // Arguments are remapped to generic keys: type becomes source, event_id becomes type,
        // from_tabName becomes sub_id, from_channelId becomes mid, and from_sub_id becomes oid.
        extStr.put("source", type);
        extStr.put("type", event_id);
        extStr.put("tab_name", StringStore.get("key_tab_nam"));
        extStr.put("channel_id", StringStore.get("key_channel_id"));
        extStr.put("sub_id", from_tabName);
        extStr.put("mid", from_channelId);
        extStr.put("oid", from_sub_id);
        extStr.put("item_id", itemId);
        extStr.put("is_nearby", String.valueOf(isnearby));//0/1
        actionStatisticItem.extStr = extStr;

        // Snapshots the current tab as the live context that the room events read. The live sub_id
        // comes from the from_tabName argument, not from a stored key.
        StringStore.put("key_live_tab_name", StringStore.get("key_tab_nam"));
        StringStore.put("key_live_channel_id", StringStore.get("key_channel_id"));
        StringStore.put("key_live_sub_id", from_tabName);
        V5MilinkStatisticWorker.getInstance().record(actionStatisticItem);
    }

    /**
     * 直播期间：点击直播间事件
     * 从哪个tab点击进的，当前所在的是哪个tab，channelid 是哪个
     */
    public static void reportEnterRoom(
            String from_tabName, String from_channelId, String from_sub_id, String roomId) {
        ActionStatisticItem actionStatisticItem = new ActionStatisticItem();
        // bizType is not set here, unlike the tab events.
        actionStatisticItem.logType = 3;
        Map<String, String> extStr = new HashMap<>();
        extStr.put("source", from_tabName);
        // Tab fields come from the live snapshot, not the current tab, so they describe where the
        // room was entered from even if the user has since changed tabs.
        extStr.put("tab_name", StringStore.get("key_live_tab_name"));
        extStr.put("channel_id", StringStore.get("key_live_channel_id"));
        extStr.put("sub_id", StringStore.get("key_live_sub_id"));
        extStr.put("mid", from_channelId);
        extStr.put("oid", from_sub_id);
        extStr.put("room_id", roomId);
        // The entry time in milliseconds serves as iden_info and is also stored. This lets the
        // matching reportLeaveRoom send the same value, so the enter and leave events can be
        // paired.
        String enterRoomTime = String.valueOf(System.currentTimeMillis());
        StringStore.put("key_enter_room_time", enterRoomTime);
        extStr.put("iden_info", enterRoomTime);
        actionStatisticItem.extStr = extStr;
        V5MilinkStatisticWorker.getInstance().record(actionStatisticItem);
    }

    /**
     * 直播间：离开直播间的事件
     * roomId:房间号id
     * time 在房间呆了多长时间
     */
    public static void reportLeaveRoom(
            String from_tabName, String from_channelId, String from_sub_id, String roomId, String time) {
        ActionStatisticItem actionStatisticItem = new ActionStatisticItem();
        actionStatisticItem.logType = 4;
        Map<String, String> extStr = new HashMap<>();
        extStr.put("source", from_tabName);
        extStr.put("tab_name", StringStore.get("key_live_tab_name"));
        extStr.put("channel_id", StringStore.get("key_live_channel_id"));
        extStr.put("sub_id", StringStore.get("key_live_sub_id"));
        extStr.put("mid", from_channelId);
        extStr.put("oid", from_sub_id);
        extStr.put("room_id", roomId);
        extStr.put("time", time);
        // Matches the enter event only if reportEnterRoom has run since the last cleanup below.
        extStr.put("iden_info", StringStore.get("key_enter_room_time"));

        if (!TextUtils.isEmpty("key_room_sign")) {
            extStr.put("sign", StringStore.get("key_room_sign"));
        }

        // Cleanup runs unless time is exactly the string "60000", which is String.valueOf(60 *
        // 1000). For example, time "60000" keeps the live context and entry time for later events.
        // Time "45000" clears them, so the next room visit must set them again.
        if (!String.valueOf(60 * 1000).equals(time)) {
            StringStore.remove("key_enter_room_time");
            StringStore.remove("key_live_tab_name");
            StringStore.remove("key_live_channel_id");
            StringStore.remove("key_live_sub_id");
            StringStore.remove("key_room_sign");
            // Read before removal, because the boolean from remove is used as the sign that
            // reportPushOpen stored a biz type.
            String biz_type = StringStore.get("key_biz_type");
            boolean succ_remove = StringStore.remove("key_biz_type");
            if (succ_remove) {//说明是从推送进入的，使用推送的biz类型
                try {
                    // If the stored value is not numeric, bizType stays as it was, but the push
                    // fields are still added.
                    actionStatisticItem.bizType = Integer.parseInt(biz_type);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                // The push id and type saved by reportPushOpen are attached and then removed, so
                // only one leave event carries them.
                extStr.put("pushid", StringStore.get("key_push_id"));
                extStr.put("pushtype", StringStore.get("key_push_type"));
                StringStore.remove("key_push_id");//清空push 类别
                StringStore.remove("key_push_type");
            }
        }
        actionStatisticItem.extStr = extStr;
        V5MilinkStatisticWorker.getInstance().record(actionStatisticItem);
    }

    /**
     * 直播期间的礼物统计
     * 哪个room
     * 送了哪个礼物
     * 送了几个
     * 礼物价值
     * 是否为大礼物
     */
    public static void reportGift(String from_tabName, String from_channelId, String from_sub_id, String roomId, String gift_id, String gift_cnt,
                                  String gift_money_cnt, boolean is_big_gift) {
        ActionStatisticItem actionStatisticItem = new ActionStatisticItem();
        actionStatisticItem.logType = 5;
        Map<String, String> extStr = new HashMap<>();
        extStr.put("source", from_tabName);
        extStr.put("tab_name", StringStore.get("key_live_tab_name"));
        extStr.put("channel_id", StringStore.get("key_live_channel_id"));
        extStr.put("sub_id", StringStore.get("key_live_sub_id"));
        extStr.put("mid", from_channelId);
        extStr.put("oid", from_sub_id);
        extStr.put("room_id", roomId);
        extStr.put("gift_id", gift_id);
        extStr.put("gift_count", gift_cnt);
        extStr.put("gift_value", gift_money_cnt);
        // Gift figures pass through as the caller's strings; is_big_gift becomes "true" or
        // "false".
        extStr.put("is_big_gift", is_big_gift + "");
        actionStatisticItem.extStr = extStr;
        V5MilinkStatisticWorker.getInstance().record(actionStatisticItem);
    }

    /**
     * 直播间状态统计
     */
    public static void reportRoomStatus(String from_tabName, String from_channelId, String from_sub_id, String roomId, String status) {
        ActionStatisticItem actionStatisticItem = new ActionStatisticItem();
        // Shares logType 6 with reportOneClickStatus, which is told apart by its type value
        // "one_click" and its status fixed at "0".
        actionStatisticItem.logType = 6;
        Map<String, String> extStr = new HashMap<>();
        extStr.put("source", from_tabName);
        extStr.put("tab_name", StringStore.get("key_live_tab_name"));
        extStr.put("channel_id", StringStore.get("key_live_channel_id"));
        extStr.put("sub_id", StringStore.get("key_live_sub_id"));
        extStr.put("mid", from_channelId);
        extStr.put("oid", from_sub_id);
        extStr.put("room_id", roomId);
        extStr.put("status", status);
        actionStatisticItem.extStr = extStr;
        V5MilinkStatisticWorker.getInstance().record(actionStatisticItem);
    }


    /**
     * 一键直播的状态统计
     */
    public static void reportOneClickStatus(String from_tabName, String from_channelId) {
        ActionStatisticItem actionStatisticItem = new ActionStatisticItem();
        actionStatisticItem.logType = 6;
        Map<String, String> extStr = new HashMap<>();
        extStr.put("source", from_tabName);
        extStr.put("mid", from_channelId);
        extStr.put("status", "0");
        actionStatisticItem.extStr = extStr;
        // Added after extStr is assigned. It still reaches the report because the item holds the
        // same map reference.
        extStr.put("type", "one_click");
        V5MilinkStatisticWorker.getInstance().record(actionStatisticItem);
    }

    /**
     * 直播间行为统计
     */
    public static void reportRoomAction(String from_tabName, String from_channelId, String from_sub_id, String roomId) {
        ActionStatisticItem actionStatisticItem = new ActionStatisticItem();
        // Carries only location and room fields; the action is identified by logType 7 alone.
        actionStatisticItem.logType = 7;
        Map<String, String> extStr = new HashMap<>();
        extStr.put("source", from_tabName);
        extStr.put("tab_name", StringStore.get("key_live_tab_name"));
        extStr.put("channel_id", StringStore.get("key_live_channel_id"));
        extStr.put("sub_id", StringStore.get("key_live_sub_id"));
        extStr.put("mid", from_channelId);
        extStr.put("oid", from_sub_id);
        extStr.put("room_id", roomId);
        actionStatisticItem.extStr = extStr;
        V5MilinkStatisticWorker.getInstance().record(actionStatisticItem);
    }

    /**
     * 外部通过scheme url打开的事件
     * uri.getQueryParameter("lid");返回是房间号
     */
    public static void reportSchemeUrl(String schemeUrl) {
        // A null or empty URL reports nothing.
        if (TextUtils.isEmpty(schemeUrl)) {
            return;
        }
        ActionStatisticItem actionStatisticItem = new ActionStatisticItem();
        actionStatisticItem.logType = 8;
        Map<String, String> extStr = new HashMap<>();
        Uri uri = Uri.parse(schemeUrl);
        // This is a substring test, so any URL that contains "sid" anywhere takes this branch,
        // even one with only "ssid". This branch extracts ids with regexes instead of query
        // parsing.
        if (schemeUrl.contains("sid")) {
            extStr.put("source", "yy");
            extStr.put("mid", "");
            // The lookbehind takes the digits after "zuid=". The \b stops a longer name ending in
            // "zuid=" from matching. The first match, or empty, becomes oid.
            List<String> ress = ServiceLocator.getPermissionUtils().findMatches("(?<=\\bzuid=)\\d+", schemeUrl);
            extStr.put("oid", ((ress != null && ress.size() > 0) ? ress.get(0) : ""));//对应拉的zuid
            List<String> ress2 = ServiceLocator.getPermissionUtils().findMatches("(?<=\\bsid=)\\d+", schemeUrl);
            String room_id = ((ress2 != null && ress2.size() > 0) ? ress2.get(0) : "");
            // The pattern \bsid= cannot match inside "ssid=" because there is no word boundary
            // between the two s characters, so the two lookups stay apart. For example,
            // "x?sid=12&ssid=34&zuid=56" gives oid "56" and room_id "12_34". With no ssid, room_id
            // is "12_".
            ress2 = ServiceLocator.getPermissionUtils().findMatches("(?<=\\bssid=)\\d+", schemeUrl);
            room_id += "_" + ((ress2 != null && ress2.size() > 0) ? ress2.get(0) : "");
            extStr.put("room_id", String.format("%s", room_id));

        } else {
            // Without a lid query parameter the event is dropped entirely.
            if (uri.getQueryParameter("lid") == null) {
                return;
            }
            extStr.put("source", "mibo");
            // mid is the zuid query parameter, which Uri returns as null when it is absent.
            extStr.put("mid", uri.getQueryParameter("zuid"));
            extStr.put("oid", "");
            extStr.put("room_id", uri.getQueryParameter("lid"));
        }
        // Both branches then add the live tab snapshot.
        extStr.put("tab_name", StringStore.get("key_live_tab_name"));
        extStr.put("channel_id", StringStore.get("key_live_channel_id"));
        extStr.put("sub_id", StringStore.get("key_live_sub_id"));
        // url 加密后再上报
        extStr.put("url", ServiceLocator.getEncryptUtils().encode(schemeUrl));
        actionStatisticItem.extStr = extStr;
        V5MilinkStatisticWorker.getInstance().record(actionStatisticItem);
    }

    /**
     * 只构建参数，并不上报
     */
    public static void buildUnsentEvent(int logType, boolean persistent) {
        if (persistent) {
            HashMap<String, String> extStrMap = new HashMap<>();
            extStrMap.put("key1", String.valueOf(logType));
        }
    }

    /**
     * 在某个频道停留的时间统计
     */
    public static void reportTabTime(String tabN, String time) {
        // Reports nothing while the current tab name is null or empty.
        if (TextUtils.isEmpty(StringStore.get("key_tab_nam"))) {
            return;
        }
        ActionStatisticItem actionStatisticItem = new ActionStatisticItem();
        actionStatisticItem.logType = 9;
        Map<String, String> extStr = new HashMap<>();
        extStr.put("tab_name", StringStore.get("key_tab_nam"));
        // The tabN argument goes under channel_id, not the stored channel id.
        extStr.put("channel_id", tabN);
        extStr.put("time", time);
        actionStatisticItem.extStr = extStr;
        V5MilinkStatisticWorker.getInstance().record(actionStatisticItem);

        // Also feeds LiveStatistics. The time argument must parse as a long; otherwise
        // NumberFormatException propagates after the V5 event has already been recorded.
        LiveStatistics.getInstance().reportChannelWatch(tabN, Long.parseLong(time));
    }


    /**
     * 加载动态插件模块的统计
     *
     * @param name   模块的名字
     * @param result 成功失败
     * @param info   失败或成功的信息
     */
    public static void reportDynamicModule(String name, boolean result, String info) {
        // A null or empty name only logs a warning.
        if (TextUtils.isEmpty(name)) {
            MyLog.w(TAG, "dynaicmodule name is null ,return and check");
            return;
        }
        ActionStatisticItem dynamicItem = new ActionStatisticItem();
        dynamicItem.logType = 10001;
        HashMap<String, String> extStrMap = new HashMap<>();
        extStrMap.put("module_name", name);
        // status is "0" on success and "-1" on failure.
        if (result) {
            extStrMap.put("status", String.valueOf(0));
        } else {
            extStrMap.put("status", String.valueOf(-1));
        }
        // The info key is left out when info is null.
        if (null != info) {
            extStrMap.put("info", info);
        }
        dynamicItem.extStr = extStrMap;
        V5MilinkStatisticWorker.getInstance().record(dynamicItem);
    }

    /**
     * 只带事件类型的上报
     */
    public static void reportEventType(int logType) {
        // extStr is left unset here, unlike reportBareEvent and reportEventNoParams, which send an
        // empty map.
        ActionStatisticItem item = new ActionStatisticItem();
        item.logType = logType;
        V5MilinkStatisticWorker.getInstance().record(item);
    }

    /**
     * 统一发送统计数据的方法
     */
    public static void reportEvent(ActionStatisticItem item) {
        // Passes a caller-built item straight through; the caller sets logType, bizType and
        // extStr.
        V5MilinkStatisticWorker.getInstance().record(item);
    }

    /**
     * 接收到推送数据的时候
     */
    public static void reportPushReceive(String from_tabName, String from_channelId, String from_sub_id, String type, String pid, String roomId) {
        ActionStatisticItem actionStatisticItem = new ActionStatisticItem();
        // Push events use bizType 2: receive is logType 1, and open is logType 2.
        actionStatisticItem.bizType = 2;
        actionStatisticItem.logType = 1;
        Map<String, String> extStr = new HashMap<>();
        extStr.put("source", from_tabName);
        extStr.put("type", "all_push");
        extStr.put("mid", from_channelId);
        extStr.put("oid", from_sub_id);
        extStr.put("pushtype", type);
        extStr.put("pushid", pid);
        extStr.put("room_id", roomId);
        actionStatisticItem.extStr = extStr;
        V5MilinkStatisticWorker.getInstance().record(actionStatisticItem);
    }

    /**
     * 打开推送的时候
     */
    public static void reportPushOpen(String from_tabName, String from_channelId, String from_sub_id, String type, String pid, String roomId) {
        ActionStatisticItem actionStatisticItem = new ActionStatisticItem();
        actionStatisticItem.bizType = 2;
        actionStatisticItem.logType = 2;

        // Stores biz type "2" so the next reportLeaveRoom that clears its context finds it, parses
        // it into bizType and attaches the push id and type.
        StringStore.put("key_biz_type", String.valueOf(2));

        Map<String, String> extStr = new HashMap<>();
        extStr.put("source", from_tabName);
        extStr.put("type", "all_push");
        extStr.put("mid", from_channelId);
        extStr.put("oid", from_sub_id);
        extStr.put("pushtype", type);
        extStr.put("pushid", pid);
        extStr.put("room_id", roomId);
        //因为离开房间的时候还需要这两值所以我们将值存储起来
        StringStore.put("key_push_type", type);
        StringStore.put("key_push_id", pid);
        actionStatisticItem.extStr = extStr;
        V5MilinkStatisticWorker.getInstance().record(actionStatisticItem);
    }

    public static void reportBareEvent() {
        ActionStatisticItem actionStatisticItem = new ActionStatisticItem();
        // logType 100 with an empty map.
        actionStatisticItem.logType = 100;
        actionStatisticItem.extStr = new HashMap<String, String>();
        V5MilinkStatisticWorker.getInstance().record(actionStatisticItem);
    }

    public static void reportTimedEvent(long millis, long waitSec) {
        ActionStatisticItem actionStatisticItem = new ActionStatisticItem();
        actionStatisticItem.logType = 101;
        Map<String, String> extMap = new HashMap<>();
        // millis goes to iden_info and waitSec to time, both as decimal strings.
        extMap.put("iden_info", String.valueOf(millis));
        extMap.put("time", String.valueOf(waitSec));
        actionStatisticItem.extStr = extMap;
        V5MilinkStatisticWorker.getInstance().record(actionStatisticItem);
    }

    public static void reportEventNoParams() {
        ActionStatisticItem actionStatisticItem = new ActionStatisticItem();
        // logType 10 with an empty map.
        actionStatisticItem.logType = 10;
        actionStatisticItem.extStr = new HashMap<String, String>();
        V5MilinkStatisticWorker.getInstance().record(actionStatisticItem);
    }

    /**
     * 条目统计，延迟上报
     */
    public static void reportItemTap(
            String source, String type, String mid, String oid, String itemId) {
        ActionStatisticItem actionStatisticItem = new ActionStatisticItem();
        actionStatisticItem.logType = 11;
        Map<String, String> extStr = new HashMap<>();
        extStr.put("source", source);
        extStr.put("type", type);
        extStr.put("mid", mid);
        extStr.put("oid", oid);
        extStr.put("item_id", itemId);
        actionStatisticItem.extStr = extStr;
        // Delayed, whereas reportItemView below builds the same map under logType 12 but records
        // immediately.
        V5MilinkStatisticWorker.getInstance().recordDelayed(actionStatisticItem);
    }

    /**
     * 条目统计
     */
    public static void reportItemView(
            String source, String type, String mid, String oid, String itemId) {
        ActionStatisticItem actionStatisticItem = new ActionStatisticItem();
        actionStatisticItem.logType = 12;
        Map<String, String> extStr = new HashMap<>();
        extStr.put("source", source);
        extStr.put("type", type);
        extStr.put("mid", mid);
        extStr.put("oid", oid);
        extStr.put("item_id", itemId);
        actionStatisticItem.extStr = extStr;
        V5MilinkStatisticWorker.getInstance().record(actionStatisticItem);
    }

    /**
     * 二级tab显示时统计
     *
     * @param viewLevelTabId
     * @param index
     * @param rcmdTabId
     * @return
     */
    public static boolean reportSecondLevelTab(long viewLevelTabId, int index, String rcmdTabId) {
        // Same guard as reportTabClick: returns false with no report unless both current-tab keys
        // are non-empty; index is not sent.
        if (StringStore.get("key_channel_id").equals("") || StringStore.get("key_tab_nam").equals("")) {
            return false;
        }
        ActionStatisticItem actionStatisticItem = new ActionStatisticItem();
        actionStatisticItem.bizType = 1;
        actionStatisticItem.logType = 13;
        Map<String, String> extStr = new HashMap<>();
        extStr.put("tab_name", StringStore.get("key_tab_nam"));//一级tab的ID
        extStr.put("channel_id", String.valueOf(viewLevelTabId));//二级tab的ID
        extStr.put("second_id", rcmdTabId);
        actionStatisticItem.extStr = extStr;
        V5MilinkStatisticWorker.getInstance().recordDelayed(actionStatisticItem);
        return true;
    }

    /**
     * 二级tab点击时统计
     *
     * @param viewLevelTabId
     * @param index
     * @param rcmdTabId
     * @return
     */
    public static boolean reportSecondLevelClick(long viewLevelTabId, int index, String rcmdTabId) {
        // There is no tab guard here, unlike reportSecondLevelTab, and it always returns true.
        ActionStatisticItem actionStatisticItem = new ActionStatisticItem();
        actionStatisticItem.bizType = 1;
        actionStatisticItem.logType = 14;
        Map<String, String> extStr = new HashMap<>();
        extStr.put("tab_name", StringStore.get("key_tab_nam"));//一级tab的ID
        extStr.put("channel_id", String.valueOf(viewLevelTabId));//二级tab的ID
        // A null rcmdTabId is sent as an empty string.
        extStr.put("second_id", rcmdTabId == null ? "" : rcmdTabId);
        actionStatisticItem.extStr = extStr;
        V5MilinkStatisticWorker.getInstance().record(actionStatisticItem);
        return true;
    }

    /**
     * 二级tab下卡片被展示时统计
     *
     * @param viewLevelTabId  二级tab的ID
     * @return
     */
    public static boolean reportItemShow(String viewLevelTabId, String rcmdTabId, String rcmdRoomId, String rcmdReason, String index, String categoryName, String liveId) {
        ActionStatisticItem actionStatisticItem = new ActionStatisticItem();
        actionStatisticItem.bizType = 1;
        // Parameters go under generic keys: rcmdRoomId as source, rcmdReason as type, index as
        // mid, categoryName as oid, and liveId as item_id.
        actionStatisticItem.logType = 15;
        Map<String, String> extStr = new HashMap<>();
        extStr.put("tab_name", StringStore.get("key_tab_nam"));//一级tab的ID
        extStr.put("channel_id", viewLevelTabId);//二级tab的ID
        extStr.put("second_id", rcmdTabId);
        extStr.put("source", rcmdRoomId);
        extStr.put("type", rcmdReason);
        extStr.put("mid", index);
        extStr.put("oid", categoryName);
        extStr.put("item_id", liveId);
        actionStatisticItem.extStr = extStr;
        V5MilinkStatisticWorker.getInstance().recordDelayed(actionStatisticItem);
        return true;
    }

    /**
     * 二级tab下卡片被点击时统计
     *
     * @param viewLevelTabId  二级tab的ID
     * @return
     */
    public static boolean reportItemClick(String viewLevelTabId, String rcmdTabId, String rcmdRoomId, String rcmdReason, String index, String categoryName, String liveId) {
        ActionStatisticItem actionStatisticItem = new ActionStatisticItem();
        actionStatisticItem.bizType = 1;
        // Same map as reportItemShow, recorded immediately under logType 16.
        actionStatisticItem.logType = 16;
        Map<String, String> extStr = new HashMap<>();
        extStr.put("tab_name", StringStore.get("key_tab_nam"));//一级tab的ID
        extStr.put("channel_id", viewLevelTabId);//二级tab的ID
        extStr.put("second_id", rcmdTabId);
        extStr.put("source", rcmdRoomId);
        extStr.put("type", rcmdReason);
        extStr.put("mid", index);
        extStr.put("oid", categoryName);
        extStr.put("item_id", liveId);
        actionStatisticItem.extStr = extStr;
        // Snapshots the current tab name and channel for the room events but leaves
        // key_live_sub_id as an earlier reportTabSwitch set it.
        StringStore.put("key_live_tab_name", StringStore.get("key_tab_nam"));
        StringStore.put("key_live_channel_id", StringStore.get("key_channel_id"));
        V5MilinkStatisticWorker.getInstance().record(actionStatisticItem);
        return true;
    }

    /**
     * 自定义事件上报
     * @param eventType 上报事件类型
     * @param source 上报来源字段值
     * @param tabname 上报tab字段值
     * @param channelId 上报id字段值
     * @param mid 上报mid字段值
     * @param oid 上报oid字段值
     * @param itemid 上报itemid字段值
     * @param type 上报type字段值
     * @return
     */
    public static boolean reportCustomEvent(int eventType, String source, String tabname, String channelId, String mid, String oid, String itemid, String type) {
        ActionStatisticItem actionStatisticItem = new ActionStatisticItem();
        // Every value is taken from the caller as given, including nulls; bizType is not set.
        actionStatisticItem.logType = eventType;
        Map<String, String> extStr = new HashMap<>();
        extStr.put("source", source);
        extStr.put("tab_name", tabname);
        extStr.put("channel_id", channelId);
        extStr.put("mid", mid);
        extStr.put("oid", oid);
        extStr.put("item_id", itemid);
        extStr.put("type", type);
        actionStatisticItem.extStr = extStr;
        V5MilinkStatisticWorker.getInstance().record(actionStatisticItem);
        return true;
    }
    /*
          分享打点
     */
    public static void reportShareStart(String pid, String title, String desc) {
        ActionStatisticItem actionStatisticItem = new ActionStatisticItem();
        // Start uses 21001 and reportShareEnd uses 21002, with identical maps.
        actionStatisticItem.logType = 21001;
        Map<String, String> extStr = new HashMap<>();
        extStr.put("pid", pid);
        extStr.put("title", title);
        extStr.put("desc", desc);
        actionStatisticItem.extStr = extStr;
        V5MilinkStatisticWorker.getInstance().record(actionStatisticItem);
    }

    public static void reportShareEnd(String pid, String title, String desc) {
        ActionStatisticItem actionStatisticItem = new ActionStatisticItem();
        actionStatisticItem.logType = 21002;
        Map<String, String> extStr = new HashMap<>();
        extStr.put("pid", pid);
        extStr.put("title", title);
        extStr.put("desc", desc);
        actionStatisticItem.extStr = extStr;
        V5MilinkStatisticWorker.getInstance().record(actionStatisticItem);
    }

    /*
     * 打印tab_name 日志
     * */
    public static void reportTabName(String  tabName){
        ActionStatisticItem actionStatisticItem = new ActionStatisticItem();
        // Reuses logType 2 without a bizType and uses the store key name key_tab_nam as the map
        // key.
        actionStatisticItem.logType = 2;
        Map<String, String> extStr = new HashMap<>();
        extStr.put("key_tab_nam",tabName);
        actionStatisticItem.extStr = extStr;
        V5MilinkStatisticWorker.getInstance().record(actionStatisticItem);
    }

    /*
     * 打印mibo 推送上报日志
     * pid 主播在直播平台的id
     * pushId 推送id
     * liveId 直播id
     * pushType 推送类型
     *
     * */

    public static void reportMiboPush(long pid, String pushId, String liveId, int pushType) {
        ActionStatisticItem item = new ActionStatisticItem();
        // Same logType and bizType as reportPushReceive, but with the keys pushId, liveId and
        // pushType instead of pushid and pushtype.
        item.logType = 1;
        item.bizType = 2;

        Map<String, String> extras = new HashMap<>();

        extras.put("source", "mibo");
        extras.put("pid", String.valueOf(pid));
        extras.put("pushId", pushId);
        extras.put("liveId", liveId);
        extras.put("pushType", String.valueOf(pushType));


        item.extStr = extras;

        V5MilinkStatisticWorker.getInstance().record(item);
    }

    /*
     * 一键直播上报
     * */
    public static void reportOneClickLive() {
        ActionStatisticItem item = new ActionStatisticItem();
        item.logType = 1;
        item.bizType = 1;
        Map<String, String> extras = new HashMap<>();
        extras.put("type", "one_click");
        // Reads the live snapshot, so it reflects the tab saved by the last reportTabSwitch or
        // reportItemClick.
        extras.put("tab_name", StringStore.get("key_live_tab_name"));
        extras.put("channel_id", StringStore.get("key_live_channel_id"));
        extras.put("sub_id", StringStore.get("key_live_sub_id"));
        extras.put("source", "mibo");
        item.extStr = extras;
        V5MilinkStatisticWorker.getInstance().record(item);
    }

    public static void reportEventOpen() {
        ActionStatisticItem item = new ActionStatisticItem();
        // No extStr is set; only logType 23001 is sent.
        item.logType = 23001;
        V5MilinkStatisticWorker.getInstance().record(item);
    }

    /*
     * 时间事件
     * */

    public static void reportTimeEvent(long time) {
        ActionStatisticItem item = new ActionStatisticItem();
        item.logType = 23002;
        Map<String, String> extMap = new HashMap<>();
        // time + "" yields the decimal string, e.g. 1500 becomes "1500".
        extMap.put("time", time + "");
        item.extStr = extMap;
        V5MilinkStatisticWorker.getInstance().record(item);
    }

    /*
     * 类型事件打点
     * */

    public static void reportTypeEvent(int type) {
        ActionStatisticItem item = new ActionStatisticItem();
        item.logType = 23003;
        Map<String, String> extMap = new HashMap<>();
        // The int type is sent as its decimal string under type.
        extMap.put("type", type + "");
        item.extStr = extMap;
        V5MilinkStatisticWorker.getInstance().record(item);
    }

    /**
     * 登录事件
     *
     * @param gateway
     */
    public static void reportLogin(String gateway) {
        ActionStatisticItem item = new ActionStatisticItem();
        // The gateway argument is sent as login_type.
        item.logType = 24001;
        Map<String, String> extStr = new HashMap<>();
        extStr.put("login_type", gateway);
        item.extStr = extStr;
        V5MilinkStatisticWorker.getInstance().record(item);
    }

    /**
     * 充值事件
     *
     * @param rechargeType
     */
    public static void reportRecharge(String rechargeType) {
        ActionStatisticItem item = new ActionStatisticItem();
        // rechargeType is sent as recharge_type under logType 24002.
        item.logType = 24002;
        Map<String, String> extStr = new HashMap<>();
        extStr.put("recharge_type", rechargeType);
        item.extStr = extStr;
        V5MilinkStatisticWorker.getInstance().record(item);
    }

    /**
     * 分组条目统计
     *
     * @param from_tabName
     * @param from_channelId
     * @param from_sub_id
     * @param itemId
     */
    public static void reportGroupItem(String from_tabName, String from_channelId, String from_sub_id, String itemId) {
        ActionStatisticItem actionStatisticItem = new ActionStatisticItem();
        actionStatisticItem.logType = 22001;
        Map<String, String> extStr = new HashMap<>();
        extStr.put("source", from_tabName);
        // from_channelId is sent as group_id and from_sub_id as mid.
        extStr.put("group_id", from_channelId);
        extStr.put("mid", from_sub_id);
        extStr.put("item_id", itemId);
        actionStatisticItem.extStr = extStr;
        V5MilinkStatisticWorker.getInstance().record(actionStatisticItem);
    }
}

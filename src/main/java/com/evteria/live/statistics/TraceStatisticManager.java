/*
 * Collects key-value timing marks for a call flow into one ActionStatisticItem per log type, then
 * hands the item to V5MilinkStatisticWorker when endRecord is called and forgets it. Engine events
 * from the default EventBus are mapped to fixed keys and stamped with the current time under log
 * type 20005. The single enum instance registers itself on the bus at construction, and again on
 * each recordInfo if it is not registered. Records live in a ConcurrentHashMap shared by callers
 * and event handlers.
 */
package com.evteria.live.statistics;

import android.text.TextUtils;

import com.common.log.Logger;
import com.mi.live.data.account.AccountManager2;
import com.mi.live.engine.base.EngineEvents;
import com.evteria.live.statistics.action.ActionStatisticItem;
import com.evteria.live.statistics.action.V5MilinkStatisticWorker;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public enum TraceStatisticManager {
    INSTANCE;
    private static final String TAG = "TraceStatisticManager";
    // 记录每个关键点的属性和时间
    private Map<Integer, ActionStatisticItem> sRecordsMap = new ConcurrentHashMap<>();

    /**
     * Runs once, when the enum constant is created on first use; the isRegistered check keeps the
     * same subscriber from being registered twice.
     */
    TraceStatisticManager() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * 对连麦流程Trace中关键点的Tag数据进行记录，使用logType进行关联
     */
    public void recordInfo(int logType, String key, String value) {
        // Registers again if this instance was unregistered, so engine events are captured again
        // once recording resumes.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        ActionStatisticItem item;
        // The first key for a log type creates the item with bizType 1 and a concurrent extras
        // map; later keys reuse that item, and a repeated key overwrites the earlier value.
        if (sRecordsMap.containsKey(logType)) {
            item = sRecordsMap.get(logType);
            Logger.logVerboseTagged(TAG, "record logType " + logType + " key " + key + " value " + value);
        } else {
            item = new ActionStatisticItem();
            item.logType = logType;
            item.bizType = 1;
            item.extStr = new ConcurrentHashMap<>();
            sRecordsMap.put(logType, item);
            Logger.logVerboseTagged(TAG, "begin record logType " + logType + " key " + key + " value " + value);
        }
        item.extStr.put(key, value);
    }

    /**
     * 发送Trace统计数据
     */
    public void endRecord(int logType) {
        if (!sRecordsMap.containsKey(logType)) {
            return;
        }
        ActionStatisticItem item = sRecordsMap.get(logType);
        if (item == null) {
            return;
        }
        // The item is removed after being handed to the worker, so it is sent at most once and a
        // later recordInfo with the same log type starts a fresh item.
        V5MilinkStatisticWorker.getInstance().record(item);
        sRecordsMap.remove(logType);
    }

    // ------------------------------------连麦打点处理-------------------------
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(EngineEvents.IntEvent event) {
        String key = "";
        // Codes 1 and 2 share one key, and any code outside 0 to 4 leaves the key empty so nothing
        // is recorded; for example, code 3 stores "engine_leave_room" with the current
        // milliseconds as text.
        switch (event.code) {
            case 0x00000000:
                key = "engine_join_room";
                break;
            case 0x00000001:
            case 0x00000002:
                key = "engine_start_video";
                break;
            case 0x00000003:
                key = "engine_leave_room";
                break;
            case 0x00000004:
                key = "engine_caller_init";
                break;
        }
        if (!TextUtils.isEmpty(key)) {
            // Going through recordInfo means the first mark creates the 20005 item.
            recordInfo(20005, key, String.valueOf(System.currentTimeMillis()));
        }
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(EngineEvents.PayloadEvent event) {
        String key = "";
        // Read before the switch; only codes 29 and 30 use it, to tell caller from callee by the
        // recorded "caller_id".
        ActionStatisticItem callItem = sRecordsMap.get(20005);
        switch (event.code) {
            case 0:
                key = "engine_init_onLoad";
                break;
            case 23:
                key = "engine_join_room_onJoin_myself";
                break;
            case 1:
                key = "engine_join_room_onJoin_remote";
                break;
            case 2:
                key = "engine_onLeave";
                break;
            case 5:
                key = "engine_onRemote_stream_created";
                break;
            case 8:
                key = "engine_on_camera_start";
                break;
            case 30:
                // Records nothing unless an item for 20005 exists, and picks caller or callee by
                // comparing this account's uuid with the recorded "caller_id".
                if (callItem == null) {
                    break;
                }
                if (AccountManager2.getInstance().getUuid().equals(callItem.extStr.get("caller_id"))) {
                    key = "engine_caller_get_first_video";
                } else {
                    key = "engine_callee_get_first_video";
                }
                break;
            // Uses the same caller and callee split as case 30, for the first audio instead of
            // video.
            case 29:
                if (callItem == null) {
                    break;
                }
                if (AccountManager2.getInstance().getUuid().equals(callItem.extStr.get("caller_id"))) {
                    key = "engine_caller_get_first_audio";
                } else {
                    key = "engine_callee_get_first_audio";
                }
                break;
        }
        if (!TextUtils.isEmpty(key)) {
            // INSTANCE is this same object, so this adds to the shared 20005 item.
            TraceStatisticManager.INSTANCE.recordInfo(20005, key, String.valueOf(System.currentTimeMillis()));
        }
    }
}

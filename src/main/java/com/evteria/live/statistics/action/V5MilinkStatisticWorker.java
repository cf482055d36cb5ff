/*
 * Collects action statistic items and reports them over milink as ActionLogReq packets. All work
 * runs in tasks on the handler thread from BaseStatistic: at construction sendPending prepares the
 * local file, sends its stored items and clears the file on success. record sends one item at
 * once, while recordDelayed buffers items in pendingItems and lets DelayFlushRunnable send them as
 * one batch 500 ms after the last call. fillItemDefaults fills in device id, source, bizType and
 * ids before an item is sent or buffered.
 */
package com.evteria.live.statistics.action;

import android.os.Environment;
import android.support.annotation.WorkerThread;
import android.text.TextUtils;

import com.common.log.Logger;
import com.common.utils.DeviceUtils;
import com.common.utils.ServiceLocator;
import com.mi.live.data.account.AccountManager2;
import com.mi.live.data.milink.PacketSender;
import com.mi.milink.sdk.aidl.PacketData;
import com.mi.milink.sdk.base.os.info.DeviceDash;
import com.evteria.live.proto.Statistic.ActionLogItem;
import com.evteria.live.proto.Statistic.ActionLogReq;
import com.evteria.live.proto.Statistic.ActionLogRsp;
import com.evteria.live.statistics.MiitIdentifierHelper;
import com.evteria.live.utils.StringStore;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

/**
 * 统计数据采集
 * <p>
 * 本地存储文件、内存缓存、milink发送
 * <p>
 * 都放到handler中处理
 */
public class V5MilinkStatisticWorker extends BaseStatistic {
    private static final String TAG = "V5MilinkStatisticWorker";
    /**
     * Local store read by loadItemsFromFile, one JSON object per line.
     */
    private static final String statisticFilePath =
            Environment.getExternalStorageDirectory() + "//Xiaomi/WALI_LIVE/STATISTIC/v5milink_statistic";

    /**
     * Set once, to wall-clock time, the first time sendPending runs.
     */
    private long firstRecordTime;
    /**
     * Caches only a non-empty OAID; the fallback id is recomputed for each item.
     */
    private String cachedDeviceId;

    /**
     * Static and shared; when set and canSend returns false, device id lookup is skipped and the
     * item keeps the mDeviceId it came with.
     */
    private static SendGate sendGate;

    /**
     * In the shown code, items are added and cleared only inside tasks on handler, so no locking
     * is used.
     */
    List<ActionStatisticItem> pendingItems = new ArrayList<>();

    private V5MilinkStatisticWorker() {
        super();
    }

    /**
     * Holder idiom: the instance, its handler thread and the stored-file send start on the first
     * getInstance call.
     */
    private static class InstanceHolder {
        private static final V5MilinkStatisticWorker instance = new V5MilinkStatisticWorker();
    }

    public static V5MilinkStatisticWorker getInstance() {
        return InstanceHolder.instance;
    }

    public static void setSendGate(SendGate gate) {
        sendGate = gate;
    }

    public interface SendGate {
        boolean canSend();
    }

    @Override
    protected void sendPending() {
        super.sendPending();
        sendStoredItems();
        if (firstRecordTime == 0) {
            firstRecordTime = System.currentTimeMillis();
        }
    }

    public void record(final ActionStatisticItem item) {
        if (item == null) {
            return;
        }
        // The timestamp is taken on the caller's thread at call time, not when the handler task
        // runs.
        item.date = System.currentTimeMillis();
        handler.post(() -> {
            fillItemDefaults(item);
            Logger.logVerboseTagged(TAG, "record item: " + item.toString());
            List<ActionStatisticItem> items = new ArrayList<>();
            items.add(item);
            // The send result is ignored, so a failed single-item send is neither retried nor
            // stored here.
            sendItems(items);
        });
    }

    public void recordDelayed(final ActionStatisticItem item) {
        if (item == null) {
            return;
        }
        item.date = System.currentTimeMillis();
        handler.post(() -> {
            fillItemDefaults(item);
            Logger.logVerboseTagged(TAG, "recordDelayWithMemCache " + item.toString());
            pendingItems.add(item);
        });
        // Removing and then re-posting debounces the flush: calls at 0, 200 and 400 ms give one
        // batch sent at about 900 ms.
        handler.removeCallbacks(delayFlushTask);
        handler.postDelayed(delayFlushTask, 500);
    }

    /**
     * One Runnable per worker, so removeCallbacks always matches the task posted earlier.
     */
    private Runnable delayFlushTask = new DelayFlushRunnable(this);

    // handler post
    @WorkerThread
    private void fillItemDefaults(ActionStatisticItem item) {
        // 填充设备ID
        if (cachedDeviceId == null) {
            // Equivalent to sendGate == null || sendGate.canSend().
            if (sendGate == null || (sendGate != null && sendGate.canSend())) {
                String oaid = MiitIdentifierHelper.getOaid();
                if (TextUtils.isEmpty(oaid)) {
                    // Fallback id joins two device ids with "-"; it is not cached, so the OAID is
                    // tried again for the next item.
                    item.mDeviceId = DeviceDash.getInstance().getMIUIDeviceId() + "-" + DeviceUtils.getDeviceId2();
                } else {
                    item.mDeviceId = oaid;
                    cachedDeviceId = oaid;
                }
            }
        } else {
            item.mDeviceId = cachedDeviceId;
        }

        // 填充push信息
        if (StringStore.get("key_push_id").length() > 0) {
            if (StringStore.get("key_biz_type").length() != 0) {
                item.source = 1;
            } else {
                item.source = 2;
            }
            item.extStr.put("pushtype", StringStore.get("key_push_type"));
            item.extStr.put("pushid", StringStore.get("key_push_id"));
        } else {
            try {
                item.source = Integer.parseInt(StringStore.getOrDefault("key_source", "1"));
            } catch (NumberFormatException e) {
                e.printStackTrace();
                item.source = 1;
            }
        }

        // 填充默认业务符
        if (item.bizType == 0) {
            try {
                item.bizType = Integer.parseInt(StringStore.getOrDefault("key_biz_type", String.valueOf(1)));
            } catch (NumberFormatException e) {
                e.printStackTrace();
                item.bizType = 1;
            }
        }
        // These fields are overwritten whatever the caller set.
        item.mId = AccountManager2.getInstance().getUuidAsLong();
        item.sInfo = item.sInfo == null ? "" : item.sInfo;
        item.oDeviceId = item.mDeviceId;
        item.oId = "0";
        // A present but empty "mid" entry becomes "0"; an absent key stays absent.
        if (item.extStr.containsKey("mid")) {
            if (TextUtils.isEmpty(item.extStr.get("mid"))) {
                item.extStr.put("mid", "0");
            }
        }
    }

    @WorkerThread
    boolean sendItems(List<ActionStatisticItem> items) {
        Logger.logWarnTagged(TAG, "begin send statistic data");
        if (items == null || items.size() == 0) {
            Logger.logWarnTagged(TAG, "logs is null");
            return false;
        }
        List<ActionLogItem> logItem2Report = new ArrayList<>();
        for (ActionStatisticItem item : items) {
            if (item == null || item.date == 0 || item.bizType == 0) {
                Logger.logVerboseTagged(TAG, "action statistic item value is 0 " + item.toString());
                continue;
            }
            logItem2Report.add(item.toActionLogItem());
        }
        // Every item was filtered out; returning false keeps the pending list or file untouched.
        if (logItem2Report.size() == 0) {
            return false;
        }
        ActionLogReq logReq = new ActionLogReq.Builder()
                .addAllItems(logItem2Report).build();
        PacketData data = new PacketData();
        data.setCommand("zhibo.client.actionlog");
        data.setData(logReq.toByteArray());
        PacketData sendResponse = PacketSender.getInstance().sendSync(data);
        if (sendResponse != null && sendResponse.getData() != null) {
            try {
                ActionLogRsp rsp = ActionLogRsp.parseFrom(sendResponse.getData());
                if (rsp.getRetCode() == 0) {
                    Logger.logVerboseTagged(TAG, "send statistic data success size: " + logItem2Report.size());
                    return true;
                }
                Logger.logWarnTagged(TAG, "send statistic rsp retcode != 0");
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // Reached on a null response, a retCode other than 0, or a parse failure.
        Logger.logWarnTagged(TAG, "send statistic rsp is null");
        return false;
    }

    /**
     * The file is cleared only when the whole batch succeeds; on failure its contents stay for the
     * next start.
     */
    public void sendStoredItems() {
        try {
            if (sendItems(loadItemsFromFile())) {
                ServiceLocator.getActivityStack().clearFile(getFilePath());
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Splits on newlines and skips empty lines; because fromJson catches its own parse errors, a
     * malformed line still yields an item with zeroed fields, which sendItems then filters out.
     */
    protected List<ActionStatisticItem> loadItemsFromFile() throws IOException {
        String contents = ServiceLocator.getActivityStack().readFile(getFilePath());
        String[] lines = contents.split("\n");
        if (lines == null) {
            return null;
        }
        List<ActionStatisticItem> statisticItems = new ArrayList<>();
        for (String line : lines) {
            if (TextUtils.isEmpty(line)) {
                continue;
            }
            ActionStatisticItem item = new ActionStatisticItem();
            try {
                item.fromJson(line);
                statisticItems.add(item);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return statisticItems;
    }


    @Override
    protected String getFilePath() {
        return statisticFilePath;
    }

}

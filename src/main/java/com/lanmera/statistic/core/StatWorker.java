/*
 * Decides on the statistics work thread whether each event is sent now, held for a batch, or
 * written to storage, and later drains storage. Incoming events collect in pendingEvents; once a
 * batch is full and the network matches config.networkPolicy, the first batchSize events go out
 * through watchDog.uploadBatch, while failures and unsuitable networks send them to StatDbStorage.
 * processQueue and processStoredEvents reschedule themselves through the bound StatHandler with
 * messages 1 and 2, so draining goes one batch per message. Each path validates config first.
 */
package com.lanmera.statistic.core;

import android.content.Context;
import android.os.Message;

import com.lanmera.baseutil.NetworkUtil2;
import com.lanmera.statistic.StatConfig;
import com.lanmera.statistic.StatDebug;
import com.lanmera.statistic.StatEvent;
import com.lanmera.statistic.StatException;
import com.lanmera.statistic.StatResult;
import com.lanmera.statistic.StatStorage;
import com.lanmera.statistic.StatUploader;
import com.lanmera.statistic.storage.StatDbStorage;
import com.lanmera.statistic.util.StatLog;
import com.lanmera.statistic.util.StatTimer;

import java.util.ArrayList;

public class StatWorker {
    /**
     * Events leave this list only after they were sent or saved, so a batch is not lost between
     * takeEvents and the upload result.
     */
    private ArrayList<StatEvent> pendingEvents;
    public StatConfig config;
    public Context context;

    public StatUploader uploader; //记录发送结果
    public StatUploader watchDog; //发送事件

    private StatStorage storage;  //需要缓存数据库存

    public StatHandler handler;
    /**
     * Mode 0 stops processStoredEvents; mode 1 makes flush and setWorkMode drain the queue through
     * processQueue.
     */
    public int workMode;

    public StatWorker(Context context) {
        if (this.pendingEvents == null) {
            this.pendingEvents = new ArrayList<StatEvent>();
        }
        this.context = context;
        this.storage = new StatDbStorage(context);
    }

    /**
     * Called from StatHandler's constructor; scheduleNext and scheduleDone need this set.
     */
    protected void bindHandler(StatHandler handler) {
        this.handler = handler;
    }

    /**
     * 1. 验证配置
     * 2. 判断网络是否可用，如果可用则直接发送
     * 3. 判断是否为批量存储，用于发送 {@link StatEvent}
     * 4. 发送时使用的是 {@code watchDog}
     *
     * @param event 需要处理的事件
     */
    protected void handleEvent(StatEvent event) {
        StatConfig config = this.config;
        // The event is queued before validation, so a StatException still leaves it in
        // pendingEvents.
        this.pendingEvents.add(event);

        validateConfig(config);
        // With batchSize 3, the first two events return here and the third triggers a send of all
        // three.
        if (config.isBatchEnabled() && this.pendingEvents.size() < config.batchSize) {
            return;
        }

        // When the network doesn't fit the policy, the whole queue, not just one batch, is saved
        // and cleared.
        if (!canSend(config)) {
            if (this.storage != null) {
                this.storage.saveEvents(this.pendingEvents);
                this.pendingEvents.clear();
            }
            return;
        }

        StatTimer.start();
        ArrayList<StatEvent> statEvents = takeEvents(config.batchSize);
        markEvents(statEvents, 2);
        // On success the batch is dropped; on failure it is saved to storage first; either way it
        // leaves the queue.
        if (sendEvents(config, statEvents)) {
            this.pendingEvents.removeAll(statEvents);
        } else if (this.storage != null) {
            this.storage.saveEvents(statEvents);
            this.pendingEvents.removeAll(statEvents);
        }
        StatTimer.stop();
        if (StatDebug.enabled) {
            StatLog.log("speed", "send a stat event use " + StatTimer.getElapsedTime() + " ms");
        }

    }

    /**
     * Sends one batch per call; leftover events schedule another call through message 1, and an
     * empty queue hands over to stored events through message 2.
     */
    protected void processQueue() {
        StatConfig config = this.config;
        validateConfig(config);

        if (this.pendingEvents.isEmpty()) {
            scheduleDone();
            return;
        }
        if (!canSend(config)) {
            if (this.storage != null) {
                this.storage.saveEvents(this.pendingEvents);
                this.pendingEvents.clear();
            }
            return;
        }

        ArrayList<StatEvent> statEvents = takeEvents(config.batchSize);
        markEvents(statEvents, 2);
        if (sendEvents(config, statEvents)) {
            this.pendingEvents.removeAll(statEvents);
        } else if (this.storage != null) {
            this.storage.saveEvents(statEvents);
            this.pendingEvents.removeAll(statEvents);
        }

        if (!this.pendingEvents.isEmpty()) {
            scheduleNext();
        } else {
            scheduleDone();
        }
    }

    /**
     * 从DB中获取事件，进行发送，发送成功后一次性删除
     */
    protected void processStoredEvents() {
        StatConfig config = this.config;
        validateConfig(config);

        if (this.workMode == 0) {
            return;
        }

        if (!canSend(config)) {
            return;
        }

        int capacity = config.batchSize;
        // Loads at most batchSize stored events and marks them source 1, so result records say
        // 'from db'.
        ArrayList<StatEvent> events = this.storage.loadEvents(capacity);
        markEvents(events, 1);
        boolean sendResult = false;

        if (!events.isEmpty()) {
            sendResult = sendEvents(config, events);
        }

        // Each successful batch is deleted and message 2 is posted again, so storage drains one
        // batch per message until it is empty (an empty list sends nothing) or an upload fails.
        if (sendResult) {
            this.storage.deleteEvents(events);
            scheduleDone();
        }
    }

    /**
     * 发送事件， 使用 {@code watchDog} 发送事件
     *
     * @param config StatConfig
     * @param events 需要处理的事件集合
     * @return {@code success=true}
     */
    protected boolean sendEvents(StatConfig config, ArrayList<StatEvent> events) {
        boolean sendResult = false;

        //验证事件是否存在
        if (events.isEmpty())  {
            return sendResult;
        }

        // Even a single event goes through uploadBatch; a null result counts as failure and skips
        // backup and result recording.
        StatResult uploadResult = this.watchDog.uploadBatch(events);
        if (uploadResult != null) {
            sendResult = uploadResult.isSuccess();
            if (this.uploader != null) {
                // Backup and result recording run whether the upload succeeded or not; the result
                // event takes its source from the first event only.
                if (config.backupEvents) {
                    this.uploader.uploadBatch(events);
                }
                if (config.recordResult) {
                    this.uploader.upload(new StatResultEvent(uploadResult, events.get(0)));
                }
            }
        }

        return sendResult;
    }

    /**
     * 验证发送事件配置
     * @param config 事件配置
     */
    private void validateConfig(StatConfig config) {
        // Rules: a watchDog is required; batching needs it to support batches; backup or result
        // recording needs an uploader, which must support batches whenever the watchDog does.
        if (this.watchDog == null) {
            throw new StatException("please must set uploader for send stat info to server");
        }
        if (config.isBatchEnabled() && !this.watchDog.supportsBatch()) {
            throw new StatException("please implement uploadEvents function if you want merge request !!");
        }
        if (config.backupEvents || config.recordResult) {
            if (this.uploader == null) {
                throw new StatException("please implement uploader watch dog if you want torecord stat result or backup stat event");
            }
            if (this.watchDog.supportsBatch() && !this.uploader.supportsBatch()) {
                throw new StatException("watch dog must has same function with uploader!!");
            }
        }
    }

    /**
     * 检验网络是否可用
     * @param config 事件发送配置
     * @return 当前网络是否满足发送策略
     */
    private boolean canSend(StatConfig config) {
        if (!NetworkUtil2.isNetworkAvailable(this.context)) {
            return false;
        }
        // Policy 2 accepts any available network; policy 0 accepts only code 0 (unmetered Wi-Fi,
        // Ethernet or WiMAX), so metered Wi-Fi (6) fails; policy 1 accepts every code except 0 and
        // 5, including metered Wi-Fi; any other value refuses.
        if (config.networkPolicy == 2) {
            return true;
        }

        int currentType = NetworkUtil2.getNetworkType(this.context);
        if (config.networkPolicy == 0) {
            return currentType == 0;
        } else if (config.networkPolicy == 1) {
            boolean satisfiedType;
            satisfiedType = (currentType != 0
                    && currentType != 5) ? true : false;
            return satisfiedType;
        } else {
            return false;
        }
    }

    /**
     * 标注事件的来源类型
     * @param events 事件集合
     * @param source 事件的来源类型
     */
    private void markEvents(ArrayList<StatEvent> events, int source) {
        for (int i = 0; i < events.size(); i++) {
            events.get(i).setSource(source);
        }
    }

    /**
     * Copies the first min(capacity, size) events without removing them: with 5 pending and
     * capacity 3 it returns the first three; callers remove them once the send outcome is known.
     */
    private synchronized ArrayList<StatEvent> takeEvents(int capacity) {
        ArrayList<StatEvent> events = new ArrayList<StatEvent>();
        if (capacity > this.pendingEvents.size()) {
            capacity = this.pendingEvents.size();
        }
        for (int i = 0; i < capacity; i++) {
            events.add(this.pendingEvents.get(i));
        }
        return events;
    }

    /**
     * 设置当前事件的发送类型
     * @param message Message
     */
    protected void onSetWorkMode(Message message) {
        // Switching to 1 drains the queue at once; switching to 0 only records the mode.
        this.workMode = message.arg1;
        if (this.workMode == 1) {
            processQueue();
        }
    }

    /**
     * 如果当前发送类型为1，则发送队列中的事件
     *
     * @param msg Message
     */
    protected void onWorkModeChanged(Message msg) {
        // A flush sends only when workMode is 1; in mode 0 queued events keep waiting.
        if (this.workMode == 1) {
            processQueue();
        }
    }

    protected void scheduleNext() {
        Message msg = this.handler.obtainMessage();
        msg.what = 1;
        this.handler.sendMessage(msg);
    }

    protected void scheduleDone() {
        Message msg = this.handler.obtainMessage();
        msg.what = 2;
        this.handler.sendMessage(msg);
    }
}

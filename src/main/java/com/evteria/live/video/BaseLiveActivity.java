/*
 * A base for live-room screens that routes pushed room messages to registered handlers and shows
 * at most one of a set of keyed panels. Handlers register under each message type they declare.
 * Batches from the event bus are queued on pushThread as RoomInfoRunnable tasks. processMsgList
 * keeps only messages for this room, or ones with special codes, and dispatchMsg calls every
 * handler for the message's type. Panels are stored by key, showPanel hides the active one before
 * showing another, and back presses close a panel first.
 */
package com.evteria.live.video;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.MainThread;
import android.support.annotation.WorkerThread;
import android.util.ArrayMap;
import android.util.SparseArray;

import com.common.log.Logger;
import com.mi.live.data.push.BarrageHandler;
import com.mi.live.data.push.barrage.BarrageBatches;
import com.mi.live.data.push.model.BarrageMsg;
import com.mi.live.data.push.model.PushCodeTable;
import com.mi.live.data.room.model.RoomBaseDataModel;
import com.mi.live.presentation.component.LiveActivityComponentImpl;
import com.mi.live.presentation.di.modules.RoomDataModule;
import com.mi.milink.sdk.base.CustomHandlerThread;
import com.evteria.live.video.view.LivePanel;
import com.evteria.live.video.view.QuickRechargeCallback;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BaseLiveActivity extends BaseRotateActivity {
    /**
     * Set in initComponent and cleared in destroy, so it points at the most recently initialized
     * live activity.
     */
    private static BaseLiveActivity instance;
    //定义静态变量
    protected SparseArray<HashSet<BarrageHandler>> pushProcessors = new SparseArray();
    public RoomBaseDataModel roomData;
    RoomBaseDataModel linkedRoomData;
    boolean pendingPush = false;
    long lastEventTime = 0L;
    /**
     * Maps a panel key to its panel. It is created in initComponent, so onLandscape and onPortrait
     * depend on initialization having run.
     */
    Map<String, QuickRechargeCallback> panels;
    //定义map集合
    private CustomHandlerThread pushThread = new LiveMessageThread(this, "sPushThreadPool");
    protected QuickRechargeCallback activePanel;


    public static BaseLiveActivity getInstance() {
        return instance;
    }

    public RoomBaseDataModel getRoomData() {
        return roomData;
    }

    /**
     * Tells every registered panel, not only the active one, that the screen went landscape;
     * onPortrait does the same with false.
     */
    @Override
    protected void onLandscape() {
        Iterator iterator = this.panels.values().iterator();
        while (iterator.hasNext()) {
            QuickRechargeCallback panel = (QuickRechargeCallback) iterator.next();

            panel.onPanelHiding(true);
            //执行回调方法
        }


    }

    @Override
    protected void onPortrait() {
        Iterator iterator = this.panels.values().iterator();

        while (iterator.hasNext()) {
            QuickRechargeCallback panel = (QuickRechargeCallback) iterator.next();
            panel.onPanelHiding(false);
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //重写父类方法 并把 savedInstanceState当做 参数
        this.initComponent();
    }

    protected void initComponent() {
        instance = this;
        // android.util.ArrayMap exists only from API 19, so older systems fall back to HashMap.
        if (Build.VERSION.SDK_INT >= 19) {
            //如果系统版本号大于等于19 进入
            this.panels = new ArrayMap();
        } else {
            //否则执行
            this.panels = new HashMap();
        }

        LiveActivityComponentImpl.builder()
                .setPresentationComponent(this.getApplicationComponent())
                .setActivityModule(this.getActivityModule())
                .setLiveActivityModule(new RoomDataModule())
                .build()
                .injectLiveActivity(this);//执行依赖注入


    }


    /**
     * Registers the handler under each type it declares. Example: types {5, 7} put it in both
     * sets, and because the sets are HashSets, registering it again changes nothing.
     */
    public void addPushProcessor(BarrageHandler processor) {
        if (processor != null) {
            int[] messageTypes = processor.getMessageTypes();
            int count = messageTypes.length;

            synchronized (this.pushProcessors) {
                for (int index = 0; index < count; ++index) {
                    int messageType = messageTypes[index];
                    HashSet processors = (HashSet) this.pushProcessors.get(messageType);
                    if (processors != null) {
                        processors.add(processor);
                    } else {
                        processors = new HashSet();
                        processors.add(processor);
                        this.pushProcessors.put(messageType, processors);
                    }
                }
            }

            this.addPresent(processor);

        }
    }

    /**
     * Sets left empty stay in the map, so a later message of that type finds an empty set, calls
     * nothing and logs nothing.
     */
    public void removePushProcessor(BarrageHandler processor) {
        if (processor != null) {
            int[] messageTypes = processor.getMessageTypes();
            int count = messageTypes.length;
            synchronized (this.pushProcessors) {
                for (int index = 0; index < count; ++index) {
                    int messageType = messageTypes[index];
                    HashSet<BarrageHandler> processors = (HashSet) this.pushProcessors.get(messageType);
                    if (processors != null) {
                        processors.remove(processor);
                    }
                }
            }

            this.removePresent(processor);
        }
    }

    @Subscribe(
            threadMode = ThreadMode.POSTING
    )
    public void onEvent(BarrageBatches.BarrageBatch batch) {
        // POSTING runs this on the sender's thread, so the handler only queues the batch and
        // leaves the processing to pushThread.
        this.pushThread.post(new RoomInfoRunnable(this, batch));
    }

    @WorkerThread
    protected void processMsgList(List<BarrageMsg> msgList) {
        // The nested loops skip null messages and skip every message while roomData is null. When
        // the room id is null, messages are dropped silently. Otherwise a message is kept if its
        // room id matches ours or its code is special.
        if (msgList != null) {
            Iterator iterator = msgList.iterator();

            while (true) {
                while (true) {
                    BarrageMsg msg;
                    do {
                        do {
                            if (!iterator.hasNext()) {
                                return;
                            }

                            msg = (BarrageMsg) iterator.next();
                        } while (msg == null);
                    } while (this.roomData == null); //确保存在
                    if (this.roomData.getRoomId() != null) {
                        if (!this.roomData.getRoomId().equals(msg.getRoomId()) && !PushCodeTable.isSpecialCode(msg.getMsgType())) {
                            Logger.logVerboseTagged(this.TAG, "not this room msg ,my_room_id:" + this.roomData.getRoomId() + ", msg_room_id:" + msg.getRoomId() + ", drop it");
                        } else {
                            //继续执行
                            if (msg.getLinkType() == 1 && msg.getLinkRoomId() != null && msg.getRoomId() != null && !msg.getLinkRoomId().equals(msg.getRoomId()) && msg.getLinkRoomId().equals(this.linkedRoomData.getRoomId())) {
                                msg.setFromLinkRoom(true);
                                this.dispatchMsg(msg, this.linkedRoomData);
                                //执行 处理包含消息的方法
                            }

                            Logger.logWarnTagged(this.TAG, "processPushMsgList msg=" + msg.getMsgId() + ",msgType" + msg.getMsgType());
                            this.dispatchMsg(msg, this.roomData);
                            //执行 处理包含消息的方法
                            Logger.logWarnTagged(this.TAG, "processPushMsgList msg=" + msg.getMsgId() + ",msgType" + msg.getMsgType() + " over");
                        }
                    }
                }
            }
        }
    }

    @WorkerThread
    protected void dispatchMsg(BarrageMsg msg, RoomBaseDataModel roomDataModel) {
        //分发信息
        Set processors;
        // The set is copied under the lock and the handlers are called outside it, so callbacks
        // can register or remove handlers without breaking this iteration.
        synchronized (this.pushProcessors) {
            Set current = (Set) this.pushProcessors.get(msg.getMsgType());
            processors = current != null ? new HashSet(current) : null;
        }
        //本质是一个hashset的集合

        if (processors != null) {

            Iterator iterator = processors.iterator();

            while (iterator.hasNext()) {
                BarrageHandler processor = (BarrageHandler) iterator.next();

                processor.onBarrageMessage(msg, roomDataModel);
            }
        } else {
            Logger.logVerboseTagged(this.TAG, "recv this msg but no processor,check the code!!!msg:" + msg);

        }

    }

    protected void clearHandlerCallbacks() {
        // Drops any batches still queued on pushThread.
        this.pushThread.getHandler().removeCallbacksAndMessages(null);
    }

    /**
     * final, so subclasses customize back handling through onBackIntercepted. An open panel is
     * closed first, then the hook is asked, and only then does the default back run.
     */
    @Override
    public final void onBackPressed() {
        if (this.hidePanel()) {

        } else {
            if (!this.onBackIntercepted()) {

                super.onBackPressed();
            }
            //如果函数为假执行父类返回

        }
    }

    @Override
    public void destroy() {
        instance = null;
        super.destroy();
        // Stopping pushThread ends the processing of queued batches after destruction.
        if (this.pushThread != null) {
            this.pushThread.destroy();
        }

        this.hidePanel();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // roomData must already be injected here, and the same applies in onResume.
        this.roomData.setIsForeground(this.mIsForeground);
    }

    @Override
    protected void onResume() {
        super.onResume();
        this.roomData.setIsForeground(this.mIsForeground);
    }

    /**
     * The gift mall is one of the panels this activity shows and hides (addPanel / showPanel), so
     * the activity itself is what the gift panel uses to reach it.
     */
    public BaseLiveActivity getGiftMallHelper() {
        return this;
    }

    public QuickRechargeCallback getActivePanel() {
        return this.activePanel;
    }

    @MainThread
    public void addPanel(QuickRechargeCallback panel) {
        // A panel added with an existing key replaces the earlier one.
        this.panels.put(panel.getKey(), panel);
    }

    @MainThread
    public void showPanel(String key, boolean... anim) {
        if (this.panels.get(key) != null && this.panels.get(key) != this.activePanel) {
            //面板存在且不是当前显示的面板
            this.hidePanel();
            //执行 关闭面板
            this.activePanel = this.panels.get(key);
            if (this.activePanel != null) {
                this.activePanel.onPanelShown(true, anim != null && anim.length >= 1 && anim[0]);
                if (LivePanel.getInstance() != null) {
                    LivePanel.getInstance().setClickable(true);
                }
            }
        }
    }

    @MainThread
    public void removePanel(String key, boolean deep) {
        if (this.activePanel != null && this.activePanel.getKey().equals(key)) {
            this.activePanel = null;
            if (LivePanel.getInstance() != null) {
                LivePanel.getInstance().setClickable(false);
            }
        }

        if (deep) {
            this.panels.remove(key);
        }

    }

    @MainThread
    public boolean hidePanel(boolean... anim) {
        //从外部调用 根据anim的问题确定动画效果
        if (this.activePanel != null) {
            this.activePanel.onPanelHidden(anim == null || anim.length <= 0 || anim[0]);
            this.activePanel = null;
            if (LivePanel.getInstance() != null) {
                LivePanel.getInstance().setClickable(false);
            }

            return true;
            //如果这一步成功了 返回true
        } else {
            return false;
            //只有没有这个面板 才会返回false
        }
    }

    /**
     * Subclasses return true to consume a back press that no panel handled.
     */
    protected boolean onBackIntercepted() {
        return false;
    }
}

/*
 * Wraps one shared MiLinkChannelClient. getInstance creates it lazily, and the constructor wires a
 * state observer, an event listener and a PushRegistry dispatcher that starts with a
 * DefaultPacketListener. Every send first calls ensureChannelMode, which switches the client into
 * channel mode once and records that in channelModeEnabled. reset clears the flag so the next send
 * switches again. release logs off and drops the instance, so a later getInstance builds a fresh
 * adapter and client.
 */
package com.mi.live.data.milink;

import com.common.log.Logger;
import com.mi.live.data.account.AccountManager2;
import com.mi.live.data.milink.callback.MiLinkEventListener;
import com.mi.live.data.milink.callback.MiLinkStateObserver;
import com.mi.live.data.milink.push.PushRegistry;
import com.mi.live.data.milink.handler.DefaultPacketListener;
import com.mi.milink.sdk.aidl.PacketData;
import com.mi.milink.sdk.client.MiLinkChannelClient;

import java.text.MessageFormat;

/**
 * 
 * 对 milink 的 channel client 进行的封装
 * 
 */
public class MiLinkChannelAdapter {
    private final PushRegistry packetDispatcher = new PushRegistry();
    /**
     * The constructor appends this object's hash code, so log lines from separate adapters created
     * after release can be told apart.
     */
    private String logTag = "MilinkChannelClientAdapter";
    private MiLinkChannelClient client;
    private final MiLinkEventListener eventListener = new MiLinkEventListener();
    private final MiLinkStateObserver stateObserver = new MiLinkStateObserver();

    private boolean channelModeEnabled;
    private static MiLinkChannelAdapter instance;

    private MiLinkChannelAdapter() {
        logTag += this.hashCode();
        client = new MiLinkChannelClient();
        resetListeners();
        Logger.logErrorTagged("devtest", "mMiLinkPacketDispatcher hashcode: " + packetDispatcher.hashCode());
        addPacketListener(new DefaultPacketListener());
    }

    /**
     * 给 milink 设置三个回调：状态观察者、事件监听和包分发器，
     * 并记录当前调用栈
     */
    public void resetListeners() {
        // Locking the class object uses the same monitor as the static synchronized getInstance,
        // so rewiring cannot interleave with instance creation.
        synchronized (MiLinkChannelAdapter.class) {
        	client.setMilinkStateObserver(stateObserver);
        	client.setEventListener(eventListener);
            client.setPacketListener(packetDispatcher);

            // Frames are written as class.method() line and joined with " <- " plus a line
            // separator, starting from the innermost frame.
            final StackTraceElement[] currentStacktrace = Thread.currentThread().getStackTrace();
            final StringBuilder sb = new StringBuilder();
            for (StackTraceElement elem : currentStacktrace) {
                if (sb.length() > 0 ) {
                    sb.append(" <- ").append(System.getProperty("line.separator"));
                }
                sb.append(MessageFormat.format("{0}.{1}() {2}", 
                        elem.getClassName(), elem.getMethodName(), elem.getLineNumber()));
            }
            Logger.logVerboseTagged(logTag, "resetListener()");
            Logger.logVerboseTagged(logTag, sb.toString());
        }
    }

    public static synchronized MiLinkChannelAdapter getInstance() {
        if (instance == null) {
            instance = new MiLinkChannelAdapter();
        }
        return instance;
    }

    public void ensureChannelMode() {
        // initUseChannelMode runs only on the first call after construction or reset; later calls
        // see the flag and do nothing.
        if (!channelModeEnabled) {
            client.initUseChannelMode();
            channelModeEnabled = true;

        }
    }

    private void addPacketListener(PushRegistry.PacketListener listener) {
        packetDispatcher.addPacketListener(listener);
    }

    /**
     * 同步发送
     * 
     * @param data
     * @param timeOut
     *            超时时间
     * @return 返回的包
     */
    public PacketData sendSync(PacketData data, int timeOut) {
        ensureChannelMode();
        return client.sendDataBySimpleChannel(data, timeOut);
    }

    /**
     * 异步发送
     * 
     * @param data
     */
    public void sendAsync(PacketData data) {
        ensureChannelMode();
        client.sendAsync(data);
    }

    public void sendAsyncWithFlag(PacketData data, int delFlag) {
    	ensureChannelMode();
    	client.sendAsync(data, delFlag);
    }

    public void release() {
        if (client != null) {
            client.logoff();
        }
        // Only the static field is cleared; callers still holding the old adapter keep a
        // logged-off client.
        instance = null;
    }

    /**
     * Forgets the channel mode of the previous account and sets the listeners again, so the next
     * send starts the channel afresh.
     */
    public void reset() {
        channelModeEnabled = false;
        resetListeners();
    }

    /**
     * 把连接断了，然后并同时重连
     */
    public void reconnect() {
        client.forceReconnect();
    }

    public int getConnectState() {
        // Before channel mode is on, 0 is returned without asking the client.
        if (channelModeEnabled) {
            return client.getMiLinkConnectState();
        }
        return 0;
    }

    public boolean isLogined() {
        return channelModeEnabled && client.isMiLinkLogined();
    }

    public boolean handleAnonymousAccount() {
        // A nonzero anonymous id is stored in AccountManager2 and true is returned without
        // enabling channel mode. Otherwise channel mode is ensured and false is returned.
        long unsurelongtime = MiLinkChannelClient.getAnonymousAccountId();
        if (unsurelongtime != 0) {
        	AccountManager2.getInstance().setAnonymousId(unsurelongtime, 0);
            return true;
        }
        ensureChannelMode();
        return false;
    }
}

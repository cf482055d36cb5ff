/*
 * Stand-in for the MiLink client SDK (not served by any registry): the anonymous channel, used
 * before an account signs in. In channel mode it holds a session of its own with the server
 * stand-in in this process (com.mi.milink.sdk.server.LiveServer), logged in under the anonymous id
 * the server gives; sends, replies, pushes and state changes go as with the logged-in client.
 */
package com.mi.milink.sdk.client;

import android.os.Message;

import com.mi.milink.sdk.aidl.PacketData;
import com.mi.milink.sdk.base.MessageTask;
import com.mi.milink.sdk.client.ipc.ClientLog;
import com.mi.milink.sdk.client.ipc.internal.MiLinkServiceHost;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class MiLinkChannelClient {
    private static final String TAG = "MiLinkChannelClient";
    private static volatile long sAnonymousAccountId;

    private final MiLinkServiceHost host = new MiLinkServiceHost("channel");
    private volatile MiLinkObserver observer;
    private volatile boolean channelMode;

    public MiLinkChannelClient() {
        host.addObserver((o, arg) -> {
            MiLinkObserver ob = observer;
            if (ob == null || !(arg instanceof Message)) {
                return;
            }
            Message msg = (Message) arg;
            if (msg.what == MiLinkServiceHost.EVENT_SERVER_STATE) {
                ob.onServerStateUpdate(msg.arg1, msg.arg2);
            } else if (msg.what == MiLinkServiceHost.EVENT_LOGIN_STATE) {
                ob.onLoginStateUpdate(msg.arg1);
            } else if (msg.what == MiLinkServiceHost.EVENT_INTERNAL_ERROR) {
                ob.onInternalError(msg.arg1, String.valueOf(msg.obj));
            }
        });
    }

    /** The anonymous id of the channel's login, 0 before the channel has logged in. */
    public static long getAnonymousAccountId() {
        return sAnonymousAccountId;
    }

    public void setMilinkStateObserver(MiLinkObserver observer) {
        this.observer = observer;
    }

    public void setEventListener(IEventListener listener) {
        host.setEventListener(listener);
    }

    public void setPacketListener(IPacketListener listener) {
        host.setPacketListener(listener);
    }

    /** Connects the channel and logs it in anonymously. */
    public void initUseChannelMode() {
        channelMode = true;
        if (!host.isLogined()) {
            long id = host.loginAnonymous();
            if (id != 0) {
                sAnonymousAccountId = id;
            }
        }
    }

    /** Sends and waits up to timeout ms (none given, 0: the default 10 s); null when no reply came or the send failed. */
    public PacketData sendDataBySimpleChannel(PacketData packet, int timeout) {
        if (!channelMode) {
            initUseChannelMode();
        }
        MessageTask task = new MessageTask() {
            @Override
            public void doSendWork() {
                host.send(packet, timeout, new SendPacketListener() {
                    @Override
                    public void onResponse(PacketData reply) {
                        set(reply);
                    }

                    @Override
                    public void onFailed(int errorCode, String errorMsg) {
                        setException(new MiLinkException(errorCode, errorMsg));
                    }
                });
            }
        };
        task.start();
        try {
            return task.get(timeout > 0 ? timeout : 10000, TimeUnit.MILLISECONDS);
        } catch (TimeoutException e) {
            ClientLog.w(TAG, "timeout: " + packet.getCommand());
            task.cancel(true);
        } catch (ExecutionException e) {
            ClientLog.w(TAG, "failed: " + packet.getCommand() + " " + e.getCause());
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return null;
    }

    /** Sends; the reply comes to the packet listener. */
    public void sendAsync(PacketData packet) {
        sendAsync(packet, 10000);
    }

    public void sendAsync(PacketData packet, int timeout) {
        if (!channelMode) {
            initUseChannelMode();
        }
        host.send(packet, timeout, null);
    }

    public void logoff() {
        host.logoff();
        channelMode = false;
    }

    /** Drops the connection and connects again, keeping the anonymous login. */
    public void forceReconnect() {
        host.reconnect();
    }

    public int getMiLinkConnectState() {
        return host.getConnectState();
    }

    public boolean isMiLinkLogined() {
        return host.isLogined();
    }
}

/*
 * Stand-in for the MiLink client SDK (not served by any registry): the logged-in MiLink client.
 * It keeps one MiLinkServiceHost, whose session is with the server stand-in in this process
 * (com.mi.milink.sdk.server.LiveServer), not with a socket. Sends made before the service is ready
 * wait in mServiceNotReadyCache and go out when it is (SendCacheRunnable); a synchronous send is a
 * SendPacketTask waited on for the timeout.
 */
package com.mi.milink.sdk.client.ipc;

import android.os.Message;
import android.util.Pair;

import com.mi.milink.sdk.aidl.PacketData;
import com.mi.milink.sdk.client.IEventListener;
import com.mi.milink.sdk.client.IPacketListener;
import com.mi.milink.sdk.client.MiLinkObserver;
import com.mi.milink.sdk.client.SendPacketListener;
import com.mi.milink.sdk.client.ipc.internal.MiLinkServiceHost;

import java.util.Observable;
import java.util.Observer;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class MiLinkClientIpc {
    private static final String TAG = "MiLinkClient";
    private static final MiLinkClientIpc sInstance = new MiLinkClientIpc();

    final ConcurrentLinkedQueue<Pair<PacketData, SendPacketListener>> mServiceNotReadyCache = new ConcurrentLinkedQueue<>();
    final MiLinkServiceHost mHost = new MiLinkServiceHost("main");
    private volatile MiLinkObserver mObserver;

    private MiLinkClientIpc() {
        mHost.setReadyAction(new SendCacheRunnable(this));
        mHost.addObserver(new StateObserver(this));
    }

    static MiLinkClientIpc getInstance() {
        return sInstance;
    }

    /** Starts the service (opens the session with the server). */
    public static void init() {
        sInstance.mHost.connect();
    }

    public static void setPacketListener(IPacketListener listener) {
        sInstance.mHost.setPacketListener(listener);
    }

    public static void setEventListener(IEventListener listener) {
        sInstance.mHost.setEventListener(listener);
    }

    public static void setMilinkStateObserver(MiLinkObserver observer) {
        sInstance.mObserver = observer;
    }

    /**
     * Logs in with the account's id and the service token from the sign-in reply; the outcome comes
     * to the state observer (login state 2) or, when the server refuses the token, to the event
     * listener (service token expired).
     */
    public static void login(String uid, String serviceToken, String sSecurity, byte[] fastLoginExtra, boolean passportInit) {
        long id;
        try {
            id = Long.parseLong(uid);
        } catch (NumberFormatException e) {
            id = 0;
        }
        sInstance.mHost.login(id, serviceToken);
    }

    public static void logoff() {
        sInstance.mHost.logoff();
    }

    public static void forceReconnect() {
        sInstance.mHost.reconnect();
    }

    public static int getMiLinkConnectState() {
        return sInstance.mHost.getConnectState();
    }

    public static int getMiLinkLoginState() {
        return sInstance.mHost.getLoginState();
    }

    public static boolean isMiLinkLogined() {
        return sInstance.mHost.isLogined();
    }

    public static long getLoginUid() {
        return sInstance.mHost.getLoginUid();
    }

    /** Sends and waits up to timeout ms (none given, 0: the default 10 s); null when no reply came in time or the send failed. */
    public static PacketData sendSync(PacketData packet, int timeout) {
        SendPacketTask task = new SendPacketTask(packet, timeout);
        task.start();
        try {
            return task.get(timeout > 0 ? timeout : 10000, TimeUnit.MILLISECONDS);
        } catch (TimeoutException e) {
            ClientLog.w(TAG, "sendSync timeout: " + packet.getCommand());
            task.cancel(true);
        } catch (ExecutionException e) {
            ClientLog.w(TAG, "sendSync failed: " + packet.getCommand() + " " + e.getCause());
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return null;
    }

    /** Sends; the reply comes to the packet listener. */
    public static void sendAsync(PacketData packet) {
        sendAsync(packet, 10000, null, false);
    }

    public static void sendAsync(PacketData packet, int timeout) {
        sendAsync(packet, timeout, null, false);
    }

    public static void sendAsync(PacketData packet, int timeout, SendPacketListener listener) {
        sendAsync(packet, timeout, listener, false);
    }

    /**
     * fromCache is true when the packet is replayed from mServiceNotReadyCache; such a packet is
     * not queued again.
     */
    public static void sendAsync(PacketData packet, int timeout, SendPacketListener listener, boolean fromCache) {
        if (packet == null) {
            return;
        }
        MiLinkServiceHost host = sInstance.mHost;
        // Under the host's lock, as connect() takes it: a packet queued here is there before the
        // session opens and the queue is replayed, never after, where it would wait for good.
        synchronized (host) {
            if (!host.isServiceReady() && !fromCache) {
                sInstance.mServiceNotReadyCache.add(new Pair<>(packet, listener));
                host.connect();
                return;
            }
        }
        host.send(packet, timeout, listener);
    }

    /** Turns the host's state messages into calls on the app's MiLinkObserver. */
    static final class StateObserver implements Observer {
        final MiLinkClientIpc ipc;

        StateObserver(MiLinkClientIpc ipc) {
            this.ipc = ipc;
        }

        @Override
        public void update(Observable o, Object arg) {
            MiLinkObserver observer = ipc.mObserver;
            if (observer == null || !(arg instanceof Message)) {
                return;
            }
            Message msg = (Message) arg;
            switch (msg.what) {
                case MiLinkServiceHost.EVENT_SERVER_STATE:
                    observer.onServerStateUpdate(msg.arg1, msg.arg2);
                    break;
                case MiLinkServiceHost.EVENT_LOGIN_STATE:
                    observer.onLoginStateUpdate(msg.arg1);
                    break;
                case MiLinkServiceHost.EVENT_INTERNAL_ERROR:
                    observer.onInternalError(msg.arg1, String.valueOf(msg.obj));
                    break;
                case MiLinkServiceHost.EVENT_SUICIDE:
                    observer.onSuicideTime();
                    break;
                default:
                    break;
            }
        }
    }
}

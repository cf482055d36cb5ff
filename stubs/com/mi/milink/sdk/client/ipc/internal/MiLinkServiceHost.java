/*
 * Stand-in for the MiLink client SDK (not served by any registry): the client's side of the MiLink
 * service. Where the SDK binds a service in the ":remote" process that keeps a socket to the
 * server, this host keeps a session with the server stand-in (com.mi.milink.sdk.server.LiveServer)
 * in the same process: connecting, logging in and sending go to that session; replies and pushes
 * come back through the same callbacks (PacketCallback, ServiceEventCallback) and the state
 * changes reach the observers as handler messages (EventHandlerCallback).
 */
package com.mi.milink.sdk.client.ipc.internal;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.os.Process;
import android.os.RemoteException;

import com.mi.milink.sdk.aidl.PacketData;
import com.mi.milink.sdk.client.IEventListener;
import com.mi.milink.sdk.client.IPacketListener;
import com.mi.milink.sdk.client.SendPacketListener;
import com.mi.milink.sdk.client.ipc.ClientLog;
import com.mi.milink.sdk.server.LiveServer;
import com.mi.milink.sdk.server.PushSink;
import com.mi.milink.sdk.server.ServerSession;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Observable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

public class MiLinkServiceHost extends Observable {
    private static final String TAG = "MiLinkServiceHost";

    /** Message what: connection state changed, arg1 old state, arg2 new state. */
    public static final int EVENT_SERVER_STATE = 1;
    /** Message what: login state changed, arg1 new state. */
    public static final int EVENT_LOGIN_STATE = 2;
    /** Message what: internal error, arg1 code, obj message. */
    public static final int EVENT_INTERNAL_ERROR = 3;
    /** Message what: the service asks the app to end itself. */
    public static final int EVENT_SUICIDE = 4;
    /** Internal: the service is ready, queued sends may go. */
    static final int EVENT_SERVICE_READY = 100;

    public static final int STATE_NOT_CONNECTED = 0;
    public static final int STATE_CONNECTING = 1;
    public static final int STATE_CONNECTED = 2;

    public static final int LOGIN_NOT_LOGIN = 0;
    public static final int LOGIN_LOGINING = 1;
    public static final int LOGIN_LOGINED = 2;

    /** Error codes of a failed send. */
    public static final int ERR_NOT_CONNECTED = 109;
    public static final int ERR_TIMEOUT = 110;
    public static final int ERR_SERVER = 111;

    volatile IPacketListener mPacketListener;
    volatile IEventListener mEventListener;

    private final PacketCallback packetCallback = new PacketCallback(this);
    private final ServiceEventCallback eventCallback = new ServiceEventCallback(this);
    private final Handler eventHandler;
    private final ExecutorService worker;
    /** Hands pushes and listener-less replies to the packet listener, off the service's thread. */
    private final ExecutorService delivery;
    private final AtomicInteger seq = new AtomicInteger(1);
    private final String name;
    private volatile ServerSession session;
    private volatile int connectState = STATE_NOT_CONNECTED;
    private volatile int loginState = LOGIN_NOT_LOGIN;
    private volatile Runnable readyAction;

    public MiLinkServiceHost(String name) {
        this.name = name;
        HandlerThread thread = new HandlerThread("MiLinkEvent-" + name);
        thread.start();
        eventHandler = new Handler(thread.getLooper(), new EventHandlerCallback(this));
        worker = Executors.newSingleThreadExecutor(r -> {
            Thread t = new Thread(r, "MiLinkService-" + name);
            t.setDaemon(true);
            return t;
        });
        delivery = Executors.newSingleThreadExecutor(r -> {
            Thread t = new Thread(r, "MiLinkPacket-" + name);
            t.setDaemon(true);
            return t;
        });
    }

    public void setPacketListener(IPacketListener listener) {
        mPacketListener = listener;
    }

    public void setEventListener(IEventListener listener) {
        mEventListener = listener;
    }

    /** Runs once the service is ready (after each connect). */
    public void setReadyAction(Runnable action) {
        readyAction = action;
    }

    public boolean isServiceReady() {
        return session != null;
    }

    public int getConnectState() {
        return connectState;
    }

    public int getLoginState() {
        return loginState;
    }

    public boolean isLogined() {
        return loginState == LOGIN_LOGINED;
    }

    /** The id the session is logged in with (the anonymous id for an anonymous session). */
    public long getLoginUid() {
        ServerSession s = session;
        return s == null ? 0 : s.getUid();
    }

    /** Opens the session with the server stand-in, if it is not open. */
    public synchronized void connect() {
        if (session != null) {
            return;
        }
        setConnectState(STATE_CONNECTING);
        session = LiveServer.getInstance().connect(new PushSink() {
            @Override
            public void onPush(PacketData packet) {
                packet.setSeqNo(seq.getAndIncrement());
                deliverToPacketListener(packet);
            }

            @Override
            public void onKicked(int code, String tips) {
                worker.execute(() -> {
                    try {
                        eventCallback.onEventKickedByServer(code, System.currentTimeMillis(), tips);
                    } catch (RemoteException e) {
                        ClientLog.e(TAG, "kick event", e);
                    }
                    setLoginState(LOGIN_NOT_LOGIN);
                });
            }
        });
        setConnectState(STATE_CONNECTED);
        eventHandler.sendEmptyMessage(EVENT_SERVICE_READY);
    }

    /**
     * Logs the session in with the account's id and the token the server gave at sign-in, on the
     * service's thread (connecting first if no send has). The login state (2) reaching the
     * observers is what sets off the app's syncs, so they go after the login.
     */
    public void login(long uid, String serviceToken) {
        setLoginState(LOGIN_LOGINING);
        worker.execute(() -> {
            connect();
            ServerSession s = session;
            int code = s == null ? ERR_NOT_CONNECTED : LiveServer.getInstance().login(s, uid, serviceToken);
            if (code == 0) {
                setLoginState(LOGIN_LOGINED);
            } else {
                setLoginState(LOGIN_NOT_LOGIN);
                try {
                    eventCallback.onEventServiceTokenExpired();
                } catch (RemoteException e) {
                    ClientLog.e(TAG, "token event", e);
                }
            }
        });
    }

    /** Logs the session in anonymously; returns the anonymous id the server gave. */
    public long loginAnonymous() {
        connect();
        ServerSession s = session;
        if (s == null) {
            return 0;
        }
        setLoginState(LOGIN_LOGINING);
        long id = LiveServer.getInstance().loginAnonymous(s);
        setLoginState(id != 0 ? LOGIN_LOGINED : LOGIN_NOT_LOGIN);
        return id;
    }

    /** Logs the session off and ends it, as a MiLink logoff does: the next login connects anew. */
    public void logoff() {
        ServerSession s = session;
        if (s != null) {
            LiveServer.getInstance().logoff(s);
        }
        killService();
    }

    /** Drops the session and opens a new one; the login is kept when the server still takes it. */
    public void reconnect() {
        long uid;
        String token;
        synchronized (this) {
            ServerSession s = session;
            uid = s == null ? 0 : s.getUid();
            token = s == null ? null : s.getServiceToken();
            boolean anonymous = s != null && s.isAnonymous();
            killService();
            connect();
            if (anonymous) {
                LiveServer.getInstance().resumeAnonymous(session, uid);
                setLoginState(LOGIN_LOGINED);
                return;
            }
        }
        if (uid != 0 && token != null) {
            login(uid, token);
        }
    }

    /**
     * Sends one packet. The reply goes to the listener when there is one, else to the packet
     * listener, as the SDK does with replies of sends that have no callback.
     */
    public void send(PacketData packet, int timeout, SendPacketListener listener) {
        if (packet.getSeqNo() == 0) {
            packet.setSeqNo(seq.getAndIncrement());
        }
        final MnsSendPacketListener callback = listener == null ? null : new MnsSendPacketListener(listener);
        worker.execute(() -> {
            ServerSession s = session;
            if (s == null) {
                if (callback != null) {
                    callback.onFailed(ERR_NOT_CONNECTED, "not connected");
                }
                return;
            }
            PacketData reply;
            try {
                reply = LiveServer.getInstance().handle(s, packet);
            } catch (RuntimeException e) {
                ClientLog.e(TAG, "server failed on " + packet.getCommand(), e);
                if (callback != null) {
                    callback.onFailed(ERR_SERVER, String.valueOf(e));
                }
                return;
            }
            reply.setSeqNo(packet.getSeqNo());
            if (reply.getMnsCode() != 0 && reply.getData() == null) {
                // A transport error code with no data is a failed send, not a reply.
                if (callback != null) {
                    callback.onFailed(reply.getMnsCode(), "server code " + reply.getMnsCode());
                }
                return;
            }
            if (callback != null) {
                callback.onResponse(reply);
            } else {
                deliverToPacketListener(reply);
            }
        });
    }

    private void deliverToPacketListener(PacketData packet) {
        delivery.execute(() -> {
            try {
                if (!packetCallback.onReceive(new ArrayList<>(Collections.singletonList(packet)))) {
                    ClientLog.w(TAG, "no packet listener, dropped " + packet.getCommand());
                }
            } catch (RemoteException e) {
                ClientLog.e(TAG, "deliver", e);
            }
        });
    }

    private void setConnectState(int state) {
        int old = connectState;
        connectState = state;
        if (old != state) {
            eventHandler.obtainMessage(EVENT_SERVER_STATE, old, state).sendToTarget();
        }
    }

    private void setLoginState(int state) {
        int old = loginState;
        loginState = state;
        if (old != state) {
            eventHandler.obtainMessage(EVENT_LOGIN_STATE, state, 0).sendToTarget();
        }
    }

    /** Declared here so that the event callback of this package can mark the change. */
    @Override
    protected synchronized void setChanged() {
        super.setChanged();
    }

    /** Events the host handles itself; they never reach the observers. */
    boolean onHandleInternalServiceEvent(Message message) {
        if (message.what == EVENT_SERVICE_READY) {
            Runnable action = readyAction;
            if (action != null) {
                worker.execute(action);
            }
            return true;
        }
        if (message.what == EVENT_SUICIDE) {
            worker.execute(new KillServiceRunnable(this));
            return false;
        }
        return false;
    }

    /** Closes the session with the server. */
    synchronized void killService() {
        ServerSession s = session;
        session = null;
        if (s != null) {
            LiveServer.getInstance().disconnect(s);
        }
        setLoginState(LOGIN_NOT_LOGIN);
        setConnectState(STATE_NOT_CONNECTED);
    }

    void killApp() {
        Process.killProcess(Process.myPid());
    }

    @Override
    public String toString() {
        return "MiLinkServiceHost[" + name + ", conn=" + connectState + ", login=" + loginState + "]";
    }
}

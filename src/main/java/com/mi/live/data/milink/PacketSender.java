package com.mi.live.data.milink;

import android.content.Context;
import android.telephony.TelephonyManager;

import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.mi.live.data.account.AccountManager2;
import com.mi.live.data.message.SignalMessages;
import com.mi.live.data.milink.callback.MiLinkEventListener;
import com.mi.live.data.milink.callback.MiLinkStateObserver;
import com.mi.live.data.milink.push.PushRegistry;
import com.mi.milink.sdk.aidl.PacketData;
import com.mi.milink.sdk.client.ipc.MiLinkClientIpc;

import org.greenrobot.eventbus.EventBus;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;
import java.util.UUID;

/**
 * The one way to the server: sends a PacketData (command plus request bytes) through the MiLink
 * channel, synchronously or not, and hands the packets the server pushes to the listeners
 * registered here. It also answers whether the app runs as a guest (no signed-in account). A guest
 * sends on the anonymous channel; a signed-in account logs its own MiLink session in with its
 * service token and sends there, so the server knows who asks.
 */
public class PacketSender {
    private static final String TAG = "PacketSender";
    /** Timeout of a synchronous send that names none, in ms. */
    public static final int DEFAULT_TIMEOUT = 10000;

    private static final PacketSender sInstance = new PacketSender();

    private final PushRegistry registry = new PushRegistry();
    private volatile boolean anonymous;
    private volatile boolean active = true;
    private volatile String sessionId = newSessionId();
    private volatile String manualIp;
    private volatile int manualPort;
    private volatile boolean useManualAddress;
    private volatile int logLevel;
    private volatile int pushCount;

    private PacketSender() {
        MiLinkClientIpc.setPacketListener(packets -> {
            for (PacketData packet : packets) {
                dispatchPacket(packet);
            }
        });
        MiLinkClientIpc.setEventListener(new MiLinkEventListener());
        // The signed-in account's client reports its connection and login as the anonymous channel's does.
        MiLinkClientIpc.setMilinkStateObserver(new MiLinkStateObserver());
    }

    public static PacketSender getInstance() {
        return sInstance;
    }

    private static String newSessionId() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    /**
     * Sends and waits up to timeout ms for the reply; returns null when there is none.
     */
    public PacketData sendSync(PacketData data, int timeout) {
        if (data == null) {
            return null;
        }
        Logger.logVerboseTagged(TAG, "sendSync " + data.getCommand());
        try {
            if (isLoggedIn()) {
                return MiLinkClientIpc.sendSync(data, timeout);
            }
            return MiLinkChannelAdapter.getInstance().sendSync(data, timeout);
        } catch (Exception e) {
            Logger.logErrorTagged(TAG, "sendSync " + data.getCommand() + " failed: " + e);
            return null;
        }
    }

    public PacketData sendSync(PacketData data) {
        return sendSync(data, DEFAULT_TIMEOUT);
    }

    /**
     * Sends without waiting; a reply arrives, if at all, through the registered listeners.
     */
    public void sendAsync(PacketData data) {
        if (data == null) {
            return;
        }
        Logger.logVerboseTagged(TAG, "sendAsync " + data.getCommand());
        if (isLoggedIn()) {
            MiLinkClientIpc.sendAsync(data);
            return;
        }
        MiLinkChannelAdapter.getInstance().sendAsync(data);
    }

    public void sendAsync(PacketData data, int flag) {
        if (data == null) {
            return;
        }
        Logger.logVerboseTagged(TAG, "sendAsync " + data.getCommand() + " flag " + flag);
        if (isLoggedIn()) {
            MiLinkClientIpc.sendAsync(data);
            return;
        }
        MiLinkChannelAdapter.getInstance().sendAsyncWithFlag(data, flag);
    }

    /**
     * Registers a receiver of pushed packets; it stays registered for the life of the process.
     */
    public void addListener(PushRegistry.PacketListener listener) {
        registry.addPacketListener(listener);
    }

    public void removeListener(PushRegistry.PacketListener listener) {
        registry.removePacketListener(listener);
    }

    /**
     * Called by the channel for every packet it receives.
     */
    public boolean dispatchPacket(PacketData data) {
        pushCount++;
        return registry.dispatch(data);
    }

    /**
     * Forgets the count of pushes received since the last call.
     */
    public void clearUnreadNotifications() {
        pushCount = 0;
    }

    /**
     * Whether requests are taken now: a signed-in account's own session is logged in as it (the
     * server refuses what is sent before that login); a guest's anonymous channel is up.
     */
    public boolean isConnected() {
        if (isLoggedIn()) {
            return MiLinkClientIpc.isMiLinkLogined()
                    && MiLinkClientIpc.getLoginUid() == AccountManager2.getInstance().getUuidAsLong();
        }
        MiLinkChannelAdapter adapter = MiLinkChannelAdapter.getInstance();
        return adapter.isLogined() || adapter.getConnectState() == MiLinkStateObserver.STATE_CONNECTED;
    }

    /**
     * A guest has no valid signed-in account; the channel then runs with an anonymous id.
     */
    public boolean isGuestMode() {
        return !AccountManager2.getInstance().isAccountValid();
    }

    public boolean isLoggedIn() {
        return !isGuestMode();
    }

    /**
     * Marks the session as anonymous (no account); the channel then takes an anonymous id.
     */
    public void setAnonymous(boolean anonymous) {
        this.anonymous = anonymous;
        if (anonymous) {
            MiLinkChannelAdapter.getInstance().handleAnonymousAccount();
        }
    }

    public boolean isAnonymous() {
        return anonymous;
    }

    /**
     * Signs the account off: its MiLink session is logged off, the account is cleared and the
     * sender goes on as a guest.
     */
    public void setLoggedOut(boolean loggedOut) {
        if (loggedOut) {
            MiLinkClientIpc.logoff();
            AccountManager2.getInstance().clearAccount();
        }
        setAnonymous(loggedOut);
    }

    /**
     * Opens the channel with the current account, or anonymously for a guest.
     */
    public void connect() {
        Logger.logVerboseTagged(TAG, "connect, guest: " + isGuestMode());
        active = true;
        sessionId = newSessionId();
        MiLinkChannelAdapter adapter = MiLinkChannelAdapter.getInstance();
        if (isGuestMode()) {
            adapter.handleAnonymousAccount();
        } else {
            adapter.ensureChannelMode();
            AccountManager2 account = AccountManager2.getInstance();
            // A session already logged in as this account stays as it is.
            if (!MiLinkClientIpc.isMiLinkLogined() || MiLinkClientIpc.getLoginUid() != account.getUuidAsLong()) {
                MiLinkClientIpc.login(account.getUuid(), account.getServiceToken(),
                        account.getSecurityToken(), null, false);
            }
        }
    }

    public void reconnect() {
        Logger.logVerboseTagged(TAG, "reconnect");
        MiLinkChannelAdapter.getInstance().reconnect();
        // The session comes back as the account it was logged in as; after a switch of accounts
        // the current one logs its own in.
        if (!isGuestMode()) {
            connect();
        }
    }

    /**
     * Closes the channel and signs the client off; the next send opens a new one.
     */
    public void disconnect() {
        Logger.logVerboseTagged(TAG, "disconnect");
        active = false;
        MiLinkClientIpc.logoff();
        MiLinkChannelAdapter.getInstance().release();
    }

    /**
     * Drops the channel state of the previous account; the sender is active again.
     */
    public void reset() {
        Logger.logVerboseTagged(TAG, "reset");
        MiLinkChannelAdapter.getInstance().reset();
        active = true;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    /**
     * Asks AccountManager2 to fetch a new service token for the channel.
     */
    public void requestServiceToken() {
        EventBus.getDefault().post(new SignalMessages.SignalMessage(3, null, null));
    }

    public String getServiceToken() {
        return AccountManager2.getInstance().getServiceToken();
    }

    public String getSessionId() {
        return sessionId;
    }

    /**
     * The IPv4 address this device uses, or "" when it has none.
     */
    public String getClientIp() {
        try {
            for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(ni.getInetAddresses())) {
                    if (!address.isLoopbackAddress() && address instanceof Inet4Address) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (Exception e) {
            Logger.logErrorTagged(TAG, "getClientIp " + e);
        }
        return "";
    }

    /**
     * The mobile country code of the current network, or "" when unknown.
     */
    public String getMcc() {
        try {
            TelephonyManager tm = (TelephonyManager) ServiceLocator.getApplication()
                    .getSystemService(Context.TELEPHONY_SERVICE);
            String operator = tm != null ? tm.getNetworkOperator() : null;
            if (operator != null && operator.length() >= 3) {
                return operator.substring(0, 3);
            }
        } catch (Exception e) {
            Logger.logErrorTagged(TAG, "getMcc " + e);
        }
        return "";
    }

    /**
     * The server address to use in place of the default one, when manual address is on.
     */
    public void setManualAddress(String ip, int port) {
        manualIp = ip;
        manualPort = port;
    }

    public void setUseManualAddress(boolean use) {
        useManualAddress = use;
    }

    public boolean isUseManualAddress() {
        return useManualAddress;
    }

    public String getManualIp() {
        return manualIp;
    }

    public int getManualPort() {
        return manualPort;
    }

    public void setLogLevel(int level) {
        logLevel = level;
    }

    public int getLogLevel() {
        return logLevel;
    }

    /**
     * The video filter the server configured for broadcasting; none is configured here.
     */
    public String getVideoFilter() {
        return null;
    }
}

package com.evteria.live.dns;

import android.net.Uri;

import com.common.log.Logger;
import com.common.thread.MainThreadHandler;
import com.evteria.live.eventbus.EventClass;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.net.InetAddress;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Resolves the hosts of the video streams ahead of playback and again after the network changes,
 * and keeps the addresses it got, so a player start can log which address the host had.
 */
public enum PreDnsManager {
    INSTANCE;

    private static final String TAG = "PreDnsManager";

    private final Map<String, String> resolved = new ConcurrentHashMap<>();

    /**
     * Resolves the host of url on a worker thread and remembers its address.
     */
    public void preResolve(String url) {
        final String host = hostOf(url);
        if (host == null) {
            return;
        }
        MainThreadHandler.runOnWorkThread(() -> {
            try {
                resolved.put(host, InetAddress.getByName(host).getHostAddress());
            } catch (Exception e) {
                Logger.logWarnTagged(TAG, "resolve failed " + host + ": " + e);
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEvent(EventClass.NetStateEvent event) {
        // Addresses from the old network may be wrong on the new one: resolve them again.
        for (String host : resolved.keySet()) {
            preResolve("http://" + host);
        }
    }

    public String getAddress(String host) {
        return host == null ? null : resolved.get(host);
    }

    private static String hostOf(String url) {
        if (url == null) {
            return null;
        }
        String host = Uri.parse(url).getHost();
        return host == null || host.isEmpty() ? null : host;
    }

    /**
     * One log line about a player start: the anchor, the stream, the host's resolved address,
     * the address the player used and the client's session.
     */
    public static String getPlayerStartInfo(long uid, String url, String playerIp, String clientInfo) {
        String host = hostOf(url);
        return "player start uid=" + uid + " url=" + url + " host=" + host
                + " dns=" + INSTANCE.getAddress(host) + " ip=" + playerIp + " client=" + clientInfo;
    }
}

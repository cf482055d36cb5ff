package com.evteria.live.dns;

import android.net.Uri;
import android.text.TextUtils;

import com.common.log.Logger;
import com.evteria.live.proto.LiveCommon.UpStreamUrl;
import com.xiaomi.broadcaster.dataStruct.RtmpServerInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import com.mi.live.data.report.keyflow.KeyFlowReportWrapper;

/**
 * The stream resolver of a live room: for watching it is DnsManager2 (the pull stream, its
 * addresses, reconnects); for broadcasting it also keeps the push (upstream) urls the server gave
 * the room, has their hosts resolved by PreDnsManager, and hands the engine one RTMP server a url,
 * with the addresses found for its host.
 */
public class DnsManager extends DnsManager2 {
    private static final String TAG = "DnsManager";
    private static final int DEFAULT_RTMP_PORT = 1935;

    private final List<String> upstreamUrls = new ArrayList<>();
    private final Map<String, Integer> upstreamWeights = new HashMap<>();
    /** Address -> port of the push servers handed out last. */
    private final Map<String, Integer> serverPorts = new HashMap<>();
    private volatile boolean reconnecting;

    public DnsManager(KeyFlowReportWrapper keyFlowReporter) {
        super(keyFlowReporter);
    }

    // <editor-fold desc="pull stream (replay)">

    public String getSelectedStreamUrl() {
        return getStreamUrl();
    }

    public String getSelectedHost() {
        return getHost();
    }

    public List<String> getHttpIpList() {
        return getIpList();
    }

    public boolean refreshIpList() {
        return refresh();
    }

    // </editor-fold>

    // <editor-fold desc="push stream">

    /**
     * The push urls of the room (the RTMP urls with their weights, then the UDP one when given);
     * their hosts are resolved in the background.
     */
    public synchronized void updateUpstreamUrls(List<UpStreamUrl> upStreamUrls, String udpUrl) {
        upstreamUrls.clear();
        upstreamWeights.clear();
        if (upStreamUrls != null) {
            for (UpStreamUrl url : upStreamUrls) {
                if (url != null && !TextUtils.isEmpty(url.url)) {
                    upstreamUrls.add(url.url);
                    upstreamWeights.put(url.url, url.weight == null ? 1 : url.weight);
                }
            }
        }
        if (!TextUtils.isEmpty(udpUrl)) {
            upstreamUrls.add(udpUrl);
        }
        for (String url : upstreamUrls) {
            PreDnsManager.INSTANCE.preResolve(url);
        }
        Logger.logInfoTagged(TAG, "updateUpstreamUrls " + upstreamUrls);
    }

    public synchronized String getUpstreamUrl() {
        return upstreamUrls.isEmpty() ? null : upstreamUrls.get(0);
    }

    /** True once a push url is known. */
    public synchronized boolean isReady() {
        return !upstreamUrls.isEmpty();
    }

    /** True once the host of every push url has an address. */
    public synchronized boolean isAllResolved() {
        if (upstreamUrls.isEmpty()) {
            return false;
        }
        for (String url : upstreamUrls) {
            String host = Uri.parse(url).getHost();
            if (!TextUtils.isEmpty(host) && PreDnsManager.INSTANCE.getAddress(host) == null) {
                return false;
            }
        }
        return true;
    }

    /**
     * One RTMP server a push url, with the resolved address of its host as "ip:port" (none while
     * unresolved: the engine then connects by name).
     */
    public synchronized RtmpServerInfo[] getRtmpServerInfos() {
        List<RtmpServerInfo> servers = new ArrayList<>();
        serverPorts.clear();
        for (String url : upstreamUrls) {
            Uri uri = Uri.parse(url);
            String scheme = uri.getScheme();
            if (scheme == null || !scheme.toLowerCase().startsWith("rtmp")) {
                continue;
            }
            RtmpServerInfo info = new RtmpServerInfo();
            info.rtmpUrl = url;
            Integer weight = upstreamWeights.get(url);
            info.weight = weight == null ? 1 : weight;
            String address = PreDnsManager.INSTANCE.getAddress(uri.getHost());
            int port = uri.getPort() > 0 ? uri.getPort() : DEFAULT_RTMP_PORT;
            if (address != null) {
                info.ipPortList = new String[]{address + ":" + port};
                serverPorts.put(address, port);
            } else {
                info.ipPortList = new String[0];
            }
            servers.add(info);
        }
        return servers.toArray(new RtmpServerInfo[0]);
    }

    /** The port of the push server at ip, as handed out by getRtmpServerInfos (the default otherwise). */
    public synchronized int resolveDomain(String ip) {
        Integer port = ip == null ? null : serverPorts.get(ip);
        return port == null ? DEFAULT_RTMP_PORT : port;
    }

    /** The port the stream goes to at ip (see resolveDomain). */
    public int getDelay(String ip) {
        return resolveDomain(ip);
    }

    public void setReconnecting(boolean reconnecting) {
        this.reconnecting = reconnecting;
    }

    public boolean isReconnecting() {
        return reconnecting;
    }

    /** Forgets the push servers handed out, so the next connect takes fresh addresses. */
    public synchronized void resetTrackers() {
        serverPorts.clear();
    }

    /**
     * A change of network: the push hosts are resolved again for the new network.
     */
    public synchronized void onNetworkStateChanged(boolean available, Object tag) {
        Logger.logInfoTagged(TAG, "onNetworkStateChanged " + available + " " + tag);
        if (available) {
            for (String url : upstreamUrls) {
                PreDnsManager.INSTANCE.preResolve(url);
            }
        }
    }

    /** The room ended: nothing is kept. */
    public synchronized void stop() {
        upstreamUrls.clear();
        upstreamWeights.clear();
        serverPorts.clear();
        reconnecting = false;
    }

    // </editor-fold>
}

package com.evteria.live.dns;

import android.net.Uri;
import android.text.TextUtils;

import com.common.log.Logger;
import com.mi.live.data.report.keyflow.KeyFlowReportWrapper;

import java.util.ArrayList;
import java.util.List;

/**
 * The stream resolver of a watch screen. Addresses come from {@link PreDnsManager}, which resolves
 * hosts off the main thread; a host not resolved yet is asked for and played by name meanwhile.
 * The time a resolution took and the stalls go to the screen's key flow report.
 */
public class DnsManager2 implements DnsResolver {
    private static final String TAG = "DnsManager2";

    private static volatile DnsManager2 sInstance;

    private final KeyFlowReportWrapper keyFlowReporter;

    private String originalUrl;
    private String host;
    /** The host's address the player was given last; null when it played by name. */
    private String playedAddress;
    private final List<String> ipList = new ArrayList<>();
    private final List<String> localIpList = new ArrayList<>();
    private volatile boolean buffering = false;
    private volatile boolean reconnectEnabled = true;
    private volatile boolean networkAvailable = true;

    public DnsManager2(KeyFlowReportWrapper keyFlowReporter) {
        this.keyFlowReporter = keyFlowReporter;
    }

    /**
     * The resolver used before a watch screen exists (to start the player early).
     */
    public static DnsManager2 getInstance() {
        if (sInstance == null) {
            synchronized (DnsManager2.class) {
                if (sInstance == null) {
                    sInstance = new DnsManager2(null);
                }
            }
        }
        return sInstance;
    }

    /**
     * A resolver of its own, without a report.
     */
    public static DnsResolver createResolver() {
        return new DnsManager2(null);
    }

    public synchronized void setOriginalUrl(String url) {
        originalUrl = url;
        String newHost = TextUtils.isEmpty(url) ? null : Uri.parse(url).getHost();
        if (!TextUtils.equals(host, newHost)) {
            host = newHost;
            playedAddress = null;
            ipList.clear();
            localIpList.clear();
        }
    }

    public void setOriginalStreamUrl(String url) {
        setOriginalUrl(url);
    }

    @Override
    public void setUrl(String url) {
        setOriginalUrl(url);
    }

    /**
     * Takes the address known for the host; the address the host had before stays in the local
     * list as a fallback. Asks for the host to be resolved (again) for the next time.
     */
    @Override
    public synchronized boolean resolve() {
        if (TextUtils.isEmpty(host)) {
            return false;
        }
        long begin = System.currentTimeMillis();
        String address = PreDnsManager.INSTANCE.getAddress(host);
        PreDnsManager.INSTANCE.preResolve(originalUrl);
        if (!ipList.isEmpty() && !ipList.contains(address)) {
            for (String old : ipList) {
                if (!localIpList.contains(old)) {
                    localIpList.add(old);
                }
            }
        }
        ipList.clear();
        if (!TextUtils.isEmpty(address)) {
            ipList.add(address);
            localIpList.remove(address);
        }
        if (keyFlowReporter != null) {
            keyFlowReporter.recordDnsParse(System.currentTimeMillis() - begin);
        }
        Logger.logVerboseTagged(TAG, "resolve host=" + host + " ips=" + ipList + " local=" + localIpList);
        return !ipList.isEmpty();
    }

    @Override
    public boolean refresh() {
        return resolve();
    }

    public synchronized String getStreamUrl() {
        return originalUrl;
    }

    public synchronized String getHost() {
        return host;
    }

    public String getStreamHost() {
        return getHost();
    }

    public synchronized List<String> getIpList() {
        return new ArrayList<>(ipList);
    }

    public synchronized List<String> getLocalIpList() {
        return new ArrayList<>(localIpList);
    }

    /**
     * The url with the host replaced by its address when one is known.
     */
    @Override
    public synchronized String getPlayUrl() {
        if (TextUtils.isEmpty(originalUrl) || ipList.isEmpty()) {
            playedAddress = null;
            return originalUrl;
        }
        playedAddress = ipList.get(0);
        return originalUrl.replaceFirst(java.util.regex.Pattern.quote(host), playedAddress);
    }

    /**
     * The host header that goes with a url played by address.
     */
    @Override
    public synchronized String getPlayHeader() {
        return playedAddress == null || host == null ? "" : "Host: " + host;
    }

    @Override
    public synchronized String getBackupUrl() {
        return originalUrl;
    }

    @Override
    public String getBackupHeader() {
        return "";
    }

    @Override
    public synchronized boolean needReconnect() {
        return reconnectEnabled && playedAddress != null && !ipList.isEmpty()
                && !playedAddress.equals(ipList.get(0));
    }

    @Override
    public boolean hasPendingPlay() {
        return needReconnect();
    }

    @Override
    public boolean refreshIpList() {
        return resolve();
    }

    @Override
    public void preResolve(String url) {
        PreDnsManager.INSTANCE.preResolve(url);
    }

    @Override
    public synchronized boolean isReady() {
        return !ipList.isEmpty();
    }

    @Override
    public String getSelectedStreamUrl() {
        return getPlayUrl();
    }

    @Override
    public String getSelectedHost() {
        return getHost();
    }

    @Override
    public List<String> getHttpIpList() {
        return getIpList();
    }

    @Override
    public List<String> getBackupIpList() {
        return getLocalIpList();
    }

    /**
     * Back on a network the host is resolved again: the old addresses may not hold there.
     */
    @Override
    public void setNetworkAvailable(boolean available) {
        boolean wasAvailable = networkAvailable;
        networkAvailable = available;
        if (available && !wasAvailable) {
            resolve();
        }
    }

    @Override
    public void setReconnectEnabled(boolean enabled) {
        reconnectEnabled = enabled;
    }

    @Override
    public void setBuffering(boolean buffering) {
        this.buffering = buffering;
    }

    @Override
    public boolean isBuffering() {
        return buffering;
    }

    @Override
    public synchronized void release() {
        originalUrl = null;
        host = null;
        playedAddress = null;
        ipList.clear();
        localIpList.clear();
        buffering = false;
    }
}

package com.evteria.live.dns;

/**
 * Resolves the host of a stream for the player: the url to play (by address when one is known,
 * with the host in a header) and the original url as the backup.
 */
public interface DnsResolver {

    void setUrl(String url);

    /**
     * Resolves the host again; true when an address for it is known.
     */
    boolean refresh();

    String getPlayUrl();

    String getPlayHeader();

    String getBackupUrl();

    String getBackupHeader();

    /**
     * True when the host's address changed since the player got its url, so it should connect
     * again.
     */
    boolean needReconnect();

    void setBuffering(boolean buffering);

    boolean isBuffering();

    void release();

    // ------------------------------------------------ the same as a watch screen names it

    void setOriginalUrl(String url);

    void setOriginalStreamUrl(String url);

    /**
     * Resolves the host again; true when an address for it is known.
     */
    boolean resolve();

    boolean refreshIpList();

    /**
     * Asks for the host of url to be resolved ahead of its play.
     */
    void preResolve(String url);

    /**
     * True when an address for the host is known.
     */
    boolean isReady();

    String getHost();

    String getStreamHost();

    String getSelectedStreamUrl();

    String getSelectedHost();

    java.util.List<String> getIpList();

    java.util.List<String> getHttpIpList();

    java.util.List<String> getLocalIpList();

    java.util.List<String> getBackupIpList();

    /**
     * True when the player plays an address the host no longer has.
     */
    boolean hasPendingPlay();

    void setNetworkAvailable(boolean available);

    void setReconnectEnabled(boolean enabled);
}

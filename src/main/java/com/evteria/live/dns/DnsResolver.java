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
}

package com.mi.live.data.room.model;

import com.evteria.live.proto.Live.EngineServerConf;

/**
 * The engine server configuration a room gets from the server (radio rooms): the signal room id,
 * the signal server and port, and the turn server, which is the token given on joining.
 */
public class EngineConf extends RoomConfig {
    private static final long serialVersionUID = 1L;

    protected long signalId;

    /**
     * A null conf leaves every field empty.
     */
    public EngineConf(EngineServerConf conf) {
        if (conf != null) {
            this.signalId = conf.getSignalId();
            this.host = conf.getSignalServer();
            this.port = conf.getSignalPort();
            this.token = conf.getTurnServer();
        }
    }

    public long getSignalId() {
        return signalId;
    }
}

package com.mi.live.data.room.model;

import java.io.Serializable;

/**
 * Where the room's signal server is: host, port and the token handed to it on joining.
 */
public class RoomConfig implements Serializable {
    private static final long serialVersionUID = 1L;

    protected String host;
    protected int port;
    protected String token;

    public String getHost() {
        return host;
    }

    public int getPort() {
        return port;
    }

    public String getToken() {
        return token;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "{host=" + host + ", port=" + port + ", token=" + token + "}";
    }
}

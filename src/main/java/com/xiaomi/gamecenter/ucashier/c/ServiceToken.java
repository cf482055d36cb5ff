/*
 * Holds the six string fields that TokenStore.loadServiceToken fills from the decrypted token
 * JSON, where a missing key becomes an empty string; setters store values without checks.
 */
package com.xiaomi.gamecenter.ucashier.c;

/**
 * 服务用的Token
 */
public final class ServiceToken {

    private String uid;
    private String ticket;
    private String session;
    private String akey;
    private String key;
    private String miid;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getTicket() {
        return ticket;
    }

    public void setTicket(String ticket) {
        this.ticket = ticket;
    }

    public String getSession() {
        return session;
    }

    public void setSession(String session) {
        this.session = session;
    }

    public String getAkey() {
        return akey;
    }

    public void setAkey(String akey) {
        this.akey = akey;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getMiid() {
        return miid;
    }

    public void setMiid(String miid) {
        this.miid = miid;
    }

    @Override
    public String toString() {
        // Prints every field, labelling the ticket as t, which is the same key it is read from in
        // the token JSON; null fields print as null.
        return "ServiceToken{" +
                "uid='" + uid + '\'' +
                ", t='" + ticket + '\'' +
                ", session='" + session + '\'' +
                ", akey='" + akey + '\'' +
                ", key='" + key + '\'' +
                ", miid='" + miid + '\'' +
                '}';
    }
}

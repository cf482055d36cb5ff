/*
 * Holds one medal's picture id, type, expiry and flags, copied once from the server message in the
 * constructor and only read afterwards.
 */
package com.mi.live.data.user;

import java.io.Serializable;

/**
 * A medal shown beside a user's nickname or on the user card, taken from the server's Medal.
 */
public class Medal implements Serializable {
    private static final long serialVersionUID = 1L;

    private String picId;
    private int type;
    private long expireTs;
    private boolean selected;
    private boolean showExpire;

    public Medal(com.evteria.live.proto.User.Medal medal) {
        picId = medal.getPicId();
        type = medal.getType();
        expireTs = medal.getExpireTs();
        // The server sends selection as an int; only 1 counts as selected, any other value as not.
        selected = medal.getIsSelected() == 1;
        showExpire = medal.getShowExpire();
    }

    public String getPicId() {
        return picId;
    }

    public int getType() {
        return type;
    }

    public long getExpireTs() {
        return expireTs;
    }

    public boolean isSelected() {
        return selected;
    }

    public boolean isShowExpire() {
        return showExpire;
    }
}

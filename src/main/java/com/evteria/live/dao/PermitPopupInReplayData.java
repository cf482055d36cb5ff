/*
 * Mutable, serializable row object for the PERMIT_POPUP_IN_REPLAY_DATA table.
 * PermitPopupInReplayDataDao builds it through the four-argument constructor when reading a
 * cursor, and reads it back through the getters when binding an insert or update.
 */
package com.evteria.live.dao;

import java.io.Serializable;

public class PermitPopupInReplayData implements Serializable {
    /**
     * Primary key of the row, stored by the DAO as TEXT NOT NULL, so it must be set before the
     * object is inserted: a null is left unbound, becomes NULL and breaks the constraint.
     */
    private String roomId;
    private Long playerId;
    private Long watchTime;
    private Integer watchFrom;

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public Long getPlayerId() {
        return playerId;
    }

    public void setPlayerId(Long playerId) {
        this.playerId = playerId;
    }

    public Long getWatchTime() {
        return watchTime;
    }

    public void setWatchTime(Long watchTime) {
        this.watchTime = watchTime;
    }

    public Integer getWatchFrom() {
        return watchFrom;
    }

    public void setWatchFrom(Integer watchFrom) {
        this.watchFrom = watchFrom;
    }

    public PermitPopupInReplayData() {
    }

    public PermitPopupInReplayData(String roomId) {
        this.roomId = roomId;
    }

    public PermitPopupInReplayData(String roomId, Long playerId, Long watchTime, Integer watchFrom) {
        this.roomId = roomId;
        this.playerId = playerId;
        this.watchTime = watchTime;
        this.watchFrom = watchFrom;
    }

}

/*
 * Holds one permission record: a player id and an optional time count, both stored in nullable
 * wrapper fields. PermissionDao reads and writes this Serializable bean column for column, so an
 * unset field maps to NULL in the table.
 */
package com.evteria.live.dao;

import java.io.Serializable;

public class Permission implements Serializable {
    private Long playerId;
    private Integer time;

    public Permission() {
    }

    public Permission(Long pid) {
        this.playerId = pid;
    }

    public Permission(Long pid, Integer times) {
        this.playerId = pid;
        this.time = times;
    }

    public Long getPlayerId() {
        return playerId;
    }

    public void setPlayerId(Long pid) {
        this.playerId = pid;
    }

    public Integer getTime() {
        return time;
    }

    public void setTime(Integer times) {
        this.time = times;
    }

    @Override
    public String toString() {
        return "Permission{" +
                "playerId" + playerId +
                ", times" + time +
                '}';
    }
}

/*
 * Plain entity for GCDataDao. localId is the auto-increment _id, type maps to the uniquely indexed
 * TYPE column and content to the stored text. The fields are boxed, so a null field is stored as a
 * NULL column.
 */
package com.evteria.live.game.db;

/**
 * A cached response body of the game channel, one row per type (1: the first homepage page).
 */
public class GCData {

    private Long localId;
    private Integer type;
    private String content;

    public GCData() {
    }

    public GCData(Long localId) {
        this.localId = localId;
    }

    /**
     * The argument order matches the column order that GCDataDao.readEntity reads.
     */
    public GCData(Long localId, Integer type, String content) {
        this.localId = localId;
        this.type = type;
        this.content = content;
    }

    public Long getLocalId() {
        return localId;
    }

    public void setLocalId(Long localId) {
        this.localId = localId;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

}

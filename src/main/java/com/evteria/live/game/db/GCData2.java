/*
 * Plain holder for one key/value string pair with a local row id, built empty or from all three
 * values and read or changed through getters and setters.
 */
package com.evteria.live.game.db;

public class GCData2 {
    /**
     * A Long rather than a long, so it can be null when no id has been set.
     */
    private Long localId;
    private String dataKey;
    private String dataValue;

    public GCData2() {

    }

    public GCData2(Long localId, String dataKey, String dataValue) {
        this.localId = localId;
        this.dataKey = dataKey;
        this.dataValue = dataValue;
    }

    public Long getLocalId() {
        return this.localId;
    }

    public void setLocalId(Long localId) {
        this.localId = localId;
    }

    public String getDataKey() {
        return this.dataKey;
    }

    public void setDataKey(String dataKey) {
        this.dataKey = dataKey;
    }

    public String getDataValue() {
        return this.dataValue;
    }

    public void setDataValue(String dataValue) {
        this.dataValue = dataValue;
    }
}

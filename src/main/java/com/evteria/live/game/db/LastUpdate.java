/*
 * Row recording when a cache key was last updated. DataSource.persistLastUpdate writes it and
 * findLastUpdate reads it back, so the stored time can be sent with the next request for that key.
 */
package com.evteria.live.game.db;

public class LastUpdate {
    private Long localId;
    /**
     * DataSource puts keys here such as "subject_subId_" plus the subject id, or "category_id"
     * plus the category id.
     */
    private String cacheKey;
    private String groupKey;
    private String groupValue;
    /**
     * Holds the value persistLastUpdate casts from long, so times outside the int range arrive
     * truncated.
     */
    private Integer lastUpdateTime;

    public LastUpdate() {

    }

    public LastUpdate(Long localId, String cacheKey, String groupKey, String groupValue, Integer lastUpdateTime) {
        this.localId = localId;
        this.cacheKey = cacheKey;
        this.groupKey = groupKey;
        this.groupValue = groupValue;
        this.lastUpdateTime = lastUpdateTime;
    }

    public Long getLocalId() {
        return this.localId;
    }

    public void setLocalId(Long localId) {
        this.localId = localId;
    }

    public String getCacheKey() {
        return this.cacheKey;
    }

    public void setCacheKey(String cacheKey) {
        this.cacheKey = cacheKey;
    }

    public String getGroupKey() {
        return this.groupKey;
    }

    public void setGroupKey(String groupKey) {
        this.groupKey = groupKey;
    }

    public String getGroupValue() {
        return this.groupValue;
    }

    public void setGroupValue(String groupValue) {
        this.groupValue = groupValue;
    }

    public Integer getLastUpdateTime() {
        return this.lastUpdateTime;
    }

    public void setLastUpdateTime(Integer lastUpdateTime) {
        this.lastUpdateTime = lastUpdateTime;
    }
}

/*
 * Plain data holder for an id, a count and a label, all nullable; the no-arg constructor leaves
 * all three null.
 */
package com.evteria.live.dao;

public class GiftRecord {

    private Long recordId;
    private Integer count;
    private String label;

    public GiftRecord() {
    }

    /**
     * Stores the three arguments in declaration order with no checks.
     */
    public GiftRecord(Long recordId, Integer count, String label) {
        this.recordId = recordId;
        this.count = count;
        this.label = label;
    }

    public Long getRecordId() {
        return recordId;
    }

    public void setRecordId(Long recordId) {
        this.recordId = recordId;
    }

    public Integer getCount() {
        return count;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

}

/*
 * Plain data holder for one order record with twenty-one fields, each with a getter and a setter
 * and no logic. Six fields are primitives (timestamp, amount, quantity, pageSize, pageIndex,
 * flags) and default to 0. The rest are boxed and default to null, so callers must check them
 * before unboxing.
 */
package com.evteria.live.dao;

public class GiftOrder {

    private Long recordId;
    /**
     * Primitive long, unlike the boxed startTime, endTime, createTime and updateTime, so it is
     * never null and reads 0 when unset.
     */
    private long timestamp;
    private String name;
    private Long ownerId;
    private Integer type;
    private Long startTime;
    private Long endTime;
    private Long createTime;
    private Long updateTime;
    /**
     * Boxed Boolean with three states: true, false, or null when never set.
     */
    private Boolean deleted;
    private Integer level;
    private Integer rank;
    private String code;
    private String note;
    /**
     * Primitive long while score is a boxed Integer, so an unset amount reads 0 but an unset score
     * reads null.
     */
    private long amount;
    private Integer score;
    private int quantity;
    private int pageSize;
    private int pageIndex;
    private String remark;
    /**
     * Stored and returned as a plain int; this class defines no bit meanings for it.
     */
    private int flags;

    /**
     * Leaves the six primitive fields at 0 and the boxed ones null.
     */
    public GiftOrder() {
    }

    /**
     * Takes all twenty-one fields in declaration order and stores them unchanged. Nothing checks
     * ranges, so a startTime after endTime or a negative pageSize is kept as given.
     */
    public GiftOrder(Long recordId, long timestamp, String name, Long ownerId, Integer type, Long startTime, Long endTime, Long createTime, Long updateTime, Boolean deleted, Integer level, Integer rank, String code, String note, long amount, Integer score, int quantity, int pageSize, int pageIndex, String remark, int flags) {
        this.recordId = recordId;
        this.timestamp = timestamp;
        this.name = name;
        this.ownerId = ownerId;
        this.type = type;
        this.startTime = startTime;
        this.endTime = endTime;
        this.createTime = createTime;
        this.updateTime = updateTime;
        this.deleted = deleted;
        this.level = level;
        this.rank = rank;
        this.code = code;
        this.note = note;
        this.amount = amount;
        this.score = score;
        this.quantity = quantity;
        this.pageSize = pageSize;
        this.pageIndex = pageIndex;
        this.remark = remark;
        this.flags = flags;
    }

    public Long getRecordId() {
        return recordId;
    }

    public void setRecordId(Long recordId) {
        this.recordId = recordId;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Long getOwnerId() {
        return ownerId;
    }

    public void setOwnerId(Long ownerId) {
        this.ownerId = ownerId;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public Long getStartTime() {
        return startTime;
    }

    public void setStartTime(Long startTime) {
        this.startTime = startTime;
    }

    public Long getEndTime() {
        return endTime;
    }

    public void setEndTime(Long endTime) {
        this.endTime = endTime;
    }

    public Long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public Long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(Long updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * Unboxing this result in a condition throws NullPointerException when deleted was never set.
     */
    public Boolean getDeleted() {
        return deleted;
    }

    public void setDeleted(Boolean deleted) {
        this.deleted = deleted;
    }

    public Integer getLevel() {
        return level;
    }

    public void setLevel(Integer level) {
        this.level = level;
    }

    public Integer getRank() {
        return rank;
    }

    public void setRank(Integer rank) {
        this.rank = rank;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public long getAmount() {
        return amount;
    }

    public void setAmount(long amount) {
        this.amount = amount;
    }

    public Integer getScore() {
        return score;
    }

    public void setScore(Integer score) {
        this.score = score;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    /**
     * No relation to pageSize is enforced; setters may change the two independently.
     */
    public int getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getFlags() {
        return flags;
    }

    public void setFlags(int flags) {
        this.flags = flags;
    }

}

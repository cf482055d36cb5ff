/*
 * Plain entity for CategoryDao. localId is the auto-increment _id and stays null until the row is
 * inserted, after which the DAO writes the new row id back. categoryId and content map to two text
 * columns.
 */
package com.evteria.live.game.db;

/**
 * Cached raw JSON of one game category, keyed by categoryId and written by CategoryDataSource.
 */
public class Category {

    private Long localId;
    private String categoryId;
    private String content;

    public Category() {
    }

    public Category(Long localId) {
        this.localId = localId;
    }

    /**
     * The argument order matches the column order that CategoryDao.readEntity reads.
     */
    public Category(Long localId, String categoryId, String content) {
        this.localId = localId;
        this.categoryId = categoryId;
        this.content = content;
    }

    public Long getLocalId() {
        return localId;
    }

    public void setLocalId(Long localId) {
        this.localId = localId;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

}

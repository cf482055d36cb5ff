/*
 * Plain bean with seven wrapper-typed fields and no logic. Each field can be null, including the
 * key id, and nothing here checks the values.
 */
package com.evteria.live.dao;

/**
 * A row of the CONVERSATION table. It keeps only the columns that the schema steps name: the
 * not-focused flag and ext (version 18), the version 40 column and the target type with the
 * version 62 columns.
 */
public class LiveRecord {

    private Long id;
    /**
     * A Boolean, so it has three states: true, false and null.
     */
    private Boolean isNotFocus;
    private String ext;
    private Integer v40IntColumn;
    private Integer targetType;
    private Integer v62IntColumn;
    private String v62TextColumn;

    /**
     * Creates an object with every field null, to be filled through setters.
     */
    public LiveRecord() {
    }

    /**
     * Sets only id; the other six fields stay null.
     */
    public LiveRecord(Long id) {
        this.id = id;
    }

    /**
     * Parameters take the fields in declaration order. Several share a type, so mixing up
     * v40IntColumn, targetType and v62IntColumn still compiles.
     */
    public LiveRecord(Long id, Boolean isNotFocus, String ext, Integer v40IntColumn, Integer targetType, Integer v62IntColumn, String v62TextColumn) {
        this.id = id;
        this.isNotFocus = isNotFocus;
        this.ext = ext;
        this.v40IntColumn = v40IntColumn;
        this.targetType = targetType;
        this.v62IntColumn = v62IntColumn;
        this.v62TextColumn = v62TextColumn;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Boolean getIsNotFocus() {
        return isNotFocus;
    }

    public void setIsNotFocus(Boolean isNotFocus) {
        this.isNotFocus = isNotFocus;
    }

    public String getExt() {
        return ext;
    }

    public void setExt(String ext) {
        this.ext = ext;
    }

    public Integer getV40IntColumn() {
        return v40IntColumn;
    }

    public void setV40IntColumn(Integer v40IntColumn) {
        this.v40IntColumn = v40IntColumn;
    }

    public Integer getTargetType() {
        return targetType;
    }

    public void setTargetType(Integer targetType) {
        this.targetType = targetType;
    }

    public Integer getV62IntColumn() {
        return v62IntColumn;
    }

    public void setV62IntColumn(Integer v62IntColumn) {
        this.v62IntColumn = v62IntColumn;
    }

    public String getV62TextColumn() {
        return v62TextColumn;
    }

    public void setV62TextColumn(String v62TextColumn) {
        this.v62TextColumn = v62TextColumn;
    }

}

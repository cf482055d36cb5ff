/*
 * Cached copy of one subject's response, keyed by subjectId. jsonData holds the whole JSON body as
 * a string: SubjectDataSource writes it after a successful fetch and parses it again when serving
 * page one from cache.
 */
package com.evteria.live.game.db;

public class SubjectCache {
    private Long localId;
    private String subjectId;
    private String jsonData;

    public SubjectCache() {

    }

    public SubjectCache(Long localId, String subjectId, String jsonData) {
        this.localId = localId;
        this.subjectId = subjectId;
        this.jsonData = jsonData;
    }

    public Long getLocalId() {
        return this.localId;
    }

    public void setLocalId(Long localId) {
        this.localId = localId;
    }

    public String getSubjectId() {
        return this.subjectId;
    }

    public void setSubjectId(String subjectId) {
        this.subjectId = subjectId;
    }

    public String getJsonData() {
        return this.jsonData;
    }

    public void setJsonData(String jsonData) {
        this.jsonData = jsonData;
    }
}

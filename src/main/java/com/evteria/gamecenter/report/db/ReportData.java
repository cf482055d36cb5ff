package com.evteria.gamecenter.report.db;

/**
 * One queued report: how it is sent ("get" or "post") and its data, stored encrypted (see
 * ReportUtils).
 */
public class ReportData {
    private Long id;
    private String method;
    private String param;

    public ReportData() {
    }

    public ReportData(Long id) {
        this.id = id;
    }

    public ReportData(Long id, String method, String param) {
        this.id = id;
        this.method = method;
        this.param = param;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getMethod() {
        return method;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public String getParam() {
        return param;
    }

    public void setParam(String param) {
        this.param = param;
    }
}

/*
 * Query settings a GameDataLoader reads: the request type, the target id, the title, and the page
 * size used to judge short cached pages.
 */
package com.evteria.live.game.model;

import com.common.utils.ServiceLocator;

public class RequestParams {
    RequestType requestType;
    String targetId;

    String title;
    int pageSize;
    int defaultPageSize = 10;
    boolean forceRefresh;

    int loadedCount = 0;
    int pageIndex = 0;
    Object extraInfo = null;

    public RequestParams(RequestType type, String targetId, String title, int pageSize, boolean forceRefresh) {
        this.requestType = type;
        this.targetId = targetId;
        this.title = title;
        this.forceRefresh = forceRefresh;

        ServiceLocator.getApplication();
        this.pageSize = pageSize;

        this.forceRefresh = false;// 始终不强制刷新
    }
}

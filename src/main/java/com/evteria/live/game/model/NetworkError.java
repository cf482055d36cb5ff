/*
 * Status values a loader passes with each delivery, from no request yet, through failures, to
 * paging states.
 */
package com.evteria.live.game.model;

public enum NetworkError {
    NONE,//还没有去请求过
    OK,
    URL_ERROR,
    NETWORK_ERROR,
    IO_ERROR,
    SERVER_ERROR,
    RESULT_ERROR,//返回结果无效
    RESULT_EMPTY,//返回的列表没有内容
    RESULT_NOT_ANY_MORE,//拉下一页时，没有结果了
    RESULT_FIRST_PAGE_UPDATE,//首页更新呈现
    RESULT_CHECK_PAGE_UPDATE,//首页缓存呈现，待检查更新
    AUTH_ERROR,
    DB_ERROR,
    UNKNOWN_ERROR,//未知错误
}

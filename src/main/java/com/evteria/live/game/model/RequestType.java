/*
 * Request kinds that GameDataLoader maps to their DataSource classes.
 */
package com.evteria.live.game.model;

public enum RequestType {
    Subject,
    Category,//分类详情
}

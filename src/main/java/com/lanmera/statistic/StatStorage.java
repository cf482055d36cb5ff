package com.lanmera.statistic;

import java.util.ArrayList;

/**
 * Persistence used when sending is impossible or fails; deleteEvents is called only after a
 * successful upload.
 */
public interface StatStorage {
    /**
     * 保存事件
     * @param events 事件
     * @return 保存成功的数量
     */
    public int saveEvents(ArrayList<StatEvent> events);
    /**
     * 读取数据库中的事件
     * @param capacity 读取的最大数量
     * @return 事件集合
     */
    public ArrayList<StatEvent> loadEvents(int capacity);
    /**
     * 删除事件集合
     * @param events 事件集合
     */
    public void deleteEvents(ArrayList<StatEvent> events);
}

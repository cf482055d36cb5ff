package com.evteria.live.statistics.event.params;

import com.common.log.Logger;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class TrackParams {

    /**
     * A ConcurrentHashMap rejects null keys and values, which is why put() catches exceptions.
     */
    private Map<String, Object> params = new ConcurrentHashMap<>();

    /**
     * 创建实例
     */
    public static TrackParams create() {
        return new TrackParams();
    }

    /**
     * 获取参数表
     *
     * @return 参数表
     */
    public Map<String, Object> getParams() {
        return params;
    }

    /**
     * 增加 String 类型的属性
     *
     * @param key   属性名
     * @param value String类型的属性值
     * @return 当前 Param Builder
     */
    public TrackParams putString(String key, String value) {
        // Null strings are logged and dropped instead of stored.
        if (value == null) {
            Logger.logErrorTagged("TrackParams addString", "key = " + key + ", value = null");
            return this;
        }
        params.put(key, value);
        return this;
    }

    /**
     * 增加 Number 类型的属性
     *
     * @param key   属性名
     * @param value Number类型的属性值
     * @return 当前 Param Builder
     */
    public TrackParams putNumber(String key, Number value) {
        return put(key, value);
    }

    /**
     * 增加 Boolean 类型的属性
     *
     * @param key   属性名
     * @param value Boolean类型的属性值
     * @return 当前 Param Builder
     */
    public TrackParams putBoolean(String key, boolean value) {
        return put(key, value);
    }

    /**
     * If the put throws, for example on a null value, an empty string is stored under a non-null
     * key; a null key is dropped.
     */
    public TrackParams put(String key, Object value) {
        try {
            params.put(key, value);
        } catch (Exception e) {
            e.printStackTrace();
            if (key != null) {
                params.put(key, "");
            }
        }
        return this;
    }
}

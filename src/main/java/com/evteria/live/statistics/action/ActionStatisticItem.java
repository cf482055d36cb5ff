/*
 * Holds one action-log record as public fields. toActionLogItem packs them into the proto sent to
 * the server: date, source, bizType and logType go on the outer ActionLogItem, and the identity
 * fields, extStr and sInfo go on a nested CommonLog. toJson and fromJson round-trip the same
 * fields as one flat JSON object, which is the line format of the worker's local store. jsonToMap
 * turns the stored extStr text back into the string map.
 */
package com.evteria.live.statistics.action;

import com.evteria.live.common.stat.record.StatisticsRecord;
import com.evteria.live.proto.Statistic.ActionLogItem;
import com.evteria.live.proto.Statistic.CommonLog;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * V5统计数据条目
 * <p>
 * date|
 * source|
 * biz_type|
 * log_type|
 * mid|
 * oid|
 * mdeviceid|
 * odeviceid|
 * CommonLog
 */
public class ActionStatisticItem extends StatisticsRecord {
    public long date;
    public int source;
    public int bizType;
    public int logType;
    public long mId;
    public String oId; //给0
    public String mDeviceId;
    public String oDeviceId; //给自己的设备ID
    /**
     * Free-form key/value pairs; both in the proto and in the stored JSON they travel as one JSON
     * text, not as separate fields.
     */
    public Map<String, String> extStr = new HashMap();
    public String sInfo;

    public ActionStatisticItem() {
    }

    /**
     * Builds CommonLog first because ActionLogItem takes it as its log field; extStr is serialized
     * here at call time, so later map changes do not affect the built item.
     */
    public ActionLogItem toActionLogItem() {
        CommonLog commonLog = new CommonLog.Builder()
                .setMid(mId)
                .setOid(oId)
                .setMdeviceid(mDeviceId)
                .setOdeviceid(oDeviceId)
                .setExtStr(new JSONObject(extStr).toString())
                .setSInfo(sInfo)
                .build();
        ActionLogItem item = new ActionLogItem.Builder()
                .setDate(date)
                .setSource(source)
                .setBizType(bizType)
                .setLogType(logType)
                .setLog(commonLog)
                .build();
        return item;
    }

    @Override
    public String getTag() {
        return null;
    }

    @Override
    public JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("date", date);
        json.put("source", source);
        json.put("bizType", bizType);
        json.put("logType", logType);
        json.put("mId", mId);
        json.put("oId", oId);
        json.put("mDeviceId", mDeviceId);
        json.put("oDeviceId", oDeviceId);
        // Stored as a string holding JSON rather than as a nested object, which is why fromJson
        // parses it a second time through jsonToMap.
        json.put("extStr", new JSONObject(extStr).toString());
        json.put("sInfo", sInfo);
        return json;
    }

    public StatisticsRecord fromJson(String json) throws JSONException {
        try {
            JSONObject jsonObject = new JSONObject(json);
            // Absent numeric keys default to 0 and absent string keys to null, so partial lines
            // still load; the worker later drops items whose date or bizType is still 0.
            date = jsonObject.has("date") ? jsonObject.getLong("date") : 0L;
            source = jsonObject.has("source") ? jsonObject.getInt("source") : 0;
            bizType = jsonObject.has("bizType") ? jsonObject.getInt("bizType") : 0;
            logType = jsonObject.has("logType") ? jsonObject.getInt("logType") : 0;
            mId = jsonObject.has("mId") ? jsonObject.getLong("mId") : 0L;
            oId = jsonObject.has("oId") ? jsonObject.getString("oId") : null;
            mDeviceId = jsonObject.has("mDeviceId") ? jsonObject.getString("mDeviceId") : null;
            oDeviceId = jsonObject.has("oDeviceId") ? jsonObject.getString("oDeviceId") : null;
            String extStrJson = jsonObject.has("extStr") ? jsonObject.getString("extStr") : null;
            extStr = jsonToMap(new JSONObject(extStrJson));

            sInfo = jsonObject.has("sInfo") ? jsonObject.getString("sInfo") : null;
        } catch (JSONException e) {
            JSONException e1 = e;
            e1.printStackTrace();
        }
        return this;
    }

    /**
     * Copies each key of the object into a new map, reading every value with getString; any
     * exception stops the loop and returns the entries copied so far, e.g. {"pushid":"7"} becomes
     * {pushid=7}.
     */
    public HashMap<String, String> jsonToMap(JSONObject jsonObject) {
        HashMap<String, String> map = new HashMap();
        try {
            Iterator<String> keys = jsonObject.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                map.put(key, jsonObject.getString(key));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return map;
    }

    @Override
    public String toString() {
        return "ActionStatisticItem{" +
                "date=" + date +
                ", source=" + source +
                ", bizType=" + bizType +
                ", logType=" + logType +
                ", mId=" + mId +
                ", oId='" + oId + '\'' +
                ", mDeviceId='" + mDeviceId + '\'' +
                ", oDeviceId='" + oDeviceId + '\'' +
                ", extStr='" + extStr + '\'' +
                ", sInfo='" + sInfo + '\'' +
                '}';
    }
}

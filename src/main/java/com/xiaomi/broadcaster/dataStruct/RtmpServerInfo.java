/*
 * Holds one RTMP server entry; toString prints only the URL and weight, and leaves out pullJid and
 * ipPortList.
 */
package com.xiaomi.broadcaster.dataStruct;

public class RtmpServerInfo {
    public String pullJid;
    public String rtmpUrl;
    public int weight;

    @Override
    public String toString()
    {
        return "rtmpUrl=" + rtmpUrl + ",weight=" + weight + ". Do not output IP Port List.";
    }

    public String[] ipPortList;
}

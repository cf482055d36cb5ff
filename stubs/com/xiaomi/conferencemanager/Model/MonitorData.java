package com.xiaomi.conferencemanager.Model;

/**
 * Stand-in for the conference SDK's monitoring data: the kinds of connection a timing report is
 * about.
 */
public class MonitorData {
    public enum Type {
        SIGNAL,
        MEDIA,
        RELAY
    }
}

package com.evteria.live.videochat.model;

/**
 * Data carried by an EventClass event; its readers take it whole.
 */
public class VideoChatRoom {
}

package com.evteria.live.communication.chatthread.common.model;

/**
 * 会话实体层
 */
public class ChatThread2 extends ChatThreadItem {

}

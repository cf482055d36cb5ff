/*
 * Package-private class with no fields or methods, so it holds no state.
 */
package com.evteria.live.communication.chatmessage;

class ChatMessageHelper {
}

/*
 * Carries no data; its class alone signals subscribers when posted.
 */
package com.mi.live.data.event;

public class RefreshEvent {
    
}

package com.evteria.live.init;

/**
 * Registered with Fresco's memory-trimmable registry; it declares no members of its own.
 */
final class FrescoMemoryListener implements com.facebook.common.memory.MemoryTrimmable {
}

package com.xiaomi.broadcaster.enums;

/**
 * Stand-in for the broadcaster SDK's push session states, in the order a session passes them.
 */
public enum VCSessionState {
    VCSessionStateNone,
    VCSessionStatePreviewStarted,
    VCSessionStateStarting,
    VCSessionStateStarted,
    VCSessionStateEnded,
    VCSessionStateError
}

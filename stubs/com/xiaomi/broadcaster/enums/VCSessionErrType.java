package com.xiaomi.broadcaster.enums;

/**
 * Stand-in for the broadcaster SDK's push session error kinds.
 */
public enum VCSessionErrType {
    kVCSessionErrNone,
    kVCSessionErrRTMPConnectFailed,
    kVCSessionErrRTMPBadName,
    kVCSessionErrRTMPDisconnected,
    kVCSessionErrEncoder
}

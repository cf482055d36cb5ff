package com.xiaomi.broadcaster.enums;

/**
 * Stand-in for the broadcaster SDK's network quality levels reported while pushing.
 */
public enum VCNetworkQuality {
    kVCNetworkQualityGood,
    kVCNetworkQualityNormal,
    kVCNetworkQualityBad
}

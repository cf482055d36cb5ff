package com.mi.live.data.user;

/**
 * Review states an anchor card can be in; the names stay lowercase as they stand.
 */
public enum AnchorCardVerify {
    inspect, //待审核
    verified, //已验证
    illegal;  //不合法
}

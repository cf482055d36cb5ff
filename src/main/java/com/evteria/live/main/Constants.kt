package com.evteria.live.main

import com.evteria.live.pack.CurrentPack

/**
 * Links shown on the sign-in and notice screens, read from the current pack when used.
 */
object Constants {
    // 用户协议
    val LOGIN_AGREE_TEXT: String?
        get() = CurrentPack.curPack?.serviceProtocolUrl

    // 隐私政策
    val LOGIN_PRIVACY_TEXT: String?
        get() = CurrentPack.curPack?.privacyUrl
}

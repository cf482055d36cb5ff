package com.evteria.live.main.yinsi

/**
 * Reply of /api/policy/getLatestVersion: the latest privacy policy version on the server, such as
 * "v12" (compared by PrivacyPolicyVM.isServerVersionNew), and what changed in it (the text
 * CtaUpdateDialog shows).
 */
class ResGetPrivacyPolicyModel {
    var version: String? = null
    var content: String? = null
}

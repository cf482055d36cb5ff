package com.evteria.live.main.yinsi

/**
 * Reply of /api/policy/getLatestVersion: the latest privacy policy version on the server, such as
 * "v12" (compared by PrivacyPolicyVM.isServerVersionNew).
 */
class ResGetPrivacyPolicyModel {
    var version: String? = null
}

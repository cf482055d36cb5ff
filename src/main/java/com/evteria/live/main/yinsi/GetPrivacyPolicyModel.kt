package com.evteria.live.main.yinsi

/**
 * Body of /api/policy/getLatestVersion; the request carries no fields.
 */
class GetPrivacyPolicyModel

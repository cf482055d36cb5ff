package com.evteria.live.pack

/**
 * 一个包（常规包或特殊包）的配置：各平台的 app id、资源前缀、隐私协议与文案。
 */
data class PackResource(
    val appConfig: AppConfig,
    val appConfigWithSecret: AppConfig,
    val wxAppId: AppConfig,
    val qqAppId: AppConfig,
    val qq2AppId: AppConfig,
    val sdkConfig: AppConfig,
    val apiInfo: AppConfig,
    val resourcePrefix: String,
    val privacyUrl: String,
    val appName: String,
    val privacyVersion: String,
    val revokeDesc: String,
    val toastText: String,
    val enableText: String,
    val disableText: String,
    val serviceProtocolUrl: String,
    val defaultModelFile: String,
    // 小米推送与微博的配置，两个包相同
    val miPushConfig: AppConfig = AppConfig(appId = "YOUR_MIPUSH_APP_ID", appKey = "YOUR_MIPUSH_APP_KEY"),
    val weiboConfig: AppConfig = AppConfig(appKey = "YOUR_WEIBO_APP_KEY")
) {
    /**
     * 微信的配置
     */
    val weixinConfig: AppConfig
        get() = wxAppId

    /**
     * 用户协议（服务协议）的链接
     */
    val userAgreementUrl: String
        get() = serviceProtocolUrl
}

/**
 * 一个平台的 app id，以及需要时的 secret / key。
 */
data class AppConfig(
    val appId: String = "",
    val appSecret: String = "",
    val appKey: String = ""
)

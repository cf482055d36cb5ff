/*
 * Picks one of two fixed resource bundles from the running app's package name and copies its
 * values into shared static holders used elsewhere in the app. init is the only writer of
 * curPackageName and curPack. A non-null curPack makes any later init call return at once, so the
 * bundle is chosen once per process. curPack and curPackageName read null until init has run, so
 * init must be called before anything reads them or the holders it fills.
 */
package com.evteria.live.pack

import android.app.Application
import com.common.utils.AppConstants
import com.common.utils.BuildConfigInfo
import com.common.utils.FileUtils
import com.common.utils.FileUtils2
import com.common.utils.LocaleUtil
import com.mi.live.data.account.PayConfig
import com.mi.live.data.level.AccountInfo
import com.mi.live.engine.base.ModelFiles

/**
 * 当前包名
 */
object CurrentPack {
    /**
     * Exposed to Java callers as a static getter. The setter is private, so only init assigns it,
     * always together with curPack.
     */
    @JvmStatic
    var curPackageName: String? = null
        private set
    /**
     * Stays null until init runs, and init uses that null check as its guard against running
     * twice.
     */
    @JvmStatic
    var curPack: PackResource? = null
        private set

    /**
     * Bundle used only when the package name equals normalVerPackage exactly.
     */
    private val normalPack = PackResource(
        appConfig = AppConfig(appId = "YOUR_NORMAL_APP_ID"),
        appConfigWithSecret = AppConfig(appId = "YOUR_NORMAL_APP_ID", appSecret = "YOUR_NORMAL_APP_SECRET"),
        wxAppId = AppConfig(appId = "YOUR_NORMAL_WX_APP_ID"),
        qqAppId = AppConfig(appId = "YOUR_NORMAL_QQ_APP_ID"),
        qq2AppId = AppConfig(appId = "YOUR_NORMAL_QQ2_APP_ID"),
        sdkConfig = AppConfig(appId = "YOUR_SDK_APP_ID"),
        apiInfo = AppConfig(appId = "YOUR_NORMAL_API_APP_ID"),
        resourcePrefix = "",
        // 默认隐私协议链接
        privacyUrl = "https://privacy.example/live/zh_CN/",
        // app名称
        appName = "MiLive",
        // 隐私协议更新时间，规则：版本号（协议日期）
        privacyVersion = "v20211220",
        revokeDesc = "revoke_desc",
        toastText = "toast_text",
        enableText = "enable_text",
        disableText = "disable_text",
        // 服务协议
        serviceProtocolUrl = "https://live.example/lang/cn/privacy/xieyi/xieyi.html",
        // 特效 SDK 授权文件名
        defaultModelFile = "SenseAR_Effects_live.lic"
    )

    /**
     * Bundle for every other package name, not only premiumVerPackage, because init falls into it
     * by default. Unlike the normal bundle, its qq2AppId is empty and its resource prefix is
     * non-empty.
     */
    private val premiumPack = PackResource(
        appConfig = AppConfig(appId = "YOUR_PREMIUM_APP_ID"),
        appConfigWithSecret = AppConfig(appId = "YOUR_PREMIUM_APP_ID", appSecret = "YOUR_PREMIUM_APP_SECRET"),
        wxAppId = AppConfig(appId = "YOUR_PREMIUM_WX_APP_ID"),
        qqAppId = AppConfig(appId = "YOUR_PREMIUM_QQ_APP_ID"),
        qq2AppId = AppConfig(appId = ""),
        sdkConfig = AppConfig(appId = "YOUR_SDK_APP_ID"),
        apiInfo = AppConfig(appId = "YOUR_PREMIUM_API_APP_ID"),
        resourcePrefix = "unionapp",
        // 默认隐私协议链接
        privacyUrl = "https://privacy.example/liveunion/zh_CN/",
        // app名称
        appName = "MiLiveunion",
        // 隐私协议更新时间，规则：版本号（协议日期）
        privacyVersion = "v20211222",
        revokeDesc = "unionapp_revoke_desc",
        toastText = "unionapp_toast_text",
        enableText = "unionapp_enable_text",
        disableText = "unionapp_disable_text",
        serviceProtocolUrl = "https://live.example/lang/cn/privacy/xieyi/xieyi2.html",
        defaultModelFile = "SenseAR_Effects_live_appunion.lic"
    )

    /**
     * Takes the Application only to read its package name. Example: "com.evteria.live" selects
     * normalPack, while "com.evteria.live.appunion" or any unknown name selects premiumPack.
     */
    fun init(context: Application) {
        if (curPack != null) {
            //防止初始化2次
            return
        }
        curPack = when (context.packageName) {
            PackageNames.normalVerPackage -> {
                curPackageName = PackageNames.normalVerPackage
                normalPack
            }

            else -> {
                // Records premiumVerPackage even when the real package name differs, so the file
                // helpers below follow this name rather than context.packageName.
                curPackageName = PackageNames.premiumVerPackage
                premiumPack
            }
        }
        // curPack was just set to a non-null bundle, so this block always runs and every holder is
        // filled in one pass.
        curPack?.apply {
            LocaleUtil.privacyUrl = privacyUrl
            LocaleUtil.appName = appName
            LocaleUtil.privacyVersion = privacyVersion
            AccountInfo.revokeDesc = revokeDesc
            AccountInfo.disableText = disableText
            AccountInfo.enableText = enableText
            AccountInfo.toastText = toastText
            ModelFiles.defaultModel = defaultModelFile
        }
        // 资源文件前缀
        BuildConfigInfo.setResourcePrefix(curPack?.resourcePrefix)
        // 支付配置
        PayConfig.setConfig(
            curPack?.appConfig?.appId,
            curPack?.appConfigWithSecret?.appId,
            curPack?.appConfigWithSecret?.appSecret
        )
        // sdk 配置
        AppConstants.setAppId(curPack?.sdkConfig?.appId)
        // Receives the same id and secret pair that PayConfig got above, both from
        // appConfigWithSecret.
        AppConstants.setAppCredentials(curPack?.appConfigWithSecret?.appId, curPack?.appConfigWithSecret?.appSecret)
        // Both file helpers get the recorded package name; FileUtils uses it as the file provider
        // authority.
        FileUtils2.setAppName(curPackageName)
        FileUtils.setFileProviderAuthority(curPackageName)
    }

    /**
     * The two package names that decide which bundle init picks.
     */
    object PackageNames {
        // 常规包名
        val normalVerPackage = "com.evteria.live"
        // 特殊包名
        val premiumVerPackage = "com.evteria.live.appunion"
    }
}

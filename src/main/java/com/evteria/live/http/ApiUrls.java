/*
 * Holds the app's server addresses, each given as a dev, test and prod variant and chosen through
 * the AppConstants.isDevEnv and isTestEnv flags, with dev checked first and prod as the fallback.
 * The String constants are resolved once, when the class is first initialized, so those flags must
 * already hold their final values by then. HostSet constants keep all three variants and choose
 * again on every pickUrl call. Both constructors take the variants in dev, test, prod order, which
 * differs from the field declaration order.
 */
package com.evteria.live.http;

import com.common.utils.AppConstants;

public class ApiUrls {

    // 天团配置
    public static final String TIANTUAN_URL = new UrlSet("http://dev-web.example/live-actv4/staging/tiantuan/index.html#/", "https://assets.example/live/actv4/tiantuan/index.html#/", "https://assets.example/live/actv4/tiantuan/index.html#/").pickUrl();

    // 微信充值界面
    public static final String RECHARGE_URL = new UrlSet("https://pages.example/lang/cn/smallVideo/userRecharge/userRecharge.html", "https://pages.example/lang/cn/smallVideo/userRecharge/userRecharge.html", "https://pages.example/lang/cn/smallVideo/userRecharge/userRecharge.html").pickUrl();

    /**
     * All three variants are the same address, so the environment flags do not change this value;
     * RECHARGE_URL works the same way.
     */
    public static final String ACCOUNT_URL = new UrlSet("https://pages.example/lang/cn/smallVideo/account/account.html#01", "https://pages.example/lang/cn/smallVideo/account/account.html#01", "https://pages.example/lang/cn/smallVideo/account/account.html#01").pickUrl();

    public static final String WECHAT_EXCHANGE_URL = new UrlSet("http://exchange-staging.example/wechat-cgi/exchange/h5page", "http://exchange.example/wechat-cgi/exchange/h5page", "https://exchange.example/wechat-cgi/exchange/h5page").pickUrl();

    /**
     * In these activity HostSets only the dev variant differs, because test and prod share one
     * host, so moving between those two environments changes nothing here.
     */
    public static final HostSet ACT_API_DEBUG = new HostSet("http://10.38.164.92:12233/", "https://activity.example/", "https://activity.example/");
    public static final HostSet ACT_API_TEST = new HostSet("http://10.38.161.198:12666/", "https://activity.example/", "https://activity.example/");
    public static final HostSet OWAPP_API = new HostSet("http://10.38.163.41:10892/", "https://portal.example/", "https://portal.example/");

    public static final HostSet ACT_API_14604 = new HostSet("http://10.38.164.92:14604/", "https://activity.example/", "https://activity.example/");

    public static final HostSet ACT_API_11291 = new HostSet("http://10.38.164.92:11291/", "https://activity.example/", "https://activity.example/");

    public static final HostSet API_BASE = new HostSet("http://api-staging.example/", "http://api-pre.example/", "https://api.example/");

    public static final HostSet REPORT_BASE = new HostSet("http://report-staging.example/", "http://report-preview.example/", "https://bi.example/");
    
    /**
     * Stored as an object rather than a resolved String, so the choice is made when pickUrl is
     * called and not at class load.
     */
    public static class HostSet {
        private String devUrl;
        private String prodUrl;
        private String testUrl;

        public HostSet(String devUrl, String testUrl, String prodUrl) {
            this.devUrl = devUrl;
            this.prodUrl = prodUrl;
            this.testUrl = testUrl;
        }

        /**
         * Dev wins when both flags are set: with isDevEnv true and isTestEnv true this still
         * returns devUrl.
         */
        public String pickUrl() {
            if (AppConstants.isDevEnv) {
                return devUrl;
            } else if (AppConstants.isTestEnv) {
                return testUrl;
            } else {
                return prodUrl;
            }
        }
    }

    public static class UrlSet {
        String devUrl;
        String prodUrl;
        String testUrl;

        public UrlSet(String devUrl, String testUrl, String prodUrl) {
            this.devUrl = devUrl;
            this.prodUrl = prodUrl;
            this.testUrl = testUrl;
        }

        /**
         * Package-private, and only used by the String constants above during class
         * initialization.
         */
        String pickUrl() {
            if (AppConstants.isDevEnv) {
                return devUrl;
            } else if (AppConstants.isTestEnv) {
                return testUrl;
            } else {
                return prodUrl;
            }
        }
    }
}

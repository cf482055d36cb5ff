/*
 * Stand-in for the com.xiaomi.http SDK (not served by any registry): one host of the app's HTTP
 * APIs: its base URL, the alias a Retrofit method names in its "url-alias-key" header (none for
 * the default host), the helpers that add common parameters and sign, and how its answers say
 * success.
 */
package com.xiaomi.http.multibaseurl;

public class UrlWrap {
    private final AbsSignParamsHelper signHelper;
    private final AbsAddCommonParamsHelper commonParamsHelper;
    private final String baseUrl;
    private final ResponseStatusInfo statusInfo;
    private final String alias;

    public UrlWrap(AbsSignParamsHelper signHelper, AbsAddCommonParamsHelper commonParamsHelper, String baseUrl) {
        this(signHelper, commonParamsHelper, baseUrl, ResponseStatusInfo.DEFAULT, null);
    }

    public UrlWrap(AbsSignParamsHelper signHelper, AbsAddCommonParamsHelper commonParamsHelper, String baseUrl,
                   String alias) {
        this(signHelper, commonParamsHelper, baseUrl, ResponseStatusInfo.DEFAULT, alias);
    }

    public UrlWrap(AbsSignParamsHelper signHelper, AbsAddCommonParamsHelper commonParamsHelper, String baseUrl,
                   ResponseStatusInfo statusInfo, String alias) {
        this.signHelper = signHelper;
        this.commonParamsHelper = commonParamsHelper;
        this.baseUrl = baseUrl;
        this.statusInfo = statusInfo == null ? ResponseStatusInfo.DEFAULT : statusInfo;
        this.alias = alias;
    }

    public AbsSignParamsHelper getSignHelper() {
        return signHelper;
    }

    public AbsAddCommonParamsHelper getCommonParamsHelper() {
        return commonParamsHelper;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public ResponseStatusInfo getStatusInfo() {
        return statusInfo;
    }

    public String getAlias() {
        return alias;
    }
}

/*
 * Stand-in for the Xiaomi account SDK (not served by any registry): where the SDK logs its
 * requests and answers for diagnosis.
 */
package com.xiaomi.accountsdk.utils;

import java.util.List;
import java.util.Map;

public interface DiagnosisLogInterface {
    String logGetRequest(String methodName, Map<String, String> query, String httpMethod, Map<String, String> cookies,
                         Map<String, String> headers);

    String logPostRequest(String methodName, Map<String, String> query, String httpMethod,
                          Map<String, String> cookies, Map<String, String> headers, Map<String, String> postDatas);

    void logResponse(String reqId, String srcContent, Map<String, List<String>> headers, Map<String, String> cookies);

    void logResponseCode(String reqId, int statusCode);

    void logResponseDecryptedBody(String body);

    void logRequestException(Exception exception);
}

/*
 * Holds one process-wide DiagnosisLogInterface in a static field that callers read with get and
 * replace with set. Until set is called, the held logger does nothing, so diagnostic calls can be
 * made without checking whether logging was configured.
 */
package com.xiaomi.accountsdk.utils;

import java.util.List;
import java.util.Map;

public class DiagnosisLog {

    public static DiagnosisLogInterface get() {
        return sLogger;
    }

    /**
     * Replaces the shared logger for every later get; passing null makes get return null, so
     * callers would then need their own null check.
     */
    public static void set(DiagnosisLogInterface diagnosisInterface) {
        sLogger = diagnosisInterface;
    }

    /**
     * Default logger: both request-logging methods return null instead of a request id, and the
     * response and exception hooks discard their arguments.
     */
    private static DiagnosisLogInterface sLogger =
            new DiagnosisLogInterface() {
                @Override
                public String logGetRequest(
                        String methodName,
                        Map<String, String> query,
                        String httpMethod,
                        Map<String, String> cookies,
                        Map<String, String> headers) {
                    return null;
                }

                @Override
                public String logPostRequest(
                        String methodName,
                        Map<String, String> query,
                        String httpMethod,
                        Map<String, String> cookies,
                        Map<String, String> headers,
                        Map<String, String> postDatas) {
                    return null;
                }

                @Override
                public void logResponse(
                        String reqId,
                        String srcContent,
                        Map<String, List<String>> headers,
                        Map<String, String> cookies) {}

                @Override
                public void logResponseCode(String reqId, int statusCode) {}

                @Override
                public void logResponseDecryptedBody(String body) {}

                @Override
                public void logRequestException(Exception exception) {}
            };

    /**
     * Private so the class is used only through its static accessors.
     */
    private DiagnosisLog() {}
}

/*
 * OkHttp interceptor that sets one fixed User-Agent header on each request passing through,
 * replacing any value already there.
 */
package com.evteria.live.utils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class UserAgentInterceptor implements Interceptor {
    private final String userAgent;

    public UserAgentInterceptor(String userAgent) {
        // Strips ASCII control characters from the header value but keeps tab, line feed and
        // carriage return.
        this.userAgent = userAgent.replaceAll("[\\x00-\\x08\\x0b-\\x0c\\x0e-\\x1f]", "");
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request originalRequest = chain.request();
        Request requestWithUserAgent = null;
        try {
            requestWithUserAgent = originalRequest.newBuilder()
                    .header("User-Agent", userAgent)
                    .build();
        } catch (Exception e) {
        }
        // If building the request throws, for example because the builder rejects a character in
        // the value, the original request is sent unmodified rather than failing the call.
        if (requestWithUserAgent != null) {
            return chain.proceed(requestWithUserAgent);
        } else {
            return chain.proceed(originalRequest);
        }
    }
}

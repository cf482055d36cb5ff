/*
 * Stand-in for the Xiaomi account SDK (not served by any registry): plain HTTP requests of the
 * account SDK; StringContent is an answer's text body.
 */
package com.xiaomi.accountsdk.request;

public final class SimpleRequest {
    private SimpleRequest() {
    }

    public static class StringContent {
        private final String body;

        public StringContent(String body) {
            this.body = body;
        }

        public String getBody() {
            return body;
        }

        @Override
        public String toString() {
            return "StringContent{body=" + body + "}";
        }
    }
}

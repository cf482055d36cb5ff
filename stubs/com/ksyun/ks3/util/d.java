/*
 * Stand-in for the KS3 object storage SDK (not served by any registry): a utility under the
 * obfuscated name the code uses (util.d); a(throwable) is its stack trace as text.
 */
package com.ksyun.ks3.util;

public final class d {
    private d() {
    }

    public static String a(Throwable throwable) {
        return ThrowableUtils.getStackTraceString(throwable);
    }
}

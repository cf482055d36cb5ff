package com.common.log;

import com.elvishew.xlog.b_2;

/**
 * Interceptor that lets every log item through unchanged.
 */
public class PassThroughInterceptor implements com.elvishew.xlog.b.a_2 {
    @Override
    public b_2 a(b_2 log) {
        return log;
    }
}

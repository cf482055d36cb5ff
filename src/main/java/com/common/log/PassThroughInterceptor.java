package com.common.log;

import com.elvishew.xlog.LogItem;

/**
 * Interceptor that lets every log item through unchanged.
 */
public class PassThroughInterceptor implements com.elvishew.xlog.interceptor.Interceptor {
    @Override
    public LogItem intercept(LogItem log) {
        return log;
    }
}

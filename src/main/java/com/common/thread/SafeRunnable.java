/*
 * Wraps a runnable so any Throwable it throws is caught and logged under the tag
 * CatchExceptionRunnable once Logger is initialized, letting the running thread carry on.
 */
package com.common.thread;

import com.common.log.Logger;

/**
 * 防止线程异常退出而做的runnable包装类
 */

public class SafeRunnable implements Runnable {
    private Runnable delegate;
    public SafeRunnable(Runnable r){
        delegate = r;
    }
    @Override
    public void run() {
        try {
            delegate.run();
        } catch (Throwable t) {
            Logger.logVerboseThrowable("CatchExceptionRunnable", t);
        }
    }
}

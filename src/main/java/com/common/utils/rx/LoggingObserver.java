/*
 * Observer that ignores subscription, items and completion, and only logs an error's text at
 * verbose level under its tag, which the constructor always sets to an empty string.
 */
package com.common.utils.rx;

import com.common.log.Logger;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class LoggingObserver<T> implements Observer<T> {
    
    private final String logTag;
    
    public LoggingObserver() {
        this.logTag = "";
    }
    
    @Override
    public void onSubscribe(Disposable d) {
        
    }
    
    @Override
    public void onNext(T t) {
        
    }
    
    @Override
    public void onError(Throwable e) {
        Logger.logVerboseTagged(logTag, "exception: " + e);
    }
    
    @Override
    public void onComplete() {
        
    }
}

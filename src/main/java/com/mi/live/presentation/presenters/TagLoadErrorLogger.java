/*
 * Error handler for TitlePresenter.loadTags, reached only once RetryWithDelay has used up its
 * retries. It logs only the throwable's message.
 */
package com.mi.live.presentation.presenters;

import com.common.log.Logger;

import io.reactivex.functions.Consumer;

/**
 * 用于记录标签加载错误日志
 */
class TagLoadErrorLogger implements Consumer {
    final TitlePresenter presenter;

    TagLoadErrorLogger(TitlePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object o) throws Exception {
        logTagError((Throwable) o);
    }

    public void logTagError(Throwable e) {
        Logger.logError(e.getMessage());
    }
}

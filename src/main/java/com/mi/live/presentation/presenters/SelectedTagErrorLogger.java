/*
 * Error handler for the selected-tag stream in TitlePresenter.loadSelectedTag. It writes only the
 * throwable's message to the error log, so the stack trace is not recorded.
 */
package com.mi.live.presentation.presenters;

import com.common.log.Logger;

import io.reactivex.functions.Consumer;

/**
 * 用于记录已选择标签的错误日志
 */
class SelectedTagErrorLogger implements Consumer {
    final TitlePresenter presenter;

    SelectedTagErrorLogger(TitlePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object o) throws Exception {
        logSelectedTagError((Throwable) o);
    }

    public void logSelectedTagError(Throwable e) {
        Logger.logError(e.getMessage());
    }
}

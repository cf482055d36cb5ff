/*
 * Error handler for the reload stream in TitlePresenter.nextTitle. It logs only the throwable's
 * message and leaves the view's title unchanged.
 */
package com.mi.live.presentation.presenters;

import com.common.log.Logger;

import io.reactivex.functions.Consumer;

/**
 * 用于记录标题加载错误日志
 */
class TitleLoadErrorLogger implements Consumer {
    final TitlePresenter presenter;

    TitleLoadErrorLogger(TitlePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object o) throws Exception {
        logTitleError((Throwable) o);
    }

    public void logTitleError(Throwable e) {
        Logger.logError(e.getMessage());
    }
}

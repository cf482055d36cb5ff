/*
 * Receives a title from the reload stream in TitlePresenter.nextTitle and shows it on the view,
 * but only when it is non-empty and the weakly held view is still alive.
 */
package com.mi.live.presentation.presenters;

import android.text.TextUtils;

import io.reactivex.functions.Consumer;

/**
 * 非空标题消费者处理器，应用非空标题到视图
 */
class NonEmptyTitleConsumer implements Consumer {
    final TitlePresenter presenter;

    NonEmptyTitleConsumer(TitlePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object o) throws Exception {
        applyNonEmptyTitle((String) o);
    }

    public void applyNonEmptyTitle(String title) {
        // An empty title leaves the title the view already shows untouched.
        if (TextUtils.isEmpty(title)) {
            return;
        }
        if (presenter.viewRef != null && presenter.viewRef.get() != null) {
            presenter.viewRef.get().setTitle(title);
        }
    }
}

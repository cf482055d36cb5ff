/*
 * Receives, on the main thread, the title chosen by TitlePresenter.loadTitles. A non-empty title
 * is shown. If the presenter's titles list holds entries, the view is told it may switch titles.
 * Both steps are skipped when the weak view reference is missing or cleared.
 */
package com.mi.live.presentation.presenters;

import android.text.TextUtils;

import io.reactivex.functions.Consumer;

/**
 * Applies a loaded title to the view
 */
class TitleApplier implements Consumer {
    final TitlePresenter presenter;

    TitleApplier(TitlePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object o) throws Exception {
        applyTitle((String) o);
    }

    public void applyTitle(String temp) {
        if (presenter.viewRef == null || presenter.viewRef.get() == null) {
            return;
        }

        if (!TextUtils.isEmpty(temp)) {
            presenter.viewRef.get().setTitle(temp);
        }
        if (presenter.titles != null && presenter.titles.size() > 0) {
            presenter.viewRef.get().enableTitleChange();
        }
    }
}

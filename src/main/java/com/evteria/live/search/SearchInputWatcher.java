package com.evteria.live.search;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.mi.live.data.account.AccountManager2;

/**
 * Watches the search field of a {@link BaseSearchFragment}: every change refreshes the bar, and
 * text typed by the user (not set by the fragment itself) asks for related keywords.
 */
class SearchInputWatcher implements TextWatcher {
    final BaseSearchFragment fragment;

    SearchInputWatcher(BaseSearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        fragment.updateViewState();
        // Text the fragment writes itself clears ignoreTextChange first; that is no typing.
        if (!fragment.ignoreTextChange) {
            return;
        }
        String text = s.toString();
        if (!TextUtils.isEmpty(text) && fragment.historyPresenter != null) {
            fragment.historyPresenter.loadRelationKeywords(AccountManager2.getInstance().getUuidAsLong(), text);
        }
    }
}

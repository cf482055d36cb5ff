/*
 * Runs a fresh search from offset 0 when no keyword has been searched yet or the input text
 * differs from the last keyword, so an unchanged query is not sent again.
 */
package com.evteria.live.search;

import android.text.TextUtils;

import com.common.log.Logger;

class SearchRunnable implements Runnable {
    final SearchFriendFragment fragment;

    SearchRunnable(SearchFriendFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {

        Logger.logInfo("start search");
        if (TextUtils.isEmpty(fragment.keyword) || !fragment.inputEdit.getText().toString().equals(fragment.keyword)) {
            fragment.search(fragment.inputEdit.getText().toString(), 0);
        }
    }
}

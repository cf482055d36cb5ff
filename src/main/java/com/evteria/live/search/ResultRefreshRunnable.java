/*
 * Pushes the fragment's results into its adapter and redraws the whole list; setData runs first so
 * the notify sees the new data.
 */
package com.evteria.live.search;

class ResultRefreshRunnable implements Runnable {
    final SearchResultListFragment fragment;

    ResultRefreshRunnable(SearchResultListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.resultAdapter.setData(fragment.results);
        fragment.resultAdapter.notifyDataSetChanged();
    }
}

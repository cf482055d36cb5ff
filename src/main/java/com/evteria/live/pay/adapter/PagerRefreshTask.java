/*
 * Runnable that BalancePagerAdapter.refresh posts to the main thread. It calls
 * notifyDataSetChanged so both pages are rebuilt.
 */
package com.evteria.live.pay.adapter;

/**
 * {@link BalancePagerAdapter} 刷新任务
 */
class PagerRefreshTask implements Runnable {
    final BalancePagerAdapter adapter;

    @Override
    public void run() {
        adapter.notifyDataSetChanged();
    }

    PagerRefreshTask(BalancePagerAdapter adapter) {
        this.adapter = adapter;
    }
}

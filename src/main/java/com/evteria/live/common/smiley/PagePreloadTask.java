/*
 * Fills page 1, the picker's second page, when the adapter holds more than one page and that page
 * is not loaded yet.
 */
package com.evteria.live.common.smiley;

class PagePreloadTask implements Runnable {
    final SmileyPicker picker;

    PagePreloadTask(SmileyPicker picker) {
        this.picker = picker;
    }

    @Override
    public void run() {
        if (this.picker.pagerAdapter.getCount() > 1) {
            SmileyPage page = this.picker.pagerAdapter.getPage(1);
            if (!page.loaded) {
                page.fillPage();
            }
        }
    }
}

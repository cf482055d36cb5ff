/*
 * Moves two side-by-side areas left by 4 pixels per run and reposts itself every 20 ms, so
 * together they scroll one page of items across the screen. Once the offset passes minus
 * screenWidth, it resets to 0 and advances currentIndex modulo items.size() + 1, skipping 0. For
 * example, with 3 items, index 3 becomes 4 % 4 = 0 and is then bumped to 1, so the index cycles
 * through 1 to 3. The loop continues only while scrolling is set, counter is back at zero and
 * items is non-empty.
 */
package com.evteria.live.goldcoin.view;

class ApprenticeScrollRunnable implements Runnable {
    final ApprenticeHisTopScrollView scrollView;

    ApprenticeScrollRunnable(ApprenticeHisTopScrollView topView) {
        this.scrollView = topView;
    }

    @Override
    public void run() {
        scrollView.counter++;
        boolean flag = false;
        scrollView.scrollCount = scrollView.scrollCount - 4;
        if (scrollView.scrollCount < -scrollView.screenWidth) {
            scrollView.scrollCount = 0;
            if (!scrollView.items.isEmpty()) {
                ApprenticeHisTopScrollView tmp = scrollView;
                int k = (tmp.currentIndex + 1) % (scrollView.items.size() + 1);
                tmp.currentIndex = k;
                if (k == 0) {
                    scrollView.currentIndex = scrollView.currentIndex + 1;
                }
            }
        }
        if (scrollView.scrollCount == 0) {
            // True only on the tick right after a reset, so showCurrentPage learns that a new page
            // has started.
            flag = true;
        }
        scrollView.counter = scrollView.counter - 1;
        if (scrollView.scrolling && scrollView.counter == 0 && ! scrollView.items.isEmpty()) {
            scrollView.showCurrentPage(flag);
            scrollView.leftArea.setTranslationX(scrollView.scrollCount);
            // The right area stays exactly one screen width to the right of the left area.
            scrollView.rightArea.setTranslationX(scrollView.scrollCount + scrollView.screenWidth);
            scrollView.handler.postDelayed(scrollView.scrollRunnable, 20L);
        }
    }
}

/*
 * Sends a subject view report each time the category pager settles on a different tab. It reads
 * and updates the package-visible state of its CategoryActivity.
 */
package com.evteria.live.game.ui;

import android.support.v4.view.ViewPager;

import com.common.log.Logger;
import com.evteria.live.game.model.GameTabList;
import com.evteria.live.game.statistics.Report;

class CategoryPageChangeListener implements ViewPager.OnPageChangeListener {

    final CategoryActivity activity;

    CategoryPageChangeListener(CategoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrollStateChanged(int arg0) {

    }

    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {

    }

    @Override
    public void onPageSelected(int position) {
        // Re-selecting the current index sends nothing. pageIndex starts at 0, whose tab
        // showSubjects has already reported.
        if (position == activity.pageIndex) {
            return;
        }

        activity.pageIndex = position;
        Logger.logError("CategoryActivity PageIndex=" + activity.pageIndex);
        // pageIndex is updated before these checks, so a selection made with no tabs loaded, or at
        // an out-of-range position, is remembered but not reported.
        if (activity.subjects == null || activity.subjects.isEmpty()) {
            return;
        }

        if (position < 0 || position >= activity.subjects.size()) {
            return;
        }
        GameTabList.GameTab tab = activity.subjects.get(position);
        new Report.Builder()
                .setApp("live_game")
                .setCurPage("game_subject_fragment")
                .setCurPageId(tab.getSubjectId())
                .setFromId(activity.categoryId)
                .setFrom("game_category")
                .setModule(activity.reportModule)
                .build()
                .send();
    }
}

/*
 * Holds the four tab names read from string resources through the application. They are resolved
 * once, when the class is first initialized, so the application must already be available then,
 * and later locale changes do not update them.
 */
package com.evteria.live.game.statistics;

import com.common.utils.ServiceLocator;
import com.evteria.live.main.R;

public class TabNames {
    /**
     * 页面tab名称
     */
    public final static String firstTabName = ServiceLocator.getApplication().getString(R.string.first_tab_name);
    public final static String secondTabName = ServiceLocator.getApplication().getString(R.string.second_tab_name);
    public final static String thirdTabName = ServiceLocator.getApplication().getString(R.string.third_tab_name);
    public final static String fourthTabName = ServiceLocator.getApplication().getString(R.string.fourth_tab_name);
}

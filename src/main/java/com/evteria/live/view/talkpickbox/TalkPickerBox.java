/*
 * Hosts the talk picker's pages in a ViewPager and keeps the page-indicator dots in step with the
 * selected page. On selection, the page is fetched through the adapter. The pages in the local
 * list that share its group are counted, and the indicator shows that count with the page's
 * in-group index selected.
 */
package com.evteria.live.view.talkpickbox;

import android.app.Activity;
import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.evteria.live.common.smiley.SmileyPoint;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 谈话选择框，通过ViewPager分页显示
 *
 */

public class TalkPickerBox extends LinearLayout implements
        ViewPager.OnPageChangeListener {




    private SmileyPoint smileyPoint;
    private List<TalkItemPage> pages = new ArrayList<>();
    private List<TalkItem> talkItems = new ArrayList<>();
    Map<String, TalkItem> talkItemMap = new HashMap<>();
    private TalkPagerAdapter pagerAdapter;
    private Activity activity;


    public TalkPickerBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The context is cast to Activity, so inflating this box with any other kind of context
        // throws ClassCastException.
        activity = (Activity) context;
    }

    @Override
    public void onPageScrollStateChanged(int arg0) {
    }

    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {
    }

    @Override
    public void onPageSelected(int position) {
        // Without an indicator view, page selection is ignored.
        if (smileyPoint != null) {
            TalkItemPage item = pagerAdapter.getPage(position);
            // The dots show the pages of the selected page's group.
            int groupPageCount = 0;
            for (TalkItemPage page : pages) {
                // For example, with pages in groups 0,0,1,1,1 and the second page of group 1
                // selected, the count is 3 and the dots show 3 with index 1 selected.
                if (page.groupIndex == item.groupIndex) {
                    groupPageCount++;
                }
            }
            smileyPoint.setCountAndSelection(groupPageCount, item.pageIndex);
        }
    }



}

/*
 * Splits the operation list into pages of eight for a ViewPager, each page an OperationDisplayView
 * built from its slice. setModels replaces the list and notifies. Because getItemPosition reports
 * every page as gone, the pager then rebuilds all pages from the new slices.
 */
package com.evteria.live.incentive.operation.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.evteria.live.incentive.operation.model.OperationModel;
import com.evteria.live.incentive.operation.view.OperationDisplayView;

import java.util.ArrayList;
import java.util.List;

public class OperationPagerAdapter extends PagerAdapter {
    private List<OperationModel> models;

    /**
     * Replaces the entries; the argument must not be null, since addAll reads it.
     */
    public void setModels(List<OperationModel> models) {
        if (this.models == null) {
            this.models = new ArrayList<>();
        } else {
            this.models.clear();
        }

        this.models.addAll(models);
        notifyDataSetChanged();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        OperationDisplayView mallView = new OperationDisplayView(container.getContext(), getPageModels(position));
        container.addView(mallView);
        return mallView;
    }

    private List<OperationModel> getPageModels(int position) {
        if (models == null) {
            return null;
        }
        // Slice example: with 20 models, page 1 covers indices 8 to 16 and page 2 covers 16 to 20.
        // subList returns a view backed by models, not a copy.
        int startIndex = position * 8;
        int endIndex;
        if (models.size() > startIndex) {
            endIndex = models.size() >= startIndex + 8 ? startIndex + 8 : models.size();
        } else {
            endIndex = models.size();
        }
        return models.subList(startIndex, endIndex);
    }

    private int getPageCount() {
        if (models == null) {
            return 0;
        }
        // Rounds up, e.g. 20 models give 3 pages, 16 give 2 and 0 give 0.
        return models.size() % 8 == 0 ? models.size() / 8 : models.size() / 8 + 1;
    }

    @Override
    public int getCount() {
        return getPageCount();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public int getItemPosition(Object object) {
        return PagerAdapter.POSITION_NONE;
    }
}

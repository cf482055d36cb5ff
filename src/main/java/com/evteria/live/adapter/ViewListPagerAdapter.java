/*
 * Serves caller-built views as pager pages, keeping titles and views in two parallel lists matched
 * by index. addPage and clearPages change both lists together but do not notify the pager, so
 * callers call notifyDataSetChanged for it to see the change. Because getItemPosition answers
 * POSITION_NONE, each notification re-adds every page, using the same view objects rather than new
 * ones.
 */
package com.evteria.live.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.common.log.Logger;

import java.util.ArrayList;
import java.util.List;

/**
 * 一个通过添加View来做Adapter的方法。
 */
public class ViewListPagerAdapter extends PagerAdapter {
	private static final String TAG = ViewListPagerAdapter.class.getSimpleName();
	private List<String> titles;
	private List<View> views;

	public ViewListPagerAdapter() {
		titles = new ArrayList<>();
		views = new ArrayList<>();
	}

	/**
	 * Returns null instead of throwing when the index is outside the list.
	 */
	public View getView(int index) {
		if (index >= 0 && index < views.size()) {
			return views.get(index);
		}
		return null;
	}

	public void addPage(String title, View view) {
		titles.add(title);
		views.add(view);
	}

	public void clearPages() {
		titles.clear();
		views.clear();
	}

	@Override
	public int getCount() {
		return titles == null ? 0 : titles.size();
	}

	@Override
	public boolean isViewFromObject(View view, Object o) {
		return view == o;
	}

	@Override
	public CharSequence getPageTitle(int position) {
		return titles.get(position);
	}

	/**
	 * An index outside the list is ignored.
	 */
	public void setPageTitle(int index, String title) {
		if (index >= 0 && index < titles.size()) {
			titles.set(index, title);
		}
	}

	/**
	 * Removes the destroyed page's view object from the container.
	 */
	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((View) object);
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		Logger.logWarnTagged(TAG, "instantiateItem " + position);
		// addView fails for a view that still has a parent. destroyItem removes the page first, so
		// the same view can be added again.
		container.addView(views.get(position));
		return views.get(position);
	}

	@Override
	public int getItemPosition(Object object) {
		return POSITION_NONE;
	}

}

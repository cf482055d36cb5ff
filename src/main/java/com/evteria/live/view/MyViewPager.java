/*
 * A ViewPager whose swiping can be turned off. While scrollable is false, both touch handling and
 * interception return false, so the pager neither changes pages nor takes gestures from its
 * children. The addView overloads just pass through to ViewPager.
 */
package com.evteria.live.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

public class MyViewPager extends ViewPager {
	public MyViewPager(Context context) {
		super(context);
	}

	public MyViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Starts as true, so the pager swipes normally until setScrollable(false) is called.
	 */
	private boolean scrollable = true; //是否可以滚动

	public void setScrollable(boolean scrollable) {
		this.scrollable = scrollable;
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		if (scrollable) {
			return super.onTouchEvent(ev);
		}
		return false;
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		if (scrollable) {
			return super.onInterceptTouchEvent(ev);
		}
		// Reached only when scrollable is false, so this always returns false.
		return scrollable;
	}

	@Override
	public void addView(View view) {
		super.addView(view);
	}

	@Override
	public void addView(View view, int index) {
		super.addView(view, index);
	}

	@Override
	public void addView(View view, ViewGroup.LayoutParams params) {
		super.addView(view, params);
	}

	@Override
	public void addView(View view, int width, int height) {
		super.addView(view, width, height);
	}

	@Override
	public void addView(View view, int index, ViewGroup.LayoutParams params) {
		super.addView(view, index, params);
	}
}

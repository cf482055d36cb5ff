/*
 * Sizes a linear list to its items. It measures each child in turn, up to maxVisibleCount, and
 * sums their sizes along the orientation, while the first child gives the size across. Height
 * comes from the parent when its mode is EXACTLY, else from that sum. After each layout pass it
 * calls the optional LayoutCallback.
 */
package com.evteria.live.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

public class SyLinearLayoutManager extends LinearLayoutManager{

	private final int [] tempSize = new int[2];
	private int initialSize = 100;
	/**
	 * Filled by measureChild for each item and not cleared between items, so a failed measure adds
	 * the previous item's size again.
	 */
	private int[] childSize = new int[2];

	/**
	 * Leaves maxVisibleCount at 0, so every item is counted, and sets no callback.
	 */
	public SyLinearLayoutManager(Context context) {
		super(context);
	}

	/**
	 * Told each time the manager has finished laying out its items.
	 */
	public interface LayoutCallback {
		void onLayoutCompleted();
	}

	// At most this many items count towards the measured size (0: all); the rest scroll.
	private int maxVisibleCount;
	private LayoutCallback layoutCallback;

	public SyLinearLayoutManager(Context context, int maxVisibleCount, LayoutCallback callback) {
		super(context);
		this.maxVisibleCount = maxVisibleCount;
		this.layoutCallback = callback;
	}

	@Override
	public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state,
	                      int widthSpec, int heightSpec) {
		final int widthMode = View.MeasureSpec.getMode(widthSpec);
		final int heightMode = View.MeasureSpec.getMode(heightSpec);;
		final int widthSize = View.MeasureSpec.getSize(widthSpec);
		final int heightSize = View.MeasureSpec.getSize(heightSpec);
		int width = 0;
		int height = 0;

		// With maxVisibleCount 3 and 10 vertical items, only items 0 to 2 are measured and their
		// heights summed.
		for (int i = 0; i < getItemCount(); i++) {
			if (maxVisibleCount > 0 && i >= maxVisibleCount) {
				break;
			}
			try {
				measureChild(recycler, i, widthSpec, View.MeasureSpec.makeMeasureSpec(i, View.MeasureSpec.UNSPECIFIED), childSize);
			} catch (IndexOutOfBoundsException exp) {
				exp.printStackTrace();
			}

			if (getOrientation() == HORIZONTAL) {
				width = width + childSize[0];
				if (i == 0) {
					height = childSize[1];
				}
			} else {
				height = height + childSize[1];
				if (i == 0) {
					width = childSize[0];
				}
			}
		}

		setMeasuredDimension(widthSpec,
				heightMode == View.MeasureSpec.EXACTLY ? heightSize : height);
	}

	private void measureChild(RecyclerView.Recycler recycler, int position, int widthSpec,
	                          int heightSpec, int[] measuredDimension) {
		View view = recycler.getViewForPosition(position);

		if (view != null) {
			RecyclerView.LayoutParams p = (RecyclerView.LayoutParams) view.getLayoutParams();

			// Only the height gets a child spec built from padding and layout params; the parent's
			// width spec goes to the child unchanged.
			int childHeightSpec = ViewGroup.getChildMeasureSpec(heightSpec,
					getPaddingTop() + getPaddingBottom(), p.height);
			view.measure(widthSpec, childHeightSpec);
			// Sizes include margins but not item decorations.
			measuredDimension[0] = view.getMeasuredWidth() + p.leftMargin + p.rightMargin;
			measuredDimension[1] = view.getMeasuredHeight() + p.bottomMargin + p.topMargin;

			recycler.recycleView(view);
		}
	}

	@Override
	public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
		super.onLayoutChildren(recycler, state);
	}

	@Override
	public void onLayoutCompleted(RecyclerView.State state) {
		// The callback runs after the base class finishes, so the children are already laid out
		// when it is told.
		super.onLayoutCompleted(state);
		if (layoutCallback != null) {
			layoutCallback.onLayoutCompleted();
		}
	}


}

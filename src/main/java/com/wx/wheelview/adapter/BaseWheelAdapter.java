/*
 * Base adapter for a wheel picker that either pads its data or repeats it. Without loop,
 * visibleItems / 2 blank rows come before the data, and getView maps each row to a data index and
 * hides the padding rows. With loop, there are Integer.MAX_VALUE rows, and each one shows item
 * position % size. Subclasses only render a data index in getItemView, and each setter refreshes
 * the list.
 */
package com.wx.wheelview.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.wx.wheelview.util.ListUtils;

import java.util.List;

public abstract class BaseWheelAdapter<T> extends BaseAdapter {

    protected List<T> data = null;
    protected boolean loop = false;
    protected int visibleItems = 3;
    protected boolean selectable = false;
    private int selectedPosition = -1;

    public final void setSelectedPosition(int position) {
        selectedPosition = position;
    }

    @Override
    public final int getCount() {
        if (loop) return Integer.MAX_VALUE;
        // Without loop, the count is the data size plus visibleItems - 1. For 5 items and
        // visibleItems 3 that gives 7 rows: rows 0 and 6 are blank, and rows 1 to 5 show items 0
        // to 4.
        return ListUtils.isEmpty(data) ? 0 : data.size() + visibleItems - 1;
    }

    @Override
    public final long getItemId(int position) {
        return ListUtils.isEmpty(data) ? position : position % data.size();
    }

    @Override
    public final Object getItem(int position) {
        return ListUtils.isEmpty(data) ? null : data.get(position % data.size());
    }

    @Override
    public boolean areAllItemsEnabled() {
        return !selectable;
    }

    @Override
    public boolean isEnabled(int position) {
        if (selectable) {
            if (loop) {
                if (position % data.size() == selectedPosition) {
                    return true;
                }
            } else {
                // Non-loop rows are shifted by the leading padding, so with visibleItems 3 the
                // selected item 2 is row 3.
                if (position == selectedPosition + visibleItems / 2) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        int realPosition = -1;
        if (loop) {
            realPosition = position % data.size();
        } else {
            if (position >= visibleItems / 2 && position < visibleItems / 2 + data.size()) {
                realPosition = position - visibleItems / 2;
            }
        }
        View view;
        // A padding row still gets a real view built from item 0, and it is then made invisible.
        // Loop mode never changes visibility.
        if (realPosition == -1) {
            view = getItemView(0, convertView, parent);
        } else {
            view = getItemView(realPosition, convertView, parent);
        }
        if (!loop) {
            if (realPosition == -1) {
                view.setVisibility(View.INVISIBLE);
            } else {
                view.setVisibility(View.VISIBLE);
            }
        }
        return view;
    }

    protected abstract View getItemView(int realPosition, View convertView, ViewGroup parent);

    /**
     * setSelectable and setLoop notify only on a real change, while setVisibleItems and setData
     * notify every time.
     */
    public final BaseWheelAdapter setSelectable(boolean selectable) {
        if (selectable == this.selectable) {
            return this;
        }
        this.selectable = selectable;
        super.notifyDataSetChanged();
        return this;
    }

    public final BaseWheelAdapter setLoop(boolean loop) {
        if (loop == this.loop) {
            return this;
        }
        this.loop = loop;
        super.notifyDataSetChanged();
        return this;
    }

    public final BaseWheelAdapter setVisibleItems(int visibleItems) {
        this.visibleItems = visibleItems;
        super.notifyDataSetChanged();
        return this;
    }

    public final BaseWheelAdapter setData(List<T> data) {
        this.data = data;
        super.notifyDataSetChanged();
        return this;
    }

    /**
     * Final and deprecated; the setters call the superclass notification directly.
     */
    @Deprecated
    @Override
    public final void notifyDataSetChanged() {
        super.notifyDataSetChanged();
    }

    @Deprecated
    @Override
    public final void notifyDataSetInvalidated() {
        super.notifyDataSetInvalidated();
    }
}

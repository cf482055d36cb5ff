/*
 * ListView adapter for a list of strings that highlights one selected index. getView inflates a
 * new row each time, sets the text, and picks a color by comparing the position with
 * selectedIndex.
 */
package com.evteria.live.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.evteria.live.main.R;

import java.util.List;

public class NearbyListAdapter extends BaseAdapter {
    Context context;
    /**
     * Defaults to 0, so the first row starts highlighted.
     */
    int selectedIndex; // 选择的条目
    private List<String> items;

    public NearbyListAdapter(Context context) {
        super();
        this.context = context;
    }

    /**
     * Only stores the index; rows recolor on the next getView, and this call does not trigger one.
     */
    public void setSelectedIndex(int index) {
        selectedIndex = index;
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public void setItems(List<String> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A list that was never set counts as empty.
        return items == null ? 0 : items.size();
    }

    @Override
    public Object getItem(int position) {
        // Unlike getCount, this has no null guard, so it needs setItems to have been called first.
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflates a fresh row on every call; convertView is not reused.
        View view = View.inflate(context, R.layout.nearby_list_layout, null);
        TextView text = (TextView) view.findViewById(R.id.textView);
        text.setText(items.get(position));
        // 处理点击选中
        if (selectedIndex == position) {
            text.setTextColor(Color.parseColor(""));
        } else {
            text.setTextColor(Color.parseColor(""));
        }
        return view;
    }
}

/*
 * Feeds the twelve entries of TokenView.keyLabels to the keypad grid, one cell per label. Position
 * 9 is an empty cell, position 11 is the delete key with an icon, and every other position is a
 * digit whose text comes from keyLabels. Each key is made a third of the screen width wide.
 */
package com.evteria.live.token_live;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.common.utils.ServiceLocator;
import com.evteria.live.main.R;

class KeyboardAdapter extends BaseAdapter {
    final TokenView tokenView;

    KeyboardAdapter(TokenView tokenView) {
        this.tokenView = tokenView;
    }

    @Override
    public Object getItem(int position) {
        return getItemText(position);
    }

    @Override
    public int getCount() {
        return tokenView.keyLabels.size();
    }

    public String getItemText(int item) {
        return tokenView.keyLabels.get(item);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        // Three view types let the grid recycle a view only into a cell of the same kind: 0 for
        // digits, 1 for the blank at position 9 and 2 for delete at position 11.
        return 3;
    }

    @Override
    public int getItemViewType(int position) {
        return position == 9 ? 1 : (position == 11 ? 2 : 0);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TokenView.KeyViewHolder holder;
        if (convertView == null) {
            convertView = View.inflate(tokenView.getContext(), R.layout.item_gride, null);
            if (position == 9) {
                convertView = View.inflate(tokenView.getContext(), R.layout.item_null, null);
            } else if (position == 11) {
                convertView = View.inflate(tokenView.getContext(), R.layout.item_delete, null);
            }

            holder = tokenView.new KeyViewHolder();
            // Only digit layouts have a text view. Blank and delete holders keep text null, which
            // is why setText below is limited to digits.
            if (position != 9 && position != 11) {
                holder.text = (TextView) convertView.findViewById(R.id.btn_keys);
                holder.text.getLayoutParams().width = ServiceLocator.getDisplayInfo().getScreenWidth() / 3;
            }
            convertView.setTag(holder);
        } else {
            // A recycled view comes from the same view type (digit, blank or delete), so its
            // holder matches the layout this position needs.
            holder = (TokenView.KeyViewHolder) convertView.getTag();
        }

        // The delete icon is looked up and widened to a third of the screen on every bind, for
        // both new and recycled views.
        if (position == 11) {
            holder.icon = (ImageView) convertView.findViewById(R.id.delete_img);
            holder.icon.getLayoutParams().width = ServiceLocator.getDisplayInfo().getScreenWidth() / 3;
        }
        if (position != 9 && position != 11) {
            holder.text.setText(getItemText(position));
        }
        return convertView;
    }
}

/*
 * List adapter over the room setting view's speakPeriods. Each period becomes a checkable row
 * labelled as no control, a number of seconds or a number of minutes. A row is checked when its
 * period equals the room setting's current speak period.
 */
package com.evteria.live.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckedTextView;

import com.evteria.live.main.R;

class SpeakPeriodAdapter extends BaseAdapter {
    final RoomSettingView settingView;

    SpeakPeriodAdapter(RoomSettingView view) {
        settingView = view;
    }

    @Override
    public int getCount() {
        return this.settingView.speakPeriods.size();
    }

    @Override
    public Object getItem(int position) {
        // getItem and getItemId return fixed placeholders; rows are handled by position only.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row is inflated on every call, so convertView is never reused.
        View view = LayoutInflater.from(this.settingView.getContext()).inflate(R.layout.room_setting_item_view,
                null, false);
        CheckedTextView checkedView = (CheckedTextView) view.findViewById(R.id.setting_item_cb);
        View lineView = view.findViewById(R.id.horizontal_line);
        // The divider line is hidden on the last row only.
        if (position == this.settingView.speakPeriods.size() - 1) {
            lineView.setVisibility(View.GONE);
        }
        // Each row gets its own click listener carrying its position.
        checkedView.setOnClickListener(new SpeakPeriodClickListener(this, position));
        String text = null;
        int period = this.settingView.speakPeriods.get(position).intValue();
        if (period == 0) {
            text = this.settingView.getResources().getString(R.string.barrage_not_control);
        } else {
            int min = period / 60;
            // Periods are shown in seconds unless they are whole minutes: 30 gives min 0 and 90
            // leaves remainder 30, so both show as seconds, while 120 shows as 2 minutes.
            if ((min == 0) || (period % 60 != 0)) {
                text = this.settingView.getResources().getString(R.string.barrage_control_in_second, Integer.valueOf
                        (period));
            } else {
                text = this.settingView.getResources().getString(R.string.barrage_control_in_min, Integer.valueOf(min));
            }
        }
        checkedView.setText(text);
        if (period == this.settingView.roomSetting.getSpeakPeriod()) {
            checkedView.setChecked(true);
        } else {
            checkedView.setChecked(false);
        }
        return view;
    }
}

/*
 * Inflates a fixed layout and sets the given name as its single label text, for headings that
 * separate task types.
 */
package com.evteria.live.goldcoin.view;

import android.content.Context;
import android.support.annotation.NonNull;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.evteria.live.main.R;

public class GoldTaskTypeView extends FrameLayout {
    private TextView typeText;

    public GoldTaskTypeView(@NonNull Context context, String name) {
        super(context, null, 0);
        inflate(context, R.layout.gold_task_type_view_layout, this);
        typeText = (TextView) findViewById(R.id.text);
        typeText.setText(name);
    }

}

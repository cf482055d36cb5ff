/*
 * A row view that shows one rule, a rank number, a title and a description, inflated from
 * rules_view_layout and filled by setRule.
 */
package com.evteria.live.goldcoin.view;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evteria.live.main.R;

public class RulesView extends RelativeLayout {
    private TextView rankText;
    private TextView titleText;
    private TextView descText;

    public RulesView(@NonNull Context context) {
        super(context);

        initView(context);
    }

    public RulesView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        initView(context);
    }

    /**
     * Both constructors end here, so the three text fields are set before setRule can be called.
     */
    private void initView(@NonNull Context context) {
        inflate(context, R.layout.rules_view_layout, this);
        rankText = findViewById(R.id.rank_tv);
        titleText = findViewById(R.id.rule_title);
        descText = findViewById(R.id.rule_desc);
    }

    public RulesView setRule(int rank, String title, String desc) {
        // Concatenating with an empty string passes the rank as text; TextView.setText(int) would
        // treat the number as a string resource id.
        rankText.setText(rank + "");
        titleText.setText(title);
        descText.setText(desc);
        // Returns the view so creating and filling it can be chained.
        return this;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }
}

/*
 * A text field paired with an "entered/limit" counter label, where NumHintTextWatcher is attached
 * to the field to track typing, and setLimit both caps the input length and resets the counter.
 */
package com.evteria.live.view;

import android.content.Context;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evteria.live.main.R;

public class EditTextWithNumHint extends RelativeLayout {

    EditText titleEditText;
    TextView numText;
    int maxLength;

    public EditTextWithNumHint(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public EditTextWithNumHint(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews(context);
    }

    public EditTextWithNumHint(Context context) {
        super(context);
        initViews(context);
    }

    private void initViews(Context context) {
        inflate(context, R.layout.edit_text_with_num_hint, this);
        titleEditText = (EditText) findViewById(R.id.title_edit_text);
        numText = (TextView) findViewById(R.id.text_num);

        titleEditText.addTextChangedListener(new NumHintTextWatcher(this));
    }

    /**
     * Replaces any existing input filters with one length filter and resets the label; for
     * example, a limit of 20 shows "0/20" even if text is already present.
     */
    public void setLimit(int limit) {
        maxLength = limit;
        // 设置输入字数限制
        if (titleEditText != null) {
            InputFilter[] inputFilters = new InputFilter[1];
            inputFilters[0] = new InputFilter.LengthFilter(limit);
            titleEditText.setFilters(inputFilters);

            numText.setText("0" + '/' + String.valueOf(limit));
        }
    }

    /**
     * Exposes the inner EditText so callers can read or preset its text.
     */
    public EditText getTitle() {
        return titleEditText;
    }
}

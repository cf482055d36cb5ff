/*
 * A layout that holds a content text and a tip text, and limits long content to maxLines with a
 * tip that toggles the limit. bind sets the text and loads the flag from a FeedsInfo, then marks
 * the view for a measuring pass. onMeasure then measures the content with no limit, and only if it
 * runs past maxLines does it call refreshView to set the tip label and line limit and write the
 * flag back. Clicking the tip flips the flag and requests layout. The child views are looked up in
 * onFinishInflate, so bind must come after inflation.
 */
package com.evteria.live.feeds.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evteria.live.feeds.model.FeedsInfo;
import com.evteria.live.main.R;

public class ExpandableTextViewPlus
        extends LinearLayout
        implements View.OnClickListener {

    /**
     * Comes from the etv_maxLine attribute and defaults to 6; content with this many lines or
     * fewer never shows the tip.
     */
    private int maxLines;
    private boolean needsMeasure = false;
    private boolean expanded = true;
    private boolean expandable = true;
    /**
     * refreshView writes the flag back into this object, so bind must set it before any refresh
     * runs.
     */
    private FeedsInfo expandState;
    private TextView contentTextView;
    private TextView tipTextView;

    private String fullTextLabel;
    private String retractLabel;

    public ExpandableTextViewPlus(Context context) {
        this(context, null);
    }

    public ExpandableTextViewPlus(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExpandableTextViewPlus(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        initAttributes(context, attrs);
    }

    private void initAttributes(Context context, AttributeSet attrs) {
        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.ExpandableTextViewPlus);
        maxLines = attributes.getInteger(R.styleable.ExpandableTextViewPlus_etv_maxLine, 6);
        attributes.recycle();
        fullTextLabel = context.getResources().getString(R.string.full_text);
        retractLabel = context.getResources().getString(R.string.retract);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        contentTextView = (TextView) findViewById(R.id.contentTextView);
        tipTextView = (TextView) findViewById(R.id.tipTextView);
        tipTextView.setOnClickListener(this);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // A pass is skipped while the view is gone or when no bind or click happened since the
        // last check, so ordinary layouts keep the current limit.
        if (getVisibility() == GONE || !needsMeasure) return;

        needsMeasure = false;
        // The first measure runs with the tip hidden and no line limit, to learn the content's
        // real line count.
        tipTextView.setVisibility(GONE);
        contentTextView.setMaxLines(Integer.MAX_VALUE);
        contentTextView.setEllipsize(TextUtils.TruncateAt.END);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int lines = contentTextView.getLineCount();
        // For example, with maxLines 6 and 4 lines of text, the tip stays hidden and the text
        // stays unlimited.
        if (lines <= maxLines) {
            // not change if not reach max lines
            return;
        }

        // update state
        refreshView();
        // The second measure makes the sizes reflect the tip visibility and line limit just
        // applied.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

    }

    private void refreshView() {
        if (expandable) {
            tipTextView.setVisibility(VISIBLE);

        } else {
            tipTextView.setVisibility(GONE);
        }

        // When expanded is true, the content is cut to maxLines and the tip shows the full-text
        // label; when false, all lines show with the retract label.
        if (expanded) {
            tipTextView.setText(fullTextLabel);
            contentTextView.setMaxLines(maxLines);
        } else {
            tipTextView.setText(retractLabel);
            contentTextView.setMaxLines(Integer.MAX_VALUE);
        }

        expandState.setState(expanded);
    }

    @Override
    public void onClick(View v) {
        expanded = !expanded;
        refreshView();
        // refreshView applies the new state at once; needsMeasure then makes the next onMeasure
        // re-check the line count for the current width.
        needsMeasure = true;
        requestLayout();
    }

    public void bind(String str, FeedsInfo state) {
        expandState = state;
        expanded = expandState.getState();
        // Setting the flag before the text makes the next measure recompute the tip and limit for
        // this text, instead of keeping earlier values.
        needsMeasure = true;
        contentTextView.setText(str);
    }

    public void setExpandable(boolean expandable) {
        // Only refreshView reads this, so a change takes effect at the next refresh.
        this.expandable = expandable;
    }

    public TextView getContentTextView() {
        return contentTextView;
    }

    public enum EXTRA_STATE {
        GONE(0),
        SEE_ALL(1),
        PICK_UP(2);

        private int state;

        EXTRA_STATE(int state) {
            this.state = state;
        }

        public int getState() {
            return this.state;
        }
    }
}

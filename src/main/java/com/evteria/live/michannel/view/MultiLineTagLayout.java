/*
 * Builds rows of rounded text tags from a list of labels. Each horizontal row takes tags until the
 * next one would pass the available width, then a new row starts, up to the row limit. setTags
 * measures every tag at its natural size, places it, and attaches one of two click listener
 * objects, chosen by whether a label listener is set at that moment. The width, the row limit and
 * the listener are read only when setTags runs, so they must be set before it.
 */
package com.evteria.live.michannel.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.common.utils.ServiceLocator;
import com.evteria.live.videochat.model.LabelInfoModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Lays labels out as rounded tags, row after row, as many per row as fit in the width and no more
 * rows than the maximum line count. A label whose count is 3 is shown as selected.
 */
public class MultiLineTagLayout extends LinearLayout {
    /**
     * Told which label was clicked, with its index in the list and the label type it was set with.
     */
    public interface OnLabelClickListener {
        void onLabelClick(LabelInfoModel model, int position, int labelType);
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    private static final int STATE_SELECTED = 3;

    OnLabelClickListener labelClickListener;
    OnItemClickListener itemClickListener;
    private int totalWidth;
    /**
     * Integer.MAX_VALUE means no row limit; 0 leaves the layout empty, because the first tag
     * already needs a row and none is allowed.
     */
    private int maxLine = Integer.MAX_VALUE;
    /**
     * Gaps and paddings are turned from dp into pixels once for each instance.
     */
    private final int tagGap = ServiceLocator.getDisplayInfo().dpToPx(6.67f);
    private final int tagPaddingH = ServiceLocator.getDisplayInfo().dpToPx(10f);
    private final int tagPaddingV = ServiceLocator.getDisplayInfo().dpToPx(4f);

    public MultiLineTagLayout(Context context) {
        super(context);
        // Vertical, so each row that setTags adds sits under the previous one.
        setOrientation(VERTICAL);
    }

    public MultiLineTagLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public MultiLineTagLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
    }

    public void setOnLabelClickListener(OnLabelClickListener listener) {
        this.labelClickListener = listener;
    }

    /**
     * The width the rows may take; without it the layout's own width is used.
     */
    public void setTotalWidth(int totalWidth) {
        this.totalWidth = totalWidth;
    }

    public void setMaxLine(int maxLine) {
        this.maxLine = maxLine;
    }

    public void setTags(List<String> labels, int labelType) {
        List<LabelInfoModel> models = new ArrayList<>();
        // The list must not be null here, since the loop reads it directly; the other overload
        // returns early on null.
        for (String label : labels) {
            models.add(new LabelInfoModel(label));
        }
        setTags(models, labelType, "");
    }

    /**
     * Rebuilds the tags; each text is the label after the given prefix.
     */
    public void setTags(List<LabelInfoModel> labels, int labelType, String prefix) {
        // Old tags are removed first, so a null or empty list leaves the layout empty.
        removeAllViews();
        if (labels == null || labels.isEmpty()) {
            return;
        }
        // Zero or negative when no total width is set and the layout has not been measured yet;
        // the fit test then treats every tag as fitting, so all tags go into one row.
        int width = totalWidth > 0 ? totalWidth : getWidth() - getPaddingLeft() - getPaddingRight();
        LinearLayout row = null;
        int rowWidth = 0;
        int rows = 0;
        for (int i = 0; i < labels.size(); i++) {
            LabelInfoModel model = labels.get(i);
            TextView tag = createTag(model, labelType, prefix);
            // Unspecified specs give the single-line tag's natural width, padding included.
            tag.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            int tagWidth = tag.getMeasuredWidth();
            // Example with width 300 px, gap 20 and tags of 120, 100 and 90: the first tag opens a
            // row because row is null; the second fits since 120+20+100=240; the third does not,
            // since 240+20+90=350, so it opens a second row. A tag wider than the row still gets a
            // row of its own.
            boolean fits = row != null && (width <= 0 || rowWidth + tagGap + tagWidth <= width);
            if (!fits) {
                // Tags that would need a row past the limit are dropped, along with every tag
                // after them.
                if (rows >= maxLine) {
                    break;
                }
                row = new LinearLayout(getContext());
                row.setOrientation(HORIZONTAL);
                LayoutParams rowParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
                // Only rows after the first get a top gap.
                if (rows > 0) {
                    rowParams.topMargin = tagGap;
                }
                addView(row, rowParams);
                rows++;
                rowWidth = 0;
            }
            LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            // Only tags after the first in a row get a left gap, and the gap is added to rowWidth
            // so the fit test counts it.
            if (rowWidth > 0) {
                params.leftMargin = tagGap;
                rowWidth += tagGap;
            }
            rowWidth += tagWidth;
            // The listener type is chosen per tag as it is built, so setting a label listener
            // later does not change tags that already exist.
            if (labelClickListener != null) {
                tag.setOnClickListener(new TagClickListener(this, model, i, labelType));
            } else {
                tag.setOnClickListener(new TagPositionClickListener(this, i));
            }
            row.addView(tag, params);
        }
    }

    private TextView createTag(LabelInfoModel model, int labelType, String prefix) {
        boolean selected = model.getCount() == STATE_SELECTED;
        int color;
        // Label type 6, type 5 and every other type each get their own color, used as the fill
        // when selected and as the outline and text color otherwise.
        if (labelType == 6) {
            color = Color.parseColor("#9B9B9B");
        } else if (labelType == 5) {
            color = Color.parseColor("#FF5C8A");
        } else {
            color = Color.parseColor("#7C7C7C");
        }
        TextView tag = new TextView(getContext());
        tag.setText((prefix == null ? "" : prefix) + model.getLabel());
        tag.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        tag.setGravity(Gravity.CENTER);
        tag.setSingleLine(true);
        tag.setPadding(tagPaddingH, tagPaddingV, tagPaddingH, tagPaddingV);
        GradientDrawable background = new GradientDrawable();
        background.setCornerRadius(ServiceLocator.getDisplayInfo().dpToPx(12f));
        if (selected) {
            background.setColor(color);
            tag.setTextColor(Color.WHITE);
        } else {
            background.setColor(Color.TRANSPARENT);
            background.setStroke(ServiceLocator.getDisplayInfo().dpToPx(0.67f), color);
            tag.setTextColor(color);
        }
        tag.setBackground(background);
        tag.setVisibility(View.VISIBLE);
        return tag;
    }
}

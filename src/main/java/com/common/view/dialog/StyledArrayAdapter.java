/*
 * Array adapter for the dialog's item list that styles each row as it is fetched. It picks a row
 * background from the row's place in the list and from whether a title is set, applies per-row
 * pixel text sizes, and, in single-choice lists, loads an optional row image and sets the check
 * mark. Each row's text color is set on every bind, first to the default and then to any per-row
 * color.
 */
package com.common.view.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckedTextView;
import android.widget.TextView;

import com.common.base.R;
import com.common.image.fresco.BaseImageView;
import com.common.image.fresco.FrescoImageLoader;
import com.common.image.request.RequestFactory;
import com.common.utils.ServiceLocator;

class StyledArrayAdapter extends ArrayAdapter<CharSequence> {
    final MyAlertController.AlertParams builder;

    StyledArrayAdapter(MyAlertController.AlertParams builder, Context context, int resource, int textViewResourceId, CharSequence[] objects) {
        super(context, resource, textViewResourceId, objects);
        this.builder = builder;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = super.getView(position, convertView, parent);
        // Background cases in order: a one-row list uses the plain background; row 0 with no title
        // uses the first-row background; other non-last rows plain; the last row the last-row one.
        // E.g. three rows and no title: first, plain, last; with a title, row 0 is plain.
        if (getCount() == 1) {
            view.setBackgroundResource(R.drawable.dialog_list_item_bg);
        } else if (position == 0 && TextUtils.isEmpty(builder.title)) {
            view.setBackgroundResource(R.drawable.dialog_list_item_first_bg);
        } else if (position < getCount() - 1) {
            view.setBackgroundResource(R.drawable.dialog_list_item_bg);
        } else {
            view.setBackgroundResource(R.drawable.dialog_list_item_last_bg);
        }
        // Rows past the sizes array reuse its last entry, so a non-null array needs at least one
        // entry; unit 0 is pixels.
        if (this.builder.textSizes != null) {
            TextView tv = (TextView) view.findViewById(R.id.text1);
            if (position < this.builder.textSizes.length) {
                tv.setTextSize(0, this.builder.textSizes[position]);
            } else {
                tv.setTextSize(0, this.builder.textSizes[this.builder.textSizes.length - 1]);
            }
        }
        if (this.builder.isSingleChoice) {
            // An image is shown only when the array covers this position and its entry is not
            // empty; otherwise the image view is hidden.
            BaseImageView image = (BaseImageView) view.findViewById(R.id.image1);
            // Entries are read as Strings, so each non-empty one must be a String URL;
            // setVisibility(0) is VISIBLE.
            if (!(this.builder.itemImages == null || position >= this.builder.itemImages.length || TextUtils.isEmpty(this.builder.itemImages[position]))) {
                image.setVisibility(0);
                FrescoImageLoader.load(image, RequestFactory.fromUrl((String) this.builder.itemImages[position]).build());
            } else {
                image.setVisibility(View.GONE);
            }
            CheckedTextView checkTv = (CheckedTextView) view.findViewById(R.id.text1);
            // 0 keeps the layout's own check mark.
            if (this.builder.selectedIcon != 0) {
                checkTv.setCheckMarkDrawable(this.builder.selectedIcon);
            }
            // Set both ways on each bind, since a recycled row may carry the check from another
            // position.
            if (this.builder.checkedItem == position) {
                checkTv.setChecked(true);
            } else {
                checkTv.setChecked(false);
            }
        }
        TextView tv2 = (TextView) view.findViewById(R.id.text1);
        // The default color is reset each time, so a recycled row does not keep the color of a row
        // bound earlier.
        tv2.setTextColor(ServiceLocator.getApplication().getResources().getColor(R.color.color_black_trans_70));
        // itemColors holds color resource ids; a 0 entry or a position past the array keeps the
        // default.
        if (!(this.builder.itemColors == null || position >= this.builder.itemColors.length || this.builder.itemColors[position] == 0)) {
            tv2.setTextColor(ServiceLocator.getApplication().getResources().getColor(this.builder.itemColors[position]));
        }
        return view;
    }
}

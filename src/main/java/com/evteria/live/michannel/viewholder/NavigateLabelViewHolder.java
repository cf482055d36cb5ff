/*
 * Binds one navigation item to a label. The label shows the item's text, opens its scheme URI
 * through JumpUtils on click, and takes its color from the item's hex code with a half-transparent
 * pressed state. bindItem stores the item and updateView draws it, and the click handler reads
 * whichever item is bound at click time.
 */
package com.evteria.live.michannel.viewholder;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.evteria.live.main.R;
import com.evteria.live.michannel.helper.JumpUtils;
import com.evteria.live.michannel.viewmodel.ChannelNavigateViewModel;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class NavigateLabelViewHolder extends RecyclerView.ViewHolder {
    private TextView labelView;
    private ChannelNavigateViewModel.NavigateItem navigateItem;

    public NavigateLabelViewHolder(View itemView) {
        super(itemView);
        // initLabelView can be overridden and runs from the constructor, before any subclass
        // fields are initialized.
        initLabelView();
    }

    protected void initLabelView() {
        labelView = findViewById(R.id.label_tv);
    }

    public void bindItem(ChannelNavigateViewModel.NavigateItem item) {
        navigateItem = item;
        updateView();
    }

    protected void updateView() {
        // A null item leaves the label as it was, including text from a previous binding.
        if (navigateItem != null) {
            if (!TextUtils.isEmpty(navigateItem.getText())) {
                labelView.setVisibility(View.VISIBLE);
                labelView.setText(navigateItem.getText());
                labelView.setOnClickListener(v ->
                        JumpUtils.openUri(itemView.getContext(), navigateItem.getSchemeUri()));
                labelView.setTextColor(createTextColor(navigateItem));
            } else {
                // Empty text hides the label; the old click listener and color stay attached.
                labelView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The pressed state comes first because ColorStateList uses the first matching state set. For
     * "#FF0000" the pressed color is "#80FF0000" (alpha 0x80) and the normal color is opaque red.
     * Any code that is not #RRGGBB falls back to half-transparent and opaque black.
     */
    private ColorStateList createTextColor(ChannelNavigateViewModel.NavigateItem item) {
        int[][] states = {
                {android.R.attr.state_pressed},
                {-android.R.attr.state_pressed}
        };
        int pressedColor;
        int normalColor;
        if (isHexColor(item.getHexColorCode())) {
            String hexColor = new String(item.getHexColorCode());
            String pressedHex = new String(item.getHexColorCode());
            pressedColor = Color.parseColor(new StringBuilder(pressedHex).insert(1, "80").toString());
            normalColor = Color.parseColor(hexColor);
        } else {
            pressedColor = Color.parseColor("#80000000");
            normalColor = Color.parseColor("#000000");
        }
        int[] colors = {pressedColor, normalColor};
        ColorStateList colorStateList = new ColorStateList(states, colors);
        return colorStateList;
    }

    /**
     * Accepts only # followed by six hex digits, so "#FFF" or "#AARRGGBB" fall back to black. This
     * keeps the "80" insertion producing a valid eight-digit color.
     */
    private boolean isHexColor(String color) {
        //非空判断
        if (TextUtils.isEmpty(color)) {
            return false;
        }
        Pattern pattern = Pattern.compile("^#[0-9a-fA-F]{6}$");
        Matcher matcher = pattern.matcher(color);
        return matcher.matches();
    }

    protected <V extends View> V findViewById(int viewId) {
        return itemView.findViewById(viewId);
    }
}

package com.evteria.live.level.widget;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evteria.live.level.model.VipUserInfo;

import java.util.List;

/**
 * The VIP privileges as a table of rows, four to a row. Privileges the user has not gained are
 * dimmed; a tap on one opens the VIP description at the level that opens it.
 */
public class VipPrivilegeTableLayout extends LinearLayout {
    private static final int COLUMNS = 4;

    private OnVipPrivilegeItemClickListener listener;

    public VipPrivilegeTableLayout(Context context) {
        this(context, null);
    }

    public VipPrivilegeTableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setOnVipPrivilegeItemClickListener(OnVipPrivilegeItemClickListener listener) {
        this.listener = listener;
    }

    public void setPrivileges(List<VipUserInfo.VipPrivilegeItem> privileges, @LayoutRes int itemLayout) {
        removeAllViews();
        if (privileges == null) {
            return;
        }
        LayoutInflater inflater = LayoutInflater.from(getContext());
        LinearLayout row = null;
        for (int i = 0; i < privileges.size(); i++) {
            if (i % COLUMNS == 0) {
                row = new LinearLayout(getContext());
                row.setOrientation(HORIZONTAL);
                addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            }
            VipUserInfo.VipPrivilegeItem item = privileges.get(i);
            View itemView = inflater.inflate(itemLayout, row, false);
            bindName(itemView, item.getName());
            itemView.setAlpha(item.isGained() ? 1.0f : 0.4f);
            itemView.setOnClickListener(v -> {
                if (listener != null) {
                    listener.openVipDesc(item.getOpenLevel());
                }
            });
            row.addView(itemView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        // The last row keeps its cells the width of a full row's.
        if (row != null) {
            row.setWeightSum(COLUMNS);
        }
    }

    /** Shows the name in the item's first text view, adding one when the item has none. */
    private void bindName(View itemView, String name) {
        TextView text = findText(itemView);
        if (text == null && itemView instanceof ViewGroup) {
            text = new TextView(getContext());
            ((ViewGroup) itemView).addView(text);
        }
        if (text != null) {
            text.setText(name);
        }
    }

    private static TextView findText(View view) {
        if (view instanceof TextView) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findText(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public interface OnVipPrivilegeItemClickListener {
        void openVipDesc(int level);
    }
}

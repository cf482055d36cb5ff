/*
 * Binds an empty-state model to a single text view on a white background. It sets the text and,
 * when an icon is given, a drawable above the text.
 */
package com.evteria.live.editor.selector.viewholder;

import android.view.View;
import android.widget.TextView;

import com.evteria.live.lit.holder.BaseLitViewHolder;
import com.evteria.live.main.R;
import com.evteria.live.michannel.viewmodel.EmptyViewModel;

public class EmptyViewHolder extends BaseLitViewHolder<EmptyViewModel> {
    private TextView emptyText;

    public EmptyViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    protected void initViews() {
        itemView.setBackgroundColor(itemView.getContext().getResources().getColor(R.color.color_white));
        emptyText = (TextView) findView(R.id.empty_tv);
    }

    @Override
    protected void onDataChanged() {
        emptyText.setText(data.getText());
        // An icon id of 0 means no icon, so the drawable call is skipped.
        if (data.getIconId() != 0) {
            emptyText.setCompoundDrawablesWithIntrinsicBounds(0, data.getIconId(), 0, 0);
        }
    }
}

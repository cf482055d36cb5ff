/*
 * Binds the search row, which shows the model's text and opens the search screen when that text is
 * tapped.
 */
package com.evteria.live.mifamily.holder;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.evteria.live.main.R;
import com.evteria.live.michannel.helper.JumpUtils;
import com.evteria.live.michannel.holder.GenericChannelViewHolder;
import com.evteria.live.michannel.viewmodel.SimpleTextViewModel;

public class MiFamilySearchViewHolder extends GenericChannelViewHolder<SimpleTextViewModel> {
    private TextView searchTv;

    public MiFamilySearchViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    protected void initViews() {
        searchTv = (TextView) findViewById(R.id.search_tv);
    }

    @Override
    protected void bindData() {
        searchTv.setText(model.getText());
        // Only the text view is clickable, not the whole row; the row's context is cast to
        // Activity for the jump.
        searchTv.setOnClickListener(v -> JumpUtils.openSearch((Activity) itemView.getContext()));
    }
}

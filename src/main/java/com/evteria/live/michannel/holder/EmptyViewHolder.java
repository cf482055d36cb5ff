/*
 * Shows an empty-state message: initViews finds the text view, and bindData fills it with the
 * model's text and an optional icon.
 */
package com.evteria.live.michannel.holder;

import android.view.View;
import android.widget.TextView;

import com.evteria.live.main.R;
import com.evteria.live.michannel.viewmodel.EmptyViewModel;

public class EmptyViewHolder extends GenericChannelViewHolder<EmptyViewModel> {
    private TextView   textView;

    public EmptyViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    protected void initViews() {
        textView = (TextView) findViewById(R.id.empty_tv);
    }

    @Override
    protected void bindData() {
        textView.setText(model.getText());
        // An icon id of 0 means no icon and leaves the drawables as they were; any other id puts
        // the icon above the text.
        if (model.getIconId() != 0) {
            textView.setCompoundDrawablesWithIntrinsicBounds(0, model.getIconId(), 0, 0);
        }
    }

    public TextView getTextView() {
        return textView;
    }
  }

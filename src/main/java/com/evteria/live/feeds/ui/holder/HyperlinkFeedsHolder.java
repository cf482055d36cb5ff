/*
 * Shows a hyperlink element's description in one text view. Taps go through HyperlinkClickListener
 * to the listener given by setListener, which starts out null.
 */
package com.evteria.live.feeds.ui.holder;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.common.log.Logger;
import com.evteria.live.feeds.activity.LongTextActivity;
import com.evteria.live.feeds.data.journal.FeedsElement;
import com.evteria.live.feeds.data.journal.HyperlinkElement;
import com.evteria.live.main.R;

public class HyperlinkFeedsHolder extends RecyclerView.ViewHolder {

    public TextView linkView;

    LongTextActivity.FeedsElementListener listener;

    public HyperlinkFeedsHolder(View view) {
        super(view);
        listener = null;
        linkView = (TextView) view.findViewById(R.id.link);
    }

    public void setListener(LongTextActivity.FeedsElementListener listener) {
        this.listener = listener;
    }

    public void bind(FeedsElement element) {
        // Null or non-hyperlink elements are only logged, and the view keeps its visibility, text
        // and click listener from any earlier bind.
        if (element == null || !(element instanceof HyperlinkElement)) {
            Logger.logVerbose("HyperlinkElementFeedsJournalViewHolder onBindViewHolder element instanceof HyperlinkFeedsJournalElement : " + element);
            return;
        }
        HyperlinkElement urlElement = (HyperlinkElement) element;

        if (!TextUtils.isEmpty(urlElement.linkDesc)) {
            linkView.setVisibility(View.VISIBLE);
            linkView.setText(urlElement.linkDesc);
        } else {
            linkView.setVisibility(View.GONE);
        }

        // Attached even when the view is hidden, with a fresh listener on each bind that holds the
        // current element.
        linkView.setOnClickListener(new HyperlinkClickListener(this, element));
    }


}

/*
 * Binds a hyperlink element of a feed journal to a single text view and routes taps through a
 * HyperlinkHandler set with setListener.
 */
package com.evteria.live.feeds.ui.holder;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.common.log.Logger;
import com.evteria.live.feeds.activity.FeedsJournalActivity;
import com.evteria.live.feeds.data.journal.FeedsElement;
import com.evteria.live.feeds.data.journal.HyperlinkElement;
import com.evteria.live.main.R;

public class HyperlinkViewHolder extends RecyclerView.ViewHolder {
    public TextView linkView;


    /**
     * Read by HyperlinkClickListener2 on each tap; while it is null taps are ignored.
     */
    FeedsJournalActivity.HyperlinkHandler listener = null;

    public HyperlinkViewHolder(View view) {
        super(view);
        linkView = (TextView) view.findViewById(R.id.link);
    }

    public void setListener(FeedsJournalActivity.HyperlinkHandler listener) {
        this.listener = listener;
    }

    /**
     * Only a HyperlinkElement is bound. Any other element, or null, is logged and leaves the
     * view's text and listener from its previous bind.
     */
    public void bindElement(FeedsElement element) {
        if (element != null && element instanceof HyperlinkElement) {
            HyperlinkElement linkElement = (HyperlinkElement) element;
            // An empty description hides the link view, but the click listener is still attached
            // below.
            if (!TextUtils.isEmpty(linkElement.linkDesc)) {
                linkView.setVisibility(View.VISIBLE);
                linkView.setText(linkElement.linkDesc);
            } else {
                linkView.setVisibility(View.GONE);
            }
            linkView.setOnClickListener(new HyperlinkClickListener2(this, element));
        } else {
            Logger.logVerbose("HyperlinkElementFeedsJournalViewHolder onBindViewHolder element instanceof HyperlinkFeedsJournalElement : " + element);
        }


    }
}

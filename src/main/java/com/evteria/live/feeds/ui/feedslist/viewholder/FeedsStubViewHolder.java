/*
 * Base for feed content that is inflated from a ViewStub. The constructor inflates the stub and
 * looks up the cover zone and the description view. bind stores the feed and the callback and
 * fills in the description. Subclasses supply bindContent and unbindContent, and reset does
 * nothing here.
 */
package com.evteria.live.feeds.ui.feedslist.viewholder;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.RelativeLayout;

import com.evteria.live.feeds.model.FeedsInfo;
import com.evteria.live.feeds.model.ReleaseFeedsInfoModel;
import com.evteria.live.feeds.ui.ExpandableTextViewPlus;
import com.evteria.live.feeds.ui.FeedsActionCallback;
import com.evteria.live.main.R;

public abstract class FeedsStubViewHolder {
    FeedsInfo feeds;
    View stubView;
    FeedsActionCallback listener;

    RelativeLayout contentCoverZone;
    ExpandableTextViewPlus titleHint;

    public FeedsStubViewHolder(ViewStub stub) {
        if (stubView == null) {
            stubView = stub.inflate();
        }

        contentCoverZone = (RelativeLayout) stubView.findViewById(R.id.content_cover_zone);
        titleHint = (ExpandableTextViewPlus) stubView.findViewById(R.id.title_hint);
    }

    void bind(FeedsInfo feeds, FeedsActionCallback listener) {
        this.feeds = feeds;
        this.listener = listener;

        // Only ReleaseFeedsInfoModel feeds update the description. For null or other feed types,
        // titleHint keeps whatever visibility and text it already had.
        if (this.feeds != null && this.feeds instanceof ReleaseFeedsInfoModel) {
            ReleaseFeedsInfoModel model = (ReleaseFeedsInfoModel) this.feeds;

            if (TextUtils.isEmpty(model.getFeedsDesc())) {
                titleHint.setVisibility(View.GONE);
            } else {
                titleHint.setVisibility(View.VISIBLE);
                titleHint.bind(model.getFeedsDesc(), this.feeds);
            }
        }
    }

    void reset() {
    }

    abstract void bindContent();

    abstract void unbindContent();
}

/*
 * Shows nearby channels as a HotChannelView that uses a NearbyPresenter, hides the loading view
 * before loading and setting data, hides the error view when data setting starts, and passes only
 * the first onRefresh to the parent.
 */
package com.evteria.live.michannel.view;

import android.content.Context;
import android.util.AttributeSet;

import com.evteria.live.michannel.presenter.NearbyPresenter;

public class NearbyChannelView extends HotChannelView {

    public NearbyChannelView(Context context) {
        super(context);
    }

    public NearbyChannelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NearbyChannelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setEmptyTips(String tips) {
        adapter.setEmptyText(tips);
    }

    @Override
    public void createPresenter() {
         dataPresenter = new NearbyPresenter(this);
    }

    public NearbyPresenter getPresenter() {
        // Valid only after createPresenter has set dataPresenter; before that it returns null.
        return (NearbyPresenter) dataPresenter;
    }

    @Override
    protected void beforeSetData() {
        this.loadingView.setVisibility(GONE);
    }

    @Override
    protected void prepareLoad() {
        this.loadingView.setVisibility(GONE);
    }

    @Override
    protected void onSetDataStart() {
        this.errView.setVisibility(GONE);
    }


    /**
     * Set on the first onRefresh and never cleared here, so later refresh calls are ignored.
     */
    private boolean hasLoaded;

    @Override
    public void onRefresh() {
        if (hasLoaded) {
            return;
        }
        hasLoaded = true;
        super.onRefresh();
    }

}

/*
 * Passes a finished spin from the turntable to the panel. It first reports the prize and name to
 * the panel's drawListener, then shows the option container for the panel's current orientation.
 */
package com.evteria.live.video.bigturntable.view;

import android.util.Log;
import android.view.View;

import com.mi.live.data.repository.model.turntable.PrizeItemModel;

class PanelTurnTableListener implements BigTurnTableView.ResultListener {
    final BigTurnTablePanelView panelView;

    PanelTurnTableListener(BigTurnTablePanelView panelView) {
        this.panelView = panelView;
    }

    @Override
    public void onResultSelected(PrizeItemModel prizeItemModel, String prizeName) {
        this.panelView.drawListener.onDraw(prizeItemModel, prizeName);
        // The early return keeps the portrait container untouched in landscape, so each result
        // reveals only one of the two containers.
        if (this.panelView.landscape) {
            this.panelView.landscapeOptContainer.setVisibility(View.VISIBLE);
            Log.d("tongyang", " mLOptContainer.setVisibility(VISIBLE);");
            return;
        }
        this.panelView.portraitOptContainer.setVisibility(View.VISIBLE);
        Log.d("tongyang", " mPOptContainer.setVisibility(VISIBLE);");
    }
}

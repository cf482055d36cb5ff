package com.evteria.live.recharge.adapter;

import android.view.View;

/**
 * Moves the single selection from the previous position to the tapped one.
 */
class DenominationSelectListener implements DenominationAdapter.OnDenominationSelectedListener {

    final DenominationAdapter adapter;

    DenominationSelectListener(DenominationAdapter denominationAdapter) {
        this.adapter = denominationAdapter;
    }

    @Override
    public void onItemSelected(int position) {
        if (this.adapter.selectedPosition == position) {
            return;
        }
        // findViewByPosition returns only attached children, so the previous view may be missing
        // once the list scrolls. The selection is still moved when it is
        // missing.
        View previousView = this.adapter.recyclerView.getLayoutManager().findViewByPosition(this.adapter.selectedPosition);
        if (previousView != null) {
            previousView.setSelected(false);
        }
        this.adapter.selectedPosition = position;
        // The size check guards against a position that no longer fits the list.
        if (this.adapter.listener != null && this.adapter.denominations != null && this.adapter.denominations.size() > this.adapter.selectedPosition) {
            this.adapter.listener.onDenominationChosen(this.adapter.denominations.get(this.adapter.selectedPosition));
        }
    }
}

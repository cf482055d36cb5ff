/*
 * Opens the definition dialog of the owning LivePrepareDefinationView, using that view's own
 * context, on every click.
 */
package com.evteria.live.view;

import android.view.View;

class DefinitionClickListener implements View.OnClickListener {
    
    final LivePrepareDefinationView self;
    
    DefinitionClickListener(LivePrepareDefinationView livePrepareDefinationView) {
        this.self = livePrepareDefinationView;
    }

    @Override
    public void onClick(View v) {
        self.showDefinitionDialog(self.getContext());
    }
}

/*
 * Closes the given CategoryActivity when its title bar back button is tapped.
 */
package com.evteria.live.game.ui;

import android.view.View;

class CategoryBackClickListener implements View.OnClickListener {

    final CategoryActivity activity;

    CategoryBackClickListener(CategoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}

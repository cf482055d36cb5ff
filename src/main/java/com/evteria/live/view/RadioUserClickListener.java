/*
 * Click handler that passes the view's radioUser to its item click listener and does nothing when
 * no listener is set.
 */
package com.evteria.live.view;

import android.view.View;

class RadioUserClickListener implements View.OnClickListener {
    final RadioUserView userView;

    RadioUserClickListener(RadioUserView view) {
        userView = view;
    }

    @Override
    public void onClick(View v) {
        if (userView.onItemClickListener != null) {
            userView.onItemClickListener.onItemClick(userView.radioUser);
        }
    }
}

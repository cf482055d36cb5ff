/*
 * Forwards any click on the view this listener is set on to ScalablePanel.onClick, passing the
 * same clicked view.
 */
package com.evteria.live.video.view;

import android.view.View;

class ClickForwarder3 implements View.OnClickListener {
       final ScalablePanel target;

       ClickForwarder3(ScalablePanel panel) {
           this.target = panel;
       }

       @Override
       public void onClick(View forward03) {
           this.target.onClick(forward03);
       }
}

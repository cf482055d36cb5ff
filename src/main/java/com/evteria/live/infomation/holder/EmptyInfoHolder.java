/*
 * Placeholder row holder whose bind ignores its item and leaves the view unchanged.
 */
package com.evteria.live.infomation.holder;

import android.view.View;

public class EmptyInfoHolder extends InfoHolder {

    public EmptyInfoHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bind(Object item) {
        //noop
    }
}

/*
 * Lets a caller fetch a view, typed as the caller requests; the result may be null.
 */
package com.evteria.live.editor.component.view;

import android.support.annotation.Nullable;
import android.view.View;

public interface ViewFinder {
    @Nullable
    <T extends View> T findView();
}

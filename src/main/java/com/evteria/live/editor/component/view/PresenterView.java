/*
 * Contract for a view that exposes a ViewFinder proxy and accepts a presenter, which may be null.
 */
package com.evteria.live.editor.component.view;

import android.support.annotation.Nullable;

public abstract interface PresenterView<PRESENTER, VIEW extends ViewFinder> {
    VIEW getViewProxy();

    void setPresenter(@Nullable PRESENTER presenter);
}

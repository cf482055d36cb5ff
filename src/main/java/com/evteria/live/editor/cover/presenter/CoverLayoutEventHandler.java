/*
 * Maps event ids that CoverLayoutPresenter registers to its page-showing methods, and reports
 * whether each event was consumed.
 */
package com.evteria.live.editor.cover.presenter;

import android.support.annotation.Nullable;

import com.evteria.live.event.presenter.BasePresenter.EventAction;
import com.evteria.live.event.presenter.BasePresenter.EventParams;

class CoverLayoutEventHandler implements EventAction {

    final CoverLayoutPresenter presenter;

    CoverLayoutEventHandler(CoverLayoutPresenter _presenter) {
        presenter = _presenter;
    }

    @Override
    public boolean handle(int i, @Nullable EventParams eventParams) {
        // Stays false for any unmatched id, and for 100000 when there is no current panel or that
        // panel's onBackPressed returns false. Every page case returns true, and each of them
        // passes true to its show method.
        boolean b = false;
        switch (i) {
            // Two ids lead to the same cover tool page, so returning from the sticker or text
            // pages and opening the tools directly behave alike.
            case 20000:
            case 200000:
                presenter.showCoverPage(true);
                b = true;
                break;
            case 200001:
                presenter.showFilterPage(true);
                b = true;
                break;
            case 200003:
                // Only this case forwards the params. The presenter reads a sticker name from the
                // first one.
                presenter.showTextPage(true, eventParams);
                b = true;
                break;
            case 200002:
                presenter.showEffectPage(true);
                b = true;
                break;
            case 100000:
                // let the current panel consume the event if it can
                b = presenter.currentPanel != null && presenter.currentPanel.onBackPressed();
                break;
        }
        return b;
    }
}

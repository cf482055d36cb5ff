/*
 * Passes the Boolean result of MagicSupportPresenter's check to the presenter's view through
 * setSupportMagic, and does nothing while that view is null.
 */
package com.mi.live.presentation.presenters;

import io.reactivex.functions.Consumer;

class MagicSupportConsumer implements Consumer {
    final MagicSupportPresenter presenter;

    MagicSupportConsumer(MagicSupportPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object o) throws Exception {
        // The raw Object is cast to Boolean, so the stream it subscribes to must emit Boolean
        // values.
        applySupportMagic(((Boolean) o));
    }

    public void applySupportMagic(Boolean o) {
        if (null != presenter.view) {
            presenter.view.setSupportMagic(o);
        }
    }
}

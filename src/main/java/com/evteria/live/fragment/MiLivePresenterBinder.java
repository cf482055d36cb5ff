/*
 * Static helper that writes the given presenter into the identification fragment's presenter
 * field, which the submit and timeout handlers call.
 */
package com.evteria.live.fragment;

import com.mi.live.presentation.presenters.IdentificationPresenter;

public final class MiLivePresenterBinder {
    public static void setPresenter(MiLiveIdentificationFragment fragment, IdentificationPresenter presenter) {
        fragment.presenter = presenter;
    }
}

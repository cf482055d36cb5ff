package com.evteria.live.barcode.inject;

import com.evteria.live.barcode.presenter.BarcodeScanPresenter;
import com.evteria.live.barcode.view.fragment.LoginScanPresenterBinder;
import com.evteria.live.barcode.view.fragment.LoginScanResultFragment;

/**
 * Injector of the QR-code login result screen: gives each fragment a presenter of its own.
 */
public final class LoginScanComponentImpl {

    private LoginScanComponentImpl() {
    }

    public static LoginScanComponentImpl create() {
        return new LoginScanComponentImpl();
    }

    public void inject(LoginScanResultFragment fragment) {
        LoginScanPresenterBinder.setPresenter(fragment, new BarcodeScanPresenter());
    }
}

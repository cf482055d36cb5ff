/*
 * Assigns a presenter straight into the fragment's package-visible field, outside the injector
 * that onCreate uses.
 */
package com.evteria.live.barcode.view.fragment;

import com.evteria.live.barcode.presenter.BarcodeScanPresenter;

public final class LoginScanPresenterBinder {
  public static void setPresenter(LoginScanResultFragment target, BarcodeScanPresenter presenter) {
    target.presenter = presenter;
  }
}

/*
 * Public static helper that lets code outside this package set the presenter on a real-name
 * identification fragment.
 */
package com.evteria.live.fragment;

import com.mi.live.presentation.presenters.IdentificationPresenter;

public final class RealNameFragmentAccessor {

    public static void setPresenter(RealNameIdentificationFragment fragment, IdentificationPresenter presenter) {
        fragment.presenter = presenter;
    }
}

/*
 * Declares the two calls that give the real-name and MiLive identification fragments their
 * presenter.
 */
package com.mi.live.presentation.component;

import com.evteria.live.fragment.MiLiveIdentificationFragment;
import com.evteria.live.fragment.RealNameIdentificationFragment;

public interface FragmentComponent {

    void injectRealNameFragment(RealNameIdentificationFragment fragment);

    void injectMiLiveFragment(MiLiveIdentificationFragment fragment);

}

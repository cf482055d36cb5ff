/*
 * Shared ViewModel base; its constructor only calls the framework's.
 */
package com.evteria.live.tianteam;

import android.arch.lifecycle.ViewModel;

public class BaseLifeViewModel extends ViewModel {
    public BaseLifeViewModel() {
        super();
    }
}

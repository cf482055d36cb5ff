package com.evteria.live.michannel.viewmodel;

import java.io.Serializable;

/**
 * Description : ViewModel基类
 */
public abstract class BaseViewModel implements Serializable {
    /**
     * Set during base construction through an overridable call, so a getTAG override must not read
     * subclass fields, which are still unset then.
     */
    protected final String TAG = getTAG();

    protected String getTAG() {
        return getClass().getSimpleName();
    }

    /**
     * Unchecked cast: the caller picks VM, and a wrong choice fails with ClassCastException where
     * the result is assigned.
     */
    public <VM extends BaseViewModel> VM get() {
        return (VM) this;
    }
}

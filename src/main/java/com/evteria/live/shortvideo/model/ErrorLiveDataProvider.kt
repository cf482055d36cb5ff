/*
 * Holds a factory lambda, so each call of instance() builds a new MutableLiveData<ErrorWrapper>.
 */
package com.evteria.live.shortvideo.model

import android.arch.lifecycle.MutableLiveData

object ErrorLiveDataProvider {
    val instance = {
        MutableLiveData<ErrorWrapper>()
    }
}

/*
 * Supplies BalanceDetailViewModel as a function object. The view model is scoped to the view's
 * host activity, so every call for the same activity returns the same instance from its
 * ViewModelStore.
 */
package com.evteria.live.pay.view

import android.arch.lifecycle.ViewModelProvider
import android.arch.lifecycle.ViewModelStoreOwner
import com.evteria.live.pay.model.BalanceDetailViewModel

class BalanceDetailViewModelProvider(private val view: BalanceListView) : () -> BalanceDetailViewModel {

    override fun invoke() = getViewModel()

    /**
     * The cast requires the host activity to implement ViewModelStoreOwner, or a
     * ClassCastException is thrown.
     */
    private fun getViewModel(): BalanceDetailViewModel =
            ViewModelProvider(
                    view.fragmentActivity as ViewModelStoreOwner,
                    ViewModelProvider.AndroidViewModelFactory.getInstance(
                            view.fragmentActivity.application))
                    .get(BalanceDetailViewModel::class.java)
}

/*
 * RxJava mapping function that turns a navigation item into its display text; because the
 * interface is raw-typed, apply casts its input, so anything other than a NavigateItem fails with
 * ClassCastException.
 */
package com.evteria.live.michannel.sublist.activity;

import com.evteria.live.michannel.viewmodel.ChannelNavigateViewModel;

import io.reactivex.functions.Function;

class NavigateTextFunction implements Function {
    final SubChannelActivity activity;

    NavigateTextFunction(SubChannelActivity activity) {
        this.activity = activity;
    }

    @Override
    public Object apply(Object o) throws Exception {
        ChannelNavigateViewModel.NavigateItem navigateItem = (ChannelNavigateViewModel.NavigateItem) o;
        return extractText(navigateItem);
    }

    public String extractText(ChannelNavigateViewModel.NavigateItem navigateItem) {
        return navigateItem.getText();
    }
}

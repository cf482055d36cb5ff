/*
 * Holds one tab page's name and its list of item view models. The list is kept as the same
 * reference it was given, and SuccessConsumer builds a page only when that list has at least one
 * item.
 */
package com.evteria.live.michannel.game.viewmodel;

import com.evteria.live.michannel.viewmodel.BaseViewModel;

import java.util.List;

public class TabPageViewModel extends BaseViewModel {
    private String mName;
    private List<BaseViewModel> mModels;

    public TabPageViewModel(String name, List<BaseViewModel> models) {
        mName = name;
        mModels = models;
    }

    public String getName() {
        return mName;
    }

    public List<BaseViewModel> getModels() {
        return mModels;
    }
}

/*
 * Base for game fragments: onCreate parses the arguments with handleArguments and then calls
 * loadData, in that order, so loadData can use the parsed values.
 */
package com.evteria.live.game.ui;

import android.os.Bundle;

import com.evteria.live.fragment.BaseFragment;

public abstract class GameBaseFragment extends BaseFragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handleArguments(getArguments());
        loadData();
    }

    protected abstract void handleArguments(Bundle arguments);
    protected abstract void loadData();

    /**
     * The tab type of the page this fragment shows.
     */
    public abstract int getTabType();
}

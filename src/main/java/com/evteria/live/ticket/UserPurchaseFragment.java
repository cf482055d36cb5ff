/*
 * Fragment with no content: createView returns null, initFragment does nothing and its fragment
 * type is 0.
 */
package com.evteria.live.ticket;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evteria.live.fragment.MyRxFragment;

public class UserPurchaseFragment extends MyRxFragment {

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    @Override
    protected void initFragment() {
    }

    @Override
    public int getFragmentType() {
        return 0;
    }
}

/*
 * When the collection adapter reports it has emptied, shows the fragment's empty view; nothing
 * here hides it again.
 */
package com.evteria.live.longvideo;

import android.view.View;

import com.evteria.live.longvideo.adapter.VideoCollectionAdapter;

class MyCollectionListener implements VideoCollectionAdapter.OnEmptyListener {
    final MyCollectionFragment fragment;

    MyCollectionListener(MyCollectionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onEmptied() {
        fragment.emptyView.setVisibility(View.VISIBLE);
    }
}

/*
 * Deferred step of AlbumDataObserver: when the album handler runs it, it passes the captured album
 * list to the picker fragment's album adapter.
 */
package com.evteria.live.fragment;

import java.util.List;

class AlbumDataPostRunnable implements Runnable {
    final AlbumDataObserver owner;
    final List albums;

    AlbumDataPostRunnable(AlbumDataObserver albumdataobserver, List list) {
        owner = albumdataobserver;
        albums = list;
    }

    @Override
    public void run() {
        owner.owner.albumsAdapter.setData(albums);
    }
}

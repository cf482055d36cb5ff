/*
 * Check-box handler for a music row that toggles the item in RadioMusicManager's selection.
 * Deselecting removes the item and clears the check. Selecting sets the check first, and if
 * addMusic returns false it drops the item from the local and unselected lists, reloads the
 * adapter with the unselected list and shows a toast.
 */
package com.evteria.live.adapter;

import android.view.View;

import com.common.utils.ServiceLocator;
import com.evteria.live.radio.control.RadioMusicManager;

class MusicCheckClickListener implements View.OnClickListener {

    final MusicAdapter.MusicViewHolder holder;
    final MusicAdapter adapter;

    MusicCheckClickListener(MusicAdapter.MusicViewHolder holder, MusicAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        if (RadioMusicManager.getInstance().isSelected(holder.music)) {
            RadioMusicManager.getInstance().removeMusic(holder.music);
            holder.setChecked(false);
        } else {
            holder.setChecked(true);
            // A false result is handled as an item that no longer exists, so it is purged from
            // both lists and the list is redrawn without it.
            if (!RadioMusicManager.getInstance().addMusic(holder.music)) {
                RadioMusicManager.getInstance().getLocalMusicList().remove(holder.music);
                RadioMusicManager.getInstance().getUnselectedMusicList().remove(holder.music);
                adapter.setItems(RadioMusicManager.getInstance().getUnselectedMusicList());
                ServiceLocator.getToastUtil().showToast("该歌曲已被删除");
            }
        }
    }
}

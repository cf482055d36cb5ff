/*
 * Starts editing a video chosen from the quick-import list. It records a tracking event, copies
 * the video's path and duration into the panel's editor, and opens the editor screen. It then
 * works out the file's MD5 on an IO thread and stores it on the same editor object.
 */
package com.evteria.live.editor.recorder.view;

import android.os.Build;

import com.common.utils.ServiceLocator;
import com.mi.live.data.repository.datatype.VideoItem;
import com.evteria.live.base.BaseAppActivity;
import com.evteria.live.editor.EditorActivity;
import com.evteria.live.editor.editor.EditorFragment;
import com.evteria.live.editor.recorder.adapter.EditorVideoListAdapter;
import com.evteria.live.statistics.event.params.TrackParams;
import com.xiaomi.businesslib.statistic.TrackController;

import io.reactivex.Observable;

import java.io.File;
import java.io.IOException;

class QuickImportListener implements EditorVideoListAdapter.VideoImportListener {
    final RecordMainPanel panel;

    QuickImportListener(RecordMainPanel panel) {
        this.panel = panel;
    }

    @Override
    public void onImportClick(VideoItem videoItem) {
        TrackController.INSTANCE.trackCustom("shortvideo_quick_import_click", new TrackParams());
        panel.editor.setVideoPath(videoItem.getLocalPath());
        panel.editor.setDuration(videoItem.getDuration());
        // The editor screen is opened before the MD5 is computed, so it may start while the
        // editor's MD5 is still unset.
        EditorFragment.launch((BaseAppActivity) panel.rootView.getContext(),
                1003,
                ((EditorActivity) panel.rootView.getContext()).showEmpty(),
                true,
                panel.editor,
                true,
                panel.panelVisible);
        Observable.just(videoItem.getLocalPath())
                .map(path -> {
                    try {
                        File file = new File(path);
                        // Missing files, non-regular files and empty files are skipped, and so is
                        // one device model. Any exception while hashing is swallowed, which leaves
                        // the MD5 unset.
                        if(file.exists() && file.isFile() && file.length() != 0) {
                            if (!Build.MODEL.equals("MI 2SC")) {
                                String md5 = ServiceLocator.getEncryptUtils().getFileMd5(file);
                                panel.editor.setVideoMd5(md5);
                            }
                        }
                    } catch (Exception e) {
                        // ignored
                    }
                    return null;
                })
                .subscribeOn(io.reactivex.schedulers.Schedulers.io()).subscribe();
    }

}

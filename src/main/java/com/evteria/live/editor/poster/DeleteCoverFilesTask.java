/*
 * Runnable that deletes the files behind a list of cover items, keeping only the file whose
 * absolute path equals targetPath, and then empties the list it was given.
 */
package com.evteria.live.editor.poster;

import android.text.TextUtils;

import com.evteria.live.editor.cover.EditorCoverFragment;

import java.io.File;
import java.util.List;

final class DeleteCoverFilesTask implements Runnable {
    final List items;
    final String targetPath;

    DeleteCoverFilesTask(List items, String targetPath) {
        this.items = items;
        this.targetPath = targetPath;
    }

    @Override
    public void run() {
        for (int i = 0; i < this.items.size(); i++) {
            // Each element must be a CoverItem, and items with an empty path are skipped. The
            // comparison uses absolute paths, so a relative targetPath never matches and every
            // existing file is deleted.
            if (!TextUtils.isEmpty(((EditorCoverFragment.CoverItem) this.items.get(i)).path)) {
                File f = new File(((EditorCoverFragment.CoverItem) this.items.get(i)).path);
                if (f.exists() && !f.getAbsolutePath().equals(this.targetPath)) {
                    f.delete();
                }
            }
        }

        // Clears the caller's own list object, so whoever passed it in finds it empty afterwards.
        this.items.clear();
    }
}

/*
 * Deletes one recorded file by path when run, and logs under the presenter's tag whether the
 * delete succeeded.
 */
package com.evteria.live.editor.recorder.engine;

import com.common.log.Logger;

import java.io.File;

class DeleteFileRunnable implements Runnable {

    final RecordEnginePresenter presenter;
    final String path;

    DeleteFileRunnable(RecordEnginePresenter presenter, String path) {
        this.presenter = presenter;
        this.path = path;
    }

    @Override
    public void run() {
        File file = new File(path);
        // Directories and missing paths are skipped without any log line.
        if (file.exists() && file.isFile()) {
            boolean result = file.delete();
            Logger.logVerboseTagged("RecordEnginePresenter","deleteFile "+path+" "+result);
        }
    }
}

/*
 * Default file checker that accepts every file it is given, so any existing download counts as
 * finished.
 */
package com.evteria.live.download;

import java.io.File;

class AlwaysValidFileChecker implements RxDownload.FileChecker {
    final RxDownload rxDownload;

    AlwaysValidFileChecker(RxDownload rxDownload) {
        this.rxDownload = rxDownload;
    }

    @Override
    public boolean isValid(File file) {
        return true;
    }
}

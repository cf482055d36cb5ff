/*
 * Completion step of the QR save. It receives the JPEG written by QrCodeClickListener on the main
 * thread, releases the dialog's save guard, and copies the file into the media store. It also asks
 * the media scanner to index the file, then shows a success or failure toast.
 */
package com.evteria.live.goldcoin.view;

import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import com.common.utils.ServiceLocator;
import com.evteria.live.main.R;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.io.FileNotFoundException;

class SaveImageConsumer implements Consumer {

    final QrCodeClickListener listener;

    SaveImageConsumer(QrCodeClickListener l) {

        listener = l;

    }

    @Override
    public void accept(Object o) throws Exception {

        saveImage((File) o);
    }

    public void saveImage(File file) throws Exception {

        // Disposes and clears the dialog's saveDisposable on the first emission so the next tap
        // passes QrCodeClickListener's guard.
        if (listener.dialog.saveDisposable != null && !listener.dialog.saveDisposable.isDisposed()) {

            listener.dialog.saveDisposable.dispose();

            listener.dialog.saveDisposable = null;
        }

        // A null or missing file leads only to the failure toast.
        if (null != file && file.exists()) {
            try {
                // Inserts a copy of the file into the system image collection, titled with the
                // file name.
                MediaStore.Images.Media.insertImage(ServiceLocator.getApplication().getContentResolver(),
                        file.getAbsolutePath(), file.getName(), null);


                Uri uri = Uri.fromFile(file);
                // Asks the media scanner to index the file at its own path as well.
                ServiceLocator.getApplication().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
            } catch (FileNotFoundException e) {
            }
            // Shown whenever the file exists, including when insertImage threw a
            // FileNotFoundException that the catch above ignores.
            ServiceLocator.getToastUtil().showToast(R.string.gold_coin_qrcode_save_success);
        } else {
            ServiceLocator.getToastUtil().showToast(R.string.gold_coin_qrcode_save_fail);
        }

    }

}

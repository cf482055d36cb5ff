/*
 * Save-button handler for QrCodeDialog. It renders the dialog's view to a JPEG on an IO thread,
 * then hands the file to SaveImageConsumer on the main thread. Any error goes to
 * ProfitErrorConsumer instead. The dialog's saveDisposable, which SaveImageConsumer clears after a
 * save, keeps a second tap from starting another save while one is still running.
 */
package com.evteria.live.goldcoin.view;

import android.graphics.Bitmap;
import android.view.View;

import com.evteria.live.goldcoin.activity.GetApprenticeCoinActivity;
import com.evteria.live.utils.ImageUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

class QrCodeClickListener implements View.OnClickListener {

    final QrCodeDialog dialog;

    QrCodeClickListener(QrCodeDialog d) {

        dialog = d;

    }

    @Override
    public void onClick(View v) {

        // Ignores the tap while the previous save subscription is still live.
        if (dialog.saveDisposable != null && !dialog.saveDisposable.isDisposed()) {

            return;

        }

        dialog.saveDisposable = Observable.create(e -> {

            File file = new File(GetApprenticeCoinActivity.qrCodeDir, "qrCode.jpg");

            // If the file already exists it is reused as is and not re-rendered, so the first
            // capture stays until the file is removed.
            if (!file.exists()) {
                // Captures the dialog view with padding 90 and an opaque black background (ARGB
                // 0xff000000).
                Bitmap bitmap = ImageUtils.captureViewWithPadding(dialog.dialogView, 90, 0xff000000);
                ImageUtils.compressToJpegFile(bitmap, file.getAbsolutePath());
            }

            e.onNext(file);

            e.onComplete();
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SaveImageConsumer(this), new ProfitErrorConsumer(this));

    }
}

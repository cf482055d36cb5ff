/*
 * Loads a chosen or freshly taken picture into the preview of ShowPicToSubmitOrCancelActivity.
 * onPreExecute runs on the UI thread: it shows the loading view, disables the done and discard
 * buttons, resolves the source into the activity's file and attachment fields, reads the image
 * bounds and wires the quality checkbox. doInBackground then decodes the file into a drawable off
 * the UI thread. onPostExecute either shows the drawable and re-enables the buttons, or shows a
 * toast and finishes the activity when nothing was decoded. The activity fields act as shared
 * state written here and read by the installed click listener.
 */
package com.evteria.live.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.common.log.Logger;
import com.mi.live.data.assist.Attachment;
import com.evteria.live.main.R;
import com.evteria.live.utils.AttachmentUtils;
import com.evteria.live.utils.ImageUtils.ImageSource;
import com.evteria.live.utils.ImageUtils;

import java.io.File;

class PicSubmitLoadTask extends AsyncTask {

    final ShowPicToSubmitOrCancelActivity activity;

    final Intent intent;

    /**
     * Written on the background thread when decoding throws OutOfMemoryError, then read in
     * showImage on the UI thread to choose which toast to show.
     */
    boolean outOfMemory = false;

    PicSubmitLoadTask(ShowPicToSubmitOrCancelActivity ref, Intent it) {
        super();
        activity = ref;
        intent = it;
    }

    @Override
    protected Object doInBackground(Object[] _params) {
        // loadImage ignores its arguments; everything it needs comes from activity.file, which
        // onPreExecute sets beforehand.
        return loadImage((Void[]) _params);
    }

    @Override
    protected void onPostExecute(Object _result) {
        // The result is whatever loadImage returned, a Drawable or null.
        showImage((Drawable) _result);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        activity.loadingView.setVisibility(View.VISIBLE);

        Uri uri = activity.getIntent().getData();
        File tempPicFile = null;
        String filepath = activity.getIntent().getStringExtra("take_pic");
        activity.preview = (ImageView) activity.findViewById(R.id.pic_choosed_to_submit_or_cancel);
        activity.btnDone.setOnClickListener(activity);
        activity.btnDiscard.setOnClickListener(activity);
        // Both buttons stay disabled until showImage has a drawable, so the user cannot confirm or
        // discard before the preview exists.
        activity.btnDone.setEnabled(false);
        activity.btnDiscard.setEnabled(false);

        // With from_pick true only the data URI is used and take_pic is ignored; otherwise a
        // non-empty take_pic path wins and the URI is the fallback.
        Boolean fromPick = intent.getBooleanExtra("from_pick", false);
        if (fromPick) { // 从uri获取文件
            if (uri != null) {
                // name[0] is used as the local path and name[1] as the mime type; a null array or
                // empty path leaves file and attachment unset.
                String[] name = AttachmentUtils.resolveFileInfo(activity, 2, uri);
                if (name != null && !TextUtils.isEmpty(name[0])) {
                    activity.file = new File(name[0]);
                    activity.attachment = new Attachment();
                    activity.attachment.mimeType = name[1];
                    activity.attachment.filename = activity.file.getName();
                    activity.attachment.localPath = name[0];
                    activity.attachment.fileSize = activity.file.length();
                }
            }
        } else { // 直接拍摄照片
            // The camera path is taken as is, and its mime type is derived from the file name
            // alone.
            if (!TextUtils.isEmpty(filepath)) {
                tempPicFile = new File(filepath);
                String mimeType = AttachmentUtils.getMimeType(2, tempPicFile.getName());
                activity.file = tempPicFile;
                activity.attachment = new Attachment();
                activity.attachment.mimeType = mimeType;
                activity.attachment.filename = activity.file.getName();
                activity.attachment.localPath = activity.file.getAbsolutePath();
                activity.attachment.fileSize = activity.file.length();
            } else { // 从uri获取文件
                if (uri != null) {
                    String[] name = AttachmentUtils.resolveFileInfo(activity, 2, uri);
                    if (name != null && !TextUtils.isEmpty(name[0])) {
                        activity.file = new File(name[0]);
                        activity.attachment = new Attachment();
                        activity.attachment.mimeType = name[1];
                        activity.attachment.filename = activity.file.getName();
                        activity.attachment.localPath = name[0];
                        activity.attachment.fileSize = activity.file.length();
                    }
                }
            }
        }

        // attachment stays null when no source resolved, so the size label and bounds are skipped
        // and loadImage later returns null for the missing file.
        if (activity.attachment != null) {
            activity.filePath = ShowPicToSubmitOrCancelActivity.formatFileSize(activity.attachment.fileSize);
            BitmapFactory.Options options2 = new BitmapFactory.Options();
            // inJustDecodeBounds makes decodeFile fill only outWidth and outHeight without
            // allocating pixels; for an undecodable file they come back as -1.
            options2.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(activity.file.getPath(), options2);
            activity.attachment.width = options2.outWidth;
            activity.attachment.height = options2.outHeight;
        }

        activity.cbHighQuality = (CheckBox) activity.findViewById(R.id.high_quality_pic);
        TextView showSize = (TextView) activity.findViewById(R.id.chose_pic_qua);
        showSize.setText(activity.getString(R.string.original_pic) + String.format(activity.getString(R.string.chose_pic_size), activity.filePath));
        // The listener gets this task, not the activity, because it also needs the intent held
        // here.
        activity.chosenArea.setOnClickListener(new PicSubmitHighQualityClickListener(this));
    }

    protected Drawable loadImage(Void... params) {
        // A null result makes showImage show the not-supported toast and finish the activity.
        if (activity.file == null) {
            return null;
        }
        // Rotation is fixed on the file itself before decoding, still on the background thread.
        ImageUtils.fixImageRotation(activity.file.getPath());
        Drawable d = null;
        int timerId = Logger.startTimer("display file");
        try {
            Bitmap bitmap = ImageUtils.decodeSampledBitmap(new ImageSource(activity.file.getAbsolutePath()), 409920);
            d = ImageUtils.createTiledDrawable(activity.getResources(), bitmap, 4096);
        } catch (Exception e) {
            Logger.logMiLiveThrowable(e);
        } catch (OutOfMemoryError tr2) {
            outOfMemory = true;
        }
        // Neither catch rethrows, so the timer is stopped on every path.
        Logger.stopTimer(timerId);
        return d;
    }

    protected void showImage(Drawable d) {
        // When the activity is already finishing, nothing is touched, neither the toast nor the
        // views.
        if (!activity.isFinishing()) {
            if (d == null) {
                if (outOfMemory) {
                    Toast.makeText(activity, activity.getString(R.string.insert_image_out_of_memory), Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(activity, activity.getString(R.string.show_image_not_support_tips), Toast.LENGTH_SHORT).show();
                }
                activity.finish();
                return;
            }
            activity.preview.setImageDrawable(d);
            activity.loadingView.setVisibility(View.GONE);
            activity.btnDiscard.setEnabled(true);
            activity.btnDone.setEnabled(true);
        }
    }
}

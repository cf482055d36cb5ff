/*
 * Decodes a banner's cached image off the main thread, then either shows it or closes the
 * fragment. It reads and writes AdvertisementFragment's package-private fields directly.
 */
package com.evteria.live.main.launch;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.AsyncTask;
import android.view.View;

import com.common.log.MyLog;
import com.common.utils.GlobalData;
import com.mi.live.data.account.AccountManager2;
import com.evteria.live.common.statistics.StatisticsManager;
import com.evteria.live.statistics.LiveStatistics;
import com.evteria.live.utils.ImageUtils.BitmapDecoder;
import com.evteria.live.utils.ByteCodec;

class BitmapLoadTask extends AsyncTask<Void, Void, Bitmap> {

    final AdvertisementFragment fragment;

    BitmapLoadTask(AdvertisementFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    protected Bitmap doInBackground(Void... params) {
        return loadBitmap(params);
    }

    @Override
    protected void onPostExecute(Bitmap bitmap) {
        showBitmap(bitmap);
    }

    /**
     * A file that fails to decode has its banner deleted from the store and disk, so
     * getAdvertisementToShow will not return it again.
     */
    protected Bitmap loadBitmap(Void... params) {
        Bitmap bitmap = BitmapDecoder.decode(fragment.banner.getLocalPath());
        MyLog.d("AdvertisementFragment", "mBanner.getLocalPath()" + fragment.banner.getLocalPath());
        if (bitmap == null) {
            MyLog.d("AdvertisementFragment", "  bitmap is null delete Banner " + fragment.banner.getBannerId());
            AdvertisementManager.deleteBanner(fragment.banner);
        }
        return bitmap;
    }

    /**
     * A null bitmap sends message 0 at once, closing the fragment. Otherwise message 0 is queued
     * for 5000 ms, the countdown starts and adShown turns true, which lets the handler count an
     * automatic skip if no click comes first; the impression is recorded with action 1.
     */
    protected void showBitmap(Bitmap bitmap) {
        super.onPostExecute(bitmap);
        if (bitmap == null) {
            fragment.handler.sendEmptyMessage(0);
        } else {
            fragment.handler.sendEmptyMessageDelayed(0, 5000);
            fragment.countDown.start();
            fragment.adShown = true;
            fragment.adImage.setImageBitmap(bitmap);
            fragment.rootView.setBackgroundColor(Color.WHITE);
            fragment.rootView.setVisibility(View.VISIBLE);
            LiveStatistics.getInstance().recordBanner(1, fragment.banner);
            com.evteria.live.statistics.StatisticsManager.reportShareStart(fragment.banner.getBannerId().toString(),
                    fragment.banner.getShareTitle(), fragment.banner.getShareDesc());
            int isChinese = GlobalData.localeUtils().isChinese() ? 0 : 1;
            // Example: uuid u, banner 42 and a Chinese locale give loadingpage-u-42-0- followed by
            // the encoded picture URL.
            String data = String.format("loadingpage-%s-%s-%d-%s",
                    AccountManager2.getInstance().getUuid(),
                    String.valueOf(fragment.banner.getBannerId()), isChinese, ByteCodec.encode(fragment.banner.getPicUrl().getBytes()));
            StatisticsManager.getStatistics().increment(data, 1);
            MyLog.v("AdvertisementFragment", " Statistics KEY_LOADING_GET_PICTURE_SUCCESS key :  " + data);
        }
    }
}

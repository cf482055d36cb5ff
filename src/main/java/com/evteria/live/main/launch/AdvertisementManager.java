/*
 * Keeps a local store of launch banners and their cached images, and picks which one to show.
 * loadBanners syncs with the server and caps the list at 20. It then downloads the images to
 * external storage, saves the records and drops any stored banner missing from the new list.
 * getAdvertisementToShow reads that store and returns the first banner that is inside its time
 * window, was not shown today and has a local image. tryShowAdvertisement starts that lookup
 * through AdvertisementLoadCallback, and setLastShowTime marks a banner as shown.
 */
package com.evteria.live.main.launch;

import android.content.Context;
import android.os.Environment;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.text.format.DateUtils;

import com.common.log.MyLog;
import com.common.utils.GlobalData;
import com.common.utils.rx.RxUtils;
import com.common.utils.storage.StorageHelper;
import com.mi.live.data.account.AccountManager2;
import com.mi.live.data.milink.PacketSender;
import com.mi.milink.sdk.aidl.PacketData;
import com.evteria.live.base.BaseAppActivity;
import com.evteria.live.dao.LoadingBanner;
import com.evteria.live.db.adapter.LoadingBannerAdapter;
import com.evteria.live.proto.Banner.Banner;
import com.evteria.live.proto.Banner.SyncBannerReq;
import com.evteria.live.proto.Banner.SyncBannerRsp;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class AdvertisementManager {

    /**
     * Set by the first tryShowAdvertisement call and not reset anywhere in this class, so later
     * calls in the same process return at once.
     */
    private static boolean loadStarted = false;

    private static boolean forceDownload = false;

    /**
     * Returns null when no response arrives or parsing fails, an empty list when retCode is not 0,
     * and otherwise only banners whose channel id is 10000; in loadBanners a null result also
     * leaves bannerIds null.
     */
    private static List<LoadingBanner> fetchBannersFromServer() {
        List<LoadingBanner> bannerList = new ArrayList<>();
        SyncBannerReq request = new SyncBannerReq.Builder()
                .setUuid(AccountManager2.getInstance().getUuidAsLong())
                .setLastUpdateTs(0l).build();
        PacketData packetData = new PacketData();
        packetData.setCommand("zhibo.banner.syncbanner");
        packetData.setData(SyncBannerReq.ADAPTER.encode(request));

        MyLog.d("AdvertisementManager", " request : \n" + request.toString());
        PacketData rspData = PacketSender.getInstance().sendSync(packetData, 10000);
        if (rspData == null) {
            MyLog.d("AdvertisementManager", " fetchBannerFromServer rspData" + " == null");
            return null;
        }
        try {
            SyncBannerRsp rsp = SyncBannerRsp.parseFrom(rspData.getData());
            MyLog.d("AdvertisementManager", " fetchBannerFromServer rsp == " + rsp.toString());
            if (rsp.getRetCode().intValue() == 0) {
                for (Banner mBanner : rsp.getBannerList()) {
                    if (10000 == mBanner.getChannelId()) {
                        bannerList.add(new LoadingBanner(mBanner));
                    }
                }
            }
            return bannerList;
        } catch (IOException ex) {
            ex.printStackTrace();
        }
        return null;
    }

    /**
     * Copies lastShowTime from any stored record with the same id before saving, so a re-sync
     * keeps the once-a-day limit used by getAdvertisementToShow; R stays true only if every save
     * returned true, and is only logged.
     */
    private static void saveBannersToDb(List<LoadingBanner> bannerList) {
        if (bannerList == null) {
            return;
        }
        boolean R = true;
        for (LoadingBanner banner : bannerList) {
            LoadingBanner oldBanner = LoadingBannerAdapter.getInstance().findBannerById(banner.getBannerId().longValue());
            if (oldBanner != null) {
                banner.setLastShowTime(oldBanner.getLastShowTime());
            }
            R &= LoadingBannerAdapter.getInstance().saveBanner(banner);
        }
        MyLog.i("AdvertisementManager", " saveBannerInfo  RES " + R + " size " + bannerList.size());
    }

    /**
     * Does nothing for a null or empty list or when storage is removed or unmounted. Banners past
     * their end time (seconds, compared with currentTimeMillis / 1000) are skipped. localPath is
     * set when the file already exists or the download returns true; a banner left without a path
     * is never chosen by getAdvertisementToShow.
     */
    private static void downloadAdvertiseImages(Context context, List<LoadingBanner> bannerList) {
        if (bannerList == null || bannerList.isEmpty()) {
            return;
        }
        if (GlobalData.fileCache().isStorageRemoved() || GlobalData.fileCache().isNotMounted()) {
            MyLog.e("SD card 不存在，无法下载广告页图片");
            return;
        }
        File imageDir = new File(Environment.getExternalStorageDirectory(), "/Acme/ACME_STREAM/advertiseimages");
        if (!imageDir.exists() || !imageDir.isDirectory()) {
            imageDir.mkdirs();
        }
        for (LoadingBanner banner : bannerList) {
            if (banner.getEndTime().intValue() < System.currentTimeMillis() / 1000) {
                MyLog.e("AdvertisementManager", " downloadAdvertiseImage banner is out of date " + banner.getBannerId());
                continue;
            }
            // The name depends on the banner id and a hash of picUrl, so an unchanged picture maps
            // to the same file and is not fetched again.
            String filePath = buildImagePath(banner);
            if (TextUtils.isEmpty(filePath)) {
                continue;
            }
            File file = new File(filePath);
            if (file.exists()) {
                banner.setLocalPath(filePath);
                MyLog.i("AdvertisementManager", "downloadAdvertiseImage file path EXISTS " + filePath);
                // an existing image is only downloaded again when forced
                if (!forceDownload) {
                    continue;
                }
            }
            if (GlobalData.bitmapUtils().download(banner.getPicUrl(), file, null)) {
                banner.setLocalPath(filePath);
                MyLog.i("AdvertisementManager", "downloadAdvertiseImage Download finished " + filePath);
            }
        }
    }

    /**
     * Order matters: images are downloaded first so each banner carries its localPath when saved,
     * and pruning runs last against the ids of the list just saved.
     */
    public static void loadBanners() {
        List<LoadingBanner> bannerList = fetchBannersFromServer();
        int cachePic = getCachedPictureNum();
        // More than 20 cached files wipes every stored banner and the image directory before new
        // images are fetched; saveBannersToDb then finds no earlier record, so lastShowTime starts
        // empty.
        if (cachePic > 20) {
            MyLog.d("AdvertisementManager", "startLoadBanner beyond limit  cachePic: " + cachePic);
            clearImageCache();
        }
        if (bannerList != null) {
            List<LoadingBanner> listAdjust = bannerList;
            // Keeps the first 20: for example, 25 banners from the server become 20, and any of
            // the other 5 already stored are removed by deleteBannersNotIn.
            if (listAdjust.size() > 20) {
                bannerList = listAdjust.subList(0, 20);
            }
        }
        List<Long> bannerIds = null;
        if (bannerList != null) {
            bannerIds = new ArrayList<>();
            for (LoadingBanner b : bannerList) {
                bannerIds.add(b.getBannerId());
            }
        }
        downloadAdvertiseImages(GlobalData.app(), bannerList);
        saveBannersToDb(bannerList);
        deleteBannersNotIn(bannerIds);
    }

    /**
     * Removes stored banners whose ids are not in the list, along with their image files; with a
     * null list the adapter receives null rather than an empty list.
     */
    private static void deleteBannersNotIn(List<Long> bannerIds) {
        List<LoadingBanner> deleteBannerList = LoadingBannerAdapter.getInstance().loadBannersExcluding(bannerIds);
        MyLog.d("AdvertisementManager", " deleteNotIncludeBanner list size: "
                + (deleteBannerList != null ? deleteBannerList.size() : " null "));
        deleteBanners(deleteBannerList);
    }

    /**
     * Files are deleted before the records, while each banner's localPath can still be read.
     */
    private static void deleteBanners(List<LoadingBanner> bannerList) {
        if (bannerList == null || bannerList.isEmpty()) {
            return;
        }
        MyLog.i("AdvertisementManager", " deleteBannerList SIZE " + bannerList.size());
        for (LoadingBanner banner : bannerList) {
            String filePath = banner.getLocalPath();
            if (TextUtils.isEmpty(filePath)) {
                continue;
            }
            File file = new File(filePath);
            if (file.exists()) {
                file.delete();
            }
        }
        LoadingBannerAdapter.getInstance().deleteBanners(bannerList);
    }

    private static void clearImageCache() {
        LoadingBannerAdapter.getInstance().clearAll();
        String filePath = StorageHelper.externalPath + "/Acme/ACME_STREAM/advertiseimages";
        deleteRecursively(new File(filePath));
    }

    /**
     * Used by BitmapLoadTask when the cached file fails to decode, so the banner cannot be picked
     * again.
     */
    public static void deleteBanner(LoadingBanner banner) {
        LoadingBannerAdapter.getInstance().deleteBanner(banner);
        if (!TextUtils.isEmpty(banner.getLocalPath())) {
            deleteRecursively(new File(banner.getLocalPath()));
        }
    }

    /**
     * Deletes depth-first: a file directly, a directory after its children, and an empty or
     * unlistable directory at once; a path that does not exist is left alone.
     */
    public static void deleteRecursively(File file) {
        if (file.isFile()) {
            file.delete();
            return;
        }
        if (file.isDirectory()) {
            File[] files = file.listFiles();
            if (files == null || files.length == 0) {
                file.delete();
                return;
            }
            for (File file2 : files) {
                deleteRecursively(file2);
            }
            file.delete();
        }
    }

    /**
     * Example: banner id 42 and a picUrl hashing to h give
     * externalPath/Acme/ACME_STREAM/advertiseimages/42_h.png.
     */
    private static String buildImagePath(LoadingBanner banner) {
        String bannerId = String.valueOf(banner.getBannerId());
        String uuid = GlobalData.screenUtils().hash(banner.getPicUrl());
        if (!TextUtils.isEmpty(bannerId)) {
            String cachePath = StorageHelper.externalPath;
            String filePath = cachePath +
                    "/Acme/ACME_STREAM/advertiseimages" + File.separator
                    + bannerId + "_" + uuid + ".png";
            return filePath;
        }
        return null;
    }

    /**
     * Returns null for a non-Chinese locale without reading the store. Otherwise returns the first
     * stored banner, in adapter order, whose window holds now (start <= now <= end, in seconds),
     * whose lastShowTime is not today and which has a localPath.
     */
    public static LoadingBanner getAdvertisementToShow() {
        if (!GlobalData.localeUtils().isChinese()) {
            MyLog.i("AdvertisementManager", "hasAdvertisement not chinese  ");
            return null;
        }
        List<LoadingBanner> bannerList = LoadingBannerAdapter.getInstance().loadBanners();
        MyLog.i("AdvertisementManager", "hasAdvertisement  bannerList size  " + bannerList.size());
        for (LoadingBanner banner : bannerList) {
            // Example: start 100, end 200 and now 150 passes; now 201 skips the banner.
            int tempTime = (int) (System.currentTimeMillis() / 1000);
            if (!(banner.getStartTime().intValue() <= tempTime && banner.getEndTime().intValue() >= tempTime)) {
                MyLog.i("AdvertisementManager", "hasAdvertisement Time invalid  "
                        + "start : " + banner.getStartTime() + " end : " + banner.getEndTime()
                        + " currentTime : " + tempTime + " now : " + System.currentTimeMillis() / 1000);
                continue;
            }
            boolean hasShowToday = false;
            // lastShowTime holds milliseconds, as written by setLastShowTime from
            // currentTimeMillis, which is what DateUtils.isToday takes.
            if (banner.getLastShowTime() != null && DateUtils.isToday(banner.getLastShowTime())) {
                hasShowToday = true;
            }
            MyLog.i("AdvertisementManager", "hasAdvertisement  bannerId "
                    + banner.getBannerId() + " hasShowToday " + hasShowToday
                    + " path : " + banner.getLocalPath() + " lastShowTime : " + banner.getLastShowTime());
            if (hasShowToday || TextUtils.isEmpty(banner.getLocalPath())) {
                continue;
            }
            return banner;
        }
        return null;
    }

    /**
     * The activity must be a BaseAppActivity because of the cast below; loadStarted is set before
     * subscribing, so even a failed load is not retried.
     */
    public static void tryShowAdvertisement(FragmentActivity activity) {
        if (activity == null) {
            return;
        }
        if (loadStarted) {
            return;
        }
        loadStarted = true;
        RxUtils.subscribe(new AdvertisementLoadCallback(activity)).bindActivity((BaseAppActivity) activity).execute();
    }

    /**
     * Updates the stored record; with a time from today, getAdvertisementToShow skips this banner
     * until the next day.
     */
    public static void setLastShowTime(LoadingBanner targetBanner, long showTime) {
        MyLog.i("AdvertisementManager", "setBannerLastShowTime  bannerID " + targetBanner.getBannerId() + " time: " + showTime);
        targetBanner.setLastShowTime(showTime);
        LoadingBannerAdapter.getInstance().updateBanner(targetBanner);
    }

    /**
     * 检查本地广告图的数量
     *
     * @return 本地广告图的数量
     */
    public static int getCachedPictureNum() {
        // Counts every entry in the directory, files and subfolders alike, and returns 0 when the
        // directory is missing or cannot be listed.
        int num = 0;
        File imageDir = new File(Environment.getExternalStorageDirectory(), "/Acme/ACME_STREAM/advertiseimages");
        if (imageDir.exists() && imageDir.isDirectory()) {
            File[] pictureLists = imageDir.listFiles();
            MyLog.w("AdvertisementManager", "getAllCachedPictureNum num:  " + (pictureLists != null ? pictureLists.length : 0));
            num = pictureLists != null ? pictureLists.length : 0;
            return num;
        } else {
            return num;
        }
    }

}

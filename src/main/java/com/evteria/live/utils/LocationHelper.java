/*
 * Gets the device location through the Baidu location SDK and keeps the latest valid fix in static
 * fields for later reads. Callers go through the singleton. startLocation hands a callback to the
 * provider and arms a 5-second timer. When the timer expires it calls stopLocation, which reports
 * null to any callback that has not fired yet. The provider either answers from a fix cached less
 * than 60 s ago or starts the SDK client. On the first SDK result it stops the client, passes an
 * adapter over the result to the callback, caches it and posts a LocationEvent on EventBus.
 * getCoordinate wraps this flow in a latch for use on worker threads.
 */
package com.evteria.live.utils;

import android.os.Build;
import android.os.Looper;
import android.provider.Settings;
import android.support.annotation.CheckResult;
import android.support.annotation.MainThread;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.WorkerThread;
import android.text.TextUtils;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.SDKInitializer;
import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.mi.live.data.location.LocationData;
import com.mi.live.data.location.LocationData.AddressInfo;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;

/**
 * 获取用户地址
 */

public class LocationHelper {
    public static final String TAG = "LocationHelper";

    /**
     * Freshness window of 60 000 ms. hasRecentLocation and the provider's shortcut accept a cached
     * fix only if it is younger than this.
     */
    private static final int LOCATION_TIME_OUT_MS = 60 * 1000;
    /**
     * Extra allowance for getRecentLocation. It accepts a fix up to 60 000 + 2 000 000 = 2 060 000
     * ms old, about 34 minutes.
     */
    private static final int LOCATION_RECENT_TIME_MS = 2000 * 1000;

    /**
     * Created lazily by getInstance under the class lock.
     */
    private static LocationHelper sInstance;

    private LocationProvider mProvider;

    /**
     * Last fix that passed isValidLocation, shared by all callers. Only storeIfValid writes it,
     * together with sLastLocationTime in wall-clock milliseconds.
     */
    @Nullable
    private static AddressInfo sLastLocation = null;
    private static long sLastLocationTime = 0;

    /**
     * Pending 5-second timeout from the latest startLocation. A new start disposes the old one
     * first, so only the newest request's timer can call stopLocation.
     */
    Disposable timeoutDisposable;

    /**
     * 保存定位信息到内存
     */
    static void cacheLocation(AddressInfo location) {
        storeIfValid(location);
    }

    /**
     * The first call runs the constructor. It initialises the Baidu client and throws
     * IllegalStateException unless it runs on the main thread.
     */
    public synchronized static LocationHelper getInstance() {
        if (sInstance == null) {
            sInstance = new LocationHelper();
        }
        return sInstance;
    }

    /**
     * 是否有最近的定位信息
     */
    public static boolean hasRecentLocation() {
        return sLastLocation != null
                && (System.currentTimeMillis() - sLastLocationTime) < LOCATION_TIME_OUT_MS;
    }

    /**
     * 获取最近的定位信息
     */
    public static LocationData getRecentLocation() {
        // Example: a fix stored 100 000 ms ago fails hasRecentLocation but is still returned here.
        // At 2 060 000 ms or later the result is null.
        if (sLastLocation != null && System.currentTimeMillis() - sLastLocationTime < LOCATION_TIME_OUT_MS + LOCATION_RECENT_TIME_MS)
            return new LocationData(sLastLocation);
        else
            return null;
    }

    public static LocationData getLastLocation() {
        // No freshness check here, and sLastLocation may be null before any valid fix was stored.
        return new LocationData(sLastLocation);
    }

    private static boolean isValidLocation(@NonNull AddressInfo location) {
        // A coordinate equal to Double.MIN_VALUE counts as no fix and is not cached. So does lat 0
        // and lon 0 with an empty city.
        if (location.getLat() == Double.MIN_VALUE || location.getLon() == Double.MIN_VALUE) {
            return false;
        }
        if (location.getLon() == 0 && location.getLat() == 0 && TextUtils.isEmpty(location.getCity())) {
            return false;
        }
        return true;
    }

    private static void storeIfValid(@NonNull AddressInfo location) {
        if (!isValidLocation(location)) {
            return;
        }
        sLastLocation = location;
        sLastLocationTime = System.currentTimeMillis();
    }

    private LocationHelper() {
        // Without an application context mProvider stays null; stopLocation checks for that.
        if (ServiceLocator.getApplication() != null) {
            mProvider = new BaiduLocationProvider();
        }
    }

    /**
     * 阻塞获取定位，会阻塞当前线程，直至定位成功或到达设定的超时时间，所以注意不要用主线程调用
     */
    @CheckResult
    @NonNull
    @WorkerThread
    public synchronized LocationData getCoordinate(final long timeout) {
        // Whichever callback comes first releases the latch and sets holder.location. It may come
        // from the cached shortcut, the SDK result, or the null report from the 5-second timeout.
        final CountDownLatch locationLatch = new CountDownLatch(1);
        final CoordinateHolder holder = new CoordinateHolder();

        try {
            requestLocation(new LocationCallback() {
                @Override
                public void onLocation(AddressInfo location) {
                    Logger.logVerboseTagged(TAG, "getCoordinate timeout start ending ");
                    holder.location = new LocationData(location);
                    locationLatch.countDown();
                }
            });

            // await gives up after timeout ms. Its boolean result is ignored because
            // holder.location already shows whether a result arrived.
            locationLatch.await(timeout, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            Logger.logVerboseTagged(TAG, "getCoordinate timeout after waiting " + timeout + " milliseconds");
        } catch (Exception e) {
            Logger.logVerboseThrowable(TAG, e);
        }

        // A wait that ends with no callback yields an empty LocationData rather than null,
        // matching @NonNull.
        return holder.location != null ? holder.location : new LocationData();
    }

    private static class CoordinateHolder {
        /**
         * volatile because the callback thread writes it and the waiting thread reads it after the
         * latch.
         */
        private volatile LocationData location;

    }

    public void requestLocationOnce() {
        // useRecentLocation is false, so a new fix is always requested. The no-op callback means
        // the result only reaches the cache and the LocationEvent.
        startLocation(true, false, new EmptyLocationCallback(this));
    }

    public void requestLocation(@NonNull LocationCallback callback) {
        startLocation(true, true, callback);
    }

    public void requestLocationWithAccuracy(boolean highAccuracy, @NonNull LocationCallback callback) {
        startLocation(highAccuracy, true, callback);
    }

    public void startLocation(boolean highAccuracy, boolean useRecentLocation, @NonNull LocationCallback callback) {
        if (callback == null) {
            return;
        }

        // The timer is armed after starting. If the provider answered synchronously from the
        // cache, the callback is already cleared and the later timeout reports nothing.
        mProvider.startLocating(callback, highAccuracy, useRecentLocation);

        if (timeoutDisposable != null && !timeoutDisposable.isDisposed()) {
            timeoutDisposable.dispose();
        }
        // The tick is observed on the main thread, where LocationTimeoutConsumer calls
        // stopLocation.
        timeoutDisposable = Observable.timer(5, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LocationTimeoutConsumer(this));

    }

    public void stopLocation() {
        if (mProvider != null) {
            mProvider.stopLocating(true);
        }
    }

    /**
     * Presents a Baidu result as AddressInfo by reading through to it on each call.
     */
    private static class BDLocationAdapter implements AddressInfo {
        private BDLocation mBdLocation;

        private BDLocationAdapter(@NonNull BDLocation location) {
            this.mBdLocation = location;
        }

        public static BDLocationAdapter fromBdLocation(@NonNull BDLocation location) {
            return new BDLocationAdapter(location);
        }

        @Override
        public double getLon() {
            return mBdLocation.getLongitude();
        }

        @Override
        public double getLat() {
            return mBdLocation.getLatitude();
        }

        @Override
        public String getCountry() {
            return mBdLocation.getCountry();
        }

        @Override
        public String getCountryName() {
            // getCountryName is backed by the SDK's country code.
            return mBdLocation.getCountryCode();
        }

        @Override
        public String getProvince() {
            return mBdLocation.getProvince();
        }

        @Override
        public String getCity() {
            return mBdLocation.getCity();
        }
    }

    /**
     * Seam between LocationHelper and the location SDK. stopLocating(true) reports null to the
     * pending callback.
     */
    interface LocationProvider {
        void startLocating(@NonNull LocationCallback callback, boolean highAccuracy, boolean useRecentLocation);

        void stopLocating(boolean notify);
    }

    /**
     * Holds only one callback. A new startLocating replaces mCallback without notifying the old
     * one.
     */
    private static class BaiduLocationProvider implements BDLocationListener, LocationProvider {
        private LocationClient mClient;
        private LocationCallback mCallback;

        @MainThread
        private BaiduLocationProvider() {
            initClient();
        }

        public void initClient() {
            // Both checks throw, so construction fails rather than leaving mClient null.
            if (Looper.getMainLooper() != Looper.myLooper()) {
                Logger.logErrorTagged(TAG, "baidu location must init on main thread");
                throw new IllegalStateException("baidu location must init on main thread");
            }
            if (ServiceLocator.getApplication() == null) {
                Logger.logErrorTagged(TAG, "init baidu location fail");
                throw new IllegalStateException("app context is null");
            }

            SDKInitializer.initialize(ServiceLocator.getApplication());
            mClient = new LocationClient(ServiceLocator.getApplication());
            Logger.logWarnTagged(TAG, "baidu location inited");
        }

        public void registerListener() {
            mClient.registerLocationListener(this);
        }

        @Override
        public void startLocating(@NonNull LocationCallback callback, boolean highAccuracy, boolean useRecentLocation) {
            this.mCallback = callback;
            // Shortcut for a fix younger than 60 s. The callback and the LocationEvent get the
            // cached value immediately, and stopLocating(false) clears the callback without
            // reporting null.
            if (useRecentLocation && hasRecentLocation() && mCallback != null) {
                mCallback.onLocation(sLastLocation);
                EventBus.getDefault().post(new LocationEvent(sLastLocation));
                stopLocating(false);
                return;
            }

            // Requests bd09ll coordinates, a 1000 ms scan span and address details. The cache is
            // disabled so the SDK computes a new fix, and high accuracy also opens GPS.
            LocationClientOption option = new LocationClientOption();
            option.setCoorType("bd09ll");
            option.setScanSpan(1000);
            option.setIsNeedAddress(true);
            option.setIsNeedLocationDescribe(true);
            option.disableCache(true);
            if (highAccuracy) {
                option.setOpenGps(true);    // 打开gps
                option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
            } else {
                option.setLocationMode(LocationClientOption.LocationMode.Battery_Saving);
            }
            mClient.setLocOption(option);
            // The listener is registered per request and removed in stopLocating, so results
            // arrive only while a request is active.
            registerListener();
            mClient.start();
        }

        @Override
        public void stopLocating(boolean notify) {
            mClient.stop();
            unregisterListener();
            if (notify && mCallback != null) {
                mCallback.onLocation(null);
            }
            mCallback = null;
        }

        public void unregisterListener() {
            mClient.unRegisterLocationListener(this);
        }

        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
            // Captured before stopLocating(false) clears mCallback. The client stops after the
            // first result, so the 1000 ms scan span yields one callback.
            LocationCallback callback = mCallback;
            stopLocating(false);
            if (callback == null) {
                return;
            }
            if (bdLocation == null) {
                callback.onLocation(null);
            } else {
                AddressInfo locationInfo = BDLocationAdapter.fromBdLocation(bdLocation);
                callback.onLocation(locationInfo);
                // cacheLocation stores the fix only if isValidLocation accepts it, but the
                // callback and the event receive it either way.
                cacheLocation(locationInfo);
                EventBus.getDefault().post(new LocationEvent(locationInfo));
            }
        }
    }

    /**
     * 定位回调
     */
    public interface LocationCallback {
        void onLocation(@Nullable AddressInfo info);
    }

    /**
     * Posted on the default EventBus whenever a request completes with a fix, cached or fresh.
     */
    public static class LocationEvent {
        public AddressInfo location;

        LocationEvent(AddressInfo location) {
            this.location = location;
        }
    }

    public boolean isLocationEnabled() {
        // From KitKat on, location counts as enabled when LOCATION_MODE is anything but off, and a
        // missing setting counts as disabled. Earlier releases check for a non-empty
        // allowed-providers list.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            int locationMode = 0;
            try {
                locationMode = Settings.Secure.getInt(ServiceLocator.getApplication().getContentResolver(),
                        Settings.Secure.LOCATION_MODE);
                return locationMode != Settings.Secure.LOCATION_MODE_OFF;
            } catch (Settings.SettingNotFoundException e) {
                e.printStackTrace();
                return false;
            }
        } else {
            String locationProviders =
                    Settings.Secure.getString(ServiceLocator.getApplication().getContentResolver(),
                            Settings.Secure.LOCATION_PROVIDERS_ALLOWED);
            return !TextUtils.isEmpty(locationProviders);
        }
    }

}

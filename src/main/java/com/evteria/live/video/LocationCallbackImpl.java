/*
 * Turns a location lookup result into room location data and reports failures. A non-null address
 * becomes the anchor's LocationData and city. An empty city or a null address both trigger one
 * more lookup, a toast and the unknown-location text. Only the non-null branch posts
 * PrepareEvent(true).
 */
package com.evteria.live.video;

import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.common.utils.ServiceLocator;
import com.mi.live.data.location.LocationData;
import com.evteria.live.main.R;
import com.evteria.live.utils.LocationHelper;
import com.evteria.live.video.fragment.BasePrepareLiveFragment;

import org.greenrobot.eventbus.EventBus;

class LocationCallbackImpl implements LocationHelper.LocationCallback {
    final LiveActivity activity;

    LocationCallbackImpl(LiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLocation(@Nullable LocationData.AddressInfo addressInfo) {
        // Read once up front to choose the toast text: location_load_failed when location is
        // enabled, location_load_failed_open_tip when it is off.
        boolean enabled = LocationHelper.getInstance().isLocationEnabled();
        if (addressInfo != null) {
            activity.locationInfo = new LocationData(addressInfo);
            activity.locationInfo.setType(0);
            activity.roomData.setLocation(activity.locationInfo.getCity());
            activity.roomData.setAnchorLocation(activity.locationInfo);
            // With an empty city the anchor location object is kept, but the displayed location is
            // replaced by the unknown string.
            if (TextUtils.isEmpty(activity.locationInfo.getCity())) {
                LocationHelper.getInstance().requestLocationOnce();
                ServiceLocator.getToastUtil().showToast(
                        activity.getString(enabled ? R.string.location_load_failed : R.string.location_load_failed_open_tip));
                activity.roomData.setLocation(activity.getString(R.string.location_unknown));
            }
            // Posted after the empty-city fallback too, as long as the address itself was
            // non-null.
            EventBus.getDefault().post(new BasePrepareLiveFragment.PrepareEvent(true));
        } else {
            LocationHelper.getInstance().requestLocationOnce();
            ServiceLocator.getToastUtil().showToast(
                    activity.getString(enabled ? R.string.location_load_failed : R.string.location_load_failed_open_tip));
            activity.roomData.setLocation(activity.getString(R.string.location_unknown));
        }
    }
}

/*
 * Builds the recommended-list request for a channel page. The constructor fills the whole request
 * at once: user id, ad SDK version, channel, operation type, paging cursor, city id and an
 * optional push schema. A location is added only when the app has location permission and the
 * system location setting is on. It prefers a recently stored location and falls back to a fresh
 * lookup. Reply bytes are decoded as GetRecommendListRsp.
 */
package com.evteria.live.michannel.request;

import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import com.common.permission.PermissionUtils;
import com.common.utils.ServiceLocator;
import com.mi.live.data.account.AccountManager2;
import com.mi.live.data.api.request.BaseRequest;
import com.mi.live.data.location.LocationData;
import com.squareup.wire.Message;
import com.evteria.live.proto.HotChannel.GetRecommendListReq;
import com.evteria.live.proto.HotChannel.GetRecommendListRsp;
import com.evteria.live.utils.AdUtils;
import com.evteria.live.utils.LocationHelper;

import java.io.IOException;

import okio.ByteString;

public class RecommendListRequest extends BaseRequest<GetRecommendListReq, GetRecommendListReq.Builder, GetRecommendListRsp, GetRecommendListRsp.Builder> {


    public RecommendListRequest(long channelId, int operType, ByteString param, String fromPushSchema, int cityId) {
        super("zhibo.recommend.list", "GetRecommendChannel");
        fillRequest(channelId, operType, param, fromPushSchema, cityId);
    }

    private GetRecommendListReq.Builder buildBaseRequest() {
        return new GetRecommendListReq.Builder()
                .setUid(AccountManager2.getInstance().getUuidAsLong())
                .setAdSdkVersion(AdUtils.getMsaVersion());
    }

    private void fillRequest(long channelId, int operType, ByteString param, String fromPushSchema, int cityId) {
        GetRecommendListReq.Builder builder =
                buildBaseRequest()
                        .setChannelId((int) channelId)
                        .setOperType(operType)
                        .setParam(param);
        // Both the app permission and the system-wide location switch must be on before any
        // location is looked up.
        if (PermissionUtils.checkAccessLocation(ServiceLocator.getApplication()) && isLocationEnabled()) {
            LocationData recentLocation = LocationHelper.getRecentLocation();
            // A fresh coordinate lookup happens only when no recent location is stored; an invalid
            // result leaves the location unset.
            if (recentLocation == null) {
                recentLocation = LocationHelper.getInstance().getCoordinate(2 * 1000);
            }
            if (recentLocation != null && recentLocation.isValid()) {
                builder.setLocation(recentLocation.toProto());
            }
        }
        // The city id is always sent, independent of whether a location was attached.
        builder.setCityId(cityId);
        // A null schema leaves the field unset instead of sending an empty value.
        if (fromPushSchema != null) {
            builder.setFromPushSchema(fromPushSchema);
        }
        request = builder.build();
    }

    /**
     * Whether the system location service is switched on.
     *
     * @return true if location is enabled
     */
    public boolean isLocationEnabled() {
        // From KitKat on, the location mode is read; a missing setting is treated as disabled.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            int locationMode = Settings.Secure.LOCATION_MODE_OFF;
            try {
                locationMode = Settings.Secure.getInt(ServiceLocator.getApplication().getContentResolver(), Settings.Secure.LOCATION_MODE);

            } catch (Settings.SettingNotFoundException e) {
                e.printStackTrace();
                return false;
            }
            return locationMode != Settings.Secure.LOCATION_MODE_OFF;
        } else {
            // Before KitKat, location counts as on when the allowed-providers string is non-empty;
            // null or empty means off.
            String locationProviders = Settings.Secure.getString(ServiceLocator.getApplication().getContentResolver(),
                    Settings.Secure.LOCATION_PROVIDERS_ALLOWED);
            return !TextUtils.isEmpty(locationProviders);
        }
    }


    protected GetRecommendListRsp parseRecommendList(byte[] data) throws IOException {
        return GetRecommendListRsp.parseFrom(data);
    }


    /**
     * Delegates to parseRecommendList, which is protected and can be overridden to change
     * decoding.
     */
    @Override
    protected Message parseResponse(byte[] data) throws IOException {
        return parseRecommendList(data);
    }

}

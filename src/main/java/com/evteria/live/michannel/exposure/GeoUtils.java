/*
 * Measures the distance between two coordinates through Baidu's DistanceUtil. The LocationData
 * overload unpacks latitude and longitude and truncates the result to a whole number.
 */
package com.evteria.live.michannel.exposure;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;
import com.mi.live.data.location.LocationData;

public class GeoUtils {
    public static double getDistance(double lat1, double lon1, double lat2, double lon2) {
        LatLng p1 = new LatLng(lat1, lon1);
        LatLng p2 = new LatLng(lat2, lon2);

        return DistanceUtil.getDistance(p1, p2);
    }

    public static long getDistance(LocationData age, LocationData ageFrom) {

        // The cast to long drops the fractional part, so 12.9 becomes 12.
        return (long) getDistance(age.getLat(), age.getLon(), ageFrom.getLat(), ageFrom.getLon());
    }
}

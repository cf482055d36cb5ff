/*
 * Holds the desktop-folder ad settings nested inside the CN cloud-control reply: query type,
 * close-ad and x-out flags, and an x-out protection time in milliseconds. Fields left out of the
 * JSON keep Java defaults, so queryType is null, the flags false and the time 0.
 */
package com.xiaomi.ad.entity.cloudControl.cn;

import com.google.gson.annotations.Expose;
import com.xiaomi.ad.entity.contract.GsonEntityBase;
import com.xiaomi.ad.entity.util.GsonUtils;

public class CNDeskFolderControlInfo extends GsonEntityBase {
	private static final double GSON_CONTENT_VERSION = 1;

	private static final String TAG = "CNDeskFolderControlInfo";

	@Expose
	private String queryType;
	public String getQueryType() {
		return queryType;
	}

	@Expose
	private boolean isCloseAd;
	public boolean isCloseAd() {
		return isCloseAd;
	}

	@Expose
	private boolean isOpenXout;
	public boolean isOpenXout() {
		return isOpenXout;
	}

	@Expose
	private long xOutProtectionInMillis;
	public long getXOutProtectionInMillis() {
		return xOutProtectionInMillis;
	}

	public static final CNDeskFolderControlInfo deserialize(String data) {
		return GsonUtils.fromJsonString(CNDeskFolderControlInfo.class, data, TAG);
	}

	@Override
	protected String getTag() {
		return TAG;
	}
}

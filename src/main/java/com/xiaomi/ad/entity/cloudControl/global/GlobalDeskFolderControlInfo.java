/*
 * Holds the nested desktop-folder settings of the global cloud-control reply, just a query type
 * and a close-ad flag. Missing JSON fields leave queryType null and isCloseAd false, and those
 * values are returned as they are.
 */
package com.xiaomi.ad.entity.cloudControl.global;

import com.google.gson.annotations.Expose;
import com.xiaomi.ad.entity.contract.GsonEntityBase;
import com.xiaomi.ad.entity.util.GsonUtils;

public class GlobalDeskFolderControlInfo extends GsonEntityBase {
	private static final double GSON_CONTENT_VERSION = 1;

	private static final String TAG = "GlobalDeskFolderControlInfo";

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

	public static final GlobalDeskFolderControlInfo deserialize(String data) {
		return GsonUtils.fromJsonString(GlobalDeskFolderControlInfo.class, data, TAG);
	}

	@Override
	protected String getTag() {
		return TAG;
	}
}

/*
 * Models the global cloud-control reply for the desktop-folder ad slot, parsed from JSON by
 * deserialize. Success is judged from the top-level code, and the query type and close-ad flag
 * come from the nested global_desktopfolder object or, when it is absent, from fixed defaults.
 */
package com.xiaomi.ad.entity.cloudControl.global;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.xiaomi.ad.entity.contract.GsonEntityBase;
import com.xiaomi.ad.entity.util.GsonUtils;
import com.xiaomi.ad.internal.common.util.MLog;

public class GlobalCloudControlAdResponse<T> extends GsonEntityBase {

	private static final double GSON_CONTENT_VERSION = 1;

	private static final String TAG = "GlobalCloudControlAdResponse";

	/**
	 * 成功返回码
	 */
	private static int RESULT_OK;
	private static final String QUERY_TYPE = "GetAdWithOpenFolder";
	private static final boolean IS_CLOSEAD = true;

	@Expose
	private int code = -1;
	public int getCode() {
		return code;
	}

	@Expose
	@SerializedName("global_desktopfolder")
	private GlobalDeskFolderControlInfo appStoreDesktopfolder;
	public GlobalDeskFolderControlInfo getAppStoreDesktopfolder() {
		return appStoreDesktopfolder;
	}

	public String getQueryType() {
		if (appStoreDesktopfolder != null) {
			return appStoreDesktopfolder.getQueryType();
		} else {
			return QUERY_TYPE;
		}
	}

	public boolean isCloseAd() {
		if (appStoreDesktopfolder != null) {
			return appStoreDesktopfolder.isCloseAd();
		} else {
		    // Logs an error each time the nested block is missing before falling back to the
		    // default.
		    MLog.e(TAG, "appStoreDesktopfolder=" + appStoreDesktopfolder);
			return IS_CLOSEAD;
		}
	}

	/**
	 * check if the request response is successful
	 *
	 * @return true if succeed; false otherwise
	 */
	public final boolean isSuccessful() {
		return this.code == RESULT_OK;
	}

	public static final GlobalCloudControlAdResponse deserialize(String data) {
		return GsonUtils
				.fromJsonString(GlobalCloudControlAdResponse.class, data, TAG);
	}

	@Override
	protected String getTag() {
		return TAG;
	}
}

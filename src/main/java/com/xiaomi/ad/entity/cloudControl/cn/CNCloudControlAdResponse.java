/*
 * Models the cloud-control reply for the desktop-folder ad slot, parsed from JSON by deserialize.
 * The top-level code decides success, while the nested app_store_desktopfolder object carries the
 * ad settings; each settings getter reads that object when present and otherwise falls back to a
 * fixed default.
 */
package com.xiaomi.ad.entity.cloudControl.cn;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.xiaomi.ad.entity.contract.GsonEntityBase;
import com.xiaomi.ad.entity.util.GsonUtils;

public class CNCloudControlAdResponse<T> extends GsonEntityBase {

	private static final double GSON_CONTENT_VERSION = 1;

	private static final String TAG = "CNCloudControlAdResponse";

	/**
	 * 成功返回码
	 */
	private static int RESULT_OK;

	private static final String QUERY_TYPE = "GetAdWithPageTurn";
	private static final boolean IS_CLOSEAD = true;
	private static final boolean IS_OPEN_XOUT = false;

	@Expose
	private int code = -1;
	public int getCode() {
		return code;
	}

	@Expose
	@SerializedName("app_store_desktopfolder")
	private CNDeskFolderControlInfo appStoreDesktopfolder;
	public CNDeskFolderControlInfo getAppStoreDesktopfolder() {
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
			return IS_CLOSEAD;
		}
	}

	public boolean isOpenXout() {
		if (appStoreDesktopfolder != null) {
			return appStoreDesktopfolder.isOpenXout();
		} else {
			return IS_OPEN_XOUT;
		}
	}

	/**
	 * Returns -1 when the folder block is missing; when the block exists but omits the field, the
	 * nested default of 0 comes back instead.
	 */
	public long getXOutProtectionInMillis() {
		if (appStoreDesktopfolder != null) {
			return appStoreDesktopfolder.getXOutProtectionInMillis();
		} else {
			return -1;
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

	public static final CNCloudControlAdResponse deserialize(String data) {
		return GsonUtils
				.fromJsonString(CNCloudControlAdResponse.class, data, TAG);
	}

	@Override
	protected String getTag() {
		return TAG;
	}
}

/*
 * Declares eight string constants for report client events: tracking, download begin, pause, fail
 * and finish, install begin and success, and opening the game center.
 */
package com.evteria.gamecenter.report;

public interface ReportClient {
	public static final String TRACK = "track";

	public static final String BEGIN_DOWNLOAD = "begindownload";

	public static final String BEGIN_INSTALL = "begininstall";

	public static final String DOWNLOAD_FINISH = "downloadfinish";

	public static final String INSTALL_SUCCESS = "installsuccess";

	public static final String OPEN_GAMECENTER = "op_newmsgcnt_";

	/**
	 * Unlike the other values, these two are camel case, so any case-sensitive match against them
	 * must use this exact casing.
	 */
	public static final String DOWNLOAD_PAUSE = "downloadPause";

	public static final String DOWNLOAD_FAIL = "downloadFail";
}

/*
 * Declares five string constants that name report actions. The interface has no methods, so it
 * only shares these keys.
 */
package com.evteria.gamecenter.report;

public interface ReportAction {
	public static final String DOWNLOAD_TASK = "downloadtask";

	public static final String XM_INSTALL = "xm_install";

	public static final String XM_CLIENT = "xm_client";

	public static final String GAMECENTER = "gamecenter";

	public static final String ADS_REPORT = "adsreport";
}

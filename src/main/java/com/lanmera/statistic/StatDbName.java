/*
 * Builds the statistics database name as the package name plus '_stat', e.g.
 * 'com.example.app_stat'; a null context gives null.
 */
package com.lanmera.statistic;

import android.content.Context;

public class StatDbName {
	/**
	 * 数据库的名字与当前应用的包名汇总起来
	 * @param mContext
	 * @return 数据库的名字
	 */
	public static String getStatDbName(Context mContext) {
		if (mContext != null) {
			return mContext.getPackageName() + "_stat";
		}
		return null;
	}

}

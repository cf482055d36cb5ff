/*
 * Global switch; when true, StatWorker logs how long each event send took.
 */
package com.lanmera.statistic;

public class StatDebug {
	public static boolean enabled = true;
}

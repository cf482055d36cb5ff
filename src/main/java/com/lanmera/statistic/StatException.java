/*
 * Unchecked exception StatWorker throws when the uploader configuration is incomplete or
 * inconsistent.
 */
package com.lanmera.statistic;

public class StatException extends RuntimeException {
	public StatException(String detailMessage) {
		super(detailMessage);
	}
}

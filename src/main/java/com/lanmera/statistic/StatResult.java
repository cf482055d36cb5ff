/*
 * Outcome of an upload as a code and message; only code 200 counts as success, which decides
 * whether StatWorker drops or stores events.
 */
package com.lanmera.statistic;

public class StatResult {
	private int code;
	private String message;

	public StatResult(int code, String message) {
		this.code = code;
		this.message = message;
	}

	public String getMessage() {
		return this.message;
	}

	public int getCode() {
		return this.code;
	}

	public boolean isSuccess() {
		return this.code == 200;
	}

}

/*
 * One statistics record: a data payload, a code defaulting to '10000', a creation timestamp in
 * milliseconds, and a source that StatWorker sets to 2 for queued events and 1 for events loaded
 * from storage.
 */
package com.lanmera.statistic;

public class StatEvent {
	protected String code = null;
	protected String data;
	private long time;
	public boolean saved; //标识当前事件是否已经保存

	private int source; //设置当前事件来源方式

	public StatEvent(String data) {
		this.time = System.currentTimeMillis();
		this.data = data;
		this.saved = false;
		this.code = "10000";
	}

	public String getData() {
		return this.data;
	}

	public long getTime() {
		return this.time;
	}


	public void setTime(long time) {
		this.time = time;
	}

	public void setSource(int source) {
		this.source = source;
	}

	public int getSource() {
		return this.source;
	}

	public String getSourceName() {
		if (this.source == 2) {
			return "from user";
		} else if (this.source == 1) {
			return "from db";
		} else {
			return null;
		}
	}

}

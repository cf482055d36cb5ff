/*
 * Settings for the statistics pipeline, copied from a Builder: network policy, batching, backup
 * and result recording, queue limits, and the two uploaders that StatManager.setConfig installs.
 */
package com.lanmera.statistic;

public class StatConfig {
	public boolean recordResult;
	public boolean backupEvents;
	public int networkPolicy;
	public int batchSize;
	/**
	 * StatManager.setConfig installs this one as the worker's watchDog, which sends each event;
	 * the watchDog field below becomes the worker's uploader for backups and result records.
	 */
	public StatUploader uploader;
	public StatUploader watchDog;
	public int queueSize;
	public int batchLimit;

	/**
	 * A batchSize of 1 or less means each event is sent as soon as it arrives.
	 */
	public boolean isBatchEnabled() {
		return batchSize > 1;
	}

	protected StatConfig(Builder builder) {
		this.recordResult = builder.recordResult;
		this.backupEvents = builder.backupEvents;
		this.networkPolicy = builder.networkPolicy;
        this.batchSize = builder.batchSize;
        this.uploader = builder.uploader;
        this.watchDog = builder.watchDog;

		// An unusable pair falls back to 1000 and 500 together: queueSize 100 with batchLimit 200
		// fails the last check and gets the defaults.
		if (builder.queueSize <= 0 || builder.batchLimit <= 0 || builder.batchLimit > builder.queueSize) {
			this.queueSize = 1000;
			this.batchLimit = 500;
		} else {
			this.queueSize = builder.queueSize;
			this.batchLimit = builder.batchLimit;
		}
		
	}

    /**
     * 事件处理配置类
     */
    public static class Builder {
        /**
         * 处理事件的网络的策略: 0 仅wifi, 1 非wifi的网络, 2 任意网络
         * default is any network
         */
        public int networkPolicy = 2;

        /**
         * 是否记录发送统计结果 (默认 false)
         */
        public boolean recordResult = false;

        /**
         * 备份数据，默认为false
         */
        public boolean backupEvents = false;

        /**
         * 批处理，默认为1
         */
        public int batchSize = 1;

        public StatUploader uploader = null;
        public StatUploader watchDog = null;

        /**
         * 队列，默认为1000
         */
        private int queueSize = 1000;

        /**
         * 可批处理大小，默认为500
         */
        private int batchLimit = 500;

    }
}

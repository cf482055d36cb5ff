/*
 * Process-wide front door for statistics that owns a dedicated HandlerThread with a StatHandler
 * and StatWorker. addEvent, flush and setWorkMode post messages 0, 100 and 101, which the worker
 * handles one at a time on that thread. setConfig instead writes the worker's fields directly on
 * the caller's thread and must run before events arrive, otherwise the worker throws
 * StatException.
 */
package com.lanmera.statistic;

import android.content.Context;
import android.os.HandlerThread;
import android.os.Message;

import com.lanmera.statistic.core.StatHandler;
import com.lanmera.statistic.core.StatWorker;

public class StatManager {
	private static StatManager instance;

	private HandlerThread workThread;
	private StatHandler handler;
	private StatWorker worker;
	private Context appContext;
	private StatConfig config;

	private StatManager(Context appContext) {
		this.appContext = appContext.getApplicationContext();

		//初始化工作线程、handler、worker对象
		this.workThread = new HandlerThread("Stat Work Thread");
		this.workThread.start();
		this.worker = new StatWorker(this.appContext);
		this.handler = new StatHandler(this.workThread.getLooper(), this.worker);
	}

	/**
	 * The first caller's context creates the instance; contexts passed on later calls are ignored.
	 */
	public static synchronized StatManager getInstance(Context context) {
		if (StatManager.instance == null) {
			StatManager.instance = new StatManager(context);
		}
		return StatManager.instance;
	}

	/**
	 * 注入事件发送配置
	 * @param config StatConfig 事件发送配置
	 */
	public void setConfig(StatConfig config) {
		// The config's watchDog becomes the worker's uploader and the config's uploader becomes
		// the worker's watchDog, the one that actually sends events.
		this.worker.uploader = config.watchDog;
		this.worker.watchDog = config.uploader;
		this.worker.config = config;
		this.config = config;
	}

	/**
	 * 获取配置
	 * @return 当前配置
	 */
	public StatConfig getConfig() {
		return this.config;
	}

	/**
	 * 添加事件
	 * 并发送信息
	 * @param statEvent 事件
	 */
	public void addEvent(StatEvent statEvent) {
		Message msg = this.handler.obtainMessage();
		msg.obj = statEvent;
		msg.what = 0;
		this.handler.sendMessage(msg);
	}

	/**
	 * 按当前工作类型发送队列中的事件
	 */
	public void flush() {
		Message msg = this.handler.obtainMessage();
		msg.what = 100;
		this.handler.sendMessage(msg);
	}

	/**
	 * 设置发送类型
	 * @param mode 工作类型
	 */
	public void setWorkMode(int mode) {
		Message msg = this.handler.obtainMessage();
		msg.what = 101;
		msg.arg1 = mode;
		this.handler.sendMessage(msg);
	}

}

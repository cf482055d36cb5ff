package com.common.image.fresco;

import com.common.thread.MainThreadHandler;
import com.facebook.imagepipeline.core.ExecutorSupplier;

import java.util.concurrent.Executor;

/**
 * All five executors are the shared io pool (MainThreadHandler.getExecutor), so every task handed
 * out by this supplier runs off the main thread.
 */
public class ThreadPoolSupplier implements ExecutorSupplier {

	@Override
	public Executor forLocalStorageRead() {
		return MainThreadHandler.getExecutor();
	}

	@Override
	public Executor forLocalStorageWrite() {
		return MainThreadHandler.getExecutor();
	}

	@Override
	public Executor forDecode() {
		return MainThreadHandler.getExecutor();
	}

	@Override
	public Executor forBackgroundTasks() {
		return MainThreadHandler.getExecutor();
	}

	@Override
	public Executor forLightweightBackgroundTasks() {
		return MainThreadHandler.getExecutor();
	}
}

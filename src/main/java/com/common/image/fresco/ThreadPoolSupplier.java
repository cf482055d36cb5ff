package com.common.image.fresco;

import com.common.thread.MainThreadHandler;
import com.facebook.imagepipeline.core.ExecutorSupplier;

import java.util.concurrent.Executor;

/**
 * All five executors are the same main-thread executor, so every task handed out by this supplier
 * runs on the main thread.
 */
public class ThreadPoolSupplier implements ExecutorSupplier {

	@Override
	public Executor a() {
		return MainThreadHandler.getExecutor();
	}

	@Override
	public Executor b() {
		return MainThreadHandler.getExecutor();
	}

	@Override
	public Executor c() {
		return MainThreadHandler.getExecutor();
	}

	@Override
	public Executor d() {
		return MainThreadHandler.getExecutor();
	}

	@Override
	public Executor e() {
		return MainThreadHandler.getExecutor();
	}
}

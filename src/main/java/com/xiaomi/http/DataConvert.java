/*
 * Declares one no-argument hook, onConverted, that implementers must supply.
 */
package com.xiaomi.http;

// 转换成GSON之后
public interface DataConvert {

	public void onConverted();
}

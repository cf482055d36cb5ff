package com.xiaomi.http;

import java.io.Serializable;

/**
 * 数据协议接口，需实现序列化接口。
 */
public interface DataProtocol extends Serializable {
}

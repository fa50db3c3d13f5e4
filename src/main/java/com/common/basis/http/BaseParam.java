package com.common.basis.http;

import java.io.Serializable;

/**
 * 请求参数基类，本身没有字段，序列化为 {}
 */
public class BaseParam implements Serializable {
}

package com.common.basis.utils;

/**
 * 加载界面辅助类
 */
public class LoadViewHelper {
}

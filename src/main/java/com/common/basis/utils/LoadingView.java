/*
 * A contract for screens that show and hide loading views and empty-data views.
 */
package com.common.basis.utils;

/**
 * 加载、无数据界面
 */
public interface LoadingView {

    void showLoadingView(int type, String msg);

    void showNodataView(int imageRes, int code, String msg);

    void hiddenNodataView();

    void dimissLoadingView();
}

/*
 * Describes one grid cell on the publish page, which can be a picture, a video or the add button,
 * with its path and an optional picture description.
 */
package com.galtemex.renji.event;

import com.chad.library.adapter.base.entity.MultiItemEntity;

//发布页图片/视频格子：1图片 2视频 3添加
public class PublishMultiBean implements MultiItemEntity {

    private int type;//类型
    private String path;//本地路径或地址
    private String ivDes = "";//图片描述

    public PublishMultiBean(int type, String path) {
        this.type = type;
        this.path = path;
    }

    @Override
    public int getItemType() {
        return type;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getIvDes() {
        return ivDes;
    }

    public void setIvDes(String ivDes) {
        this.ivDes = ivDes;
    }
}

/*
 * The current user's own card, adding to what Card holds the times as longs, the view count as a
 * string, and status 0 listed or 1 removed.
 */
package com.galtemex.renji.api.response;

//我的名片
public class MyCard extends Card {

    private long createTime;//创建时间
    private long refreshTime;//刷新时间
    private String readCount;//浏览数
    private int status;//0上架中 1已下架

    public long getCreateTime() {
        return createTime;
    }

    public long getRefreshTime() {
        return refreshTime;
    }

    public String getReadCount() {
        return readCount;
    }

    public int getStatus() {
        return status;
    }
}

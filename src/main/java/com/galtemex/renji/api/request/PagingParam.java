/*
 * Paging fields shared by the list queries; the no-arg constructor leaves page and size at 0 until
 * setPage and setSize are called.
 */
package com.galtemex.renji.api.request;

import com.common.basis.http.BaseParam;

//分页参数
public class PagingParam extends BaseParam {
    private long page;//页码
    private long size;//每页条数

    public PagingParam() {
    }

    public PagingParam(long page, long size) {
        this.page = page;
        this.size = size;
    }

    public void setPage(long page) {
        this.page = page;
    }

    public void setSize(long size) {
        this.size = size;
    }
}

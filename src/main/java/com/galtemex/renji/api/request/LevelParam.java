/*
 * Level and tag list query whose page and size are strings fixed at construction, unlike
 * PagingParam's longs.
 */
package com.galtemex.renji.api.request;

import com.common.basis.http.BaseParam;

//等级/标签列表查询
public class LevelParam extends BaseParam {
    private String page;//页码
    private String size;//每页条数

    public LevelParam(String page, String size) {
        this.page = page;
        this.size = size;
    }
}

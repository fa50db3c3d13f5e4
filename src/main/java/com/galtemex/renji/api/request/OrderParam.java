/*
 * My-orders query: orderBelong and the paging are fixed by the constructor, whose int page and
 * size widen to PagingParam's longs; status and keyword stay null until set.
 */
package com.galtemex.renji.api.request;

//我的订单列表查询
public class OrderParam extends PagingParam {
    private int orderBelong;//0我下的单 1我接的单 -1退款中
    private String status;//订单状态
    private String keyword;//搜索关键字

    public OrderParam(int orderBelong, int page, int size) {
        super(page, size);
        this.orderBelong = orderBelong;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }
}

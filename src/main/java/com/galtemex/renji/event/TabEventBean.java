/*
 * Carries a tab event whose type selects among three constants, with a FilterBean attached only
 * when set explicitly.
 */
package com.galtemex.renji.event;

public class TabEventBean {

    public static final int EVENT_ADDRESS=1;
    public static final int EVENT_FILTER=2;

    public static final int EVENT_USERINFO=3;

    private int type;

    /**
     * Stays null unless setFilterBean is called; HomeFragment dereferences it for EVENT_FILTER, so
     * that event must have it set before posting.
     */
    private FilterBean filterBean;

    public FilterBean getFilterBean() {
        return filterBean;
    }

    public void setFilterBean(FilterBean filterBean) {
        this.filterBean = filterBean;
    }

    public TabEventBean(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }


}

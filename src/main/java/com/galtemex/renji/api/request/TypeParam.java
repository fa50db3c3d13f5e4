package com.galtemex.renji.api.request;

public class TypeParam extends PagingParam {

    private int type;

    public TypeParam(long l, long l1, int type) {
        super(l, l1);
        this.type = type;
    }

    /**
     * Leaves type at 0, which is the same as passing 0 explicitly.
     */
    public TypeParam(long l, long l1) {
        super(l,l1);
    }
}

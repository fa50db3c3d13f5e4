/*
 * Adds an int type to the page and size that PagingParam takes, and the two-argument constructor
 * leaves type at 0.
 */
package com.galtemex.renji.api.request;

public class TypeParam extends PagingParam {

    private int type;

    public TypeParam(long page, long size, int type) {
        super(page, size);
        this.type = type;
    }

    public TypeParam(long page, long size) {
        super(page,size);
    }
}

/*
 * Wraps a single id string set in the constructor, with no accessors.
 */
package com.galtemex.renji.api.request;

public class IdParam {
    private String id;

    public IdParam(String id) {
        this.id = id;
    }
}

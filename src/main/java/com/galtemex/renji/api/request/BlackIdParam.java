/*
 * Wraps one id string that only the constructor sets, with no accessors.
 */
package com.galtemex.renji.api.request;

public class BlackIdParam {
    private String blackRjId;

    public BlackIdParam(String blackRjId) {
        this.blackRjId = blackRjId;
    }
}

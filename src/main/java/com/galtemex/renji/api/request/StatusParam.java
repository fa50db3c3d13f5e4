/*
 * Pairs an id string with an int status, both fixed by the constructor because no accessors exist.
 */
package com.galtemex.renji.api.request;

import com.common.basis.http.BaseParam;

public class StatusParam extends BaseParam {
    private String id;
    private int status;

    public StatusParam(String id, int status) {
        this.id = id;
        this.status = status;
    }
}

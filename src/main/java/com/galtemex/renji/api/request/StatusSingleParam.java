/*
 * Wraps one status, held as a string and set only in the constructor.
 */
package com.galtemex.renji.api.request;

import com.common.basis.http.BaseParam;

public class StatusSingleParam extends BaseParam {
    private String status;

    public StatusSingleParam(String status) {
        this.status = status;
    }
}

/*
 * Wraps one type string set in the constructor, on top of BaseParam.
 */
package com.galtemex.renji.api.request;

import com.common.basis.http.BaseParam;

public class UpdateParam extends BaseParam {
    private String type;

    public UpdateParam(String type) {
        this.type = type;
    }
}

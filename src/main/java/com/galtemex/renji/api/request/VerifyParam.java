/*
 * Carries just a mobile string on top of BaseParam, set in the constructor.
 */
package com.galtemex.renji.api.request;

import com.common.basis.http.BaseParam;

public class VerifyParam extends BaseParam {
    private String mobile;

    public VerifyParam(String mobile) {
        this.mobile = mobile;
    }
}

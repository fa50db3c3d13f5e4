/*
 * Carries a mobile string and a verify string on top of BaseParam, and only the constructor sets
 * them.
 */
package com.galtemex.renji.api.request;

import com.common.basis.http.BaseParam;

public class LoginParam extends BaseParam {
    private String mobile;
    private String verify;

    public LoginParam(String mobile, String verify) {
        this.mobile = mobile;
        this.verify = verify;
    }
}

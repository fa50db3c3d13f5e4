/*
 * Carries an id and an auth code. Both are set once in the constructor, and the class has no
 * accessors.
 */
package com.galtemex.renji.api.request;

public class AuthCodeParam {
    private String id;
    private String authCode;

    public AuthCodeParam(String id, String authCode) {
        this.id = id;
        this.authCode = authCode;
    }
}

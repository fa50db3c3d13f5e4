/*
 * Wraps one user id string set in the constructor, with no accessors.
 */
package com.galtemex.renji.api.request;

public class UserIdParam {
    private String userId;

    public UserIdParam(String userId) {
        this.userId = userId;
    }
}

/*
 * Pairs an int type with a collect id string, and neither has accessors.
 */
package com.galtemex.renji.api.request;

public class CollectParam {
    private int type;
    private String collectId;

    public CollectParam(int type, String collectId) {
        this.type = type;
        this.collectId = collectId;
    }
}

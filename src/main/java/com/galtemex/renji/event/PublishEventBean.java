/*
 * Carries a publish-screen event made of an integer type and an optional RjLocation, with setters
 * for both.
 */
package com.galtemex.renji.event;

import com.galtemex.renji.location.RjLocation;

public class PublishEventBean {

    public static final int EVENT_ADDRESS=1;

    private int type;

    private RjLocation location;

    public RjLocation getLocation() {
        return location;
    }

    public void setLocation(RjLocation location) {
        this.location = location;
    }

    public PublishEventBean(int type, RjLocation location) {
        this.location = location;
        this.type = type;
    }

    /**
     * Leaves location null, so callers of getLocation must handle a missing location.
     */
    public PublishEventBean(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }


}

/*
 * Holds a time, a timeout price and a list of strings as plain values with getters and setters.
 */
package com.galtemex.renji.api.request;

import java.util.List;

public class ExtParam {
    private String time;
    private String timeoutPrice;
    private List<String> cater;

    /**
     * The no-argument constructor leaves all three fields null until the setters run.
     */
    public ExtParam() {
    }

    public ExtParam(String time,String timeoutPrice, List<String> cater) {
        this.time = time;
        this.timeoutPrice = timeoutPrice;
        // The list is stored by reference, so later changes the caller makes to it show through
        // getCater.
        this.cater = cater;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getTimeoutPrice() {
        return timeoutPrice;
    }

    public void setTimeoutPrice(String timeoutPrice) {
        this.timeoutPrice = timeoutPrice;
    }

    public List<String> getCater() {
        return cater;
    }

    public void setCater(List<String> cater) {
        this.cater = cater;
    }
}

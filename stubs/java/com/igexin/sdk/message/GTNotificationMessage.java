// Stand-in for Getui's GTNotificationMessage: a notification's text and its payload.
package com.igexin.sdk.message;

public class GTNotificationMessage {

    private final String content;
    private final String payload;

    public GTNotificationMessage(String content, String payload) {
        this.content = content;
        this.payload = payload;
    }

    public String getContent() {
        return content;
    }

    public String getPayload() {
        return payload;
    }
}

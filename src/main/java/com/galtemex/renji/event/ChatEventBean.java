/*
 * Carries a chat-related event: an integer type, an RjLocation, an image path, and the chat's id
 * and chat type. All fields are mutable through setters, so a receiver sees whatever values were
 * set before it reads them.
 */
package com.galtemex.renji.event;

import com.galtemex.renji.location.RjLocation;

public class ChatEventBean {

    /**
     * Only one type constant is declared; the type field accepts any int and is not checked
     * against it.
     */
    public static final int EVENT_ADDRESS=1;

    private int type;

    private RjLocation location;

    private String imagePath;

    private String chatInfoId;

    private int chatType;




    public String getChatInfoId() {
        return chatInfoId;
    }

    public void setChatInfoId(String chatInfoId) {
        this.chatInfoId = chatInfoId;
    }

    public int getChatType() {
        return chatType;
    }

    public void setChatType(int chatType) {
        this.chatType = chatType;
    }

    public RjLocation getLocation() {
        return location;
    }

    public void setLocation(RjLocation location) {
        this.location = location;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    /**
     * chatInfoId and chatType are not set here, so they stay null and 0 until their setters are
     * called.
     */
    public ChatEventBean(int type, RjLocation location, String imagePath) {
        this.type = type;
        this.location = location;
        this.imagePath = imagePath;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }


}

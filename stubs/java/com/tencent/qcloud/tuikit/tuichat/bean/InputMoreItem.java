// Stand-in for TUIKit's InputMoreItem (tuichat): one item of the chat's "more" panel; a tap calls onAction.
package com.tencent.qcloud.tuikit.tuichat.bean;

public class InputMoreItem {
    private int iconResId;
    private String name;
    private int actionId;
    private int priority;

    public void onAction(String chatInfoId, int chatType) {
    }

    public int getIconResId() {
        return iconResId;
    }

    public void setIconResId(int iconResId) {
        this.iconResId = iconResId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getActionId() {
        return actionId;
    }

    public void setActionId(int actionId) {
        this.actionId = actionId;
    }

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }
}

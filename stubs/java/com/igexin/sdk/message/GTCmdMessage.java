// Stand-in for Getui's GTCmdMessage: the receipt of a command; the app only logs it.
package com.igexin.sdk.message;

/**
 * Empty in this stub; Getui's class carries the command's action.
 */
public class GTCmdMessage {
}

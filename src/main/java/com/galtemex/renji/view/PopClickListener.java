/*
 * Callback with one method that receives a string when the user confirms.
 */
package com.galtemex.renji.view;

public interface PopClickListener {
    void sure(String content);
}

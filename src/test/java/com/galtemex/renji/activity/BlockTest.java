/*
 * Signs up a second user and opens a chat with them. It toggles the header's block text, checking
 * the toast and the new text after each tap. It also checks that a chat opened again shows the
 * blocked state.
 */
package com.galtemex.renji.activity;

import static com.galtemex.renji.activity.StartChatTest.chatWith;
import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.galtemex.renji.AppTest;
import com.galtemex.renji.R;

import org.junit.Test;

/** J20: block and unblock the other user of a chat. */
public class BlockTest extends AppTest {

    @Test
    public void blockThenUnblock() {
        String other = signUp(newMobile());
        loggedIn();
        mainScreen();
        String otherId = idOf(other);
        Chat1Activity chat = chatWith(otherId, "李四");
        TextView block = chat.findViewById(R.id.right_text);
        // The first tap waits for 拉黑, so it acts on the state the screen has loaded rather than on
        // the layout's initial text.
        waitFor("the block state", () -> block.getText().toString().equals("拉黑"));
        block.performClick();
        assertEquals("已拉黑", toast());
        assertEquals("解除拉黑", block.getText().toString());
        // 再次打开与他的聊天，仍显示已拉黑
        TextView again = chatWith(otherId, "李四").findViewById(R.id.right_text);
        waitFor("the block state", () -> again.getText().toString().equals("解除拉黑"));
        block.performClick();
        assertEquals("已恢复", toast());
        assertEquals("拉黑", block.getText().toString());
    }
}

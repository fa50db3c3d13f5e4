/*
 * Opens a one-to-one chat with a single fixed customer-service account, using the same chat
 * library fragment without the profile header. onCreate removes the title bar, locks portrait
 * orientation, inflates the binding, attaches the fragment, and wires the left menu as a back
 * button that first hides the soft keyboard.
 */
package com.galtemex.renji.activity;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatActivity;

import com.galtemex.renji.R;
import com.galtemex.renji.databinding.ActivityChatServiceBinding;
import com.tencent.qcloud.tuikit.tuichat.bean.C2CChatInfo;
import com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIC2CChatFragment;

public class ChatServiceActivity extends AppCompatActivity {
    private static final String TAG = "ChatServiceActivity";
    /**
     * Gates the back step of leftMenu; when false, a tap only hides the keyboard.
     */
    protected boolean back = true;
    private ActivityChatServiceBinding bindingView;
    private TUIC2CChatFragment chatFragment;
    /**
     * Fixed peer id and display name, so every instance of this screen opens the same
     * conversation.
     */
    private String chatId = "2229";//客服id
    private String chatName = "人集客服";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        bindingView = ActivityChatServiceBinding.inflate(LayoutInflater.from(this));
        setContentView(bindingView.getRoot());
        C2CChatInfo chatInfo = new C2CChatInfo();
        chatInfo.setId(chatId);
        chatInfo.setChatName(chatName);
        chatFragment = new TUIC2CChatFragment();
        chatFragment.setChatInfo(chatInfo);

        // Runs without checking savedInstanceState, so a recreated activity replaces any restored
        // fragment with a new one.
        getSupportFragmentManager().beginTransaction()
                .replace(com.galtemex.renji.R.id.chat_fragment_container, chatFragment)
                .commitAllowingStateLoss();

        bindingView.leftMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // getCurrentFocus() may return null when no view has focus. The catch absorbs that
                // and any other failure, so the back step below still runs.
                try {
                    if (((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).isActive()) {
                        ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (back) {
                    onBackPressed();
                }
            }
        });

    }
}

/*
 * Shows the page named by the "url" intent extra in an AgentWeb view inside the body of the shared
 * title-bar layout, with the "title" extra as its heading. The back key and the pause, resume and
 * destroy events are forwarded to the web view.
 */
package com.galtemex.renji.activity;

import android.view.KeyEvent;
import android.widget.LinearLayout;

import com.galtemex.renji.R;
import com.galtemex.renji.databinding.ActivityBaseH5Binding;
import com.just.agentweb.AgentWeb;

public class BaseH5Activity extends BaseTitleActivity<ActivityBaseH5Binding> {
    private AgentWeb mAgentWeb;

    @Override
    public void initView() {
        super.initView();
        // Must run before setTitle and before bindingView is used, because that call creates both
        // the title-bar binding and bindingView.
        setContentView(R.layout.activity_base_h5);

        String title = getIntent().getStringExtra("title");
        String url = getIntent().getStringExtra("url");
        setTitle(title);

        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(bindingView.content, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator()
                .createAgentWeb()
                .ready()
                .go(url);

    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // When AgentWeb consumes the key, the activity's default key handling is skipped.
        if (mAgentWeb.handleKeyEvent(keyCode, event))
            return true;

        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        mAgentWeb.getWebLifeCycle().onPause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        mAgentWeb.getWebLifeCycle().onResume();
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // The web cache is cleared before the web lifecycle is destroyed.
        mAgentWeb.clearWebCache();
        mAgentWeb.getWebLifeCycle().onDestroy();
        super.onDestroy();
    }
}

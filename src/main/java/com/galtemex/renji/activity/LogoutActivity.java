/*
 * Account cancellation screen that reuses the edit-profile binding and layout and only sets its
 * own title.
 */
package com.galtemex.renji.activity;

import com.galtemex.renji.R;
import com.galtemex.renji.databinding.ActivityEditResBinding;

public class LogoutActivity extends BaseTitleActivity<ActivityEditResBinding>  {

    @Override
    public void initView() {
        super.initView();
        setContentView(R.layout.activity_edit_res);
        setTitle("注销账号");
    }

    @Override
    public void initData() {
        super.initData();
    }
}

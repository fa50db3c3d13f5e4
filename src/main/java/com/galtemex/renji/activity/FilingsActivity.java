/*
 * Company filing information screen: a tappable filing number opens an in-app web page for the
 * filing lookup, and the screen shows the app version and two certificate images read from the
 * assets folder.
 */
package com.galtemex.renji.activity;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.widget.ImageView;

import com.common.basis.utils.SysUtil;
import com.galtemex.renji.R;
import com.galtemex.renji.databinding.ActivityFilingsBinding;

import java.io.IOException;
import java.io.InputStream;

/**
 * 备案信息
 */
public class FilingsActivity extends BaseTitleActivity<ActivityFilingsBinding> {

    @Override
    public void initView() {
        super.initView();
        setContentView(R.layout.activity_filings);
        setTitle("公司信息");
        // BaseH5Activity receives its page title and address through the "title" and "url" bundle
        // keys.
        bindingView.tvBeianhao.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("title", "备案信息查询");
            bundle.putString("url", "https://beian.miit.gov.cn/#/Integrated/index");
            startActivity(BaseH5Activity.class, bundle);
        });
        // Prefixes "V " to the name from SysUtil.getVersionCodeName.
        bindingView.tvDangverson.setText("V " + SysUtil.getVersionCodeName(this));
        // Asset file names are used as given; a missing or unreadable file leaves the view as the
        // layout set it.
        initImageView("yinye_z.jpg",bindingView.ivFuwu);
        initImageView("renli_z.jpg",bindingView.ivRenli);

        bindingView.ivFuwu.setOnClickListener(v -> {

        });
        bindingView.ivRenli.setOnClickListener(v -> {

        });
    }

    /**
     * Loads an image from assets by file name. On an IOException the view keeps its current image.
     * The stream is closed either way.
     */
    private void initImageView(String imageName,ImageView imageView) {
        // 打开assets中的一个图片文件
        try (InputStream inputStream = getAssets().open(imageName)) {
            // 将它转换为一个drawable
            Drawable drawable = Drawable.createFromStream(inputStream, null);
            // 将drawable显示到imageView中
            imageView.setImageDrawable(drawable);
        } catch (IOException e) {
        }
    }

    @Override
    public void initData() {
        super.initData();

    }
}

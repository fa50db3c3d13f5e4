/*
 * Shows one image inside a pager page. newInstance stores the path in the fragment arguments,
 * onCreate reads it back into mFilePath, and initView draws it. A value containing a slash is
 * handed to Glide. Any other value is opened as an asset file name and decoded into a drawable.
 */
package com.galtemex.renji.img;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.bumptech.glide.Glide;
import com.common.basis.base.BaseFragment;
import com.galtemex.renji.databinding.FragmentImageBinding;

import java.io.IOException;
import java.io.InputStream;

public class ImageFragment extends BaseFragment {
    private FragmentImageBinding binding;
    private String mFilePath = null;

    public static ImageFragment newInstance(String filePath) {
        ImageFragment imageFragment = new ImageFragment();
        Bundle bundle = new Bundle();
        // Carrying the path in the arguments bundle rather than a field lets it survive the system
        // recreating the fragment.
        bundle.putString("filePath", filePath);
        imageFragment.setArguments(bundle);
        return imageFragment;
    }

    @Override
    protected View getFragmentRootView(LayoutInflater inflater) {
        binding = FragmentImageBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requires the fragment to have been built through newInstance, so the arguments bundle
        // exists and holds the path.
        mFilePath = getArguments().getString("filePath");
    }

    @Override
    protected void initView() {
        if (mFilePath.contains("/")) {
            Glide.with(getActivity()).load(mFilePath).into(binding.imageview);
        } else {
            // If the asset cannot be opened, the image view is left without a drawable. The stream
            // is closed either way.
            try (InputStream in = getActivity().getAssets().open(mFilePath)) {
                binding.imageview.setImageDrawable(Drawable.createFromStream(in, null));
            } catch (IOException e) {
            }
        }

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    @Override
    public void onClick(View v) {

    }
}

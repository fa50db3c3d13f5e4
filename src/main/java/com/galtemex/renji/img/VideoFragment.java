/*
 * Previews one video file. The path arrives through the fragment arguments, and the first frame is
 * shown as a still image while the video view prepares. Tapping the play image hides the still and
 * starts playback. Player listeners keep the progress bar and play button in step with the player,
 * and the lifecycle hooks pause playback on pause and release the player when the view goes away.
 */
package com.galtemex.renji.img;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.bumptech.glide.Glide;
import com.common.basis.base.BaseFragment;
import com.galtemex.renji.databinding.FragmentVideoLayoutBinding;

public class VideoFragment extends BaseFragment {
    private FragmentVideoLayoutBinding binding;
    private String mFilePath = null;

    /**
     * Create the fragment through this factory, because onCreate reads the path from the
     * "filePath" argument and has no fallback.
     */
    public static VideoFragment newInstance(String filePath) {
        VideoFragment videoFragment = new VideoFragment();
        Bundle bundle = new Bundle();
        bundle.putString("filePath", filePath);
        videoFragment.setArguments(bundle);
        return videoFragment;
    }

    @Override
    protected View getFragmentRootView(LayoutInflater inflater) {
        binding = FragmentVideoLayoutBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mFilePath = getArguments().getString("filePath");
    }

    @Override
    protected void initView() {
        // 首帧图
        Glide.with(this).load(mFilePath).into(binding.fragmentPreviewFirstFrame);
        // 准备中显示进度条，准备好后点击播放
        binding.progressbar.show();
        // Setting the URI starts preparation, and the prepared listener hides the progress bar
        // once preparation finishes.
        binding.fragmentPreviewVideo.setVideoURI(Uri.parse(mFilePath));
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        binding.fragmentPreviewPlayImg.setOnClickListener(this);
        binding.fragmentPreviewVideo.setOnPreparedListener(mp -> {
            binding.progressbar.hide();
            binding.fragmentPreviewVideo.resizeVideoView(mp.getVideoWidth(), mp.getVideoHeight());
        });
        // The first-frame image stays hidden after completion, so the last video frame remains
        // visible under the play button.
        binding.fragmentPreviewVideo.setOnCompletionListener(mp -> binding.fragmentPreviewPlayImg.setVisibility(View.VISIBLE));
        binding.fragmentPreviewVideo.setOnErrorListener((mp, what, extra) -> {
            binding.progressbar.hide();
            // Returning true marks the error as handled, so the video view shows no error dialog
            // of its own and the completion listener is not called.
            return true;
        });
    }

    @Override
    public void onClick(View v) {
        if (v == binding.fragmentPreviewPlayImg) {
            binding.fragmentPreviewPlayImg.setVisibility(View.GONE);
            binding.fragmentPreviewFirstFrame.setVisibility(View.GONE);
            binding.fragmentPreviewVideo.start();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (binding.fragmentPreviewVideo.isPlaying()) {
            // Showing the play image again lets the user resume with the same click handler.
            binding.fragmentPreviewVideo.pause();
            binding.fragmentPreviewPlayImg.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onDestroyView() {
        // Playback is stopped before super runs, while the binding still refers to the video view.
        binding.fragmentPreviewVideo.stopPlayback();
        super.onDestroyView();
    }
}

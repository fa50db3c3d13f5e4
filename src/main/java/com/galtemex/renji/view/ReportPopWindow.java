/*
 * Popup for reporting an item. It lists reasons from DataUtils.getReportData(type), lets the user
 * highlight one and accepts optional typed text. On submit it sends the combined text, with type
 * and realtionId, through NetApi and closes. pos tracks the highlighted row and the adapter draws
 * it in the accent colour. The server reply only shows a toast.
 */
package com.galtemex.renji.view;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.common.basis.R;
import com.common.basis.callback.ResponseRetrofitCallBack;
import com.common.basis.utils.ToastUtil;
import com.galtemex.renji.api.NetApi;
import com.galtemex.renji.api.request.ReportParam;
import com.galtemex.renji.databinding.PopReportBinding;
import com.galtemex.renji.utils.DataUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 举报
 */
public class ReportPopWindow extends PopupWindow {

    /**
     * Used twice: to pick the reason list from DataUtils and as the report type sent in
     * ReportParam.
     */
    private int type;
    private String realtionId;
    private PopReportBinding binding;
    private Activity context;
    private BaseQuickAdapter<String, BaseViewHolder> mAdapter;
    private List<String> mList = new ArrayList<>();
    /**
     * Index into mList of the highlighted reason, or -1 while none is chosen.
     */
    private int pos = -1;

    public ReportPopWindow(Activity context, int type, String realtionId) {
        super(context);
        this.context = context;
        this.type = type;
        this.realtionId = realtionId;
        initView();
    }

    private void initView() {
        // The imported R is the basis library's and supplies the animation style, so app resources
        // below use the full com.galtemex.renji.R name.
        binding = PopReportBinding.inflate(context.getLayoutInflater());

        binding.submit.setOnClickListener(view -> {
            String s = binding.reportJubao.getText().toString();
            // Submit is ignored only when the text is empty and no row is selected. The selected
            // reason is sent ahead of the typed text, e.g. "虚假信息：照片不是本人".
            if (s.isEmpty() && pos == -1) {
                return;
            }
            if (pos != -1) {
                s = s.isEmpty() ? mList.get(pos) : mList.get(pos) + "：" + s;
            }
            reportData(s);
            // Dismissed right after the request starts. The success toast uses the activity, so it
            // still appears after the popup is gone.
            dismiss();
        });

        initDate();

        setContentView(binding.getRoot());

        //设置宽高
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        //设置pop获得焦点
        setFocusable(true);
        //设置pop可点击
        setTouchable(true);
        //设置点击pop外侧消失
        setOutsideTouchable(true);
        //设置透明背景
        setBackgroundDrawable(new ColorDrawable(0));
        // 设置PopupWindow 进入和退出动画
        setAnimationStyle(R.style.showAsDropUp);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    private void initDate() {
        binding.reportRecy.setLayoutManager(new LinearLayoutManager(context));
        mAdapter = new BaseQuickAdapter<String, BaseViewHolder>(com.galtemex.renji.R.layout.item_report) {
            @Override
            protected void convert(BaseViewHolder holder, String content) {
                holder.setText(com.galtemex.renji.R.id.report_text, content);
                // Compares the row's adapter position with pos. Only the one matching row gets
                // color_AF48F7 text, and none does while pos is -1.
                if (ReportPopWindow.this.pos == holder.getBindingAdapterPosition()) {
                    holder.setTextColor(com.galtemex.renji.R.id.report_text,
                            ReportPopWindow.this.context.getColor(com.galtemex.renji.R.color.color_AF48F7));
                } else {
                    holder.setTextColor(com.galtemex.renji.R.id.report_text,
                            ReportPopWindow.this.context.getColor(com.galtemex.renji.R.color.color_333333));
                }
            }
        };

        // Cleared before filling so the list holds only this type's reasons; the adapter is then
        // given mList itself.
        mList.clear();
        mList.addAll(DataUtils.getReportData(type));
        mAdapter.setNewData(mList);
        binding.reportRecy.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // notifyDataSetChanged rebinds every row, so the previously highlighted row goes
                // back to color_333333.
                pos = position;
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void setAnimationStyle(int animationStyle) {
        super.setAnimationStyle(animationStyle);
    }

    @Override
    public void setBackgroundDrawable(Drawable background) {
        super.setBackgroundDrawable(background);
    }

    @Override
    public void showAsDropDown(View anchor) {
        int[] location = new int[2];
        //获取在整个屏幕内的绝对坐标
        anchor.getLocationOnScreen(location);
        // Shows above the anchor, centred on it.
        // getWidth() and getHeight() give the layout constants, so the content is measured.
        getContentView().measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        this.showAtLocation(anchor, Gravity.NO_GRAVITY, location[0] + anchor.getWidth() / 2 - getContentView().getMeasuredWidth() / 2, location[1] - getContentView().getMeasuredHeight());
    }

    private void reportData(String content) {
        // type and content go into the constructor, and the related id is set separately before
        // posting.
        ReportParam reportParam = new ReportParam(type, content);
        reportParam.setRealtionId(realtionId);

        NetApi.getInstance().getPostData(NetApi.getInstance().getApiService()
                        .addReport(NetApi.reqParams("举报", reportParam)),
                new ResponseRetrofitCallBack<Object>(context, true) {
                    @Override
                    public void onSuccess(Object objectBasicResponse) {
                        ToastUtil.toastShort(context, "已举报");
                    }

                    @Override
                    public void onFailure(String failureString) {
                        super.onFailure(failureString);
                    }
                });
    }
}

/*
 * Single-layout adapter for a publish list in which each PublishMultiBean row has a thumbnail, a
 * play or add icon, a delete button and a description field. convert loads the path, sets the icon
 * visibility by item type, and wires the field so typed text reaches ImgListener.inputDes, either
 * 800 ms after the last edit or at once when the IME next action fires. A holder's EditText is
 * reused across bindings. The previous binding's watcher is kept in the view tag and removed
 * before the text is set, so a programmatic setText does not report back.
 */
package com.galtemex.renji.adapter;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.common.basis.utils.RoundCornersTransformation;
import com.common.basis.utils.ToastUtil;
import com.galtemex.renji.R;
import com.galtemex.renji.RenJiApplication;
import com.galtemex.renji.event.PublishMultiBean;
import com.galtemex.renji.utils.RoundViewOutlineProvider;
import com.tencent.qcloud.tuicore.util.ScreenUtil;

import java.util.List;

public class SingleImgAdapter extends BaseQuickAdapter<PublishMultiBean, BaseViewHolder> {
    /**
     * Owner callbacks; both delete and description updates carry the adapter position read when
     * the event happens.
     */
    private ImgListener imgListener;

    public interface ImgListener {
        void delete(int possition);
        void inputDes(int possition,String des);
    }

    public SingleImgAdapter(int layoutResId, List<PublishMultiBean> data, ImgListener imgListener) {
        super(layoutResId, data);
        this.imgListener = imgListener;
    }


    @Override
    protected void convert(BaseViewHolder helper, PublishMultiBean item) {
        ImageView imgView = helper.getView(R.id.iv_img);
        ImageView playView = helper.getView(R.id.iv_play);
        ImageView del = helper.getView(R.id.iv_delete);

        // Rounded twice: the view is clipped to a 12 dp outline, and the Glide transform rounds
        // the bitmap.
        imgView.setOutlineProvider(new RoundViewOutlineProvider(ScreenUtil.dip2px(12)));
        imgView.setClipToOutline(true);

        // A null or empty path starts no load.
        if (!TextUtils.isEmpty(item.getPath())) {
            int defaultRes = R.mipmap.app_logo;
            RequestOptions options = new RequestOptions().
                    centerCrop()
                    .placeholder(defaultRes)
                    .transform(new RoundCornersTransformation(RenJiApplication.getInstance().getBaseContext(), 12));
            Glide.with(RenJiApplication.getInstance().getBaseContext())
                    .load(item.getPath())
                    .apply(options)
                    .into(imgView);
        }

        // A new listener is set on every bind, and the position is read at click time.
        helper.getView(R.id.iv_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imgListener.delete(helper.getBindingAdapterPosition());
            }
        });

        // Each binding gets a fresh watcher with its own Handler and pending runnable.
        TextWatcher watcher = getTextWatcher(helper);

        EditText iv_des = helper.getView(R.id.iv_des);
        // The tag holds the watcher added on this holder's previous binding. Removing it first
        // keeps the setText below from firing it and reporting this item's stored text as an edit
        // of the old item.
        if (iv_des.getTag() instanceof TextWatcher) {
            iv_des.removeTextChangedListener((TextWatcher) (iv_des.getTag()));
        }
        // Restores the stored description and puts the cursor at its end; an empty description
        // clears the field.
        if (item.getIvDes().isEmpty()) {
            iv_des.setText("");
        } else {
            iv_des.setText(item.getIvDes());
            iv_des.setSelection(item.getIvDes().length());
        }


        // The IME NEXT action sends the current text at once and consumes the action, while other
        // actions return false so default handling runs. The pending debounced report is not
        // cancelled here, so the same text may be sent again later.
        iv_des.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_NEXT) {
                imgListener.inputDes(helper.getBindingAdapterPosition(), iv_des.getText().toString());
                return true;
            }
            return false;
        });

        // Added only after the text is restored, and stored in the tag so the next binding can
        // remove it.
        iv_des.addTextChangedListener(watcher);
        iv_des.setTag(watcher);


        // Hidden first, and each known type shows it again as needed; an unknown type leaves it
        // hidden.
        imgView.setVisibility(View.GONE);

        switch (item.getType()) {
            // Type 3 shows only the add icon in playView, with no thumbnail and no delete button.
            case 3://添加
                imgView.setVisibility(View.GONE);
                playView.setVisibility(View.VISIBLE);
                del.setVisibility(View.GONE);
                playView.setImageResource(R.mipmap.ic_icon_add_img);

                break;
            case 1://图片
                imgView.setVisibility(View.VISIBLE);
                playView.setVisibility(View.GONE);
                del.setVisibility(View.VISIBLE);

                break;
            case 2://视频
                // Type 2 shows the thumbnail and the delete button, with playView on top showing
                // ic_image_play.
                imgView.setVisibility(View.VISIBLE);
                del.setVisibility(View.VISIBLE);
                playView.setVisibility(View.VISIBLE);

                Drawable drawable = ResourcesCompat.getDrawable(
                        mContext.getResources(),
                        com.common.basis.R.drawable.ic_image_play,
                        null
                );
                drawable.setBounds(40, 40, 40, 40);
                playView.setImageDrawable(drawable);
                break;
            default:
                break;
        }

    }

    /**
     * Debounces inputDes. Every edit cancels the pending report and schedules a new one 800 ms
     * later. For example, five keystrokes 200 ms apart give one call about 800 ms after the last.
     * The position is read at the edit, so a holder bound to another item meanwhile does not take
     * the text. The one-slot arrays let the lambda see the latest text and position.
     */
    private TextWatcher getTextWatcher(BaseViewHolder helper) {
        final String[] editString = {""};
        final int[] editPosition = {RecyclerView.NO_POSITION};
        final Handler handler = new Handler();
        Runnable delayRun = () -> imgListener.inputDes(editPosition[0], editString[0]);
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The check does not change the text. At 350 characters or more, every further
                // edit shows the toast again, and the text is still reported.
                if (s.length() >= 350) {
                    ToastUtil.toastShort(helper.itemView.getContext(), "最多能输入350字符");
                }
                // Cancelling before storing and reposting leaves at most one pending report per
                // watcher, carrying the newest text and position.
                handler.removeCallbacks(delayRun);
                editString[0] = s.toString();
                editPosition[0] = helper.getBindingAdapterPosition();
                handler.postDelayed(delayRun, 800);
            }
        };
    }
}

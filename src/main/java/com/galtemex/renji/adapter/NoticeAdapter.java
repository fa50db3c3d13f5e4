/*
 * Binds each Notice to a list row: a rounded avatar, the display name, a formatted creation time,
 * the content, a price, a requirement line built from the sex code, and an optional distance.
 * Every view is set on every bind, with a fallback where the data can be missing, so recycled rows
 * do not keep values from an earlier notice.
 */
package com.galtemex.renji.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.common.basis.utils.DateUtil;
import com.common.basis.utils.RoundCornersTransformation;
import com.galtemex.renji.R;
import com.galtemex.renji.RenJiApplication;
import com.galtemex.renji.api.response.Notice;
import com.galtemex.renji.utils.DataUtils;
import com.galtemex.renji.utils.RoundViewOutlineProvider;
import com.tencent.qcloud.tuicore.util.ScreenUtil;

import java.util.List;

public class NoticeAdapter extends BaseQuickAdapter<Notice, BaseViewHolder> {

    public NoticeAdapter(int layoutResId, List<Notice> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, Notice item) {

        ImageView userIcon = helper.getView(R.id.item_notice_uicon);
        // A 5 dp outline clips the view itself, while the Glide transform rounds the bitmap with
        // radius 8; both shape the same avatar.
        userIcon.setOutlineProvider(new RoundViewOutlineProvider(ScreenUtil.dip2px(5)));
        userIcon.setClipToOutline(true);

        // Tries the publisher avatar first, then getHeadimg. Only when both are null or empty does
        // the row show the app logo directly, which also replaces a recycled row's old image.
        if (item.getPubHeadImg() != null && !TextUtils.isEmpty(item.getPubHeadImg())) {
            int defaultRes = R.mipmap.app_logo;
            RequestOptions options = new RequestOptions().
                    centerCrop()
                    .placeholder(defaultRes)
                    .transform(new RoundCornersTransformation(RenJiApplication.getInstance().getBaseContext(), 8));
            Glide.with(RenJiApplication.getInstance().getBaseContext())
                    .load(item.getPubHeadImg())
                    .apply(options)
                    .into(userIcon);
        } else if (item.getHeadimg() != null && !TextUtils.isEmpty(item.getHeadimg())) {
            int defaultRes = R.mipmap.app_logo;
            RequestOptions options = new RequestOptions().
                    centerCrop()
                    .placeholder(defaultRes)
                    .transform(new RoundCornersTransformation(RenJiApplication.getInstance().getBaseContext(), 8));
            Glide.with(RenJiApplication.getInstance().getBaseContext())
                    .load(item.getHeadimg())
                    .apply(options)
                    .into(userIcon);
        } else {
            userIcon.setImageResource(R.mipmap.app_logo);
        }

        // Reset first: a recycled row may still show the previous notice's name.
        helper.setText(R.id.item_notice_uname, "");
        if (item.getPubNickName() != null && !item.getPubNickName().isEmpty()) {
            helper.setText(R.id.item_notice_uname, item.getPubNickName());
        }

        // This runs after the publisher name, so getNickname wins when both are present. If
        // neither is non-empty, the name stays empty.
        if (item.getNickname() != null && !item.getNickname().isEmpty()) {
            helper.setText(R.id.item_notice_uname, item.getNickname());
        }

        // getCreateTime is parsed with Long.parseLong, so it must be a plain decimal string; the
        // number goes to DateUtil.getTime, and the text it returns is shown.
        helper.setText(R.id.item_notice_time, DateUtil.getTime(Long.parseLong(item.getCreateTime())));

        helper.setText(R.id.item_notice_title, item.getContext());

        // The money string follows the "￥" sign as it is, with no number formatting.
        helper.setText(R.id.item_notice_money, "￥" + item.getMoney());

        // DataUtils.getSexDec turns the sex code into the text that follows the "要求: " label.
        helper.setText(R.id.item_notice_yaoqiu, "要求: " + DataUtils.getSexDec(item.getSex()));

        // In this BaseViewHolder, setGone(id, true) makes the view visible and false makes it
        // GONE.
        // Shown whenever the server gives a distance; a notice with a place but no distance shows
        // none, not "距离null".
        if (item.getDistance() != null) {
            // Example: distance "1.2km" shows the row with "距离1.2km"; an empty string still shows
            // the row, with only "距离".
            helper.setGone(R.id.item_notice_location, true);
            helper.setText(R.id.item_notice_location, "距离" + item.getDistance());
        } else {
            helper.setGone(R.id.item_notice_location, false);
        }


    }
}

/*
 * Binds each Card to one list row with its name, post text, a location line, the money, a
 * background picked from the card's back-image code and a rounded avatar. The library calls
 * convert for every row it binds or rebinds. Every view gets a value on every bind, through an
 * else branch or an empty-string default, so a recycled row does not keep the previous card's
 * text, visibility or background.
 */
package com.galtemex.renji.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.common.basis.utils.RoundCornersTransformation;
import com.galtemex.renji.R;
import com.galtemex.renji.RenJiApplication;
import com.galtemex.renji.api.response.Card;
import com.galtemex.renji.utils.RoundViewOutlineProvider;
import com.galtemex.renji.utils.TextNullUtil;
import com.tencent.qcloud.tuicore.util.ScreenUtil;

import java.util.List;

public class HomeAdapter extends BaseQuickAdapter<Card, BaseViewHolder> {

    /**
     * layoutResId is the row layout and must contain every view id that convert looks up; data is
     * the starting card list handed to the base adapter.
     */
    public HomeAdapter(int layoutResId, List<Card> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, Card item) {

        if (item.getName() != null && !item.getName().isEmpty()) {
            helper.setText(R.id.card_name, item.getName());
        } else {
            helper.setText(R.id.card_name, "");
        }

        // A null post becomes an empty string, so a recycled row is cleared rather than keeping
        // old text.
        String messText = "";

        if (item.getPost() != null) {
            messText = item.getPost();
        }

        helper.setText(R.id.card_jianjie, messText);

        // Builds city and area on one line with no separator, then the distance on a second line.
        // Example: city "A", area "B" and distance "3km" give "AB\n距离3km"; with only a distance
        // the text starts with a newline.
        String juliText = "";

        if (item.getCity() != null && !item.getCity().isEmpty()) {
            juliText = item.getCity();
        }

        if (item.getArea() != null && !item.getArea().isEmpty()) {
            juliText += item.getArea();
        }

        if (item.getDistance() != null && !item.getDistance().isEmpty()) {
            juliText += "\n距离" + item.getDistance();
        }

        helper.setText(R.id.card_juli, juliText);

        // The raw money string is set even when the row that holds it is hidden just below.
        helper.setText(R.id.card_money, item.getMoney());

        boolean showMoney = false;

        // Visibility follows the result of TextNullUtil.getDoubleString, not the raw string: the
        // money row shows only when that result is non-empty.
        if (!TextNullUtil.getDoubleString(item.getMoney()).isEmpty()) {
            showMoney = true;
        }

        helper.setVisible(R.id.card_money_lin, showMoney);

        ImageView cardIcon = helper.getView(R.id.home_item_icon);
        // Clips the avatar view to a 12 dp rounded outline, converted to pixels by
        // ScreenUtil.dip2px; the Glide transform below also rounds the bitmap.
        cardIcon.setOutlineProvider(new RoundViewOutlineProvider(ScreenUtil.dip2px(12)));
        cardIcon.setClipToOutline(true);

        // Codes "0" and "1" share ic_icon_card3, "2" uses ic_icon_card1, and any other value,
        // including an empty one, falls to ic_icon_card2.
        if (item.getBackImg().equals("1") || item.getBackImg().equals("0")) {
            helper.getView(R.id.item_card).setBackgroundResource(R.mipmap.ic_icon_card3);
        } else if (item.getBackImg().equals("2")) {
            helper.getView(R.id.item_card).setBackgroundResource(R.mipmap.ic_icon_card1);
        } else {
            helper.getView(R.id.item_card).setBackgroundResource(R.mipmap.ic_icon_card2);
        }

        // Two avatar getters that differ only in case are tried in order: getHeadImg first, and
        // getHeadimg only when the first is null or empty. With neither, the icon is hidden.
        if (item.getHeadImg() != null && !TextUtils.isEmpty(item.getHeadImg())) {
            cardIcon.setVisibility(View.VISIBLE);
            int defaultRes = R.mipmap.app_logo;
            RequestOptions options = new RequestOptions().
                    centerCrop()
                    .placeholder(defaultRes)
                    .transform(new RoundCornersTransformation(RenJiApplication.getInstance().getBaseContext(), 8));
            // Loads the URL centre-cropped, with the app logo as placeholder and corners rounded
            // with radius 8; Glide replaces whatever image a recycled row still shows.
            Glide.with(RenJiApplication.getInstance().getBaseContext())
                    .load(item.getHeadImg())
                    .apply(options)
                    .into(cardIcon);
        } else if (item.getHeadimg() != null && !TextUtils.isEmpty(item.getHeadimg())) {
            cardIcon.setVisibility(View.VISIBLE);
            int defaultRes = R.mipmap.app_logo;
            RequestOptions options = new RequestOptions().
                    centerCrop()
                    .placeholder(defaultRes)
                    .transform(new RoundCornersTransformation(RenJiApplication.getInstance().getBaseContext(), 8));
            Glide.with(RenJiApplication.getInstance().getBaseContext())
                    .load(item.getHeadimg())
                    .apply(options)
                    .into(cardIcon);
        } else {
            // GONE also removes the icon's space from the layout, and no load starts, so the view
            // keeps its old image but does not show it.
            cardIcon.setVisibility(View.GONE);
        }


    }

}

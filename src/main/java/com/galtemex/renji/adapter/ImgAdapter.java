/*
 * Multi-type adapter for a publish grid of PublishMultiBean items: an add tile, image tiles and
 * video tiles, each with its own layout registered under a type code. Image and video tiles load
 * the item's path as a rounded thumbnail and wire their delete button to ImgListener.delete with
 * the row's current position. The add tile is bound with nothing here, so no click handling for it
 * is set in this adapter.
 */
package com.galtemex.renji.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.common.basis.utils.RoundCornersTransformation;
import com.galtemex.renji.R;
import com.galtemex.renji.RenJiApplication;
import com.galtemex.renji.event.PublishMultiBean;
import com.galtemex.renji.utils.RoundViewOutlineProvider;
import com.tencent.qcloud.tuicore.util.ScreenUtil;

import java.util.List;

public class ImgAdapter extends BaseMultiItemQuickAdapter<PublishMultiBean, BaseViewHolder> {

    /**
     * Receives delete requests from the click handlers below, so it must be non-null by the time a
     * delete button is tapped.
     */
    private ImgListener imgListener;

    public interface ImgListener {
        void delete(int possition);
    }

    /**
     * Type codes 3, 1 and 2 map to the add, image and video layouts; each item's type picks its
     * layout from these three registrations.
     */
    public ImgAdapter(List<PublishMultiBean> data, ImgListener imgListener) {
        super(data);
        this.imgListener = imgListener;

        //添加布局
        addItemType(3, R.layout.item_pub_add);
        addItemType(1, R.layout.item_pub_img);
        addItemType(2, R.layout.item_pub_video);

    }

    @Override
    protected void convert(BaseViewHolder helper, PublishMultiBean item) {
        // The holder's view type is the item type that picked its layout, so each case looks up
        // only ids that its own layout defines.
        int viewType = helper.getItemViewType();
        switch (viewType) {
            case 3://添加
                break;
            case 1://图片
                ImageView iv_img = helper.getView(R.id.iv_img);
                // Clips the thumbnail to a 12 dp rounded outline; the Glide transform below also
                // rounds the bitmap with radius 12.
                iv_img.setOutlineProvider(new RoundViewOutlineProvider(ScreenUtil.dip2px(12)));
                iv_img.setClipToOutline(true);

                // A null or empty path skips the load and leaves the view's current image as it
                // is.
                if (!TextUtils.isEmpty(item.getPath())) {
                    int defaultRes = R.mipmap.app_logo;
                    RequestOptions options = new RequestOptions().
                            centerCrop()
                            .placeholder(defaultRes)
                            .transform(new RoundCornersTransformation(RenJiApplication.getInstance().getBaseContext(),12));
                    Glide.with(RenJiApplication.getInstance().getBaseContext())
                            .load(item.getPath())
                            .apply(options)
                            .into(iv_img);
                }

                // A new listener replaces the old one on every bind. The position is read at click
                // time, not bind time, so after inserts or removals the callback still gets the
                // row's current index, or RecyclerView.NO_POSITION (-1) when the holder is no
                // longer bound.
                helper.getView(R.id.iv_delete).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        imgListener.delete(helper.getBindingAdapterPosition());
                    }
                });

                break;
            case 2://视频

                // Video tiles use the same view ids and the same steps as image tiles; only the
                // registered layout differs.
                ImageView iv_img1 = helper.getView(R.id.iv_img);
                iv_img1.setOutlineProvider(new RoundViewOutlineProvider(ScreenUtil.dip2px(12)));
                iv_img1.setClipToOutline(true);

                if (!TextUtils.isEmpty(item.getPath())) {
                    int defaultRes = R.mipmap.app_logo;
                    RequestOptions options = new RequestOptions().
                            centerCrop()
                            .placeholder(defaultRes)
                            .transform(new RoundCornersTransformation(RenJiApplication.getInstance().getBaseContext(),12));
                    Glide.with(RenJiApplication.getInstance().getBaseContext())
                            .load(item.getPath())
                            .apply(options)
                            .into(iv_img1);
                }

                // Same click wiring as the image case, with the position read at click time.
                helper.getView(R.id.iv_delete).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        imgListener.delete(helper.getBindingAdapterPosition());
                    }
                });

                break;
            default:
                break;
        }

    }


}

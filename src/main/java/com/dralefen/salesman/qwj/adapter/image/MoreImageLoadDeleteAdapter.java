/*
 * Shows each item's image and reports a tap on the row's right-hand area to the listener
 * registered through setOnItemClickListener. The report is onItemChanged with the tapped position
 * and an empty string, and the host decides what follows.
 */
package com.dralefen.salesman.qwj.adapter.image;

import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralefen.salesman.R;
import com.dralefen.salesman.qwj.interfaces.IAdapterItemInterface;

public class MoreImageLoadDeleteAdapter extends BaseQuickAdapter {
    /**
     * This takes an IAdapterItemInterface, so it overloads the base adapter's item click setter
     * instead of replacing it.
     */
    public void setOnItemClickListener(IAdapterItemInterface iAdapterItemInterface) {
        this.iAdapterItemInterface=iAdapterItemInterface;
    }

    private IAdapterItemInterface iAdapterItemInterface;

    public MoreImageLoadDeleteAdapter() {
        super(R.layout.item_inventory_image);
    }

    @Override
    protected void convert(@NonNull final BaseViewHolder helper, Object item) {
        ImageView imageView=helper.getView(R.id.img);
        RequestOptions requestOptions = new RequestOptions();
        ImageView img=helper.getView(R.id.img);
        ViewGroup.LayoutParams layoutParams=img.getLayoutParams();
        // Integer division runs first: a 1080 px screen gives 1080/4 = 270, times 3 = 810 px, and
        // a 1082 px screen also gives 810.
        int width=ScreenUtils.getScreenWidth()/4*3;
        layoutParams.width=width;
        Glide.with(mContext).load(item).into(imageView);
        helper.getView(R.id.layout_right).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(iAdapterItemInterface!=null)
                iAdapterItemInterface.onItemChanged(helper.getLayoutPosition(),"");
            }
        });
    }

}

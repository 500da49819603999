/*
 * Shows a single-cell image picker. getCount is fixed at 1, so only position 0 is drawn: with an
 * empty list it is the add cell, otherwise it is the first image. The isShowDelete flag turns this
 * into a read-only view, hiding both the add cell and the delete badge. A delete tap reports the
 * position through the delImg callback.
 */
package com.dralefen.salesman.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.blankj.utilcode.util.ConvertUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.dralefen.salesman.R;
import com.dralefen.salesman.utils.GlideRoundImageUtils;

import java.util.List;

public class GridViewImageMax1Adapter extends BaseAdapter {

    private List<Object> data;
    private LayoutInflater inflater;
    private final int width;
    private Context context;

    /**
     * When false, the add cell's image is hidden and no delete listener is attached.
     */
    private boolean isShowDelete = true;

    public void setShowDelete(boolean showDelete) {
        isShowDelete = showDelete;
    }

    //回调
    public interface delImg {
        void del(int poi);
    }

    private delImg delImg;

    public void setDelImg(delImg delImg) {
        this.delImg = delImg;
    }

    public GridViewImageMax1Adapter(Context context, List<Object> list) {
        data = list;

        inflater = LayoutInflater.from(context);

        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);

        width = wm.getDefaultDisplay().getWidth();

        this.context = context;
    }

    public void updata(List<Object> list) {
        data = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Always one cell, whatever the list holds; entries after the first are never drawn.
        return 1;
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View itemView, ViewGroup parent) {
        ViewHolder holder;
        if (itemView == null) {
            itemView = inflater.inflate(R.layout.item_check_img3, parent, false);
            holder = new ViewHolder();
            holder.image = (ImageView) itemView.findViewById(R.id.image);
            holder.img_del = itemView.findViewById(R.id.img_del);
            itemView.setTag(holder);
        } else {
            holder = (ViewHolder) itemView.getTag();
        }
        // Resets visibility, because a recycled view may have been hidden by the read-only add
        // branch.
        holder.image.setVisibility(View.VISIBLE);
        if (position == data.size()) {
            // Glide's RoundedCorners takes its radius in pixels, and override sizes the target
            // from dp; at density 3, 75 dp becomes 225 px.
            RoundedCorners roundedCorners = new RoundedCorners(5);

            RequestOptions options = RequestOptions.bitmapTransform(roundedCorners)
                    .override(ConvertUtils.dp2px(75))
                    .centerInside();
            // In read-only mode the add cell takes no image and collapses, leaving the grid empty.
            if (isShowDelete) Glide.with(context).load(R.mipmap.photo_icon_addimg).apply(options).into(holder.image);
            else holder.image.setVisibility(View.GONE);
            holder.img_del.setVisibility(View.GONE);
        } else {

            // The entry is passed by its string form, so entries must render as the intended path
            // or URL through toString.
            GlideRoundImageUtils.setRoundImage(context,5,75,data.get(position).toString(),holder.image);
            holder.img_del.setVisibility(View.VISIBLE);
            if (isShowDelete){
                holder.img_del.setVisibility(View.VISIBLE);
                // The listener is attached only while deletion is allowed.
                holder.img_del.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        delImg.del(position);
                    }
                });
            }else {
                holder.img_del.setVisibility(View.GONE);
            }

        }


        return itemView;
    }




    public class ViewHolder {
        public ImageView image;
        public ImageView img_del;
    }

}

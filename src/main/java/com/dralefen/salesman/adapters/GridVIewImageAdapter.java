/*
 * Drives a grid of picked images followed by one trailing add cell. getCount reports one cell more
 * than the list holds. getView shows the add icon without a delete badge at the last position, and
 * shows each entry through Glide, with default placeholders, at the earlier positions. Delete taps
 * report the cell position through the delImg callback, and updata swaps the list and redraws.
 * Cells are forced square at a quarter of the screen width.
 */
package com.dralefen.salesman.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dralefen.salesman.R;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.List;

public class GridVIewImageAdapter extends BaseAdapter {

    /**
     * The caller's list; positions 0 to size-1 map to its entries.
     */
    private List<Object> data;
    private LayoutInflater inflater;
    private final int width;
    private Context context;
    //回调
    public interface delImg {
        void del(int poi);
    }

    private delImg delImg ;

    public void setDelImg(GridVIewImageAdapter.delImg delImg){
        this.delImg = delImg;
    }

    public GridVIewImageAdapter(Context context, List<Object> list) {
        data = list;

        inflater = LayoutInflater.from(context);

        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);

        // Width of the default display in pixels, read once at construction; for example 1080
        // gives 270-pixel cells below.
        width = wm.getDefaultDisplay().getWidth();

        this.context = context;
    }

    /**
     * Replaces the list reference rather than copying it, then asks the grid to rebind every cell.
     */
    public void updata(List<Object> list) {
        data = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // One extra cell for the add icon; three images give four cells.
        return data.size() + 1;
    }

    @Override
    public Object getItem(int position) {
        // Only positions below data.size() have an entry; the trailing add cell has none.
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
            itemView = inflater.inflate(R.layout.item_check_img, parent, false);
            holder = new ViewHolder();
            holder.image = (ImageView) itemView.findViewById(R.id.image);
            holder.img_del = itemView.findViewById(R.id.img_del);
            itemView.setTag(holder);
        } else {
            holder = (ViewHolder) itemView.getTag();
        }

        // The cast assumes the image's parent in item_check_img is an AutoRelativeLayout.
        AutoRelativeLayout.LayoutParams lp = (AutoRelativeLayout.LayoutParams) holder.image.getLayoutParams();
        lp.height = width / 4;
        lp.width = width / 4;

        // The position equal to the list size is the trailing add cell.
        if (position == data.size()) {

            RequestOptions options = new RequestOptions().centerInside();

            Glide.with(context).load(R.mipmap.photo_icon_addimg).apply(options).into(holder.image);

            holder.img_del.setVisibility(View.GONE);
        } else {

            RequestOptions options = new RequestOptions().centerInside().placeholder(R.mipmap.img_icon_default).error(R.mipmap.img_icon_default).fallback
                    (R.mipmap.img_icon_default);

            // load takes the entry as an Object, so entries may be any source Glide accepts, such
            // as a path string, Uri or File.
            Glide.with(context).load(data.get(position)).apply(options).into(holder.image);

            holder.img_del.setVisibility(View.VISIBLE);
        }

        // The listener is set again on every bind, so a recycled view reports its current position
        // rather than an old one.
        holder.img_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                delImg.del(position);
            }
        });
        return itemView;
    }




    public class ViewHolder {
        public ImageView image;
        public ImageView img_del;
    }

}

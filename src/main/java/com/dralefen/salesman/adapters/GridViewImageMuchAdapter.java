/*
 * Drives an unlimited image grid in which allowUpdate switches between editing and viewing.
 * Editing adds a trailing add cell and shows delete badges; viewing drops both. Entries are
 * center-cropped and then rounded through Glide, with default placeholders, and delete taps report
 * the cell position through delImg. updata swaps the list, and allowUpdate redraws so the cell
 * count follows the mode.
 */
package com.dralefen.salesman.adapters;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.blankj.utilcode.util.ConvertUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.dralefen.salesman.R;

import java.util.List;

public class GridViewImageMuchAdapter extends BaseAdapter {

    private List<Object> data;
    private LayoutInflater inflater;
    private final int width;
    private Context context;
    /**
     * Editing mode flag; it decides both the extra add cell and whether delete badges appear.
     */
    private boolean allowUpdate = true;

    //回调
    public interface delImg {
        void del(int poi);
    }

    private delImg delImg;

    public void setDelImg(delImg delImg) {
        this.delImg = delImg;
    }

    public GridViewImageMuchAdapter(Context context, List<Object> list) {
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

    /**
     * Redraws immediately, because the mode changes getCount.
     */
    public void allowUpdate(boolean allowUpdate) {
        this.allowUpdate = allowUpdate;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Four images give five cells while editing and four while viewing.
        return allowUpdate ? data.size() + 1 : data.size();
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
        Log.e("getView: ", position + "size=" + data.size());
        // Only reached while editing, since viewing mode leaves no cell at the list size.
        if (position == data.size()) {

            if (allowUpdate) {
                Glide.with(context).load(R.mipmap.photo_icon_addimg).into(holder.image);
            }
            holder.img_del.setVisibility(View.GONE);
        } else {

            // Corner radius converted from dp, for example 5 dp to 15 px at density 3.
            RoundedCorners roundedCorners = new RoundedCorners(ConvertUtils.dp2px(5));

            RequestOptions options = new RequestOptions()
                    .placeholder(R.mipmap.img_icon_default)
                    .error(R.mipmap.img_icon_default)
                    .fallback(R.mipmap.img_icon_default);


            // The transforms run in order, so the image is first cropped to fill the cell and then
            // rounded; the second apply adds the placeholders without dropping the transforms.
            Glide.with(context).load(data.get(position))
                    .apply(new RequestOptions().transforms(
                            new CenterCrop(),
                            roundedCorners
                    ))
                    .apply(options).into(holder.image);


            // Delete badges show only in editing mode.
            if (allowUpdate) holder.img_del.setVisibility(View.VISIBLE);
            else holder.img_del.setVisibility(View.GONE);


        }

        // The listener is attached on every bind, but it fires only when the badge is visible,
        // which means in editing mode on an image cell.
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

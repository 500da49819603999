/*
 * Drives an image picker with a configurable cap, six by default. A trailing add cell is shown
 * until the list size equals the cap. The two-argument constructor replaces a null list with an
 * empty one, and the three-argument constructor also sets the cap. getView draws the add cell at
 * the position equal to the list size, and rounded images through the helper elsewhere. isShowDel
 * hides the add cell and delete badges, and delete taps are reported through a callback typed by
 * GridViewImageMax3Adapter.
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
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.dralefen.salesman.R;
import com.dralefen.salesman.utils.GlideRoundImageUtils;

import java.util.ArrayList;
import java.util.List;

public class GridViewImageMax6Adapter extends BaseAdapter {

    private List<Object> data;
    private LayoutInflater inflater;
    private final int width;
    private Context context;
    /**
     * Cap on image count, checked by equality in getCount.
     */
    private int maxSizes = 6;

    public interface delImg {
        void del(int poi);
    }

    //回调
    private GridViewImageMax3Adapter.delImg delImg ;

    private boolean isShowDel = true;

    public void setShowDel(boolean showDel) {
        isShowDel = showDel;
    }

    /**
     * The setter takes GridViewImageMax3Adapter.delImg, so callers implement that interface, not
     * the one declared in this class.
     */
    public void setDelImg(GridViewImageMax3Adapter.delImg delImg){
        this.delImg = delImg;
    }

    public GridViewImageMax6Adapter(Context context, List<Object> list) {
        // A null list becomes an empty one, so getCount starts at one add cell instead of reading
        // size from null.
        data = list==null ? new ArrayList<>() :list;
        inflater = LayoutInflater.from(context);
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        width = wm.getDefaultDisplay().getWidth();
        this.context = context;
    }

    /**
     * maxSize sets the cap. For example, 9 hides the add cell once nine images are present.
     */
    public GridViewImageMax6Adapter(Context context, List<Object> list, int maxSize) {
        // This constructor stores the list as given, with no null replacement.
        data = list;
        inflater = LayoutInflater.from(context);
        maxSizes = maxSize;
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        width = wm.getDefaultDisplay().getWidth();
        this.context = context;
    }

    /**
     * Returns the live list, so edits made through it show on the next redraw.
     */
    public List<Object> getData(){
        return data;
    }
    public void updata(List<Object> list) {
        data = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {

        // With the default cap of six, five images give six cells (five plus add), and six images
        // give six with no add cell.
        if (data.size() == maxSizes){
            return maxSizes;
        } else
        {
            return data.size() + 1;
        }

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
        Log.e("getView: ",position+"size="+data.size() );
        if (position == data.size()) {

            // Unlike the sibling adapters, the radius is converted from dp, so corners keep their
            // look across densities.
            RoundedCorners roundedCorners = new RoundedCorners(ConvertUtils.dp2px(5));

            // centerCrop fills the 75 dp square, cropping the icon rather than letterboxing it.
            RequestOptions options = RequestOptions.bitmapTransform(roundedCorners)
                    .override(ConvertUtils.dp2px(75))
                    .centerCrop();

            if (isShowDel) {
                // Loads btn_pic as the add icon; read-only mode collapses the cell instead.
                Glide.with(context).load(R.mipmap.btn_pic).apply(options).into(holder.image);
            }else holder.image.setVisibility(View.GONE);
            holder.img_del.setVisibility(View.GONE);
        } else {

            holder.image.setVisibility(View.VISIBLE);
            GlideRoundImageUtils.setRoundImage(context,5,75,data.get(position).toString(),holder.image);
            holder.img_del.setVisibility(View.VISIBLE);

            // The listener is attached only while deletion is shown; in read-only mode the badge
            // is hidden.
            if (isShowDel){
                holder.img_del.setVisibility(View.VISIBLE);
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

/*
 * Binds each NewStoreDataObject into an item_new_store_data row showing its parent name, its own
 * name and a shortened creation date.
 */
package com.dralefen.salesman.qwj.adapter.mainIntent;

import android.support.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.mainIntent.NewStoreDataObject;
import com.dralefen.salesman.utils.StringUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;

public class NewStoreDataAdapter extends BaseQuickAdapter {
    public NewStoreDataAdapter(){
        super(R.layout.item_new_store_data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, Object item) {
        NewStoreDataObject newStoreDataObject = (NewStoreDataObject) item;
        // This placeholder is kept when created_at is empty or fails to parse, so the date column
        // always gets a value on every bind, even for a recycled row.
        String date = "--";
        if (!StringUtils.isEmpty(newStoreDataObject.getCreated_at())) {
            try {
                // created_at is expected as yyyy-MM-dd HH:mm:ss. It is parsed to a Date and
                // reformatted as month-day only, which drops the year and time. A string in
                // another shape throws ParseException, which is printed and leaves the placeholder
                // in place.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                SimpleDateFormat dateFormat = new SimpleDateFormat("MM-dd");
                date = dateFormat.format(sdf.parse(newStoreDataObject.getCreated_at()));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        helper.setText(R.id.txt_name1, newStoreDataObject.getB_parent_name())
                .setText(R.id.txt_name2, newStoreDataObject.getName())
                .setText(R.id.txt_date, date);
    }
}

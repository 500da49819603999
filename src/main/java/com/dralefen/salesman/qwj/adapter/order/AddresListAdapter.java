/*
 * Binds address records to rows of the address list: each row shows the contact name, phone and
 * one address line, marks only the default address, and sends taps on the edit area to the
 * adapter's child-click listener.
 */
package com.dralefen.salesman.qwj.adapter.order;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.order.AddressObject;

public class AddresListAdapter extends BaseQuickAdapter {

    public AddresListAdapter() {
        super(R.layout.item_address_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        // The cast is unchecked, so any list item that is not an AddressObject throws
        // ClassCastException here.
        AddressObject object = (AddressObject) item;
        helper.setText(R.id.txt_address_user, object.getName())
                .setText(R.id.txt_address_tel, object.getMobilePhone())
                .setText(R.id.txt_address_detail, object.getProvince() + " " + object.getCity() + " " + object.getArea() + " " + object.getAddress());
        ImageView imgDef = helper.getView(R.id.img_address_def);
        if (object.isDefault()) {
            imgDef.setVisibility(View.VISIBLE);
        } else {
            imgDef.setVisibility(View.GONE);
        }
        helper.addOnClickListener(R.id.layout_address_write);
    }
}

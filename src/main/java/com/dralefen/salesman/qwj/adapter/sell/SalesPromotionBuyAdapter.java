/*
 * Feeds a two-level expandable list of promotion groups and the parts picked in each. A group row
 * shows its 1-based label and name, and a line about how often the group's quantity threshold is
 * met. A child row shows the part, a description when the isSame flag given to setData is "1", and
 * a quantity with minus, plus, direct-entry and swipe-delete controls. The adapter never changes
 * counts or removes parts itself. Each control calls IExpandAdapterItemInterface.onItemChanged
 * with "change", "dialog" or "delete", and the listener must update the list from getData and
 * refresh.
 */
package com.dralefen.salesman.qwj.adapter.sell;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.sell.SalesPromotionGoodObject;
import com.dralefen.salesman.bean.sell.SalesPromotionGoodsGroupObject;
import com.dralefen.salesman.qwj.utils.CommonUtils;
import com.dralefen.salesman.utils.GlideRoundImageUtils;

import java.util.ArrayList;

public class SalesPromotionBuyAdapter extends BaseExpandableListAdapter {

    private ArrayList<SalesPromotionGoodsGroupObject> data = new ArrayList<>();
    /**
     * Compared with "1" in getChildView to decide whether each child shows its description, so it
     * must be set through setData before any child is drawn.
     */
    private String isSame;

    public void setOnItemClickListener(IExpandAdapterItemInterface iAdapterItemInterface) {
        this.iAdapterItemInterface = iAdapterItemInterface;
    }

    private IExpandAdapterItemInterface iAdapterItemInterface;
    public void setData(ArrayList<SalesPromotionGoodsGroupObject> data,String isSame) {
        this.data = data;
        this.isSame=isSame;
    }

    @Override
    public int getGroupCount() {
        return data == null ? 0 : data.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // The children of a group are its selected parts list. Null data gives zero children, but
        // each group must hold a non-null list.
        return data == null ? 0 : data.get(groupPosition).getSelectPartsList().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return data == null ? null : data.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return data == null ? null : data.get(groupPosition).getSelectPartsList().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        // Ids are plain positions, so they do not stay with an item once groups or parts are added
        // or removed.
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Inflated only when no recycled row is given, which is why every field below is
            // rewritten on each call.
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sales_promotion_buy_group, null);
        }
        SalesPromotionGoodsGroupObject object = data.get(groupPosition);
        TextView txtTitle = convertView.findViewById(R.id.txt_title);
        // Caps the title at the screen width minus a fixed dimension, which keeps room for the
        // multiple text on the same row.
        txtTitle.setMaxWidth(ScreenUtils.getScreenWidth()- parent.getContext().getResources().getDimensionPixelSize(R.dimen.text_150dp));
        // Example: the first group, named "A", shows "组1: A".
        txtTitle.setText("组" + (groupPosition + 1) + ": " + object.getName());
        TextView txtMultiple = convertView.findViewById(R.id.txt_multiple);
        int multiple = object.getMultiple();
        int remainder = object.getRemainder();
        // There are three cases. Multiple 2 with remainder 0 shows "满2倍". Remainder 3 with
        // multiple 1 shows "差3个满2倍", which is the missing count and the next multiple. When both
        // are zero, the last branch clears the text.
        if (multiple != 0 & remainder == 0) {
            txtMultiple.setText("满" + multiple + "倍");
        } else if (remainder != 0) {
            txtMultiple.setText("差" + remainder + "个满" + (multiple + 1) + "倍");
        } else if (remainder == 0 || multiple == 0) {
            txtMultiple.setText("");
        }
        // Empty text hides the view, so a group with neither a multiple nor a remainder takes no
        // space.
        if (StringUtils.isEmpty(txtMultiple.getText().toString().trim())) {
            txtMultiple.setVisibility(View.GONE);
        } else {
            txtMultiple.setVisibility(View.VISIBLE);
        }
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sales_promotion_buy_child, null);
        }
        final EasySwipeMenuLayout layout=convertView.findViewById(R.id.layout);
        TextView txtDes= convertView.findViewById(R.id.txt_des);
        ImageView imgGood= convertView.findViewById(R.id.img_goods);
        TextView txtName= convertView.findViewById(R.id.txt_goods_name);
        TextView txtCode= convertView.findViewById(R.id.txt_goods_code);
        TextView txtPrice= convertView.findViewById(R.id.txt_goods_price);

        // The listeners below capture this item and the positions of this bind. They are set again
        // on every bind, so a recycled row never reports a child it showed earlier.
        final SalesPromotionGoodObject item= data.get(groupPosition).getSelectPartsList().get(childPosition);

        if (isSame.equals("1")){
            txtDes.setVisibility(View.VISIBLE);
            txtDes.setText(item.getDes());
        }else {
            txtDes.setVisibility(View.GONE);
        }

        String[] urls = StringUtils.null2Length0(item.getImg()).split(",");
        GlideRoundImageUtils.setRoundImage(parent.getContext(), 3, 61, urls.length > 0 ? urls[0] : "", imgGood);

        txtName.setText(item.getParts_brand_name() + " " + item.getParts_name() + " " + item.getParts_unit_name());
        txtCode.setText(item.getParts_code() + "|" + item.getParts_factory_code());
        txtPrice.setText("¥" + item.getSales_price_original());


        ImageView imgDel = convertView.findViewById(R.id.img_goods_del);
        ImageView imgAdd = convertView.findViewById(R.id.img_goods_add);
        final TextView txtNumber = convertView.findViewById(R.id.txt_goods_number);
        // Minus and plus start from this text, not from the item, so the text must parse as a
        // plain integer.
        txtNumber.setText(CommonUtils.getNumber(item.getSales_count()));

        TextView txtDelete = convertView.findViewById(R.id.txt_goods_delete);

        txtNumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (iAdapterItemInterface != null) {
                    // Sends 0 with "dialog" so the listener can ask for a quantity directly.
                    iAdapterItemInterface.onItemChanged(groupPosition, childPosition, 0, "dialog");
                }
            }
        });

        imgDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String numberStr = txtNumber.getText().toString();
                numberStr = StringUtils.isEmpty(numberStr) ? "0" : numberStr;
                int number = Integer.parseInt(numberStr);
                // The number never goes below 1. Text "3" becomes 2 and is reported. Text "1"
                // stays 1, matches the current count, and sends nothing. Empty text becomes 0 and
                // is never sent.
                if (number > 1) {
                    number--;
                }
                // Only a nonzero number that differs from the item's current count is reported, so
                // a tap that changes nothing raises no event.
                if (number != 0 & Integer.parseInt(CommonUtils.getNumber(item.getSales_count())) != number) {
                    if (iAdapterItemInterface != null) {
                        iAdapterItemInterface.onItemChanged(groupPosition, childPosition, number, "change");
                    }
                }
            }
        });

        imgAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String numberStr = txtNumber.getText().toString();
                numberStr = StringUtils.isEmpty(numberStr) ? "0" : numberStr;
                int number = Integer.parseInt(numberStr);
                // Example: text "2" becomes 3 and is sent as "change" when the item's count is 2.
                number++;
                if (number != 0 & Integer.parseInt(CommonUtils.getNumber(item.getSales_count())) != number) {
                    if (iAdapterItemInterface != null) {
                        iAdapterItemInterface.onItemChanged(groupPosition, childPosition, number, "change");
                    }
                }
            }
        });

        txtDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (iAdapterItemInterface != null) {
                    iAdapterItemInterface.onItemChanged(groupPosition, childPosition, 0, "delete");
                    // Resets the swipe layout after the delete event, so the recycled row does not
                    // keep its open menu.
                    layout.resetStatus();
                }
            }
        });

        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Children are not selectable, so taps are handled only by the row's own controls.
        return false;
    }


    public interface IExpandAdapterItemInterface {
        /**
         * The number is the new quantity for "change" and 0 for "dialog" and "delete".
         */
        void onItemChanged(int groupPosition, int childPosition, int number, String type);
    }

    public ArrayList<SalesPromotionGoodsGroupObject> getData() {
        // Returns the live list rather than a copy, so changes made through it show on the next
        // refresh.
        return data;
    }
}

/*
 * Binds claim applications into item_claim_list: store, customer, creator, part and fault
 * description, plus two optional badges. R.id.img appears only for type "1". When the list status
 * is "2", R.id.img_type shows an image picked from result_status.
 */
package com.dralefen.salesman.qwj.adapter.claim;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.claim.ClaimApplyDetailObject;
import com.dralefen.salesman.utils.StringUtils;

public class ClaimListAdapter extends BaseQuickAdapter {
    /**
     * This is null until setStatus runs. convert calls status.equals on it, so setStatus has to be
     * called before any row is bound.
     */
    private String status;

    public ClaimListAdapter() {
        super(R.layout.item_claim_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        ClaimApplyDetailObject object = (ClaimApplyDetailObject) item;
        // An empty description falls back to "暂无", so the fault line is never left without text.
        String desc = StringUtils.isEmpty(object.getDescribe_content()) ? "暂无" : object.getDescribe_content();

        helper.setText(R.id.txt_name, object.getOrg_name() + "  " + object.getCustomer_name())
                .setText(R.id.txt_ordersn, object.getSn())
                .setText(R.id.txt_time, object.getCreated_user() + "  " + object.getCreated_at())
                .setText(R.id.txt_goods_name, object.getParts_brand() + " " + object.getParts_name())
                .setText(R.id.txt_goods_code, object.getParts_order_code() + " | " + object.getParts_factory_code())
                .setText(R.id.txt_content, "故障描述：" + desc);

        ImageView img = helper.getView(R.id.img);
        // The badge is hidden first and then shown only for type "1", so a recycled row never
        // keeps the previous item's badge.
        img.setVisibility(View.GONE);
        if (object.getType().equals("1"))
            img.setVisibility(View.VISIBLE);

        ImageView imgType = helper.getView(R.id.img_type);
        // This uses the same reset-then-show pattern; outside status "2" this badge stays gone.
        imgType.setVisibility(View.GONE);
        if (status.equals("2")) {
            imgType.setVisibility(View.VISIBLE);

            String result_status = object.getResult_status();
            // result_status "1" to "4" map to types 0 to 3. Any other value leaves -1, so the
            // image is cleared.
            int type = -1;
            switch (result_status) {
                case "1":
                    type = 0;
                    break;
                case "2":
                    type = 1;
                    break;
                case "3":
                    type = 2;
                    break;
                case "4":
                    type = 3;
                    break;
            }
            // The null drawable in the default branch stops a recycled holder from showing the
            // image of the row it last displayed.
            switch (type) {
                case 0:
                    imgType.setImageResource(R.mipmap.table_fanchang);
                    break;
                case 1:
                    imgType.setImageResource(R.mipmap.table_fancang);
                    break;
                case 2:
                    imgType.setImageResource(R.mipmap.table_keqing);
                    break;
                case 3:
                    imgType.setImageResource(R.mipmap.table_jujue);
                    break;
                default:
                    imgType.setImageDrawable(null);
                    break;
            }
        }
    }

    /**
     * Sets which list status this adapter renders; only "2" turns on the result badges.
     */
    public void setStatus(String status) {
        this.status = status;
    }
}

/*
 * Binds each customer row of a transfer application to an item view and, in editable modes, writes
 * the user's edits straight back into the row's IouTransferDetailCustomerObject. setOtherData must
 * be set before rows are bound, because intentType and staus decide in convert which sections
 * show, which fields take focus and whether listeners are attached. Each EditText keeps its
 * current TextWatcher in its view tag, and every bind detaches that watcher before setting new
 * text, so a recycled view does not copy one row's values into another. Edits to the four return
 * amounts recompute the return total through total(), and image taps and deletions act on the
 * row's own image list.
 */
package com.dralefen.salesman.qwj.adapter.purchase;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralefen.salesman.R;
import com.dralefen.salesman.adapters.GridViewImageMuchAdapter;
import com.dralefen.salesman.bean.purchase.IouTransferDetailCustomerObject;
import com.dralefen.salesman.qwj.interfaces.IAdapterItemInterface;
import com.dralefen.salesman.qwj.interfaces.IDialogInterface;
import com.dralefen.salesman.qwj.utils.TimerDialogUtils;
import com.dralefen.salesman.utils.StringUtils;
import com.dralefen.salesman.views.MyGridView;
import com.dralefen.salesman.views.MyImageDialog;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

/**
 * 白条转账申请客户
 */
public class IouTransferApplyCustomerAdapter extends BaseQuickAdapter {

    /**
     * Holds the image grid adapter of whichever row went through loadVerfiyData last; each such
     * bind replaces it.
     */
    private GridViewImageMuchAdapter adapter;
    /**
     * Called only for taps on the add-image cell of a row's image grid, with the row's layout
     * position and null as data.
     */
    private IAdapterItemInterface iAdapterItemInterface;
    /**
     * Empty makes the remarks and return fields editable; non-empty makes the verify count and
     * money editable instead and, at status "1", lets images be edited.
     */
    private String intentType;
    /**
     * Application status: "0", "1" and "2" choose the sections shown in loadStatus; empty skips
     * loadStatus and always attaches the edit listeners.
     */
    private String staus;

    /**
     * Overload of the base adapter's method with a different listener type; see
     * iAdapterItemInterface for when it fires.
     */
    public void setOnItemClickListener(IAdapterItemInterface iAdapterItemInterface) {
        this.iAdapterItemInterface = iAdapterItemInterface;
    }

    /**
     * Both values are read during every convert, so set them before the data is shown or refresh
     * the list after changing them.
     */
    public void setOtherData(String intentType, String staus) {
        this.intentType = intentType;
        this.staus = staus;
    }

    public IouTransferApplyCustomerAdapter() {
        super(R.layout.item_iou_transfer_apply_customer);
    }

    @Override
    protected void convert(@NonNull final BaseViewHolder helper, Object itemO) {
        // The adapter's data must hold IouTransferDetailCustomerObject items; any other type fails
        // this cast.
        final IouTransferDetailCustomerObject item = (IouTransferDetailCustomerObject) itemO;
        EditText remarksView = helper.getView(R.id.edt_remarks);
        // A watcher from an earlier bind still points at that bind's item, so it is detached
        // before the remark text is set; otherwise setting the text would copy this row's remark
        // into the old item.
        if (remarksView.getTag() instanceof TextWatcher) {
            remarksView.removeTextChangedListener((TextWatcher) remarksView.getTag());
            remarksView.setTag(null);
        }
        helper.setText(R.id.txt_customer, item.getCustomer_name())
                .setText(R.id.txt_area, item.getArea_name())
                .setText(R.id.txt_money, "¥" + item.getUsed_limit())
                .setText(R.id.txt_date1, item.getApply_at())
                .setText(R.id.edt_remarks, item.getApply_remark())
        ;

        // The range is written only when at least one end is set. With both empty the view is set
        // blank.
        if (!StringUtils.isEmpty(item.getApply_start()) || !StringUtils.isEmpty(item.getApply_end())) {
            helper.setText(R.id.txt_date2, item.getApply_start() + "-" + item.getApply_end());
        } else {
            helper.setText(R.id.txt_date2, "");
        }

        RadioGroup check = helper.getView(R.id.layout_check);
        final RadioButton viewChange = helper.getView(R.id.view_change);
        final RadioButton viewSettle = helper.getView(R.id.view_settle);
        // "1" checks view_change and "2" checks view_settle; any other non-empty value unchecks
        // both. An empty type also unchecks both.
        check.setOnCheckedChangeListener(null);
        if (!StringUtils.isEmpty(item.getApply_type())) {
            viewChange.setChecked(item.getApply_type().equals("1"));
            viewSettle.setChecked(item.getApply_type().equals("2"));
        } else {
            check.clearCheck();
        }

        //时间选择
        final TextView txtDate1 = helper.getView(R.id.txt_date1);
        final TextView txtDate2 = helper.getView(R.id.txt_date2);

        //备注
        final EditText editText = helper.getView(R.id.edt_remarks);
        // Remarks take focus only when intentType is empty.
        editText.setFocusable(StringUtils.isEmpty(intentType));
        if (!StringUtils.isEmpty(staus)) {
            loadStatus(helper, item);
        }

        // Date, type and remark listeners are attached when intentType is empty and staus is "0",
        // or, through the else branch, whenever staus is empty whatever intentType is. Any other
        // combination attaches none of them here.
        if (StringUtils.isEmpty(intentType) && "0".equals(staus)) {
            chooseDate(txtDate1, txtDate2, item);
            checkListener(check, item);
            CustomerTextChange remarksWatcher = new CustomerTextChange(editText, item, helper);
            editText.addTextChangedListener(remarksWatcher);
            // Stored in the tag so the next bind can find and detach it.
            editText.setTag(remarksWatcher);
        } else {
            if (StringUtils.isEmpty(staus)) {
                chooseDate(txtDate1, txtDate2, item);
                checkListener(check, item);
                CustomerTextChange remarksWatcher = new CustomerTextChange(editText, item, helper);
                editText.addTextChangedListener(remarksWatcher);
                editText.setTag(remarksWatcher);
            }
        }
    }

    /**
     * Hides both sections first so a recycled view does not keep sections left from another row's
     * status. Status "1" shows only the verify block, with images editable when intentType is
     * non-empty; "2" shows the verify block with images read-only plus the return block; "0" and
     * any other value leave both hidden.
     */
    private void loadStatus(BaseViewHolder helper, IouTransferDetailCustomerObject item) {
        LinearLayout layoutVerify = helper.getView(R.id.layout_verify);
        LinearLayout layoutReturn = helper.getView(R.id.layout_return);
        layoutVerify.setVisibility(View.GONE);
        layoutReturn.setVisibility(View.GONE);

        switch (staus) {
            case "0":
                break;
            case "1":
                layoutVerify.setVisibility(View.VISIBLE);
                loadVerfiyData(helper, item, !StringUtils.isEmpty(intentType));
                break;
            case "2":
                layoutVerify.setVisibility(View.VISIBLE);
                loadVerfiyData(helper, item, false);
                layoutReturn.setVisibility(View.VISIBLE);
                loadReturnData(helper, item);
                break;
        }
    }

    //回款信息
    private void loadReturnData(BaseViewHolder helper, IouTransferDetailCustomerObject item) {
        //回款数量
        EditText edtCount2 = helper.getView(R.id.edt_count2);
        // Each field goes through removeTextWatcher, so its text is reset from this item and a
        // fresh watcher is bound to this row.
        removeTextWatcher(edtCount2, item.getSend_count(), item, helper);
        //回款金额
        EditText edtMoney2 = helper.getView(R.id.edt_money2);
        removeTextWatcher(edtMoney2, item.getSend_price_sum(), item, helper);
        //交售
        EditText edtMoney3 = helper.getView(R.id.edt_money3);
        removeTextWatcher(edtMoney3, item.getSend_submit_money(), item, helper);
        //退货
        EditText edtMoney4 = helper.getView(R.id.edt_money4);
        removeTextWatcher(edtMoney4, item.getSend_return_money(), item, helper);
        //其他
        EditText edtMoney5 = helper.getView(R.id.edt_money5);
        removeTextWatcher(edtMoney5, item.getSend_other_money(), item, helper);

        //其他说明
        EditText edtOther = helper.getView(R.id.edt_other);
        removeTextWatcher(edtOther, item.getSend_other(), item, helper);
        //合计
        TextView txtTotal = helper.getView(R.id.edt_total);
        // The total is shown as stored; it is only recomputed after one of the four amount fields
        // is edited.
        txtTotal.setText(item.getSend_money_sum());

        // Return fields are editable only when intentType is empty, the reverse of the verify
        // count and money fields.
        edtCount2.setFocusable(StringUtils.isEmpty(intentType));
        edtMoney2.setFocusable(StringUtils.isEmpty(intentType));
        edtMoney3.setFocusable(StringUtils.isEmpty(intentType));
        edtMoney4.setFocusable(StringUtils.isEmpty(intentType));
        edtMoney5.setFocusable(StringUtils.isEmpty(intentType));
        edtOther.setFocusable(StringUtils.isEmpty(intentType));
    }

    //核实信息
    private void loadVerfiyData(final BaseViewHolder helper, final IouTransferDetailCustomerObject item, boolean allowUpdate) {
        EditText edtCount1 = helper.getView(R.id.edt_count1);
        removeTextWatcher(edtCount1, item.getApply_count(), item, helper);
        EditText edtMoney1 = helper.getView(R.id.edt_money1);
        removeTextWatcher(edtMoney1, item.getApply_price_sum(), item, helper);
        // Count and money here take focus only when intentType is non-empty.
        edtCount1.setFocusable(!StringUtils.isEmpty(intentType));
        edtMoney1.setFocusable(!StringUtils.isEmpty(intentType));
        //图片
        final MyGridView mGridView = helper.getView(R.id.list);
        // The grid, the tap handler and the delete callback all share this list object, so
        // removals change the item's image list directly.
        final List<Object> list = item.getApply_image_arr();
        final GridViewImageMuchAdapter imageAdapter = new GridViewImageMuchAdapter(mContext, list);
        adapter = imageAdapter;
        adapter.allowUpdate(allowUpdate);
        mGridView.setAdapter(adapter);
        mGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                KeyboardUtils.hideSoftInput((Activity) mContext);
                // Positions below list.size() are images and open a preview; position list.size()
                // is taken as the add-image cell, e.g. with 3 images a tap at position 3 asks the
                // listener to add one.
                if (position == list.size()) {
                    // 点击添加图片
                    if (iAdapterItemInterface != null) {
                        iAdapterItemInterface.onItemChanged(helper.getLayoutPosition(), null);
                    }
                } else {
                    new MyImageDialog(mContext, list.get(position)).show();
                }
            }
        });
        adapter.setDelImg(new GridViewImageMuchAdapter.delImg() {
            @Override
            public void del(int delIndex) {
                // Removes by index from the shared list, stores it back on the item and refreshes
                // this row's own grid adapter.
                list.remove(delIndex);
                item.setApply_image_arr(list);
                imageAdapter.updata(list);
            }
        });
    }

    //去掉textwatcher,重设Text
    private void removeTextWatcher(EditText editView, String text, IouTransferDetailCustomerObject item, BaseViewHolder helper) {
        // Detaching before setText means binding new text neither writes into the item the old
        // watcher was made for nor triggers total(). The new watcher is attached only after the
        // text is set for the same reason, and its tag replaces the old one.
        if (editView.getTag() instanceof TextWatcher) {
            editView.removeTextChangedListener((TextWatcher) editView.getTag());
        }

        editView.setText(text);
        //设置新的Textwatcher
        TextWatcher watcher = new CustomerTextChange(editView, item, helper);
        editView.addTextChangedListener(watcher);
        editView.setTag(watcher);
    }

    /**
     * 设置总额
     */
    private void total(IouTransferDetailCustomerObject item, BaseViewHolder helper) {
        // Adds the four return amounts as exact decimals, e.g. 100 + 20.5 + 0 + 3 gives "123.5",
        // then stores that string on the item and shows it. Each of the four strings must parse as
        // a decimal number.
        BigDecimal sum = new BigDecimal(0);
        sum = sum.add(new BigDecimal(item.getSend_price_sum()))
                .add(new BigDecimal(item.getSend_submit_money()))
                .add(new BigDecimal(item.getSend_return_money()))
                .add(new BigDecimal(item.getSend_other_money()));
        item.setSend_money_sum(sum.toString());
        helper.setText(R.id.edt_total, item.getSend_money_sum());
    }

    /**
     * Copies the text of the EditText it was built for into the matching field of its own item,
     * chosen by the view's id; ids not listed are ignored. The four return amount fields also
     * recompute the total through total().
     */
    public class CustomerTextChange implements TextWatcher {
        private EditText editText;
        private IouTransferDetailCustomerObject item;
        private BaseViewHolder helper;

        public CustomerTextChange(EditText editView, IouTransferDetailCustomerObject item, BaseViewHolder helper) {
            this.editText = editView;
            this.item = item;
            this.helper = helper;
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Reads from the bound EditText rather than the editable argument; both hold the same
            // text once the change is applied.
            String str = editText.getText().toString();
            switch (editText.getId()) {
                case R.id.edt_remarks:
                    item.setApply_remark(str);
                    break;
                case R.id.edt_count1:
                    item.setApply_count(str);
                    break;
                case R.id.edt_money1:
                    item.setApply_price_sum(str);
                    break;

                case R.id.edt_count2:
                    item.setSend_count(str);
                    break;
                case R.id.edt_money2:
                    item.setSend_price_sum(str);
                    total(item, helper);
                    break;
                case R.id.edt_money3:
                    item.setSend_submit_money(str);
                    total(item, helper);
                    break;
                case R.id.edt_money4:
                    item.setSend_return_money(str);
                    total(item, helper);
                    break;
                case R.id.edt_money5:
                    item.setSend_other_money(str);
                    total(item, helper);
                    break;
                case R.id.edt_other:
                    item.setSend_other(str);
                    break;
            }
        }
    }

    /**
     * 设置时间
     */
    private void chooseDate(final TextView txtDate1, final TextView txtDate2, final IouTransferDetailCustomerObject item) {
        // The date-and-minute dialog is handed txtDate1 itself; on confirm the view's current text
        // is copied into apply_at.
        txtDate1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //申请时间
                TimerDialogUtils.showDateAccurateMins(mContext, txtDate1, true, new IDialogInterface() {
                    @Override
                    public void onConfirm(Object data, String check) {
                        item.setApply_at(txtDate1.getText().toString());
                    }
                });
            }
        });

        txtDate2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //使用时间
                TimerDialogUtils.showTimerDialog(mContext, item.getApply_start(), item.getApply_end(), new IDialogInterface() {
                    @Override
                    public void onConfirm(Object data, String check) {
                        Map<String, Object> map = (Map<String, Object>) data;
                        String start = (String) map.get("start");
                        String end = (String) map.get("end");
                        txtDate2.setText(start + "-" + end);
                        item.setApply_start(start);
                        item.setApply_end(end);
                    }
                });
            }
        });
    }

    //设置选择白条类型
    private void checkListener(RadioGroup check, IouTransferDetailCustomerObject item) {
        // Only the two known buttons set apply_type, "1" for view_change and "2" for view_settle;
        // any other id, such as the one reported when the group is cleared, leaves it unchanged.
        check.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.view_change:
                        item.setApply_type("1");
                        break;
                    case R.id.view_settle:
                        item.setApply_type("2");
                        break;
                }
            }
        });
    }
}

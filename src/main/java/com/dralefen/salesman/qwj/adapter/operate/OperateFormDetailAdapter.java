/*
 * Renders a sectioned operations form and, when editable, writes user input straight back into
 * each row's OperateFormTempItemObject. Each bind first hides every input widget and removes the
 * TextWatcher left by the view's previous row. It then shows one widget chosen by sub_type and
 * config_type. Edit-text changes, date picks and image deletions update the item's value in place.
 * Checkbox clicks and taps on the add-image slot are passed to the registered
 * IAdapterItemInterface along with the bound layout position.
 */
package com.dralefen.salesman.qwj.adapter.operate;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralefen.salesman.R;
import com.dralefen.salesman.adapters.GridViewImageMax3Adapter;
import com.dralefen.salesman.adapters.GridViewImageMax6Adapter;
import com.dralefen.salesman.bean.operate.OperateFormDetailSection;
import com.dralefen.salesman.bean.operate.OperateFormTempItemObject;
import com.dralefen.salesman.qwj.interfaces.IAdapterItemInterface;
import com.dralefen.salesman.qwj.interfaces.IDialogInterface;
import com.dralefen.salesman.qwj.utils.TimerDialogUtils;
import com.dralefen.salesman.utils.ListStringMutualUtils;
import com.dralefen.salesman.utils.StringUtils;
import com.dralefen.salesman.views.MyGridView;
import com.dralefen.salesman.views.MyImageDialog;

import java.util.List;

/**
 * 运营表单详情列表展示
 * */

public class OperateFormDetailAdapter extends BaseSectionQuickAdapter<OperateFormDetailSection, BaseViewHolder>{

    /**
     * This is needed to show image dialogs and to hide the soft keyboard on image rows.
     */
    private Activity activity;
    /**
     * The constructor always overwrites this flag. When false, inputs are disabled and no
     * checkbox, date or watcher writes are attached, apart from the watchers added on text rows.
     */
    private boolean isChange = true;
    /**
     * This may stay null; each callback site checks for null before calling it.
     */
    private IAdapterItemInterface iAdapterItemInterface;

    /**
     * The data list holds both header and content sections, and isChange sets whether the whole
     * form can be edited.
     */
    public OperateFormDetailAdapter(List<OperateFormDetailSection> data, boolean isChange, Activity activity) {
        super(R.layout.item_operate_form_details, R.layout.item_operate_form_header, data);
        this.isChange = isChange;
        this.activity = activity;
    }

    /**
     * Replaces any earlier listener. Rows bound before this call still reach the new listener,
     * because the listeners read the field at click time.
     */
    public void setOnItemClickListener(IAdapterItemInterface iAdapterItemInterface) {
        this.iAdapterItemInterface = iAdapterItemInterface;
    }

    /**
     * Header sections only set their title text.
     */
    @Override
    protected void convertHead(BaseViewHolder helper, OperateFormDetailSection item) {
        helper.setText(R.id.txt_title,item.header);
    }

    /**
     * All widgets share one layout and are toggled per row, so the steps below begin by hiding
     * everything before showing the one widget this item needs.
     */
    @Override
    protected void convert(BaseViewHolder helper, OperateFormDetailSection item) {
        OperateFormTempItemObject object = item.t;
        TextView txt_title = helper.getView(R.id.txt_title);
        CheckBox view_check = helper.getView(R.id.view_check);
        EditText edt_normal = helper.getView(R.id.edt_normal);
        EditText edt_person = helper.getView(R.id.edt_person);
        TextView txt_date = helper.getView(R.id.txt_date);
        MyGridView list = helper.getView(R.id.list);
        String value = object.getValue();
        // Reset to gone first, so a reused view never keeps a widget shown for another config
        // type.
        view_check.setVisibility(View.GONE);
        txt_title.setVisibility(View.GONE);
        String config_type = object.getConfig_type();
        edt_normal.setVisibility(View.GONE);
        edt_person.setVisibility(View.GONE);
        txt_date.setVisibility(View.GONE);
        list.setVisibility(View.GONE);
        // The watcher from the view's previous binding is stored in its tag. It must be removed
        // before setText below; otherwise setting this row's value would fire the old watcher and
        // overwrite the previous row's item.
        if (edt_normal.getTag() instanceof TextWatcher) {
            edt_normal.removeTextChangedListener((TextWatcher) edt_normal.getTag());
        }
        if (edt_person.getTag() instanceof TextWatcher) {
            edt_person.removeTextChangedListener((TextWatcher) edt_person.getTag());
        }
        // Sub-type "1" is a checkbox option. Every other sub-type is a numbered question whose
        // input widget is chosen by config_type.
        if (object.getSub_type().equals("1")){
            view_check.setVisibility(View.VISIBLE);
            view_check.setChecked(object.isCheck());
            view_check.setText(object.getConfig_name());
            // The click listener is added only when editable. It does not toggle any data itself;
            // it reports the bound position and item to the interface.
            if (isChange){
                addCheckListener(view_check,helper.getLayoutPosition(),object);
            }
            // The extra text box appears only for a checked option that has a sub-title. The
            // checked state comes from the item, set just above, rather than from the user's tap.
            if (view_check.isChecked() && !StringUtils.isEmpty(object.getConfig_sub_title())){
                txt_title.setVisibility(View.VISIBLE);
                txt_title.setText(object.getConfig_sub_title());
                edt_normal.setVisibility(View.VISIBLE);
                edt_normal.setText(value);
                edt_normal.setEnabled(isChange);
                // Despite its name, this adds a fresh watcher for this item and saves it in the
                // tag. setText runs before it so that the initial value is not echoed back.
                removeTextWatcher(edt_normal,object);
            }
        }else {
            txt_title.setVisibility(View.VISIBLE);
            // A position of 3 and name N give the title "3、N".
            txt_title.setText(object.getPosition() + "、" + object.getConfig_name());
            // "1" is free text, "2" a date, "3" a personnel text box and "4" an image grid. Any
            // other code shows only the title.
            switch (config_type){
                case "1":
                    edt_normal.setVisibility(View.VISIBLE);
                    edt_normal.setText(value);
                    edt_normal.setEnabled(isChange);
                    removeTextWatcher(edt_normal,object);
                    break;
                case "2":
                    txt_date.setVisibility(View.VISIBLE);
                    txt_date.setText(value);
                    // The date text is set before the click listener is wired, and the listener is
                    // added only when the form is editable.
                    showDateDialog(txt_date,object);
                    break;
                case "3":
                    edt_person.setVisibility(View.VISIBLE);
                    edt_person.setText(value);
                    edt_person.setEnabled(isChange);
                    removeTextWatcher(edt_person,object);
                    break;
                case "4":
                    list.setVisibility(View.VISIBLE);
                    // The image value is a string that ListStringMutualUtils converts to a list.
                    // Delete buttons appear only when the form is editable.
                    GridViewImageMax6Adapter adapter = new GridViewImageMax6Adapter(mContext, ListStringMutualUtils.stringToList(value));
                    adapter.setShowDel(isChange);
                    list.setAdapter(adapter);
                    // The keyboard is hidden whenever an image row is bound.
                    KeyboardUtils.hideSoftInput(activity);
                    // The position is captured at bind time and reported when the add slot is
                    // tapped.
                    chooseImg(list,adapter,object, helper.getLayoutPosition());
                    break;
            }
        }
    }

    /**
     * 点击控件监听回调
     * */
    private void addCheckListener(CheckBox checkBox,int clickPos,OperateFormTempItemObject itemObject) {
        // This passes the position captured at bind time, so it can be stale if rows move before
        // the click without a rebind.
        checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (iAdapterItemInterface != null) {
                    iAdapterItemInterface.onItemChanged(clickPos,itemObject);
                }
            }
        });
    }

    /**
     * 上传图片及删除
     * */
    private void chooseImg(MyGridView list, GridViewImageMax6Adapter adapter, OperateFormTempItemObject object, int layoutPosition) {
        // This list is parsed from the item's current value. Tap handling and deletions both index
        // into it, so it must match what the grid shows.
        List<String> imgs = ListStringMutualUtils.stringToList(object.getValue());
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A position equal to the image count is the slot after the last image. With two
                // images, position 2 reports the row to the interface with a null item, while
                // positions 0 and 1 open that image in MyImageDialog.
                if (position == imgs.size()) {
                    if (iAdapterItemInterface != null) {
                        iAdapterItemInterface.onItemChanged(layoutPosition, null);
                    }
                } else {
                    // The tapped URL is taken from this method's own list, not from the grid
                    // adapter.
                    new MyImageDialog(activity, imgs.get(position)).show();
                }
            }
        });
        // A deletion removes the entry and re-serialises the remaining list into the item's value
        // before refreshing the grid, so the form data and the display stay in step.
        adapter.setDelImg(new GridViewImageMax3Adapter.delImg() {
            @Override
            public void del(int position) {
                imgs.remove(position);
                object.setValue(ListStringMutualUtils.listToString(imgs));
                adapter.updata((List) imgs);
            }
        });
    }

    /**
     * 点击选择时间
     * */
    private void showDateDialog(TextView txt_date, OperateFormTempItemObject object) {
        // Read-only forms get no click listener, so the date text cannot be changed.
        if (!isChange){
            return;
        }
        txt_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picked date is stored in the item's value as time.toString().
                TimerDialogUtils.showDateAccurateDay(mContext, txt_date, new IDialogInterface() {
                    @Override
                    public void onConfirm(Object time, String tag) {
                        object.setValue(time.toString());
                    }
                });
            }
        });
    }

    /**
     * 添加输入监听并存入tag，便于复用时移除
     * */
    private void removeTextWatcher(EditText view, OperateFormTempItemObject object) {
        // One watcher is created per binding. Keeping it in the view's tag is how the next binding
        // finds and removes it.
        CustomerTextChange textWatcher = new CustomerTextChange(view,object);
        view.addTextChangedListener(textWatcher);
        view.setTag(textWatcher);
    }

    /**
     * 填写回调
     * */
    public class CustomerTextChange implements TextWatcher {

        /**
         * The watcher holds both the view and the item, so every edit is written to the item that
         * was bound when the watcher was attached.
         */
        private EditText editText;
        private OperateFormTempItemObject object;
        public CustomerTextChange(EditText editText, OperateFormTempItemObject object) {
            this.editText = editText;
            this.object = object;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // The whole current text replaces the item's value on every change. An empty field
            // stores "", not null.
            object.setValue(editText.getText().toString());
        }
    }

}

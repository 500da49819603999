/*
 * Lets a user fill a customer survey: pick or type a customer, tick needs from a list of ten
 * options, attach photos and submit. initData builds the option list and the photo grid, and
 * setListener wires the grid and title. A tap on the grid's trailing cell opens the image picker
 * with request code 22; onActivityResult uploads the first picked image and appends the returned
 * value to files, which the grid redraws. The confirm button gathers every field into a map for
 * the presenter, and loadData handles the presenter's callbacks by method name, closing the screen
 * after a confirmation dialog.
 */
package com.dralefen.salesman.qwj.ui.customer;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.dralefen.salesman.R;
import com.dralefen.salesman.activitys.minecustom.SelectCustomerActivity;
import com.dralefen.salesman.adapters.GridViewImageMax3Adapter;
import com.dralefen.salesman.adapters.GridViewImageMax6Adapter;
import com.dralefen.salesman.bean.CrmUploadImageBean;
import com.dralefen.salesman.bean.MainCustomerSearchBean;
import com.dralefen.salesman.bean.customer.CustomerSurveyFormObject;
import com.dralefen.salesman.qwj.adapter.customer.DMSCustomerSurveyAdapter;
import com.dralefen.salesman.qwj.base.BaseMvpActivity;
import com.dralefen.salesman.qwj.base.ILoadView;
import com.dralefen.salesman.qwj.interfaces.IUploadBaseImageInterface;
import com.dralefen.salesman.qwj.presenter.CustomerPresenter;
import com.dralefen.salesman.qwj.utils.CommonUtils;
import com.dralefen.salesman.qwj.utils.UploadImageUtils;
import com.dralefen.salesman.utils.ListStringMutualUtils;
import com.dralefen.salesman.views.MyGridView;
import com.dralefen.salesman.views.MyImageDialog;
import com.dralefen.salesman.views.MyMessageDialog;
import com.dralefen.salesman.views.MyTitleBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DMSCustomerSurveyFormActivity extends BaseMvpActivity<CustomerPresenter> implements ILoadView {

    @BindView(R.id.view_title)
    MyTitleBar titleView;
    @BindView(R.id.edt_customer)
    EditText customerEdt;
    @BindView(R.id.edt_user)
    EditText userEdt;
    @BindView(R.id.edt_tel)
    EditText telEdt;
    @BindView(R.id.edt_input1)
    EditText input1Edt;
    @BindView(R.id.edt_input2)
    EditText input2Edt;
    @BindView(R.id.edt_input3)
    EditText input3Edt;
    @BindView(R.id.edt_input5)
    EditText input5Edt;
    @BindView(R.id.edt_input6)
    EditText input6Edt;
    @BindView(R.id.list)
    RecyclerView list;
    @BindView(R.id.grid_store)
    MyGridView storeGrid;
    /**
     * Image values in display order, appended after uploads and removed by grid position; its size
     * also locates the grid's add cell.
     */
    private List<Object> files = new ArrayList<>();
    private List<String> mList;
    private GridViewImageMax6Adapter adapter;
    /**
     * Each title's index plus one becomes its option id, so "客户管理" is "1" and the last entry is
     * "10"; these ids are what getCheckIds submits.
     */
    private String[] titles = new String[]{"客户管理", "资金管理", "进销存", "客户营销", "员工绩效", "正品配件采购", "老板报表", "维修技术", "车型适配数据", "透明可视化车间"};
    private DMSCustomerSurveyAdapter surveyAdapter = new DMSCustomerSurveyAdapter();
    /**
     * Stays empty until a customer is picked from the list; while empty, customer_id is left out
     * of the submitted map.
     */
    private String customerId = "";

    @Override
    protected CustomerPresenter createPresenter() {
        return new CustomerPresenter(this, this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        setContentView(R.layout.activity_dms_customer_survey);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initData() {
        // Three columns, where item 0 spans one column and every other item spans all three. Item
        // 1 needs three spans but only two are left beside item 0, so it starts a new row, leaving
        // item 0 alone on the first row.
        GridLayoutManager manager = new GridLayoutManager(this, 3);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return position == 0 ? 1 : 3;
            }
        });
        list.setLayoutManager(manager);
        list.setAdapter(surveyAdapter);
        initCheckData();
        mList = new ArrayList<>();
        mList.add("拍照");
        mList.add("从相册选择");
        adapter = new GridViewImageMax6Adapter(this, files, 10);
        storeGrid.setAdapter(adapter);
    }

    /**
     * Builds the ten options with ids "1" to "10" and replaces the adapter's data with them.
     */
    private void initCheckData() {
        List<CustomerSurveyFormObject> list = new ArrayList<>();
        for (int i = 0; i < titles.length; i++) {
            CustomerSurveyFormObject object = new CustomerSurveyFormObject();
            object.setId("" + (i + 1));
            object.setName(titles[i]);
            list.add(object);
        }
        surveyAdapter.setNewData(list);
    }

    @Override
    protected void setListener() {
        titleView.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DMSCustomerSurveyFormActivity.this.finish();
            }
        });
        storeGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position equal to files.size() is the cell after the last image: with two
                // images, positions 0 and 1 open a preview and position 2 opens the picker.
                // Request code 22 must match the check in onActivityResult.
                if (position == files.size()) {
                    CommonUtils.showImagePopWindow(context, DMSCustomerSurveyFormActivity.this, 22, 0, 1);
                } else {
                    new MyImageDialog(DMSCustomerSurveyFormActivity.this, files.get(position)).show();
                }
                // The keyboard is hidden after either a preview or the picker, so it does not
                // cover what opens next.
                KeyboardUtils.hideSoftInput(DMSCustomerSurveyFormActivity.this);
            }
        });
        adapter.setDelImg(new GridViewImageMax3Adapter.delImg() {

            @Override
            public void del(int position) {
                // Removes by grid position, which equals the index in files because images are
                // drawn in list order.
                files.remove(position);
                adapter.updata(files);
            }
        });
    }

    @OnClick({R.id.txt_choose, R.id.txt_affirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.txt_choose:
                // Opens the customer list with request code 0; its answer is recognised in
                // onActivityResult only by resultCode 100, not by this request code.
                Intent intent = new Intent(this, SelectCustomerActivity.class);
                intent.putExtra("type", 3);
                startActivityForResult(intent, 0);
                break;
            case R.id.txt_affirm:
                // The edit fields do not map in numeric order: input1 goes to use_info, input2 to
                // system_info and input3 to help_info. Text values are trimmed, and customer_id
                // and image_url are added only when present.
                Map<String, Object> map = new HashMap<>();
                if (!StringUtils.isEmpty(customerId)) {
                    map.put("customer_id", customerId);
                }
                map.put("customer_name", customerEdt.getText().toString().trim());
                map.put("customer_contract_name", userEdt.getText().toString().trim());
                map.put("customer_contract_mobile", telEdt.getText().toString().trim());
                map.put("system_info", input2Edt.getText().toString().trim());
                map.put("help_info", input3Edt.getText().toString().trim());
                map.put("use_info", input1Edt.getText().toString().trim());
                map.put("need", getCheckIds());
                map.put("interest_info", input5Edt.getText().toString().trim());
                map.put("add_info", input6Edt.getText().toString().trim());
                if (files.size() > 0) {
                    map.put("image_url", ListStringMutualUtils.listToString(files));
                }
                mvpPresenter.dmsCustomerSurveyForm(map);
            default:
                break;
        }
    }

    /**
     * Collects the ids of checked options in list order and joins them with
     * CommonUtils.listToString; for example, ticking options 1 and 3 yields the ids "1" and "3".
     * An empty string is returned when nothing is checked.
     */
    public String getCheckIds() {
        List<CustomerSurveyFormObject> list = surveyAdapter.getData();
        List<String> ids = new ArrayList<>();
        if (list.size() > 0) {
            for (CustomerSurveyFormObject object : list) {
                if (object.isCheck()) {
                    ids.add(object.getId());
                }
            }
        }
        if (ids.size() > 0) {
            return CommonUtils.listToString(ids);
        }
        return "";
    }

    @Override
    public void loadData(Object data, String method) {
        switch (method) {
            case "uploadImg":
                CrmUploadImageBean bean = (CrmUploadImageBean) data;
                files.add(bean.getImage());
                adapter.updata(files);
                break;
            case "survery":
                // The dialog has only a yes button, and closing the form waits until the user taps
                // it.
                MyMessageDialog myMessageDialog = new MyMessageDialog(this);
                myMessageDialog.setBtnNoGone(true);
                myMessageDialog.setTitle("提示");
                myMessageDialog.setMessage("提交成功");
                myMessageDialog.setYesOnclickListener("确定", new MyMessageDialog.onYesOnclickListener() {
                    @Override
                    public void onYesClick() {
                        DMSCustomerSurveyFormActivity.this.finish();
                    }
                });
                myMessageDialog.show();
                break;
            default:
                break;
        }
    }

    /**
     * The picker branch requires both ImagePicker's result code and request code 22. A null or
     * empty selection is ignored, and only the first selected image is uploaded; its returned
     * value is appended to files.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS && requestCode == 22) {
            if (data != null) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                if (images == null || images.size() == 0) {
                    return;
                }
                new UploadImageUtils(this).uploadImage(images.get(0).path, new IUploadBaseImageInterface() {
                    @Override
                    public void loadSuccess(CrmUploadImageBean bean) {
                        files.add(bean.getImage());
                        adapter.updata(files);
                    }
                });
            }
        } else if (resultCode == 100) {
            MainCustomerSearchBean.ListBean bean = data.getParcelableExtra("item");
            customerId = bean.getId();
            customerEdt.setText(bean.getName());
            telEdt.setText(bean.getContact_number());
            userEdt.setText(bean.getContact());
        }
    }

    @Override
    public void loadFail(String method, String error) {

    }

    private void uploadImage(String path) {
        Map<String, Object> map = new HashMap<>();
        String sign = "data:image/png;base64," + CommonUtils.bitmapToBase64(ImageUtils.getBitmap(path));
        map.put("image", sign);
        mvpPresenter.surveyFormUpdateImg(map);
    }
}

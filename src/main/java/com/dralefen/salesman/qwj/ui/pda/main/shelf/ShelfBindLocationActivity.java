/*
 * Lets the user bind a part to a shelf location. It reads the part id, detail id, location and
 * count from the launch extras, and initData then asks the presenter for the goods info. The
 * result comes back through loadData with the flag "goodsInfo" and fills the header views. The
 * user adjusts the count, fills four required fields and submits through the presenter; a "bind"
 * result shows a toast and closes the screen. loadData picks its branch by flag strings, so these
 * must match the ones the presenter passes back.
 */
package com.dralefen.salesman.qwj.ui.pda.main.shelf;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.pda.main.PdaGoodDetailObject;
import com.dralefen.salesman.qwj.base.BaseMvpActivity;
import com.dralefen.salesman.qwj.base.ILoadView;
import com.dralefen.salesman.qwj.presenter.PdaMainPresenter;
import com.dralefen.salesman.utils.StringUtils;

import java.util.HashMap;
import java.util.Map;

public class ShelfBindLocationActivity extends BaseMvpActivity<PdaMainPresenter> implements ILoadView {

    @BindView(R.id.txt_title)
    TextView titleTxt;
    @BindView(R.id.txt_msg)
    TextView msgTxt;
    @BindView(R.id.txt_location)
    TextView locationTxt;
    @BindView(R.id.edt_input)
    EditText countEdt;
    @BindView(R.id.edt_max)
    EditText maxEdt;
    @BindView(R.id.edt_min)
    EditText minEdt;
    @BindView(R.id.edt_level)
    EditText levelEdt;
    @BindView(R.id.edt_uplevel)
    EditText uplevelEdt;

    /**
     * Each value stays null if its extra is absent, and a null value is then put into the request
     * maps as it is.
     */
    private String partId,id,location,count;

    @Override
    protected PdaMainPresenter createPresenter() {
        // The presenter receives this activity for both constructor arguments.
        return new PdaMainPresenter(this,this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The layout is set before super.onCreate, so it exists before any base-class setup runs
        // there.
        setContentView(R.layout.activity_shelf_bind_location);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        // Each key is optional; a missing one leaves its field untouched.
        if(extras.containsKey("parts_id")){
            partId = extras.getString("parts_id");
        }
        if(extras.containsKey("id")){
            id = extras.getString("id");
        }
        if(extras.containsKey("location")){
            location = extras.getString("location");
        }
        if(extras.containsKey("count")){
            count = extras.getString("count");
        }
    }

    @Override
    protected void initData() {
        // The goods lookup sends partId under the key "id", not the detail id.
        Map<String, Object> map = new HashMap<>();
        map.put("id", partId);
        mvpPresenter.pdaShelfGoodsInfo(map);
    }

    /**
     * Failures are ignored, so the header views stay empty.
     */
    @Override
    public void loadFail(String code, String msg) {

    }

    @Override
    public void loadData(Object result, String flag) {
        switch (flag){
            case "goodsInfo":
                PdaGoodDetailObject data = (PdaGoodDetailObject) result;
                // The title joins id, brand and name with spaces, and the message joins code and
                // factory code with "|".
                titleTxt.setText(data.getId() + "  " + data.getBrand_name() + "   " + data.getName());
                msgTxt.setText(data.getCode() + "|" + data.getFactory_code());
                // Location and count come from the extras, not from the response.
                locationTxt.setText(location);
                countEdt.setText(count);
                break;
            case "bind":
                // Shows a success toast and closes the screen.
                ToastUtils.show("绑定成功");
                finish();
                break;
        }
    }

    @OnClick({R.id.img,R.id.img_minus,R.id.img_add,R.id.txt_submit})
    public void onClick(View v){
        // The text is parsed on every click, including back; empty text counts as 0.
        String countStr = countEdt.getText().toString();
        int count = StringUtils.isEmpty(countStr)?0:Integer.parseInt(countStr);
        switch (v.getId()){
            case R.id.img:
                finish();
                break;
            case R.id.img_minus:
                // The count stops at zero: "1" becomes "0", and another tap on "0" only shows a
                // toast that the minimum is reached.
                if(count > 0){
                    count--;
                    countEdt.setText(""+count);
                    // Puts the cursor after the new digits so typing continues at the end.
                    countEdt.setSelection(countEdt.getText().toString().length());
                }else{
                    ToastUtils.show("当前已是最小数量，无法减少");
                }
                break;
            case R.id.img_add:
                // There is no upper bound: "4" becomes "5".
                count++;
                countEdt.setText(""+count);
                countEdt.setSelection(countEdt.getText().toString().length());
                break;
            case R.id.txt_submit:
                submit();
                break;
        }
    }

    /**
     * Checks max, min, outbound priority and inbound priority in that order and stops at the first
     * empty one with a toast. The values are sent as raw strings and are never compared with each
     * other.
     */
    private void submit(){
        String max = maxEdt.getText().toString();
        if(StringUtils.isEmpty(max)){
            ToastUtils.show("请输入库存上限");
            return;
        }

        String min = minEdt.getText().toString();
        if(StringUtils.isEmpty(min)){
            ToastUtils.show("请输入库存下限");
            return;
        }

        String level = levelEdt.getText().toString();
        if(StringUtils.isEmpty(level)){
            ToastUtils.show("请输入出库优先级");
            return;
        }

        String uplevel = uplevelEdt.getText().toString();
        if(StringUtils.isEmpty(uplevel)){
            ToastUtils.show("请输入入库优先级");
            return;
        }

        // Maps max to up_count, min to down_count, level to prop and uplevel to in_prop.
        Map<String, Object> map = new HashMap<>();
        map.put("location_num", location);
        map.put("detail_id", id);
        map.put("parts_id", partId);
        map.put("up_count", max);
        map.put("down_count", min);
        map.put("prop", level);
        map.put("in_prop", uplevel);
        // The count is read again from the field, so manual edits are sent as well.
        map.put("count", countEdt.getText().toString());
        mvpPresenter.pdaShelfAssignmentADdBind(map);
    }
}

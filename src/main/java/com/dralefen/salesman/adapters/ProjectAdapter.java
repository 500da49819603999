/*
 * Shows one editable amount per sales group and reports the amounts to a ProjectCallback as the
 * user types. convert records each bound amount in a map keyed by layout position. Each edit then
 * parses the text, updates that map and passes it, wrapped in a one-element list, to the callback
 * registered through setEditTextChanged.
 */
package com.dralefen.salesman.adapters;

import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.ProjectDetailsBean;
import com.dralefen.salesman.utils.StringUtils;
import com.dralefen.salesman.utils.ViewUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ProjectAdapter extends BaseQuickAdapter<ProjectDetailsBean.SaleGroupsAmountBean, BaseViewHolder> {
    private double count = 0;
    /**
     * The map is shared by all rows for the adapter's lifetime, and the same instance reaches the
     * callback on every edit.
     */
    private HashMap<Integer, Double> map = new HashMap<>();
    private List<HashMap<Integer, Double>> list;
    private ProjectCallback callback;


    public ProjectAdapter(int layoutResId, @Nullable List<ProjectDetailsBean.SaleGroupsAmountBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProjectDetailsBean.SaleGroupsAmountBean item) {
        helper.setText(R.id.tv_item_talk_name,item.getGroup_name());
        EditText editText =  helper.getView(R.id.et_item_talk_money);
        ViewUtils.removeOldWatcher(editText);
        // The amount is written while no watcher is attached, so it does not trigger setCount. An
        // amount of 100 shows as "100.0".
        helper.setText(R.id.et_item_talk_money,item.getAmount()+"");
        map.put(helper.getLayoutPosition(),item.getAmount());
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String money = s.toString().trim();
                // setCount runs before the trim below, so "12.345" is first reported as 12.345.
                // Deleting from the Editable triggers the watcher again, and 12.34 is then
                // reported.
                setCount(money,helper);
                int index = money.indexOf(".");
                if (index<0){
                    return;
                }
                // keep at most two decimal places
                if (money.length()-index-1 > 2){
                    // For "12.345" the dot is at index 2 and there are three decimals, so the
                    // character at index 5 is removed, leaving "12.34".
                    s.delete(index+3,index+4);
                }
            }
        };
        ViewUtils.keepWatcher(editText, watcher);
    }

    /**
     * Empty or non-numeric text (such as a lone "." or "-") counts as 0.
     */
    private void setCount(String s,BaseViewHolder helper){
        if (!StringUtils.isEmpty(s)){
            try {
                count = Double.parseDouble(s);
            } catch (NumberFormatException e) {
                count = 0;
            }
        }else {
            count = 0;
        }
        map.put(helper.getLayoutPosition(),count);
        // A new list is built on each edit, but it only ever holds the one shared map.
        list = new ArrayList<>();
        list.add(map);
        for (int i=0;i<list.size();i++){
            Log.e("listCount: ",list.get(i)+"");
        }
        // The callback is called without a null check, so it must be registered before the user
        // edits.
        callback.setEditTextChanged(list);
    }

    public interface ProjectCallback{
        void setEditTextChanged(List<HashMap<Integer,Double>> listMap);
    }

    /**
     * Despite its name, this only stores the listener that setCount later calls.
     */
    public void setEditTextChanged(ProjectCallback callback){
        this.callback = callback;
    }
}

/*
 * Binds question rows: a car model title decoded from a JSON snapshot, category, content, user
 * name, relative creation time, viewNum, num and a status image. One Gson instance is created on
 * the first bind and reused for later rows.
 */
package com.dralefen.salesman.adapters;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.QuestionAnsweringListBean;
import com.dralefen.salesman.bean.QuestionAnsweringModelBean;
import com.dralefen.salesman.utils.DateUtils;
import com.dralefen.salesman.utils.StringUtils;

import java.text.ParseException;
import java.util.List;

public class QuestionAnsweringAdapter extends BaseQuickAdapter<QuestionAnsweringListBean.ListBean, BaseViewHolder> {

    private Gson gson;

    public QuestionAnsweringAdapter(int layoutResId, @Nullable List<QuestionAnsweringListBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, QuestionAnsweringListBean.ListBean item) {
        if (null == gson){
            gson = new Gson();
        }
        // The snapshot is a JSON string; Gson returns null for null or empty input, which leaves
        // the title empty, and malformed JSON throws.
        QuestionAnsweringModelBean modelBean = gson.fromJson(item.getCarmodelGroupSnapshot(), QuestionAnsweringModelBean.class);
        if(null != modelBean){
            // The title joins the manufacturer, brand, model and year fields with spaces and
            // appends "款". A null field appears as "null" through string concatenation.
            helper.setText(R.id.carmodelGroupSnapshot,modelBean.getManufactor()+" "+modelBean.getBrand()+" "+modelBean.getCar_model()+" "+modelBean.getAnnual_money()+"款");
        }else{
            helper.setText(R.id.carmodelGroupSnapshot,"");
        }
        helper.setText(R.id.categorySnapshot,item.getCategorySnapshot());
        helper.setText(R.id.content, item.getContent());
        helper.setText(R.id.name,item.getUserName());
        try {
            // A parse failure is logged, and createTime is cleared.
            helper.setText(R.id.createTime,DateUtils.showTime(DateUtils.dateToStamp(item.getCreateTime())));
        } catch (ParseException e) {
            helper.setText(R.id.createTime,"");
            e.printStackTrace();
        }
        // viewNum and num are written as returned by the bean, without formatting.
        helper.setText(R.id.viewNum,item.getViewNum());
        helper.setText(R.id.num,item.getNum());
        // setGone is called in both branches, so img always follows whether status equals "1" and
        // a recycled row never keeps the previous visibility.
        if (StringUtils.isEquals(item.getStatus(),"1")){
            helper.setGone(R.id.img,true);
        }else helper.setGone(R.id.img,false);
    }
}

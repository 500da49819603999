/*
 * Renders one goods line of a backlog distribution task: brand and part name, part and factory
 * code, and five numbers formatted by CommonUtils.getNumber.
 */
package com.dralefen.salesman.qwj.adapter.mainIntent;

import android.support.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.mainIntent.TaskManagerDetailObject;
import com.dralefen.salesman.qwj.utils.CommonUtils;

public class BacklogDistributionGoodsDetailAdapter extends BaseQuickAdapter{
   public BacklogDistributionGoodsDetailAdapter() {
       super(R.layout.item_backlog_distribution_detail);
   }
   @Override
   protected void convert(@NonNull BaseViewHolder helper, Object item) {
      TaskManagerDetailObject.BacklogDistributionGoodsObject backlogDistributionGoodsObject= (TaskManagerDetailObject.BacklogDistributionGoodsObject) item;
      // The title is brand and part name separated by two spaces, and the code line is part code,
      // slash, factory code. The distribution count goes into txt_salescount, the sales count into
      // txt_checkcount and the rate into txt_diffcount, each behind its label.
      helper.setText(R.id.txt_title,backlogDistributionGoodsObject.getBrand_name()+"  "+backlogDistributionGoodsObject.getParts_name())
              .setText(R.id.txt_code,backlogDistributionGoodsObject.getParts_code()+"/"+backlogDistributionGoodsObject.getParts_factory_code())
              .setText(R.id.txt_qty,"库存："+CommonUtils.getNumber(backlogDistributionGoodsObject.getStock_count()))
              .setText(R.id.txt_salescount,"分配数量："+CommonUtils.getNumber(backlogDistributionGoodsObject.getDistribution_count()))
              .setText(R.id.txt_checkcount,"销售数量："+CommonUtils.getNumber(backlogDistributionGoodsObject.getSales_count()))
              .setText(R.id.txt_diffcount,"进度："+CommonUtils.getNumber(backlogDistributionGoodsObject.getRate()))
              .setText(R.id.txt_price,"处理价格："+CommonUtils.getNumber(backlogDistributionGoodsObject.getProcessing_price()))
      ;
   }
}

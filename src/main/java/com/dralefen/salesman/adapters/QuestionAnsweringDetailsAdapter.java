/*
 * Binds the answers to a question: author, accepted mark, relative time, collapsible content, an
 * image grid and a praise count with icon. Adopt and praise taps go to the ClickPraise listener
 * with the layout position captured at bind. Tapping a grid image opens it in a MyImageDialog, and
 * changShow's flag decides whether the adopt button shows.
 */
package com.dralefen.salesman.adapters;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yinjin.expandtextview.Callback;
import com.yinjin.expandtextview.ExpandTextView;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.QuestionAnsweringInfoBean;
import com.dralefen.salesman.utils.DateUtils;
import com.dralefen.salesman.utils.StringUtils;
import com.dralefen.salesman.views.MyImageDialog;

import java.text.ParseException;
import java.util.List;

public class QuestionAnsweringDetailsAdapter extends BaseQuickAdapter<QuestionAnsweringInfoBean.ListBean.QuestionArticleBean, BaseViewHolder> {


    /**
     * This context builds the grid adapter and the image dialog.
     */
    private Context context;
    /**
     * isShow is read only in convert, so a change takes effect when rows are next bound.
     */
    private boolean isShow;
    private ClickPraise clickPraise;

    public void setClickPraise(ClickPraise clickPraise) {
        this.clickPraise = clickPraise;
    }

    public QuestionAnsweringDetailsAdapter(int layoutResId, Context context, @Nullable List<QuestionAnsweringInfoBean.ListBean.QuestionArticleBean> data) {
        super(layoutResId, data);
        this.context=context;
    }

    /**
     * This does not refresh the list, so the caller must notify the adapter for the adopt buttons
     * to change.
     */
    public void changShow(boolean isShow) {
        this.isShow = isShow;
    }

    @Override
    protected void convert(BaseViewHolder holder, QuestionAnsweringInfoBean.ListBean.QuestionArticleBean item) {

        // Both click listeners report this value, which is the row's position at bind time.
        final int position = holder.getLayoutPosition();

        if (isShow){
            holder.setGone(R.id.adopt_answer,true);
        }else {
            holder.setGone(R.id.adopt_answer,false);
        }
        // clickPraise is called without a null check, here and in the praise listener, so
        // setClickPraise must be called before either button can be tapped.
        holder.setOnClickListener(R.id.adopt_answer, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickPraise.clickAdopt(position);
            }
        });


        holder.setText(R.id.name, item.getUserName());
        // Setting visibility in both branches keeps a recycled row from showing the previous
        // answer's accepted mark.
        if (StringUtils.isEquals(item.getStatus(), "1")){
            holder.setGone(R.id.accept, true);
        }else {
            holder.setGone(R.id.accept, false);
        }
        try {
            holder.setText(R.id.createTime, DateUtils.showTime(DateUtils.dateToStamp(item.getCreateTime())));
        } catch (ParseException e) {
            holder.setText(R.id.createTime, "");
            e.printStackTrace();
        }
        final ExpandTextView content = holder.getView(R.id.content);
        // Content longer than three lines collapses behind an expand link, and a collapse link
        // folds it back. Both links use #00A040 and are underlined.
        content.setMaxLineCount(3);
        content.setCollapseText("收起");
        content.setExpandText("查看全文");
        content.setCollapseEnable(true);
        content.setUnderlineEnable(true);
        content.setCollapseTextColor(Color.parseColor("#00A040"));
        content.setExpandTextColor(Color.parseColor("#00A040"));

        // The expand and collapse clicks record the current state on the view through setChanged.
        content.setText(item.getContent(), false, new Callback() {
            @Override
            public void onExpand() {

            }

            @Override
            public void onCollapse() {

            }

            @Override
            public void onExpandClick() {
                content.setChanged(true);
            }

            @Override
            public void onCollapseClick() {
                content.setChanged(false);
            }

            @Override
            public void onLoss() {

            }
        });

        // A new grid adapter is built on each bind from this answer's image URL list.
        holder.setAdapter(R.id.grid_view, new QuestionAnsweringDetailsGridAdapter(context,item.getQuestionsImgDO()));


        final TextView praise = holder.getView(R.id.praise);
        praise.setText(item.getFavourNum()+"");
        // drawableYes holds the highlighted "pre" icon and is used when isPraise is 1; drawableNo
        // holds the plain icon.
        Drawable drawableYes  = content.getResources().getDrawable(R.mipmap.ask_icon_zan_pre);
        final Drawable drawableNo  = content.getResources().getDrawable(R.mipmap.ask_icon_zan);

        // setCompoundDrawables draws only within bounds already set on a drawable, so each icon is
        // sized to its minimum width and height first.
        drawableYes.setBounds(0, 0, drawableYes.getMinimumWidth(), drawableYes.getMinimumHeight());
        drawableNo.setBounds(0, 0, drawableNo.getMinimumWidth(), drawableNo.getMinimumHeight());
        //1 是已经赞过 (点亮)  0 是未赞过
        if (item.getIsPraise()==1){
            praise.setCompoundDrawables(drawableYes, null, null, null);
        }else {
            praise.setCompoundDrawables(drawableNo, null, null, null);
        }
        praise.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The praise TextView is passed along with the position.
                clickPraise.clickPraise(position,praise);
            }
        });

        holder.setOnItemClickListener(R.id.grid_view, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // This position is the grid cell, not the row; it indexes the image list.
                String url = item.getQuestionsImgDO().get(position);
                MyImageDialog dialog = new MyImageDialog(context,url);
                dialog.show();
            }
        });
    }

    /**
     * The host screen implements this. clickPraise gets the row position and its praise TextView,
     * and clickAdopt gets the position of the row whose adopt button was tapped.
     */
    public interface ClickPraise{
        void clickPraise(int position,TextView textView);
        void clickAdopt(int position);
    }
}

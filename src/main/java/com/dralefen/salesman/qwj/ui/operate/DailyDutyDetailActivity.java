/*
 * Shows one off-duty record passed under "data" and offers the actions its status allows. initData
 * places the title bar below a transparent status bar, fills the text views, then calls
 * loadStatus, which hides all three action buttons and shows back the ones for status "1" or "2",
 * or hides the bottom bar for any other status. Delete and finish go through a yes/no dialog and
 * then the presenter's dailyOffDutyEdit, tagged with the action name; loadData closes the screen
 * on "delete" and redraws as status "3" on "finish". Edit opens DailyDutyAddActivity with the
 * record, and a result code 50 replaces the date range text.
 */
package com.dralefen.salesman.qwj.ui.operate;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.operate.DailyOffDutyObject;
import com.dralefen.salesman.qwj.base.BaseMvpActivity;
import com.dralefen.salesman.qwj.base.ILoadView;
import com.dralefen.salesman.qwj.presenter.OperatePresenter;
import com.dralefen.salesman.views.MyMessageDialog;
import com.dralefen.salesman.views.MyTitleBar;

import java.util.HashMap;
import java.util.Map;

public class DailyDutyDetailActivity extends BaseMvpActivity<OperatePresenter>
        implements ILoadView {

    @BindView(R.id.view_title)
    MyTitleBar titleView;
    @BindView(R.id.img_status)
    ImageView statusImg;
    @BindView(R.id.txt_status)
    TextView statusTxt;
    @BindView(R.id.txt_dutyuser)
    TextView dutyuserTxt;
    @BindView(R.id.txt_org)
    TextView orgTxt;
    @BindView(R.id.txt_user)
    TextView userTxt;
    @BindView(R.id.txt_date1)
    TextView date1Txt;
    @BindView(R.id.txt_date2)
    TextView date2Txt;
    @BindView(R.id.layout_bottom)
    LinearLayout bottomLayout;
    @BindView(R.id.txt_delete)
    TextView deteleTxt;
    @BindView(R.id.txt_write)
    TextView writeTxt;
    @BindView(R.id.txt_finish)
    TextView finishTxt;

    /**
     * The record shown; its id goes with each delete or finish request and it is passed as is to
     * the edit screen.
     */
    private DailyOffDutyObject.DailyOffDutyItemObject data;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_daily_duty_detail);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected OperatePresenter createPresenter() {
        return new OperatePresenter(this, this);
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        if (extras.containsKey("data")) {
            data = (DailyOffDutyObject.DailyOffDutyItemObject) extras.getSerializable("data");
        }
    }

    @Override
    protected void initData() {
        // The status bar is transparent and the window does not fit system windows, so content
        // draws beneath it; the following lines make up for that on the title bar.
        ImmersionBar.with(this).transparentStatusBar().fitsSystemWindows(false)
                .keyboardEnable(false).statusBarDarkFont(true)
                .autoDarkModeEnable(true).init();
        // The title bar's top margin becomes the status bar height; the cast requires its parent
        // to be a LinearLayout.
        LinearLayout.LayoutParams LP = (LinearLayout.LayoutParams) titleView.getLayoutParams();
        LP.topMargin = ImmersionBar.getStatusBarHeight(this);
        titleView.setLayoutParams(LP);
        loadData();
    }

    private void loadData() {
        dutyuserTxt.setText(data.getStaff_name());
        orgTxt.setText(data.getOrg_name());
        // The range is shown as "start~end" from the display fields, the same format the edit
        // screen sends back.
        date1Txt.setText(data.getShow_stime() + "~" + data.getShow_etime());
        userTxt.setText(data.getUpdated_user());
        date2Txt.setText(data.getUpdated_at());
        loadStatus(data.getStatus());
    }

    @Override
    protected void setListener() {
        titleView.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    public void loadData(Object data, String where) {
        // "finish" redraws with status "3" without reloading the record, so the status held in
        // data does not change.
        switch (where) {
            case "delete":
                finish();
                break;
            case "finish":
                loadStatus("3");
                break;
        }
    }

    private void loadStatus(String status) {
        // Everything is reset first so a later call, such as after finish, leaves no buttons from
        // the previous status; for example, "2" then "3" falls to default and hides the whole bar.
        bottomLayout.setVisibility(View.VISIBLE);
        finishTxt.setVisibility(View.GONE);
        deteleTxt.setVisibility(View.GONE);
        writeTxt.setVisibility(View.GONE);
        switch (status) {
            case "1"://待休班
                statusTxt.setText("待休班");
                statusImg.setImageResource(R.mipmap.mall_icon_daitijiao);
                deteleTxt.setVisibility(View.VISIBLE);
                writeTxt.setVisibility(View.VISIBLE);
                break;
            case "2"://休班中
                statusTxt.setText("休班中");
                statusImg.setImageResource(R.mipmap.mall_icon_daiqueren);
                writeTxt.setVisibility(View.VISIBLE);
                finishTxt.setVisibility(View.VISIBLE);
                break;
            // Any status other than "1" or "2", "3" included, is shown as completed with no
            // actions.
            default://已完成
                bottomLayout.setVisibility(View.GONE);
                statusTxt.setText("已完成");
                statusImg.setImageResource(R.mipmap.mall_icon_comp);
                break;
        }
    }

    @OnClick({R.id.txt_write, R.id.txt_finish, R.id.txt_delete})
    public void onClick(View view) {
        // The bundle is filled only for the edit action; delete and finish only need the record
        // held in data.
        Bundle mBundle = new Bundle();
        switch (view.getId()) {
            case R.id.txt_delete:
                showDialog("delete");
                break;
            case R.id.txt_write:
                mBundle.putSerializable("data", data);
                // Request code 100; the reply is read in onActivityResult by result code only.
                readyGoForResult(DailyDutyAddActivity.class, mBundle, 100);
                break;
            case R.id.txt_finish:
                showDialog("finish");
                break;
        }
    }

    /**
     * where is "delete" or "finish"; it picks the dialog message and the request body and is
     * passed on as the presenter tag.
     */
    public void showDialog(String where) {
        MyMessageDialog mMessageDialog = new MyMessageDialog(this);
        mMessageDialog.setTitle("提示");
        mMessageDialog.setMessage(where.equals("delete") ? "是否删除休班？" : "是否结束休班？");
        mMessageDialog.setYesOnclickListener("是", new MyMessageDialog.onYesOnclickListener() {
            @Override
            public void onYesClick() {
                // Both actions use the same edit request: delete sends {id, deleted: "1"} and
                // finish sends {id, status: "3"}.
                Map map = new HashMap<>();
                map.put("id", data.getId());
                if (where.equals("delete"))
                    map.put("deleted", "1");
                else map.put("status", "3");
                mvpPresenter.dailyOffDutyEdit(map, where);
                // The dialog closes as soon as the request is issued, before any reply.
                mMessageDialog.dismiss();
            }
        });
        mMessageDialog.setNoOnclickListener("否", new MyMessageDialog.onNoOnclickListener() {
            @Override
            public void onNoClick() {
                mMessageDialog.dismiss();
            }
        });
        mMessageDialog.show();
    }

    @Override
    public void loadFail(String from, String hint) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 50 is the code DailyDutyAddActivity sets after a successful edit; the returned
        // "start~end" text replaces the range directly.
        if (resultCode == 50) {
            String time = data.getStringExtra("time");
            date1Txt.setText(time);
        }
    }
}

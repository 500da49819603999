/*
 * Shows the details of one error-correction record. The record id and the scene type come from the
 * launching Intent, getData sends the id to the GetJiucuoDetail endpoint, and the observer fills
 * the text fields, image grid and status labels on the main thread. The scene type then decides
 * which of the VIN, car model and commodity rows are visible. Tapping a grid image opens it in a
 * MyImageDialog, the title bar's left area closes the screen, and onDestroy releases the request
 * observer.
 */
package com.dralefen.salesman.activitys.error;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dralefen.salesman.R;
import com.dralefen.salesman.activitys.BaseActivity;
import com.dralefen.salesman.adapters.GridAdapter;
import com.dralefen.salesman.bean.ErrorCorrectionDatailsBean;
import com.dralefen.salesman.httputils.BaseObserver;
import com.dralefen.salesman.httputils.RetrofitUtil;
import com.dralefen.salesman.utils.StringUtils;
import com.dralefen.salesman.views.MyGridView;
import com.dralefen.salesman.views.MyImageDialog;
import com.dralefen.salesman.views.MyTitleBar;
import com.zhy.autolayout.AutoLinearLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

// 勘误详情
public class ErrorCorrectionDetailsActivity extends BaseActivity {

    /**
     * Held in a field so onDestroy can release it; getData is the only place that sets it.
     */
    private BaseObserver<ErrorCorrectionDatailsBean> errorCorrectionDatailsBeanBaseObserver;
    private GridAdapter gridAdapter;

    @BindView(R.id.title_bar)
    MyTitleBar titleBar;
    @BindView(R.id.createTime)
    TextView createTime;
    @BindView(R.id.errorCorrectionType)
    TextView errorCorrectionType;
    @BindView(R.id.vin)
    TextView vin;
    @BindView(R.id.layout_vin)
    AutoLinearLayout layoutVin;
    @BindView(R.id.carmodel)
    TextView carmodel;
    @BindView(R.id.layout_carmodel)
    AutoLinearLayout layoutCarmodel;
    @BindView(R.id.commodity)
    TextView commodity;
    @BindView(R.id.layout_commodity)
    AutoLinearLayout layoutCommodity;
    @BindView(R.id.errorDescription)
    TextView errorDescription;
    @BindView(R.id.grid_view)
    MyGridView gridView;
    @BindView(R.id.recoveryState)
    TextView recoveryState;
    @BindView(R.id.isuse)
    TextView isuse;
    @BindView(R.id.replySituation)
    TextView replySituation;
    @BindView(R.id.line_vin)
    View lineVin;
    @BindView(R.id.line_carmodel)
    View lineCarmodel;
    @BindView(R.id.line_commodity)
    View lineCommodity;
    private String id;

    /**
     * Filled only in onSuccess, so it stays empty until the detail response arrives.
     */
    private List<String> imgs = new ArrayList<>();
    /**
     * Read in getExtras and set to 0 when the extra is missing; only 1, 2 and 3 change row
     * visibility.
     */
    private int type; //错误场景

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout must be inflated before ButterKnife.bind, which searches the window and
        // throws if a required view is absent. Binding before super.onCreate means the fields are
        // already set when BaseActivity's onCreate runs.
        setContentView(R.layout.activity_error_correction_details);
        ButterKnife.bind(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void getExtras() {
        Intent intent = getIntent();
        // A missing "id" extra leaves id null, and it is put into the request map as it is.
        id = intent.getStringExtra("id");
        type = intent.getIntExtra("type", 0);
    }

    @Override
    protected void initData() {
        getData();

    }

    private void getData() {
        // The observer is built before the request so it can be kept for onDestroy. Because of
        // observeOn below, onSuccess runs on the main thread and can set view text directly.
        errorCorrectionDatailsBeanBaseObserver = new BaseObserver<ErrorCorrectionDatailsBean>(this, true) {
            @Override
            public void onSuccess(ErrorCorrectionDatailsBean errorCorrectionDatailsBean) {
                createTime.setText(errorCorrectionDatailsBean.getInfo().getSubmitTime());
                errorCorrectionType.setText(errorCorrectionDatailsBean.getInfo().getErrorCorrectionType());
                // An empty VIN is shown as the fallback label instead of a blank field.
                vin.setText(StringUtils.isEmpty(errorCorrectionDatailsBean.getDetail().getVin()) ? "暂无" : errorCorrectionDatailsBean.getDetail().getVin());
                carmodel.setText(errorCorrectionDatailsBean.getDetail().getCarmodel());
                commodity.setText(errorCorrectionDatailsBean.getDetail().getCommodity());
                errorDescription.setText(errorCorrectionDatailsBean.getInfo().getErrorDescription());

                for (int i = 0; i < errorCorrectionDatailsBean.getImgs().size(); i++) {
                    imgs.add(errorCorrectionDatailsBean.getImgs().get(i).getImgPath());
                }

                gridAdapter = new GridAdapter(ErrorCorrectionDetailsActivity.this, imgs);
                gridView.setAdapter(gridAdapter);

                // A recoveryState of 1 selects the first label; any other value, including 0,
                // selects the second.
                if (errorCorrectionDatailsBean.getInfo().getRecoveryState() == 1) {
                    recoveryState.setText("已回复");
                } else {
                    recoveryState.setText("未回复");
                }
                // isuse is a string: "1" shows the first label, any other non-empty value such as
                // "0" shows the second, and an empty one clears the text.
                if(!StringUtils.isEmpty(errorCorrectionDatailsBean.getInfo().getIsuse())){
                    if(errorCorrectionDatailsBean.getInfo().getIsuse().equals("1")){
                        isuse.setText("是");
                    }
                    else{
                        isuse.setText("否");
                    }
                }
                else{
                    isuse.setText("");
                }
                replySituation.setText(errorCorrectionDatailsBean.getInfo().getReplySituation());

                // Runs after the texts are set and uses the type read in getExtras, so which rows
                // show does not depend on the response.
                setVinEmpty();
            }
        };

        HashMap<String, Object> map = new HashMap<>();
        map.put("ID", id);

        // The request and its unsubscription run on the io scheduler, and results are delivered on
        // the Android main thread.
        RetrofitUtil.getInstance().getApiService()
                .GetJiucuoDetail(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(errorCorrectionDatailsBeanBaseObserver);

    }

    /**
     * Toggles each row together with its divider line. For example, type 2 hides the car model row
     * and line and shows commodity and VIN, type 3 hides commodity instead, and type 1 shows all
     * three. Any other value keeps the layout's own visibility.
     */
    private void setVinEmpty() {
        switch (type) {
            case 1:
                layoutCarmodel.setVisibility(View.VISIBLE);
                layoutCommodity.setVisibility(View.VISIBLE);
                lineCarmodel.setVisibility(View.VISIBLE);
                lineCommodity.setVisibility(View.VISIBLE);

                layoutVin.setVisibility(View.VISIBLE);
                lineVin.setVisibility(View.VISIBLE);
                break;
            case 2:
                layoutCarmodel.setVisibility(View.GONE);
                layoutCommodity.setVisibility(View.VISIBLE);
                lineCarmodel.setVisibility(View.GONE);
                lineCommodity.setVisibility(View.VISIBLE);

                layoutVin.setVisibility(View.VISIBLE);
                lineVin.setVisibility(View.VISIBLE);
                break;
            case 3:
                layoutCarmodel.setVisibility(View.VISIBLE);
                layoutCommodity.setVisibility(View.GONE);
                layoutVin.setVisibility(View.VISIBLE);
                lineCarmodel.setVisibility(View.VISIBLE);
                lineCommodity.setVisibility(View.GONE);
                lineVin.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    @Override
    protected void setListener() {
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // The position indexes imgs, the same list given to GridAdapter.
                MyImageDialog myImageDialog = new MyImageDialog(ErrorCorrectionDetailsActivity.this, imgs.get(position));
                myImageDialog.show();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null only if initData never started the request.
        if (errorCorrectionDatailsBeanBaseObserver != null) {
            errorCorrectionDatailsBeanBaseObserver.destroy();
        }
    }
}

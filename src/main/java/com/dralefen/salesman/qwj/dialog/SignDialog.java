/*
 * Builds the bottom check-in popup, first fetching a location when none was passed in, then
 * showing a three-stage panel inside one popup. layout1 shows the location status, layout2 holds
 * the photo and remark form, and layout3 appears after the server accepts the check-in.
 * mAMapLocation, imgUrl and img are shared across the click handlers, so the location refresh, the
 * photo upload and the submit all see the latest values. initView must have run before setCrmImg,
 * because img is only looked up there. Store, mobile and today's-schedule actions are also
 * offered, and the first two report back through the listener set with setOnDialogInterface.
 */
package com.dralefen.salesman.qwj.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.dralefen.salesman.R;
import com.dralefen.salesman.activitys.CarModel.SlidingBigPictureActivity;
import com.dralefen.salesman.crmhttputils.CrmBaseObserver;
import com.dralefen.salesman.crmhttputils.ErpRetrofitUtil;
import com.dralefen.salesman.fragments.BaseFragment;
import com.dralefen.salesman.qwj.interfaces.IDialogInterface;
import com.dralefen.salesman.qwj.ui.schedule.DailyDetailActivity;
import com.dralefen.salesman.qwj.utils.CommonUtils;
import com.dralefen.salesman.qwj.utils.LocationUtils;
import com.dralefen.salesman.utils.PermissionUtil;
import com.dralefen.salesman.utils.ShareUtils;
import com.dralefen.salesman.utils.StringUtils;
import com.dralefen.salesman.utils.SupportPopupWindow;
import com.dralefen.salesman.views.ProgressDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class SignDialog {
    private IDialogInterface iDialogInterface;
    private Activity activity;
    Context context;
    BaseFragment fragment;
    private SupportPopupWindow mPopupWindow;
    private ProgressDialog progressDialog;

    /**
     * Null until a location is supplied or fetched; loadLocation and the continue button both
     * branch on it.
     */
    private AMapLocation mAMapLocation;

    private ImageView img;
    /**
     * Empty until setCrmImg is called; while empty, tapping the image opens the camera and
     * submitting is refused.
     */
    String imgUrl = "";

    public SignDialog(Activity activity, Context context, BaseFragment fragment, AMapLocation aMapLocation) {
        this.activity = activity;
        this.context = context;
        this.fragment = fragment;
        this.mAMapLocation = aMapLocation;
        // With no location, the popup is only built inside the location callback, so it appears
        // after the fetch finishes; if that callback delivers null, the panel still opens in its
        // failed-location state.
        if (mAMapLocation == null) {
            //获取地理位置
            location();
        } else {
            initView();
        }
    }

    private void location() {
        //获取当前位置
        LocationUtils.getInstance().getMapLocation(context, new IDialogInterface() {
            @Override
            public void onConfirm(Object o, String type) {
                mAMapLocation = (AMapLocation) o;
                //生成签到dialog
                initView();
            }
        });
    }

    //添加拜访dialog
    public void initView() {
        // Dims the activity to half opacity; the dismiss listener in otherClick restores it to
        // 1.0.
        CommonUtils.backgroundAlpha(activity, 0.5f);
        View contentView = LayoutInflater.from(context).inflate(R.layout.popup_add_schedule, null);

        //实例化SupportPopupWindow
        mPopupWindow = new SupportPopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, (ScreenUtils.getScreenHeight() / 3 * 2));
        LinearLayout layout1 = contentView.findViewById(R.id.layout1);
        LinearLayout layout2 = contentView.findViewById(R.id.layout2);
        LinearLayout layout3 = contentView.findViewById(R.id.layout3);


        // Fills in the location status and retry link before the popup is shown.
        loadSign1(contentView);

        //拍照签到
        loadSign2(contentView, layout2, layout3);

        //其他操作
        otherClick(contentView);

        //设置SupportPopupWindow背景
        mPopupWindow.setBackgroundDrawable(new ColorDrawable());
        //设置SupportPopupWindow动画
        mPopupWindow.setAnimationStyle(R.style.PopupAnimation);
        //设置SupportPopupWindow获取焦点
        mPopupWindow.setFocusable(true);
        //设置SupportPopupWindow点击外其他地方不消失
        mPopupWindow.setOutsideTouchable(false);
        //设置位置
        mPopupWindow.showAtLocation(contentView, Gravity.BOTTOM, 0, 0);

        //继续签到
        contentView.findViewById(R.id.layout_location).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The form stage is reachable only with a location, so a failed fetch keeps the
                // user on layout1 until a retry succeeds.
                if (mAMapLocation != null) {
                    layout1.setVisibility(View.GONE);
                    layout2.setVisibility(View.VISIBLE);
                }
            }
        });
    }


    //后续签到
    private void loadSign2(View contentView, LinearLayout layout2, LinearLayout layout3) {
        // img is kept in a field so setCrmImg can later load the uploaded picture into it.
        img = contentView.findViewById(R.id.img);
        EditText edt_remarks = contentView.findViewById(R.id.edt_remarks);
        TextView txt_address = contentView.findViewById(R.id.txt_address);

        img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The same image view doubles as capture button and preview: with no URL it
                // requests camera permission and opens the picker in take-photo mode, otherwise it
                // opens the full-size viewer.
                if (StringUtils.isEmpty(imgUrl)) {
                    //请求相机权限
                    new PermissionUtil(
                            context, "camera", () -> {
                        //启动第三方相机
                        Intent intent = new Intent(context, ImageGridActivity.class);
                        intent.putExtra("TAKE", true);
                        // Started from the fragment, so the result arrives in the fragment's
                        // onActivityResult with request code 37, not in this class.
                        fragment.startActivityForResult(intent, 37);
                    });
                } else {
                    //进入查看大图界面
                    Intent intent = new Intent(context, SlidingBigPictureActivity.class);
                    intent.putExtra("images", imgUrl);
                    context.startActivity(intent);
                }
            }
        });

        contentView.findViewById(R.id.txt_sign).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A photo is mandatory; without one a toast is shown and nothing is sent.
                if (StringUtils.isEmpty(imgUrl)) {
                    ToastUtils.showShort("请拍摄图片");
                } else {
                    Map map = new HashMap();
                    map.put("user_id", ShareUtils.getUserId());
                    // address is whatever text the txt_address view currently shows.
                    map.put("address", txt_address.getText().toString());
                    map.put("remark", edt_remarks.getText().toString());
                    map.put("image", imgUrl);

                    //拍照签到
                    visitAdd(map, layout2, layout3);
                }
            }
        });
    }

    //后续签到上传的图片
    public void setCrmImg(String url) {
        // Storing the URL first switches the image click from capture to preview and unblocks
        // submit.
        imgUrl = url;
        Glide.with(context).load(url).into(img);
    }

    //拍照签到
    public void visitAdd(Map map, LinearLayout layout2, LinearLayout layout3) {
        // Only success is handled here; on success the form stage is swapped for the completion
        // stage.
        CrmBaseObserver<Object> baseObserver = new CrmBaseObserver<Object>(context, false) {
            @Override
            public void onSuccess(Object task) {
                layout2.setVisibility(View.GONE);
                layout3.setVisibility(View.VISIBLE);
            }
        };

        // The request runs on the IO scheduler and the observer is called back on the main thread,
        // which the view changes in onSuccess require.
        ErpRetrofitUtil.getInstance().getApiService()
                .crmSign(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseObserver);
    }

    //首次签到
    private void loadSign1(View contentView) {
        LinearLayout layout_location = contentView.findViewById(R.id.layout_location);
        ImageView img_location = contentView.findViewById(R.id.img_location);
        TextView txt_address = contentView.findViewById(R.id.txt_address);
        TextView txt_location = contentView.findViewById(R.id.txt_location);

        // Sets the initial status from whatever location the constructor or first fetch produced.
        loadLocation(img_location, txt_address, txt_location, layout_location);

        //点击重新定位
        txt_location.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //弹出定位dialog
                showProgressDialog();
                //获取当前位置
                LocationUtils.getInstance().getMapLocation(context, new IDialogInterface() {
                    @Override
                    public void onConfirm(Object o, String type) {
                        // Overwrites the shared location, which also changes whether the continue
                        // button advances.
                        mAMapLocation = (AMapLocation) o;
                        //关闭定位dialog
                        cancelProgressDialog();
                        //刷新定位显示
                        loadLocation(img_location, txt_address, txt_location, layout_location);
                    }
                });
            }
        });
    }

    //定位数据处理
    private void loadLocation(ImageView imageView, TextView txt_address, TextView txt_location, LinearLayout layout_location) {
        // No location: warning background and icon, an error message, and the retry link made
        // visible. With a location, the address is shown and the retry link hidden.
        if (mAMapLocation == null) {
            layout_location.setBackgroundResource(R.mipmap.icon_qiandao_jin);
            imageView.setImageResource(R.mipmap.icon_jinggao);
            txt_address.setText("无法获取当前定位");
            txt_location.setVisibility(View.VISIBLE);
        } else {
            layout_location.setBackgroundResource(R.mipmap.icon_qiandao_def);
            imageView.setImageResource(R.mipmap.icon_duihao);
            txt_address.setText("当前定位:" + mAMapLocation.getAddress());
            txt_location.setVisibility(View.GONE);
        }
    }

    //其他操作
    private void otherClick(View contentView) {
        //SupportPopupWindow消失的事件监听
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Every close path ends here, so the background alpha is always restored to full
                // opacity.
                mPopupWindow.dismiss();
                CommonUtils.backgroundAlpha(activity, 1.0f);
            }
        });

        //今日日程的点击操作
        contentView.findViewById(R.id.layout_popup_today).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Asks the server for today's schedule; the returned object's string form is
                // passed on as orderId to the detail screen, with isChange set to true, and the
                // popup closes only after that succeeds.
                CrmBaseObserver<Object> taskObserver = new CrmBaseObserver<Object>(context, true) {
                    @Override
                    public void onSuccess(Object per) {
                        Intent intent = new Intent(context, DailyDetailActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("orderId", per.toString());
                        bundle.putBoolean("isChange", true);
                        intent.putExtras(bundle);
                        activity.startActivity(intent);
                        mPopupWindow.dismiss();
                    }
                };

                ErpRetrofitUtil.getInstance().getApiService()
                        .queryTodayDaily()
                        .subscribeOn(Schedulers.io())
                        .unsubscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(taskObserver);
            }
        });
        //门店操作的点击事件
        contentView.findViewById(R.id.layout_popup_chuzhi).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (iDialogInterface != null) {
                    // The store action sends a null object with type "store"; the popup closes
                    // whether or not a listener is set.
                    iDialogInterface.onConfirm(null, "store");
                }
                mPopupWindow.dismiss();
            }
        });

        //及次操作中的点击事件
        contentView.findViewById(R.id.layout_popup_jici).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (iDialogInterface != null) {
                    // Same as the store action but with type "mobile".
                    iDialogInterface.onConfirm(null, "mobile");
                }
                mPopupWindow.dismiss();
            }
        });

        //关闭
        contentView.findViewById(R.id.img_popup_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPopupWindow.dismiss();
            }
        });
    }

    //弹出加载框
    public void showProgressDialog() {
        // One progress dialog is created on first use and reused for later location refreshes.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(context);
        }
        progressDialog.setText("定位中，请稍候");
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    //取消进度圈加载框
    public void cancelProgressDialog() {
        if (progressDialog != null) {
            // Does nothing if the dialog was never shown.
            progressDialog.setCancelable(false);
            progressDialog.cancel();
        }
    }

    public void setOnDialogInterface(IDialogInterface iDialogInterface) {
        this.iDialogInterface = iDialogInterface;
    }
}

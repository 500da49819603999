/*
 * Runs the sign-in screen, which has two modes chosen by CommonUtils.isPosUsdk: a
 * verification-code mode, and a password mode that also checks for an app update. The update check
 * can show a prompt, download the new APK with a progress dialog, and hand the file to the
 * installer. A valid login tap needs the agreement checkbox to be ticked. The login response is
 * saved through ShareUtils, then two follow-up requests run: one for the speech setting, and one
 * for role tags whose response opens the next screen and closes this one. Observers and the
 * countdown timer are kept in fields so onDestroy can release them, and the optional "type" extra
 * (intentType) changes the client id and the screen opened after login.
 */
package com.dralefen.salesman.activitys;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.support.annotation.RequiresApi;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.LogUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.toast.ToastUtils;
import com.umeng.analytics.MobclickAgent;
import com.dralefen.salesman.R;
import com.dralefen.salesman.application.BaseApplication;
import com.dralefen.salesman.bean.CRMAppUpdateBean;
import com.dralefen.salesman.bean.CrmLoginBean;
import com.dralefen.salesman.bean.DistributeTalkObject;
import com.dralefen.salesman.bean.MyTagsBean;
import com.dralefen.salesman.bean.SalesManagerBean;
import com.dralefen.salesman.crmhttputils.CrmApiService;
import com.dralefen.salesman.crmhttputils.CrmBaseObserver;
import com.dralefen.salesman.crmhttputils.CrmRetrofitUtil;
import com.dralefen.salesman.filedownload.DownloadFile;
import com.dralefen.salesman.filedownload.DownloadProgressHandler;
import com.dralefen.salesman.filedownload.RetrofitHelper;
import com.dralefen.salesman.jpush.JpushSetTagAndAlias;
import com.dralefen.salesman.qwj.service.DistributeSpeechService;
import com.dralefen.salesman.qwj.ui.BaseWebActivity;
import com.dralefen.salesman.qwj.ui.pda.PdaMainActivity;
import com.dralefen.salesman.qwj.utils.CommonUtils;
import com.dralefen.salesman.utils.AppUtil;
import com.dralefen.salesman.utils.ShareUtils;
import com.dralefen.salesman.utils.StringUtils;
import com.dralefen.salesman.views.MyMessageDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 类说明: 登录界面
 */
public class LoginActivity extends BaseActivity {

    /**
     * Holds the "type" intent extra. It stays null without that extra, and any non-empty value
     * selects client id "100" and PdaMainActivity instead of MainActivity.
     */
    private String intentType;
    @BindView(R.id.img_finish)
    ImageView imgFinish;
    @BindView(R.id.et_account)
    EditText etAccount;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.tv_login)
    TextView tvLogin;
    @BindView(R.id.img_look_password)
    ImageView imgLookPassword;
    @BindView(R.id.tv_get_code)
    TextView tvGetCode;

    @BindView(R.id.txt_agree)
    TextView agreeTxt;
    @BindView(R.id.txt_pricacy)
    TextView pricacyTxt;
    @BindView(R.id.view_check)
    CheckBox checlView;

    @BindView(R.id.layout_ddlogin)
    LinearLayout ddLoginLayout;

    @BindView(R.id.tv_password_title)
    TextView tvPasswordTitle;

    /**
     * Created anew on each successful code request and cancelled in onDestroy, so ticks stop
     * touching views after the activity is gone.
     */
    private CountDownTimer mCountDownTimer;
    /**
     * True while the password is shown in plain text. The eye button flips it together with the
     * input type and icon.
     */
    private boolean looked;
    /**
     * Kept in a field so upDateApp can dismiss the update prompt before showing download progress.
     */
    private MyMessageDialog myMessageDialog;
    /**
     * Resolves to the external storage root plus "/downloadApk". upDate creates the folder before
     * any download, and the APK is saved there as the app name plus ".apk".
     */
    public final String DOWNLOAD_APK_PATH = Environment.getExternalStorageDirectory() + File.separator + "downloadApk";
    /**
     * Created by each upDateApp call, and updated and dismissed from the download callbacks.
     */
    ProgressDialog mProgressDialog;
    private CrmBaseObserver<SalesManagerBean> SalesObserver;
    private CrmBaseObserver<Object> objectCrmBaseObserver;
    private CrmBaseObserver<CRMAppUpdateBean> appUpdateBeanBaseObserver;
    /**
     * Each request observer is kept in a field so onDestroy can call destroy on it.
     */
    private CrmBaseObserver<CrmLoginBean> crmLoginBeanCrmBaseObserver;
    private CrmBaseObserver<MyTagsBean> myTagsBeanCrmBaseObserver;
    private CrmBaseObserver<Object> mGetDingDingCodeObserver; //钉钉获取验证码


    /**
     * The layout is set and the views are bound before super.onCreate, so the bound fields are
     * already non-null when the base class's onCreate executes.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void getExtras() {
        Intent intent = getIntent();
        if (intent.hasExtra("type")) {
            intentType = intent.getStringExtra("type");

        }
    }

    /**
     * In code mode, shows the get-code button and relabels the password field. Otherwise it starts
     * the update check and keeps the password labels. The eye icon starts hidden because the
     * password field is empty, and MyTextWatcher shows it later.
     */
    @Override
    protected void initData() {
        if (CommonUtils.isPosUsdk(this)) {
            tvGetCode.setVisibility(View.VISIBLE);
            etPassword.setHint("请输入验证码");
            tvPasswordTitle.setText("验证码");
        } else {

            CheckUpdate();
            tvGetCode.setVisibility(View.GONE);
            etPassword.setHint("请输入密码");
            tvPasswordTitle.setText("密码");
        }
        ImmersionBar.with(this).transparentStatusBar().fitsSystemWindows(false)
                .keyboardEnable(false)
                .statusBarDarkFont(true)
                .autoDarkModeEnable(true)
                .init();
        imgLookPassword.setVisibility(View.GONE);

    }

    /**
     * 检测更新
     */
    private void CheckUpdate() {

        Map<String, Object> map = new HashMap<>();
        map.put("type", "2");

        appUpdateBeanBaseObserver = new CrmBaseObserver<CRMAppUpdateBean>(this, false) {
            @Override
            public void onSuccess(CRMAppUpdateBean appUpdateBean) {
                try {
                    int versionCode = AppUtil.getAppVersionCode(LoginActivity.this);
                    if (versionCode < Integer.parseInt(appUpdateBean.getCode())) {
                        upDate(appUpdateBean);
                    }

                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }
            }
        };

        CrmRetrofitUtil.getInstance().getApiService()
                .queryAppUpDate(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(appUpdateBeanBaseObserver);


    }

    /**
     * Builds a non-cancelable prompt showing the server remark. When is_force is "1", the cancel
     * button is hidden, and a cancel tap ends the process with System.exit(0), so the user cannot
     * continue on the old version. setCancelable(false) also blocks dismissal with Back.
     */
    private void upDate(CRMAppUpdateBean appUpdateBean) {
        FileUtils.createOrExistsDir(DOWNLOAD_APK_PATH);

        myMessageDialog = new MyMessageDialog(this);
        myMessageDialog.setMessage(appUpdateBean.getRemark());
        myMessageDialog.setTitle("检测到新版本");

        if (appUpdateBean.getIs_force().equals("1")) {

            myMessageDialog.setBtnNoGone(true);

        }

        myMessageDialog.setYesOnclickListener("更新", new MyMessageDialog.onYesOnclickListener() {
            @Override
            public void onYesClick() {

                upDateApp(appUpdateBean);

            }
        });

        myMessageDialog.setNoOnclickListener("取消", new MyMessageDialog.onNoOnclickListener() {

            @Override
            public void onNoClick() {

                myMessageDialog.cancel();
                if (appUpdateBean.getIs_force().equals("1")) {
                    System.exit(0);
                }

            }
        });
        myMessageDialog.setCancelable(false);
        myMessageDialog.show();
    }

    /**
     * Dismisses the prompt, shows a progress dialog that cannot be cancelled, and streams the file
     * from the server URL into DOWNLOAD_APK_PATH.
     */
    private void upDateApp(CRMAppUpdateBean appUpdateBean) {
        if (myMessageDialog != null) {
            myMessageDialog.dismiss();
        }

        mProgressDialog = new ProgressDialog(this);
        mProgressDialog.setMessage("正在下载新版本...0%");
        mProgressDialog.setCancelable(false);  // 设置是否可以通过点击Back键取消
        mProgressDialog.setCanceledOnTouchOutside(false);// 设置在点击Dialog外是否取消Dialog进度条
        mProgressDialog.show();

        DownloadFile.downloadFile(RetrofitHelper.getInstance()
                        .getApiService(CrmApiService.class)
                        .queryDownloadFile(appUpdateBean.getUrl()),
                DOWNLOAD_APK_PATH, AppUtils.getAppName() + ".apk",
                new DownloadProgressHandler() {
                    @Override
                    public void onProgress(int progress, long downloadedBytes, long totalBytes) {
                        // Progress is a percentage from the download handler. For example, 42
                        // shows "正在下载新版本...42%".
                        mProgressDialog.setMessage("正在下载新版本..." + progress + "%");
                    }

                    @Override
                    public void onCompleted(File file) {
                        LogUtils.i("下载apk文件成功");
                        mProgressDialog.dismiss();
                        // Passes the finished APK to the system installer with the app's package
                        // string and request code 0.
                        AppUtils.installApp(LoginActivity.this, file, "com.dralefen.salesman", 0);
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.e("下载apk文件异常", e);
                        // On failure, only the dialog is closed. The prompt was already dismissed,
                        // so the user is left on the login screen.
                        mProgressDialog.dismiss();
                    }
                }
        );

    }

    @Override
    protected void setListener() {

        // One watcher instance per field, but each reads both fields, so a change in either field
        // re-evaluates the eye icon and the login button.
        etAccount.addTextChangedListener(new MyTextWatcher());
        etPassword.addTextChangedListener(new MyTextWatcher());

        //密码可见图标
        imgLookPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (looked) { //密码隐藏
                    etPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    //这句话是把光标移动到文本的末尾
                    etPassword.setSelection(etPassword.getText().length());
                    looked = false;
                    imgLookPassword.setImageResource(R.mipmap.icon_home_biyan);
                } else { //密码显示
                    etPassword.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    //这句话是把光标移动到文本的末尾
                    etPassword.setSelection(etPassword.getText().length());
                    looked = true;
                    imgLookPassword.setImageResource(R.mipmap.ask_icon_eye);
                }
            }
        });

        //登录
        tvLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (etAccount.getText().toString().trim().equals("")) {
                    showTextDialog("请输入账号");
                } else if (etPassword.getText().toString().trim().equals("")) {
                    if (CommonUtils.isPosUsdk(LoginActivity.this)) {
                        showTextDialog("请输入验证码");
                    } else {
                        showTextDialog("请输入密码");
                    }
                } else {
                    Map<String, Object> map = new HashMap();
                    map.put("username", etAccount.getText().toString().trim());
                    map.put("password", etPassword.getText().toString().trim());

                    // A non-empty intentType sends the string "100". Otherwise client_id is the
                    // Integer 99 in code mode or 3 in password mode, and type is 9 or 1 by the
                    // same mode test.
                    if (!StringUtils.isEmpty(intentType)) {
                        map.put("client_id", "100");
                    } else {
                        map.put("client_id", CommonUtils.isPosUsdk(LoginActivity.this) ? 99 : 3);
                    }
                    map.put("type", CommonUtils.isPosUsdk(LoginActivity.this) ? 9 : 1);

                    // The agreement is checked after the map is built. When it is unchecked, the
                    // hint dialog opens and no request is sent. Agreeing there does not resume the
                    // login, so the user must tap login again.
                    if(!checlView.isChecked()){
                        showHintDialog();
                        return;
                    }

                    login(map);

                }
            }
        });

        //关闭界面
        imgFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // 获取验证码
        tvGetCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (etAccount.getText().toString().trim().equals("")) {
                    showTextDialog("请输入账号");
                } else {
                    // Only the account is required to request a code. The password field is not
                    // read here.
                    getDingDingCodeObserver();
                }

            }
        });
        //隐私政策
        pricacyTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the privacy page in the in-app web screen, passing the title and a URL
                // built on CrmRetrofitUtil.baseUrl.
                Intent intent = new Intent(context, BaseWebActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("title", "隐私权政策");
                bundle.putString("url", CrmRetrofitUtil.baseUrl+"prints/print/privacy-agreement");
                intent.putExtras(bundle);
                startActivity(intent);

            }
        });
        //用户协议
        agreeTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, BaseWebActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("title", "用户协议");
                bundle.putString("url", CrmRetrofitUtil.baseUrl+"prints/print/user-agreement");
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });


        // Only a check saves the agreement and initializes the SDKs. Unchecking leaves the saved
        // agreement as it was.
        checlView.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (isChecked) {
                    ShareUtils.saveAgreement(true);

                    BaseApplication.getInstance().initSdk();
                }
            }
        });

    }

    /**
     * Agreeing ticks the checkbox, saves the agreement and initializes the SDKs. Declining saves
     * false. Neither button starts the login.
     */
    private void showHintDialog() {

        MyMessageDialog dialog = new MyMessageDialog(context);
        dialog.setTitle("用户协议和隐私政策");
        dialog.setMessage("用户协议和隐私政策");
        dialog.setCancelable(false);

        dialog.setYesOnclickListener("我同意", new MyMessageDialog.onYesOnclickListener() {
            @Override
            public void onYesClick() {

                checlView.setChecked(true);
                ShareUtils.saveAgreement(true);
                BaseApplication.getInstance().initSdk();
                dialog.dismiss();
            }
        });
        dialog.setNoOnclickListener("不同意", new MyMessageDialog.onNoOnclickListener() {
            @Override
            public void onNoClick() {

                ShareUtils.saveAgreement(false);
                dialog.dismiss();

            }
        });
        dialog.show();
    }

    // 钉钉获取验证码
    private void getDingDingCodeObserver() {
        Map<String, Object> map = new HashMap<>();
        map.put("username", etAccount.getText().toString().trim());
        mGetDingDingCodeObserver = new CrmBaseObserver<Object>(this, true) {
            @Override
            public void onSuccess(Object object) {
                ToastUtils.show("已发送,请登录您的钉钉查看");

                mCountDownTimer = new CountDownTimer(60 * 1000, 1000) {

                    @Override
                    public void onTick(long millisUntilFinished) {
                        tvGetCode.setText("重新获取" + " (" + millisUntilFinished / 1000 + "s)");
                        tvGetCode.setTextColor(getResources().getColor(R.color.color_CCCCCC));
                        tvGetCode.setEnabled(false);

                    }

                    @Override
                    public void onFinish() {
                        tvGetCode.setText("获取验证码");
                        tvGetCode.setTextColor(getResources().getColor(R.color.blue));
                        tvGetCode.setEnabled(true);

                    }
                };
                mCountDownTimer.start();

            }
        };
        CrmRetrofitUtil.getInstance().getApiService()
                .queryGetDingDingCode(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mGetDingDingCodeObserver);
    }

    //登录
    private void login(Map<String, Object> map) {

        crmLoginBeanCrmBaseObserver = new CrmBaseObserver<CrmLoginBean>(this, true) {
            @Override
            public void onSuccess(CrmLoginBean bean) {
                // The saved client id is "100" or "3" by intentType alone. It does not follow the
                // 99 that code mode sends in the request.
                if (!StringUtils.isEmpty(intentType)) {
                    ShareUtils.saveClientId("100");
                } else {
                    ShareUtils.saveClientId("3");
                }
                ShareUtils.saveToken(bean.getToken());
                ShareUtils.saveFreshToken(bean.getFresh_token());
                ShareUtils.saveAccount(etAccount.getText().toString().trim());
                ShareUtils.saveOrgName(bean.getUserinfo().getOrg_name());
                ShareUtils.saveOrgId(bean.getUserinfo().getOrg_id());
                ShareUtils.saveUserName(bean.getUserinfo().getUsername());
                ShareUtils.saveUserId(bean.getUserinfo().getUser_id());
                ShareUtils.saveDepartmentName(bean.getUserinfo().getDepartment_name());
                ShareUtils.saveRealName(bean.getUserinfo().getRealname());
                ShareUtils.saveTel(bean.getUserinfo().getMobile());
                ShareUtils.saveDepartmentId(bean.getUserinfo().getDepartment_id());
                ShareUtils.saveOrgType(bean.getUserinfo().getOrg_search_type());
                new JpushSetTagAndAlias(LoginActivity.this).setAlias();

                //语音服务
                distributeTalkInfo(bean.getUserinfo().getOrg_id());

                //角色标签
                setSalesData();

                //UM account
                MobclickAgent.onProfileSignIn(ShareUtils.getUserId());

                //上传日志
                CommonUtils.sendEnevt(LoginActivity.this, "android_event_login");

            }
        };
        CrmRetrofitUtil.getInstance().getApiService()
                .login(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(crmLoginBeanCrmBaseObserver);
    }

    /**
     * Reads only the first record of the list. If is_talk is "2", it saves true and starts
     * DistributeSpeechService. Any other value saves false, and an empty list leaves the saved
     * flag unchanged.
     */
    private void distributeTalkInfo(String org_id) {
        Map<String, Object> map = new HashMap<>();
        map.put("org_id", org_id);
        CrmBaseObserver myDistributeTalkInfo = new CrmBaseObserver<ArrayList<DistributeTalkObject>>(this, false) {
            @Override
            public void onSuccess(ArrayList<DistributeTalkObject> list) {
                if (list.size() > 0) {
                    DistributeTalkObject talkObject = list.get(0);
                    ShareUtils.saveDistributeSpeechOpen(talkObject.getIs_talk().equals("2") ? true : false);
                    if (talkObject.getIs_talk().equals("2")) {
                        DistributeSpeechService.startService();
                    }
                }

            }
        };

        CrmRetrofitUtil.getInstance().getApiService().distributeTalkInfo(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(myDistributeTalkInfo);

    }

    /**
     * Fetches the user's role tags. Navigation to the next screen happens only in this success
     * callback.
     */
    private void setSalesData(){

        myTagsBeanCrmBaseObserver = new CrmBaseObserver<MyTagsBean>(this, false) {
            @Override
            public void onSuccess(MyTagsBean myTagsBean) {

                ShareUtils.saveManageShow(myTagsBean.getIs_show());
                List<MyTagsBean.TagsBean> tags = myTagsBean.getTags();
                StringBuilder sbTag = new StringBuilder();
                // Joins the tag ids with commas, then drops the trailing comma. For example, ids 3
                // and 7 give "3,7," and then "3,7". An empty list stores "".
                for (int i = 0; i < tags.size(); i++) {
                    sbTag.append(tags.get(i).getId()+",");
                }
                //拼接字符串
                if (sbTag.length() > 0) {
                    sbTag.deleteCharAt(sbTag.length() - 1);
                }


                //角色
                ShareUtils.saveUserRole(sbTag.toString());

                boolean isGrossprofit = false;
                // The margin permission is true if any tag has is_grossprofit "1". The loop stops
                // at the first match, and no tags gives false.
                for (int i = 0; i < tags.size(); i++) {
                    if (tags.get(i).getIs_grossprofit().equals("1")) {
                        isGrossprofit = true;
                        break;
                    }
                }
                //是否显示毛利率权限
                ShareUtils.saveIsGrossprofit(isGrossprofit);

                Intent skipIntent;

                // PdaMainActivity is opened when intentType is set. Otherwise MainActivity is
                // opened with isLoginSuccess true. finish() removes the login screen from the back
                // stack.
                if (!StringUtils.isEmpty(intentType)) {
                    skipIntent = new Intent(LoginActivity.this, PdaMainActivity.class);
                } else {
                    skipIntent = new Intent(LoginActivity.this, MainActivity.class);
                    skipIntent.putExtra("isLoginSuccess", true);
                }
                startActivity(skipIntent);
                finish();

            }
        };

        CrmRetrofitUtil.getInstance().getApiService()
                .queryMyTags()
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(myTagsBeanCrmBaseObserver);
    }


    /**
     * Destroys each stored request observer that was created and cancels the countdown, so late
     * responses or ticks do not act on a finished activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (appUpdateBeanBaseObserver != null) {
            appUpdateBeanBaseObserver.destroy();
        }

        if (crmLoginBeanCrmBaseObserver != null) {
            crmLoginBeanCrmBaseObserver.destroy();
        }

        if (myTagsBeanCrmBaseObserver != null) {
            myTagsBeanCrmBaseObserver.destroy();
        }

        if (mGetDingDingCodeObserver != null) {
            mGetDingDingCodeObserver.destroy();
        }

        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
    }

    /**
     * Recomputes the UI from the trimmed contents of both fields on every change. The eye icon
     * shows only for a non-empty password. The login button is clickable, with the app background,
     * only when both fields are non-empty. For example, an account of spaces trims to "" and
     * disables it.
     */
    public class MyTextWatcher implements TextWatcher {

        @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {


            String account = etAccount.getText().toString().trim();
            String password = etPassword.getText().toString().trim();
            if (password.length() > 0) {
                imgLookPassword.setVisibility(View.VISIBLE);
            } else {
                imgLookPassword.setVisibility(View.GONE);
            }
            if (account.length() > 0 && password.length() > 0) {
                tvLogin.setClickable(true);
                tvLogin.setBackground(getResources().getDrawable(R.drawable.shape_corner_5dp_app_bg));
            } else {
                tvLogin.setClickable(false);
                tvLogin.setBackground(getResources().getDrawable(R.drawable.shape_corner_5dp_33b366_bg));
            }

        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }


        @Override
        public void afterTextChanged(Editable s) {

        }


    }

}

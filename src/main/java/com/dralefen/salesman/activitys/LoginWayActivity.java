/*
 * Login chooser screen that offers account login, a PDA login, WeCom authorization and two
 * DingTalk authorizations, and turns an authorization code into a session. In initData it hides
 * the PDA button on POS devices and checks for a newer version only on other devices. On first
 * launch it asks for agreement to the terms, and it logs in at once if the launching intent
 * carried a "code" extra. WeCom codes arrive in a callback and go straight to login. DingTalk
 * requests save a ddType and then close this screen. A successful login stores the token and user
 * data, sets a push alias, and then fetches the user's tags; MainActivity opens only after that
 * second request succeeds.
 */
package com.dralefen.salesman.activitys;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.dingtalk.share.ddsharemodule.DDShareApiFactory;
import com.android.dingtalk.share.ddsharemodule.IDDShareApi;
import com.android.dingtalk.share.ddsharemodule.message.SendAuth;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.tencent.wework.api.IWWAPI;
import com.tencent.wework.api.WWAPIFactory;
import com.tencent.wework.api.model.WWAuthMessage;
import com.umeng.analytics.MobclickAgent;
import com.dralefen.salesman.R;
import com.dralefen.salesman.application.BaseApplication;
import com.dralefen.salesman.bean.CRMAppUpdateBean;
import com.dralefen.salesman.bean.CrmLoginBean;
import com.dralefen.salesman.bean.MyTagsBean;
import com.dralefen.salesman.crmhttputils.CrmApiService;
import com.dralefen.salesman.crmhttputils.CrmBaseObserver;
import com.dralefen.salesman.crmhttputils.CrmRetrofitUtil;
import com.dralefen.salesman.filedownload.DownloadFile;
import com.dralefen.salesman.filedownload.DownloadProgressHandler;
import com.dralefen.salesman.filedownload.RetrofitHelper;
import com.dralefen.salesman.jpush.JpushSetTagAndAlias;
import com.dralefen.salesman.qwj.utils.CommonUtils;
import com.dralefen.salesman.qwj.utils.DefaultCode;
import com.dralefen.salesman.utils.AppUtil;
import com.dralefen.salesman.utils.ShareUtils;
import com.dralefen.salesman.utils.StringUtils;
import com.dralefen.salesman.views.MyMessageDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LoginWayActivity extends BaseActivity {
    /**
     * Created on each DingTalk button click with that button's app id; ddCode reads it, so it is
     * null until img_zyd or img_jmd has been tapped.
     */
    private IDDShareApi iddShareApi;

    @BindView(R.id.img_pda)
    ImageView pdaImg;

    /**
     * Kept as a field so upDateApp can dismiss it when the download starts and the cancel listener
     * can close it.
     */
    private MyMessageDialog myMessageDialog;
    ProgressDialog mProgressDialog;

    private CrmBaseObserver<CRMAppUpdateBean> appUpdateBeanBaseObserver;

    /**
     * Folder on external storage that receives the downloaded APK; upDate creates it before the
     * user can start the download.
     */
    public final String DOWNLOAD_APK_PATH = Environment.getExternalStorageDirectory() + File.separator + "downloadApk";

    String mAppPath = DOWNLOAD_APK_PATH + "/" + AppUtils.getAppName() + ".apk";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_login_way);
        super.onCreate(savedInstanceState);
    }

    /**
     * getExtras replaces this empty string with the intent extra, which is null when absent;
     * initData logs in only when it is non-empty.
     */
    private String code = "";

    @Override
    protected void getExtras() {
        code = getIntent().getStringExtra("code");
    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void initData() {
        ImmersionBar.with(this).transparentStatusBar().fitsSystemWindows(false)
                .keyboardEnable(false).statusBarDarkFont(true).autoDarkModeEnable(true)
                .init();
        // POS devices get no PDA button and, below, no update check.
        if (CommonUtils.isPosUsdk(this)){
            pdaImg.setVisibility(View.GONE);
        }else {
            pdaImg.setVisibility(View.VISIBLE);
        }
        if (!CommonUtils.isPosUsdk(this)){
            CheckUpdate();
        }
        // showHintDialog clears the first-launch flag as soon as the dialog is shown, so the
        // prompt appears on one launch only, whatever the user answers.
        if (ShareUtils.isFirstLauch()) {
            showHintDialog();
        }

        // A code received at launch logs in with type 2 and adds corp_type, taken from the ddType
        // that ddCode saved before sending the DingTalk request ("3" or "4").
        if (!StringUtils.isEmpty(code)) {
            String ddType = SPUtils.getInstance().getString("ddType");
            Map<String, Object> map = new HashMap<>();
            map.put("code", code);
            map.put("client_id", 3);
            map.put("type", 2);
            map.put("code_type", 1);
            map.put("corp_type", ddType);
            login(map);
        }
    }

    private void showHintDialog() {
        MyMessageDialog dialog = new MyMessageDialog(context);
        dialog.setTitle("用户协议和隐私政策");
        dialog.setMessage("用户协议和隐私政策");
        dialog.setCancelable(false);
        dialog.setYesOnclickListener("我同意", new MyMessageDialog.onYesOnclickListener() {
            @Override
            public void onYesClick() {
                // Consent is recorded first, and the SDKs are started only on this path.
                ShareUtils.saveAgreement(true);
                BaseApplication.getInstance().initSdk();
                dialog.dismiss();
            }
        });
        dialog.setNoOnclickListener("不同意", new MyMessageDialog.onNoOnclickListener() {
            @Override
            public void onNoClick() {
                // Declining records refusal and starts nothing.
                ShareUtils.saveAgreement(false);
                dialog.dismiss();
            }
        });
        dialog.show();


        // Cleared after show returns, not after a button press, because the dialog is not modal to
        // this call.
        ShareUtils.saveLauch(false);
    }


    private void CheckUpdate() {
        Map<String, Object> map = new HashMap<>();
        map.put("type", "2");

        // Compares the installed version code with the server's code and offers an update only
        // when the server's is higher. For example, installed 12 with server "13" shows the
        // dialog, while "12" does nothing. parseInt expects a plain decimal string.
        appUpdateBeanBaseObserver = new CrmBaseObserver<CRMAppUpdateBean>(LoginWayActivity.this, false) {
            @Override
            public void onSuccess(CRMAppUpdateBean t) {
                try {
                    if (AppUtil.getAppVersionCode(LoginWayActivity.this) < Integer.parseInt(t.getCode())) {
                        upDate(t);
                    }
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }
            }
        };
        // The request runs on the io scheduler and the result is delivered on the main thread, so
        // onSuccess can show dialogs.
        CrmRetrofitUtil.getInstance().getApiService().queryAppUpDate(map).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(appUpdateBeanBaseObserver);
    }

    private void upDate(CRMAppUpdateBean appUpdateBean) {
        FileUtils.createOrExistsDir(DOWNLOAD_APK_PATH);
        myMessageDialog = new MyMessageDialog(LoginWayActivity.this);
        myMessageDialog.setMessage(appUpdateBean.getRemark());
        myMessageDialog.setTitle("检测到新版本");
        // is_force "1" hides the cancel button, leaving only the update choice.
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
                // For a forced update, cancelling ends the whole process instead of returning to
                // the login choices.
                if (appUpdateBean.getIs_force().equals("1")) {
                    System.exit(0);
                }
            }
        });
        // Not cancelable, so the back key cannot dismiss the choice.
        myMessageDialog.setCancelable(false);
        myMessageDialog.show();
    }

    /**
     * Parses an APK file on disk and returns its versionCode, or 0 when the archive cannot be
     * read.
     */
    private int getUninstallAPKInfo(Context context, String archiveFilePath) {
        PackageManager pm = context.getPackageManager();
        PackageInfo packageInfo = pm.getPackageArchiveInfo(archiveFilePath,
                PackageManager.GET_ACTIVITIES);
        String versionName = "";
        String pkgName = "";
        String appName = "";
        int versionCode = 0;
        // getPackageArchiveInfo returns null for an unreadable archive, which leaves versionCode
        // at 0.
        if (packageInfo != null) {
            ApplicationInfo appInfo = packageInfo.applicationInfo;
            versionName = packageInfo.versionName;
            versionCode = packageInfo.versionCode;
            pm.getApplicationIcon(appInfo);// 得到图标信息
            appName = (String) pm.getApplicationLabel(appInfo);
            pkgName = appInfo.packageName;
        }
        return versionCode;
    }


    /**
     * 更新程序
     *
     */
    private void upDateApp(CRMAppUpdateBean appUpdateBean) {
        if (myMessageDialog != null) {
            myMessageDialog.dismiss();
        }
        // Non-cancelable progress dialog; its message is rewritten with the percentage on every
        // progress callback, e.g. "...42%".
        mProgressDialog = new ProgressDialog(this);
        mProgressDialog.setMessage("正在下载新版本...0%");
        mProgressDialog.setCancelable(false);
        mProgressDialog.setCanceledOnTouchOutside(false);
        mProgressDialog.show();
        // Downloads the URL from the update bean into DOWNLOAD_APK_PATH as "<app name>.apk"; the
        // handler below receives progress, completion and error.
        DownloadFile.downloadFile(RetrofitHelper.getInstance().getApiService(CrmApiService.class).queryDownloadFile(appUpdateBean.getUrl()),
                DOWNLOAD_APK_PATH, AppUtils.getAppName() + ".apk",
                new DownloadProgressHandler() {
                    @Override
                    public void onProgress(int progress, long downloadSum, long total) {
                        mProgressDialog.setMessage("正在下载新版本..." + progress + "%");
                    }

                    @Override
                    public void onCompleted(File file) {
                        LogUtils.i("下载apk文件成功");
                        mProgressDialog.dismiss();
                        // The file is handed to the installer only if its signing certificates
                        // match the running app's; otherwise it is deleted and a toast reports the
                        // failed check.
                        if (!hasSameSignature(file)) {
                            LogUtils.e("下载apk文件签名不一致");
                            file.delete();
                            ToastUtils.showShort("安装包校验失败");
                            return;
                        }
                        AppUtils.installApp(LoginWayActivity.this, file, "com.dralefen.salesman", 0);
                    }

                    @Override
                    public void onError(Throwable ex) {
                        LogUtils.e("下载apk文件异常", ex);
                        // On error the progress dialog just closes; the update dialog was
                        // dismissed earlier, so the user stays on this screen.
                        mProgressDialog.dismiss();
                    }
                });
    }

    /**
     * Compares the APK's signature array with the installed package's using Arrays.equals, so
     * count and order must both match. An unreadable archive, an archive without signatures, or a
     * missing installed package all return false.
     */
    private boolean hasSameSignature(File file) {
        PackageManager pm = getPackageManager();
        PackageInfo archiveInfo = pm.getPackageArchiveInfo(file.getAbsolutePath(), PackageManager.GET_SIGNATURES);
        if (archiveInfo == null || archiveInfo.signatures == null || archiveInfo.signatures.length == 0) {
            return false;
        }
        try {
            PackageInfo installedInfo = pm.getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
            return installedInfo.signatures != null && Arrays.equals(archiveInfo.signatures, installedInfo.signatures);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    @OnClick({R.id.img_pda, R.id.img_wechat, R.id.img_zyd, R.id.img_jmd, R.id.img_zm})
    public void onClick(View view) {
        // PDA and the plain account button both open LoginActivity; PDA adds type "pda". The two
        // DingTalk buttons differ in app id, in the ddType they save ("3" or "4") and in the state
        // string sent with the request.
        switch (view.getId()) {
            case R.id.img_pda:
                Intent intent = new Intent(this, LoginActivity.class);
                intent.putExtra("type", "pda");
                startActivity(intent);
                break;
            case R.id.img_wechat:
                weixinLogin();
                break;
            case R.id.img_zyd:
                // Must be assigned before ddCode runs, because ddCode calls it without a null
                // check.
                iddShareApi = DDShareApiFactory.createDDShareApi(this, DefaultCode.DDZYDAPPID, false);
                // Saved so initData can send it as corp_type when this screen is later started
                // with a code.
                SPUtils.getInstance().put("ddType", "3");
                ddCode("zydksdl");
                break;
            case R.id.img_jmd:
                iddShareApi = DDShareApiFactory.createDDShareApi(this, "YOUR_DINGTALK_APP_ID", false);
                SPUtils.getInstance().put("ddType", "4");
                ddCode("jmdksdl");
                break;
            case R.id.img_zm:
                startActivity(new Intent(this, LoginActivity.class));
                break;
        }
    }

    /**
     * Registers the WeCom API and sends an authorization request. The callback maps errCode -1 to
     * a cancel toast and 1 to a failure toast. On 0 it logs in with type 4 and no corp_type. Other
     * codes and non-Resp messages are ignored.
     */
    public void weixinLogin() {
        IWWAPI iwwapi = WWAPIFactory.createWWAPI(this);
        iwwapi.registerApp("YOUR_WEWORK_APP_ID");
        WWAuthMessage.Req req = new WWAuthMessage.Req();
        req.sch = "YOUR_WEWORK_APP_ID";
        req.appId = "YOUR_WEWORK_APP_ID";
        req.agentId = "YOUR_WEWORK_AGENT_ID";
        iwwapi.sendMessage(req, message -> {
            if (message instanceof WWAuthMessage.Resp) {
                WWAuthMessage.Resp resp = (WWAuthMessage.Resp) message;
                if (resp.errCode == -1) {
                    ToastUtils.showShort("取消登录");
                } else if (resp.errCode == 1) {
                    ToastUtils.showShort("登录失败");
                } else if (resp.errCode == 0) {
                    String code = resp.code;
                    Map<String, Object> map = new HashMap<>();
                    map.put("code", code);
                    map.put("client_id", 3);
                    map.put("type", 4);
                    map.put("code_type", 1);
                    login(map);
                }
            }
        });
    }

    /**
     * Stops with a toast when DingTalk is not installed, or when the installed DingTalk's
     * supported API level is below what SendAuth.Req needs. Otherwise it sends a sns_login request
     * whose state is the given tag.
     */
    public void ddCode(String ddType) {
        final SendAuth.Req req = new SendAuth.Req();
        //判断是否安装了钉钉
        if (!iddShareApi.isDDAppInstalled()) {
            Toast.makeText(this, "您尚未安装钉钉，请去商城下载", Toast.LENGTH_SHORT).show();
            return;
        }
        if (req.getSupportVersion() <= iddShareApi.getDDSupportAPI()) {
            //请求授权
            req.scope = "sns_login";
            req.state = ddType;
            iddShareApi.sendReq(req);
            // The screen closes right after sending, so this instance does not handle the
            // authorization answer.
            finish();
        } else {
            Toast.makeText(this, "钉钉版本过低，不支持登录授权", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * On success the observer stores the token, refresh token and user fields, sets the push alias
     * and starts setSalesData. It then reports the sign-in using the user id read back from
     * ShareUtils, which is why saveUserId runs before onProfileSignIn.
     */
    private void login(Map<String, Object> cons) {
        CrmBaseObserver<CrmLoginBean> observer = new CrmBaseObserver<CrmLoginBean>(this, true) {
            @Override
            public void onSuccess(CrmLoginBean t) {
                ShareUtils.saveToken(t.getToken());
                ShareUtils.saveFreshToken(t.getFresh_token());
                ShareUtils.saveAccount(t.getUserinfo().getUsername());
                ShareUtils.saveOrgName(t.getUserinfo().getOrg_name());
                ShareUtils.saveOrgId(t.getUserinfo().getOrg_id());
                ShareUtils.saveUserName(t.getUserinfo().getUsername());
                ShareUtils.saveUserId(t.getUserinfo().getUser_id());
                ShareUtils.saveDepartmentName(t.getUserinfo().getDepartment_name());
                ShareUtils.saveRealName(t.getUserinfo().getRealname());
                ShareUtils.saveTel(t.getUserinfo().getMobile());
                ShareUtils.saveDepartmentId(t.getUserinfo().getDepartment_id());
                ShareUtils.saveOrgType(t.getUserinfo().getOrg_search_type());
                // 进行极光注册
                new JpushSetTagAndAlias(LoginWayActivity.this).setAlias();
                setSalesData();
                MobclickAgent.onProfileSignIn(ShareUtils.getUserId());
                CommonUtils.sendEnevt(LoginWayActivity.this,"android_enent_ddlogin");
            }
        };
        CrmRetrofitUtil.getInstance().getApiService().login(cons)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }


    /**
     * 我的智销 - 获取我的标签
     */
    private void setSalesData() {
        // Saves is_show, stores the tag ids as a comma-joined role string, and sets the
        // gross-profit flag. Only then does it open MainActivity and close this screen.
        CrmBaseObserver<MyTagsBean> observer = new CrmBaseObserver<MyTagsBean>(this, false) {
            @Override
            public void onSuccess(MyTagsBean t) {
                ShareUtils.saveManageShow(t.getIs_show());
                List<MyTagsBean.TagsBean> tags = t.getTags();
                StringBuilder tagsId = new StringBuilder();
                // Each id gets a trailing comma, e.g. ids 5 and 9 give "5,9,", trimmed below to
                // "5,9".
                for (int i = 0; i < tags.size(); i++) {
                    tagsId.append(tags.get(i).getId()).append(",");
                }
                // With no tags the builder stays empty and the saved role is "".
                if (tagsId.length() > 0) tagsId.deleteCharAt(tagsId.length() - 1);
                ShareUtils.saveUserRole(tagsId.toString());
                boolean isGross = false;
                // The flag is true as soon as any tag has is_grossprofit "1"; with no tags it
                // stays false.
                for (int i = 0; i < tags.size(); i++) {
                    if (tags.get(i).getIs_grossprofit().equals("1")) {
                        isGross = true;
                        break;
                    }
                }
                ShareUtils.saveIsGrossprofit(isGross);
                Intent intent = new Intent(LoginWayActivity.this, MainActivity.class);
                startActivity(intent);
                finish();
            }
        };
        CrmRetrofitUtil.getInstance().getApiService().queryMyTags()
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }
}

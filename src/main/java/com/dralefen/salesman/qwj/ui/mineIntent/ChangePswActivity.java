/*
 * Lets the signed-in user change their password. The user's name and phone are shown from
 * ShareUtils, and the three password boxes each have an eye icon that toggles their input type.
 * save checks the inputs and sends old, new and confirm values through the presenter. A "change"
 * result logs the user out completely and opens the login screen. Failures are passed to loadFail,
 * which takes no action.
 */
package com.dralefen.salesman.qwj.ui.mineIntent;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.dralefen.salesman.R;
import com.dralefen.salesman.activitys.LoginActivity;
import com.dralefen.salesman.jpush.JpushSetTagAndAlias;
import com.dralefen.salesman.qwj.base.BaseMvpActivity;
import com.dralefen.salesman.qwj.base.ILoadView;
import com.dralefen.salesman.qwj.presenter.MineIntentPresenter;
import com.dralefen.salesman.utils.CleanDataUtils;
import com.dralefen.salesman.utils.ShareUtils;
import com.dralefen.salesman.utils.StringUtils;
import com.dralefen.salesman.views.MyTitleBar;

import java.util.HashMap;
import java.util.Map;

/**
 * 修改密码
 */
public class ChangePswActivity extends BaseMvpActivity<MineIntentPresenter> implements ILoadView {
    @BindView(R.id.view_title)
    MyTitleBar titleView;
    @BindView(R.id.txt_name)
    TextView nameTxt;
    @BindView(R.id.txt_tel)
    TextView telTxt;
    @BindView(R.id.edt_oldpsw)
    EditText oldpswEdt;
    @BindView(R.id.edt_newpsw)
    EditText newpswEdt;
    @BindView(R.id.edt_again)
    EditText againEdt;
    @BindView(R.id.img_old_vis)
    ImageView oldVisImg;
    @BindView(R.id.img_new_vis)
    ImageView newVisImg;
    @BindView(R.id.img_again_vis)
    ImageView againVisImg;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The content view is set before super.onCreate so the layout exists when the base class's
        // onCreate runs.
        setContentView(R.layout.activity_change_psw);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected MineIntentPresenter createPresenter() {
        return new MineIntentPresenter(this, this);
    }

    @Override
    protected void initData() {
        // The status bar is made white and the layout fits the system windows. Dark status bar
        // icons are chosen automatically.
        ImmersionBar.with(this)
                .keyboardEnable(false)
                .fitsSystemWindows(true)
                .autoDarkModeEnable(true)
                .statusBarColor(R.color.white)
                .init();

        nameTxt.setText(ShareUtils.getRealName());
        telTxt.setText(ShareUtils.getTel());
    }

    @Override
    public void loadData(Object t, String type) {
        switch (type) {
            case "change":
                Toast.makeText(this, "密码修改成功，请重新登录", Toast.LENGTH_SHORT).show();
                // On success the push alias is cancelled and this screen finishes. Stored user
                // data and the app cache are then cleared, every activity is closed, and the login
                // screen starts, so the new password must be used to sign in.
                new JpushSetTagAndAlias(ChangePswActivity.this).cancleAlias();
                finish();
                ShareUtils.clearUserParts();
                CleanDataUtils.clearAllCache(ChangePswActivity.this);
                ActivityUtils.finishAllActivities();
                startActivity(new Intent(ChangePswActivity.this, LoginActivity.class));
                break;
        }
    }

    @Override
    public void loadFail(String type, String msg) {

    }

    @Override
    protected void setListener() {
        titleView.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @OnClick({R.id.txt_save, R.id.img_old_vis, R.id.img_new_vis, R.id.img_again_vis})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.txt_save:
                save();
                break;
            case R.id.img_old_vis:
                visible(oldpswEdt, oldVisImg);
                break;
            case R.id.img_new_vis:
                visible(newpswEdt, newVisImg);

                break;
            case R.id.img_again_vis:
                visible(againEdt, againVisImg);
                break;
        }
    }

    /**
     * The toggle checks for exactly TYPE_TEXT_VARIATION_PASSWORD alone. When it matches, it
     * switches to CLASS_TEXT plus that variation and shows icon_home_biyan. Any other value
     * switches back to the bare variation and shows ask_icon_eye, so the first tap on a box with
     * another type also lands on the bare variation.
     */
    private void visible(EditText edt, ImageView img){
        if (edt.getInputType() == InputType.TYPE_TEXT_VARIATION_PASSWORD){
            edt.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            img.setImageResource(R.mipmap.icon_home_biyan);
        }else {
            edt.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD);
            img.setImageResource(R.mipmap.ask_icon_eye);
        }
        // The cursor is placed at the end of the text again after the input type changes.
        edt.setSelection(edt.getText().length());
    }

    private void save(){
        String oldPsw = oldpswEdt.getText().toString();
        String newPsw = newpswEdt.getText().toString();
        String againPsw = againEdt.getText().toString();
        // The checks run in order, and the first one that fails shows its message and stops the
        // save. Empty old, then empty new, then empty repeat, then a mismatch between new and
        // repeat. Nothing is trimmed, so spaces count as characters.
        if (StringUtils.isEmpty(oldPsw)){
            showTextDialog("请输入旧密码");
            return;
        }
        if (StringUtils.isEmpty(newPsw)){
            showTextDialog("请输入新密码");
            return;
        }
        if (StringUtils.isEmpty(againPsw)){
            showTextDialog("请再次输入新密码");
            return;
        }
        if (!newPsw.equals(againPsw)){
            showTextDialog("两次输入的新密码不同，请重新输入");
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("old_pass", oldPsw);
        map.put("new_pass", newPsw);
        // The repeat value is sent as confirm_pass even though it already matched the new password
        // above.
        map.put("confirm_pass", againPsw);
        mvpPresenter.changePsw(map);
    }
}

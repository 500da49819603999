/*
 * Edits one on/off setting with a single switch, chosen by the optional "type" extra. With no
 * type, the switch mirrors a local speech flag in ShareUtils and each user toggle saves it at
 * once. With a type, the current value is fetched for the org through MineIntentPresenter, and
 * each toggle sends a change request and saves the local flag straight away. Results come back
 * through the ILoadView callbacks. loadData with "info" sets the switch from the first record,
 * "save" closes the screen, and loadFail flips the switch and the flag back when a change is
 * pending.
 */
package com.dralefen.salesman.qwj.ui.mineIntent;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Switch;

import butterknife.BindView;

import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.DistributeTalkObject;
import com.dralefen.salesman.qwj.base.BaseMvpActivity;
import com.dralefen.salesman.qwj.base.ILoadView;
import com.dralefen.salesman.qwj.presenter.MineIntentPresenter;
import com.dralefen.salesman.utils.ShareUtils;
import com.dralefen.salesman.utils.StringUtils;
import com.dralefen.salesman.views.MyTitleBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class SetSpeechActivity extends BaseMvpActivity<MineIntentPresenter> implements ILoadView {
    @BindView(R.id.view_title)
    MyTitleBar titleView;
    @BindView(R.id.view_switch)
    Switch     switchView;
    /**
     * Null when the extra is absent, which selects local mode. "claim" selects the is_plan field,
     * and any other value selects is_talk.
     */
    private String intentType;
    private boolean isFirst = false;//是否已获取到播报信息
    /**
     * Set when a change request is sent. loadFail undoes anything only while this is true, so a
     * failed initial fetch leaves the switch alone.
     */
    private boolean changePending = false;

    @Override
    protected void getBundleExtras(Bundle bundle) {
        super.getBundleExtras(bundle);
        // Without the key, intentType stays null, as it does for the plain speech row.
        if (bundle.containsKey("type")) {
            intentType = bundle.getString("type");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_set_speech);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected MineIntentPresenter createPresenter() {
        return new MineIntentPresenter(this, this);
    }

    @Override
    protected void initData() {
        // Local mode needs no network. The server modes ask for the org's current value, and the
        // switch stays as it is until loadData gets "info".
        if (StringUtils.isEmpty(intentType)) {//语音设置
            boolean speechOpen = ShareUtils.getSpeechOpen();
            switchView.setChecked(speechOpen);
        } else {
            titleView.setTitle("语音设置");
            Map<String, String> map = new HashMap<>();
            map.put("org_id", ShareUtils.getOrgId());
            mvpPresenter.distributeTalkInfo(map);
        }
    }

    @Override
    protected void setListener() {
        titleView.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        switchView.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The setChecked calls in initData, loadData and loadFail also fire this listener.
                // isPressed is false for those, so only a user's touch saves or sends a change.
                if (!buttonView.isPressed()) {
                    return;
                }
                if (StringUtils.isEmpty(intentType)) {
                    ShareUtils.saveSpeechOpen(isChecked);
                } else {
                    Map<String, String> map = new HashMap<>();
                    map.put("org_id", ShareUtils.getOrgId());
                    changePending = true;
                    if (!StringUtils.isEmpty(intentType) && intentType.equals("claim")) {
                        // The switch has already changed, so "2" is sent for on and "1" for off,
                        // matching loadData where only "1" reads as off.
                        map.put("is_plan", switchView.isChecked() ? "2" : "1");
                        mvpPresenter.claimTalkChange(map);
                        // The local flag is saved right after the request is sent, without waiting
                        // for the server reply; loadFail puts it back if the change fails.
                        ShareUtils.saveClaimSpeechOpen(isChecked);
                    } else {
                        map.put("is_talk", switchView.isChecked() ? "2" : "1");
                        mvpPresenter.distributeTalkChange(map);
                        ShareUtils.saveDistributeSpeechOpen(isChecked);
                    }
                }

            }
        });
    }

    @Override
    public void loadData(Object t, String type) {
        // The type is the tag passed back with the result. Tags other than "info" and "save" fall
        // through with no action.
        switch (type) {
            case "info":
                isFirst = true;
                ArrayList<DistributeTalkObject> obj = (ArrayList<DistributeTalkObject>) t;
                // An empty list leaves the switch unchanged. Only the first record is read, and
                // any value but "1" turns the switch on: "2" gives checked, "1" gives unchecked.
                if (obj.size() > 0) {
                    DistributeTalkObject talkObject = obj.get(0);
                    if (!StringUtils.isEmpty(intentType) && intentType.equals("claim")) {
                        switchView.setChecked(!talkObject.getIs_plan().equals("1"));
                    } else {
                        switchView.setChecked(!talkObject.getIs_talk().equals("1"));
                    }

                }
                break;
            case "save":
                finish();
                break;
        }
    }

    @Override
    public void loadFail(String tag, String msg) {
        // Flips the switch back, which sends nothing because the listener ignores changes that are
        // not pressed, and saves the restored value to the matching flag. For example, a claim
        // switch turned on sends "2" and saves true. On failure the switch returns to off and
        // false is saved.
        if (changePending) {
            changePending = false;
            boolean restored = !switchView.isChecked();
            switchView.setChecked(restored);
            if ("claim".equals(intentType)) {
                ShareUtils.saveClaimSpeechOpen(restored);
            } else {
                ShareUtils.saveDistributeSpeechOpen(restored);
            }
        }
    }
}

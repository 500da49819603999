/*
 * Collects competitor details for a visit and saves them when a String is posted on the default
 * EventBus. Registration happens in initData and is undone in onDestroyView. While the fragment is
 * marked visible, each event checks the category, brand and competitor fields in that order. If
 * all three are filled, the fields go to queryVisitWrite as a map, and a dialog reports the
 * result.
 */
package com.dralefen.salesman.fragments.write;

import android.util.Log;
import android.widget.EditText;

import butterknife.BindView;

import com.dralefen.salesman.R;
import com.dralefen.salesman.crmhttputils.CrmBaseObserver;
import com.dralefen.salesman.crmhttputils.CrmRetrofitUtil;
import com.dralefen.salesman.fragments.BaseFragment;
import com.dralefen.salesman.utils.StringUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 拜访主表 2
 */
public class CompetitorFragment extends BaseFragment {

    /**
     * Set by setUserVisibleHint. It starts true, so the fragment still handles events if it never
     * gets a visibility hint.
     */
    private boolean isVisible = true;
    @BindView(R.id.et_category)
    EditText etCategory;
    @BindView(R.id.et_brand)
    EditText etBrand;
    @BindView(R.id.et_friend)
    EditText etFriend;
    @BindView(R.id.et_explain)
    EditText etExplain;

    private Map<String, Object> map;
    private CrmBaseObserver<Object> observer;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            isVisible = true;
        } else {
            isVisible = false;
        }
    }

    @Override
    protected int initLayoutId() {
        return R.layout.fragment_competitor;
    }

    @Override
    protected void initData() {
        // This registration is paired with the unregister in onDestroyView, which only runs when
        // isRegistered reports this instance.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void getExtras() {

    }

    @Override
    protected void setListener() {

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }


    /**
     * The message text is only logged, so any posted String triggers a save attempt. The first
     * empty required field stops the save with a prompt. For example, a filled category with an
     * empty brand shows the brand prompt and sends nothing. The explanation field is optional.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(String msg) {
        Log.e("竞品信息onEvent: ", msg);
        if (isVisible) {
            if (StringUtils.isEmpty(etCategory.getText().toString())) {
                showTextDialog("请输入品类信息");
            } else if (StringUtils.isEmpty(etBrand.getText().toString())) {
                showTextDialog("请输入品牌信息");
            } else if (StringUtils.isEmpty(etFriend.getText().toString())) {
                showTextDialog("请输入竞品友商");
            } else {
                setData();
            }
        }
    }

    /**
     * Builds a new map on each call. visit_id and type are fixed strings, images is an empty
     * string, and the explanation text is sent under "remark".
     */
    private void setData() {
        map = new HashMap<>();
        map.put("visit_id", "2");
        map.put("type", "2");
        map.put("remark", etExplain.getText().toString());
        map.put("category", etCategory.getText().toString());
        map.put("brand", etBrand.getText().toString());
        map.put("friend", etFriend.getText().toString());
        map.put("images", "");

        // onFailure and onError call the superclass first and then show the failure dialog. On
        // success only a dialog is shown, and the screen stays open.
        observer = new CrmBaseObserver<Object>(getActivity(), true) {
            @Override
            public void onSuccess(Object o) {
                showTextDialog("保存成功");
                Log.e("竞品信息onSuccess: ", o.toString());
            }

            @Override
            public void onFailure(String e) {
                super.onFailure(e);
                showTextDialog("保存失败");
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                showTextDialog("保存失败");
            }
        };

        // The request runs on the io scheduler, and results come back on the main thread, so the
        // observer's dialog calls run on the UI thread.
        CrmRetrofitUtil.getInstance().getApiService()
                .queryVisitWrite(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }
}

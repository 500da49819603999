/*
 * Binds the editable work-detail rows of a daily report, each backed by an AddDailyObject that the
 * row writes into as the user types. convert numbers the row, swaps in fresh text watchers through
 * ViewUtils so edits land in the current item, and wires a delete button and an image grid. The
 * grid shows the item's bitmaps plus a trailing add cell. Tapping the add cell reports the row to
 * the callback stored by setOnItemClickListener, tapping an image opens it in a dialog, and
 * deleting an image shrinks the item's own list.
 */
package com.dralefen.salesman.qwj.adapter.schedule;

import android.app.Activity;
import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;

import com.blankj.utilcode.util.KeyboardUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralefen.salesman.R;
import com.dralefen.salesman.adapters.GridViewImageMax3Adapter;
import com.dralefen.salesman.adapters.GridViewImageMax6Adapter;
import com.dralefen.salesman.bean.schedule.AddDailyObject;
import com.dralefen.salesman.qwj.interfaces.IAdapterItemInterface;
import com.dralefen.salesman.views.MyGridView;
import com.dralefen.salesman.views.MyImageDialog;
import com.dralefen.salesman.utils.ViewUtils;

import java.util.ArrayList;
import java.util.List;

public class AddDailyAdapter extends BaseQuickAdapter {

    /**
     * Callback that is told which row asked to add an image; it stays null until
     * setOnItemClickListener runs, and until then taps on the add cell do nothing.
     */
    private IAdapterItemInterface iAdapterItemInterface;

    public AddDailyAdapter() {
        super(R.layout.item_add_daily);
    }

    public void setOnItemClickListener(IAdapterItemInterface iAdapterItemInterface) {
        this.iAdapterItemInterface = iAdapterItemInterface;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, Object item) {
        AddDailyObject object = (AddDailyObject) item;
        // The previous bind's watchers are removed before the texts are set, so they do not write
        // this row's texts into the item they were bound to.
        EditText edtWork = helper.getView(R.id.edt_work);
        ViewUtils.removeOldWatcher(edtWork);
        EditText edtWorkInfo = helper.getView(R.id.edt_work_info);
        ViewUtils.removeOldWatcher(edtWorkInfo);
        // The heading counts from one, so the row at layout position 2 reads 工作明细（3）.
        helper.setText(R.id.txt_title, "工作明细（" + (helper.getLayoutPosition() + 1) + "）")
                .setText(R.id.edt_work,  object.getTitle())
                .setText(R.id.edt_work_info, object.getContent());

        // The first row's delete button is made invisible rather than gone, so that row can't be
        // removed from here.
        helper.setVisible(R.id.txt_detele, helper.getLayoutPosition() != 0);
        helper.getView(R.id.txt_detele).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time, not bind time, so after earlier rows are
                // removed the tap still removes the row that was tapped.
                remove(helper.getLayoutPosition());
            }
        });

        // Watchers are added only after the texts are set, so filling the fields here never writes
        // back into the item.
        textChangeListener(helper, object);
        MyGridView grid = helper.getView(R.id.view_grid);
        List<Bitmap> datas = new ArrayList<>();
        // The image field holds an Object; null or an empty string means no images, and anything
        // else is cast to a bitmap list.
        if (object.getImage() != null && !object.getImage().equals("")) {
            datas = (List<Bitmap>) object.getImage();
        }
        GridViewImageMax6Adapter mAdapter = new GridViewImageMax6Adapter(mContext, (List) datas);
        grid.setAdapter(mAdapter);
        chooseImg(grid, mAdapter, object, helper.getLayoutPosition());
    }

    private void textChangeListener(BaseViewHolder helper, AddDailyObject object) {
        final EditText edtWork = helper.getView(R.id.edt_work);
        TextWatcher workWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                object.setTitle(edtWork.getText().toString());
            }
        };
        ViewUtils.keepWatcher(edtWork, workWatcher);

        final EditText edtWorkInfo = helper.getView(R.id.edt_work_info);
        TextWatcher workInfoWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                object.setContent(edtWorkInfo.getText().toString());
            }
        };
        ViewUtils.keepWatcher(edtWorkInfo, workInfoWatcher);
    }

    /**
     * Wires the grid's taps and image deletion for one row; position is the row's layout position
     * at bind time.
     */
    private void chooseImg(final MyGridView grid, final GridViewImageMax6Adapter mAdapter, final AddDailyObject object, final int position) {
        List<Bitmap> datas = new ArrayList<>();
        if (object.getImage() != null && !object.getImage().equals("")) {
            datas = (List<Bitmap>) object.getImage();
        }
        // When the item already has a list, imgs is that same list, so removals below change the
        // item directly; otherwise imgs starts empty.
        final List<Bitmap> imgs = datas;

        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // mContext must be an Activity, or this cast fails.
                KeyboardUtils.hideSoftInput((Activity) mContext);
                // the cell after the last image is the "add" button
                if (i == imgs.size()) {
                    if (iAdapterItemInterface != null) {
                        // Reports the row position captured at bind time, with null as the item.
                        iAdapterItemInterface.onItemChanged(position, null);
                    }
                } else {
                    new MyImageDialog(mContext, imgs.get(i)).show();
                }
            }
        });

        mAdapter.setDelImg(new GridViewImageMax3Adapter.delImg() {
            // Here position is the image's index within the grid, not the row.
            @Override
            public void del(int position) {
                imgs.remove(position);
                // Writing the list back makes the item hold it even when it started with no
                // images, and updata redraws the grid from the shortened list.
                object.setImage(imgs);
                mAdapter.updata((List) imgs);
            }
        });
    }

}

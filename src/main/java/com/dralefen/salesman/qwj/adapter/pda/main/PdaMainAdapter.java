/*
 * Binds the tiles of the PDA main screen, where each PdaMainDataObject supplies the tile's title,
 * count, icon, background resource and a share of the screen height.
 */
package com.dralefen.salesman.qwj.adapter.pda.main;

import android.support.annotation.NonNull;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.pda.main.PdaMainDataObject;

public class PdaMainAdapter extends BaseQuickAdapter {
    public PdaMainAdapter() {
        super(R.layout.item_pda);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, Object o) {
        PdaMainDataObject object = (PdaMainDataObject) o;

        LinearLayout layout = helper.getView(R.id.layout);
        ViewGroup.LayoutParams params = layout.getLayoutParams();
        // The screen height is cut into 90 integer units and multiplied by the item's share; the
        // division happens first, so 1920 px gives 1920 / 90 = 21, and a share of 4 gives 84 px.
        int height = ScreenUtils.getScreenHeight() / 90 * object.getPer();
        params.height = height;

        layout.setBackgroundResource(object.getBack());

        helper.setText(R.id.txt_title, object.getTitle());
        helper.setText(R.id.txt_count, object.getCount());
        helper.setImageResource(R.id.img, object.getSrc());
    }
}

/*
 * Checks the distribution application screen for store c9. The store name is loaded from its
 * detail as the screen opens. Goods come back from the picker and set the total, the end date
 * comes from the date dialog, and the agreement photo from the album is uploaded. Submit sends all
 * of them in one form, and its dialog leads to the new order's detail. The second test taps save
 * after each step and expects the toast for the next missing item, with no request sent.
 */
package com.dralefen.salesman.sell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.dralefen.salesman.AppTestCase;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.CustomerShoppingCartBean;
import com.dralefen.salesman.qwj.ui.sell.DistributionApplyActivity;
import com.dralefen.salesman.qwj.ui.sell.DistributionOrderDetailActivity;
import com.google.gson.Gson;
import com.lzy.imagepicker.bean.ImageItem;

import java.io.File;
import java.util.ArrayList;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Applying for distribution (铺货申请) for a store chosen on SelectCustomerActivity: goods, end date and an
 * agreement photo go into the application; each of the three is checked before anything is sent.
 */
public class DistributionApplyActivityTest extends AppTestCase {

    /**
     * Registers the store detail before open, because the screen asks for it at once with
     * customerId as buy_customer_id.
     */
    private DistributionApplyActivity openApply() throws Exception {
        signedIn("3", "7");
        answerData("dms/sales-order-app/customer-detail", "{\"buy_customer_id\":\"c9\",\"buy_customer_name\":\"East garage\"}");
        return open(DistributionApplyActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                DistributionApplyActivity.class).putExtra("customerId", "c9"));
    }

    /** The goods picker (AddGoodsChangeActivity) hands back one part, 2 at 12.5. */
    private void addGoods(DistributionApplyActivity a) {
        click(a, R.id.txt_write);
        // The picker must be started with the store's id, c9.
        Intent picker = started(a);
        assertEquals("c9", picker.getStringExtra("customer_id"));
        ArrayList<CustomerShoppingCartBean.ListBean> goods = new ArrayList<>();
        // 12.5 × 2 gives the 25.00 total checked later.
        goods.add(new Gson().fromJson("{\"parts_id\":\"501\",\"sales_price\":\"12.5\",\"sales_count\":2}",
                CustomerShoppingCartBean.ListBean.class));
        // Request code 100 with resultGoodsList is read as the picker's answer.
        shadowOf(a).receiveResult(picker, 100, new Intent().putExtra("resultGoodsList", goods));
        idle();
    }

    /** Opens the date picker and confirms the date it offers. */
    private void pickEndDate(DistributionApplyActivity a) {
        click(a, R.id.txt_date);
        Dialog picker = ShadowDialog.getLatestDialog();
        // The offered date is confirmed unchanged, so the tests check only its yyyy-MM-dd form,
        // not a fixed value.
        findText((ViewGroup) picker.getWindow().getDecorView(), "确定").performClick();
        idle();
    }

    /**
     * Depth-first search for the first TextView whose text equals text. It returns null when none
     * matches, which makes the caller's performClick throw.
     */
    private View findText(ViewGroup root, String text) {
        for (int i = 0; i < root.getChildCount(); i++) {
            View v = root.getChildAt(i);
            // contentEquals compares against the CharSequence itself, so styled text matches too.
            if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
                return v;
            }
            if (v instanceof ViewGroup) {
                View found = findText((ViewGroup) v, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the grid's add cell, picks from the album and hands back one image file. */
    private void addPhoto(DistributionApplyActivity a) throws Exception {
        // Storage permissions are granted first so the album choice goes on to start the picker.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Registered before the image comes back, since its return is what starts the upload; pic
        // a.jpg is what later goes out as apply_image.
        answerData("common/upload-image-web", "[{\"url\":\"" + backend.url() + "img/a.jpg\",\"pic\":\"a.jpg\"}]");
        GridView grid = a.findViewById(R.id.list);
        // With no photo yet, position 0 of the grid is the add cell.
        grid.performItemClick(null, 0, 0);
        ListView choices = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()
                .getContentView().findViewById(R.id.pop_listview);
        // Position 1 of the popup's list is the album choice, which starts the picker read below.
        choices.performItemClick(null, 1, 1);
        idle();
        Intent album = started(a);
        File photo = data.newFile("agreement.jpg");
        ImageItem item = new ImageItem();
        item.path = photo.getPath();
        ArrayList<ImageItem> items = new ArrayList<>();
        items.add(item);
        // Request code 1004 with extra_result_items is read as the picker's result; the path
        // points at a file that exists.
        shadowOf(a).receiveResult(album, 1004, new Intent().putExtra("extra_result_items", items));
        idle();
    }

    @Test
    public void submitsGoodsEndDateAndAgreementPhoto() throws Exception {
        DistributionApplyActivity a = openApply();
        assertEquals("c9", backend.last("dms/sales-order-app/customer-detail").field("buy_customer_id"));
        assertEquals("East garage", text(a, R.id.txt_store_name));

        addGoods(a);
        // Two parts at 12.5.
        assertEquals("25.00", text(a, R.id.txt_total));
        pickEndDate(a);
        String endDate = text(a, R.id.txt_date);
        assertTrue(endDate.matches("\\d{4}-\\d{2}-\\d{2}"));
        addPhoto(a);
        assertNotNull(backend.last("common/upload-image-web"));

        // The id d5 in this reply is what the success dialog's details entry opens.
        answerData("store/distribution-app/store-apply-add", "{\"id\":\"d5\"}");
        type(a, R.id.edt_remarks, "front shelf");
        click(a, R.id.txt_submit);
        java.util.Map<String, String> form = backend.last("store/distribution-app/store-apply-add").form;
        assertEquals("c9", form.get("buy_org_id"));
        assertEquals(endDate, form.get("end_at"));
        assertEquals("a.jpg", form.get("apply_image"));
        // Submitting, not saving, sends is_submit 1.
        assertEquals("1", form.get("is_submit"));
        assertEquals("front shelf", form.get("remark"));
        assertTrue(form.get("partsList").contains("\"parts_id\":\"501\""));
        // sales_count goes out as the string "2", though the picker handed back a number.
        assertTrue(form.get("partsList").contains("\"sales_count\":\"2\""));

        // The dialog shown after submit leads to the new order's detail.
        ShadowDialog.getLatestDialog().findViewById(R.id.txt_details).performClick();
        Intent detail = started(a);
        assertEquals(DistributionOrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("d5", detail.getStringExtra("orderId"));
    }

    @Test
    public void goodsThenEndDateThenPhotoAreRequired() throws Exception {
        DistributionApplyActivity a = openApply();
        // Goods are checked first, then the end date, then the photo; each save stops at the first
        // one missing.
        click(a, R.id.txt_save);
        assertEquals("请添加配件", toast());
        addGoods(a);
        click(a, R.id.txt_save);
        assertEquals("请选择结束时间", toast());
        pickEndDate(a);
        click(a, R.id.txt_save);
        assertEquals("请上传铺货协议照片", toast());
        assertNull(backend.last("store/distribution-app/store-apply-add"));
    }
}

/*
 * Exercises the return-application screens: a new application for customer C1 built from a parts
 * picker, a reason dialog and a photo screen, its validation, the photo screen's upload on its
 * own, and the list and detail of saved applications. Robolectric does not hand a child screen's
 * result to its parent by itself. Each test therefore finishes the child, reads its result code
 * and intent, and passes them to the parent with receiveResult. The result code 47 that the photo
 * screen sets on save is the code the application screen is fed in the first test, which ties the
 * two flows together. Answers are staged before the tap that requests them.
 */
package com.dralefen.salesman.ops;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.dralefen.salesman.R;
import com.dralefen.salesman.backend.BackendServer;
import com.dralefen.salesman.qwj.ui.operate.ReturnApplyActivity;
import com.dralefen.salesman.qwj.ui.operate.ReturnApplyAddGoodsActivity;
import com.dralefen.salesman.qwj.ui.operate.ReturnApplyManagerActivity;
import com.dralefen.salesman.qwj.ui.operate.ReturnApplyOrderDetailActivity;
import com.dralefen.salesman.qwj.ui.operate.ReturnOrderImageActivity;
import com.lzy.imagepicker.bean.ImageItem;

import java.io.File;
import java.util.ArrayList;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Return application: the list and an application's detail; a new one with goods, reason and photos. */
public class ReturnApplyActivityTest extends OpsTestCase {

    /**
     * Stages the customer answer first, since the screen requests customer-detail as it opens,
     * sending customerId as buy_customer_id.
     */
    private ReturnApplyActivity openNewApplication() throws Exception {
        answerData("dms/sales-order-app/customer-detail", j("{'buy_customer_name':'Acme Motors','sales_money':'900'}"));
        // as the customer picker (type 8) opens it
        return open(ReturnApplyActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ReturnApplyActivity.class).putExtra("customerId", "C1"));
    }

    @Test
    public void submitsANewApplication() throws Exception {
        signedIn("3", "5");
        ReturnApplyActivity apply = openNewApplication();
        assertEquals("C1", backend.last("dms/sales-order-app/customer-detail").field("buy_customer_id"));
        assertEquals("Acme Motors", text(apply, R.id.txt_store_name));

        answerData("dms/sale-return-apply/parts-list", j("{'list':[{'id':'P1','parts_top':'机油滤芯','parts_name':'机油滤芯',"
                + "'return_price':'12','sales_price':'15'}]}"));
        // Opens the goods picker; its intent is kept so the picker's result can be routed back
        // against the request it answers.
        click(apply, R.id.txt_add);
        Intent goodsIntent = started(apply);
        ReturnApplyAddGoodsActivity goods = open(ReturnApplyAddGoodsActivity.class, goodsIntent);
        // The cart icon opens a popup that starts at count 1; one add raises it to 2, and ok
        // confirms it.
        item(goods, R.id.list, 0).findViewById(R.id.img_cart).performClick();
        popup().findViewById(R.id.tv_popup_goods_add).performClick();
        popup().findViewById(R.id.tv_popup_goods_ok).performClick();
        // Back finishes the picker with the chosen parts as its result, which receiveResult then
        // passes to the application screen.
        goods.onBackPressed();
        shadowOf(apply).receiveResult(goodsIntent, shadowOf(goods).getResultCode(), shadowOf(goods).getResultIntent());
        // "1-2" is one kind of part and two pieces in all, from the single line counted up to 2.
        assertEquals("1-2", text(apply, R.id.txt_total));

        click(apply, R.id.layout_reason);
        Dialog reason = ShadowDialog.getLatestDialog();
        ((TextView) reason.findViewById(R.id.edt_input)).setText("包装破损");
        reason.findViewById(R.id.txt_affirm).performClick();

        click(apply, R.id.layout_img);
        // Plays the photo screen's answer: code 47, with the stored name in pic and the address in
        // url.
        shadowOf(apply).receiveResult(started(apply), 47,
                new Intent().putExtra("pic", "a.jpg").putExtra("url", "http://img/a.jpg"));
        // screenText reads the screen's own photo count, because list rows can hold a view with
        // the same id.
        assertEquals("1", screenText(apply, R.id.txt_count));

        answerData("dms/sale-return-apply/add", j("{'id':'R9'}"));
        click(apply, R.id.txt_submit);
        BackendServer.Recorded sent = backend.last("dms/sale-return-apply/add");
        assertEquals("C1", sent.field("buy_org_id"));
        assertEquals("11", sent.field("supply_org_id"));
        assertEquals("包装破损", sent.field("remark"));
        // Only the pic name is sent, not the url.
        assertEquals("a.jpg", sent.field("parts_image"));
        // subMark "1" is what the submit button sends.
        assertEquals("1", sent.field("subMark"));
        // partsList goes out as one JSON string, so the line is checked by substring; on failure
        // the message prints the whole string.
        assertTrue(sent.field("partsList"), sent.field("partsList").contains("\"parts_id\":\"P1\""));
        assertTrue(sent.field("partsList"), sent.field("partsList").contains("\"return_count\":\"2\""));
    }

    @Test
    public void savingNeedsGoodsAReasonAndPhotos() throws Exception {
        signedIn("3", "5");
        ReturnApplyActivity apply = openNewApplication();
        click(apply, R.id.txt_save);
        // The checks run in the order goods, reason, photos, and each stops the save with its own
        // toast. This first one fails because nothing has been added.
        assertEquals("请添加商品", toast());

        click(apply, R.id.txt_add);
        Intent goodsIntent = started(apply);
        // The scan answer is staged before the picker opens; it is requested only once the scanner
        // hands back a code.
        answerData("dms/sale-return-apply/get-parts", j("{'id':'P1','parts_name':'机油滤芯','return_price':'12'}"));
        ReturnApplyAddGoodsActivity goods = open(ReturnApplyAddGoodsActivity.class, goodsIntent);
        // a scanned code adds the part at once, with count 1
        goods.findViewById(R.id.title_bar).findViewById(R.id.right_layout).performClick();
        // The scanner's result carries the code under codedContent, and the picker sends it as
        // bar_code.
        shadowOf(goods).receiveResult(started(goods), Activity.RESULT_OK, new Intent().putExtra("codedContent", "6901234"));
        assertEquals("6901234", backend.last("dms/sale-return-apply/get-parts").field("bar_code"));
        goods.onBackPressed();
        shadowOf(apply).receiveResult(goodsIntent, shadowOf(goods).getResultCode(), shadowOf(goods).getResultIntent());
        assertEquals("1-1", text(apply, R.id.txt_total));

        click(apply, R.id.txt_save);
        assertEquals("请输入退货原因", toast());
        click(apply, R.id.layout_reason);
        Dialog reason = ShadowDialog.getLatestDialog();
        reason.findViewById(R.id.txt_affirm).performClick();
        // An empty confirm is refused with the same toast; the same dialog object then takes the
        // text and is confirmed again.
        assertEquals("请输入退货原因", toast());
        ((TextView) reason.findViewById(R.id.edt_input)).setText("过期");
        reason.findViewById(R.id.txt_affirm).performClick();
        click(apply, R.id.txt_save);
        // Goods and reason now pass, so the photo check is the one that stops the save.
        assertEquals("请上传照片", toast());
        // No add request is recorded, since every save attempt in this test fails a check.
        assertNull(backend.last("dms/sale-return-apply/add"));
    }

    @Test
    public void photosPickedAreUploadedAndHandedBack() throws Exception {
        signedIn("3", "5");
        // Both storage permissions are granted before the photo screen opens, ahead of the pick
        // path that follows.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ReturnOrderImageActivity images = open(ReturnOrderImageActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ReturnOrderImageActivity.class).putExtra("pic", "").putExtra("url", ""));
        GridView grid = images.findViewById(R.id.list);
        // Tapping the grid's first cell opens a popup of options, and option 1 starts the picker.
        grid.performItemClick(null, 0, 0);
        ListView options = popup().findViewById(R.id.pop_listview);
        options.performItemClick(null, 1, 1);
        Intent picker = started(images);

        File photo = data.newFile("shelf.jpg");
        ImageItem item = new ImageItem();
        item.path = photo.getPath();
        ArrayList<ImageItem> items = new ArrayList<>();
        items.add(item);
        answerData("common/upload-image-web", j("[{'url':'http://img/shelf.jpg','pic':'shelf.jpg'}]"));
        // The picker's result code 1004, with the picked items under extra_result_items, leads to
        // an upload of the picked file.
        shadowOf(images).receiveResult(picker, 1004, new Intent().putExtra("extra_result_items", items));
        // The multipart part named file carries the picked file's name.
        assertEquals("shelf.jpg", backend.last("common/upload-image-web").part("file").fileName);

        click(images, R.id.txt_save);
        // Save returns code 47 with pic and url taken from the upload answer, the same shape the
        // application screen is fed in the first test.
        assertEquals(47, shadowOf(images).getResultCode());
        assertEquals("shelf.jpg", shadowOf(images).getResultIntent().getStringExtra("pic"));
        assertEquals("http://img/shelf.jpg", shadowOf(images).getResultIntent().getStringExtra("url"));
    }

    @Test
    public void listsApplicationsAndOpensOne() throws Exception {
        signedIn("3", "5");
        answerData("dms/sale-return-apply/return-apply-list", j("{'list':[{'id':'R9','order_sn':'TH001','buy_org_name':'Acme Motors',"
                + "'kind':'1','count':'2','statusTxt':'待提交'}]}"));
        ReturnApplyManagerActivity list = open(ReturnApplyManagerActivity.class);
        assertEquals("TH001", text(item(list, R.id.list, 0), R.id.txt_sn));

        answerData("dms/sale-return-apply/view", j("{'id':'R9','status':'0','order_sn':'TH001','remark':'包装破损',"
                + "'buy_customer_info':{'buy_customer_name':'Acme Motors'},'image_info':['http://img/a.jpg']}"));
        // Both the view answer and the parts answer are staged, because opening the detail
        // requests each of them.
        answerData("dms/sale-return-apply/return-parts-list", j("{'partsList':[{'id':'L1','parts_top':'机油滤芯','return_count':'2'}]}"));
        item(list, R.id.list, 0).performClick();
        ReturnApplyOrderDetailActivity detail = open(ReturnApplyOrderDetailActivity.class, started(list));
        assertEquals("待提交", text(detail, R.id.txt_status));
        assertEquals("包装破损", text(detail, R.id.txt_reason));
        // The line's return_count 2 is shown as "x2".
        assertEquals("x2", text(item(detail, R.id.list, 0), R.id.txt_number));

        click(detail, R.id.txt_write);
        Intent edit = started(detail);
        // The write button reopens the application screen for editing, keyed by orderId instead of
        // customerId.
        assertEquals(ReturnApplyActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals("R9", edit.getStringExtra("orderId"));
    }

    /** An answer that carries no list shows the empty list. */
    @Test
    public void anAnswerWithoutAListShowsNoApplications() throws Exception {
        signedIn("3", "5");
        answerData("dms/sale-return-apply/return-apply-list", "{}");
        ReturnApplyManagerActivity list = open(ReturnApplyManagerActivity.class);
        // The empty placeholder is itself row 0 of the list.
        assertEquals("暂无数据", text(item(list, R.id.list, 0), R.id.tv_dataEmpty));
    }

    /** A count too long for a number is left in the field and changes no line. */
    @Test
    public void aCountTooLongChangesNothing() throws Exception {
        signedIn("3", "5");
        answerData("dms/sale-return-apply/view", j("{'id':'R9','buy_customer_info':{'buy_customer_id':'C1','buy_customer_name':'Acme Motors'}}"));
        answerData("dms/sale-return-apply/return-parts-list", j("{'partsList':[{'id':'L1','parts_top':'机油滤芯','return_count':'2'}]}"));
        ReturnApplyActivity apply = open(ReturnApplyActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ReturnApplyActivity.class).putExtra("orderId", "R9"));
        ((TextView) item(apply, R.id.list_goods, 0).findViewById(R.id.edt_count)).setText("99999999999");
        // The field now holds eleven digits, more than an int holds, and the total still reads
        // "1-2" from the loaded return_count.
        assertEquals("1-2", text(apply, R.id.txt_total));
    }
}

/*
 * Tests a customer's DMS mall screen. openMall builds a customer bean whose dms_system_url is the
 * test backend, answers the customer view and the two store actions, and opens the screen.
 * openShop first answers shop info for an open, bound shop. The tests check the shown state,
 * confirm closing or unbinding through the latest dialog, follow the open-shop intent when there
 * is no shop, and cover a services map without the manager key. Store paths are answered with
 * answer and a full code/msg/data body rather than with answerData.
 */
package com.dralefen.salesman.cust;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import com.google.gson.Gson;
import com.dralefen.salesman.R;
import com.dralefen.salesman.activitys.minecustom.CustomerDetailsDMSMallActivity;
import com.dralefen.salesman.activitys.minecustom.MineCustomerDetailsDMSOpenShopActivity;
import com.dralefen.salesman.backend.BackendServer;
import com.dralefen.salesman.bean.CustomDetailsBean;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** A customer's DMS mall shop: its state, closing the shop and unbinding it. */
public class CustomerDetailsDMSMallActivityTest extends CustTestCase {

    private CustomerDetailsDMSMallActivity openShop() throws Exception {
        // Registered before openMall, which does not answer getShopInfo itself; shopInfo.id "s9"
        // is what closing the shop must send as shopID.
        answer("store/getShopInfo", "{\"code\":\"0\",\"msg\":\"\",\"data\":{\"isBindErp\":true,\"isOpenStore\":true,"
                + "\"cityName\":\"Beijing\",\"shopInfo\":{\"id\":\"s9\",\"shopName\":\"Dong shop\",\"provinceName\":\"Beijing\","
                + "\"areaName\":\"Chaoyang\",\"address\":\"1 Main St\"},\"users\":{\"id\":\"u3\",\"name\":\"Zhao\",\"phone\":\"13800000000\"}}}");
        return openMall();
    }

    private CustomerDetailsDMSMallActivity openMall() throws Exception {
        signedIn("3", "5,7");
        // dms_system_url is set to backend.url() so the store calls reach the recording backend;
        // services uses the _whole_business key, whose value is shown as the manager.
        CustomDetailsBean bean = new Gson().fromJson("{\"id\":\"41\",\"name\":\"Dong Auto Ltd\",\"contact\":\"Zhao\","
                + "\"contact_number\":\"13800000000\",\"org_name\":\"North store\",\"dms_system_url\":\"" + backend.url() + "\","
                + "\"services\":{\"_whole_business\":\"Wang\"}}", CustomDetailsBean.class);
        // Only dms_systemTxt is answered; the screen shows it after the "DMS系统：" prefix.
        answerData("crm/customer/view", "{\"dms_systemTxt\":\"DMS one\"}");
        answer("store/switchStore", "{\"code\":\"0\",\"msg\":\"\"}");
        answer("store/unBindDms", "{\"code\":\"0\",\"msg\":\"\"}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CustomerDetailsDMSMallActivity.class)
                .putExtra("customerId", "41").putExtra("bean", bean);
        return open(CustomerDetailsDMSMallActivity.class, intent);
    }

    /**
     * Taps the "确定" text in the latest dialog and idles so the confirmed request is recorded
     * before the caller checks it.
     */
    private void confirm() {
        find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
        idle();
    }

    @Test
    public void showsTheOpenShopAndClosesIt() throws Exception {
        CustomerDetailsDMSMallActivity a = openShop();
        // The customerId extra goes out as the erpCustomerID query of the shop-info fetch.
        assertEquals("41", backend.last("store/getShopInfo").query.get("erpCustomerID"));
        assertEquals("Wang", text(a, R.id.tv_dms_mall_customer_manager));
        assertEquals("已开通商城", text(a, R.id.tv_dms_mall_isOpen));
        assertEquals("Dong shop", text(a, R.id.tv_dms_mall_shop_name));
        assertEquals("DMS系统：DMS one", text(a, R.id.tv_dms_mall_dms));

        click(a, R.id.tv_dms_mall_go_opening);
        confirm();
        BackendServer.Recorded sent = backend.last("store/switchStore");
        assertEquals("s9", sent.field("shopID"));
        assertEquals("41", sent.field("erpCustomerID"));
        // Closing an open shop sends isBindErp "0" together with the shop's id and the customer
        // id.
        assertEquals("0", sent.field("isBindErp"));
    }

    @Test
    public void unbindsTheShop() throws Exception {
        CustomerDetailsDMSMallActivity a = openShop();
        click(a, R.id.tv_dms_mall_shop_unBind);
        confirm();
        assertEquals("41", backend.last("store/unBindDms").field("erpCustomerID"));
    }

    @Test
    public void aCustomerWithoutAShopIsOfferedToOpenOne() throws Exception {
        // No shop and no binding, so the open-shop section stays hidden and the open button leads
        // to the next form.
        answer("store/getShopInfo", "{\"code\":\"0\",\"msg\":\"\",\"data\":{\"isBindErp\":false,\"isOpenStore\":false}}");
        CustomerDetailsDMSMallActivity a = openMall();
        assertEquals(View.GONE, a.findViewById(R.id.layout_open).getVisibility());
        click(a, R.id.tv_dms_mall_open_shop);
        Intent toOpen = started(a);
        assertEquals(MineCustomerDetailsDMSOpenShopActivity.class.getName(), toOpen.getComponent().getClassName());
        MineCustomerDetailsDMSOpenShopActivity o = open(MineCustomerDetailsDMSOpenShopActivity.class, toOpen);
        // The open-shop form is prefilled from the bean's name and contact_number.
        assertEquals("Dong Auto Ltd", text(o, R.id.et_dms_mall_shop_name));
        assertEquals("13800000000", text(o, R.id.et_dms_mall_account));
    }

    /** A customer without an account manager in services shows the placeholder, here and on the open-shop form. */
    @Test
    public void aCustomerWithoutAManagerShowsThePlaceholder() throws Exception {
        // Built inline instead of through openMall, because the bean must lack the manager entry.
        signedIn("3", "5,7");
        answer("store/getShopInfo", "{\"code\":\"0\",\"msg\":\"\",\"data\":{\"isBindErp\":false,\"isOpenStore\":false}}");
        answerData("crm/customer/view", "{}");
        CustomDetailsBean bean = new Gson().fromJson("{\"id\":\"41\",\"name\":\"Dong Auto Ltd\",\"dms_system_url\":\""
                + backend.url() + "\",\"services\":{\"whole_business\":\"9\"}}", CustomDetailsBean.class);
        CustomerDetailsDMSMallActivity a = open(CustomerDetailsDMSMallActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CustomerDetailsDMSMallActivity.class)
                        .putExtra("customerId", "41").putExtra("bean", bean));
        assertEquals("无", text(a, R.id.tv_dms_mall_customer_manager));
        click(a, R.id.tv_dms_mall_open_shop);
        MineCustomerDetailsDMSOpenShopActivity o = open(MineCustomerDetailsDMSOpenShopActivity.class, started(a));
        assertEquals("无", text(o, R.id.tv_dms_mall_customer_manager));
    }
}

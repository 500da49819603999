package com.dralefen.salesman.visit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.dralefen.salesman.R;
import com.dralefen.salesman.activitys.visit.VisitDetailsActivity;
import com.dralefen.salesman.backend.BackendServer;

import org.junit.Test;

/** Records added to a visit: a store check with a photo, a stock count, a talk tied to a chance, market and competitor info, a problem. */
public class NewAddVisitsActivityTest extends VisitTestCase {

    private VisitDetailsActivity openVisit() throws Exception {
        signedIn("3", "5");
        answerData("crm/visit/info", VisitDetailsActivityTest.VISIT);
        answerData("crm/common/org-sales", "{\"saler\":[{\"account_id\":\"7\",\"daily_reported\":\"0\"}]}");
        // The five record kinds each have their own list endpoint, matching the add-check,
        // add-put, add-talk, add-write and add-ask calls the tests make.
        for (String kind : new String[]{"check", "put", "talk", "write", "ask"}) {
            answerData("crm/visit/" + kind + "-list", "{\"list\":[]}");
        }
        return open(VisitDetailsActivity.class, new android.content.Intent(org.robolectric.RuntimeEnvironment.getApplication(),
                VisitDetailsActivity.class).putExtra("visit_id", "70").putExtra("date", "2024-05-01"));
    }

    /** From the visit, opens a talk and picks the contact 王经理 and the one chance listed, given by its own fields. */
    private Activity talkOn(VisitDetailsActivity visit, String chance) throws Exception {
        // The one contact, 95, comes back in the talk as linkman_id, with its title 店长 as
        // linkman_position.
        answerData("crm/customer-contacts/list", "{\"list\":[{\"id\":\"95\",\"name\":\"王经理\",\"title\":\"店长\",\"sex\":\"1\"}]}");
        // The caller's fields open the single list entry, so its id, chance kind and amount are
        // what the talk screen loads. The caller's string must not end with a comma, because one
        // is added here.
        answerData("crm/chance/list", "{\"list\":[{" + chance + ",\"updated_at\":\"2024-05-01\","
                + "\"customer\":{\"area_name\":\"东区\",\"short_name\":\"Acme\"},\"follow\":{\"remark\":\"\"}}]}");
        answerData("crm/visit/add-talk", "{}");
        click(visit, R.id.tv_bottom_task);
        Activity a = follow(visit);
        click(a, R.id.tv_talk_visitor);
        // Opens the chooser, takes row 0 and hands the choice back to the talk form; the contact
        // is chosen before the chance.
        pick(a, follow(a), R.id.recyclerView, 0);
        click(a, R.id.tv_talk_businessOpportunities);
        pick(a, follow(a), R.id.recyclerView, 0);
        return a;
    }

    @Test
    public void addsAStoreCheckWithAPhoto() throws Exception {
        VisitDetailsActivity visit = openVisit();
        answerData("common/upload-image-web", "[{\"url\":\"http://img/c1.jpg\"}]");
        answerData("crm/visit/add-check", "{}");
        click(visit, R.id.tv_bottom_check);
        Activity a = follow(visit);
        type(a, R.id.et_problem, "货架整齐");
        addPhoto(a, R.id.gridView);
        click(a, R.id.right_layout);

        BackendServer.Recorded sent = backend.last("crm/visit/add-check");
        assertEquals("70", sent.field("visit_id"));
        assertEquals("货架整齐", sent.field("remark"));
        assertEquals("http://img/c1.jpg", sent.field("images"));
        assertTrue(a.isFinishing());
    }

    /** A store check the server refused once goes again on the next tap, with its photo. */
    @Test
    public void aRefusedStoreCheckIsSentAgain() throws Exception {
        VisitDetailsActivity visit = openVisit();
        answerData("common/upload-image-web", "[{\"url\":\"http://img/c1.jpg\"}]");
        // A non-zero errCode with null data answers the first submit, so the screen must stay open
        // and keep its form and photo for the second tap.
        answer("crm/visit/add-check", "{\"errCode\":\"2000\",\"errMsg\":\"稍后再试\",\"data\":null}");
        click(visit, R.id.tv_bottom_check);
        Activity a = follow(visit);
        type(a, R.id.et_problem, "货架整齐");
        addPhoto(a, R.id.gridView);
        click(a, R.id.right_layout);
        // The new answer serves the retry, and the images field of the last request must still be
        // the URL uploaded before the refusal.
        answerData("crm/visit/add-check", "{}");
        click(a, R.id.right_layout);
        assertEquals("http://img/c1.jpg", backend.last("crm/visit/add-check").field("images"));
        assertTrue(a.isFinishing());
    }

    @Test
    public void addsAStockCount() throws Exception {
        VisitDetailsActivity visit = openVisit();
        answerData("crm/visit/add-put", "{}");
        click(visit, R.id.tv_bottom_swing);
        Activity a = follow(visit);
        click(a, R.id.right_layout);
        // An empty remark stops the submit with this toast, and the form stays open for the text
        // typed next.
        assertEquals("请输入问题", toast());
        type(a, R.id.et_problem, "机油剩12箱");
        click(a, R.id.right_layout);
        assertEquals("机油剩12箱", backend.last("crm/visit/add-put").field("remark"));
        assertTrue(a.isFinishing());
    }

    /** A talk names the contact and may move a business chance on: the chance is saved, then the talk. */
    @Test
    public void addsATalkThatFollowsAChance() throws Exception {
        VisitDetailsActivity visit = openVisit();
        answerData("crm/chance-opening/info", "{\"id\":\"13\",\"stage_id\":\"2\",\"stage_name\":\"洽谈\",\"amount\":\"300\","
                + "\"customer\":{\"area_name\":\"东区\",\"short_name\":\"Acme\"}}");
        answerData("crm/chance-opening/update", "{}");
        Activity a = talkOn(visit, "\"id\":\"13\",\"chance\":\"opening\",\"title\":\"开新\",\"stage_name\":\"洽谈\",\"amount\":\"300\"");
        // The chance list is queried by the visit's customer, 31.
        assertEquals("31", backend.last("crm/chance/list").query.get("customer_id"));
        // The amount 300 is prefilled into the form from the chance-opening info answer.
        assertEquals("300", text(a, R.id.et_opening_new_money));
        type(a, R.id.task_content, "谈开户");
        type(a, R.id.et_opening_new_explain, "下周开户");
        click(a, R.id.right_layout);

        // Both requests are checked. The chance update carries the explanation typed into the form
        // as its remark, and the talk names the chance under chance_opening, the field for this
        // chance kind.
        BackendServer.Recorded chance = backend.last("crm/chance-opening/update");
        assertEquals("13", chance.field("id"));
        assertEquals("下周开户", chance.field("remark"));
        BackendServer.Recorded talk = backend.last("crm/visit/add-talk");
        assertEquals("70", talk.field("visit_id"));
        assertEquals("95", talk.field("linkman_id"));
        assertEquals("店长", talk.field("linkman_position"));
        assertEquals("13", talk.field("chance_opening"));
        assertTrue(a.isFinishing());
    }

    /** A project followed without touching its amounts sends each product group under the group's id. */
    @Test
    public void aTalkOnAProjectSendsItsGroupsById() throws Exception {
        VisitDetailsActivity visit = openVisit();
        answerData("crm/chance-subject/info", "{\"id\":\"14\",\"item_id\":\"3\",\"stage_id\":\"2\",\"stage_name\":\"洽谈\","
                + "\"amount\":\"500\",\"sale_groups_amount\":[{\"id\":\"801\",\"group_id\":\"40\",\"group_name\":\"刹车组\",\"amount\":500}]}");
        answerData("crm/chance-subject/update", "{}");
        Activity a = talkOn(visit, "\"id\":\"14\",\"chance\":\"subject\",\"title\":\"门店项目\",\"stage_name\":\"洽谈\",\"amount\":\"500\"");
        type(a, R.id.task_content, "谈项目");
        type(a, R.id.et_project_explain, "下周报价");
        click(a, R.id.right_layout);
        // The loaded group entry has its own id 801 and group_id 40. The update sends only group
        // 40, with the amount as a number, so 500 becomes 500.0 and the row id 801 is not sent.
        assertEquals("[{\"group\":\"40\",\"amount\":500.0}]", backend.last("crm/chance-subject/update").field("sale_groups_amount"));
    }

    /** A talk that signs a contract ("成交") needs the contract's photos: they go up, then the contract, then the talk. */
    @Test
    public void aTalkSigningAContractUploadsItsPhotos() throws Exception {
        VisitDetailsActivity visit = openVisit();
        answerData("crm/chance-contract/info", "{\"id\":\"5\",\"stage_id\":\"9\",\"stage_name\":\"成交\",\"amount\":\"800\","
                + "\"star_date\":\"2031-03-01\",\"end_date\":\"2031-12-31\",\"remark\":\"签约\",\"sale_groups_amount\":[]}");
        answerData("common/upload-image-web", "[{\"url\":\"http://img/t1.jpg\"}]");
        answerData("crm/chance-contract/update", "{}");
        Activity a = talkOn(visit, "\"id\":\"5\",\"chance\":\"contract\",\"title\":\"年度合同\",\"stage_name\":\"成交\",\"amount\":\"800\"");
        type(a, R.id.et_contract_policy, "年返3%");
        click(a, R.id.right_layout);
        // At the 成交 stage the contract needs a photo, so the first submit stops at this toast.
        assertEquals("请上传合同图片", toast());

        addPhoto(a, R.id.gridView_contract);
        click(a, R.id.right_layout);
        BackendServer.Recorded contract = backend.last("crm/chance-contract/update");
        assertEquals("5", contract.field("id"));
        // The contract update carries the uploaded photo and the policy typed before the refusal,
        // and the talk then names contract 5 under chance_contract.
        assertEquals("http://img/t1.jpg", contract.field("images"));
        assertEquals("年返3%", contract.field("policy"));
        assertEquals("5", backend.last("crm/visit/add-talk").field("chance_contract"));
    }

    /** Competitor info needs its category, brand and rival; market info needs its text. */
    @Test
    public void competitorInfoNeedsItsFields() throws Exception {
        VisitDetailsActivity visit = openVisit();
        answerData("crm/visit/add-write", "{}");
        click(visit, R.id.tv_bottom_write);
        Activity a = follow(visit);
        // The competitor radio button switches the form to competitor info, which is sent with
        // type "2".
        click(a, R.id.rb_competitor);
        type(a, R.id.et_category, "滤清器");
        click(a, R.id.right_layout);
        assertEquals("请输入品牌信息", toast());
        // A category alone is not enough: the missing brand is reported and nothing reaches
        // add-write.
        assertNull(backend.last("crm/visit/add-write"));

        type(a, R.id.et_brand, "马勒");
        type(a, R.id.et_friend, "城南汽配");
        click(a, R.id.right_layout);
        BackendServer.Recorded sent = backend.last("crm/visit/add-write");
        assertEquals("2", sent.field("type"));
        assertEquals("马勒", sent.field("brand"));
        assertEquals("城南汽配", sent.field("friend"));
    }

    @Test
    public void addsAProblemWithAPhoto() throws Exception {
        VisitDetailsActivity visit = openVisit();
        answerData("common/upload-image-web", "[{\"url\":\"http://img/a1.jpg\"}]");
        answerData("crm/visit/add-ask", "{}");
        click(visit, R.id.tv_bottom_ask);
        Activity a = follow(visit);
        type(a, R.id.et_problem, "要求退货");
        // This record takes its photo from the camera. Permission is granted first, then
        // layout_add starts the capture and shootPhoto returns a shot, whose uploaded URL is
        // expected in images.
        grantCamera();
        click(a, R.id.layout_add);
        shootPhoto(a);
        click(a, R.id.right_layout);
        BackendServer.Recorded sent = backend.last("crm/visit/add-ask");
        // The problem is filed against the visit's customer, 31.
        assertEquals("31", sent.field("customer_id"));
        assertEquals("要求退货", sent.field("remark"));
        assertEquals("http://img/a1.jpg", sent.field("images"));
    }
}

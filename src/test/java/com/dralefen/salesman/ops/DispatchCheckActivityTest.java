/*
 * Tests the vehicle dispatch screens. A row click in the car task list opens a register or a
 * detail screen depending on the task's status, and a track button opens the map screen. The
 * register form sends either a take-out or a return. Each test queues the list and detail answers
 * before the screen that fetches them opens, fills the form fields, and checks the fields recorded
 * in the start or end request. Guard tests check that a missing mileage and a detail that never
 * came send nothing, and that an empty detail list raises no toast.
 */
package com.dralefen.salesman.ops;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.amap.api.maps.MapView;
import com.dralefen.salesman.R;
import com.dralefen.salesman.backend.BackendServer;
import com.dralefen.salesman.qwj.ui.operate.CarLocusActivity;
import com.dralefen.salesman.qwj.ui.operate.DispatchCheckActivity;
import com.dralefen.salesman.qwj.ui.operate.DispatchCheckDetailActivity;
import com.dralefen.salesman.qwj.ui.operate.DispatchCheckRegisterActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Vehicle dispatch check: list, register taking a car out and bringing it back, its track, a done record. */
public class DispatchCheckActivityTest extends OpsTestCase {

    @Test
    public void registersACarTakenOut() throws Exception {
        signedIn("3", "5");
        answerData("mall/mall-task/task-list", j("{'list':[{'id':'6','status':'1','status_txt':'待用车','name':'Zhao Liu','number':'京A12345'}]}"));
        DispatchCheckActivity list = open(DispatchCheckActivity.class);
        assertEquals("京A12345", text(item(list, R.id.list, 0), R.id.txt_plate));

        // car_type_name arrives in brackets and is shown without them.
        answerData("mall/mall-task/task-detail", j("[{'id':'6','status':'1','number':'京A12345','car_type_name':'[货车]','purpose_name':'送货'}]"));
        item(list, R.id.list, 0).performClick();
        // Status "1" routes the row to the register form.
        Intent intent = started(list);
        assertEquals(DispatchCheckRegisterActivity.class.getName(), intent.getComponent().getClassName());
        DispatchCheckRegisterActivity register = open(DispatchCheckRegisterActivity.class, intent);
        assertEquals("货车", text(register, R.id.txt_cartype));

        // The date is typed straight into its field.
        type(register, R.id.txt_date, "2024-05-06 08:30");
        type(register, R.id.edt_mileage, "1200");
        type(register, R.id.edt_check, "正常");
        type(register, R.id.edt_option, "送货到门店");
        answerData("mall/mall-task/task-start", "{}");
        click(register, R.id.layout_bottom);
        // The take-out request maps the form onto over_start, use_before and use_remark, with the
        // task id "6".
        BackendServer.Recorded sent = backend.last("mall/mall-task/task-start");
        assertEquals("6", sent.field("id"));
        assertEquals("2024-05-06 08:30", sent.field("over_start"));
        assertEquals("1200", sent.field("use_before"));
        assertEquals("送货到门店", sent.field("use_remark"));
        assertTrue(register.isFinishing());
    }

    @Test
    public void returningACarNeedsTheMileageAfterUse() throws Exception {
        signedIn("3", "5");
        answerData("mall/mall-task/task-detail", j("[{'id':'6','status':'2','number':'京A12345','car_type_name':'货车'}]"));
        DispatchCheckRegisterActivity register = open(DispatchCheckRegisterActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DispatchCheckRegisterActivity.class).putExtra("id", "6"));
        // Status "2" switches the mileage label to the after-use reading, so the same form now
        // sends a return.
        assertEquals("使用后公里数", text(register, R.id.txt_mileage));
        type(register, R.id.txt_date, "2024-05-06 18:00");
        click(register, R.id.layout_bottom);
        assertEquals("请输入使用后公里数", toast());
        // The toast stopped the save, so no task-end request was recorded.
        assertNull(backend.last("mall/mall-task/task-end"));

        type(register, R.id.edt_mileage, "1290");
        type(register, R.id.edt_check_after, "正常");
        answerData("mall/mall-task/task-end", "{}");
        click(register, R.id.layout_bottom);
        // The return sends use_after and over_end in place of the take-out fields.
        assertEquals("1290", backend.last("mall/mall-task/task-end").field("use_after"));
        assertEquals("2024-05-06 18:00", backend.last("mall/mall-task/task-end").field("over_end"));
    }

    @Test
    public void showsTheTrackOrSaysThereIsNone() throws Exception {
        signedIn("3", "5");
        // The first task has an empty location; the second has three lng,lat points whose
        // latitudes run from 39.90 to 40.00.
        answerData("mall/mall-task/task-list", j("{'list':[{'id':'6','status':'2','name':'Zhao Liu','location':''},"
                + "{'id':'7','status':'3','name':'Qian Qi','location':'116.30,39.90;116.40,39.95;116.50,40.00'}]}"));
        DispatchCheckActivity list = open(DispatchCheckActivity.class);
        item(list, R.id.list, 0).findViewById(R.id.txt_plan).performClick();
        assertEquals("没有查询到车辆的轨迹信息", toast());
        // No Intent is started when there is no track.
        assertNull(started(list));

        item(list, R.id.list, 1).findViewById(R.id.txt_plan).performClick();
        CarLocusActivity locus = open(CarLocusActivity.class, started(list));
        MapView map = locus.findViewById(R.id.view_map);
        // The camera centre lies within 0.2 of 39.9, a range every point's latitude falls in.
        assertEquals(39.9, map.getMap().getCameraPosition().target.latitude, 0.2);

        answerData("mall/mall-task/task-detail", j("[{'id':'7','status':'3','number':'京B1','car_type_name':'货车','use_mile':'90'}]"));
        // Status "3" routes the row to the detail screen, which shows use_mile as the mileage.
        item(list, R.id.list, 1).performClick();
        DispatchCheckDetailActivity done = open(DispatchCheckDetailActivity.class, started(list));
        assertEquals("90", text(done, R.id.txt_mileage));
    }

    /** A record the server no longer has (an empty detail list) leaves both screens blank, with no data error. */
    @Test
    public void aRecordThatIsGoneShowsNothing() throws Exception {
        signedIn("3", "5");
        answerData("mall/mall-task/task-detail", "[]");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DispatchCheckDetailActivity.class).putExtra("id", "6");
        open(DispatchCheckDetailActivity.class, intent);
        // The same Intent is retargeted with setClass, so both screens get the id "6" and the same
        // empty answer.
        open(DispatchCheckRegisterActivity.class, intent.setClass(RuntimeEnvironment.getApplication(), DispatchCheckRegisterActivity.class));
        // toast() is null, so neither screen reported an error.
        assertNull(toast());
    }

    /** Save tapped while the record's detail has not come (here it fails) sends nothing. */
    @Test
    public void savingWithoutTheDetailSendsNothing() throws Exception {
        signedIn("3", "5");
        // No task-detail answer is queued, so the detail never arrives before save is tapped.
        DispatchCheckRegisterActivity register = open(DispatchCheckRegisterActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DispatchCheckRegisterActivity.class).putExtra("id", "6"));
        click(register, R.id.layout_bottom);
        assertNull(backend.last("mall/mall-task/task-start"));
        assertNull(backend.last("mall/mall-task/task-end"));
    }
}

/*
 * Tests the grade tab of the customer details screen and the grade editor reached from it.
 * openEditor answers the details, grade, grade-dictionary and update calls, opens the details
 * screen, and checks what the grade tab shows. It then taps edit and opens the launched editor, so
 * both tests start from a loaded editor. One test saves a changed grade and station count; the
 * other clears the count and expects the save to be refused.
 */
package com.dralefen.salesman.cust;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.dralefen.salesman.R;
import com.dralefen.salesman.activitys.minecustom.MineCustomDetailsActivity;
import com.dralefen.salesman.activitys.minecustom.UpdateCustomerGradeActivity;
import com.dralefen.salesman.backend.BackendServer;
import com.dralefen.salesman.fragments.mineCustom.CustomGradeInfoFragment;

import org.junit.Test;

/** A customer's grade tab and editing the grade. */
public class CustomGradeInfoFragmentTest extends CustTestCase {

    private UpdateCustomerGradeActivity openEditor() throws Exception {
        signedIn("3", "5,7");
        answersAfterDrawing();
        answerData("crm/customer/view", MineCustomDetailsActivityTest.DETAILS);
        // grade_qy "1" is turned into its name through the customer_grade_qy dictionary below;
        // stations "4" shows as "4个" on the tab but as plain "4" in the editor field.
        answerData("crm/customer/view-grade", "{\"id\":\"41\",\"stations\":\"4\",\"employees\":\"12\","
                + "\"total_sales\":\"90000\",\"grade_qy\":\"1\",\"grade_qy_name\":\"Chain\",\"quality\":\"q1\",\"grade_lt\":\"\",\"grade_eruo\":\"\",\"grade_eruo_oil\":\"\"}");
        // Two grade choices, in order: pick(1) later chooses the second, whose value "2" must be
        // sent.
        answerData("crm/common/dicts", "{\"customer_grade_qy\":[{\"name\":\"Chain\",\"value\":\"1\"},"
                + "{\"name\":\"Repair shop\",\"value\":\"2\"}],\"customer_grade_abcd\":[],\"quality\":[]}");
        answerData("crm/customer/update", "{}");

        Intent intent = MineCustomDetailsActivityTest.detailsOf("41").putExtra("indexShow", 5);
        MineCustomDetailsActivity a = open(MineCustomDetailsActivity.class, intent);
        settle();
        View grade = fragmentView(a, CustomGradeInfoFragment.class);
        assertEquals("Chain", text(grade, R.id.txt_grade));
        assertEquals("4个", text(grade, R.id.txt_stations));

        grade.findViewById(R.id.layout_update).performClick();
        UpdateCustomerGradeActivity e = open(UpdateCustomerGradeActivity.class, started(a));
        settle();
        return e;
    }

    @Test
    public void savesTheEditedGrade() throws Exception {
        UpdateCustomerGradeActivity e = openEditor();
        assertEquals("4", text(e, R.id.edt_stations));
        click(e, R.id.txt_grade);
        // Index 1 of the choice dialog is the entry with value "2"; quality is left alone and must
        // still be sent as the loaded q1.
        pick(1);
        type(e, R.id.edt_stations, "6");
        click(e, R.id.layout_save);
        settle();
        BackendServer.Recorded sent = backend.last("crm/customer/update");
        assertEquals("41", sent.field("id"));
        assertEquals("2", sent.field("grade_qy"));
        assertEquals("6", sent.field("stations"));
        assertEquals("q1", sent.field("quality"));
        assertTrue(e.isFinishing());
    }

    @Test
    public void theStationCountIsRequired() throws Exception {
        UpdateCustomerGradeActivity e = openEditor();
        // With the count emptied, the refusal is checked right after the click without settle(),
        // and assertNull proves no update request was recorded at all.
        type(e, R.id.edt_stations, "");
        click(e, R.id.layout_save);
        assertEquals("请输入维修工位数", toast());
        assertNull(backend.last("crm/customer/update"));
    }
}

/*
 * Walks through the brand, series, displacement and model screens in order, all served by the one
 * endpoint PATH. Its reply is swapped with answerCars before each step that requests it. The
 * request fields grow as the choice narrows: an empty brand on open, then brand, then manufactor
 * and carSeries, then displacement. The model tap records groupIds and nLevelIDs before the parts
 * list starts. Each choice is made with tapText, so rows are found by the text they show rather
 * than by position.
 */
package com.dralefen.salesman.vin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.dralefen.salesman.AppTestCase;
import com.dralefen.salesman.R;
import com.dralefen.salesman.activitys.CarModel.PartsMallGoodsListActivity;
import com.dralefen.salesman.activitys.CarModel.change.DataCarBrandAndQueryHistoryActivity;
import com.dralefen.salesman.activitys.CarModel.change.DataCarDisplacementActivity;
import com.dralefen.salesman.activitys.CarModel.change.DataCarModelActivity;
import com.dralefen.salesman.activitys.MainActivity;
import com.dralefen.salesman.bean.EventCarInfoBean;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Choosing a car from the 查配 tab by brand, series, displacement and model; the model is recorded and its parts open. */
public class DataCarBrandAndQueryHistoryActivityTest extends AppTestCase {

    /**
     * Every step queries this one path, so each backend.last(PATH) check must come right after the
     * call that sent the request it reads.
     */
    private static final String PATH = "matching/queryCarModelGroupPackage";

    /**
     * Wraps a data object in the success envelope with code "0", to serve as the reply for the
     * next request to PATH.
     */
    private void answerCars(String data) throws Exception {
        answer(PATH, "{\"code\":\"0\",\"msg\":\"\",\"data\":" + data + "}");
    }

    /** Lays out the tree and taps the row that shows text, as a finger would (the nearest parent that takes taps). */
    static void tapText(View root, String text) {
        // Measuring and laying out first gives list containers their child rows, so findText has
        // them to search. The height may grow up to 4000 and the layout uses the measured height.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        root.layout(0, 0, 1080, root.getMeasuredHeight());
        View v = findText(root, text);
        assertNotNull("no view shows " + text, v);
        // Climbs from the text view to the first ancestor with a click listener. If no ancestor
        // has one, the loop ends in an exception instead of a tap.
        while (!v.hasOnClickListeners()) {
            v = (View) v.getParent();
        }
        v.performClick();
    }


    @Test
    public void choosesBrandSeriesDisplacementAndModel() throws Exception {
        signedIn("3", "7");
        MainActivity main = open(MainActivity.class);
        click(main, R.id.rb_check);
        click(main, R.id.layout_vin_car_model);
        Intent intent = started(main);
        assertEquals(DataCarBrandAndQueryHistoryActivity.class.getName(), intent.getComponent().getClassName());

        // A brand index grouped by first letter. The vague query history is answered with an empty
        // list.
        answerCars("{\"brands\":[{\"首字母\":\"A\",\"品牌列表\":[{\"brand\":\"Audi\",\"logo\":\"\"}]}]}");
        answer("matching/queryCarmodelQueryVague", "{\"code\":\"0\",\"msg\":\"\",\"data\":{\"list\":[]}}");
        DataCarBrandAndQueryHistoryActivity a = open(DataCarBrandAndQueryHistoryActivity.class, intent);
        // The request sent on open has an empty brand.
        assertEquals("", backend.last(PATH).field("brand"));

        answerCars("{\"carSeriesList\":[{\"manufactor\":\"FAW-VW\",\"carSeries\":[\"A4L\"]}]}");
        tapText(a.findViewById(R.id.index_ableLayout), "Audi");
        assertEquals("Audi", backend.last(PATH).field("brand"));
        // The series choices show in a popup window, so its content view is searched rather than
        // the activity's views.
        tapText(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "A4L");
        Intent displacementIntent = started(a);
        assertEquals(DataCarDisplacementActivity.class.getName(), displacementIntent.getComponent().getClassName());

        answerCars("{\"displacementList\":[\"2.0T\"]}");
        DataCarDisplacementActivity d = open(DataCarDisplacementActivity.class, displacementIntent);
        // manufactor "FAW-VW" comes from the group the chosen series "A4L" was listed under.
        assertEquals("FAW-VW", backend.last(PATH).field("manufactor"));
        assertEquals("A4L", backend.last(PATH).field("carSeries"));
        tapText(d.findViewById(R.id.recyclerView), "2.0T");
        Intent modelIntent = started(d);
        assertEquals(DataCarModelActivity.class.getName(), modelIntent.getComponent().getClassName());

        // A single model group whose id "g1" and nLevelID "L1" are expected in the save request,
        // and whose value is expected as the parts list's content.
        answerCars("{\"carGroupList\":[{\"id\":\"g1\",\"title\":\"A4L 2.0T 2015\",\"value\":\"Audi A4L 2.0T 2015\","
                + "\"carModelInfo\":{\"nLevelID\":\"L1\",\"carModel\":\"A4L\",\"displacement\":\"2.0T\"}}]}");
        answer("matching/savaCarmodelQuery", "{\"code\":\"0\",\"msg\":\"\",\"data\":{}}");
        DataCarModelActivity m = open(DataCarModelActivity.class, modelIntent);
        assertEquals("2.0T", backend.last(PATH).field("displacement"));
        tapText(m.findViewById(R.id.recyclerView), "A4L 2.0T 2015");
        assertEquals("g1", backend.last("matching/savaCarmodelQuery").field("groupIds"));
        assertEquals("L1", backend.last("matching/savaCarmodelQuery").field("nLevelIDs"));
        Intent parts = started(m);
        assertEquals(PartsMallGoodsListActivity.class.getName(), parts.getComponent().getClassName());
        EventCarInfoBean car = (EventCarInfoBean) parts.getSerializableExtra("carInfo");
        // The parts list receives the group's value as content and the group's id as the ids
        // extra.
        assertEquals("Audi A4L 2.0T 2015", car.getContent());
        assertEquals("g1", parts.getStringExtra("ids"));
    }
}

package com.dralefen.salesman;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import com.dralefen.salesman.activitys.CarModel.SlidingBigPictureActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** goods-05: the full-screen image viewer opens from its layout and counts its pages. */
@RunWith(RobolectricTestRunner.class)
public class SlidingBigPictureActivityTest {
    @Test
    public void showsTheChosenImageOfTheList() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SlidingBigPictureActivity.class)
                .putExtra("images", "a.png,b.png")
                .putExtra("position", 1);
        SlidingBigPictureActivity a = Robolectric.buildActivity(SlidingBigPictureActivity.class, intent).setup().get();
        assertEquals("2/2", ((TextView) a.findViewById(R.id.tv_num)).getText().toString());
    }
}

/*
 * Checks the full-screen image viewer: its counter reads position plus one over the image count,
 * follows swipes, and a tap on the photo finishes the activity. Images arrive either as an
 * imageList string-array extra or as one comma-separated images string, with the start page in
 * position. Both tests point the image URLs at the test backend.
 */
package com.dralefen.salesman.goods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.view.ViewPager;

import com.dralefen.salesman.AppTestCase;
import com.dralefen.salesman.R;
import com.dralefen.salesman.activitys.CarModel.SlidingBigPictureActivity;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The full-screen image viewer counts its pages as the user swipes, and a tap on a photo closes it. */
public class SlidingBigPictureActivityTest extends AppTestCase {

    @Test
    public void swipesThroughTheImagesAndClosesOnATap() {
        // As a goods detail opens it for the tapped image.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SlidingBigPictureActivity.class)
                .putStringArrayListExtra("imageList", new ArrayList<>(Arrays.asList(backend.url() + "a.png", backend.url() + "b.png")))
                .putExtra("position", 0);
        SlidingBigPictureActivity a = open(SlidingBigPictureActivity.class, intent);
        // Position 0 of two images reads 1/2.
        assertEquals("1/2", text(a, R.id.tv_num));

        ViewPager pager = a.findViewById(R.id.viewPager);
        // Moving the pager to index 1 updates the counter to 2/2 once idle has run.
        pager.setCurrentItem(1);
        idle();
        assertEquals("2/2", text(a, R.id.tv_num));

        a.findViewById(R.id.photoView).performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void takesACommaSeparatedImageString() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SlidingBigPictureActivity.class)
                .putExtra("images", backend.url() + "a.png," + backend.url() + "b.png")
                .putExtra("position", 1);
        // The images string splits at the comma into two pages, and position 1 opens on the
        // second, so the counter reads 2/2.
        SlidingBigPictureActivity a = open(SlidingBigPictureActivity.class, intent);
        assertEquals("2/2", text(a, R.id.tv_num));
    }
}

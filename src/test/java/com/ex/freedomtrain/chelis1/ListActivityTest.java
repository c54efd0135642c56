package com.ex.freedomtrain.chelis1;

import static org.junit.Assert.assertEquals;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ListActivityTest {

    @Test
    public void startShowsTheChecklist() {
        ListActivity a = Robolectric.buildActivity(ListActivity.class).setup().get();
        assertEquals(View.VISIBLE, a.findViewById(R.id.etChecklist5).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.FL6).getVisibility());
    }
}

package com.fenlarel.alexsoftpmamobile;

import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    @Test
    public void showsGreetingAndVersion() {
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        TextView version = activity.findViewById(R.id.versionText);
        assertTrue(version.getText().toString(), version.getText().toString().contains("3.1.68"));
    }
}

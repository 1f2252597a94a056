/*
 * Reads the manifest's activity list and keeps the classes whose names start with one of the SMALL
 * prefixes. It builds each one through Robolectric's full create, start and resume setup, then
 * checks that the content view holds one layout root and a non-empty filler title. The final count
 * ties the test to the manifest, so adding or removing a matching activity changes the expected
 * number.
 */
package com.oblalio.navigation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Opens every small activity that the manifest lists and checks that its layout inflated. */
@RunWith(RobolectricTestRunner.class)
public class SmallActivitiesTest {
    /**
     * Entries ending in a dot match only classes inside that package. Entries without one also
     * match any name that merely begins with the same text.
     */
    private static final String[] SMALL = {"com.zenvinex.", "com.example.", "com.oblalio.navigation.module.demo",
            "com.oblalio.navigation.module.diagnostics", "com.oblalio.navigation.module.filler",
            "com.oblalio.navigation.module.clock", "com.oblalio.navigation.module.timing",
            "com.oblalio.navigation.module.probe.", "com.oblalio.navigation.module.sample.",
            "com.oblalio.navigation.module.scratchpad.", "com.oblalio.navigation.module.misc.",
            "com.oblalio.navigation.module.cgodpg6.", "com.oblalio.navigation.module.ipocej9.",
            "com.oblalio.navigation.module.omdleo14.", "com.oblalio.navigation.module.pnnoxm12.",
            "com.oblalio.navigation.module.ulitxq16.", "com.oblalio.navigation.module.ziszcbb27.",
            "com.oblalio.navigation.module.aorvwdb29."};

    @Test
    public void everySmallActivityOpensOnItsLayout() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Without GET_ACTIVITIES the activities array of the package info is null.
        ActivityInfo[] activities = context.getPackageManager()
                .getPackageInfo(context.getPackageName(), PackageManager.GET_ACTIVITIES).activities;
        int opened = 0;
        for (ActivityInfo info : activities) {
            if (!isSmall(info.name)) continue;
            // info.name is the fully qualified class name, so Class.forName loads it; asSubclass
            // throws for a matching name that is not an Activity.
            Activity activity = Robolectric.buildActivity(Class.forName(info.name).asSubclass(Activity.class)).setup().get();
            ViewGroup content = activity.findViewById(android.R.id.content);
            // Exactly one child under android.R.id.content means setContentView placed a single
            // layout root.
            assertEquals(info.name, 1, content.getChildCount());
            TextView title = activity.findViewById(R.id.filler_title);
            assertTrue(info.name, title != null && title.getText().length() > 0);
            opened++;
        }
        // Must equal the number of matching manifest entries, so adding or removing one means
        // changing 80.
        assertEquals(80, opened);
    }

    private static boolean isSmall(String name) {
        for (String prefix : SMALL) if (name.startsWith(prefix)) return true;
        return false;
    }
}

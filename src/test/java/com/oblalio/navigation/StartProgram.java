/*
 * The single test picks an activity class name, either from a system property or from the launcher
 * query. It builds that activity through Robolectric's lifecycle setup and drains the main looper.
 * It then walks the decor view recursively through print and idName, and draws the view into a PNG
 * only when it has a size. NATIVE graphics mode makes the drawing produce real pixels.
 */
package com.oblalio.navigation;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

/**
 * The program's start in its host (README: mvn -Pstart test [-Dactivity=...]): Robolectric loads the
 * manifest's application, this launches the launcher activity or the one named by -Dactivity, prints
 * the screen's view tree and saves it as target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartProgram {
    @Test
    public void start() throws Exception {
        // The activity property picks the class; when it is left unset the value is empty and the
        // launcher query decides.
        String name = System.getProperty("activity", "");
        if (name.isEmpty()) {
            Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                    .setPackage(RuntimeEnvironment.getApplication().getPackageName());
            List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(main, 0);
            // Matches the manifest's MAIN and LAUNCHER entries in this package; get(0) takes the
            // first and throws when there are none.
            name = found.get(0).activityInfo.name;
        }
        Activity activity = Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class)).setup().get();
        // Runs work posted during setup, so the printed tree and the picture include its effects.
        ShadowLooper.idleMainLooper();
        View root = activity.getWindow().getDecorView();
        System.out.println("Application: " + activity.getApplication().getClass().getName());
        System.out.println("Activity: " + name);
        print(root, "");
        // An unmeasured root has zero size, and createBitmap rejects zero dimensions, so in that
        // case only the text dump is written.
        if (root.getWidth() > 0 && root.getHeight() > 0) {
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            // A relative path, resolved against the working directory the build runs in; the
            // target folder must already exist.
            File png = new File("target/screen.png");
            try (FileOutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Screen saved: " + png.getAbsolutePath());
        }
    }

    private static void print(View view, String indent) {
        // Each view prints one line: class name, id name, text for TextViews, and visibility. Each
        // level of depth adds two spaces of indent.
        String id = view.getId() == View.NO_ID ? "" : " id=" + idName(view);
        String text = view instanceof TextView ? " text=\"" + ((TextView) view).getText() + "\"" : "";
        // INVISIBLE is the only other visibility value, so the last branch covers it.
        String visibility = view.getVisibility() == View.VISIBLE ? "visible" : view.getVisibility() == View.GONE ? "gone" : "invisible";
        System.out.println(indent + view.getClass().getName() + id + text + " " + visibility);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) print(group.getChildAt(i), indent + "  ");
        }
    }

    private static String idName(View view) {
        try {
            // getResourceEntryName throws Resources.NotFoundException, a RuntimeException, for ids
            // without a resource entry; in that case the raw number is printed.
            return view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException e) {
            return Integer.toString(view.getId());
        }
    }
}

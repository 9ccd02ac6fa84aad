/*
 * Lists the compiled binding classes under the build output, calls each one's static
 * inflate(LayoutInflater) by reflection with an inflater from a themed Robolectric activity, and
 * gathers every failure so that one assertion reports them all.
 */
package com.beldalor.livehomeshopping.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.view.LayoutInflater;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** Every view binding inflates its layout and finds each view it binds, as a screen opening it would. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // MyApplication is not in the build yet
public class BindingsInflateTest {

    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        activity.setTheme(com.beldalor.livehomeshopping.R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(activity);
        // The path is relative to the working directory, so the test must run from the module
        // root.
        String[] names = new File("target/classes/com/beldalor/livehomeshopping/databinding").list();
        List<String> failed = new ArrayList<>();
        int bound = 0;
        for (String name : names) {
            if (!name.endsWith("Binding.class")) {
                continue;
            }
            String className = BindingsInflateTest.class.getPackage().getName() + "." + name.replace(".class", "");
            try {
                Class.forName(className).getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
                bound++;
            } catch (Exception e) {
                // Method.invoke wraps an exception thrown inside inflate in
                // InvocationTargetException, so its cause is the real error.
                Throwable cause = e.getCause() != null ? e.getCause() : e;
                failed.add(className + ": " + cause);
            }
        }
        assertEquals(String.join("\n", failed), 0, failed.size());
        // Fails if no binding class was found, so an empty folder cannot pass.
        assertTrue(bound > 0);
    }
}

/*
 * Inflates each layout that the generated data binding mapper resolves under the tag
 * "layout/<name>_0" and checks that the binding returned is the class named after the layout in
 * upper camel case plus "BindingImpl". Every mismatch or exception is collected first, so one run
 * reports all broken layouts together.
 */
package net.selnolin.speedservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/** Every layout that the data binding mapper knows inflates into its own binding class, as the screens inflate them. */
@RunWith(RobolectricTestRunner.class)
public class BindingLayoutsTest {

    @Test
    public void everyBindingLayoutInflatesWithItsBinding() throws Exception {
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        List<String> failed = new ArrayList<>();
        int count = 0;
        for (Field f : R.layout.class.getFields()) {
            int id = f.getInt(null);
            // A layout counts only when the mapper resolves its tag back to this same id, so plain
            // layouts among the R.layout fields are skipped without inflating.
            if (mapper.getLayoutId("layout/" + f.getName() + "_0") != id) continue;
            count++;
            StringBuilder expected = new StringBuilder();
            // Upper-cases the first letter of each underscore part, e.g. activity_bind_card gives
            // ActivityBindCard, so the expected class is ActivityBindCardBindingImpl.
            for (String part : f.getName().split("_")) expected.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            try {
                // The FrameLayout parent lets the root's layout params resolve as in a screen,
                // while attachToRoot false keeps the view out of it.
                ViewDataBinding b = DataBindingUtil.inflate(inflater, id, new FrameLayout(context), false);
                if (b == null || !b.getClass().getSimpleName().equals(expected + "BindingImpl")) failed.add(f.getName() + " -> " + b);
            } catch (RuntimeException e) {
                failed.add(f.getName() + " -> " + e);
            }
        }
        // Pins the number of binding layouts, so adding or removing one needs this number changed
        // too.
        assertEquals(65, count);
        assertTrue(failed.toString(), failed.isEmpty());
    }
}

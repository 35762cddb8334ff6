/*
 * Inflates every layout in R.layout that has a generated binding class and checks that each one
 * binds without error. Layout names are turned into binding class names in this package, and
 * layouts with no such class are skipped. Data binding classes go through DataBindingUtil, and
 * view binding classes go through their static inflate method. Failures are collected instead of
 * thrown, so one run lists every broken layout.
 */
package com.teldabex.itsmapp.databinding;

import static org.junit.Assert.assertEquals;

import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teldabex.itsmapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BindingsTest {

    /** Each layout with a binding class inflates and binds through it (bind() throws on a missing view). */
    @Test
    public void everyLayoutInflatesThroughItsBindingClass() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        LayoutInflater inflater = activity.getLayoutInflater();
        List<String> bound = new ArrayList<>(), failed = new ArrayList<>();
        for (Field layout : R.layout.class.getFields()) {
            // Builds the class name from the layout name, so activity_main_list becomes
            // ActivityMainListBinding; empty parts from doubled underscores add nothing.
            StringBuilder name = new StringBuilder(getClass().getPackage().getName() + ".");
            for (String part : layout.getName().split("_"))
                if (!part.isEmpty()) name.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            Class<?> type;
            try {
                type = Class.forName(name.append("Binding").toString());
            } catch (ClassNotFoundException e) {
                continue;
            }
            try {
                if (ViewDataBinding.class.isAssignableFrom(type)) {
                    // The FrameLayout parent gives the root its layout params without attaching
                    // it.
                    ViewDataBinding binding = DataBindingUtil.inflate(inflater, layout.getInt(null), new FrameLayout(activity), false);
                    assertEquals(type.getName() + "Impl", binding.getClass().getName());
                    binding.executePendingBindings();
                } else {
                    type.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
                }
                bound.add(type.getSimpleName());
            } catch (Throwable t) {
                while (t.getCause() != null) t = t.getCause();
                // Reflection wraps what inflate throws, so the deepest cause is reported instead
                // of the wrapper.
                failed.add(layout.getName() + ": " + t);
            }
        }
        assertEquals(new ArrayList<>(), failed);
        // Pins how many layouts have binding classes; adding or removing one changes this count.
        assertEquals(129, bound.size());
    }
}

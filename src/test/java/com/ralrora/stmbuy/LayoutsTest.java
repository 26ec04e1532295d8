/*
 * Inflates every file in src/main/res/layout under AppTheme, first through DataBindingUtil and,
 * when that gives no binding, with a plain LayoutInflater. For bound layouts it checks that the
 * binding class name maps back to the file name and that every public field of the generated base
 * class is set. Problems are collected instead of thrown, so one run lists every failing layout.
 */
package com.ralrora.stmbuy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Every layout of the app inflates under the app theme; a data-bound one comes back as its own
 * generated Impl (through DataBindingUtil and the app's DataBinderMapperImpl), with every view it
 * binds in place.
 */
@RunWith(RobolectricTestRunner.class)
public class LayoutsTest {

    @Test
    public void everyLayoutInflatesAndBoundOnesGiveTheirImpl() throws Exception {
        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        List<String> failures = new ArrayList<>();
        int bound = 0;
        // the app's own layouts (R.layout also holds the libraries' ones)
        for (File file : new File("src/main/res/layout").listFiles()) {
            String name = file.getName().replace(".xml", "");
            // The id is read from R.layout by the file's name; a file with no matching field
            // throws outside the try and fails the test at once.
            int id = R.layout.class.getField(name).getInt(null);
            try {
                FrameLayout parent = new FrameLayout(context);
                ViewDataBinding binding = DataBindingUtil.inflate(inflater, id, parent, false);
                // A null binding means a layout without data binding; it still has to inflate
                // plainly, or the catch records it.
                if (binding == null) {
                    inflater.inflate(id, parent, false);
                    continue;
                }
                bound++;
                String impl = binding.getClass().getSimpleName();
                // Example: ActivityMainBindingImpl minus BindingImpl is ActivityMain, which
                // toSnake turns into activity_main, the name the file must have.
                if (!impl.endsWith("BindingImpl") || !toSnake(impl.replace("BindingImpl", "")).equals(name)) {
                    failures.add(name + " gave " + impl);
                }
                // The public fields live on the superclass, the generated binding, while the class
                // returned is its Impl subclass.
                for (Field view : binding.getClass().getSuperclass().getDeclaredFields()) {
                    if (java.lang.reflect.Modifier.isPublic(view.getModifiers()) && view.get(binding) == null) {
                        failures.add(name + "." + view.getName() + " is null");
                    }
                }
            } catch (Exception | Error e) {
                failures.add(name + ": " + e);
            }
        }
        assertEquals(String.join("\n", failures), 0, failures.size());
        // Keeps the test from passing when few or no layouts gave a binding; more than 150 must
        // have.
        assertTrue("no bound layout found", bound > 150);
    }

    private static String toSnake(String camel) {
        // Inserts an underscore between a lowercase letter or digit and the capital after it, then
        // lowercases: ItemGoods2List becomes item_goods2_list.
        return camel.replaceAll("([a-z0-9])([A-Z])", "$1_$2").toLowerCase();
    }
}

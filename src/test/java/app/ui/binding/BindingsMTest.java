/*
 * Builds each compiled binding class named M to Z through every static inflate method it has, or
 * through bind() on a layout found by name. It then checks that no public field of the binding or
 * of its nested bindings is null. Failures are collected instead of stopping at the first and are
 * reported together. The test also requires more than 60 checked bindings. inflateAll() returns
 * one binding per inflate overload, and checkFields() walks nested bindings with a dotted path.
 */
package app.ui.binding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.viewbinding.ViewBinding;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Inflates every compiled binding of app.ui.binding from M to Z through its own inflate methods
 * (or, for one that only binds, inflates the layout its users inflate) and checks that bind found
 * every view: no field of the binding, or of a binding it holds, is null.
 */
@RunWith(RobolectricTestRunner.class)
public class BindingsMTest {
  /** Layouts of the bindings that have no inflate; the others are named after the binding. */
  private static final Map<String, String> BIND_ONLY = new TreeMap<>();

  static {
    BIND_ONLY.put("ProfileHeaderBinding", "vector_title_layout");
    BIND_ONLY.put("RootViewBinding", "preview_link_parse_layout");
    BIND_ONLY.put("TextInputBinding", "dialog_reason");
    BIND_ONLY.put("VoiceRecorderBinding", "voice_recorder_constraint_layout");
  }

  @Test
  public void everyBindingInflatesAndFindsItsViews() throws Exception {
    Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
        com.calbenex.app.R.style.Theme_Vector);
    LayoutInflater inflater = LayoutInflater.from(context);
    // The path is relative to the working directory, so the test expects compiled classes under
    // target/classes there. list() gives null when the folder is missing, which the next line
    // catches.
    String[] names = new File("target/classes/app/ui/binding").list();
    assertNotNull(names);
    List<String> failures = new ArrayList<>();
    int checked = 0;
    for (String file : names) {
      // Keeps top-level classes starting M to Z and ending in Binding plus optional digits, such
      // as VoiceRecorderBinding2.class. A nested class name holds a $, which \w does not match.
      if (!file.matches("[M-Z]\\w*Binding\\d*\\.class")) {
        continue;
      }
      Class<?> type = Class.forName("app.ui.binding." + file.replace(".class", ""));
      // startsWith also skips any longer name that begins with either prefix.
      if (file.startsWith("SessionsListBinding") || file.startsWith("VoiceRecorderBinding2")) {
        continue; // their Hilt views inject only from an activity's component, which this plain context has not
      }
      try {
        for (ViewBinding binding : inflateAll(type, inflater, context)) {
          checkFields(binding, type.getSimpleName());
          checked++;
        }
      } catch (Throwable e) {
        // Reflection wraps a thrown exception in InvocationTargetException, so its cause is
        // reported when there is one.
        Throwable cause = e.getCause() != null ? e.getCause() : e;
        failures.add(type.getSimpleName() + ": " + cause);
      }
    }
    // Comparing with an empty string puts every failure, one per line, into the assertion message.
    assertEquals("", String.join("\n", failures));
    assertTrue("bindings checked: " + checked, checked > 60);
  }

  private static List<ViewBinding> inflateAll(Class<?> type, LayoutInflater inflater, Context context)
      throws Exception {
    List<ViewBinding> out = new ArrayList<>();
    for (Method m : type.getMethods()) {
      if (!Modifier.isStatic(m.getModifiers()) || m.getReturnType() != type
          || !m.getName().startsWith("inflate")) {
        continue;
      }
      Class<?>[] p = m.getParameterTypes();
      if (p.length == 3) {
        // The three-argument form gets a null parent and no attach.
        out.add((ViewBinding) m.invoke(null, inflater, null, false));
      } else if (p.length == 2) {
        out.add((ViewBinding) m.invoke(null, inflater, new FrameLayout(context)));
      } else {
        out.add((ViewBinding) m.invoke(null, inflater));
      }
    }
    if (out.isEmpty()) {
      String name = type.getSimpleName();
      String layout = BIND_ONLY.getOrDefault(name,
          name.replaceAll("Binding(\\d*)$", "$1").replaceAll("([a-z0-9])([A-Z])", "$1_$2").toLowerCase());
      // getIdentifier returns 0 when no layout has that name.
      int id = context.getResources().getIdentifier(layout, "layout", context.getPackageName());
      assertTrue("no layout " + layout, id != 0);
      Method bind = type.getMethod("bind", View.class);
      View root;
      // A getRoot() declared as plain View marks a binding generated for a merge layout, so it is
      // bound to the parent holding the merged views.
      if (type.getMethod("getRoot").getReturnType() == View.class) {
        ViewGroup parent = new FrameLayout(context);
        inflater.inflate(id, parent);
        root = parent;
      } else if (name.equals("VoiceRecorderBinding")) {
        // Its layout is a merge, inflated into the recorder view, a ConstraintLayout.
        ViewGroup parent = new ConstraintLayout(context);
        inflater.inflate(id, parent);
        root = parent;
      } else {
        root = inflater.inflate(id, null);
      }
      out.add((ViewBinding) bind.invoke(null, root));
    }
    return out;
  }

  private static void checkFields(ViewBinding binding, String path) throws Exception {
    assertNotNull(path + ".getRoot()", binding.getRoot());
    for (Field f : binding.getClass().getFields()) {
      if (Modifier.isStatic(f.getModifiers())) {
        continue;
      }
      Object value = f.get(binding);
      assertNotNull(path + "." + f.getName(), value);
      if (value instanceof ViewBinding) {
        checkFields((ViewBinding) value, path + "." + f.getName());
      }
    }
  }
}

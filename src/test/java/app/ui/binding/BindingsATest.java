/*
 * Walks the compiled view-binding classes whose names start with A to L, builds each one and
 * checks the views it holds. bindings() finds the classes in the folder holding the compiled
 * ActionPanelBinding. inflate() prefers a binding's widest static inflate-style method, or else
 * inflates the layout LAYOUTS maps it to and calls bind() on it. assertViews() then walks the
 * public fields recursively. Each binding is checked twice, once as inflated and once as bound
 * again from its root, except the names in UNINFLATABLE. The image viewer's loader is installed
 * before the first inflation.
 */
package app.ui.binding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.net.Uri;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calbenex.app.R;
import com.github.piasy.biv.BigImageViewer;
import com.github.piasy.biv.loader.ImageLoader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Inflates every compiled binding of app.ui.binding from A to L through its own inflate method (or,
 * for a binding that only binds, its layout) and checks that bind() found every view it holds.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BindingsATest {

    /** Layouts of the bindings that have no inflate method. */
    private static final Map<String, Integer> LAYOUTS = new HashMap<>();

    static {
        // Keys are simple class names and are read only after inflate() has found no inflate
        // method; a binding with neither fails the assertNotNull there. A key may map to a layout
        // with an unrelated name, as ImageButtonTextsBinding does to the user preview card layout.
        LAYOUTS.put("AudioMessageBinding", R.layout.audio_message);
        LAYOUTS.put("AvatarRowBinding", R.layout.avatar_row);
        LAYOUTS.put("BannerItemBinding", R.layout.banner_item);
        LAYOUTS.put("ButtonBarBinding", R.layout.button_bar);
        LAYOUTS.put("ButtonBarBinding2", R.layout.button_bar2);
        LAYOUTS.put("ButtonFlowBinding", R.layout.button_flow);
        LAYOUTS.put("ButtonRecyclerBinding", R.layout.button_recycler);
        LAYOUTS.put("ButtonsProgressBinding", R.layout.buttons_progress);
        LAYOUTS.put("ComposerLayoutBinding", R.layout.composer_layout_view);
        LAYOUTS.put("ConstraintImageBinding", R.layout.constraint_image);
        LAYOUTS.put("ContainerLayoutBinding", R.layout.container_layout);
        LAYOUTS.put("DownloadItemBinding", R.layout.download_item);
        LAYOUTS.put("DualInputBinding", R.layout.dual_input);
        LAYOUTS.put("DualTextBinding", R.layout.dual_text);
        LAYOUTS.put("EditTextBinding", R.layout.edit_text);
        LAYOUTS.put("FabMenuBinding", R.layout.fab_menu);
        LAYOUTS.put("FourViewBinding", R.layout.four_view);
        LAYOUTS.put("FramedListBinding", R.layout.framed_list);
        LAYOUTS.put("FramedTextBinding", R.layout.framed_text);
        LAYOUTS.put("GuidelineBinding", R.layout.guideline);
        LAYOUTS.put("IconLabelBinding", R.layout.icon_label);
        LAYOUTS.put("IconTitleRowBinding", R.layout.icon_title_row);
        LAYOUTS.put("ImageBinding", R.layout.image);
        LAYOUTS.put("ImageButtonBarBinding", R.layout.image_button_bar);
        LAYOUTS.put("ImageButtonTextsBinding", R.layout.user_preview_card_layout);
        LAYOUTS.put("ImageGridBinding", R.layout.image_grid);
        LAYOUTS.put("ImageTextBinding", R.layout.image_text_view);
        LAYOUTS.put("ImageTextBinding3", R.layout.image_text3);
        LAYOUTS.put("ImageTitleButtonBinding", R.layout.room_preview_card_layout);
        LAYOUTS.put("IncludedLayoutBinding", R.layout.included_layout);
        LAYOUTS.put("InputFormBinding2", R.layout.input_form2);
        LAYOUTS.put("LoadingBinding", R.layout.loading);
        LAYOUTS.put("LoadingStateBinding2", R.layout.loading_state2);
        LAYOUTS.put("LoginFormBinding3", R.layout.login_form3);
    }

    /** Bindings whose layout is a merge inflated into the view that binds it. */
    private static final List<String> MERGED = List.of("ImageButtonTextsBinding", "ImageTitleButtonBinding", "ComposerLayoutBinding");

    /** Holds the composer, a Hilt view that injects from its activity: PlainTextComposerTest inflates it there. */
    private static final List<String> UNINFLATABLE = List.of("ComposerLayoutBinding2");

    /**
     * All bindings share one test, so the first failing binding ends the run, and its simple name
     * is the assertion message.
     */
    @Test
    public void everyBindingInflatesAndFindsItsViews() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // BigImageView asks for the image loader when it is built.
        BigImageViewer.initialize(new NoImageLoader());
        // Inflating through the app theme lets layouts that read theme attributes resolve them.
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(app, R.style.Theme_Vector));
        List<String> checked = new ArrayList<>();
        for (Class<?> type : bindings()) {
            if (UNINFLATABLE.contains(type.getSimpleName())) {
                continue;
            }
            // The binding's root must be non-null, and the inflate path chosen decides whether
            // that root is the layout's own view or a parent built here.
            ViewBinding binding = inflate(type, inflater);
            assertNotNull(type.getSimpleName(), binding.getRoot());
            assertViews(type.getSimpleName(), binding);
            // bind() again on the inflated root finds the same views.
            Method bind = type.getMethod("bind", View.class);
            // bind is static, hence the null receiver.
            assertViews(type.getSimpleName(), (ViewBinding) bind.invoke(null, binding.getRoot()));
            checked.add(type.getSimpleName());
        }
        // A run that found fewer than 100 bindings fails even when each one passed, so an empty or
        // shrunken class list cannot pass.
        assertTrue("bindings checked: " + checked, checked.size() >= 100);
    }

    /**
     * Among public static methods that return the binding's own type and take a LayoutInflater
     * first, the one with most parameters is used: three, then two, then one. If two share a
     * count, the later one returned by getMethods() wins. Only when none exists does it fall back
     * to LAYOUTS and bind().
     */
    private static ViewBinding inflate(Class<?> type, LayoutInflater inflater) throws Exception {
        String name = type.getSimpleName();
        Method three = null;
        Method two = null;
        Method one = null;
        for (Method m : type.getMethods()) {
            Class<?>[] p = m.getParameterTypes();
            // The first-parameter check keeps out bind(View), which is also static and returns the
            // binding type.
            if (!Modifier.isStatic(m.getModifiers()) || m.getReturnType() != type || p.length == 0 || p[0] != LayoutInflater.class) {
                continue;
            }
            if (p.length == 3) {
                three = m;
            } else if (p.length == 2) {
                two = m;
            } else if (p.length == 1) {
                one = m;
            }
        }
        if (three != null) {
            FrameLayout parent = new FrameLayout(inflater.getContext());
            // With attach set to true the root is added to the FrameLayout, so exactly one child
            // shows that the layout was attached once.
            ViewBinding binding = (ViewBinding) three.invoke(null, inflater, parent, true);
            assertEquals(name, 1, parent.getChildCount());
            return binding;
        }
        if (two != null) {
            // Inflated into the parent, whose views the binding then holds.
            ViewGroup parent = new ConstraintLayout(inflater.getContext());
            // The binding's root must be the parent itself, so the layout's views were put
            // straight into the ConstraintLayout.
            ViewBinding binding = (ViewBinding) two.invoke(null, inflater, parent);
            assertEquals(name, parent, binding.getRoot());
            return binding;
        }
        if (one != null) {
            // The one-parameter form builds its own root with no parent.
            return (ViewBinding) one.invoke(null, inflater);
        }
        Integer layout = LAYOUTS.get(name);
        assertNotNull("no layout for " + name, layout);
        Method bind = type.getMethod("bind", View.class);
        if (MERGED.contains(name)) {
            // Inflated into the view that binds them, as the preview cards and the composer do.
            LinearLayout parent = new LinearLayout(inflater.getContext());
            inflater.inflate(layout, parent, true);
            // bind gets the parent because a merge layout has no root of its own: its children
            // were added directly to the LinearLayout.
            return (ViewBinding) bind.invoke(null, parent);
        }
        // Inflated against a throwaway FrameLayout without attaching, so the root gets that
        // parent's layout params but stays detached, and bind() receives the layout's own root.
        return (ViewBinding) bind.invoke(null, inflater.inflate(layout, new FrameLayout(inflater.getContext()), false));
    }

    /** Every public field of the binding, and of its nested bindings, holds a view. */
    private static void assertViews(String name, ViewBinding binding) throws IllegalAccessException {
        // getFields() returns public fields, inherited ones included, and static ones are skipped.
        // A field holding a binding is checked recursively with a dotted path of the form
        // name.field.subfield, and any other field must hold a View.
        for (Field f : binding.getClass().getFields()) {
            if (Modifier.isStatic(f.getModifiers())) {
                continue;
            }
            Object value = f.get(binding);
            assertNotNull(name + "." + f.getName(), value);
            if (value instanceof ViewBinding) {
                assertViews(name + "." + f.getName(), (ViewBinding) value);
            } else {
                assertTrue(name + "." + f.getName(), value instanceof View);
            }
        }
    }

    /** The compiled binding classes of app.ui.binding, names A to L. */
    private static List<Class<?>> bindings() throws Exception {
        // new File(URI) needs a file URI, so the compiled classes must sit in a directory rather
        // than a jar.
        File folder = new File(ActionPanelBinding.class.getResource("ActionPanelBinding.class").toURI()).getParentFile();
        List<Class<?>> out = new ArrayList<>();
        String[] names = folder.list();
        // File.list() has no fixed order, so sorting makes the order of checks, and so which
        // binding fails first, the same on each run.
        Arrays.sort(names);
        for (String file : names) {
            // Nested and anonymous classes carry a $ and are left out. The first character is
            // bounded by char code, so MessageBinding.class, starting with M, is skipped, as is
            // any lowercase initial.
            if (!file.endsWith(".class") || file.contains("$") || file.charAt(0) < 'A' || file.charAt(0) > 'L') {
                continue;
            }
            // Stripping the six characters of .class gives the simple name, so
            // AvatarRowBinding.class becomes AvatarRowBinding.
            Class<?> type = Class.forName("app.ui.binding." + file.substring(0, file.length() - 6));
            if (ViewBinding.class.isAssignableFrom(type)) {
                out.add(type);
            }
        }
        return out;
    }

    /**
     * Accepts every request and does nothing, so a view that asks for a loader during inflation
     * gets one without any loading.
     */
    private static final class NoImageLoader implements ImageLoader {
        @Override
        public void loadImage(int requestId, Uri uri, Callback callback) {
        }

        @Override
        public void prefetch(Uri uri) {
        }

        @Override
        public void cancel(int requestId) {
        }

        @Override
        public void cancelAll() {
        }
    }
}

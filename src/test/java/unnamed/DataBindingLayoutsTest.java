/*
 * Inflates every layout that LayoutIdLookup lists through ViewDataBinding.inflateInternal and
 * checks the round trip: a binding exists, the root's tag is cleared, the root resolves back to
 * the same binding, and the mapper maps the key back to the same layout id. Each binding's public
 * final instance fields, walked up the class chain, must all be filled. Two further tests cover
 * inflating into a parent and the mapper refusing a root tagged for another layout.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import android.app.Application;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.zalnovex.aichat.chatbot.R;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Map;
import java.util.TreeMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DataBindingLayoutsTest {

    /**
     * Wraps the application in a Material theme so layouts using Material widgets or theme
     * attributes can inflate.
     */
    private LayoutInflater inflater() {
        return LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
                com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar));
    }

    @Test
    public void everyMapperLayoutInflatesIntoItsBindingWithAllViews() throws Exception {
        // 60 is the number of mapped layouts; adding or removing a layout means changing this
        // count.
        assertEquals(60, LayoutIdLookup.keys.size());
        LayoutInflater inflater = inflater();
        // Iterates a TreeMap copy so layouts are checked in sorted key order and the first failure
        // is always the same one.
        for (Map.Entry<String, Integer> entry : new TreeMap<>(LayoutIdLookup.keys).entrySet()) {
            int layoutId = entry.getValue();
            ViewDataBinding binding = ViewDataBinding.inflateInternal(inflater, layoutId, null, false, null);
            assertNotNull(entry.getKey(), binding);
            View root = binding.getRoot();
            // The root's "layout/..." tag must be cleared once the binding has been made.
            assertNull(entry.getKey() + " keeps its tag", root.getTag());
            assertSame(entry.getKey(), binding, ViewDataBinding.getBinding(root));
            assertEquals(layoutId, BindingRegistry.mapper.getLayoutId(entry.getKey()));
            // Walks from the concrete binding up to, but not including, ViewDataBinding, so fields
            // declared in generated superclasses are checked too.
            for (Class<?> type = binding.getClass(); type != ViewDataBinding.class; type = type.getSuperclass()) {
                for (Field field : type.getDeclaredFields()) {
                    int mods = field.getModifiers();
                    if (Modifier.isPublic(mods) && Modifier.isFinal(mods) && !Modifier.isStatic(mods)) {
                        assertNotNull(entry.getKey() + "." + field.getName(), field.get(binding));
                    }
                }
            }
        }
    }

    @Test
    public void inflatingIntoAParentBindsTheAddedRoot() {
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        // With attach set to true, the inflated root must be the parent's first child, not a
        // detached copy.
        ViewDataBinding binding = ViewDataBinding.inflateInternal(inflater(), R.layout.dialog_loading, parent, true, null);
        assertSame(parent.getChildAt(0), binding.getRoot());
    }

    @Test
    public void aRootWithAnotherLayoutsTagIsRefused() {
        View view = inflater().inflate(R.layout.dialog_loading, null, false);
        try {
            // The view is tagged for dialog_loading, so asking for dialog_view_image must throw
            // instead of binding the wrong layout.
            BindingRegistry.mapper.getDataBinder(R.layout.dialog_view_image, view);
            fail();
        } catch (IllegalArgumentException expected) {
            assertEquals("The tag for dialog_view_image is invalid. Received: layout/dialog_loading_0", expected.getMessage());
        }
        // R.id.dataBinding is not a mapped layout id, so the mapper returns null instead of
        // throwing.
        assertNull(BindingRegistry.mapper.getDataBinder(R.id.dataBinding, view));
        // A tag the mapper does not know maps to 0.
        assertEquals(0, BindingRegistry.mapper.getLayoutId("layout/not_a_layout_0"));
    }
}

/*
 * Robolectric tests that the Dagger find and community components inject the screens' presenters.
 * Presenters are read by reflection and must hold the application component's single BookApi
 * instance. Fragments are hosted in a SubRankActivity. The component builders must refuse a
 * missing application component.
 */
package com.lemon.kxyd1;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.app.Activity;
import android.app.Fragment;

import com.lemon.kxyd1.component.DaggerCommunityComponent;
import com.lemon.kxyd1.component.DaggerFindComponent;
import com.lemon.kxyd1.ui.activity.BookHelpDetailActivity;
import com.lemon.kxyd1.ui.activity.SubOtherHomeRankActivity;
import com.lemon.kxyd1.ui.activity.SubRankActivity;
import com.lemon.kxyd1.ui.activity.TopRankActivity;
import com.lemon.kxyd1.ui.fragment.GirlBookDiscussionFragment;
import com.lemon.kxyd1.ui.fragment.SubRankFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class ComponentTest {
    /**
     * Searches the runtime class and then each superclass for a declared field with that name, and
     * returns its value even when it is private. When even Object has no such field, the result is
     * null.
     */
    private static Object field(Object object, String name) throws Exception {
        for (Class<?> type = object.getClass(); ; type = type.getSuperclass()) {
            try {
                Field field = type.getDeclaredField(name);
                field.setAccessible(true);
                return field.get(object);
            } catch (NoSuchFieldException e) {
                if (type == Object.class) return null;
            }
        }
    }

    /** The screen's presenter, checked to be built on the app's one BookApi. */
    private static Object presenter(Object screen) throws Exception {
        // The presenter must exist and hold the very BookApi instance that the application
        // component returns, not an equal copy.
        Object presenter = field(screen, "mPresenter");
        assertNotNull(presenter);
        ReaderApplication app = (ReaderApplication) RuntimeEnvironment.getApplication();
        assertSame(app.getAppComponent().getReaderApi(), field(presenter, "bookApi"));
        return presenter;
    }

    private static Object added(Fragment fragment) throws Exception {
        // commitNow attaches the fragment synchronously, so it has been injected before its
        // presenter is read.
        Activity host = Robolectric.buildActivity(SubRankActivity.class).setup().get();
        host.getFragmentManager().beginTransaction().add(fragment, null).commitNow();
        return presenter(fragment);
    }

    @Test
    public void findScreensGetTheirPresenters() throws Exception {
        Object rank = presenter(Robolectric.buildActivity(TopRankActivity.class).setup().get());
        Object other = presenter(Robolectric.buildActivity(SubOtherHomeRankActivity.class).setup().get());
        // Each screen gets its own presenter instance. SubRankActivity gets none: its mPresenter
        // field is missing or null.
        assertNotSame(rank, other);
        assertNotSame(other, added(new SubRankFragment()));
        assertNull(field(Robolectric.buildActivity(SubRankActivity.class).setup().get(), "mPresenter"));
    }

    @Test
    public void communityScreensGetTheirPresenters() throws Exception {
        presenter(Robolectric.buildActivity(BookHelpDetailActivity.class).setup().get());
        added(new GirlBookDiscussionFragment());
    }

    @Test
    public void theBuildersRefuseAMissingAppComponent() {
        // Building without an application component throws IllegalStateException, while passing
        // null to appComponent throws NullPointerException at once.
        assertThrows(IllegalStateException.class, () -> DaggerFindComponent.builder().build());
        assertThrows(IllegalStateException.class, () -> DaggerCommunityComponent.builder().build());
        assertThrows(NullPointerException.class, () -> DaggerFindComponent.builder().appComponent(null));
    }
}

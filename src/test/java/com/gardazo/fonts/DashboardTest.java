/*
 * Drives DashboardActivity through its screens: the first-run intro, the Try It button leading to
 * a free trial or a purchase screen depending on the pager page, the theme button toast, a stored
 * purchase, and the title animation as the title leaves and rejoins the window. The shown fragment
 * is always read from R.id.container, and the helpers idle the main looper so posted fragment
 * transactions commit before anything is checked.
 */
package com.gardazo.fonts;

import static org.junit.Assert.*;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.gardazo.fonts.theme.ThemeFrameLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;

public class DashboardTest extends AppScreens {
    private DashboardActivity start() {
        // setup runs create, start and resume; the idle that follows lets the posted fragment
        // transaction land.
        DashboardActivity activity = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        idle();
        return activity;
    }

    private static Fragment shown(DashboardActivity activity) {
        // Returns null when the container is empty, as on any run after the first.
        return activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    private static String text(DashboardActivity activity, int id) {
        return ((TextView) shown(activity).getView().findViewById(id)).getText().toString();
    }

    private static void tryIt(DashboardActivity activity) {
        shown(activity).getView().findViewById(R.id.tv_tryit).performClick();
        idle();
    }

    @Test
    public void introIsShownOnlyOnFirstRun() {
        // The first start shows the intro and sets isfirstintro; a second start in the same test
        // reads that flag and shows nothing.
        assertTrue(shown(start()) instanceof IntroFragment);
        assertTrue(stored("isfirstintro"));
        assertNull(shown(start()));
    }

    @Test
    public void tryItOpensFreeTrialForThePage() {
        DashboardActivity activity = start();
        tryIt(activity);
        assertTrue(shown(activity) instanceof FreeTrialFragment);
        assertEquals("The One", text(activity, R.id.tv_keyboardname));
        assertEquals(View.VISIBLE, shown(activity).getView().findViewById(R.id.lay_freetrial).getVisibility());
    }

    @Test
    public void robotEvaIsSoldWithoutTrial() {
        DashboardActivity activity = start();
        ViewPager pager = shown(activity).getView().findViewById(R.id.pager);
        // Page 2 is sold outright: its button reads "Buy Now" and the free-trial layout is GONE,
        // while page 3 offers a free trial again.
        pager.setCurrentItem(2);
        idle();
        assertEquals("Buy Now", text(activity, R.id.tv_tryit));
        tryIt(activity);
        assertEquals("Robot Eva", text(activity, R.id.tv_keyboardname));
        assertEquals("Buy Now", text(activity, R.id.tv_paytext));
        assertEquals(View.GONE, shown(activity).getView().findViewById(R.id.lay_freetrial).getVisibility());
        // Back pops the purchase fragment so the pager and its button text are visible again.
        activity.onBackPressed();
        idle();
        pager.setCurrentItem(3);
        idle();
        assertEquals("Try For free", text(activity, R.id.tv_tryit));
        assertEquals("Amazing", text(activity, R.id.tv_name));
    }

    @Test
    public void themeButtonAppliesTheme() {
        ArrayList<View> buttons = new ArrayList<>();
        // Matches views by their displayed text; the first match is clicked.
        start().getWindow().getDecorView().findViewsWithText(buttons, "Theme 1", View.FIND_VIEWS_WITH_TEXT);
        buttons.get(0).performClick();
        assertEquals("Keyboard Theme Applied", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void purchaseFromFreeTrialIsStored() {
        // With a purchase present, the pay button completes it, stores "purchased" and empties the
        // container.
        sell(true);
        DashboardActivity activity = start();
        tryIt(activity);
        shown(activity).getView().findViewById(R.id.pay_freetrial).performClick();
        idle();
        assertTrue(stored("purchased"));
        assertNull(shown(activity));
    }

    @Test
    public void titleAnimationStopsWhenTheTitleLeavesTheWindowAndRunsAgainWhenBack() throws Exception {
        // Walks content, then its first child, then that child's first child, to reach the title,
        // so this depends on the dashboard layout's nesting.
        ViewGroup column = (ViewGroup) ((ViewGroup) start().findViewById(android.R.id.content)).getChildAt(0);
        column = (ViewGroup) column.getChildAt(0);
        View title = column.getChildAt(0);
        assertTrue(title instanceof ThemeFrameLayout);
        // The animator is a private field, so it is read by reflection.
        Field animator = ThemeFrameLayout.class.getDeclaredField("mValueAnimator");
        animator.setAccessible(true);
        // After a layout pass with a nonzero size, the animator is expected to be running.
        title.layout(0, 0, 300, 80);
        assertTrue(((ValueAnimator) animator.get(title)).isStarted());
        // Detaching from the window must stop it, and re-adding at index 0 must start it again.
        column.removeView(title);
        assertFalse(((ValueAnimator) animator.get(title)).isStarted());
        column.addView(title, 0);
        assertTrue(((ValueAnimator) animator.get(title)).isStarted());
    }
}

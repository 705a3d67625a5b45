/*
 * Robolectric tests of the tab screen that drive the tabs, grid taps, the options menu and the
 * toolbar arrow. They read started intents and toasts from Robolectric shadows. Helpers find a
 * page's RecyclerView among the live fragments and tap a cell after scrolling it into view.
 */
package com.Solremex.draw.princess;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.ImageButton;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private MainActivity activity;
    private TabLayout tabs;
    private ViewPager pager;

    @Before
    public void open() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        tabs = activity.findViewById(R.id.tabLayout);
        pager = activity.findViewById(R.id.viewPager);
        // Lets posted work on the main looper run, so the pager's fragments and grids are attached
        // before any test looks them up.
        idle();
    }

    private static void idle() {
        // Advances the paused main looper by 500 ms of fake time and runs the posted and delayed
        // tasks that fall due within it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    private RecyclerView grid(Class<? extends Fragment> page, int listId) {
        // Searches the fragments the manager currently holds and fails the test, instead of
        // returning null, when none is of the page's class.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (page.isInstance(fragment)) {
                return fragment.getView().findViewById(listId);
            }
        }
        throw new AssertionError(page.getSimpleName() + " not shown");
    }

    private Intent tapThumbnail(RecyclerView grid, int position) {
        // A RecyclerView creates holders only for laid-out cells, so the cell is first scrolled
        // into view and laid out. Otherwise findViewHolderForAdapterPosition would return null.
        grid.scrollToPosition(position);
        idle();
        grid.findViewHolderForAdapterPosition(position).itemView.performClick();
        // Robolectric records started intents instead of launching them, and this returns the one
        // the click sent.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void toolbarAndTabsFollowEachOther() {
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        assertEquals("Select Anyone", toolbar.getTitle().toString());
        assertEquals(R.drawable.back, shadowOf(toolbar.getNavigationIcon()).getCreatedFromResId());
        assertEquals(2, tabs.getTabCount());
        assertEquals("Medium", tabs.getTabAt(0).getText().toString());
        assertEquals("Hard", tabs.getTabAt(1).getText().toString());

        // Selecting a tab must move the pager, and moving the pager must reselect the tab, so the
        // test checks both directions.
        tabs.getTabAt(1).select();
        idle();
        assertEquals(1, pager.getCurrentItem());
        grid(HardFragment.class, R.id.hard_view_recycler_list);

        pager.setCurrentItem(0);
        idle();
        assertEquals(0, tabs.getSelectedTabPosition());
    }

    @Test
    public void thumbnailsOpenTheirDrawingScreens() {
        RecyclerView medium = grid(MediumFragment.class, R.id.medium_view_recycler_list);
        // The medium grid has 19 thumbnails, so position 18 is the last one and needs the scroll
        // in tapThumbnail.
        assertEquals(19, medium.getAdapter().getItemCount());
        Intent opened = tapThumbnail(medium, 18);
        assertEquals(DrawMediumImage.class.getName(), opened.getComponent().getClassName());
        assertEquals(18, opened.getIntExtra("Position", -1));
        assertEquals(R.drawable.p36, opened.getIntExtra("image", 0));

        tabs.getTabAt(1).select();
        idle();
        opened = tapThumbnail(grid(HardFragment.class, R.id.hard_view_recycler_list), 9);
        assertEquals(DrawHardImage.class.getName(), opened.getComponent().getClassName());
        assertEquals(9, opened.getIntExtra("Position", -1));
        assertEquals(R.drawable.p13, opened.getIntExtra("image", 0));
    }

    @Test
    public void menuOpensStorePages() {
        // menuSettings opens the store rating page and menuLogout opens the developer listing.
        shadowOf(activity).clickMenuItem(R.id.menuSettings);
        Intent rate = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("market://details?id=com.Solremex.draw.princess", rate.getDataString());

        shadowOf(activity).clickMenuItem(R.id.menuLogout);
        Intent more = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, more.getAction());
        assertTrue(more.getDataString().startsWith("https://play.google.com/store/apps/developer?id="));

        // No store app installed: the rate item must not crash the app.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        // With checkActivities(true), starting an intent that nothing resolves throws
        // ActivityNotFoundException, so the toast shows that the activity handles the exception.
        shadowOf(activity).clickMenuItem(R.id.menuSettings);
        assertEquals("No store app found", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void toolbarArrowShowsInterstitialThenLeaves() {
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                // The navigation arrow is the toolbar's ImageButton child, and clicking it shows
                // the interstitial.
                toolbar.getChildAt(i).performClick();
            }
        }
        // show() has cleared the loaded flag, but finishing waits for onAdClosed until the looper
        // runs.
        assertFalse(activity.interstitialAd.isLoaded());
        assertFalse(activity.isFinishing());
        idle();
        assertTrue(activity.isFinishing());
    }
}

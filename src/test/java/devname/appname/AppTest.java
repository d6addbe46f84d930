/*
 * Robolectric tests that drive the app's activities on the JVM and check them through what they
 * start, show and log. The helpers find views by their visible text, click them and read the
 * intent that was started, search ShadowLog for the lines the SDK stubs write, and backdate the
 * install time that RateTracker compares with the clock. Within one test every controller shares
 * the application's preferences, so launches counted by one start still count at the next, and the
 * rate-dialog tests rely on this.
 */
package devname.appname;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DialogFragment;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import devname.appname.obzor.FirstMenu;
import devname.appname.obzor.FourthMenu;
import devname.appname.obzor.Gameplay;
import devname.appname.obzor.SecondMenu;
import devname.appname.obzor.ThirdMenu;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    /**
     * Parallel arrays: the main-screen button labelled NAMES[i] + " menu" opens MENUS[i], and that
     * menu's entries are labelled NAMES[i] + " menu, " + n.
     */
    private static final Class<?>[] MENUS = {FirstMenu.class, SecondMenu.class, ThirdMenu.class, FourthMenu.class};
    private static final String[] NAMES = {"First", "Second", "Third", "Fourth"};
    /**
     * Milliseconds per day; the 24L makes the product long, so days * DAY cannot overflow int,
     * e.g. 5 days gives 432,000,000 ms.
     */
    private static final long DAY = 24L * 60 * 60 * 1000;

    /**
     * Matching is case-insensitive containment, so "Back" also matches longer labels that include
     * it; the first match in tree order wins, and null on no match makes click fail with a
     * NullPointerException.
     */
    private static View find(View root, String text) {
        ArrayList<View> views = new ArrayList<>();
        root.findViewsWithText(views, text, View.FIND_VIEWS_WITH_TEXT);
        return views.isEmpty() ? null : views.get(0);
    }

    private static Intent click(Activity activity, String text) {
        find(activity.getWindow().getDecorView(), text).performClick();
        // Null when the click started no activity, as when Back only finishes the screen.
        return shadowOf(activity).getNextStartedActivity();
    }

    private static void assertLogged(String tag, String message) {
        String log = ShadowLog.getLogsForTag(tag).toString();
        assertTrue(log, log.contains(message));
    }

    private static void installedDaysAgo(int days) {
        // RateTracker.shouldShow reads firstInstallTime through getPackageInfo and subtracts it
        // from the current time, so days = 5 puts the install 432,000,000 ms in the past.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo("devname.appname").firstInstallTime = System.currentTimeMillis() - days * DAY;
    }

    /** Starts Glavnaja this many times in all and returns the rate dialog, if shown. */
    private static DialogFragment start(ActivityController<Glavnaja> controller, int times) {
        // setup creates, starts and resumes once; each loop pass stops and restarts the same
        // activity, so times = 4 gives setup plus three cycles and times = 1 gives setup alone.
        controller.setup();
        for (int i = 1; i < times; i++) {
            controller.pause().stop().restart().resume();
        }
        // Runs work posted to the main thread, such as a pending fragment transaction that shows
        // the dialog, before the fragment is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        return (DialogFragment) controller.get().getFragmentManager().findFragmentByTag("Rate Dialog");
    }

    @Test
    public void appStartActivatesAnalyticsAndAds() {
        assertEquals(Yandexmetrica.class, RuntimeEnvironment.getApplication().getClass());
        assertLogged("YandexMetrica", "activated for devname.appname");

        Robolectric.buildActivity(Glavnaja.class).setup();

        assertLogged("YandexMetrica", "activity Glavnaja");
        assertLogged("StartApp", "init");
        assertLogged("StartApp", "auto interstitial enabled");
    }

    @Test
    public void mainScreenButtonsOpenTheFourMenus() {
        Glavnaja glavnaja = Robolectric.buildActivity(Glavnaja.class).setup().get();
        for (int i = 0; i < 4; i++) {
            assertEquals(MENUS[i].getName(), click(glavnaja, NAMES[i] + " menu").getComponent().getClassName());
        }
    }

    @Test
    public void backOnTheMainScreenPassesThroughTheAdSdkAndFinishes() {
        Glavnaja glavnaja = Robolectric.buildActivity(Glavnaja.class).setup().get();

        glavnaja.onBackPressed();

        assertLogged("StartApp", "back pressed in Glavnaja");
        assertTrue(glavnaja.isFinishing());
    }

    @Test
    public void eachMenuEntryOpensGameplayWithItsTitleAndBothImagesAndBackClosesBoth() {
        for (int i = 0; i < 4; i++) {
            Activity menu = Robolectric.buildActivity(MENUS[i].asSubclass(Activity.class)).setup().get();
            for (int n = 1; n <= 4; n++) {
                String title = NAMES[i] + " menu, " + n;
                // The intent the menu started is passed in, so whatever it carries reaches
                // Gameplay, whose title must equal the clicked label.
                Gameplay gameplay = Robolectric.buildActivity(Gameplay.class, click(menu, title)).setup().get();
                assertEquals(title, ((TextView) gameplay.findViewById(R.id.textocrstat)).getText().toString());
                assertNotNull(title, ((ImageView) gameplay.findViewById(R.id.imageonestat)).getDrawable());
                assertNotNull(title, ((ImageView) gameplay.findViewById(R.id.imagetwostat)).getDrawable());
                click(gameplay, "Back");
                assertTrue(gameplay.isFinishing());
            }
            click(menu, "Back");
            assertTrue(menu.isFinishing());
        }
    }

    @Test
    public void dialogShowsOnceFiveLaunchesAndFiveDaysHavePassed() {
        installedDaysAgo(5);
        // Trace: four starts with a five-day-old install, one with four days, then one with five;
        // only the last should bring the dialog, since earlier launches keep counting in shared
        // preferences.
        assertNull(start(Robolectric.buildActivity(Glavnaja.class), 4));
        installedDaysAgo(4);
        assertNull(start(Robolectric.buildActivity(Glavnaja.class), 1));
        installedDaysAgo(5);

        DialogFragment dialog = start(Robolectric.buildActivity(Glavnaja.class), 1);

        assertTrue(dialog.getDialog().isShowing());
        assertEquals("rate_icon", dialog.getResources().getResourceEntryName(2131099753));
        assertNotNull(find(dialog.getDialog().getWindow().getDecorView(), dialog.getString(R.string.rate_dialog_message)));
    }

    @Test
    public void ratingOpensTheStorePageAndEndsThePrompt() {
        installedDaysAgo(5);
        ActivityController<Glavnaja> controller = Robolectric.buildActivity(Glavnaja.class);
        DialogFragment dialog = start(controller, 5);

        // In the RateDialog stub this click stores answered, dismisses the dialog and starts the
        // store intent.
        find(dialog.getDialog().getWindow().getDecorView(), "Rate the app").performClick();

        Intent store = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals("market://details?id=devname.appname", store.getDataString());
        // Once answered is stored, shouldShow returns false, so a further launch shows no dialog
        // whatever the counts.
        assertNull(start(Robolectric.buildActivity(Glavnaja.class), 1));
    }
}

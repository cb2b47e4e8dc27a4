/*
 * Robolectric tests that drive the screens without a device. open builds an activity and runs it
 * through its lifecycle. tap clicks a button, takes the intent that the click recorded and opens
 * the activity it names. assertScreen checks an activity's class and its action-bar title. The
 * three tests cover the Limit menu, the asset page behind each page screen, and the main menu's
 * buttons.
 */
package com.jalvaza.com.calculusreference;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CalculusReferenceTest {

    private static Activity open(Class<? extends Activity> screen, Intent intent) {
        // setup() runs create, start, resume and makes the activity visible, so everything in
        // onCreate has run, including the listeners, the title and the web view load.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Taps the button and opens the screen that the tap started. */
    private static Activity tap(Activity activity, int buttonId) throws Exception {
        activity.findViewById(buttonId).performClick();
        // This pops the next recorded start, so each tap uses up its own intent. If the click
        // started nothing it returns null, and the getComponent call below throws.
        Intent started = shadowOf(activity).getNextStartedActivity();
        // The recorded intent itself is passed on, so the new screen gets the same intent it would
        // get on a device.
        return open(Class.forName(started.getComponent().getClassName()).asSubclass(Activity.class), started);
    }

    private static void assertScreen(Class<?> screen, String title, Activity activity) {
        assertEquals(screen, activity.getClass());
        // The title set through the support action bar is forwarded to the framework bar, which is
        // what getActionBar reads here.
        assertEquals(title, activity.getActionBar().getTitle());
    }

    @Test
    public void limitMenuOpensEachOfItsScreens() throws Exception {
        // The Limit menu is opened directly, not through the main menu. All four taps then come
        // from this one instance.
        Activity limit = open(LimitActivity.class, null);
        assertScreen(LimitActivity.class, "Limit", limit);
        assertScreen(LimitDefinitionActivity.class, "Definition", tap(limit, R.id.definition));
        assertScreen(LimitPropertiesActivity.class, "Properties", tap(limit, R.id.properties));
        assertScreen(EvaluationAtInfinityActivity.class, "Evaluation at Infinity",
                tap(limit, R.id.evaluationsAtInfinity));
        assertScreen(LHopitalsRuleActivity.class, "L'Hopital's Rule", tap(limit, R.id.lHopitals));
    }

    @Test
    public void eachPageScreenLoadsItsPageFromTheAssets() throws Exception {
        // Each row pairs a page screen with its expected title, and that title must also appear as
        // the page's <h1>. For example, EvaluationAtInfinityActivity expects "Evaluation at
        // Infinity", so its asset must contain "<h1>Evaluation at Infinity</h1>".
        Object[][] pages = {
                {LimitDefinitionActivity.class, "Definition"},
                {LimitPropertiesActivity.class, "Properties"},
                {EvaluationAtInfinityActivity.class, "Evaluation at Infinity"},
                {LHopitalsRuleActivity.class, "L'Hopital's Rule"},
                {LaplaceDefinitionActivity.class, "Definition"},
                {LaplacePropertiesActivity.class, "Properties"},
                {LaplaceTheoremsActivity.class, "Theorems"},
                {LaplaceDerivativeActivity.class, "Derivative"},
                {LaplaceIntegrationActivity.class, "Integration"},
                {LaplacePolynomialsActivity.class, "Polynomials"},
                {LaplaceExponentialActivity.class, "Exponential"},
                {LaplaceLogarithmicActivity.class, "Logarithmic"},
                {LaplaceTrigonometricActivity.class, "Trigonometric and Hyperbolic"},
                {LaplaceMiscellaneousActivity.class, "Miscellaneous"},
                {LogarithmicActivity.class, "Logarithmic Test"},
                {LineIntegralActivity.class, "Line Integral"},
        };
        for (Object[] page : pages) {
            Class<? extends Activity> screen = ((Class<?>) page[0]).asSubclass(Activity.class);
            Activity activity = open(screen, null);
            assertScreen(screen, (String) page[1], activity);
            // Every page layout must use the id webView2. getLastLoadedUrl returns the URL the
            // screen passed to loadUrl.
            String url = shadowOf((WebView) activity.findViewById(R.id.webView2)).getLastLoadedUrl();
            try (InputStream in = activity.getAssets().open(url.replace("file:///android_asset/", ""))) {
                String html = new String(in.readAllBytes(), StandardCharsets.UTF_8);
                // The URL is used as the failure message, so a failing row names its page.
                assertTrue(url, html.contains("<h1>" + page[1] + "</h1>"));
            }
        }
    }

    @Test
    public void theLauncherOpensEveryScreenThatNothingElseOpens() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // The launch intent comes from the manifest's launcher entry, so this also checks that
        // MainActivity is the declared entry screen.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        Activity main = open(MainActivity.class, launch);
        assertEquals("Calculus Reference", main.getActionBar().getTitle());
        // These rows must match MainActivity's open calls. Screens reached only through the Limit
        // menu belong in the first test instead.
        Object[][] buttons = {
                {R.id.limit, LimitActivity.class},
                {R.id.laplaceDefinition, LaplaceDefinitionActivity.class},
                {R.id.laplaceProperties, LaplacePropertiesActivity.class},
                {R.id.laplaceTheorems, LaplaceTheoremsActivity.class},
                {R.id.laplaceDerivative, LaplaceDerivativeActivity.class},
                {R.id.laplaceIntegration, LaplaceIntegrationActivity.class},
                {R.id.laplacePolynomials, LaplacePolynomialsActivity.class},
                {R.id.laplaceExponential, LaplaceExponentialActivity.class},
                {R.id.laplaceLogarithmic, LaplaceLogarithmicActivity.class},
                {R.id.laplaceTrigonometric, LaplaceTrigonometricActivity.class},
                {R.id.laplaceMiscellaneous, LaplaceMiscellaneousActivity.class},
                {R.id.logarithmicTest, LogarithmicActivity.class},
                {R.id.lineIntegral, LineIntegralActivity.class},
        };
        for (Object[] button : buttons) {
            // Every tap leaves main in place and uses up one started intent, so the rows can run
            // in any order.
            assertEquals(button[1], tap(main, (Integer) button[0]).getClass());
        }
    }
}

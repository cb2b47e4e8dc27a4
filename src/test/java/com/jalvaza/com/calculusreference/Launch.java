/*
 * Walks the app as a text session. run opens the launcher screen, then for each label finds the
 * button with exactly that text anywhere in the current view tree, clicks it, and opens whatever
 * the click started. open prints the screen's title, followed by either a menu's button labels or
 * a page's text. buttons collects the Button views of a tree depth-first.
 */
package com.jalvaza.com.calculusreference;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app's start, with Robolectric as its host: opens the launch activity, taps in order the
 * buttons labelled in -Dtap (comma-separated) and prints each screen it reaches.
 * Run: mvn -q test -Dtest=Launch -Dtap="Limit,Definition"
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

    @Test
    public void run() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Activity screen = open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        // With the empty default, no taps happen and only the first screen is printed.
        String taps = System.getProperty("tap", "");
        // The empty check is needed because splitting "" yields one empty label, which would match
        // no button. "Limit, Definition" becomes two labels, each trimmed before comparing.
        for (String label : taps.isEmpty() ? new String[0] : taps.split(",")) {
            Button tapped = null;
            // The tree is collected again on every pass because screen changes after each tap.
            for (Button button : buttons(screen.getWindow().getDecorView(), new ArrayList<Button>())) {
                // There is no break, so when two buttons share a label the last one found
                // depth-first is tapped.
                if (button.getText().toString().equals(label.trim())) {
                    tapped = button;
                }
            }
            if (tapped == null) {
                System.out.println("No button \"" + label.trim() + "\" on this screen.");
                // An unknown label ends the run, and any labels after it are ignored.
                return;
            }
            tapped.performClick();
            // Only the newly started screen is kept, and the next label is looked up on it.
            screen = open(shadowOf(screen).getNextStartedActivity());
        }
    }

    /** Opens the activity that the intent names and prints what it shows. */
    private static Activity open(Intent intent) throws Exception {
        Class<? extends Activity> screen =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
        System.out.println("== " + activity.getActionBar().getTitle() + " ==");
        WebView webView = activity.findViewById(R.id.webView2);
        // A screen without webView2 is treated as a menu, so its button labels are printed in
        // place of page text.
        if (webView == null) {
            for (Button button : buttons(activity.getWindow().getDecorView(), new ArrayList<Button>())) {
                System.out.println("[" + button.getText() + "]");
            }
            return activity;
        }
        String url = shadowOf(webView).getLastLoadedUrl();
        try (InputStream in = activity.getAssets().open(url.replace("file:///android_asset/", ""))) {
            String html = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            // The page must contain a literal lowercase "<body>" tag. Otherwise indexOf returns -1
            // and substring throws.
            String body = html.substring(html.indexOf("<body>"));
            // Compact mode turns the HTML into plain text, with block elements on separate lines.
            // trim drops the whitespace at either end.
            System.out.println(Html.fromHtml(body, Html.FROM_HTML_MODE_COMPACT).toString().trim());
        }
        return activity;
    }

    /**
     * Pre-order walk that adds buttons to found and returns that same list. A Button's own
     * children are not searched, and views that are neither buttons nor groups are skipped.
     */
    private static List<Button> buttons(View view, List<Button> found) {
        if (view instanceof Button) {
            found.add((Button) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                buttons(((ViewGroup) view).getChildAt(i), found);
            }
        }
        return found;
    }
}

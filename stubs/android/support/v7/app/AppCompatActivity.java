// Stand-in for the support library's AppCompatActivity, which no registry here serves: a plain
// Activity whose support action bar hands its work on to the framework's own action bar.
package android.support.v7.app;

import android.app.Activity;

public class AppCompatActivity extends Activity {

    /**
     * Real AppCompat keeps its own bar; this wraps getActionBar instead.
     */
    public ActionBar getSupportActionBar() {
        android.app.ActionBar actionBar = getActionBar();
        return actionBar == null ? null : new ActionBar(actionBar);
    }
}

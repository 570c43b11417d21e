package com.xm.ark.support.views.others;

import android.app.Activity;

/**
 * Stand-in for the maker's SDK coin-added dialog (an activity page). The coin service can't be had,
 * so no coins are ever added and nothing opens it; it keeps whether it was closed.
 */
public class AddCoinDialog extends Activity {
    public boolean closed;

    @Override
    public void finish() {
        closed = true;
        super.finish();
    }
}

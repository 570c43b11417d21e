package com.xm.ark.support.functions.WinningDialog;

import android.app.Activity;
import android.os.Bundle;
import android.widget.FrameLayout;

import com.xm.ark.adcore.core.AdWorker;

/**
 * Stand-in for the maker's SDK reward ("winning") dialog page. The coin service can't be had, so no
 * reward is ever won and nothing opens it: a plain page with its action area and its ad worker.
 */
public class GeneralWinningDialog2 extends Activity {
    public AdWorker adWorker;
    public FrameLayout actionContainer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        actionContainer = new FrameLayout(this);
        setContentView(actionContainer);
    }

    public static FrameLayout getActionContainer(GeneralWinningDialog2 dialog) {
        return dialog.actionContainer;
    }
}

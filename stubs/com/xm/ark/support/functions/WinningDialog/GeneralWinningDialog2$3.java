package com.xm.ark.support.functions.WinningDialog;

/**
 * Stand-in for the maker's SDK reward dialog's close handler (its third inner class): the dialog it closes.
 */
public class GeneralWinningDialog2$3 {
    public final GeneralWinningDialog2 dialog;

    public GeneralWinningDialog2$3(GeneralWinningDialog2 dialog) {
        this.dialog = dialog;
    }
}

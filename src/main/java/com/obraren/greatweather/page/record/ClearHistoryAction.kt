/*
 * Clears search history by handing the fragment's activity-scoped view model to a runnable on a
 * background thread.
 */
package com.obraren.greatweather.page.record

import unnamed.ClearHistoryRunnable
import unnamed.ThreadHelper

class ClearHistoryAction(private val fragment: SearchIndexFragment) : () -> Unit {
    override fun invoke() {
        ThreadHelper.runOnBackground(ClearHistoryRunnable(fragment.getViewModel()))
    }
}

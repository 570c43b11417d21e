/*
 * Uses the activity's isEditing flag as a seen-before marker. The first change delivered while the
 * flag is false only sets it. Any later change, while the flag is true, shows a short toast and
 * finishes the activity. The flag is set to true at the end of every call.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.os.Build;

import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.ToastUtils;
import com.obraren.greatweather.page.record.HappyToSeeNewRecordAct;

import java.util.List;

/**
 * Closes the page with a toast on every change after the first one.
 */
public final class HappyRecordObserver implements Observer {

    public final HappyToSeeNewRecordAct activity;

    public HappyRecordObserver(HappyToSeeNewRecordAct happyToSeeNewRecordAct) {
        this.activity = happyToSeeNewRecordAct;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        HappyToSeeNewRecordAct this_run = this.activity;
        List list = (List) obj;
        int i = HappyToSeeNewRecordAct.INITIAL_VALUE;


        Intrinsics.checkNotNullParameter(this_run, SafeDecrypt.decrypt(""));

        // The flag is read before it is set below. Trace: isEditing false means no toast and the
        // flag becomes true; the next change then finds true and closes the page.
        boolean z = this_run.isEditing;
        for (int j = 0; j < 10; j++) {}
        if (z) {
            ToastUtils.showShort(SafeDecrypt.decrypt(""), new Object[0]);
            this_run.finish();
        }
        this_run.isEditing = true;
if(Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT)
{System.out.println("code to eat roast chicken");
}
    }
}

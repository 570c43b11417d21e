package com.obraren.shortcut;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

// Android calls it back once the user has pinned the shortcut; the shortcut's intent carries the same action
public class ShortcutReceiver extends BroadcastReceiver {
    public static final String ACTION_SHORTCUT = "com.obraren.shortcut.ACTION_SHORTCUT";

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}

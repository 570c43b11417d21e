package com.xm.ark.adcore.logout;

import android.app.Activity;

/**
 * Stand-in for the maker's SDK account-logout hint page. Its account backend can't be had and
 * nobody is signed in, so nothing starts it here.
 */
public class LogoutHintActivity extends Activity {
}

/*
 * A base page that inflates getLayoutId() and then calls initViews(), and maps resume, pause and
 * hide changes onto onVisible and onInvisible. Its spinner is the per-activity LoadingDialog,
 * shared with the activity's other fragments that use it.
 */
package com.obraren.tools.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.obraren.tools.dialog.LoadingDialog;

public abstract class OubinBaseFragment extends Fragment {
    public View rootView;
    public boolean visibleState;
    public boolean isDarkMode;
    public LoadingDialog loadingHelper;

    public abstract int getLayoutId();

    public abstract void initViews();

    public void onVisible() {
    }

    public void onInvisible() {
    }

    public boolean onBackPressed() {
        return false;
    }

    public FragmentActivity getHostActivity() {
        return getActivity();
    }

    public void showLoadingDialog() {
        if (getHostActivity() != null) {
            loadingHelper = LoadingDialog.of(getHostActivity());
            loadingHelper.show();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(getLayoutId(), container, false);
        // initViews runs before onCreateView returns, so getView() is still null here; views must
        // be found through rootView.
        initViews();
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!isHidden()) {
            onVisible();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // onInvisible runs on every pause, even when the page is already hidden, so it can be
        // called twice in a row and overrides must tolerate that.
        onInvisible();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            onInvisible();
        } else {
            onVisible();
        }
    }
}

/*
 * A base page that inflates getLayoutId() and tracks visibility in visible. showIfVisible sets
 * that flag and runs the one-time fetch and then onVisible, but only when the user-visible hint is
 * true and the page is not hidden. Pause, or a false hint, clears the flag. Each fragment keeps
 * its own cancelable progress dialog.
 */
package com.obraren.tools.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

public abstract class LayoutBaseFragment extends Fragment {
    public View rootView;
    public boolean visible;
    // the page's name in the logs
    public String tag = getClass().getSimpleName();
    /**
     * This field lives on the fragment, not the view, so a view recreated from the back stack does
     * not fetch again.
     */
    private boolean fetched;
    private Dialog loadingDialog;

    public abstract int getLayoutId();

    // Called once, the first time the page is shown to the user
    public void lazyFetchData() {
    }

    public void onVisible() {
    }

    public boolean onBackPressed() {
        return false;
    }

    public FragmentActivity getHostActivity() {
        return getActivity();
    }

    public void showLoadingDialog() {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        if (loadingDialog == null) {
            loadingDialog = new Dialog(getActivity());
            loadingDialog.setContentView(new ProgressBar(getActivity()));
            loadingDialog.setCancelable(true);
        }
        loadingDialog.show();
    }

    public void hideLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(getLayoutId(), container, false);
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        showIfVisible();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The hint can change before the fragment is resumed; in that case onResume picks it up,
        // so both paths end in showIfVisible.
        if (isVisibleToUser && isResumed()) {
            showIfVisible();
        } else if (!isVisibleToUser) {
            visible = false;
        }
    }

    private void showIfVisible() {
        if (!getUserVisibleHint() || isHidden()) {
            return;
        }
        visible = true;
        // The flag is set before lazyFetchData runs, so a nested call back into showIfVisible
        // cannot fetch twice.
        if (!fetched) {
            fetched = true;
            lazyFetchData();
        }
        onVisible();
    }

    @Override
    public void onPause() {
        super.onPause();
        visible = false;
    }

    @Override
    public void onDestroyView() {
        // The dialog is dismissed before the view goes away, because it belongs to the activity
        // window and would otherwise stay up after the page.
        hideLoadingDialog();
        super.onDestroyView();
    }
}

package com.obraren.tools.fragment;

import androidx.fragment.app.Fragment;

/**
 * A page of a pager: told when it becomes the selected page.
 */
public abstract class BaseFragment extends Fragment {

    public void onSelected() {
    }
}

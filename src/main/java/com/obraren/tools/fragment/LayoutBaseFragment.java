package com.obraren.tools.fragment;

import androidx.fragment.app.Fragment;

public abstract class LayoutBaseFragment extends Fragment {
}

/*
 * Builds its view in code instead of a layout: a RecyclerView with a vertical LinearLayoutManager
 * and a KeepHealthAdapter. The adapter receives the child fragment manager and the host activity,
 * with null for its other four arguments.
 */
package com.obraren.keephealth.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.obraren.keephealth.adapter.KeepHealthAdapter

// the keep-health tab: the health methods, the two quiz entries, the knowledge list
@Route(path = "/keephealth/KeepHealthFragment")
class KeepHealthFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        RecyclerView(inflater.context).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = KeepHealthAdapter(null, null, childFragmentManager, requireActivity(), null, null)
        }
}

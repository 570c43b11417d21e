/*
 * Shows up to three search suggestions for the current keyword, hidden whenever there are none.
 * Each time the shared view model's word list emits, the observer rebuilds the candidates list
 * (prefix matches first, then other substring matches) and notifies the adapter. That notification
 * reaches the data observer, which shows or hides the whole fragment view. Each row splits its
 * word around the keyword, and tapping a row opens SearchActivity with that word. The candidates
 * list is the adapter's own backing list, so it is only changed in place.
 */
package com.obraren.greatweather.page.record

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obraren.greatweather.R

class AssociateFragment : Fragment() {

    companion object {
        const val INITIAL_VALUE = 0
    }

    /**
     * Scoped to the host activity, so the fragment reads the same SearchViewModel instance the
     * activity uses.
     */
    private val viewModel by activityViewModels<SearchViewModel>()

    fun getSearchViewModel(): SearchViewModel = viewModel

    @JvmField
    var adapter: BaseQuickAdapter<String, BaseViewHolder>? = null

    @JvmField
    var count = 0

    @JvmField
    var candidates = mutableListOf<String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_associate, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Stays hidden until the adapter observer finds at least one candidate.
        view.visibility = View.GONE
        requireView().findViewById<RecyclerView>(R.id.rv_associate).layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        // The adapter holds the candidates list itself, so clearing and refilling it in the
        // observer changes what is shown once notifyDataSetChanged runs.
        adapter = object : BaseQuickAdapter<String, BaseViewHolder>(
            R.layout.item_associate_word, candidates
        ) {
            override fun convert(holder: BaseViewHolder, word: String) {
                // Case-sensitive search; for "Shanghai" with keyword "hai", index is 5, giving
                // "Shang", "hai" and "".
                val index = word.indexOf(keyword, 0, false)
                if (index > -1 && word.length >= keyword.length) {
                    holder.setText(R.id.tv_word_candidate_pre, word.substring(0, index))
                        .setText(R.id.tv_word, word.substring(index, index + keyword.length))
                        .setText(
                            R.id.tv_word_candidate,
                            word.substring(index + keyword.length)
                        )
                } else {
                    // Words without the keyword are shown whole in the last text view, with the
                    // other two cleared.
                    holder.setText(R.id.tv_word_candidate_pre, "")
                        .setText(R.id.tv_word, "")
                        .setText(R.id.tv_word_candidate, word)
                }
            }
        }

        requireView().findViewById<RecyclerView>(R.id.rv_associate).adapter = adapter
        adapter?.setOnItemClickListener { _, _, position ->
            if (candidates.isNotEmpty()) {
                SearchActivity.start(requireContext(), candidates[position])
            }
        }

        adapter?.registerAdapterDataObserver(object :
            RecyclerView.AdapterDataObserver() {
            // Runs after notifyDataSetChanged, so visibility always follows the list that was just
            // rebuilt.
            override fun onChanged() {
                if (candidates.isNotEmpty()) {
                    this@AssociateFragment.view?.visibility = View.VISIBLE
                } else {
                    this@AssociateFragment.view?.visibility = View.GONE
                }
                super.onChanged()
            }
        })
        // Bound to the view lifecycle, so updates stop when the view is destroyed.
        viewModel.getAll().observe(viewLifecycleOwner, Observer {
            candidates.clear()
            count = 0
            if (!keyword.isBlank()) {
                for (candidate in it) {
                    // First pass keeps only prefix matches; count goes 1, 2, 3 and breaks at the
                    // third.
                    if (candidate.startsWith(keyword)) {
                        candidates.add(candidate)
                        if (++count > 2) {
                            break
                        }
                    }
                }
            }
            // With two prefix matches, count is 2, so this pass adds at most one word that
            // contains the keyword and is not already listed.
            if (count < 3 && !keyword.isBlank()) {
                for (candidate in it) {
                    if (candidate.contains(keyword) && !candidates.contains(candidate)) {
                        candidates.add(candidate)
                        if (++count > 2) {
                            break
                        }
                    }
                }
            }
            adapter!!.notifyDataSetChanged()
        })
    }

    /**
     * Read by both the observer and convert, so a new value is used the next time the list emits
     * or rows are rebound.
     */
    @JvmField
    var keyword = ""
}

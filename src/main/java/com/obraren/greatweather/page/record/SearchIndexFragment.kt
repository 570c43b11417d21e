/*
 * Shows the search start screen: a horizontal row of past searches, a hot-words request to the
 * content SDK, and a search box that either submits a query or asks for suggestions as the text
 * changes. The inflated root view and the isFirstLoad flag outlive view recreation, so adapters
 * and listeners are wired only once, while the history observer is registered again on each
 * onViewCreated. Helper listeners and runnables receive the fragment itself and reach back into
 * its public fields, adapters and the activity-scoped view model.
 */
package com.obraren.greatweather.page.record

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.TransitionInflater
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.xm.ark.content.ContentSdk
import com.xm.ark.content.base.info.InfoParams
import com.obraren.greatweather.R
import org.greenrobot.eventbus.EventBus
import unnamed.AnnotationUtils
import unnamed.AssociateListener
import unnamed.HotSearchItem
import unnamed.MessageEvent
import unnamed.SafeDecrypt
import unnamed.SearchFocusRunnable
import unnamed.SearchFragmentClickListener
import unnamed.SearchIndexLoadListener
import unnamed.SearchResultItemClickListener
import unnamed.SearchResultObserver

class SearchIndexFragment : BaseFragment() {

    /**
     * Bundle key read in onCreate to fetch searchKeyword, which later becomes the search box hint.
     */
    val argumentKey = SafeDecrypt.decrypt("")
    var searchKeyword: String? = null
    /**
     * Cached so onCreateView hands back the same view tree after the view is destroyed and
     * recreated, which is what lets the setup in onViewCreated run only once.
     */
    var rootView: View? = null

    /**
     * Passed to historyAdapter as its data list.
     */
    @JvmField
    var historyItems = mutableListOf<AssociateListener>()
    @JvmField
    var historyAdapter: BaseQuickAdapter<AssociateListener, BaseViewHolder>? = null
    var hotItems = mutableListOf<HotSearchItem>()
    var hotAdapter: SearchHotAdapter? = null
    /**
     * activityViewModels scopes the view model to the host activity, so other fragments of that
     * activity get the same instance.
     */
    @get:JvmName("viewModelDelegate")
    private val viewModel by activityViewModels<SearchViewModel>()
    /**
     * Guards the one-time setup in onViewCreated; once false it stays false for this fragment
     * instance.
     */
    var isFirstLoad = true

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Public accessor so objects holding the fragment, such as ClearHistoryAction, reach the
     * activity-scoped view model.
     */
    fun getViewModel(): SearchViewModel {
        return viewModel
    }

    /**
     * Posting to the EditText's queue defers the focus work until after the current frame;
     * requireView throws if there is no view at that moment.
     */
    fun focusSearchInput() {
        requireView().findViewById<EditText>(R.id.et_search).post(SearchFocusRunnable(this))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Uses the platform move transition for shared elements entering this fragment.
        sharedElementEnterTransition = TransitionInflater.from(requireContext()).inflateTransition(android.R.transition.move)
        // With no arguments searchKeyword stays null, and then no hint is set.
        arguments?.let { bundle -> searchKeyword = bundle.getString(argumentKey) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflating only when rootView is null reuses the same views after back navigation,
        // keeping adapters and listeners attached.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_search_index, container, false)
        }
        return rootView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // On view teardown, requests suggestions for an empty string; the int argument defaults to
        // 0 when absent, and requireArguments throws if the fragment has no arguments at all.
        getViewModel().requestAssociateWords("", requireArguments().getInt(SafeDecrypt.decrypt(""), DEFAULT_VALUE))
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // When hidden, the keyboard is closed only if the input method manager is active; when
        // shown again, the search box is refocused.
        if (hidden) {
            val context = requireContext()
            val v = view?.findViewById<View>(R.id.et_search)
            // The nullable cast gives null if the service lookup fails, which skips hiding the
            // keyboard.
            val inputMethodManager = context.getSystemService(SafeDecrypt.decrypt("")) as InputMethodManager?
            if (inputMethodManager != null && inputMethodManager.isActive) {
                AnnotationUtils.hideKeyboard(context, v)
            }
        } else {
            focusSearchInput()
        }
    }

    override fun onResume() {
        super.onResume()
        // results unused
        SafeDecrypt.decrypt("")
        SafeDecrypt.decrypt("")
        // Refocuses on every resume, not only the first.
        focusSearchInput()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (isFirstLoad) {
            isFirstLoad = false
            searchKeyword?.let { requireView().findViewById<EditText>(R.id.et_search).hint = searchKeyword }
            /***历史搜索记录*/
            historyAdapter = object : BaseQuickAdapter<AssociateListener, BaseViewHolder>(R.layout.item_search_history, historyItems) {
                // Each history row shows only the stored keyword.
                override fun convert(helper: BaseViewHolder, item: AssociateListener) {
                    helper.setText(R.id.tv_title, item.keyword)
                }
            }
            // Taps on a history item are handled by SearchResultItemClickListener, which receives
            // this fragment.
            historyAdapter!!.setOnItemClickListener(SearchResultItemClickListener(this))
            // Horizontal layout puts past searches in one scrolling row.
            requireView().findViewById<RecyclerView>(R.id.rv_history).layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            requireView().findViewById<RecyclerView>(R.id.rv_history).adapter = historyAdapter

            /***搜索热词*/
            ContentSdk.api().load(activity, InfoParams
                .newBuilder(SafeDecrypt.decrypt(""))
                .pageSize(10)
                .listener(SearchIndexLoadListener(this))
                .build()
            )

            // Clicks on the delete icon go to SearchFragmentClickListener with this fragment.
            requireView().findViewById<ImageView>(R.id.iv_delete_history).setOnClickListener(SearchFragmentClickListener(this))
            val searchView = requireView().findViewById<SearchView>(R.id.search_view)
            // On submit, a non-empty value is saved as a history entry stamped with the current
            // time in milliseconds and then posted as a MessageEvent; an empty value only shows a
            // short toast.
            searchView.onSubmitListener = { value ->
                SafeDecrypt.decrypt("")
                SafeDecrypt.decrypt("") + value
                if (value.isNotEmpty()) {
                    getViewModel().loadHistory(AssociateListener(value, System.currentTimeMillis()))
                    val text = SafeDecrypt.decrypt("") + value
                    // Defaults to 0 when the key is absent from the arguments.
                    val vid = requireArguments().getInt(SafeDecrypt.decrypt(""), DEFAULT_VALUE)
                    EventBus.getDefault().post(MessageEvent(text, true, vid))
                } else {
                    Toast.makeText(context, SafeDecrypt.decrypt(""), Toast.LENGTH_SHORT).show()
                }
            }
            // Every text change, including one to empty text, asks the view model for suggestions
            // for the current value.
            searchView.onTextChangeListener = { value ->
                SafeDecrypt.decrypt("")
                SafeDecrypt.decrypt("") + value
                getViewModel().requestAssociateWords(value, requireArguments().getInt(SafeDecrypt.decrypt(""), DEFAULT_VALUE))
            }
        }
        // Runs on every view creation, unlike the block above, because an observer bound to
        // viewLifecycleOwner is removed when the view is destroyed.
        val historyLiveData = viewModel.associateDao.getAll()
        historyLiveData.observe(viewLifecycleOwner, SearchResultObserver(this))
    }
}

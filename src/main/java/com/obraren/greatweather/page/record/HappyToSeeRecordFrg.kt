/*
 * Lays out a vertical record list under a horizontal row of title tabs, with an add button and a
 * search entry. Construction opens the record database through the application context and creates
 * a records LiveData with no value. initData observes that LiveData with a RecordListObserver tied
 * to this fragment and posts a RecordInitTask. initView casts the binding, so it needs one to
 * exist; it builds both adapters and attaches click listeners that receive the fragment. onResume
 * posts a RecordRefreshTask each time once the record adapter exists.
 */
package com.obraren.greatweather.page.record

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.Utils
import com.obraren.greatweather.R
import com.obraren.greatweather.databinding.FragmentHappyToSeeRecordBinding
import com.obraren.tool.base.fragment.AbstractFragment
import com.obraren.tools.view.FakeStatusBar
import unnamed.DatabaseHolder2
import unnamed.AnnotationUtils
import unnamed.DelayedTaskRunner
import unnamed.RecordAddClickListener
import unnamed.RecordDao
import unnamed.RecordInitTask
import unnamed.RecordListObserver
import unnamed.RecordRefreshTask
import unnamed.SearchEntryClickListener
import unnamed.SafeDecrypt

class HappyToSeeRecordFrg : AbstractFragment<ViewBinding>() {

    companion object{
        const val ZERO = 0
    }
    @JvmField var recordAdapter: AdapterRecordDescirbeItem? = null
    var titleAdapter: RecordTitleAdapter? = null
    /**
     * Source list for the title tabs; the adapter copies its entries in setData, so later edits
     * here don't reach the adapter.
     */
    var titles = ArrayList<String>()
    @JvmField var recordDao: RecordDao
    @JvmField var recordsLiveData: MutableLiveData<List<RecordDescirbeBean>>?

    init {
        // Uses the application context from Utils.getApp(), so the DAO can be obtained in the
        // constructor before the fragment is attached.
        val database = DatabaseHolder2.getRecordDatabase(Utils.getApp())
        recordDao = database.recordDao()
        // Created with no value, so the observer gets nothing until a list is set or posted.
        recordsLiveData = MutableLiveData<List<RecordDescirbeBean>>()
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewBinding? {
        return inflateBinding(inflater, container)
    }

    // Inflates the layout and binds its views; fails naming the first view that is missing.
    fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentHappyToSeeRecordBinding {
        val view = inflater.inflate(R.layout.fragment_happy_to_see_record, container, false)
        var id = R.id.fake_status_bar
        val fakeStatusBar = view.findViewById<FakeStatusBar>(id)
        if (fakeStatusBar != null) {
            id = R.id.iv_add
            val ivAdd = view.findViewById<ImageView>(id)
            if (ivAdd != null) {
                id = R.id.ll_search
                val llSearch = view.findViewById<RelativeLayout>(id)
                if (llSearch != null) {
                    id = R.id.rl_content
                    val rlContent = view.findViewById<RelativeLayout>(id)
                    if (rlContent != null) {
                        id = R.id.rl_content_list
                        val rlContentList = view.findViewById<RecyclerView>(id)
                        if (rlContentList != null) {
                            id = R.id.rv_list
                            val rvList = view.findViewById<RecyclerView>(id)
                            if (rvList != null) {
                                // The layout's root must be a ConstraintLayout or this cast throws
                                // ClassCastException; initView makes rl_content_list the vertical
                                // record list and rv_list the horizontal title row.
                                return FragmentHappyToSeeRecordBinding(
                                    view as ConstraintLayout,
                                    fakeStatusBar, ivAdd, llSearch, rlContent, rlContentList,
                                    rvList
                                )
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the full package:type/entry name of the view whose lookup returned
        // null.
        val missingId = view.resources.getResourceName(id)
        throw NullPointerException(SafeDecrypt.decrypt("") + missingId)
    }

    override fun initData() {
        // With the fragment as lifecycle owner, updates arrive only while it is started, and the
        // observer is dropped when it is destroyed.
        recordsLiveData?.observe(this,RecordListObserver(this))
        DelayedTaskRunner.postTask(RecordInitTask(this))
    }

    override fun initView() {
        AnnotationUtils.setLightStatusBar(requireActivity(), false)
        recordAdapter = AdapterRecordDescirbeItem()
        (binding as FragmentHappyToSeeRecordBinding).rlContentList.run {
            layoutManager = LinearLayoutManager(this@HappyToSeeRecordFrg.context, RecyclerView.VERTICAL, false)
            adapter = recordAdapter
        }
        (binding as FragmentHappyToSeeRecordBinding).ivAdd.setOnClickListener(RecordAddClickListener(this))
        titleAdapter = RecordTitleAdapter()
        // Clearing first keeps the list at exactly seven titles if initView runs again.
        titles.clear()
        titles.add(SafeDecrypt.decrypt(""))
        titles.add(SafeDecrypt.decrypt(""))
        titles.add(SafeDecrypt.decrypt(""))
        titles.add(SafeDecrypt.decrypt(""))
        titles.add(SafeDecrypt.decrypt(""))
        titles.add(SafeDecrypt.decrypt(""))
        titles.add(SafeDecrypt.decrypt(""))
        // The titles are set before the adapter is attached below, so the first layout already
        // sees all seven items.
        titleAdapter?.setData(titles)
        (binding as FragmentHappyToSeeRecordBinding).rvList.run {
            layoutManager = LinearLayoutManager(this@HappyToSeeRecordFrg.context, RecyclerView.HORIZONTAL, false)
            adapter = titleAdapter
        }
        (binding as FragmentHappyToSeeRecordBinding).llSearch.setOnClickListener(SearchEntryClickListener(this))
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflating only when no binding exists lets a recreated view reuse the same view tree
        // with its adapters and listeners.
        if (binding == null) {
            binding = inflateBinding(inflater, container)
        }
        val root: View = (binding as FragmentHappyToSeeRecordBinding).root
        return root
    }

    override fun onResume() {
        super.onResume()
        // Posts only after initView has created the record adapter, and does so on every resume,
        // including the first.
        recordAdapter?.run {
            DelayedTaskRunner.postTask(RecordRefreshTask(this@HappyToSeeRecordFrg))
        }
    }
}

/*
 * Backs the search page: it opens or reuses the cached Room search database, fetches association
 * words for a typed query over HTTP and posts them as AssociateBean values through LiveData, and
 * exposes saved keywords. An empty query posts an empty result at once and sets a flag that keeps
 * a request still in flight from posting afterwards.
 */
package com.obraren.greatweather.page.record

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.room.Room
import com.blankj.utilcode.util.Utils
import okhttp3.OkHttpClient
import okhttp3.Request
import unnamed.AssociateCallback
import unnamed.AssociateDao
import unnamed.AssociateListener
import unnamed.AssociateResultHolder
import unnamed.DatabaseHolder2
import unnamed.SafeDecrypt
import unnamed.SearchRunnable
import unnamed.ThreadHelper

class SearchViewModel : ViewModel() {

    private val associateLiveData = MutableLiveData<AssociateBean>()

    @JvmField
    var associateDao: AssociateDao

    // 是否是查询是空数据，在请求数据过程中发生查询为空，不投递联想结果
    private var queryEmpty = false

    init {
        val application = Utils.getApp()
        // 数据库未创建时在锁内创建并缓存
        val database = DatabaseHolder2.searchDatabase ?: synchronized(DatabaseHolder2) {
            // The first caller that finds no cached database builds it and stores it in
            // DatabaseHolder2, so view models created later reuse that instance.
            Room.databaseBuilder(application.applicationContext, SearchDatabase::class.java, DatabaseHolder2.searchDbName)
                .build()
                .also { DatabaseHolder2.searchDatabase = it }
        }
        associateDao = database.searchDao()
    }

    fun getAssociateLiveData() = associateLiveData


    fun requestAssociateWords(query: String, frgTag: Int) {
        // Set before the early return so that callbacks of earlier requests see the newest state;
        // for example, typing "a" and then clearing the box drops the late result for "a".
        queryEmpty = query.isEmpty()
        if (query.isEmpty()) {
            associateLiveData.postValue(AssociateBean("", ArrayList(), frgTag))
            return
        }
        val associateResultHolder = AssociateResultHolder()
        val okHttpClient = OkHttpClient()
        // The request URL is the value returned by SafeDecrypt with the raw query appended.
        val request = Request.Builder()
            .url(SafeDecrypt.decrypt("") + query)
            .build()
        val call = okHttpClient.newCall(request)
        // AssociateCallback hands its result to this lambda, which stamps it with the fragment tag
        // and posts it only while the latest query is non-empty.
        call.enqueue(AssociateCallback(associateResultHolder, {
            if (!queryEmpty) {
                it.tagInt = frgTag
                getAssociateLiveData().postValue(it)
            }
        }, query, frgTag))
    }

    // the words searched before, the latest first
    fun getAll(): LiveData<List<String>> =
        Transformations.map(associateDao.getAll()) { list -> list.map { it.keyword } }

    fun loadHistory(listener: AssociateListener) {
        // History is read on a background thread by SearchRunnable, which receives this view model
        // and the listener.
        ThreadHelper.runOnBackground(SearchRunnable(this, listener))
    }


}

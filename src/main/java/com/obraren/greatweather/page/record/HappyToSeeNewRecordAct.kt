/*
 * Screen for entering a record's title and description, optionally prefilled from a
 * RecordDescirbeBean passed in the launch intent. initView reads the intent, fills both text
 * fields, and hands the back, bottom-save and top-save clicks to listener objects built with this
 * activity. It also observes the DAO's getAll() with HappyRecordObserver for the activity's
 * lifecycle.
 */
package com.obraren.greatweather.page.record

import android.view.LayoutInflater
import com.blankj.utilcode.util.Utils
import com.obraren.greatweather.databinding.ActivityHappyToSeeNewRecordBinding
import com.obraren.tool.base.activity.AbstractActivity
import unnamed.AnnotationUtils
import unnamed.BackClickListener
import unnamed.DatabaseHolder2
import unnamed.HappyRecordClickListener
import unnamed.HappyRecordObserver
import unnamed.RecordDao
import unnamed.SafeDecrypt
import unnamed.SaveRecordClickListener

class HappyToSeeNewRecordAct : AbstractActivity<ActivityHappyToSeeNewRecordBinding>() {
    companion object {
        const val INITIAL_VALUE = 0
    }

    @JvmField
    var isEditing = false

    /**
     * Fetched during construction with the application context, so it is ready before initView
     * runs.
     */
    @JvmField
    val viewModel: RecordDao =
        DatabaseHolder2.getRecordDatabase(Utils.getApp()).recordDao()

    @JvmField
    var record: RecordDescirbeBean? = null
    fun inflateBinding(inflater: LayoutInflater): ActivityHappyToSeeNewRecordBinding {
        return ActivityHappyToSeeNewRecordBinding.inflate(inflater)
    }

    override fun createBinding(inflater: LayoutInflater): ActivityHappyToSeeNewRecordBinding =
        inflateBinding(inflater)

    override fun initView() {
        AnnotationUtils.setLightStatusBar(this, false)
        // Computed once and used for both the presence check and the read, so both look up the
        // same extra.
        val extraKey: String = SafeDecrypt.decrypt("")
        if (intent.getSerializableExtra(extraKey) != null) {
            // A serializable extra of another type would throw ClassCastException here.
            record = intent.getSerializableExtra(extraKey) as RecordDescirbeBean?
            binding.etTitle.setText(record?.title)
            binding.etDescribe.setText(record?.describe)
        }
        binding.ivBack.setOnClickListener(BackClickListener(this))
        binding.tvBottomSave.setOnClickListener(SaveRecordClickListener(this))
        binding.tvSave.setOnClickListener(HappyRecordClickListener(this))
        viewModel.getAll().observe(this,HappyRecordObserver(this))

    }

    override fun initData() {

    }
}

package com.obraren.toolmodularui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obraren.toolmodularui.bean.ModularInner

class ModularBannerAdapter protected constructor():BaseQuickAdapter<ModularInner, BaseViewHolder>(0, null) {


}

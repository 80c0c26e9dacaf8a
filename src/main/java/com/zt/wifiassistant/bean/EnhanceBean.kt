package com.zt.wifiassistant.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * One row of the enhance checklist: a section tag (num set, enhanced null) or a step (enhanced
 * false until done).
 */
class EnhanceBean(val text: String, val num: String?, private var enhanced: Boolean?) : MultiItemEntity {

    fun getEnhanced(): Boolean? = enhanced

    fun setEnhanced(enhanced: Boolean?) {
        this.enhanced = enhanced
    }

    override val itemType: Int
        get() = if (num != null) 1 else 2
}

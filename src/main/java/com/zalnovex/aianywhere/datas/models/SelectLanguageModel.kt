/*
 * Language list entry in which only isSelect is mutable, so selection can toggle in place.
 */
package com.zalnovex.aianywhere.datas.models

data class SelectLanguageModel(
    val id: Int = 0,
    val nameLanguage: Int = 0,
    val flag: Int = 0,
    val code: String = "",
    var isSelect: Boolean = false
)

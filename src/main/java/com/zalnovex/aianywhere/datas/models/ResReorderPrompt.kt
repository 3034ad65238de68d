/*
 * Gson-mapped reply with a status code, a message and a payload pairing a prompt_id with category
 * groups, each holding its own templates list typed by ResCategory.Templates.
 */
package com.zalnovex.aianywhere.datas.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.ArrayList

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor and JSON fields that
 * are absent keep these values, such as code staying 0.
 */
data class ResReorderPrompt(
    @SerializedName("code")
    var code: Int = 0,
    @SerializedName("message")
    var message: String = "",
    @SerializedName("data")
    var `data`: Data = Data(),
) : Serializable {
    data class Data(
        @SerializedName("prompt_id")
        var prompt_id: String = "",
        @SerializedName("templates")
        var templates: ArrayList<Templates> = arrayListOf(),
    ): Serializable

    /**
     * Repeats the name templates one level down: this one category group reuses ResCategory's
     * template type.
     */
    data class Templates(
        @SerializedName("category_code")
        var category_code: String = "",
        @SerializedName("category_name")
        var category_name: String = "",
        @SerializedName("templates")
        var templates: ArrayList<ResCategory.Templates> = arrayListOf(),
    ): Serializable
}

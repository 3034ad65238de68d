/*
 * Describes a prompt as a flat record with snake_case JSON keys, mostly strings defaulting to
 * empty, plus a list of typing-guide strings and two flags.
 */
package com.zalnovex.aianywhere.datas.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Unless set, is_from_app is true, liked is false and lang is "en"; prompt_typing_guide gets a new
 * empty list per instance, but copy() shares that same list with the original.
 */
data class ReqCreatPrompt(

    @SerializedName("prompt_id")
    var prompt_id: String = "",

    @SerializedName("prompt_icon")
    var prompt_icon: String = "",

    @SerializedName("prompt_name")
    var prompt_name: String = "",

    @SerializedName("prompt_description")
    var prompt_description: String = "",

    @SerializedName("prompt_typing_guide")
    var prompt_typing_guide: ArrayList<String> = arrayListOf(),

    @SerializedName("prompt_commands_description")
    var prompt_commands_description: String = "",

    @SerializedName("is_from_app")
    var is_from_app: Boolean = true,

    @SerializedName("liked")
    var liked: Boolean = false,

    @SerializedName("created_by")
    var created_by: String = "",

    @SerializedName("lang")
    var lang: String = "en"
) : Serializable

/*
 * Describes a new order for the prompts in one category, for one user.
 */
package com.zalnovex.aianywhere.datas.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Gson writes prompt_ids as a JSON array in the list's iteration order.
 */
data class ReqReorderPrompt(
    @SerializedName(value = "category_id") var category_id:String = "",
    @SerializedName(value = "user_id") var user_id:String = "",
    @SerializedName(value = "prompt_ids") var prompt_ids:List<String> = emptyList(),
    @SerializedName(value = "lang") var lang:String = "en"
):Serializable

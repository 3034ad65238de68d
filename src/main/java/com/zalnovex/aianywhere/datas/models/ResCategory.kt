/*
 * Models a category list response parsed with Gson: a code and message, plus a Data payload that
 * holds categories, each with its own list of templates. Every nested class implements
 * Serializable, so the whole object graph can go through Java serialization together. Because
 * every constructor parameter has a default, Kotlin also generates a no-argument constructor, so
 * keys missing from the JSON keep the listed defaults.
 */
package com.zalnovex.aianywhere.datas.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import unnamed.ConversationType

data class ResCategory(
    @SerializedName("code")  var code: Int =0 ,
    @SerializedName("message")  var message: String = "",
    @SerializedName("data")  var data: Data = Data(),
) : Serializable {
    data class Data(
       @SerializedName("categories")  var categories: ArrayList<Categories> = arrayListOf(),
   ) : Serializable
    /**
     * templates becomes null rather than an empty list when the JSON sends null for that key.
     */
    data class Categories(
        @SerializedName("id")  var id: String? = "",
        @SerializedName("category_name")  var category_name: String? = "",
        @SerializedName("category_icon")  var category_icon: String? = "",
        @SerializedName("category_code")  var category_code: String? = "",
        @SerializedName("templates")  var templates: ArrayList<Templates>? = arrayListOf(),
        @SerializedName("isSelected")  var isSelected: Boolean = false
    ): Serializable{
    }
    /**
     * A template missing these keys gets created_by "admin" and typeItem ConversationType.ITEM,
     * though an explicit JSON null still leaves either one null.
     */
    data class Templates(
        @SerializedName("prompt_id")  var prompt_id: String? = "",
        @SerializedName("prompt_icon")  var prompt_icon: String? = "",
        @SerializedName("prompt_name")  var prompt_name: String? = "",
        @SerializedName("prompt_description")  var prompt_description: String? = "",
        @SerializedName("prompt_typing_guide")  var prompt_typing_guide: ArrayList<String>? = ArrayList(),
        @SerializedName("prompt_commands_description")  var prompt_commands_description: String? = "",
        @SerializedName("is_from_app") var is_from_app: Boolean = false,
        @SerializedName("liked") var liked: Boolean = false,
        @SerializedName("created_by") var created_by: String? = "admin",
        @SerializedName("category_id") var category_id: String? = "",
        @SerializedName("isSelected")  var isSelected: Boolean = false,
        @SerializedName("typeItem") var typeItem: ConversationType? = ConversationType.ITEM,
    ): Serializable{
    }
}

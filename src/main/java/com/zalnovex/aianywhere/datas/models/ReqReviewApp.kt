/*
 * Holds an app review. Because rating is a String, Gson writes it as JSON text, not a number.
 */
package com.zalnovex.aianywhere.datas.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ReqReviewApp(
    @SerializedName(value = "rating") var rating:String = "",
    @SerializedName(value = "comment") var comment:String = ""
):Serializable

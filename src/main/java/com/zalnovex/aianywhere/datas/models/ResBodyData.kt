/*
 * Response model whose data field is a plain string, not a nested object.
 */
package com.zalnovex.aianywhere.datas.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * code defaults to 0, unlike ResAnalyzeWeb's 200.
 */
data class ResBodyData(
        @SerializedName("code")
        var code:Int = 0,
        @SerializedName("message")
        var  message:String = "",
        @SerializedName("data")
        var data:String = ""
) : Serializable

/*
 * Generic server reply whose "data" is a plain string, with code starting at 200 and text empty.
 */
package com.zalnovex.aianywhere.datas.models

import java.io.Serializable
import com.google.gson.annotations.SerializedName as JsonKey

data class ResultServer(
    @JsonKey("code")
    var code: Int = 200,
    @JsonKey("message")
    var message: String = "",
    @JsonKey("data")
    var data: String = ""
) : Serializable

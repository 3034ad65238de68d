/*
 * Response model Gson fills from JSON: a status code, a message and a nested Data carrying a url
 * and a group id.
 */
package com.zalnovex.aianywhere.datas.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Since every property has a default, a missing code key leaves 200.
 */
data class ResAnalyzeWeb(
        @SerializedName("code")
        var  code:Int = 200,
        @SerializedName("message")
        var  message:String = "",
        @SerializedName("data")
        var  data: Data = Data()

) : Serializable {
    /**
     * A missing data key leaves an empty Data.
     */
    data class Data(
            @SerializedName("url")
            var url:String = "",
            @SerializedName("group_id")
            var  group_id:String = ""
    ) : Serializable
}

/*
 * Gson maps an OCR reply onto these types: a code, a message and a single Data entry, with
 * defaults standing in for absent keys.
 */
package com.zalnovex.aianywhere.datas.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ResOCRImage(
    @SerializedName("code")
    var code: Int = -1,
    @SerializedName("message")
    var message: String = "",
    @SerializedName("data")
    var data: Data = Data()
) : Serializable {

    /**
     * Uses the same role, content, message_id and timestamp keys as ResMessageNew.Message.
     */
    data class Data(
        @SerializedName("role")
        var role: String = "",
        @SerializedName("content")
        var content: String = "",
        @SerializedName("message_id")
        var message_id: String = "",
        @SerializedName("timestamp")
        var timestamp: Long = 0
    ) : Serializable
}

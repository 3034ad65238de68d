/*
 * Gson-mapped reply to a password reset, whose data property is typed as ResRegister.Data.
 */
package com.zalnovex.aianywhere.datas.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Fields absent from the JSON keep their defaults, so a reply without code reads as -1.
 */
data class ResResetPassword(
    @SerializedName("code")
    var code: Int = -1,
    @SerializedName("message")
    var message: String = "",
    @SerializedName("data")
    var `data`: ResRegister.Data = ResRegister.Data()
) : Serializable {
    data class Data(
        @SerializedName("email_sent")
        var email_sent: String = "",
        @SerializedName("send_time")
        var send_time: String = ""
    ): Serializable
}

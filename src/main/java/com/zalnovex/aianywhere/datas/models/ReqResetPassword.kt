/*
 * Sends the email address for a password reset, serialized by Gson as JSON with the annotated
 * keys.
 */
package com.zalnovex.aianywhere.datas.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ReqResetPassword(
    @SerializedName(value = "email") var email:String = "",
    @SerializedName(value = "param1") var param1:String = "",
    @SerializedName(value = "param2") var param2:String = ""
):Serializable

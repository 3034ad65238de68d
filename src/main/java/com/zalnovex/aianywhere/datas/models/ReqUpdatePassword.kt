/*
 * Request payload pairing an old and a new password, each written under its annotated JSON key.
 */
package com.zalnovex.aianywhere.datas.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ReqUpdatePassword(
        @SerializedName("old_password")
        var  old_password:String = "",
        @SerializedName("new_password")
        var  new_password:String = ""
) : Serializable

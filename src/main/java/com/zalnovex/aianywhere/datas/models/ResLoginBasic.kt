package com.zalnovex.aianywhere.datas.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The sign-in answer (basic, Google, Facebook); the account JSON kept in the prefs has this shape too.
 */
data class ResLoginBasic(
    @SerializedName("code") var code: Int = 0,
    @SerializedName("message") var message: String = "",
    @SerializedName("data") var data: ResRegister.Data = ResRegister.Data()
) : Serializable

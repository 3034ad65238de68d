/*
 * Wraps a name-change response whose data payload reuses the ReqChangeNameUser type and defaults
 * to a new instance.
 */
package com.zalnovex.aianywhere.datas.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ResChangeNameUser(
    @SerializedName("code") var code: Int = 0,
    @SerializedName("message") var message: String = "",
    @SerializedName("data") var data: ReqChangeNameUser = ReqChangeNameUser(),
): Serializable

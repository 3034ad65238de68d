/*
 * Every property has a default, so Kotlin gives the class a no-argument constructor and Gson
 * leaves absent keys at 0 or an empty string.
 */
package com.zalnovex.aianywhere.datas.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Answer to like or unlike: the prompt's id.
 */
data class ResLikePrompt(
    @SerializedName("code") var code: Int = 0,
    @SerializedName("message") var message: String = "",
    @SerializedName("data") var data: Data = Data()
) : Serializable {
    data class Data(
        @SerializedName("id") var id: String = ""
    ) : Serializable
}

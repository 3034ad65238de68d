package com.zalnovex.aianywhere.datas.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The icons a user can give an own prompt; link is a path under the backend's /aianywhere.
 */
data class ResIconPrompt(
    @SerializedName("code") var code: Int = 0,
    @SerializedName("message") var message: String = "",
    @SerializedName("data") var data: Data = Data()
) : Serializable {
    data class Data(
        @SerializedName("links") var links: ArrayList<IconData> = arrayListOf()
    ) : Serializable

    data class IconData(
        @SerializedName("code") var code: String? = "",
        @SerializedName("link") var link: String? = "",
        @SerializedName("isSelected") var isSelected: Boolean = false
    ) : Serializable
}

/*
 * Bundles a user_id, conversation name, two plain string parameters and a language code under
 * snake_case JSON keys.
 */
package com.zalnovex.aianywhere.datas.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * All strings default to empty except lang, which defaults to "en".
 */
data class ReqCreateConver(

    @SerializedName("user_id")
    var user_id: String = "",

    @SerializedName("conversation_name")
    var conversation_name: String = "",

    @SerializedName("param1")
    var param1: String = "",

    @SerializedName("param2")
    var param2: String = "",

    @SerializedName("lang")
    var lang: String = "en"
) : Serializable

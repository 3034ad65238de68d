/*
 * Request payload for Gson, holding a conversation id, a new conversation name and a language
 * code.
 */
package com.zalnovex.aianywhere.datas.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * lang defaults to "en" when the caller leaves it unset.
 */
data class ReqUpdateNameConver(
        @SerializedName("conversation_id")
        var conversation_id:String = "",
        @SerializedName("new_conversation_name")
        var  new_conversation_name:String = "",
        @SerializedName("lang")
        var  lang:String = "en"
) : Serializable

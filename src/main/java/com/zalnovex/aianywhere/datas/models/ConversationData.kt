/*
 * Holds one conversation record whose JSON keys, set by Gson's SerializedName, match the property
 * names; all fields have defaults, so an instance can be built empty.
 */
package com.zalnovex.aianywhere.datas.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import unnamed.ConversationType

/**
 * When not set, timestamp stays 0, prompt_id stays empty and typeItem falls back to
 * ConversationType.ITEM.
 */
data class ConversationData(
    @SerializedName("conversationId")
    var conversationId: String = "",

    @SerializedName("conversationName")
    var conversationName: String = "",

    @SerializedName("timestamp")
    var timestamp : Long = 0,

    @SerializedName("prompt_id")
    var prompt_id : String = "",

    @SerializedName("typeItem")
    var typeItem: ConversationType = ConversationType.ITEM
) : Serializable

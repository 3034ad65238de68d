package com.zalnovex.aianywhere.datas.models

import java.io.Serializable
import com.google.gson.annotations.SerializedName as JsonKey

/**
 * The brief list of a user's conversations (GET /conversation/me/brief/{userId}), oldest first.
 * A conversation without a name reads as null.
 */
data class ResGetAllConversation(
    @JsonKey("code")
    var code: Int = 200,
    @JsonKey("message")
    var message: String = "",
    @JsonKey("data")
    var data: Data = Data()
) : Serializable {
    data class Data(
        @JsonKey("conversations_history")
        var conversations_history: List<Conversation>? = ArrayList(),
    ) : Serializable

    data class Conversation(
        @JsonKey("conversation_id")
        var conversation_id: String = "",
        @JsonKey("conversation_name")
        var conversation_name: String? = "",
        @JsonKey("timestamp")
        var timestamp: Long = 0,
    ) : Serializable
}

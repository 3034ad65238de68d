/*
 * Holds the reply to creating a conversation, with Gson mapping each annotated JSON key onto its
 * field.
 */
package com.zalnovex.aianywhere.datas.models

import java.io.Serializable
import com.google.gson.annotations.SerializedName as JsonKey

data class ResultCreateConversation(
    @JsonKey("code")
    var code: Int = 200,
    @JsonKey("message")
    var message: String = "",
    @JsonKey("data")
    var data: Data = Data()
) : Serializable {
    /**
     * Payload under the "data" key, whose fields stay empty or zero when the reply leaves them
     * out.
     */
    data class Data(
        @JsonKey("conversation_id")
        var conversation_id: String = "",
        @JsonKey("timestamp")
        var timestamp: Long = 0,
        @JsonKey("conversation_name")
        var conversation_name: String = "",
    ) : Serializable
}

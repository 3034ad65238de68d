/*
 * Gson-mapped reply to a conversation update carrying user_id, conversation_name, timestamp and
 * id; code defaults to 200.
 */
package com.zalnovex.aianywhere.datas.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ResUpdateConversation(
    @SerializedName("code")
    var code: Int = 200,
    @SerializedName("message")
    var message: String = "",
    @SerializedName("data")
    var data: Data = Data(),
): Serializable {
    /**
     * timestamp is a Long defaulting to 0, so a missing value reads as 0.
     */
    data class Data(
        @SerializedName("user_id")
        var user_id: String = "",
        @SerializedName("conversation_name")
        var conversation_name: String = "",
        @SerializedName("timestamp")
        var timestamp: Long = 0,
        @SerializedName("id")
        var id: String = "",
    ) : Serializable

}

/*
 * Gson maps a JSON reply onto these types: a numeric code, a message, and a Data payload holding
 * one conversation and its list of Message entries. Every constructor parameter has a default, so
 * Kotlin generates a no-argument constructor. That means keys missing from the JSON keep their
 * defaults, and messages stays an empty list rather than null.
 */
package com.zalnovex.aianywhere.datas.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.ArrayList

data class ResMessageNew(
    @SerializedName("code")
    var code: Int = -1,
    @SerializedName("message")
    var message: String = "",
    @SerializedName("data")
    var `data`: Data = Data()
) : Serializable {

    data class Data(
        @SerializedName("user_id")
        var user_id: String = "",
        @SerializedName("conversation_name")
        var conversation_name: String = "",
        @SerializedName("timestamp")
        var timestamp: Long = 0,
        @SerializedName("messages")
        var messages: ArrayList<Message> = arrayListOf(),
        @SerializedName("id")
        var id: String = ""
    ) : Serializable

    /**
     * Keys mix snake_case and camelCase, so each SerializedName must match the JSON exactly. type
     * defaults to TEXT, and typeFile and status share one default string until set.
     */
    data class Message(
        @SerializedName("message_id")
        var message_id: String = "",
        @SerializedName("conversationId")
        var conversationId: String = "",
        @SerializedName("role")
        var role: String = "",
        @SerializedName("type")
        var type: String = "TEXT",
        @SerializedName("content")
        var content: String = "",
        @SerializedName("timestamp")
        var timestamp: Long = 0,
        @SerializedName("image_path")
        var image_path: String="",
        @SerializedName("typeFile")
        var typeFile: String="chua_gui",
        @SerializedName("status")
        var status: String="chua_gui"
    ) : Serializable
}

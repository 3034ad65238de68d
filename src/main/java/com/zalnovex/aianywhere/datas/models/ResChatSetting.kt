/*
 * Gson-mapped chat-settings response: a code and message wrapper around Data, which holds option
 * lists for response length and tone. All parameters have defaults, so Kotlin generates a no-arg
 * constructor and keys missing from the JSON keep those defaults.
 */
package com.zalnovex.aianywhere.datas.models

import java.io.Serializable
import com.google.gson.annotations.SerializedName as JsonKey

data class ResChatSetting(
    @JsonKey("code")
    var code: Int = 0,
    @JsonKey("message")
    var message:String = "",
    @JsonKey("data")
    var data: Data = Data()
): Serializable{
    data class Data(
        @JsonKey("response_length")
        var response_length: ArrayList<ChatSetting> = arrayListOf(),
        @JsonKey("response_tone")
        var response_tone: ArrayList<ChatSetting> = arrayListOf(),
    ): Serializable

    /**
     * One selectable option; is_selected flags the chosen entry, and nothing in this class limits
     * a list to a single selection.
     */
    data class ChatSetting(
        @JsonKey("label")
        var label : String = "",
        @JsonKey("value")
        var value : String = "",
        @JsonKey("code")
        var code : String = "",
        @JsonKey("is_selected")
        var is_selected : Boolean = false,
    ): Serializable
}

/*
 * Holds a JSON reply that carries one chat message. Gson fills each property from the JSON key
 * named in its annotation, which is imported under the alias j34. Both classes are Serializable.
 */
package com.zalnovex.aianywhere.datas.models

import java.io.Serializable
import com.google.gson.annotations.SerializedName as j34

/**
 * An instance built with no arguments reports code 200, the same value a successful reply would
 * carry.
 */
data class ResQuestionGPT(
    @field:j34("code") var code: Int = 200,
    @field:j34("message") var message: String = "",
    @field:j34("data") var data: Data = Data()
) : Serializable {

    /**
     * Every field defaults to an empty string or 0, so unset values never read as null.
     */
    data class Data(
        @field:j34("role") var role: String = "",
        @field:j34("content") var content: String = "",
        @field:j34("conversation_id") var conversation_id: String = "",
        @field:j34("conversation_name") var conversation_name: String = "",
        @field:j34("message_id") var message_id: String = "",
        @field:j34("timestamp") var timestamp: Long = 0
    ) : Serializable
}

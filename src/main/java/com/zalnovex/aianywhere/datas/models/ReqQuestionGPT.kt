/*
 * Carries a question request: conversation and message ids, premium and document-chat flags,
 * response length and tone, a base64 image and a language. Gson writes each field under its
 * annotated key.
 */
package com.zalnovex.aianywhere.datas.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Unset strings stay empty rather than null, so Gson still writes them; only lang has a non-empty
 * default, en.
 */
data class ReqQuestionGPT(
    @SerializedName(value = "conversation_id") var conversation_id:String = "",
    @SerializedName(value = "message_id") var message_id:String = "",
    @SerializedName(value = "is_premium") var is_premium:Boolean = false,
    @SerializedName(value = "message") var message:String = "",
    @SerializedName(value = "response_length") var response_length:String = "",
    @SerializedName(value = "response_tone") var response_tone:String = "",
    @SerializedName(value = "image_base64") var image_base64:String = "",
    @SerializedName(value = "is_chat_with_document") var is_chat_with_document:Boolean = false,
    @SerializedName(value = "param1") var param1:String = "",
    @SerializedName(value = "param2") var param2:String = "",
    @SerializedName(value = "lang") var lang:String = "en"
):Serializable

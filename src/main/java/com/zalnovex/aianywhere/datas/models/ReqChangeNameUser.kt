/*
 * Groups a user's email, names, avatar_url and uuid under snake_case JSON keys, each defaulting to
 * an empty string.
 */
package com.zalnovex.aianywhere.datas.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Being a Serializable data class, it can be passed whole and compared field by field.
 */
data class ReqChangeNameUser(
    @SerializedName("email")
    var email: String = "",

    @SerializedName("full_name")
    var full_name: String = "",

    @SerializedName("username")
    var username: String = "",

    @SerializedName("avatar_url")
    var avatar_url: String = "",

    @SerializedName("uuid")
    var uuid: String = ""
) : Serializable

/*
 * Holds sign-up data (username, password, email, full name and language), which Gson writes under
 * the annotated snake_case keys.
 */
package com.zalnovex.aianywhere.datas.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every parameter has a default, so Kotlin also provides a no-argument constructor.
 */
data class ReqRegister(
    @SerializedName(value = "username") var username: String = "",
    @SerializedName(value = "password") var password: String = "",
    @SerializedName(value = "email") var email: String = "",
    @SerializedName(value = "full_name") var full_name: String = "",
    @SerializedName(value = "param1") var param1: String = "",
    @SerializedName(value = "param2") var param2: String = "",
    @SerializedName(value = "lang") var lang: String = "en"
):Serializable

/*
 * Holds a username-and-password login request whose JSON keys come from the j34 annotations.
 */
package com.zalnovex.aianywhere.datas.models

import java.io.Serializable
import com.google.gson.annotations.SerializedName as j34

/**
 * lang starts as en unless it is set.
 */
data class ReqLoginBasic(
    @j34("username") var username:String = "",
    @j34("password") var password:String = "",
    @j34("param1") var param1:String = "",
    @j34("param2") var param2:String = "",
    @j34("lang") var lang: String = "en"
): Serializable

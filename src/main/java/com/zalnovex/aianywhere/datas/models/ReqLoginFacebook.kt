/*
 * Carries Facebook profile details as a login request, each property under its j34 JSON key.
 */
package com.zalnovex.aianywhere.datas.models

import java.io.Serializable
import com.google.gson.annotations.SerializedName as j34

/**
 * Every parameter has a default, so Kotlin also generates a no-arg constructor for Gson.
 */
data class ReqLoginFacebook(
    @j34("facebook_user_id") var facebook_user_id:String = "",
    @j34("full_name") var full_name:String = "",
    @j34("email") var email:String = "",
    @j34("link_to_profile") var link_to_profile:String = "",
    @j34("avatar_url") var avatar_url:String = "",
    @j34("param1") var param1:String = "",
    @j34("param2") var param2:String = ""
): Serializable

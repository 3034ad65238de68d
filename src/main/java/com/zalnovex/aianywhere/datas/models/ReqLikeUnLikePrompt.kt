/*
 * Carries a like or unlike request for one prompt as a body that Gson maps to JSON.
 */
package com.zalnovex.aianywhere.datas.models

import java.io.Serializable
import com.google.gson.annotations.SerializedName as j34

/**
 * liked is false unless the caller sets it.
 */
data class ReqLikeUnLikePrompt(
    @j34("user_id") var user_id : String = "",
    @j34("category_id") var category_id : String = "",
    @j34("prompt_id") var prompt_id : String = "",
    @j34("liked") var liked: Boolean = false) : Serializable

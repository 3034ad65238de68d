/*
 * Carries a Google sign-in request, the ID token plus the user id, keyed for JSON by j34.
 */
package com.zalnovex.aianywhere.datas.models

import java.io.Serializable
import com.google.gson.annotations.SerializedName as j34

data class ReqLoginGoogle(
    @j34("id_token") var id_token:String = "",
    @j34("google_user_id") var google_user_id:String = "",
    @j34("param1") var param1:String = "",
    @j34("param2") var param2:String = ""
): Serializable

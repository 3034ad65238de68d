/*
 * Models a registration reply whose data block nests the user profile next to the issued tokens.
 * Gson fills each property from the JSON key named in its annotation, and all three classes are
 * Serializable.
 */
package com.zalnovex.aianywhere.datas.models

import java.io.Serializable
import com.google.gson.annotations.SerializedName as j34

/**
 * Unlike ResQuestionGPT, code starts at -1, so a reply built with no arguments carries -1 rather
 * than 200.
 */
data class ResRegister(
    @field:j34("code") var code: Int = -1,
    @field:j34("message") var message: String = "",
    @field:j34("data") var data: Data = Data()
) : Serializable {

    data class Data(
        @field:j34("user_info") var user_info: UserInfor = UserInfor(),
        @field:j34("access_token") var access_token: String = "",
        @field:j34("refresh_token") var refresh_token: String = "",
        @field:j34("token_type") var token_type: String = "",
        @field:j34("facebookUserId") var facebookUserId: String = ""
    ) : Serializable

    data class UserInfor(
        @field:j34("user_id") var user_id: String = "",
        @field:j34("email") var email: String = "",
        @field:j34("username") var username: String = "",
        @field:j34("avatar_url") var avatar_url: String = "",
        @field:j34("full_name") var full_name: String = ""
    ) : Serializable
}

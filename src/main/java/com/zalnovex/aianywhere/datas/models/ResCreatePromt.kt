/*
 * Gson-mapped prompt-creation response: a code and message wrapper around Data.
 */
package com.zalnovex.aianywhere.datas.models

import java.io.Serializable
import com.google.gson.annotations.SerializedName as JsonKey

data class ResCreatePromt(
    @JsonKey("code")
    var code: Int = 0,
    @JsonKey("message")
    var message:String = "",
    @JsonKey("data")
    var data: Data = Data()
): Serializable{
    /**
     * Carries only category_id, which stays empty when the key is absent.
     */
    data class Data(
        @JsonKey("category_id")
        var category_id: String = ""
    ): Serializable
}

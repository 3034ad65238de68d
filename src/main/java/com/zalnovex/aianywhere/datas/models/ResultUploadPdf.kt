/*
 * Reply to a PDF upload, read by Gson, with status code and message sitting beside a nested Data.
 */
package com.zalnovex.aianywhere.datas.models

import java.io.Serializable
import com.google.gson.annotations.SerializedName as JsonKey

data class ResultUploadPdf(
    @JsonKey("code") var code: Int = 200,
    @JsonKey("message")var message: String = "",
    @JsonKey("data")var data: Data = Data()
) : Serializable {
    /**
     * Holds the file name and group_id returned under the "data" key.
     */
    data class Data(
        @JsonKey("filename") var filename: String = "",
        @JsonKey("group_id") var group_id: String = ""
    ) : Serializable
}

/*
 * Sends an image for OCR as a Base64 string, with a premium flag, in a body that Gson maps to
 * JSON.
 */
package com.zalnovex.aianywhere.datas.models

import java.io.Serializable
import com.google.gson.annotations.SerializedName as j34

data class ReqOCRImage(
    @j34("is_premium") var is_premium : Boolean = false,
    @j34("image_base64") var image_base64:String = "",
    @j34("param1") var param1:String = "",
    @j34("param2") var param2:String = ""
): Serializable

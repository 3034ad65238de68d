/*
 * Retrofit endpoints of the backend, each a suspend function that returns the whole Response. A
 * server error therefore comes back as a non-successful response the caller must check, while a
 * failed connection throws an IOException. Every method takes its address through @Url, so no path
 * is templated here and the caller builds each one.
 */
package unnamed

import com.zalnovex.aianywhere.datas.models.ReqChangeNameUser
import com.zalnovex.aianywhere.datas.models.ReqCreatPrompt
import com.zalnovex.aianywhere.datas.models.ReqCreateConver
import com.zalnovex.aianywhere.datas.models.ReqLikeUnLikePrompt
import com.zalnovex.aianywhere.datas.models.ReqLoginBasic
import com.zalnovex.aianywhere.datas.models.ReqLoginFacebook
import com.zalnovex.aianywhere.datas.models.ReqLoginGoogle
import com.zalnovex.aianywhere.datas.models.ReqQuestionGPT
import com.zalnovex.aianywhere.datas.models.ReqRegister
import com.zalnovex.aianywhere.datas.models.ReqReorderPrompt
import com.zalnovex.aianywhere.datas.models.ReqResetPassword
import com.zalnovex.aianywhere.datas.models.ReqReviewApp
import com.zalnovex.aianywhere.datas.models.ReqUpdateNameConver
import com.zalnovex.aianywhere.datas.models.ReqUpdatePassword
import com.zalnovex.aianywhere.datas.models.ResBodyData
import com.zalnovex.aianywhere.datas.models.ResChangeNameUser
import com.zalnovex.aianywhere.datas.models.ResChatSetting
import com.zalnovex.aianywhere.datas.models.ResCreatePromt
import com.zalnovex.aianywhere.datas.models.ResIconPrompt
import com.zalnovex.aianywhere.datas.models.ResLikePrompt
import com.zalnovex.aianywhere.datas.models.ResLoginBasic
import com.zalnovex.aianywhere.datas.models.ResMessageNew
import com.zalnovex.aianywhere.datas.models.ResRegister
import com.zalnovex.aianywhere.datas.models.ResReorderPrompt
import com.zalnovex.aianywhere.datas.models.ResResetPassword
import com.zalnovex.aianywhere.datas.models.ResUpdateConversation
import com.zalnovex.aianywhere.datas.models.ResultCreateConversation
import com.zalnovex.aianywhere.datas.models.ResultServer
import com.zalnovex.aianywhere.datas.models.ResultUploadPdf
import okhttp3.MultipartBody
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Url

/**
 * The backend's API. Every call takes the full URL its caller builds; a ResBodyData's data is
 * encrypted (CryptoUtil).
 */
interface ApiService {
    @GET
    suspend fun fetchAllCategories(@Url url: String): Response<ResBodyData>

    @GET
    suspend fun getPrompt(@Url url: String): Response<ResBodyData>

    @POST
    suspend fun postCreatePrompt(@Url url: String, @Body body: ReqCreatPrompt): Response<ResCreatePromt>

    /**
     * Uses the same request and reply types as postCreatePrompt; only the verb, PUT, differs.
     */
    @PUT
    suspend fun editPrompt(@Url url: String, @Body body: ReqCreatPrompt): Response<ResCreatePromt>

    /**
     * Sends no body, so the URL alone names the prompt to delete.
     */
    @DELETE
    suspend fun deletePrompt(@Url url: String): Response<ResCreatePromt>

    @POST
    suspend fun likeOrUnlikePrompt(@Url url: String, @Body body: ReqLikeUnLikePrompt): Response<ResLikePrompt>

    @POST
    suspend fun reorderPrompts(@Url url: String, @Body body: ReqReorderPrompt): Response<ResReorderPrompt>

    /**
     * The icon list comes as its own model, not in the encrypted ResBodyData form.
     */
    @GET
    suspend fun getIconPrompt(@Url url: String): Response<ResIconPrompt>

    @GET
    suspend fun getChatSettings(@Url url: String): Response<ResChatSetting>

    @POST
    suspend fun createConversation(@Url url: String, @Body body: ReqCreateConver): Response<ResultCreateConversation>

    /**
     * Answers a raw ResponseBody rather than a model, so the caller reads the JSON text itself;
     * that body is a one-shot stream and can be read only once.
     */
    @GET
    suspend fun getConversationBriefs(@Url url: String): Response<ResponseBody>

    @GET
    suspend fun getConversation(@Url url: String): Response<ResMessageNew>

    /**
     * Renaming uses PUT, with the new name in the body.
     */
    @PUT
    suspend fun updateConversationName(@Url url: String, @Body body: ReqUpdateNameConver): Response<ResUpdateConversation>

    /**
     * Deleting a conversation replies with the same type as creating one.
     */
    @DELETE
    suspend fun deleteConversation(@Url url: String): Response<ResultCreateConversation>

    /**
     * The answer arrives in the encrypted ResBodyData form, like the category and prompt fetches.
     */
    @POST
    suspend fun chat(@Url url: String, @Body body: ReqQuestionGPT): Response<ResBodyData>

    @POST
    suspend fun uploadPdf(@Url url: String, @Body body: MultipartBody): Response<ResultUploadPdf>

    /**
     * This is a GET with no body, so whatever it analyzes must be carried in the URL.
     */
    @GET
    suspend fun analyzeWeb(@Url url: String): Response<ResBodyData>

    /**
     * The three sign-in calls, basic, Google and Facebook, all reply with ResLoginBasic.
     */
    @POST
    suspend fun loginBasic(@Url url: String, @Body body: ReqLoginBasic): Response<ResLoginBasic>

    @POST
    suspend fun register(@Url url: String, @Body body: ReqRegister): Response<ResRegister>

    @POST
    suspend fun resetPassword(@Url url: String, @Body body: ReqResetPassword): Response<ResResetPassword>

    @POST
    suspend fun loginGoogle(@Url url: String, @Body body: ReqLoginGoogle): Response<ResLoginBasic>

    @POST
    suspend fun loginFacebook(@Url url: String, @Body body: ReqLoginFacebook): Response<ResLoginBasic>

    /**
     * Feedback and the password change both reply with the generic ResultServer.
     */
    @POST
    suspend fun sendFeedback(@Url url: String, @Body body: ReqReviewApp): Response<ResultServer>

    @PUT
    suspend fun changeName(@Url url: String, @Body body: ReqChangeNameUser): Response<ResChangeNameUser>

    @PUT
    suspend fun changePassword(@Url url: String, @Body body: ReqUpdatePassword): Response<ResultServer>
}

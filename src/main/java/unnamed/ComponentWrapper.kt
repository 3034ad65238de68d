/*
 * Wraps one delegate object in a class that implements many unrelated callback, adapter and writer
 * interfaces, with each constructor setting kind and filling target. Most methods cast target to
 * the type they need and forward to it, so a method works only on an instance built for the
 * matching kind. Its roles include a protobuf field writer over ProtoOutput, an HTTP header list
 * of alternating names and values, a Room migration registry, Lottie network-cache file helpers, a
 * latch released by task callbacks, Retrofit callback, converter and adapter pieces, ContentInfo
 * builder setters and forwarding hooks for an ad frame layout. The EditText constructor lazily
 * creates one shared editable factory under a lock.
 */
package unnamed

import android.content.ClipData
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.ContentInfo
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.EditText
import androidx.profileinstaller.ProfileInstallReceiver
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAdInteractionListener
import com.zalnovex.aianywhere.datas.models.ReqLoginFacebook
import com.zalnovex.aianywhere.ui.activities.AuthenticationActivity
import com.zalnovex.aianywhere.ui.activities.ChatActivity
import com.zalnovex.aianywhere.ui.customview.typerwriter.TypeWriterTextView
import com.zalnovex.aianywhere.ui.fragments.mainactivities.MainPromtFragment
import com.facebook.ads.internal.api.AdComponentFrameLayout
import com.facebook.ads.internal.api.AdComponentViewParentApi
import com.google.android.datatransport.Encoding
import com.google.android.datatransport.Event
import com.google.android.datatransport.TransportFactory
import com.google.android.gms.ads.mediation.MediationAdCallback
import com.google.android.gms.tasks.OnCanceledListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.lang.ref.WeakReference
import java.lang.reflect.Type
import java.nio.charset.Charset
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Optional
import java.util.TreeMap
import java.util.concurrent.CompletableFuture
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeoutException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.launch

class ComponentWrapper : AdComponentViewParentApi, OnRelease, ObservableWrapper, AnimationSource, retrofit2.Callback<Any?>,
    OnSuccessListener<Any?>, OnFailureListener, OnCanceledListener, ClientListener, androidx.activity.result.ActivityResultCallback<Any?>,
    DismissListener, WriteStatusListener, retrofit2.CallAdapter<Any?, Any?>, retrofit2.Converter<Any?, Any?>, PAGNativeAdInteractionListener, InstallDiagnostics {

    // Selects which of the wrapped behaviours this instance serves.
    @JvmField
    val kind: Int

    /**
     * Delegate for the chosen kind; most methods cast it, so calling a method meant for another
     * kind throws ClassCastException. It stays null after the (kind, flag) constructor.
     */
    @JvmField
    var target: Any? = null

    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }

    /**
     * Points output.wrapper back at this instance, which writeGroup relies on to route a group's
     * nested fields through the same wrapper.
     */
    constructor(output: ProtoOutput) {
        kind = 6
        Checks.checkNotNull(output, "output")
        target = output
        output.wrapper = this
    }

    constructor(holder: NativeAdViewHolder, variant: Int) {
        kind = 22
        target = holder
    }

    constructor(editText: EditText) {
        kind = 15
        androidx.core.util.Preconditions.checkNotNull(editText, "editText cannot be null")
        // The binding keeps the field together with a text watcher registered on it, and the
        // binding becomes target.
        val binding = EditTextBinding(0)
        binding.editText = editText
        val watcher = EditTextWatcher(editText)
        binding.watcher = watcher
        editText.addTextChangedListener(watcher)
        // Shared editable factory, created once under its lock.
        if (WatchingEditableFactory.instance == null) {
            val lock = WatchingEditableFactory.lock
            synchronized(lock) {
                // Checked again inside the lock so two threads that both saw null create only one
                // factory.
                if (WatchingEditableFactory.instance == null) {
                    val factory = WatchingEditableFactory()
                    // Class.forName with false loads the class without running its static
                    // initializers; a failed lookup is swallowed and the factory is still
                    // published, only without watcherClass set.
                    try {
                        WatchingEditableFactory.watcherClass = Class.forName(
                            "android.text.DynamicLayout\$ChangeWatcher",
                            false,
                            WatchingEditableFactory::class.java.classLoader,
                        )
                    } catch (e: Throwable) {
                    }
                    WatchingEditableFactory.instance = factory
                }
            }
        }
        // Every wrapped field receives the same shared factory instance.
        editText.setEditableFactory(WatchingEditableFactory.instance)
        target = binding
    }

    constructor(kind: Int) {
        this.kind = kind
        // Kind 18 gives the header list used by addHeader, getHeader and buildHeaders, 29 the
        // migration map for addMigrations, and any other kind a one-count latch released by
        // onSuccess, onFailure or onCanceled.
        target = when (kind) {
            18 -> ArrayList<String>(20)
            29 -> LinkedHashMap<Int, TreeMap<Int, androidx.room.migration.Migration>>()
            else -> CountDownLatch(1)
        }
    }

    constructor(data: ClipData, flags: Int) {
        kind = 9
        // Keeps a ContentInfo builder that setLinkUri, setSource and setExtras fill and build
        // finishes.
        target = ContentInfoHelper.newBuilder(data, flags)
    }

    companion object {
        /**
         * Builds lottie_cache_ + name + extension, where name is the URL with every run of
         * non-word characters removed, swapped for its MD5 hex digest when it would be too long.
         */
        @JvmStatic
        fun buildCacheFileName(url: String, fileType: com.airbnb.lottie.network.FileExtension, isTemp: Boolean): String {
            var extension = fileType.extension
            if (isTemp) {
                extension = ".temp$extension"
            }
            var name = url.replace(Regex("\\W+"), "")
            // E.g. a .json extension made temporary becomes .temp.json (10 characters), so the cap
            // is 232 and any longer cleaned name is replaced by the hash.
            val maxLength = 242 - extension.length
            if (name.length > maxLength) {
                val digest: MessageDigest
                try {
                    digest = MessageDigest.getInstance("MD5")
                } catch (e: NoSuchAlgorithmException) {
                    name = name.substring(0, maxLength)
                    return "lottie_cache_$name$extension"
                }
                val hash = digest.digest(name.toByteArray(Charset.defaultCharset()))
                val builder = StringBuilder()
                for (value in hash) {
                    // %02x gives two hex digits per byte, so the 16-byte digest always yields 32
                    // characters.
                    builder.append(String.format("%02x", value))
                }
                name = builder.toString()
            }
            return "lottie_cache_$name$extension"
        }

        @JvmStatic
        fun logFacebookLoginError(error: LoginError) {
        }
    }

    /**
     * Packs the profile fields with the device id and device token into the login request, shows
     * loading first, and runs the login in the view model's scope, so cancelling that scope
     * cancels the call.
     */
    fun onFacebookLoginSuccess(profile: FacebookProfile, type: LoginMethod) {
        val viewModel = (target as AuthenticationActivity).getViewModel() as ChatViewModel
        val facebookUserId = profile.facebookUserId
        val fullName = profile.fullName
        val email = profile.email
        val linkToProfile = profile.linkToProfile
        viewModel.loadingState.update(true)
        val deviceToken = CategoryHost.param2
        val deviceId = viewModel.param1
        val request = ReqLoginFacebook(facebookUserId, fullName, email, linkToProfile, deviceId, deviceToken)
        viewModel.scope.launch {
            viewModel.loginFacebook("https://app.example/api/v1/auth/facebook", request)
        }
    }

    /**
     * Holding the controller's monitor serializes concurrent crash handlers; this thread then
     * blocks until the submitted handling task finishes or the await fails.
     */
    fun onUncaughtException(settings: SettingsSource, thread: Thread, error: Throwable) {
        val controller = target as CrashController
        synchronized(controller) {
            val message = "Handling uncaught exception \"" + error + "\" from thread " + thread.name
            // Level 3 is Log.DEBUG, so the message is written only when debug logging is enabled
            // for the tag.
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d("FirebaseCrashlytics", message, null)
            }
            val currentTimeMillis = System.currentTimeMillis()
            val task: Task<*> = controller.tasks.submit(
                UncaughtExceptionTask(controller, currentTimeMillis, error, thread, settings),
            )
            try {
                TaskAwaiter.await(task)
            } catch (exception: TimeoutException) {
                Log.e("FirebaseCrashlytics", "Cannot send reports. Timed out while fetching settings.", null)
            } catch (exception: Exception) {
                Log.e("FirebaseCrashlytics", "Error handling uncaught exception", exception)
            }
        }
    }

    /**
     * Returns the lottie_network_cache folder under the app cache directory, creating it when
     * absent.
     */
    fun getCacheDirectory(): File {
        val provider = target as CacheDirProvider
        val file = File(provider.context.cacheDir, "lottie_network_cache")
        // A plain file at that path would stop mkdirs from creating the folder, so it is deleted
        // first.
        if (file.isFile) {
            file.delete()
        }
        if (!file.exists()) {
            file.mkdirs()
        }
        return file
    }

    /**
     * Names and values alternate in the list, so i steps through names at even indexes only.
     */
    fun removeHeaderByName(name: String) {
        var i = 0
        while (true) {
            val values = target as ArrayList<String>
            if (i >= values.size) {
                return
            }
            if (name.equals(values[i], ignoreCase = true)) {
                // The first removeAt drops the name, the second the value that shifted into its
                // slot; i -= 2 cancels the step so the entry now at i is checked too, e.g.
                // [A,1,B,2] without A leaves [B,2] and index 0 is checked again.
                values.removeAt(i)
                values.removeAt(i)
                i -= 2
            }
            i += 2
        }
    }

    @Throws(IOException::class)
    fun writeBool(fieldNumber: Int, value: Boolean) {
        (target as ProtoOutput).writeBool(fieldNumber, value)
    }

    @Throws(IOException::class)
    fun writeBytes(fieldNumber: Int, value: ByteData) {
        (target as ProtoOutput).writeBytes(fieldNumber, value)
    }

    @Throws(IOException::class)
    fun writeDouble(fieldNumber: Int, value: Double) {
        // Writes the IEEE-754 bits of the double as a fixed 64-bit field; the raw conversion keeps
        // NaN payloads as they are.
        val output = target as ProtoOutput
        output.writeFixed64(fieldNumber, java.lang.Double.doubleToRawLongBits(value))
    }

    /**
     * Enums are written with the same varint encoding as int32.
     */
    @Throws(IOException::class)
    fun writeEnum(fieldNumber: Int, value: Int) {
        (target as ProtoOutput).writeInt32(fieldNumber, value)
    }

    @Throws(IOException::class)
    fun writeFixed32(fieldNumber: Int, value: Int) {
        (target as ProtoOutput).writeFixed32(fieldNumber, value)
    }

    @Throws(IOException::class)
    fun writeFixed64(fieldNumber: Int, value: Long) {
        (target as ProtoOutput).writeFixed64(fieldNumber, value)
    }

    @Throws(IOException::class)
    fun writeFloat(fieldNumber: Int, value: Float) {
        // Writes the float's raw IEEE-754 bits as a fixed 32-bit field.
        val output = target as ProtoOutput
        output.writeFixed32(fieldNumber, java.lang.Float.floatToRawIntBits(value))
    }

    @Throws(IOException::class)
    fun writeGroup(fieldNumber: Int, value: Any?, schema: MessageSchema) {
        val message = value as MessageBase
        val output = target as ProtoOutput
        // Wire types 3 and 4 are the start-group and end-group tags around the group's fields, and
        // the body goes through output.wrapper, the wrapper linked in the ProtoOutput constructor.
        output.writeTag(fieldNumber, 3)
        schema.writeTo(message, output.wrapper)
        output.writeTag(fieldNumber, 4)
    }

    @Throws(IOException::class)
    fun writeInt32(fieldNumber: Int, value: Int) {
        (target as ProtoOutput).writeInt32(fieldNumber, value)
    }

    /**
     * Signed int64 shares uint64's varint encoding, so the raw bits go to writeUInt64 and negative
     * values take ten bytes.
     */
    @Throws(IOException::class)
    fun writeInt64(fieldNumber: Int, value: Long) {
        (target as ProtoOutput).writeUInt64(fieldNumber, value)
    }

    @Throws(IOException::class)
    fun writeMessage(fieldNumber: Int, value: Any?, schema: MessageSchema) {
        (target as ProtoOutput).writeMessage(fieldNumber, value as MessageBase, schema)
    }

    /**
     * sfixed32 has the same four-byte little-endian layout as fixed32; only the reading differs.
     */
    @Throws(IOException::class)
    fun writeSFixed32(fieldNumber: Int, value: Int) {
        (target as ProtoOutput).writeFixed32(fieldNumber, value)
    }

    @Throws(IOException::class)
    fun writeSFixed64(fieldNumber: Int, value: Long) {
        (target as ProtoOutput).writeFixed64(fieldNumber, value)
    }

    // ZigZag encoding
    @Throws(IOException::class)
    fun writeSInt32(fieldNumber: Int, value: Int) {
        (target as ProtoOutput).writeUInt32(fieldNumber, (value shr 31) xor (value shl 1))
    }

    /**
     * shr 63 spreads the sign across every bit, so 0 maps to 0, -1 to 1, 1 to 2 and -2 to 3,
     * keeping small negative numbers short as varints.
     */
    @Throws(IOException::class)
    fun writeSInt64(fieldNumber: Int, value: Long) {
        (target as ProtoOutput).writeUInt64(fieldNumber, (value shr 63) xor (value shl 1))
    }

    /**
     * Copies the stream into a cache file named by buildCacheFileName with isTemp true and returns
     * that file.
     */
    @Throws(IOException::class)
    fun writeTempCacheFile(url: String, stream: InputStream, fileType: com.airbnb.lottie.network.FileExtension): File {
        val fileName = buildCacheFileName(url, fileType, true)
        val file = File(getCacheDirectory(), fileName)
        try {
            val output: OutputStream = FileOutputStream(file)
            try {
                // Copies in 1 KB chunks until read returns -1 at end of stream.
                val buffer = ByteArray(1024)
                while (true) {
                    val read = stream.read(buffer)
                    if (read == -1) {
                        break
                    }
                    output.write(buffer, 0, read)
                }
                output.flush()
            } finally {
                output.close()
            }
        } finally {
            stream.close()
        }
        return file
    }

    @Throws(IOException::class)
    fun writeUInt32(fieldNumber: Int, value: Int) {
        (target as ProtoOutput).writeUInt32(fieldNumber, value)
    }

    @Throws(IOException::class)
    fun writeUInt64(fieldNumber: Int, value: Long) {
        (target as ProtoOutput).writeUInt64(fieldNumber, value)
    }

    /**
     * Stores true under the tooltip key in the fragment's shared preferences.
     */
    override fun onDismiss() {
        (target as MainPromtFragment).getDiComponent().prefsManager.sharedPreferences
            .putBooleanPref("key_is_show_tool_tip_premium_feature", true)
    }

    /**
     * This and the other AdComponentFrameLayout overrides pass their arguments unchanged to the
     * layout's matching static access helper.
     */
    override fun addView(child: View?, index: Int, params: ViewGroup.LayoutParams?) {
        AdComponentFrameLayout.`access$801`(target as AdComponentFrameLayout, child, index, params)
    }

    /**
     * Turns the permission-to-granted map into parallel arrays, true becoming 0 (granted) and
     * false -1 (denied); e.g. {CAMERA=true, RECORD_AUDIO=false} gives grant results [0, -1].
     */
    override fun onActivityResult(result: Any?) {
        val map = result as Map<String, Boolean>
        val permissions = map.keys.toTypedArray()
        val grants = ArrayList(map.values)
        val grantResults = IntArray(grants.size)
        for (i in grants.indices) {
            grantResults[i] = if (grants[i]) 0 else -1
        }
        val manager = target as androidx.fragment.app.s
        // When the poll returns null, only a warning is logged and no fragment is called.
        val request = manager.D.pollFirst() as PendingFragmentRequest?
        if (request == null) {
            Log.w("FragmentManager", "No permissions were requested for $this")
        } else {
            val store = manager.c
            val who = request.who
            val fragment = store.c(who)
            // A result whose who no longer resolves to a fragment is dropped with a warning.
            if (fragment == null) {
                Log.w("FragmentManager", "Permission request result delivered for unknown Fragment $who")
            } else {
                fragment.onRequestPermissionsResult(request.requestCode, permissions, grantResults)
            }
        }
    }

    override fun bringChildToFront(child: View?) {
        AdComponentFrameLayout.`access$501`(target as AdComponentFrameLayout, child)
    }

    /**
     * Builds the platform ContentInfo and wraps it for callers.
     */
    override fun build(): ContentData {
        return ContentData(PlatformContentData((target as ContentInfo.Builder).build()))
    }

    override fun onDiagnosticProfileCompressed() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    /**
     * Wraps the delegate converter's result in Optional, so a null conversion becomes
     * Optional.empty().
     */
    override fun convert(from: Any?): Any? {
        val body = from as okhttp3.ResponseBody
        return Optional.ofNullable((target as retrofit2.Converter<Any?, Any?>).convert(body))
    }

    override fun onInstallResult(resultCode: Int, data: Any?) {
        // Unlisted codes, such as 9, map to an empty string that is still logged.
        val result: String = when (resultCode) {
            1 -> "RESULT_INSTALL_SUCCESS"
            2 -> "RESULT_ALREADY_INSTALLED"
            3 -> "RESULT_UNSUPPORTED_ART_VERSION"
            4 -> "RESULT_NOT_WRITABLE"
            5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
            7 -> "RESULT_IO_EXCEPTION"
            8 -> "RESULT_PARSE_EXCEPTION"
            10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
            else -> ""
        }
        // Codes 6, 7 and 8 are logged as errors with data as the throwable; all other codes at
        // debug level.
        if (resultCode != 6 && resultCode != 7 && resultCode != 8) {
            Log.d("ProfileInstaller", result)
        } else {
            Log.e("ProfileInstaller", result, data as Throwable?)
        }
        (target as ProfileInstallReceiver).setResultCode(resultCode)
    }

    override fun responseType(): Type {
        return target as Type
    }

    override fun setLinkUri(uri: Uri?) {
        ContentInfoHelper.setLinkUri(target as ContentInfo.Builder, uri)
    }

    override fun onFailure(call: retrofit2.Call<Any?>, throwable: Throwable) {
        // Kind 7 completes a CompletableFuture exceptionally; any other kind resumes a coroutine
        // continuation with the failure.
        when (kind) {
            7 -> {
                (target as CompletableFuture<Any?>).completeExceptionally(throwable)
                return
            }

            else -> {
                (target as Continuation<Any?>).resumeWith(Result.failure(throwable))
                return
            }
        }
    }

    override fun setSource(value: Int) {
        ContentInfoHelper.setSource(target as ContentInfo.Builder, value)
    }

    override fun onAdFailedToLoad(adError: String) {
        // Hides the shimmer and sets both the native ad view and the main layout to gone.
        val holder = target as NativeAdViewHolder
        holder.hideShimmer()
        val unifiedNativeAd = holder.nativeAdView
        unifiedNativeAd.setGone()
        val layoutMain = holder.layoutMain
        layoutMain.setGone()
    }

    override fun createAnimation(): FrameAnimation {
        val frames = target as List<*>
        // A static first keyframe gives a single-frame animation, otherwise the keyframes are
        // interpolated; an empty list throws on frames[0].
        if ((frames[0] as com.airbnb.lottie.value.Keyframe<*>).isStatic()) {
            return SingleFrameAnimation(frames, 1)
        }
        return InterpolatedAnimation(frames)
    }

    override fun getKeyframes(): List<*> {
        return target as List<*>
    }

    override fun onSubMenuOpened(subMenu: androidx.appcompat.view.menu.MenuBuilder): Boolean {
        // Notifies the window callback when one is set; true is returned either way.
        val callback: Window.Callback? = (target as MenuHostDelegate).window.callback
        if (callback != null) {
            callback.onMenuOpened(108, subMenu)
        }
        return true
    }

    override fun isStatic(): Boolean {
        val frames = target as List<*>
        // The size check runs first, so an empty list returns false instead of throwing.
        return frames.size == 1 && (frames[0] as com.airbnb.lottie.value.Keyframe<*>).isStatic()
    }

    fun addHeader(name: String, value: String) {
        // Name and value are validated before storing, whereas addHeaderLine stores through
        // addUnchecked without this check.
        HeaderChecks.checkName(name)
        HeaderChecks.checkValue(value, name)
        HeaderChecks.addUnchecked(this, name, value)
    }

    fun addHeaderLine(line: String) {
        // Searching from index 1 lets a leading colon belong to the name, e.g. ":path:/a" splits
        // into ":path" and "/a".
        val index = line.indexOf(':', 1)
        if (index != -1) {
            val name = line.substring(0, index)
            val value = line.substring(index + 1)
            HeaderChecks.addUnchecked(this, name, value)
        } else if (line[0] == ':') {
            val value = line.substring(1)
            HeaderChecks.addUnchecked(this, "", value)
        } else {
            HeaderChecks.addUnchecked(this, "", line)
        }
    }

    override fun onAdClicked() {
        // Reports a click only when a mediation callback is set.
        val callback: MediationAdCallback? = (target as MediationNativeAd).callback
        if (callback != null) {
            callback.reportAdClicked()
        }
    }

    override fun onAdDismissed() {
    }

    override fun onAdImpression() {
    }

    /**
     * Reports an impression to the mediation callback when one is set.
     */
    override fun onAdShowed() {
        val callback: MediationAdCallback? = (target as MediationNativeAd).callback
        if (callback != null) {
            callback.reportAdImpression()
        }
    }

    override fun onAttachedToWindow() {
        AdComponentFrameLayout.`access$201`(target as AdComponentFrameLayout)
    }

    /**
     * Success, failure and cancellation all count the latch down, so a waiter wakes on any
     * outcome; with a count of 1 the first call releases it.
     */
    override fun onCanceled() {
        (target as CountDownLatch).countDown()
    }

    override fun onCloseMenu(menu: androidx.appcompat.view.menu.MenuBuilder, allMenusAreClosing: Boolean) {
        (target as MenuHostDelegate).closeMenu(menu)
    }

    override fun onDetachedFromWindow() {
        AdComponentFrameLayout.`access$301`(target as AdComponentFrameLayout)
    }

    override fun onFailure(e: Exception) {
        (target as CountDownLatch).countDown()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        AdComponentFrameLayout.`access$101`(target as AdComponentFrameLayout, widthMeasureSpec, heightMeasureSpec)
    }

    override fun onSuccess(result: Any?) {
        (target as CountDownLatch).countDown()
    }

    override fun onVisibilityChanged(changedView: View?, visibility: Int) {
        AdComponentFrameLayout.`access$701`(target as AdComponentFrameLayout, changedView, visibility)
    }

    override fun onWindowFocusChanged(hasWindowFocus: Boolean) {
        AdComponentFrameLayout.`access$601`(target as AdComponentFrameLayout, hasWindowFocus)
    }

    /**
     * Returns a CompletableDeferred tied to the call: a completion handler built from both is
     * registered before the call is enqueued, and a DeferredCallback of kind 7 receives the call's
     * outcome.
     */
    override fun adapt(call: retrofit2.Call<Any?>): Any {
        val deferred = kotlinx.coroutines.CompletableDeferred<Any?>()
        deferred.invokeOnCompletion(CancelOnCompletion(deferred, call, 0))
        call.enqueue(DeferredCallback(deferred, 7))
        return deferred
    }

    override fun onResponse(call: retrofit2.Call<Any?>, response: retrofit2.Response<Any?>) {
        // Kind 7 completes a CompletableFuture with the response; any other kind resumes a
        // continuation with it.
        when (kind) {
            7 -> {
                (target as CompletableFuture<Any?>).complete(response)
                return
            }

            else -> {
                (target as Continuation<Any?>).resumeWith(Result.success(response))
                return
            }
        }
    }

    /**
     * Stores migrations as start version to a TreeMap of end version to migration, so end versions
     * stay sorted; e.g. 1→3 then 1→2 both land under key 1 as {2, 3}.
     */
    fun addMigrations(vararg migrations: androidx.room.migration.Migration) {
        for (migration in migrations) {
            val startVersion = migration.startVersion
            val versions = target as LinkedHashMap<Int, TreeMap<Int, androidx.room.migration.Migration>>
            var targets = versions[startVersion]
            if (targets == null) {
                targets = TreeMap()
                versions[startVersion] = targets
            }
            val endVersion = migration.endVersion
            // A second migration with the same start and end replaces the earlier one after a
            // warning.
            if (targets.containsKey(endVersion)) {
                Log.w("ROOM", "Overriding migration " + targets[endVersion] + " with " + migration)
            }
            targets[endVersion] = migration
        }
    }

    fun buildHeaders(): HeaderSet {
        // toTypedArray copies the list, so headers changed later do not reach the built HeaderSet.
        val namesAndValues = (target as ArrayList<String>).toTypedArray()
        return HeaderSet(namesAndValues)
    }

    override fun setExtras(extras: Bundle?) {
        ContentInfoHelper.setExtras(target as ContentInfo.Builder, extras)
    }

    override fun setLayoutParams(layoutParams: ViewGroup.LayoutParams?) {
        AdComponentFrameLayout.`access$001`(target as AdComponentFrameLayout, layoutParams)
    }

    override fun setMeasuredDimension(width: Int, height: Int) {
        AdComponentFrameLayout.`access$401`(target as AdComponentFrameLayout, width, height)
    }

    override fun onTypeWriterReady(view: TypeWriterTextView) {
        (target as ChatActivity).getBinding() as ConversationScope
    }

    override fun onTypeWriterFinished(view: TypeWriterTextView) {
        val activity = target as ChatActivity
        // The checker holds the activity only through a WeakReference, so it does not keep the
        // activity alive.
        PremiumChecker(WeakReference(activity)).check(ChatActionLambda(activity, 15))
    }

    fun getHeader(name: String): String? {
        val values = target as ArrayList<String>
        // Scans names from the last pair backward, so the most recently added value wins; e.g.
        // [A,1,a,2] gives "2" for "A" because names match case-insensitively.
        for (i in values.size - 2 downTo 0 step 2) {
            if (name.equals(values[i], ignoreCase = true)) {
                return values[i + 1]
            }
        }
        return null
    }

    /**
     * Gets the factory from the provider on each call and sends the event through a JSON transport
     * using an EventTransformer.
     */
    fun sendSessionEvent(event: SessionEvent) {
        ((target as javax.inject.Provider<*>).get() as TransportFactory)
            .getTransport(
                "FIREBASE_APPQUALITY_SESSION",
                SessionEvent::class.java,
                Encoding.of("json"),
                EventTransformer(this, 12),
            )
            .send(Event.ofData(event))
    }

    fun updateItemState(state: ItemGestureState, viewHolder: RecyclerView.ViewHolder) {
        val holder = viewHolder as ExpirableDataViewHolder
        val ordinal = state.ordinal
        val adapter = target as ItemListAdapter
        // Ordinals 0 and 1 set and clear dragging, 2 and 3 set and clear swiping, and any other
        // ordinal throws; -1 is RecyclerView.NO_POSITION, meaning the holder is not bound.
        when (ordinal) {
            0 -> {
                holder.isDragging = true
                if (holder.bindingAdapterPosition != -1) {
                    adapter.items[holder.bindingAdapterPosition]
                }
            }

            1 -> {
                holder.isDragging = false
                if (holder.bindingAdapterPosition != -1) {
                    adapter.items[holder.bindingAdapterPosition]
                }
            }

            2 -> {
                holder.isSwiping = true
                if (holder.bindingAdapterPosition != -1) {
                    adapter.items[holder.bindingAdapterPosition]
                }
            }

            3 -> {
                holder.isSwiping = false
            }

            else -> throw NoWhenBranchMatchedException()
        }
    }

    override fun addView(child: View?) {
        AdComponentFrameLayout.`access$901`(target as AdComponentFrameLayout, child)
    }

    override fun addView(child: View?, index: Int) {
        AdComponentFrameLayout.`access$1001`(target as AdComponentFrameLayout, child, index)
    }

    override fun addView(child: View?, params: ViewGroup.LayoutParams?) {
        AdComponentFrameLayout.`access$1101`(target as AdComponentFrameLayout, child, params)
    }

    override fun addView(child: View?, width: Int, height: Int) {
        AdComponentFrameLayout.`access$1201`(target as AdComponentFrameLayout, child, width, height)
    }
}

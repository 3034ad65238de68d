/*
 * Packs many unrelated one-shot callbacks into a single Runnable. The constructor captures an
 * integer selector and two untyped objects, and run casts them to whatever the chosen branch
 * expects before acting on them. The branches re-enable the language and premium screens, show
 * prompt popups, force an event send while a latch waits, post a delayed runnable, show the
 * keyboard and scroll a child into view. Others schedule or send screen-index work, and the rest
 * forward to ad, font, layout, store and token callbacks. A caller must pair each selector with
 * objects of exactly the types its branch casts to.
 */
package unnamed

import android.app.Activity
import android.app.job.JobParameters
import android.content.Context
import android.graphics.Rect
import android.graphics.Typeface
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.webkit.WebView
import android.widget.EditText
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.profileinstaller.ProfileInstallerInitializer
import com.applovin.impl.mediation.MediationServiceImpl
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl
import com.applovin.impl.sdk.NativeCrashReporter
import com.applovin.mediation.MaxAd
import com.android.billingclient.api.ProductDetails
import com.zalnovex.aianywhere.ui.activities.LanguageActivity
import com.zalnovex.aianywhere.ui.activities.PremiumActivity
import com.zalnovex.aianywhere.ui.fragments.PromtsFragment
import com.zalnovex.aianywhere.ui.fragments.mainactivities.MainPromtFragment
import com.zalnovex.aichat.chatbot.R
import com.google.android.datatransport.Priority
import com.google.android.datatransport.runtime.ForcedSender
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.inmobi.ads.InMobiBanner
import com.inmobi.sdk.InMobiSdk
import com.inmobi.sdk.SdkInitializationListener
import com.unity3d.ads.UnityAds
import com.unity3d.services.ads.operation.show.ShowOperationState
import com.unity3d.services.store.core.api.Store
import java.util.Random
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.CountDownLatch

// Runs one of several small tasks, picked by switchOn, on the two captured objects.
class SwitchTask(val switchOn: Int, val first: Any?, val second: Any?) :
    Runnable {
    override fun run() {
        // No cast is checked against the selector, so a wrong type for first or second throws
        // ClassCastException when run executes. Any selector outside 0 through 28, negative values
        // included, reaches the else branch and is treated as a WebViewHandler and WebView pair.
        when (switchOn) {
            0 -> InMobiBanner.a(first as InMobiBanner, second as Action)
            1 -> InMobiSdk.c(first as SdkInitializationListener, second as String)
            2 -> (first as JobInfoSchedulerService).jobFinished(second as JobParameters, false)
            3 -> {
                val binding = first as LanguageLayoutBinding
                val context = second as LanguageActivity

                // Both buttons become clickable together. Only btnSave gets the gradient
                // background; btnNext2 keeps its current one.
                binding.btnSave.isClickable = true
                binding.btnNext2.isClickable = true
                binding.btnSave.background =
                    ContextCompat.getDrawable(context, R.drawable.gradient_background_corner_12)
            }

            4 -> {
                val fragment = first as MainPromtFragment
                val anchorView = second as View

                // Nothing is shown while the fragment is disabled. The full-screen popup is placed
                // at the screen origin; the card margins already place the card over the anchor.
                if (fragment.isEnabled) {
                    // Measuring with UNSPECIFIED specs on both axes lets the content view report
                    // its natural size before the popup is shown.
                    fragment.popupWindow.contentView.measure(
                        View.MeasureSpec.makeMeasureSpec(
                            0,
                            View.MeasureSpec.UNSPECIFIED
                        ),
                        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                    )

                    val popupX = 0
                    val popupY = 0

                    fragment.popupWindow.showAtLocation(anchorView, Gravity.NO_GRAVITY, popupX, popupY)
                }
            }

            5 -> MaxFullscreenAdImpl.m(first as MaxFullscreenAdImpl, second as String)
            6 -> MediationServiceImpl.d.a(first as MediationServiceImpl.d, second as MaxAd)
            7 -> {
                val view = first as View
                val handler = second as ViewInputHandler
                // Input handling runs only when CrashGuard.isCrashing returns false for
                // ViewInputHandler and the view is an EditText. Any Throwable, errors included,
                // goes to CrashGuard.handleThrowable instead of leaving run.
                if (!CrashGuard.isCrashing(ViewInputHandler::class.java)) {
                    try {
                        if (view is EditText) {
                            handler.handleEditText(view)
                        }
                    } catch (e: Throwable) {
                        CrashGuard.handleThrowable(ViewInputHandler::class.java, e)
                    }
                }
            }

            8 -> AdEventForwarder.dispatchFailure(first as FullScreenAdUnit, second as AdErrorInfo)
            9 -> NativeCrashReporter.a(first as NativeCrashReporter, second as com.applovin.impl.sdk.e.b)
            10 -> {
                val activity = first as PremiumActivity
                @Suppress("UNCHECKED_CAST")
                val prodDetailsList = second as List<ProductDetails>
                (activity.getViewModel() as AppViewModel).serviceState.post(false)
                // The new details are appended to the activity's existing list without clearing
                // it. The loop below therefore visits every product collected so far, and a later
                // product with the same id overwrites the text an earlier one set.
                val products = activity.productList as ArrayList<ProductDetails>
                products.addAll(prodDetailsList)
                val binding = activity.getBinding() as ActivityPremiumBinding
                for (product in products) {
                    val productId = product.productId
                    val offers = product.subscriptionOfferDetails
                    // Ids are matched exactly, and each match ends with continue or reaches the
                    // end of the loop body. One product fills at most one price field, and unknown
                    // ids are skipped.
                    if (productId == "com.zalnovex.aianywhere.weeklysale") {
                        activity.weeklySaleProduct = product
                        // Both weekly plans insert the highest formatted offer price into the
                        // just_39_99 string; when there are no subscription offers, the argument
                        // is null.
                        val priceText = activity.getString(
                            R.string.just_39_99,
                            if (offers != null) PremiumActivity.getHighestPriceFormatted(ArrayList(offers)) else null
                        )
                        binding.tvPriceWeeklySale.text = priceText
                        continue
                    }
                    if (productId == "com.zalnovex.aianywhere.weekly") {
                        val priceText = activity.getString(
                            R.string.just_39_99,
                            if (offers != null) PremiumActivity.getHighestPriceFormatted(ArrayList(offers)) else null
                        )
                        binding.tvPriceWeekly.text = priceText
                        // A weekly offer with a free pricing phase means the user can start a trial
                        var canTrial = false
                        // Example: an offer whose phases cost 0 and 39990000 micros sets canTrial
                        // at its first phase. The inner loop still finishes that offer's phases,
                        // and then the outer loop breaks. With no offers, or no zero-priced phase,
                        // isUserCanTrialWeek is set to false.
                        if (offers != null) {
                            for (offer in offers) {
                                for (phase in offer.pricingPhases.pricingPhaseList) {
                                    if (phase.priceAmountMicros == 0L) {
                                        canTrial = true
                                    }
                                }
                                if (canTrial) {
                                    break
                                }
                            }
                        }
                        activity.isUserCanTrialWeek = canTrial
                        continue
                    }
                    if (productId == "com.zalnovex.aianywhere.monthly") {
                        // Monthly and yearly show the formatted price alone, without the string
                        // resource, and show null text when there are no offers.
                        binding.tvPriceMonthly.text =
                            if (offers != null) PremiumActivity.getHighestPriceFormatted(ArrayList(offers)) else null
                        continue
                    }
                    if (productId == "com.zalnovex.aianywhere.yearly") {
                        binding.tvPriceYearly.text =
                            if (offers != null) PremiumActivity.getHighestPriceFormatted(ArrayList(offers)) else null
                    }
                }
                val premiumBinding = activity.getBinding() as ActivityPremiumBinding
                val firstPlanView = premiumBinding.btnPlanOne
                // The four plan buttons, restore, the auto-renew switch and continue are enabled
                // only after the prices are filled. Their listeners are attached after enabling.
                firstPlanView.isEnabled = true
                val secondPlanView = premiumBinding.btnPlanTwo
                secondPlanView.isEnabled = true
                val thirdPlanView = premiumBinding.btnPlanThree
                thirdPlanView.isEnabled = true
                val fourthPlanView = premiumBinding.btnPlanFour
                fourthPlanView.isEnabled = true
                val switchContainer = premiumBinding.btnRestore
                switchContainer.isEnabled = true
                val planSwitch = premiumBinding.switchAutoRenew
                planSwitch.isEnabled = true
                val actionButton = premiumBinding.btnContinue
                actionButton.isEnabled = true
                ClickBinder.setOnClick(switchContainer, BindingClickListener(premiumBinding, 0))
                planSwitch.setOnCheckedChangeListener(SwitchCheckListener(premiumBinding, activity, 0))
                // Plan selectors get indices 0 to 3 in button order, from btnPlanOne to
                // btnPlanFour.
                ClickBinder.setOnClick(firstPlanView, PremiumPlanSelector(premiumBinding, activity, 0))
                ClickBinder.setOnClick(secondPlanView, PremiumPlanSelector(premiumBinding, activity, 1))
                ClickBinder.setOnClick(thirdPlanView, PremiumPlanSelector(premiumBinding, activity, 2))
                ClickBinder.setOnClick(fourthPlanView, PremiumPlanSelector(premiumBinding, activity, 3))
                ClickBinder.setOnClick(actionButton, PremiumClickAction(activity, 0))
            }

            11 -> {
                val initializer = first as ProfileInstallerInitializer
                val handler: Handler
                // On API 28 and above, HandlerCompat creates an async main-thread handler, whose
                // messages are not held behind sync barriers. Older versions use a plain
                // main-looper handler.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    handler = androidx.core.os.HandlerCompat.createAsync(Looper.getMainLooper())
                } else {
                    handler = Handler(Looper.getMainLooper())
                }
                // maxOf(1000, 1) is 1000, so the random part is 0 to 999 and the runnable fires
                // 5000 to 5999 ms later; a draw of 250, for example, gives 5250 ms.
                val delay = Random().nextInt(maxOf(1000, 1))
                val context = second as Context
                handler.postDelayed(ContextRunnable(context, 2), (delay + 5000).toLong())
            }

            12 -> {
                val fragment = first as PromtsFragment
                val anchorView = second as View

                // Works like case 4 but reads PromtsFragment.enabled. The content is measured with
                // unspecified specs and the popup is shown at the origin of the anchor's window.
                if (fragment.enabled) {
                    fragment.popupWindow.contentView.measure(
                        View.MeasureSpec.makeMeasureSpec(
                            0,
                            View.MeasureSpec.UNSPECIFIED
                        ),
                        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                    )

                    val popupX = 0
                    val popupY = 0

                    fragment.popupWindow.showAtLocation(anchorView, Gravity.NO_GRAVITY, popupX, popupY)
                }
            }
            13 -> {
                val reportSender = first as ReportSender
                val latch = second as CountDownLatch
                try {
                    // Any exception from the blocking send is swallowed, so countDown always runs.
                    // The thread waiting on the latch is released whether or not the send
                    // succeeded.
                    ForcedSender.sendBlocking(reportSender.transport, Priority.HIGHEST)
                } catch (ex: Exception) {
                }
                latch.countDown()
            }

            14 -> (first as androidx.core.content.res.ResourcesCompat.FontCallback).onFontRetrieved(second as Typeface)
            15 -> ShowOperationState.b(first as ShowOperationState, second as String)
            16 -> ShowOperationState.d(first as ShowOperationState, second as UnityAds.UnityAdsShowCompletionState)
            17 -> (first as LayoutInfoListener).consumer.accept(second as LayoutInfoSnapshot)
            18 -> {
                val controller = this.first as androidx.fragment.app.f
                val animInfo = this.second as androidx.fragment.app.a0
                controller.b.remove(animInfo)
                controller.c.remove(animInfo)
            }

            19 -> Store.a(first as Int?, second as String)
            20 -> (first as TokenHandler).delegate.handleToken(second as Token, 3)
            21 -> EventNotifier.notifyEvent(first as EventNotifier, second as String)
            22 -> MessageNotifier.notifyMessage(first as MessageNotifier, second as String)
            23 -> {
                val view = first as View
                val context = second as Activity
                // Focus is requested first so the soft keyboard targets this view. The SHOW_FORCED
                // toggle is a second request, and any exception it throws is printed and ignored.
                view.requestFocus()
                val inputMethodManager =
                    context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputMethodManager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
                try {
                    inputMethodManager.toggleSoftInput(
                        InputMethodManager.SHOW_FORCED,
                        0
                    )
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }

            24 -> {
                val scrollView = first as NestedScrollView
                val childView = second as View

                val scrollChangeRect = Rect()
                scrollView.getHitRect(scrollChangeRect)
                // getLocalVisibleRect overwrites the rect and returns false only when no part of
                // the child is visible, so a partly visible child is left where it is.
                if (!childView.getLocalVisibleRect(scrollChangeRect)) {
                    // Centres the child in the scroll view. With child top 1200, child height 100
                    // and scroll view height 800, top is 1200 - 400 + 50 = 850, and the view
                    // scrolls to x 0, y 850.
                    val top =
                        childView.top - scrollView.height / 2 + childView.height / 2
                    scrollView.smoothScrollBy(
                        0 - scrollView.scrollX,
                        top - scrollView.scrollY
                    )
                }
            }

            25 -> {
                val indexer = first as ScreenIndexer
                val timerTask = second as TimerTask
                if (!CrashGuard.isCrashing(ScreenIndexer::class.java)) {
                    try {
                        try {
                            // The old timer is cancelled and previousDigest cleared before the new
                            // timer starts. As a result, the next payload in case 26 is sent even
                            // if it matches the last one.
                            indexer.indexingTimer?.cancel()
                            indexer.previousDigest = null
                            val newTimer = Timer()
                            // Run the indexing task every second
                            newTimer.scheduleAtFixedRate(timerTask, 0L, 1000L)
                            indexer.indexingTimer = newTimer
                        } catch (e: Exception) {
                            // Logs failures such as the IllegalStateException that java.util.Timer
                            // throws when the same TimerTask was already scheduled; the outer
                            // catch takes any other Throwable.
                            Log.e(ScreenIndexer.TAG, "Error scheduling indexing job", e)
                        }
                    } catch (th: Throwable) {
                        CrashGuard.handleThrowable(ScreenIndexer::class.java, th)
                    }
                }
            }

            26 -> {
                val jsonString = first as String
                val indexer = second as ScreenIndexer
                if (!CrashGuard.isCrashing(ScreenIndexer::class.java)) {
                    try {
                        val digest = com.facebook.internal.l0.x(
                            "MD5",
                            jsonString.toByteArray(Charsets.UTF_8)
                        )
                        val accessToken = com.facebook.appevents.g.g()
                        // A request goes out when the computed value is null or differs from
                        // previousDigest. After case 25 resets previousDigest to null, this
                        // condition holds for any payload.
                        if (digest == null || digest != indexer.previousDigest) {
                            indexer.sendRequest(
                                LazyFactory.createIndexRequest(
                                    jsonString, accessToken, com.facebook.w.b()
                                ), digest
                            )
                        }
                    } catch (th: Throwable) {
                        CrashGuard.handleThrowable(ScreenIndexer::class.java, th)
                    }
                }
            }

            27 -> AdCallbackBridge.notifyLoaded(first as AdCallbackBridge, second as AdCallback)
            28 -> AdCallbackBridge.notifyFailed(first as AdCallback, second as AdErrorInfo)
            else -> WebViewHandler.handleWebView(first as WebViewHandler, second as WebView)
        }
    }
}

/*
 * One function object that serves several view and event callbacks, chosen by caseId. captureA and
 * captureB hold case-specific objects that are cast only when invoke runs, so a mismatched caseId
 * and capture throws ClassCastException. Each case reads its argument p1 as a view, string, count
 * or item.
 */
package unnamed

import android.view.View
import android.webkit.WebView
import android.widget.RelativeLayout
import androidx.lifecycle.Observer
import com.zalnovex.aianywhere.datas.models.ResCategory
import com.zalnovex.aianywhere.datas.models.ResIconPrompt
import com.zalnovex.aianywhere.ui.bottomsheets.BottomsheetViewRewardAds
import com.google.gson.Gson
import java.util.ArrayList
import kotlinx.coroutines.launch

/**
 * Class chứa logic xử lý callback cho view hoặc event click.
 */
class ViewCallbackHandler(
    val caseId: Int,
    val captureA: Any?,
    val captureB: Any?
) : (Any?) -> Any?
{
    /**
     * Returns Unit in every case except 2, which returns whatever handleUsageChanged returns.
     */
    override fun invoke(p1: Any?): Any? {
        return when (caseId) {

            // 🔹 Click item icon prompt
            0 -> {
                // This cast only asserts the type; the view itself is not used.
                p1 as View
                val viewPreview = captureA as IconItemClickListener
                val iconData = captureB as ResIconPrompt.IconData
                viewPreview.onItemClick(iconData)
                Unit
            }

            // 🔹 Logic lọc danh mục & template
            1 -> {
                val responseData = p1 as String
                val bottomSheetPromptsDialog = captureA as BottomSheetPromptsDialog
                val promptsList = captureB as ObjectHolder

                // Only categories whose id equals the saved selected category add their templates,
                // with null templates treated as empty, to the list held in promptsList. Several
                // matching categories each append their own templates.
                Gson().fromJson(responseData, ResCategory.Data::class.java)
                    .categories.forEach {
                        if (it.id != bottomSheetPromptsDialog.appComponent().prefsManager.selectedCategoryId()) return@forEach
                        (promptsList.value as ArrayList<ResCategory.Templates?>)
                            .addAll(it.templates.orEmpty())
                    }
                Unit
            }

            // 🔹 Cập nhật nút reward ad
            2 -> {
                // A null count is passed through to the handler unchanged.
                val count = p1 as Int?
                BottomsheetViewRewardAds.handleUsageChanged(captureA as BottomsheetViewRewardAdsBinding, captureB as BottomsheetViewRewardAds, count)
            }

            // 🔹 Logic vẽ popup layout
            3 -> {
                val view = p1 as View
                val anchorView = captureA as View
                val menuView = captureB as FloatingExpandMenuView

                // The popup offset is computed from the anchor and root screen locations and the
                // wrapper size, with zero margin, and is then applied as the left and top margins.
                PopupPositioner.computeOffsetWithMargin(
                    ClickBinder.locationOf(anchorView),
                    ClickBinder.locationOf(menuView.rootLayout),
                    menuView.menuWrapper.width,
                    menuView.menuWrapper.height,
                    ClickBinder.dpToPx(0)
                ).let { (x, y) ->
                    val xInt = x.toInt()
                    val yInt = y.toInt()

                    val params = menuView.menuWrapper.layoutParams as RelativeLayout.LayoutParams
                    params.leftMargin = xInt
                    params.topMargin = yInt

                    val anchorRect = ClickBinder.locationOf(anchorView)
                    val rootRect = ClickBinder.locationOf(menuView.rootLayout)
                    val popupW = menuView.menuWrapper.width
                    val popupH = menuView.menuWrapper.height

                    val menuWrapper = menuView.menuWrapper
                    val margin = ClickBinder.dpToPx(0)

                    val spaceBottom = rootRect.height() - anchorRect.bottom

                    menuView.rootLayout.updateViewLayout(menuWrapper, params)
                    menuWrapper.visibility = View.VISIBLE
                    // Posting defers updateLayout until after the layout pass started by
                    // updateViewLayout.
                    menuView.rootLayout.post {
                        menuView.updateLayout()
                    }
                    menuView.menuRecycler.scheduleLayoutAnimation()
                    // The crop tooltip shows while the preference flag is false or missing.
                    if (!menuView.appComponent().prefsManager.sharedPreferences.getBoolean("key_is_show_tooltip_crop_image", false)) {
                        CropImageTooltip(menuView.context).show()
                    }

                }
                Unit
            }

            // 🔹 Cập nhật popup hiển thị kết quả
            4 -> {
                p1 as View
                val anchorView = captureA as View
                val menuView = captureB as FloatingExpandMenuView

                // This uses the same positioning as case 3 but only moves the wrapper; it does not
                // change visibility, run animations or show a tooltip.
                PopupPositioner.computeOffsetWithMargin(
                    ClickBinder.locationOf(anchorView),
                    ClickBinder.locationOf(menuView.rootLayout),
                    menuView.menuWrapper.width,
                    menuView.menuWrapper.height,
                    ClickBinder.dpToPx(0)
                ).let { (x, y) ->
                    val xInt = x.toInt()
                    val yInt = y.toInt()

                    val menuWrapper = menuView.menuWrapper
                    val params = menuWrapper.layoutParams as RelativeLayout.LayoutParams
                    params.leftMargin = xInt
                    params.topMargin = yInt
                    menuView.rootLayout.updateViewLayout(menuWrapper, params)
                    menuView.rootLayout.post {
                        menuView.updateLayout()
                    }
                }
                Unit
            }

            // 🔹 Click item template
            5 -> {
                p1 as View
                val clickThrottle = captureA as (ResCategory.Templates) -> Unit
                val templateItem = captureB as ResCategory.Templates
                clickThrottle(templateItem)
                Unit
            }

            // 🔹 Khi sửa văn bản đã nhận dạng
            6 -> {
                p1 as String
                val rawText = captureA as String
                val result = captureB as FloatingResultView

                // Only a non-blank edit whose trimmed text differs from rawText triggers a check;
                // for example, with rawText "abc", the input " abc " trims to "abc" and is
                // ignored.
                if (!p1.isBlank() && p1.trim() != rawText) {
                    val viewModel = result.viewModel
                    val text = p1.trim()
                    viewModel.scope.launch {
                        viewModel.checkPromptCustom(text)
                    }
                }
                Unit
            }

            // 🔹 Chỉ gửi giá trị cho observer một lần
            7 -> {
                val clickThrottle = captureA as SingleLiveEvent<*>
                val observer = captureB as Observer<Any?>
                // compareAndSet lets only the first call after pending becomes true reach the
                // observer; later calls are dropped until pending is set again.
                if (clickThrottle.pending.compareAndSet(true, false)) {
                    observer.onChanged(p1)
                }
                Unit
            }

            // 🔹 Mặc định: load URL WebView
            else -> {
                val urlProvider = p1 as WebSearchItem
                val viewCallback = captureA as WebSearchDialog
                val binding = captureB as TranslateViewBinding
                // The cast throws if lazyPrimary does not hold a TesseractManager, which stops the
                // page load.
                viewCallback.lazyPrimary.value as TesseractManager
                urlProvider.url
                (binding.webView as WebView).loadUrl(urlProvider.url)
                Unit
            }
        }
    }
}

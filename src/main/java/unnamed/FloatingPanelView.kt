package unnamed

import android.content.Context
import android.view.View
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalnovex.aichat.chatbot.R

/**
 * Full-screen window of the floating bar listing the OCR languages, the one in use checked. A tap
 * on a row hands (this panel, the language code) to listener; a tap beside the list closes it.
 */
class FloatingPanelView(context: Context) : BaseFloatingView(context) {
    var listener: ((FloatingPanelView, String) -> Any)? = null
    private val adapter = MenuAdapter(context, MenuState(0)) { key -> listener?.invoke(this, key as String) }

    init {
        val wrapper = contentView.findViewById<View>(R.id.view_menuWrapper)
        wrapper.layoutParams = (wrapper.layoutParams as RelativeLayout.LayoutParams).apply {
            addRule(RelativeLayout.CENTER_IN_PARENT)
        }
        val list = contentView.findViewById<RecyclerView>(R.id.rv_menu)
        list.layoutManager = LinearLayoutManager(context)
        list.adapter = adapter
        contentView.findViewById<View>(R.id.viewBackground).setOnClickListener { dismiss() }
    }

    override fun getLayoutId(): Int = R.layout.floating_expand_menu_view

    override fun getWidthParam(): Int = -1

    override fun getHeightParam(): Int = -1

    override fun onShow() {
        loadOcrLanguages()
        val current = OcrSettings.lang
        adapter.submitList(OcrRepositoryHolder.languages.map { item ->
            ExpandMenuItem(item.code, item.displayName, item.code == current, 0)
        })
    }
}

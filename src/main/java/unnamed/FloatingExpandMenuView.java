/*
 * Full-screen floating overlay that shows a vertical menu list whose items drop in with a
 * staggered animation next to an anchor view. The constructor finds its child views in the base
 * class's contentView, builds the adapter lazily, and makes taps on the root and the background
 * close the overlay. show logs an analytics event, hides the menu wrapper, and positions it only
 * once a layout pass has run; with no anchor set, the wrapper stays invisible.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnovex.aichat.chatbot.R;

import java.util.ArrayList;
import kotlin.Lazy;
import kotlin.jvm.functions.Function2;

public final class FloatingExpandMenuView extends BaseFloatingView {
    public String label;
    public final View menuWrapper;
    public final RelativeLayout rootLayout;
    public final RecyclerView menuRecycler;
    public final View backgroundView;
    public Function2 listener;
    public String selectedKey;

    public final MenuState menuState;
    public View anchorView;

    public final Lazy menuAdapter;
    public final ArrayList menuItems;

    public FloatingExpandMenuView(Context context) {
        super(context);
        // These lookups depend on contentView already being filled by the base constructor, so
        // they must run after super(context).
        final View root = this.contentView.findViewById(R.id.viewRoot);
        this.rootLayout = (RelativeLayout) root;
        final View background = this.contentView.findViewById(R.id.viewBackground);
        this.backgroundView = background;
        final View wrapper = this.contentView.findViewById(R.id.view_menuWrapper);
        this.menuWrapper = wrapper;
        final View recycler = this.contentView.findViewById(R.id.rv_menu);
        this.menuRecycler = (RecyclerView) recycler;
        this.menuState = new MenuState(0);
        // The adapter is created on first access; the getValue call when it is attached to the
        // RecyclerView forces that creation.
        this.menuAdapter = LazyFactory.lazy(new SwitchLambda(14, context, this));
        this.menuItems = new ArrayList();
        this.menuRecycler.setLayoutManager(new LinearLayoutManager(this.menuRecycler.getContext(), LinearLayoutManager.VERTICAL, false));
        final Animation loadAnimation = AnimationUtils.loadAnimation(this.menuRecycler.getContext(), R.anim.item_fall_down);
        final LayoutAnimationController layoutAnimationController = new LayoutAnimationController(loadAnimation);
        // Each item's animation starts 10% of the animation's duration after the previous one, and
        // order 0 animates from the first item downward.
        layoutAnimationController.setDelay(0.1f);
        layoutAnimationController.setOrder(0);
        this.menuRecycler.setLayoutAnimation(layoutAnimationController);
        this.menuRecycler.setAdapter((MenuAdapter) this.menuAdapter.getValue());
        // Both the root and the background get a touch handler, so a tap anywhere on the overlay
        // can close it.
        ClickBinder.setOnClick(this.rootLayout, new MenuTouchListener(this, 0));
        ClickBinder.setOnClick(this.backgroundView, new MenuTouchListener(this, 1));
    }

    /**
     * Closes through the base dismiss instead of the overridden one.
     */
    public static void onRootClick(FloatingExpandMenuView menuView) {
        menuView.superDismiss();
    }

    public static void onBackgroundClick(FloatingExpandMenuView menuView) {
        menuView.superDismiss();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.floating_expand_menu_view;
    }

    @Override
    public final void dismiss() {
        super.dismiss();
    }

    @Override
    public final int getWidthParam() {
        // -1 is MATCH_PARENT, so the overlay fills the screen in width and height.
        return -1;
    }

    @Override
    public final int getHeightParam() {
        return -1;
    }

    @Override
    public final void show() {
        super.show();
        AnalyticsLogger.logEvent("adr_floating_show_menu");
        final View menuWrapper = this.menuWrapper;
        // INVISIBLE rather than GONE keeps the wrapper in layout, so it is measured before it is
        // placed, and it is not seen in its unplaced position.
        menuWrapper.setVisibility(View.INVISIBLE);
        final View anchorView = this.anchorView;
        if (anchorView == null) {
            return;
        }
        // Positioning is deferred to a layout callback that receives the anchor and this view.
        ClickBinder.bindOnLayout(menuWrapper, new ViewCallbackHandler(3, anchorView, this));
    }

    // Calls the base implementation directly, bypassing this class's override.
    private void superDismiss() {
        super.dismiss();
    }
}

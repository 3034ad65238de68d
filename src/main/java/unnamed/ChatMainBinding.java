/*
 * Holds the views of the chat home layout so that code can reach them directly. A static table
 * maps resource ids to slot numbers, and the constructor stores each view it is passed in a final
 * field. The three overrides share one dirty flag under the instance lock. invalidateAll sets the
 * flag and asks for a rebind, executeBindings clears it, and hasPendingBindings reports it. The
 * layout binds no variables, so executing bindings writes nothing to any view.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnovex.aichat.chatbot.R;

/**
 * Binding of layout fragment_chat_main. The mapper maps the layout's views into slots with viewIds and
 * passes the ones code uses to the constructor.
 */
public class ChatMainBinding extends ViewDataBinding {
    public static final int U = 0;
    /**
     * Shared by every instance and filled once when the class loads. Each key is a view resource
     * id and each value is a slot from 1 to 40, with no gaps.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * Starts at -1, so a new binding reports pending bindings until its first executeBindings sets
     * the flag to 0.
     */
    public long dirtyFlags = -1;
    public final LinearLayout btnAnalyze;
    public final LinearLayout btnAskPics;
    public final LinearLayout btnFindOnline;
    public final LinearLayout btnNoAds;
    /**
     * The four prompt cards each come as a set: card container, image, name text and description
     * text, with the same digit in each name.
     */
    public final ConstraintLayout btnPrompt1;
    public final ConstraintLayout btnPrompt2;
    public final ConstraintLayout btnPrompt3;
    public final ConstraintLayout btnPrompt4;
    public final ImageView btnSettingApp;
    public final LinearLayout btnWorkPDF;
    public final ImageView ivPrompt1;
    public final ImageView ivPrompt2;
    public final ImageView ivPrompt3;
    public final ImageView ivPrompt4;
    public final FrameLayout layoutAds;
    public final LinearLayout layoutCountAskAI;
    public final ConstraintLayout layoutEmptyView;
    public final ConstraintLayout layoutPremium;
    public final LottieAnimationView lottieInfinity;
    public final RelativeLayout mainLayout;
    public final RecyclerView rcvGroupChat;
    public final TextView tvCountAskAI;
    public final TextView tvPromptDescription1;
    public final TextView tvPromptDescription2;
    public final TextView tvPromptDescription3;
    public final TextView tvPromptDescription4;
    public final TextView tvPromptName1;
    public final TextView tvPromptName2;
    public final TextView tvPromptName3;
    public final TextView tvPromptName4;

    static {
        // Some ids here, such as imvLogo, layoutTopbar, layoutTools, the guidelines, imvPremium,
        // the premium texts and imvEmpty, get a slot but no field. mainLayout is a field but has
        // no entry in this table.
        viewIds.put(R.id.imvLogo, 1);
        viewIds.put(R.id.layoutTopbar, 2);
        viewIds.put(R.id.btnSettingApp, 3);
        viewIds.put(R.id.layoutCountAskAI, 4);
        viewIds.put(R.id.tvCountAskAI, 5);
        viewIds.put(R.id.lottieInfinity, 6);
        viewIds.put(R.id.layoutTools, 7);
        viewIds.put(R.id.layoutPremium, 8);
        viewIds.put(R.id.imvPremium, 9);
        viewIds.put(R.id.tvPremiumTitle, 10);
        viewIds.put(R.id.tvPremiumContent, 11);
        viewIds.put(R.id.btnAskPics, 12);
        viewIds.put(R.id.btnAnalyze, 13);
        viewIds.put(R.id.btnFindOnline, 14);
        viewIds.put(R.id.btnWorkPDF, 15);
        viewIds.put(R.id.btnNoAds, 16);
        viewIds.put(R.id.layoutAds, 17);
        // Each prompt card takes five consecutive slots, in the order card, guideline, image,
        // name, description. Card 1 has 18 to 22, card 2 has 23 to 27 and card 4 has 33 to 37.
        viewIds.put(R.id.btnPrompt1, 18);
        viewIds.put(R.id.guideline1, 19);
        viewIds.put(R.id.ivPrompt1, 20);
        viewIds.put(R.id.tvPromptName1, 21);
        viewIds.put(R.id.tvPromptDescription1, 22);
        viewIds.put(R.id.btnPrompt2, 23);
        viewIds.put(R.id.guideline2, 24);
        viewIds.put(R.id.ivPrompt2, 25);
        viewIds.put(R.id.tvPromptName2, 26);
        viewIds.put(R.id.tvPromptDescription2, 27);
        viewIds.put(R.id.btnPrompt3, 28);
        viewIds.put(R.id.guideline3, 29);
        viewIds.put(R.id.ivPrompt3, 30);
        viewIds.put(R.id.tvPromptName3, 31);
        viewIds.put(R.id.tvPromptDescription3, 32);
        viewIds.put(R.id.btnPrompt4, 33);
        viewIds.put(R.id.guideline4, 34);
        viewIds.put(R.id.ivPrompt4, 35);
        viewIds.put(R.id.tvPromptName4, 36);
        viewIds.put(R.id.tvPromptDescription4, 37);
        viewIds.put(R.id.rcvGroupChat, 38);
        viewIds.put(R.id.layoutEmptyView, 39);
        viewIds.put(R.id.imvEmpty, 40);
    }

    public ChatMainBinding(Object bindingComponent, View root, LinearLayout btnAnalyze, LinearLayout btnAskPics, LinearLayout btnFindOnline, LinearLayout btnNoAds, ConstraintLayout btnPrompt1, ConstraintLayout btnPrompt2, ConstraintLayout btnPrompt3, ConstraintLayout btnPrompt4, ImageView btnSettingApp, LinearLayout btnWorkPDF, ImageView ivPrompt1, ImageView ivPrompt2, ImageView ivPrompt3, ImageView ivPrompt4, FrameLayout layoutAds, LinearLayout layoutCountAskAI, ConstraintLayout layoutEmptyView, ConstraintLayout layoutPremium, LottieAnimationView lottieInfinity, RelativeLayout mainLayout, RecyclerView rcvGroupChat, TextView tvCountAskAI, TextView tvPromptDescription1, TextView tvPromptDescription2, TextView tvPromptDescription3, TextView tvPromptDescription4, TextView tvPromptName1, TextView tvPromptName2, TextView tvPromptName3, TextView tvPromptName4) {
        super(root, 0, bindingComponent);
        this.btnAnalyze = btnAnalyze;
        this.btnAskPics = btnAskPics;
        this.btnFindOnline = btnFindOnline;
        this.btnNoAds = btnNoAds;
        this.btnPrompt1 = btnPrompt1;
        this.btnPrompt2 = btnPrompt2;
        this.btnPrompt3 = btnPrompt3;
        this.btnPrompt4 = btnPrompt4;
        this.btnSettingApp = btnSettingApp;
        this.btnWorkPDF = btnWorkPDF;
        this.ivPrompt1 = ivPrompt1;
        this.ivPrompt2 = ivPrompt2;
        this.ivPrompt3 = ivPrompt3;
        this.ivPrompt4 = ivPrompt4;
        this.layoutAds = layoutAds;
        this.layoutCountAskAI = layoutCountAskAI;
        this.layoutEmptyView = layoutEmptyView;
        this.layoutPremium = layoutPremium;
        this.lottieInfinity = lottieInfinity;
        this.mainLayout = mainLayout;
        this.rcvGroupChat = rcvGroupChat;
        this.tvCountAskAI = tvCountAskAI;
        this.tvPromptDescription1 = tvPromptDescription1;
        this.tvPromptDescription2 = tvPromptDescription2;
        this.tvPromptDescription3 = tvPromptDescription3;
        this.tvPromptDescription4 = tvPromptDescription4;
        this.tvPromptName1 = tvPromptName1;
        this.tvPromptName2 = tvPromptName2;
        this.tvPromptName3 = tvPromptName3;
        this.tvPromptName4 = tvPromptName4;
    }

    @Override
    public final void executeBindings() {
        // All three reads and writes of dirtyFlags lock this same instance, so a reset here cannot
        // interleave with the set in invalidateAll.
        synchronized (this) {
            // The layout has no expressions, so running the bindings only marks them done.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true for -1 on a new binding and for 1 after invalidateAll, and false after
            // executeBindings.
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets 1 rather than -1. Either value is non-zero, so hasPendingBindings returns true.
            this.dirtyFlags = 1L;
        }
        // Called after the lock is released, so the lock is not held while the rebind is
        // requested.
        requestRebind();
    }
}

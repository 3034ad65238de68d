/*
 * Holds typed references to the chat screen's views, looked up once when the binding is built. The
 * static table maps each view's resource id to a slot number. The constructor has the data-binding
 * runtime walk the view tree into a 24-slot array, then casts slots 1 to 23 into the fields. The
 * binding has no variables, so its rebind cycle only moves the dirty flag: invalidateAll marks it
 * dirty and requests a rebind, and executeBindings clears the flag.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.zalnovex.aichat.chatbot.R;

/** Binding of layout activity_chat: its views mapped once by id. */
public class ConversationScope extends ViewDataBinding {
    /**
     * Each slot number here must match the cast for the same index in the private constructor. A
     * mismatch throws ClassCastException when the binding is built.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * Starts at -1, so hasPendingBindings would report true even before invalidateAll sets the
     * flag to 1. executeBindings then sets it to 0.
     */
    public long dirtyFlags = -1;
    public final ImageView btnBack;
    public final ImageView btnChatSetting;
    public final LinearLayout layoutCountAskAI;
    public final LottieAnimationView aniSaleDialog;
    public final NestedScrollView scrollView;
    public final LinearLayout layoutCustom;
    public final RecyclerView rcvChatMessage;
    public final RecyclerView rcvTypingGuide;
    public final RecyclerView rcvChatSettingSelected;
    public final ConstraintLayout layoutDataSpecial;
    public final MaterialCardView cardViewImage;
    public final ImageView imvFileSend;
    public final MaterialCardView cardViewPDF;
    public final ImageView btnRemoveFile;
    public final ConstraintLayout layoutSelectFile;
    public final LinearLayout btnAddImage;
    public final LinearLayout btnAddPDF;
    public final RelativeLayout cardViewEdt;
    public final EditText edtChat;
    public final ImageView btnDeleteAll;
    public final ImageView btnVoice;
    public final ImageView sendBtn;
    public final FrameLayout layoutAds;

    static {
        viewIds.put(R.id.btnBack, 1);
        viewIds.put(R.id.btnChatSetting, 2);
        viewIds.put(R.id.layoutCountAskAI, 3);
        viewIds.put(R.id.aniSaleDialog, 4);
        viewIds.put(R.id.scrollView, 5);
        viewIds.put(R.id.layoutCustom, 6);
        viewIds.put(R.id.rcvChatMessage, 7);
        viewIds.put(R.id.rcvTypingGuide, 8);
        viewIds.put(R.id.rcvChatSettingSelected, 9);
        viewIds.put(R.id.layoutDataSpecial, 10);
        viewIds.put(R.id.cardViewImage, 11);
        viewIds.put(R.id.imvFileSend, 12);
        viewIds.put(R.id.cardViewPDF, 13);
        viewIds.put(R.id.btnRemoveFile, 14);
        viewIds.put(R.id.layoutSelectFile, 15);
        viewIds.put(R.id.btnAddImage, 16);
        viewIds.put(R.id.btnAddPDF, 17);
        viewIds.put(R.id.cardViewEdt, 18);
        viewIds.put(R.id.edtChat, 19);
        viewIds.put(R.id.btnDeleteAll, 20);
        viewIds.put(R.id.btnVoice, 21);
        viewIds.put(R.id.sendBtn, 22);
        viewIds.put(R.id.layoutAds, 23);
    }

    public ConversationScope(View view) {
        // 24 is the array size: one more than the highest slot, 23, so every mapped index fits.
        this(view, ViewDataBinding.mapBindings(view, 24, null, viewIds));
    }

    private ConversationScope(View view, Object[] bindings) {
        super(view, 0, null);
        this.btnBack = (ImageView) bindings[1];
        this.btnChatSetting = (ImageView) bindings[2];
        this.layoutCountAskAI = (LinearLayout) bindings[3];
        this.aniSaleDialog = (LottieAnimationView) bindings[4];
        this.scrollView = (NestedScrollView) bindings[5];
        this.layoutCustom = (LinearLayout) bindings[6];
        this.rcvChatMessage = (RecyclerView) bindings[7];
        this.rcvTypingGuide = (RecyclerView) bindings[8];
        this.rcvChatSettingSelected = (RecyclerView) bindings[9];
        this.layoutDataSpecial = (ConstraintLayout) bindings[10];
        this.cardViewImage = (MaterialCardView) bindings[11];
        this.imvFileSend = (ImageView) bindings[12];
        this.cardViewPDF = (MaterialCardView) bindings[13];
        this.btnRemoveFile = (ImageView) bindings[14];
        this.layoutSelectFile = (ConstraintLayout) bindings[15];
        this.btnAddImage = (LinearLayout) bindings[16];
        this.btnAddPDF = (LinearLayout) bindings[17];
        this.cardViewEdt = (RelativeLayout) bindings[18];
        this.edtChat = (EditText) bindings[19];
        this.btnDeleteAll = (ImageView) bindings[20];
        this.btnVoice = (ImageView) bindings[21];
        this.sendBtn = (ImageView) bindings[22];
        this.layoutAds = (FrameLayout) bindings[23];
        // The root's tag is cleared first, and setRootTag then records this binding on the root
        // view.
        this.rootLayout.setTag(null);
        setRootTag(view);
        // Runs last, after every field is assigned, so the rebind it requests sees a complete
        // binding.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // All three flag methods lock on this, so a clear here cannot interleave with a set in
        // invalidateAll from another thread.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        // Called after leaving the synchronized block, so the lock is not held while the rebind is
        // requested.
        requestRebind();
    }
}

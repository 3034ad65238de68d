/*
 * Data-binding class for a settings and profile layout that has no bound expressions. The static
 * map gives each view id a slot index. The public constructor has ViewDataBinding.mapBindings fill
 * a 25-slot array from the root view, and the private constructor casts the slots and hands them
 * to the superclass, with slot 0 being the root RelativeLayout. With no expressions to evaluate,
 * executeBindings only clears the dirty flags, while invalidateAll sets them to 1 and requests a
 * rebind.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalnovex.aichat.chatbot.R;
import com.google.android.material.card.MaterialCardView;

public final class ProfileBinding extends ActivitySettingAppBinding {
    /**
     * Slot numbers here must match the casts in the private constructor; for example R.id.btnBack
     * maps to 3, and array[3] is cast to ImageView.
     */
    public static final SparseIntArray VIEW_ID_MAP;
    public long dirtyFlags;
    static {
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.imageView2, 1);
        VIEW_ID_MAP.put(R.id.layoutTopbar, 2);
        VIEW_ID_MAP.put(R.id.btnBack, 3);
        VIEW_ID_MAP.put(R.id.layoutLogin, 4);
        VIEW_ID_MAP.put(R.id.btnAvatar, 5);
        VIEW_ID_MAP.put(R.id.imvAvatar, 6);
        VIEW_ID_MAP.put(R.id.btnChangeAvatar, 7);
        VIEW_ID_MAP.put(R.id.btnChangeFullname, 8);
        VIEW_ID_MAP.put(R.id.tvNameUser, 9);
        VIEW_ID_MAP.put(R.id.btnLanguage, 10);
        VIEW_ID_MAP.put(R.id.tvLanguageSelected, 11);
        VIEW_ID_MAP.put(R.id.btnPremium, 12);
        VIEW_ID_MAP.put(R.id.tvNamePurchased, 13);
        VIEW_ID_MAP.put(R.id.btnAIAssistant, 14);
        VIEW_ID_MAP.put(R.id.btnShareApp, 15);
        VIEW_ID_MAP.put(R.id.btnPrivacy, 16);
        VIEW_ID_MAP.put(R.id.btnTerm, 17);
        VIEW_ID_MAP.put(R.id.btnFeedbackApp, 18);
        VIEW_ID_MAP.put(R.id.btnRate, 19);
        VIEW_ID_MAP.put(R.id.btnVersion, 20);
        VIEW_ID_MAP.put(R.id.tvVersionCode, 21);
        VIEW_ID_MAP.put(R.id.btnLogin, 22);
        VIEW_ID_MAP.put(R.id.tvStatusLogin, 23);
        VIEW_ID_MAP.put(R.id.layoutAds, 24);
    }
    public ProfileBinding(final View root) {
        // The size 25 is slot 0 for the root plus the 24 mapped ids.
        this(root, ViewDataBinding.mapBindings(root, 25, null, ProfileBinding.VIEW_ID_MAP));
    }
    private ProfileBinding(final View view, final Object[] array) {
        super(null, view, (LinearLayout)array[14], (ImageView)array[3], (MaterialCardView)array[7], (LinearLayout)array[18], (LinearLayout)array[10], (LinearLayout)array[22], (LinearLayout)array[12], (LinearLayout)array[16], (LinearLayout)array[19], (LinearLayout)array[15], (LinearLayout)array[17], (LinearLayout)array[20], (FrameLayout)array[24], (LinearLayout)array[4], (TextView)array[11], (TextView)array[13], (TextView)array[9], (TextView)array[23], (TextView)array[21]);
        // Starting at -1 sets every bit, and invalidateAll then narrows the flags to 1.
        this.dirtyFlags = -1L;
        ((RelativeLayout)array[0]).setTag((Object)null);
        this.setRootTag(view);
        // Sets the flags to 1 and asks for a rebind.
        this.invalidateAll();
    }
    @Override
    public final void executeBindings() {
        // Flag access is synchronized on this, so hasPendingBindings on another thread sees either
        // the old value or the cleared one.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        // requestRebind runs outside the lock, after the flag is already set.
        this.requestRebind();
    }
}

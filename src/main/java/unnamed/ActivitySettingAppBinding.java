/*
 * Holds the settings screen's views as final fields set once in the constructor; the class is
 * abstract, so a concrete binding created from the inflated layout passes the root and each view
 * in. It keeps no dirty state of its own, unlike the other bindings here, and adds no behaviour
 * beyond storing the views for the screen code to read.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

/** Views of layout activity_setting_app that code uses. */
public abstract class ActivitySettingAppBinding extends ViewDataBinding {
    public final LinearLayout btnAIAssistant;
    public final ImageView btnBack;
    public final MaterialCardView btnChangeAvatar;
    public final LinearLayout btnFeedbackApp;
    public final LinearLayout btnLanguage;
    public final LinearLayout btnLogin;
    public final LinearLayout btnPremium;
    public final LinearLayout btnPrivacy;
    public final LinearLayout btnRate;
    public final LinearLayout btnShareApp;
    public final LinearLayout btnTerm;
    public final LinearLayout btnVersion;
    public final FrameLayout layoutAds;
    public final LinearLayout layoutLogin;
    public final TextView tvLanguageSelected;
    public final TextView tvNamePurchased;
    public final TextView tvNameUser;
    public final TextView tvStatusLogin;
    public final TextView tvVersionCode;

    /**
     * Takes the binding component, the root and 19 views in field order; the root and component go
     * to the superclass, and each view is stored as given with no null or type check, so a view
     * passed as null stays null in its field.
     */
    public ActivitySettingAppBinding(Object bindingComponent, View root, LinearLayout btnAIAssistant, ImageView btnBack, MaterialCardView btnChangeAvatar, LinearLayout btnFeedbackApp, LinearLayout btnLanguage, LinearLayout btnLogin, LinearLayout btnPremium, LinearLayout btnPrivacy, LinearLayout btnRate, LinearLayout btnShareApp, LinearLayout btnTerm, LinearLayout btnVersion, FrameLayout layoutAds, LinearLayout layoutLogin, TextView tvLanguageSelected, TextView tvNamePurchased, TextView tvNameUser, TextView tvStatusLogin, TextView tvVersionCode) {
        super(root, 0, bindingComponent);
        this.btnAIAssistant = btnAIAssistant;
        this.btnBack = btnBack;
        this.btnChangeAvatar = btnChangeAvatar;
        this.btnFeedbackApp = btnFeedbackApp;
        this.btnLanguage = btnLanguage;
        this.btnLogin = btnLogin;
        this.btnPremium = btnPremium;
        this.btnPrivacy = btnPrivacy;
        this.btnRate = btnRate;
        this.btnShareApp = btnShareApp;
        this.btnTerm = btnTerm;
        this.btnVersion = btnVersion;
        this.layoutAds = layoutAds;
        this.layoutLogin = layoutLogin;
        this.tvLanguageSelected = tvLanguageSelected;
        this.tvNamePurchased = tvNamePurchased;
        this.tvNameUser = tvNameUser;
        this.tvStatusLogin = tvStatusLogin;
        this.tvVersionCode = tvVersionCode;
    }
}

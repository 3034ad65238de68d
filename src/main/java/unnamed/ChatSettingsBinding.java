/*
 * Holds typed references to the views of a chat settings layout: a card, avatar and icon images,
 * three text inputs, a list with an empty-state text, and several header, toolbar, footer and side
 * layouts. The constructor only stores each view in its final field and passes the root view and
 * binding component to ViewDataBinding, so the fields never change after construction.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

public abstract class ChatSettingsBinding extends ViewDataBinding {
    /**
     * A zero flag value. Nothing in this class reads it.
     */
    public static final int NO_FLAGS = 0;
    public final MaterialCardView cardView;
    public final ImageView avatarImage;
    public final LinearLayout headerLayout;
    public final EditText titleInput;
    public final EditText descriptionInput;
    public final EditText commandsInput;
    public final ImageView iconImage;
    public final FrameLayout iconContainer;
    public final RelativeLayout toolbarLayout;
    public final RecyclerView itemsList;
    public final TextView emptyText;
    public final LinearLayout footerLayout;
    public final LinearLayout actionLayout;
    public final LinearLayout leftLayout;
    public final LinearLayout rightLayout;

    /**
     * The arguments are positional: each view must be passed in the slot of the field it fills.
     * Swapping two of the same type, such as the three EditTexts, still compiles and silently
     * binds the wrong view.
     */
    public ChatSettingsBinding(Object bindingComponent, View view, MaterialCardView cardView, ImageView avatarImage, LinearLayout headerLayout, EditText titleInput, EditText descriptionInput, EditText commandsInput, ImageView iconImage, FrameLayout iconContainer, RelativeLayout toolbarLayout, RecyclerView itemsList, TextView emptyText, LinearLayout footerLayout, LinearLayout actionLayout, LinearLayout leftLayout, LinearLayout rightLayout) {
        super(view, 0, bindingComponent);
        this.cardView = cardView;
        this.avatarImage = avatarImage;
        this.headerLayout = headerLayout;
        this.titleInput = titleInput;
        this.descriptionInput = descriptionInput;
        this.commandsInput = commandsInput;
        this.iconImage = iconImage;
        this.iconContainer = iconContainer;
        this.toolbarLayout = toolbarLayout;
        this.itemsList = itemsList;
        this.emptyText = emptyText;
        this.footerLayout = footerLayout;
        this.actionLayout = actionLayout;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
    }
}

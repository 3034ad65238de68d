/*
 * Binding with no bound expressions whose only state is a dirty flag. invalidateAll sets the flag
 * and asks for a rebind, executeBindings clears it, and hasPendingBindings reports whether it is
 * set. sViewsWithIds maps eight layout view IDs to the indices 1 to 8.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalnovex.aichat.chatbot.R;

public final class FloatingPopupBinding extends DialogConnectInternetFailBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  /**
   * 0 means nothing to rebind; invalidateAll sets it to 1. Every read and write holds this
   * object's lock.
   */
  public long mDirtyFlags;
  
  static {
    sViewsWithIds.put(R.id.constraintLayout2, 1);
    sViewsWithIds.put(R.id.imageView2, 2);
    sViewsWithIds.put(R.id.layoutPopup, 3);
    sViewsWithIds.put(R.id.imvStatus, 4);
    sViewsWithIds.put(R.id.btnClose, 5);
    sViewsWithIds.put(R.id.textView11, 6);
    sViewsWithIds.put(R.id.ll, 7);
    sViewsWithIds.put(R.id.textViewReview, 8);
  }
  
  public FloatingPopupBinding(Object bindingComponent, View root, ImageView imageView, ConstraintLayout layout1, ConstraintLayout layout2) {
    super(bindingComponent, root, imageView, layout1, layout2);
  }
  
  @Override
  public final void executeBindings() {
    synchronized (this) {
      // Nothing is bound, so executing the bindings only clears the flag.
      this.mDirtyFlags = 0L;
    } 
  }
  
  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      // Any nonzero value counts as pending, so the method returns true after invalidateAll and
      // false after executeBindings.
      if (this.mDirtyFlags == 0L) {
        return false;
      }
    } 
    return true;
  }
  
  @Override
  public final void invalidateAll() {
    synchronized (this) {
      this.mDirtyFlags = 1L;
    } 
    // Called after the lock is released, so a rebind never runs while this object's monitor is
    // held.
    requestRebind();
  }
}

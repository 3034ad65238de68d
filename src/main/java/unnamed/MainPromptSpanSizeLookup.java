/*
 * Grid span rule for the prompt list: an item of type ADS spans two columns when the user is not
 * premium, and every other item spans one.
 */
package unnamed;

import androidx.recyclerview.widget.GridLayoutManager;
import com.zalnovex.aianywhere.datas.models.ResCategory;
import com.zalnovex.aianywhere.ui.fragments.mainactivities.MainPromtFragment;

public final class MainPromptSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
   public final MainPromtFragment fragment;

   public MainPromptSpanSizeLookup(MainPromtFragment fragment) {
      super();
      this.fragment = fragment;
   }

   @Override
   public final int getSpanSize(int position) {
      int spanSize = 1;
      MainPromtFragment host = this.fragment;
      ConversationAdapter adapter = host.adapterPromtNoChange;
      // Reading the adapter before the fragment sets it throws the uninitialized-property
      // exception instead of returning a span.
      if (adapter == null) {
         Checks.throwUninitializedPropertyAccessException("adapterPromtNoChange");
         throw null;
      } else {
         if (((ResCategory.Templates)adapter.getItem(position)).getTypeItem() == ConversationType.ADS && !host.getDiComponent().getPrefsManager().isPremium()) {
            spanSize = 2;
         }

         return spanSize;
      }
   }
}

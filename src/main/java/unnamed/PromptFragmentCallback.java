/*
 * Passes the value given to invoke to one of twelve handlers on a MainPromtFragment: cases 0 to
 * 10, plus a default for any other mode, with the mode fixed at construction. The handlers update
 * the fragment's view binding, its shared category list promtList, the template lists chosen by
 * selectedCategoryIndex and its three adapters. Some also start follow-up work, such as
 * fetchCategories, a delayed runnable or an activity launch. Each handler casts p0 to its own
 * expected type, so a value of the wrong type throws ClassCastException. A handler that finishes
 * returns Unit.INSTANCE.
 */
package unnamed;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.gson.Gson;
import com.zalnovex.aianywhere.datas.models.ResCategory;
import com.zalnovex.aianywhere.datas.models.ResCreatePromt;
import com.zalnovex.aianywhere.datas.models.ResLikePrompt;
import com.zalnovex.aianywhere.datas.models.ResReorderPrompt;
import com.zalnovex.aianywhere.ui.activities.AddPromptActivity;
import com.zalnovex.aianywhere.ui.fragments.mainactivities.MainPromtFragment;
import com.zalnovex.aichat.chatbot.R;
import com.lihang.ShadowLayout;

import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.activity.result.ActivityResultLauncher;

public final class PromptFragmentCallback implements Function1 {
    /**
     * Chooses the branch in invoke: 0 to 10 select their own case, and any other value, not only
     * 11, falls to the default click handler.
     */
    public final int mode;
    /**
     * Fragment whose binding, lists, adapters, launcher and handler every branch reads or changes.
     */
    public final MainPromtFragment fragment;

    public PromptFragmentCallback(MainPromtFragment mainPromtFragment, int i) {
        this.mode = i;
        this.fragment = mainPromtFragment;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (this.mode) {
            case 0:
                // Mode 0 only stops the refresh spinner. The Boolean's value is never read, so
                // true and false act alike.
                Boolean it = (Boolean) p0;
                MainPromtFragment this$0 = this.fragment;
                Checks.checkNotNullParameter(this$0, "this$0");
                PromptFragmentBinding promptFragmentBinding = (PromptFragmentBinding) this$0.binding;
                Checks.checkNotNull(promptFragmentBinding);
                promptFragmentBinding.refreshLayout.setRefreshing(false);
                return Unit.INSTANCE;
            case 1:
                String it2 = (String) p0;
                MainPromtFragment this$02 = this.fragment;
                Checks.checkNotNullParameter(this$02, "this$0");
                // Gson parsing runs before the try, so malformed JSON throws out of invoke while
                // promtList is still untouched. Only failures after this point are caught below.
                ResCategory.Data data = new Gson().fromJson(it2, ResCategory.Data.class);
                StringBuilder sb = new StringBuilder("diComponent.sharedPreferenceUtils.getListCategoryPrompt(): ");
                sb.append(it2);
                Checks.checkNotNullParameter(sb.toString(), "content");
                // promtList belongs to the fragment and is changed in place. The same object is
                // handed to the adapter, and mode 8 later reads its first category.
                ArrayList<ResCategory.Categories> arrayList = this$02.promtList;
                try {
                    // The list is cleared before it is refilled. If reading the categories
                    // throws, the list stays empty or partly filled, the adapter is not
                    // resubmitted and the error is only printed.
                    arrayList.clear();
                    arrayList.addAll(data.getCategories());
                    // selectedCategoryIndex is marked only when it falls inside the new category
                    // list. Otherwise nothing is marked selected and the list is still shown.
                    if (this$02.selectedCategoryIndex >= 0 && this$02.selectedCategoryIndex < arrayList.size()) {
                        arrayList.get(this$02.selectedCategoryIndex).setSelected(true);
                    }
                    ConversationAdapter conversationAdapter = this$02.adapterCatePromts;
                    if (conversationAdapter == null) {
                        Checks.throwUninitializedPropertyAccessException("adapterCatePromts");
                        throw null;
                    }
                    // The same list instance is submitted on every call. notifyDataSetChanged then
                    // makes every row rebind, which picks up the new selected flag.
                    conversationAdapter.submitList(arrayList);
                    androidx.recyclerview.widget.RecyclerView.Adapter fVar = this$02.adapterCatePromts;
                    if (fVar == null) {
                        Checks.throwUninitializedPropertyAccessException("adapterCatePromts");
                        throw null;
                    }
                    fVar.notifyDataSetChanged();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return Unit.INSTANCE;
            case 2:
                Boolean it3 = (Boolean) p0;
                MainPromtFragment this$03 = this.fragment;
                Checks.checkNotNullParameter(this$03, "this$0");
                // true loads the ic_turn_on_service drawable and one shadow colour; false loads
                // ic_turn_off_service and a second colour. Apart from these two values, both
                // branches run the same steps.
                if (it3.booleanValue()) {
                    RequestBuilder<Drawable> onRequest = Glide.with(this$03.requireContext()).load(Integer.valueOf(R.drawable.ic_turn_on_service));
                    PromptFragmentBinding iconBinding = (PromptFragmentBinding) this$03.binding;
                    Checks.checkNotNull(iconBinding);
                    // Glide loads the drawable resource into serviceIcon asynchronously, through a
                    // request tied to the fragment's context.
                    onRequest.into(iconBinding.serviceIcon);
                    PromptFragmentBinding shadowBinding = (PromptFragmentBinding) this$03.binding;
                    Checks.checkNotNull(shadowBinding);
                    int parseColor = Color.parseColor("#CB43D311");
                    ShadowLayout shadowLayout = shadowBinding.shadowLayout;
                    // dashed-line shapes do not accept a shadow colour
                    if (shadowLayout.d()) {
                        throw new RuntimeException("shapeMode\u4e3aMODE_DASHLINE,\u4e0d\u5141\u8bb8\u8bbe\u7f6e\u6b64\u5c5e\u6027");
                    }
                    // The colour is written straight into field c. e is then called with the
                    // current size only when the layout already has a non-zero width and height,
                    // so a view that has not been measured yet skips that call.
                    shadowLayout.c = parseColor;
                    if (shadowLayout.getWidth() != 0 && shadowLayout.getHeight() != 0) {
                        shadowLayout.e(shadowLayout.getWidth(), shadowLayout.getHeight());
                    }
                    PromptFragmentBinding colorBinding = (PromptFragmentBinding) this$03.binding;
                    Checks.checkNotNull(colorBinding);
                    // f receives the same parsed colour a second time, after the field write
                    // above.
                    colorBinding.shadowLayout.f(Color.parseColor("#CB43D311"));
                } else {
                    RequestBuilder<Drawable> onRequest = Glide.with(this$03.requireContext()).load(Integer.valueOf(R.drawable.ic_turn_off_service));
                    PromptFragmentBinding iconBinding = (PromptFragmentBinding) this$03.binding;
                    Checks.checkNotNull(iconBinding);
                    onRequest.into(iconBinding.serviceIcon);
                    PromptFragmentBinding shadowBinding = (PromptFragmentBinding) this$03.binding;
                    Checks.checkNotNull(shadowBinding);
                    // Same sequence as the true branch, using the second colour.
                    int parseColor = Color.parseColor("#CDD31111");
                    ShadowLayout shadowLayout = shadowBinding.shadowLayout;
                    // dashed-line shapes do not accept a shadow colour
                    if (shadowLayout.d()) {
                        throw new RuntimeException("shapeMode\u4e3aMODE_DASHLINE,\u4e0d\u5141\u8bb8\u8bbe\u7f6e\u6b64\u5c5e\u6027");
                    }
                    shadowLayout.c = parseColor;
                    if (shadowLayout.getWidth() != 0 && shadowLayout.getHeight() != 0) {
                        shadowLayout.e(shadowLayout.getWidth(), shadowLayout.getHeight());
                    }
                    PromptFragmentBinding colorBinding = (PromptFragmentBinding) this$03.binding;
                    Checks.checkNotNull(colorBinding);
                    colorBinding.shadowLayout.f(Color.parseColor("#CDD31111"));
                }
                return Unit.INSTANCE;
            case 3:
                Integer num = (Integer) p0;
                MainPromtFragment this$04 = this.fragment;
                Checks.checkNotNullParameter(this$04, "this$0");
                StringBuilder sb2 = new StringBuilder("diComponent.sharedPreferenceUtils.getCredits(): ");
                sb2.append(num);
                Checks.checkNotNullParameter(sb2.toString(), "content");
                // Only positive counts are shown as they are; zero and negatives both show "0".
                // For example, 12 shows "12" and -3 shows "0".
                if (num.intValue() > 0) {
                    PromptFragmentBinding promptFragmentBinding2 = (PromptFragmentBinding) this$04.binding;
                    Checks.checkNotNull(promptFragmentBinding2);
                    promptFragmentBinding2.tvCountAskAI.setText(num.toString());
                } else {
                    PromptFragmentBinding promptFragmentBinding3 = (PromptFragmentBinding) this$04.binding;
                    Checks.checkNotNull(promptFragmentBinding3);
                    promptFragmentBinding3.tvCountAskAI.setText("0");
                }
                return Unit.INSTANCE;
            case 4:
                Boolean isInfinity = (Boolean) p0;
                MainPromtFragment this$05 = this.fragment;
                Checks.checkNotNullParameter(this$05, "this$0");
                PromptFragmentBinding promptFragmentBinding4 = (PromptFragmentBinding) this$05.binding;
                Checks.checkNotNull(promptFragmentBinding4);
                boolean booleanValue = isInfinity.booleanValue();
                LottieAnimationView lottieAnimationView = promptFragmentBinding4.lottieInfinity;
                TextView tvCountAskAI = promptFragmentBinding4.tvCountAskAI;
                // Afterwards exactly one of the count text and the animation is visible: false
                // shows the count and hides the animation, and true does the reverse.
                if (!booleanValue) {
                    Checks.checkNotNullExpressionValue(tvCountAskAI, "tvCountAskAI");
                    ClickBinder.show(tvCountAskAI);
                    Checks.checkNotNullExpressionValue(lottieAnimationView, "lottieInfinity");
                    ClickBinder.hide(lottieAnimationView);
                } else {
                    Checks.checkNotNullExpressionValue(tvCountAskAI, "tvCountAskAI");
                    ClickBinder.hide(tvCountAskAI);
                    Checks.checkNotNullExpressionValue(lottieAnimationView, "lottieInfinity");
                    ClickBinder.show(lottieAnimationView);
                }
                return Unit.INSTANCE;
            case 5:
                String it5 = (String) p0;
                MainPromtFragment this$06 = this.fragment;
                Checks.checkNotNullParameter(this$06, "this$0");
                // As in mode 1, malformed JSON throws here before any state changes; only the
                // lookups below are guarded.
                ResCategory.Data data2 = new Gson().fromJson(it5, ResCategory.Data.class);
                ArrayList<ResCategory.Templates> arrayList2 = new ArrayList<>();
                try {
                    // Templates come from the category at selectedCategoryIndex. An index out of
                    // range or a missing category list is caught and leaves arrayList2 as the
                    // empty list created above, so both adapters then receive an empty list.
                    int i = this$06.selectedCategoryIndex;
                    if (i == 0) {
                        ArrayList<ResCategory.Templates> templates = data2.getCategories().get(i).getTemplates();
                        // Only category 0 passes through addPlusPromtTemplate. It receives the
                        // very list object that is stored and shown next, so anything it adds
                        // appears in both adapters.
                        this$06.addPlusPromtTemplate(templates);
                        arrayList2 = templates;
                    } else {
                        arrayList2 = data2.getCategories().get(i).getTemplates();
                    }
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
                StringBuilder sb4 = new StringBuilder("listDataUpdate: ");
                sb4.append(arrayList2);
                Checks.checkNotNullParameter(sb4.toString(), "content");
                // The template list is stored on the fragment and goes to adapterPromt without ad
                // slots. A separate list with ad slots goes to adapterPromtNoChange below.
                this$06.templates = arrayList2;
                PromptAdapter promptAdapter = this$06.adapterPromt;
                if (promptAdapter == null) {
                    Checks.throwUninitializedPropertyAccessException("adapterPromt");
                    throw null;
                }
                promptAdapter.submitList(arrayList2);
                ArrayList arrayList3 = new ArrayList();
                try {
                    int size = arrayList2.size();
                    int i2 = 0;
                    // With nine templates t0 to t8 and no premium, the loop yields t0 t1 t2 t3 AD
                    // t4 t5 t6 t7 AD t8. Index 0 never gets an ad because of the i2 > 2 test, and
                    // a premium user gets the plain nine.
                    while (i2 < size) {
                        ResCategory.Templates templates2 = arrayList2.get(i2);
                        // non-premium users get an ad placeholder before every fourth template from index 4 on
                        if (i2 > 2 && i2 % 4 == 0 && !this$06.getDiComponent().getPrefsManager().isPremium()) {
                            // The placeholder is a Templates with blank text fields, marked by
                            // ConversationType.ADS.
                            arrayList3.add(new ResCategory.Templates("", "", "", "", new ArrayList<>(), "", false, false, "admin", "", false, ConversationType.ADS));
                        }
                        arrayList3.add(arrayList2.get(i2));
                        i2++;
                    }
                } catch (Exception e3) {
                    e3.printStackTrace();
                }
                ConversationAdapter conversationAdapter2 = this$06.adapterPromtNoChange;
                // This adapter is checked only after the list is built, so a missing
                // adapterPromtNoChange throws after adapterPromt and the fragment's templates have
                // already been updated.
                if (conversationAdapter2 != null) {
                    conversationAdapter2.submitList(arrayList3);
                    return Unit.INSTANCE;
                }
                Checks.throwUninitializedPropertyAccessException("adapterPromtNoChange");
                throw null;
            case 6:
                ResLikePrompt.Data data3 = (ResLikePrompt.Data) p0;
                MainPromtFragment this$07 = this.fragment;
                Checks.checkNotNullParameter(this$07, "this$0");
                // A like result with a null or empty id changes nothing. Otherwise adapterPromt
                // rebinds and the categories are requested again through the view model.
                String id = data3.getId();
                if (id != null && id.length() != 0) {
                    androidx.recyclerview.widget.RecyclerView.Adapter fVar2 = this$07.adapterPromt;
                    if (fVar2 == null) {
                        Checks.throwUninitializedPropertyAccessException("adapterPromt");
                        throw null;
                    }
                    fVar2.notifyDataSetChanged();
                    this$07.getViewModel().fetchCategories();
                }
                return Unit.INSTANCE;
            case 7:
                ResCreatePromt.Data data4 = (ResCreatePromt.Data) p0;
                MainPromtFragment this$08 = this.fragment;
                Checks.checkNotNullParameter(this$08, "this$0");
                // Works like mode 6 but keys on category_id, and it only rebinds adapterPromt
                // without fetching the categories again.
                String category_id = data4.getCategory_id();
                if (category_id != null && category_id.length() != 0) {
                    androidx.recyclerview.widget.RecyclerView.Adapter fVar3 = this$08.adapterPromt;
                    if (fVar3 == null) {
                        Checks.throwUninitializedPropertyAccessException("adapterPromt");
                        throw null;
                    }
                    fVar3.notifyDataSetChanged();
                }
                return Unit.INSTANCE;
            case 8:
                ResReorderPrompt.Data data5 = (ResReorderPrompt.Data) p0;
                MainPromtFragment this$09 = this.fragment;
                Checks.checkNotNullParameter(this$09, "this$0");
                StringBuilder sb5 = new StringBuilder("dataReorderPrompt: ");
                sb5.append(data5);
                Checks.checkNotNullParameter(sb5.toString(), "content");
                ArrayList<ResCategory.Categories> arrayList4 = this$09.promtList;
                try {
                    // The first category's template list is cleared and refilled with the
                    // adapter's current items, so category 0 takes on the adapter's order.
                    // Clearing comes first, so a failure after it leaves that list empty. An empty
                    // promtList throws IndexOutOfBoundsException, which is caught and printed.
                    arrayList4.get(0).getTemplates().clear();
                    ArrayList<ResCategory.Templates> templates3 = arrayList4.get(0).getTemplates();
                    PromptAdapter promptAdapter2 = this$09.adapterPromt;
                    if (promptAdapter2 == null) {
                        Checks.throwUninitializedPropertyAccessException("adapterPromt");
                        throw null;
                    }
                    templates3.addAll(promptAdapter2.items);
                } catch (Exception e4) {
                    e4.printStackTrace();
                }
                return Unit.INSTANCE;
            case 9:
                ResCreatePromt.Data data6 = (ResCreatePromt.Data) p0;
                MainPromtFragment this$010 = this.fragment;
                Checks.checkNotNullParameter(this$010, "this$0");
                PromptFragmentBinding promptFragmentBinding5 = (PromptFragmentBinding) this$010.binding;
                Checks.checkNotNull(promptFragmentBinding5);
                // Mode 9 turns the spinner on, asks for fresh categories, then posts
                // MainPromptRunnable with mode 4 to mainHandler to run after 5000 ms. Nothing here
                // turns the spinner off again.
                promptFragmentBinding5.refreshLayout.setRefreshing(true);
                StringBuilder sb6 = new StringBuilder("dataDeletePrompt: ");
                sb6.append(data6);
                Checks.checkNotNullParameter(sb6.toString(), "content");
                this$010.getViewModel().fetchCategories();
                this$010.mainHandler.postDelayed(new MainPromptRunnable(this$010, 4), 5000L);
                return Unit.INSTANCE;
            case 10:
                ResCategory.Templates it8 = (ResCategory.Templates) p0;
                MainPromtFragment this$011 = this.fragment;
                Checks.checkNotNullParameter(this$011, "this$0");
                Checks.checkNotNullParameter(it8, "it");
                // The template whose prompt_id is "plus_promt" is not run as a prompt. Instead it
                // logs an analytics event and opens AddPromptActivity through the goToAddPromt
                // launcher, passing selectedCategoryIndex under the extra key "postionCate".
                if (Checks.areEqual(it8.getPrompt_id(), "plus_promt")) {
                    AnalyticsLogger.logEvent("adr_Click_Add_Prompts");
                    Intent intent = new Intent(this$011.requireContext(), AddPromptActivity.class);
                    intent.putExtra("postionCate", this$011.selectedCategoryIndex);
                    ActivityResultLauncher resultLauncher = this$011.goToAddPromt;
                    if (resultLauncher != null) {
                        resultLauncher.launch(intent);
                        return Unit.INSTANCE;
                    }
                    Checks.throwUninitializedPropertyAccessException("goToAddPromt");
                    throw null;
                }
                // Every other template goes to runPromptAction with a PromptActionHandler in mode
                // 0.
                this$011.runPromptAction(new PromptActionHandler(this$011, it8, 0));
                return Unit.INSTANCE;
            default:
                ResCategory.Templates it9 = (ResCategory.Templates) p0;
                MainPromtFragment this$012 = this.fragment;
                Checks.checkNotNullParameter(this$012, "this$0");
                Checks.checkNotNullParameter(it9, "it");
                Checks.checkNotNullParameter("onItemClicked: " + it9, "content");
                // Same as mode 10, except that no analytics event is logged and the handler below
                // uses mode 1.
                if (Checks.areEqual(it9.getPrompt_id(), "plus_promt")) {
                    Intent intent2 = new Intent(this$012.requireContext(), AddPromptActivity.class);
                    intent2.putExtra("postionCate", this$012.selectedCategoryIndex);
                    ActivityResultLauncher resultLauncher2 = this$012.goToAddPromt;
                    if (resultLauncher2 != null) {
                        resultLauncher2.launch(intent2);
                        return Unit.INSTANCE;
                    }
                    Checks.throwUninitializedPropertyAccessException("goToAddPromt");
                    throw null;
                }
                this$012.runPromptAction(new PromptActionHandler(this$012, it9, 1));
                return Unit.INSTANCE;
        }
    }
}

/*
 * Shows a bottom sheet with a four-column grid of icons read from JSON saved in shared
 * preferences, and returns the user's pick through a callback. initialize first runs initAdapter,
 * which parses the stored list, marks the icons matching iconChoosed as selected (or the first
 * icon when none match) and submits the list to IconCustomAdapter. It then wires the close and
 * choose buttons. Choosing hands iconChoosed to onItemClicked and dismisses the sheet; with no
 * code chosen it shows a toast instead.
 */
package com.zalnovex.aianywhere.ui.bottomsheets;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBinderMapperImpl;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnovex.aianywhere.base.fragment.BaseDialogFragment;
import com.zalnovex.aianywhere.datas.models.ResIconPrompt;
import com.zalnovex.aichat.chatbot.R;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Iterator;

import unnamed.AndroidUtils;
import unnamed.BottomsheetSelectIconCustomBinding;
import unnamed.ClassReferences;
import kotlin.collections.CollectionsKt;
import unnamed.ConversationAdapter;
import unnamed.BindingRegistry;
import unnamed.ViewDataBinding;
import unnamed.IconCustomAdapter;
import unnamed.IconItemClickListener;
import unnamed.LazyFactory;
import unnamed.MultiCaseLambda;
import unnamed.NullChecks;
import unnamed.SharedViewModel;
import unnamed.SheetClickListener;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class BottomsheetSelectIconCustom extends BaseDialogFragment<SharedViewModel, BottomsheetSelectIconCustomBinding> {
    /**
     * Called with iconChoosed by onChooseClicked, and only when that icon has a non-empty code.
     */
    private final Function1 onItemClicked;
    /**
     * Current selection; the choose button reads it, and its code decides which parsed icons start
     * out selected.
     */
    public ResIconPrompt.IconData iconChoosed;
    /**
     * Replaced wholesale by the parsed list in initAdapter, so it becomes null when nothing
     * parseable is stored.
     */
    public ArrayList<ResIconPrompt.IconData> listData;
    public IconCustomAdapter adapterIconCustom;

    public BottomsheetSelectIconCustom(ResIconPrompt.IconData iconChoosed, Function1 onItemClicked) {
        super(ClassReferences.of(SharedViewModel.class));
        this.iconChoosed = iconChoosed;
        this.onItemClicked = onItemClicked;
        listData = new ArrayList<>();
    }

    /**
     * Static entry points for listener objects; each forwards to a private handler below.
     */
    public static void handleCloseClick(BottomsheetSelectIconCustom sheet, View view) {
        onCloseClicked(sheet, view);
    }

    public static Unit handleChooseClick(BottomsheetSelectIconCustom sheet, View view) {
        return onChooseClicked(sheet, view);
    }

    private final void initAdapter() {
        BottomsheetSelectIconCustomBinding binding = this.getViewBinding();

        IconItemClickListener listener = new IconItemClickListener(this);
        this.adapterIconCustom = new IconCustomAdapter(listener);

        RecyclerView rvIcons = binding.rvIcons;
        Context context = this.requireContext();

        rvIcons.setLayoutManager(new GridLayoutManager(context, 4));

        IconCustomAdapter adapterIconCustom = this.adapterIconCustom;
        if (adapterIconCustom == null) {
            NullChecks.throwUninitialized("adapterIconCustom");
            throw null;
        } else {
            rvIcons.setAdapter(adapterIconCustom);

            Gson gSon = new Gson();
            // A missing key yields "" and a stored null is turned into "", so Gson always gets a
            // string; Gson returns null for empty input, which leaves parsed and listData null.
            String storedJson = this.getDiComponent().getPrefsManager().sharedPreferences.getString("icon_prompt_custom", "");
            String prepCustomJson = storedJson != null ? storedJson : "";

            ResIconPrompt parsed = gSon.fromJson(prepCustomJson, ResIconPrompt.class);
            ArrayList<ResIconPrompt.IconData> links = parsed != null ? parsed.getData().getLinks() : null;
            this.listData = links;

            // Selection is marked only for a non-empty list; a null or empty list goes straight to
            // submitList.
            if (links != null && !links.isEmpty()) {
                ArrayList<ResIconPrompt.IconData> listData = this.listData;

                boolean isFound = false;
                // The first pass only checks whether any icon shares iconChoosed's code.
                Iterator<ResIconPrompt.IconData> iterCheck = listData.iterator();
                while (iterCheck.hasNext()) {
                    if (NullChecks.isEqual(iterCheck.next().getCode(), this.iconChoosed.getCode())) {
                        isFound = true;
                        break;
                    }
                }

                if (isFound) {
                    // The second pass marks every icon with that code, so duplicate codes are all
                    // highlighted; the index counter only guards against overflow.
                    Iterable iconList = this.listData;
                    int nextIndex = 0;

                    Iterator iconIterator = iconList.iterator();

                    while (iconIterator.hasNext()) {
                        Object item = iconIterator.next();
                        int index = nextIndex++;

                        if (index < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }

                        ResIconPrompt.IconData icon = (ResIconPrompt.IconData) item;
                        if (NullChecks.isEqual(icon.getCode(), this.iconChoosed.getCode()))  {
                            icon.setSelected(true);
                        }
                    }
                } else {
                    // Falls back to highlighting the first icon, while iconChoosed itself is left
                    // unchanged.
                    listData.get(0).setSelected(true);
                }
            }

            ConversationAdapter baseAdapter = this.adapterIconCustom;
            if (baseAdapter == null) {
                NullChecks.throwUninitialized("adapterIconCustom");
                throw null;
            } else {
                // submitList receives the same list object whose items were just marked.
                baseAdapter.submitList(this.listData);
            }
        }
    }

    private static final void onCloseClicked(BottomsheetSelectIconCustom sheet, View view) {
        sheet.dismiss();
    }

    private static final Unit onChooseClicked(BottomsheetSelectIconCustom sheet, View view) {
        CharSequence code = sheet.iconChoosed.getCode();
        // Example: a code of null or "" shows the please_select_icon toast and the sheet stays
        // open, while any non-empty code runs the callback and then dismisses.
        if (code != null && code.length() != 0) {
            sheet.onItemClicked.invoke(sheet.iconChoosed);
            sheet.dismiss();
        } else {
            Context context = sheet.requireContext();
            String message = sheet.getString(R.string.please_select_icon);
            LazyFactory.showToast(context, message);
        }
        return Unit.INSTANCE;
    }

    @Override
    public void initialize() {
        // initAdapter runs before the buttons are wired, so the list and selection are in place
        // before any choose tap.
        this.initAdapter();
        BottomsheetSelectIconCustomBinding binding = this.getViewBinding();
        binding.btnClose.setOnClickListener(new SheetClickListener(this, 0));

        LinearLayout btnChoose = binding.btnChoose;
        NullChecks.checkExpression(btnChoose, "btnChoose");
        // Taps on the choose button go through a 2000 ms debounce before reaching the handler.
        AndroidUtils.setDebouncedClickListener(btnChoose, 2000L, new MultiCaseLambda(this,4));
    }

    @Override
    public BottomsheetSelectIconCustomBinding inflateViewBinding(LayoutInflater inflater, ViewGroup parent) {
        NullChecks.checkParameter(inflater, "inflater");
        // Loads the binding and mapper classes before inflating.
        int classId = BottomsheetSelectIconCustomBinding.CLASS_ID;
        DataBinderMapperImpl mapper = BindingRegistry.mapper;
        // Inflated detached with no parent; the parent argument is not used.
        BottomsheetSelectIconCustomBinding binding = (BottomsheetSelectIconCustomBinding) ViewDataBinding.inflateInternal(
                inflater, R.layout.bottom_sheet_select_icon_custom, null, false, null);
        NullChecks.checkExpression(binding, "inflate(...)");
        return binding;
    }

    @Override
    public int getTheme() {
        return R.style.ThemeAniDialogUpDown;
    }
}

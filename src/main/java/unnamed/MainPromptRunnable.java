/*
 * Runs one of several fragment actions chosen by an integer code, so one Runnable type can be
 * posted for each. Codes 0 to 4 mark the guide as shown, build the feature tooltips, show the
 * overlay-permission dialog, set the premium-on-open preference, or stop the pull-to-refresh
 * spinner; any other code opens SubcriptionActivity. Code 3 posts code 5 to itself after a delay,
 * which is why the default branch checks that the fragment is still attached.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Insets;
import android.os.Build;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowMetrics;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.zalnovex.aianywhere.ui.activities.SubcriptionActivity;
import com.zalnovex.aianywhere.ui.fragments.mainactivities.MainPromtFragment;
import com.zalnovex.aichat.chatbot.R;
import androidx.viewbinding.ViewBinding;

public final class MainPromptRunnable implements Runnable {
    public final int action;
    public final MainPromtFragment fragment;

    public MainPromptRunnable(MainPromtFragment mainPromtFragment, int action) {
        this.action = action;
        this.fragment = mainPromtFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        final MainPromtFragment mainPromtFragment = this.fragment;
        switch (this.action) {
            case 0:
                mainPromtFragment.getDiComponent().getPrefsManager().setGuideShown(true);
                return;
            case 1:
                int screenHeight;
                // On API 30 and up, the height is the window bounds minus the system bar insets,
                // counted whether or not the bars are visible; older versions use the display
                // metrics height.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    WindowMetrics currentWindowMetrics = mainPromtFragment.requireActivity().getWindowManager().getCurrentWindowMetrics();
                    Insets insetsIgnoringVisibility = currentWindowMetrics.getWindowInsets().getInsetsIgnoringVisibility(WindowInsets.Type.systemBars());
                    screenHeight = (currentWindowMetrics.getBounds().height() - insetsIgnoringVisibility.top) - insetsIgnoringVisibility.bottom;
                } else {
                    DisplayMetrics displayMetrics = new DisplayMetrics();
                    mainPromtFragment.requireActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
                    screenHeight = displayMetrics.heightPixels;
                }
                // Tooltips sit at four fifths of that height, e.g. 2000 px gives 1600 px.
                int tooltipTop = (screenHeight * 4) / 5;
                // Three tooltips are built the same way: each is titled, given a message, placed
                // at tooltipTop and anchored to one button. Each dismiss listener wraps the
                // tooltip built before it (image wraps web, web wraps PDF), and the PDF one's
                // listener wraps the fragment.
                ComponentWrapper componentWrapper = new ComponentWrapper(mainPromtFragment, 20);
                Context pdfContext = mainPromtFragment.requireContext();
                FragmentActivity pdfActivity = mainPromtFragment.requireActivity();
                final TooltipDialog pdfTooltip = new TooltipDialog(pdfContext, pdfActivity);
                String pdfTitle = mainPromtFragment.getString(R.string.pdf_chat_instantly_understand_your_documents);
                TextView pdfTitleView = pdfTooltip.titleView;
                pdfTitleView.setText(pdfTitle);
                pdfTitleView.setVisibility(View.VISIBLE);
                String pdfMessage = mainPromtFragment.getString(R.string.upload_a_pdf_ai_anywhere_will_analyze_it_and_answer_your_questions_quick_intelligent_and_efficient);
                TextView pdfMessageView = pdfTooltip.contentTextView;
                pdfMessageView.setText(pdfMessage);
                pdfMessageView.setVisibility(View.VISIBLE);
                pdfTooltip.setTopPosition(tooltipTop);
                pdfTooltip.dismissListener = componentWrapper;
                ViewBinding pdfBinding = mainPromtFragment.binding;
                LinearLayout pdfButton = ((PromptFragmentBinding) pdfBinding).btnWorkPDF;
                pdfTooltip.anchorViews.add(pdfButton);
                TaggedDelegate taggedDelegate = new TaggedDelegate(pdfTooltip, 26);
                Context webContext = mainPromtFragment.requireContext();
                FragmentActivity webActivity = mainPromtFragment.requireActivity();
                final TooltipDialog webTooltip = new TooltipDialog(webContext, webActivity);
                String webTitle = mainPromtFragment.getString(R.string.web_chat_get_instant_answers_from_any_website);
                TextView webTitleView = webTooltip.titleView;
                webTitleView.setText(webTitle);
                webTitleView.setVisibility(View.VISIBLE);
                String webMessage = mainPromtFragment.getString(R.string.send_a_website_link_and_let_ai_anywhere_detect_and_answer_your_questions_fast_smart_and_effortless);
                TextView webMessageView = webTooltip.contentTextView;
                webMessageView.setText(webMessage);
                webMessageView.setVisibility(View.VISIBLE);
                webTooltip.setTopPosition(tooltipTop);
                webTooltip.dismissListener = taggedDelegate;
                ViewBinding webBinding = mainPromtFragment.binding;
                LinearLayout webButton = ((PromptFragmentBinding) webBinding).btnAnalyze;
                webTooltip.anchorViews.add(webButton);
                ChatItemCallback chatItemCallback = new ChatItemCallback(webTooltip, 26);
                Context imageContext = mainPromtFragment.requireContext();
                FragmentActivity imageActivity = mainPromtFragment.requireActivity();
                final TooltipDialog imageTooltip = new TooltipDialog(imageContext, imageActivity);
                String imageTitle = mainPromtFragment.getString(R.string.image_chat_instantly_discover_the_world);
                TextView imageTitleView = imageTooltip.titleView;
                imageTitleView.setText(imageTitle);
                imageTitleView.setVisibility(View.VISIBLE);
                String imageMessage = mainPromtFragment.getString(R.string.send_images_and_get_instant_details_with_ai_anywhere_experience_smart_easy_and_convenient_communication);
                TextView imageMessageView = imageTooltip.contentTextView;
                imageMessageView.setText(imageMessage);
                imageMessageView.setVisibility(View.VISIBLE);
                imageTooltip.setTopPosition(tooltipTop);
                imageTooltip.dismissListener = chatItemCallback;
                ViewBinding imageBinding = mainPromtFragment.binding;
                LinearLayout imageButton = ((PromptFragmentBinding) imageBinding).btnAskPics;
                imageTooltip.anchorViews.add(imageButton);
                // Only the image tooltip, built last, is shown from here; the others are reached
                // only through the dismiss listeners set above.
                imageTooltip.show();
                return;
            case 2:
                try {
                    DialogFragment dialogFragment = mainPromtFragment.askPermissionOverlayDialog;
                    // Any exception while showing the dialog is printed and swallowed, so this
                    // action never throws.
                    dialogFragment.show(mainPromtFragment.getChildFragmentManager(), mainPromtFragment.getTag());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            case 3:
                // apply writes the flag asynchronously and does not wait for it before the delayed
                // post.
                SharedPreferences.Editor edit = mainPromtFragment.getDiComponent().getPrefsManager().sharedPreferences.edit();
                edit.putBoolean("key_is_show_premium_when_open_app", true);
                edit.apply();
                // The no-argument Handler binds to the calling thread's Looper, so this must run
                // on a thread that has one; code 5 lands in the default branch 300 ms later.
                new Handler().postDelayed(new MainPromptRunnable(mainPromtFragment, 5), 300L);
                return;
            case 4:
                // Ends the pull-to-refresh indicator through the view binding cast to the prompt
                // layout.
                ViewBinding refreshBinding = mainPromtFragment.binding;
                ((PromptFragmentBinding) refreshBinding).refreshLayout.setRefreshing(false);
                return;
            default:
                // The delayed post can fire after the fragment is detached, so the activity is
                // started only while it is added and has a context.
                if (mainPromtFragment.isAdded() && mainPromtFragment.getContext() != null) {
                    Context context = mainPromtFragment.requireContext();
                    AndroidUtils.startActivityWithExtras(context, SubcriptionActivity.class, new ExtraBundle(28));
                }
                return;
        }
    }
}

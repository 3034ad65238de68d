package unnamed;

import android.view.View;

/** Takes taps on the prompts screen's info header so they do not reach the grid below it. */
public final class PromptsLayoutClickListener implements View.OnClickListener {
    @Override
    public void onClick(View v) {
    }
}

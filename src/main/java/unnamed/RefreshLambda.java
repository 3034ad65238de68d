package unnamed;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zalnovex.aianywhere.ui.activities.EditProfileActivity;

/**
 * Pull to refresh of the profile screen (kind 8): there is no profile request, so it shows the
 * stored account again and stops the spinner.
 */
public final class RefreshLambda implements SwipeRefreshLayout.OnRefreshListener {
    private final int kind;
    private final EditProfileActivity activity;
    private final ProfileLayoutBinding binding;

    public RefreshLambda(int kind, EditProfileActivity activity, ProfileLayoutBinding binding) {
        this.kind = kind;
        this.activity = activity;
        this.binding = binding;
    }

    @Override
    public void onRefresh() {
        activity.initListeners();
        binding.swipeRefreshLayout.setRefreshing(false);
    }
}

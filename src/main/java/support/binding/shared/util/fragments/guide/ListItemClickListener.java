/*
 * Forwards an adapter view's item click to the fragment's featureClick with only the position. The
 * parent, row view and row id are discarded, so the feature must be looked up by that index. No
 * debouncing is applied, so each reported click calls the fragment.
 */
package support.binding.shared.util.fragments.guide;

import android.view.View;
import android.widget.AdapterView;

import com.brivivel.android.app.fragments.guide.GuideDashboardListFragment;
import com.brivivel.android.app.fragments.guide.GuideDashboardListFragment_ViewBinding;

/**
 * The item click that GuideDashboardListFragment_ViewBinding binds: calls featureClick with the clicked position.
 */
public class ListItemClickListener implements AdapterView.OnItemClickListener {

    public final GuideDashboardListFragment_ViewBinding binding;
    public final GuideDashboardListFragment target;

    public ListItemClickListener(GuideDashboardListFragment_ViewBinding binding, GuideDashboardListFragment target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position is zero-based within the list's adapter.
        target.featureClick(position);
    }
}

/*
 * Forwards an adapter view's item click to the fragment's onItemClick with only the position. The
 * parent, row view and row id are dropped, so the fragment has to find the item by position
 * itself. Unlike the button listeners, nothing here filters repeated clicks.
 */
package support.binding.shared.util.fragments.guide;

import android.view.View;
import android.widget.AdapterView;

import com.brivivel.android.app.fragments.guide.GuideDashboardGridFragment;
import com.brivivel.android.app.fragments.guide.GuideDashboardGridFragment_ViewBinding;

/**
 * The item click that GuideDashboardGridFragment_ViewBinding binds: calls onItemClick with the clicked position.
 */
public class GridItemClickListener implements AdapterView.OnItemClickListener {

    public final GuideDashboardGridFragment_ViewBinding binding;
    public final GuideDashboardGridFragment target;

    public GridItemClickListener(GuideDashboardGridFragment_ViewBinding binding, GuideDashboardGridFragment target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position is the zero-based index within the AdapterView's adapter, as Android reports
        // it.
        target.onItemClick(position);
    }
}

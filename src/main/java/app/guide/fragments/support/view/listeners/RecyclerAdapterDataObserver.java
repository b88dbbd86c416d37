package app.guide.fragments.support.view.listeners;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.brivivel.android.app.fragments.guide.MapListFragment;

/**
 * Shows the list fragment's empty view and hides its fab while the places list is empty.
 */
public class RecyclerAdapterDataObserver extends RecyclerView.AdapterDataObserver {

    public final MapListFragment fragment;

    public RecyclerAdapterDataObserver(MapListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged() {
        // The views are gone between onDestroyView and the next onViewCreated.
        if (fragment.mNoContentTextView == null) {
            return;
        }
        boolean noContent = fragment.isNoContent();
        fragment.mNoContentTextView.setVisibility(noContent ? View.VISIBLE : View.GONE);
        // The fab is always shown or hidden opposite to the empty text.
        fragment.mFab.setVisibility(noContent ? View.GONE : View.VISIBLE);
    }
}

package app.guide.fragments.support.view.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.brivivel.android.app.fragments.guide.MapListFragment;
import com.brivivel.android.app.fragments.guide.MapListFragment_ViewBinding;

/**
 * Click listener that the view binding sets on the fab; forwards the click to the fragment.
 */
public class FavoritesClickListener extends DebouncingOnClickListener {

    public final MapListFragment_ViewBinding binding;
    public final MapListFragment target;

    public FavoritesClickListener(MapListFragment_ViewBinding binding, MapListFragment target) {
        this.binding = binding;
        this.target = target;
    }

    /**
     * The debouncing base class drops repeat clicks that follow too closely, so onFavoritesClick
     * runs once per tap.
     */
    @Override
    public void doClick(View v) {
        target.onFavoritesClick();
    }
}

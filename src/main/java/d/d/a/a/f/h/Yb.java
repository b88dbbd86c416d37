package d.d.a.a.f.h;

import android.view.View;
import android.widget.AdapterView;

import com.brivivel.android.app.fragments.guide.NewsQueryFragment;
import com.brivivel.android.app.fragments.guide.NewsQueryFragment_ViewBinding;

/**
 * The news list's item click, bound by NewsQueryFragment_ViewBinding.
 */
public class Yb implements AdapterView.OnItemClickListener {

    public final NewsQueryFragment_ViewBinding binding;
    public final NewsQueryFragment target;

    public Yb(NewsQueryFragment_ViewBinding binding, NewsQueryFragment target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Forwards every argument unchanged to the fragment.
        target.onItemClick(parent, view, position, id);
    }
}

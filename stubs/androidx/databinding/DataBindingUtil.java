// Stand-in for the androidx.databinding runtime's DataBindingUtil (the library is not available here).
// It inflates the layout and hands the root to the project's own DataBinderMapperImpl.
package androidx.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class DataBindingUtil {
    private static DataBinderMapper sMapper;

    private DataBindingUtil() {
    }

    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId,
            ViewGroup parent, boolean attachToParent) {
        final boolean useChildren = parent != null && attachToParent;
        final int startChildren = useChildren ? parent.getChildCount() : 0;
        final View view = inflater.inflate(layoutId, parent, attachToParent);
        if (useChildren) {
            return bindToAddedViews(parent, startChildren, layoutId);
        }
        return bind(view, layoutId);
    }

    public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
        activity.setContentView(layoutId);
        View decorView = activity.getWindow().getDecorView();
        ViewGroup contentView = decorView.findViewById(android.R.id.content);
        return bindToAddedViews(contentView, 0, layoutId);
    }

    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T bind(View root, int layoutId) {
        // Unlike the library, which hands the mapper a DataBindingComponent (the default one
        // unless one is given), this stub has no binding component at all.
        ViewDataBinding binding = getMapper().getDataBinder(root, layoutId);
        if (binding == null) {
            binding = fromDependencies(getMapper(), root, layoutId, new HashSet<Class<?>>());
        }
        return (T) binding;
    }

    private static ViewDataBinding fromDependencies(DataBinderMapper mapper, View root, int layoutId,
            Set<Class<?>> seen) {
        List<DataBinderMapper> dependencies = mapper.collectDependencies();
        if (dependencies == null) {
            return null;
        }
        for (DataBinderMapper dependency : new ArrayList<>(dependencies)) {
            if (dependency == null || !seen.add(dependency.getClass())) {
                continue;
            }
            ViewDataBinding binding = dependency.getDataBinder(root, layoutId);
            if (binding == null) {
                binding = fromDependencies(dependency, root, layoutId, seen);
            }
            if (binding != null) {
                return binding;
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private static <T extends ViewDataBinding> T bindToAddedViews(ViewGroup parent, int startChildren,
            int layoutId) {
        final int endChildren = parent.getChildCount();
        final int childrenAdded = endChildren - startChildren;
        if (childrenAdded == 1) {
            return bind(parent.getChildAt(endChildren - 1), layoutId);
        }
        final View[] children = new View[childrenAdded];
        for (int i = 0; i < childrenAdded; i++) {
            children[i] = parent.getChildAt(i + startChildren);
        }
        return (T) getMapper().getDataBinder(children, layoutId);
    }

    private static synchronized DataBinderMapper getMapper() {
        if (sMapper == null) {
            // Unlike the library's merged mapper, which also loads feature-module mappers by class
            // name, this stub sees only the project's mapper and whatever its collectDependencies
            // lists.
            sMapper = new com.draderen.gps.map.location.routefinder.satelliteview.DataBinderMapperImpl();
        }
        return sMapper;
    }
}

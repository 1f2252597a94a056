// Stand-in for the data binding runtime (not served by Maven Central): inflates layouts and hands
// them to the program's root mapper (androidx.databinding.DataBinderMapperImpl, made per program,
// found by name) for their binding.
package androidx.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class DataBindingUtil {
    private static DataBinderMapper sMapper;
    private static DataBindingComponent sDefaultComponent;

    private static synchronized DataBinderMapper mapper() {
        if (sMapper == null) {
            MergedDataBinderMapper merged = new MergedDataBinderMapper();
            // The library uses the generated DataBinderMapperImpl directly; this stub loads it by
            // name and falls back to the base adapters mapper.
            if (!merged.addMapper("androidx.databinding")) merged.addMapper(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
            sMapper = merged;
        }
        return sMapper;
    }

    public static DataBindingComponent getDefaultComponent() {
        return sDefaultComponent;
    }

    public static void setDefaultComponent(DataBindingComponent component) {
        sDefaultComponent = component;
    }

    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent,
            boolean attachToParent) {
        return inflate(inflater, layoutId, parent, attachToParent, sDefaultComponent);
    }

    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent,
            boolean attachToParent, DataBindingComponent component) {
        boolean useChildren = parent != null && attachToParent;
        int start = useChildren ? parent.getChildCount() : 0;
        View view = inflater.inflate(layoutId, parent, attachToParent);
        if (!useChildren) return bind(component, view, layoutId);
        int added = parent.getChildCount() - start;
        if (added == 1) return bind(component, parent.getChildAt(start), layoutId);
        View[] children = new View[added];
        for (int i = 0; i < added; i++) children[i] = parent.getChildAt(start + i);
        return (T) mapper().getDataBinder(component, children, layoutId);
    }

    public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
        activity.setContentView(layoutId);
        ViewGroup content = activity.getWindow().getDecorView().findViewById(android.R.id.content);
        // Only the first child of content is bound; the library binds every view the layout added.
        return bind(sDefaultComponent, content.getChildAt(0), layoutId);
    }

    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T bind(DataBindingComponent component, View root, int layoutId) {
        ViewDataBinding binding = mapper().getDataBinder(component, root, layoutId);
        // The library's bind asks only the mapper; the lookups by class name and by root tag
        // happen only in this stub.
        if (binding == null) binding = bindByName(component, root, layoutId);
        if (binding == null && root.getTag() instanceof String) {
            // a layout that names another one (an alias) is bound as the one whose root it shows
            int tagged = mapper().getLayoutId((String) root.getTag());
            if (tagged != 0 && tagged != layoutId) binding = mapper().getDataBinder(component, root, tagged);
        }
        return (T) binding;
    }

    /**
     * A layout that no mapper in the program knows yet (its module's mapper is not built) is bound
     * by the generated class's name: layout item_good gives <package>.databinding.ItemGoodBindingImpl.
     */
    private static ViewDataBinding bindByName(DataBindingComponent component, View root, int layoutId) {
        StringBuilder name = new StringBuilder(root.getContext().getPackageName()).append(".databinding.");
        for (String part : root.getResources().getResourceEntryName(layoutId).split("_")) {
            if (!part.isEmpty()) name.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
        }
        try {
            return (ViewDataBinding) Class.forName(name.append("BindingImpl").toString())
                    .getConstructor(DataBindingComponent.class, View.class).newInstance(component, root);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }

    /** The binding of a view that a layout's root tag names, made if it has none yet. */
    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T bind(View root) {
        T binding = getBinding(root);
        if (binding != null) return binding;
        Object tag = root.getTag();
        if (!(tag instanceof String)) throw new IllegalArgumentException("View is not a binding layout");
        int layoutId = mapper().getLayoutId((String) tag);
        if (layoutId == 0) throw new IllegalArgumentException("View is not a binding layout. Tag: " + tag);
        return (T) mapper().getDataBinder(sDefaultComponent, root, layoutId);
    }

    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T getBinding(View view) {
        return (T) ViewDataBinding.getBinding(view);
    }
}

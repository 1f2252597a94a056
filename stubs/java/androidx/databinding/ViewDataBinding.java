// Stand-in for the data binding runtime (androidx.databinding:databinding-runtime is not served by
// Maven Central): the base of the generated bindings. It finds the bound views by their tags
// ("layout/<name>_0" on the root, "binding_<n>" on bound views) and ids, watches the observables and
// LiveData that the bindings register, and runs executeBindings on the main thread when something
// changed (after the lifecycle owner has started, when there is one).
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.viewbinding.ViewBinding;

import java.util.Map;
import java.util.WeakHashMap;

public abstract class ViewDataBinding extends BaseObservable implements ViewBinding {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    /**
     * The library records a binding as a tag on the view under its own id; here each root view is
     * mapped to its binding in this map instead, so the views' own tags are left untouched.
     */
    private static final Map<View, ViewDataBinding> BOUND = new WeakHashMap<>();

    protected final DataBindingComponent mBindingComponent;
    private final View mRoot;
    private final Object[] mListeners;
    private LifecycleOwner mLifecycleOwner;
    private LifecycleObserver mStartObserver;
    private boolean mPendingRebind;
    private final Runnable mRebindRunnable = () -> {
        synchronized (this) {
            mPendingRebind = false;
        }
        if (mLifecycleOwner != null && !mLifecycleOwner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            return;
        }
        executePendingBindings();
    };

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        mBindingComponent = (DataBindingComponent) bindingComponent;
        mRoot = root;
        mListeners = new Object[localFieldCount];
    }

    /** The included layouts of a layout; none of this program's layouts has any. */
    protected static class IncludedLayouts {
        public IncludedLayouts(int bindingCount) {
        }
    }

    @Override
    public View getRoot() {
        return mRoot;
    }

    public abstract void invalidateAll();

    public abstract boolean hasPendingBindings();

    public abstract boolean setVariable(int variableId, Object value);

    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    protected abstract void executeBindings();

    public void executePendingBindings() {
        if (hasPendingBindings()) executeBindings();
    }

    protected void requestRebind() {
        synchronized (this) {
            if (mPendingRebind) return;
            mPendingRebind = true;
        }
        // Posts straight to the main looper, while the library waits for the next Choreographer
        // frame on the API levels where it can.
        MAIN.post(mRebindRunnable);
    }

    public LifecycleOwner getLifecycleOwner() {
        return mLifecycleOwner;
    }

    public void setLifecycleOwner(LifecycleOwner owner) {
        if (mLifecycleOwner == owner) return;
        if (mLifecycleOwner != null && mStartObserver != null) {
            mLifecycleOwner.getLifecycle().removeObserver(mStartObserver);
        }
        mLifecycleOwner = owner;
        if (owner != null) {
            mStartObserver = new StartObserver();
            owner.getLifecycle().addObserver(mStartObserver);
        }
        for (Object listener : mListeners) {
            if (listener instanceof LiveDataListener) ((LiveDataListener) listener).observe();
        }
    }

    private class StartObserver implements LifecycleObserver {
        @OnLifecycleEvent(Lifecycle.Event.ON_START)
        public void onStart() {
            executePendingBindings();
        }
    }

    protected void setRootTag(View view) {
        BOUND.put(view, this);
    }

    protected void setRootTag(View[] views) {
        for (View view : views) BOUND.put(view, this);
    }

    static ViewDataBinding getBinding(View view) {
        return view == null ? null : BOUND.get(view);
    }

    private void handleFieldChange(int localFieldId, Object object, int fieldId) {
        if (onFieldChange(localFieldId, object, fieldId)) requestRebind();
    }

    private void unregister(int localFieldId) {
        Object listener = mListeners[localFieldId];
        if (listener instanceof PropertyListener) {
            ((PropertyListener) listener).target.removeOnPropertyChangedCallback((PropertyListener) listener);
        } else if (listener instanceof ListListener) {
            ((ListListener) listener).target.removeOnListChangedCallback((ListListener) listener);
        } else if (listener instanceof LiveDataListener) {
            ((LiveDataListener) listener).remove();
        }
        mListeners[localFieldId] = null;
    }

    private Object registeredTarget(int localFieldId) {
        Object listener = mListeners[localFieldId];
        if (listener instanceof PropertyListener) return ((PropertyListener) listener).target;
        if (listener instanceof ListListener) return ((ListListener) listener).target;
        if (listener instanceof LiveDataListener) return ((LiveDataListener) listener).target;
        return null;
    }

    /** Watches an observable in slot localFieldId; true when the slot now holds another one. */
    protected boolean updateRegistration(int localFieldId, Observable observable) {
        if (registeredTarget(localFieldId) == observable && observable != null) return false;
        unregister(localFieldId);
        // A null observable gives true here even when the slot was already empty, and the same
        // holds for the list and LiveData overloads; the library returns true only when it
        // actually removed a listener.
        if (observable == null) return true;
        PropertyListener listener = new PropertyListener(localFieldId, observable);
        mListeners[localFieldId] = listener;
        observable.addOnPropertyChangedCallback(listener);
        return true;
    }

    protected boolean updateRegistration(int localFieldId, ObservableList<?> observable) {
        if (registeredTarget(localFieldId) == observable && observable != null) return false;
        unregister(localFieldId);
        if (observable == null) return true;
        ListListener listener = new ListListener(localFieldId, observable);
        mListeners[localFieldId] = listener;
        observable.addOnListChangedCallback(listener);
        return true;
    }

    protected boolean updateLiveDataRegistration(int localFieldId, LiveData<?> liveData) {
        if (registeredTarget(localFieldId) == liveData && liveData != null) return false;
        unregister(localFieldId);
        if (liveData == null) return true;
        LiveDataListener listener = new LiveDataListener(localFieldId, liveData);
        mListeners[localFieldId] = listener;
        listener.observe();
        return true;
    }

    /**
     * The library's listeners reach the binding through a weak reference; these inner classes hold
     * it strongly, so a registered observable keeps this binding reachable until its slot is
     * unregistered.
     */
    private class PropertyListener extends Observable.OnPropertyChangedCallback {
        final int id;
        final Observable target;

        PropertyListener(int id, Observable target) {
            this.id = id;
            this.target = target;
        }

        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            handleFieldChange(id, sender, propertyId);
        }
    }

    @SuppressWarnings("rawtypes")
    private class ListListener extends ObservableList.OnListChangedCallback {
        final int id;
        final ObservableList target;

        ListListener(int id, ObservableList target) {
            this.id = id;
            this.target = target;
        }

        @Override
        public void onChanged(ObservableList sender) {
            handleFieldChange(id, sender, 0);
        }

        @Override
        public void onItemRangeChanged(ObservableList sender, int start, int count) {
            onChanged(sender);
        }

        @Override
        public void onItemRangeInserted(ObservableList sender, int start, int count) {
            onChanged(sender);
        }

        @Override
        public void onItemRangeMoved(ObservableList sender, int from, int to, int count) {
            onChanged(sender);
        }

        @Override
        public void onItemRangeRemoved(ObservableList sender, int start, int count) {
            onChanged(sender);
        }
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    private class LiveDataListener implements androidx.lifecycle.Observer {
        final int id;
        final LiveData target;

        LiveDataListener(int id, LiveData target) {
            this.id = id;
            this.target = target;
        }

        void observe() {
            target.removeObserver(this);
            if (mLifecycleOwner != null) target.observe(mLifecycleOwner, this);
        }

        void remove() {
            target.removeObserver(this);
        }

        @Override
        public void onChanged(Object value) {
            handleFieldChange(id, target, 0);
        }
    }

    protected static boolean safeUnbox(Boolean value) {
        return value != null && value;
    }

    protected static int safeUnbox(Integer value) {
        return value == null ? 0 : value;
    }

    protected static long safeUnbox(Long value) {
        return value == null ? 0L : value;
    }

    protected static float safeUnbox(Float value) {
        return value == null ? 0f : value;
    }

    protected static double safeUnbox(Double value) {
        return value == null ? 0.0 : value;
    }

    protected static <T extends ViewDataBinding> T inflateInternal(LayoutInflater inflater, int layoutId,
            ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent, (DataBindingComponent) bindingComponent);
    }

    protected static ViewDataBinding bind(Object bindingComponent, View view, int layoutId) {
        return DataBindingUtil.bind((DataBindingComponent) bindingComponent, view, layoutId);
    }

    /**
     * The views of a binding by slot: the root is slot 0, a view tagged "binding_n" is slot n, and a
     * view whose id is in viewsWithIds gets the slot given there.
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        // The binding component and the includes are ignored here, unlike the library, which also
        // fills the slots of included layouts.
        Object[] bindings = new Object[numBindings];
        mapBindings(root, bindings, viewsWithIds, true);
        return bindings;
    }

    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View[] roots, int numBindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        for (View root : roots) mapBindings(root, bindings, viewsWithIds, true);
        return bindings;
    }

    private static void mapBindings(View view, Object[] bindings, SparseIntArray viewsWithIds, boolean isRoot) {
        Object tag = view.getTag();
        int index = -1;
        if (tag instanceof String) {
            String text = (String) tag;
            if (isRoot && text.startsWith("layout/")) {
                index = Integer.parseInt(text.substring(text.lastIndexOf('_') + 1));
            } else if (text.startsWith("binding_")) {
                index = Integer.parseInt(text.substring("binding_".length()));
            }
        }
        if (index < 0 && view.getId() != View.NO_ID && viewsWithIds != null) {
            index = viewsWithIds.get(view.getId(), -1);
        }
        if (index >= 0 && index < bindings.length && bindings[index] == null) bindings[index] = view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) mapBindings(group.getChildAt(i), bindings, viewsWithIds, false);
        }
    }
}

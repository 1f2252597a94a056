// Stand-in for the data binding runtime (not served by Maven Central): an ArrayList that tells its
// listeners about every change (reported as a whole-list change).
package androidx.databinding;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Unlike the library's ObservableArrayList, addAll at an index and removeRange are not overridden
 * here, so they change the list without telling listeners.
 */
public class ObservableArrayList<T> extends ArrayList<T> implements ObservableList<T> {
    private transient List<OnListChangedCallback> mListeners = new ArrayList<>();

    @Override
    public void addOnListChangedCallback(OnListChangedCallback listener) {
        if (!mListeners.contains(listener)) mListeners.add(listener);
    }

    @Override
    public void removeOnListChangedCallback(OnListChangedCallback listener) {
        mListeners.remove(listener);
    }

    @SuppressWarnings("unchecked")
    private void changed() {
        for (OnListChangedCallback listener : new ArrayList<>(mListeners)) listener.onChanged(this);
    }

    @Override
    public boolean add(T object) {
        super.add(object);
        changed();
        return true;
    }

    @Override
    public void add(int index, T object) {
        super.add(index, object);
        changed();
    }

    @Override
    public boolean addAll(Collection<? extends T> collection) {
        boolean added = super.addAll(collection);
        if (added) changed();
        return added;
    }

    @Override
    public void clear() {
        boolean had = !isEmpty();
        super.clear();
        if (had) changed();
    }

    @Override
    public T remove(int index) {
        T removed = super.remove(index);
        changed();
        return removed;
    }

    @Override
    public boolean remove(Object object) {
        boolean removed = super.remove(object);
        if (removed) changed();
        return removed;
    }

    @Override
    public T set(int index, T object) {
        T old = super.set(index, object);
        changed();
        return old;
    }
}

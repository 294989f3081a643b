// Stand-in for the androidx data binding runtime: an observable value that bindings listen to.
package androidx.databinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Has no addOnPropertyChangedCallback, unlike the library's class.
 */
public class ObservableField<T> {
    interface OnChange {
        void onChange();
    }

    final List<OnChange> listeners = new ArrayList<>();
    private T mField;

    public ObservableField() {
    }

    public ObservableField(T value) {
        mField = value;
    }

    public T get() {
        return mField;
    }

    public void set(T value) {
        if (value != mField) {
            mField = value;
            for (OnChange listener : new ArrayList<>(listeners)) {
                listener.onChange();
            }
        }
    }
}

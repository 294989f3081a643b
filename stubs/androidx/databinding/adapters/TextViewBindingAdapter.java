// Stand-in for the androidx data binding runtime: the TextView adapters bindings call.
package androidx.databinding.adapters;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import androidx.databinding.InverseBindingListener;

import java.util.WeakHashMap;

public class TextViewBindingAdapter {
    private static final WeakHashMap<TextView, TextWatcher> WATCHERS = new WeakHashMap<>();

    public static void setText(TextView view, CharSequence text) {
        CharSequence old = view.getText();
        // Compares plain strings, so a Spanned text that changes only its styling is skipped; the
        // library compares Spanned text with equals.
        if (text == old || (text == null && old.length() == 0) || (text != null && text.toString().equals(old.toString()))) {
            return;
        }
        view.setText(text);
    }

    public static String getTextString(TextView view) {
        return view.getText().toString();
    }

    public static void setTextWatcher(TextView view, BeforeTextChanged before, OnTextChanged on, AfterTextChanged after,
                                      InverseBindingListener textAttrChanged) {
        // A watcher is installed even when all four callbacks are null; the library then installs
        // none.
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int afterCount) {
                if (before != null) {
                    before.beforeTextChanged(s, start, count, afterCount);
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int beforeCount, int count) {
                if (on != null) {
                    on.onTextChanged(s, start, beforeCount, count);
                }
                if (textAttrChanged != null) {
                    textAttrChanged.onChange();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (after != null) {
                    after.afterTextChanged(s);
                }
            }
        };
        TextWatcher old = WATCHERS.put(view, watcher);
        if (old != null) {
            view.removeTextChangedListener(old);
        }
        view.addTextChangedListener(watcher);
    }

    public interface BeforeTextChanged {
        void beforeTextChanged(CharSequence s, int start, int count, int after);
    }

    public interface OnTextChanged {
        void onTextChanged(CharSequence s, int start, int before, int count);
    }

    public interface AfterTextChanged {
        void afterTextChanged(Editable s);
    }
}

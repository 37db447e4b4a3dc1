/*
 * Routes text-change events from any number of EditTexts to one shared callback, adding the
 * originating EditText as the first argument so a single handler can tell the fields apart.
 * setCallback stores the handler and registerEditText attaches a forwarding TextWatcher; both
 * return this for chaining.
 */
package ai.homebase.app.manager.util;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

public class MultiTextWatcher {
    /**
     * Read when each event fires, not at registration, so it must be set before the first edit;
     * replacing it redirects events from every field already registered.
     */
    private TextWatcherWithInstance mCallback;

    public MultiTextWatcher setCallback(TextWatcherWithInstance callback) {
        mCallback = callback;
        return this;
    }

    public MultiTextWatcher registerEditText(final EditText editText) {
        // listener that passes events to
        // our callback along with
        // the instance triggering event
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
                mCallback.beforeTextChanged(editText, s, start, count, after);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                mCallback.onTextChanged(editText, s, start, before, count);
            }

            @Override
            public void afterTextChanged(Editable s) {
                mCallback.afterTextChanged(editText, s);
            }
        };
        // Each call adds another listener, so registering the same field twice forwards its events
        // twice.
        editText.addTextChangedListener(watcher);

        return this;
    }

    public interface TextWatcherWithInstance {
        void beforeTextChanged(EditText editText, CharSequence s, int start,
                               int count, int after);

        void onTextChanged(EditText editText, CharSequence s, int start,
                           int before, int count);

        void afterTextChanged(EditText editText, Editable s);
    }
}

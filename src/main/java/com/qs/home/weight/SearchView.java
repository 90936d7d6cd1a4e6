/*
 * Wraps one single-line EditText whose keyboard action is search. A text watcher forwards the full
 * text after each change to whichever change listeners are set, both if both are. The editor
 * action listener calls the enter listener for the search action or an enter key press. setText
 * also reaches the change listeners through the watcher and moves the cursor to the end.
 */
package com.qs.home.weight;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.qs.home.R;

/**
 * Search box. Every text change goes to the change listener (either form), the keyboard's
 * search or enter key to the enter listener.
 */
public class SearchView extends LinearLayout {
    private final EditText editText;
    private OnEdittextChangeListener onEdittextChangeListener;
    /**
     * A separate field for each change interface; each overload of setOnEditTextChangeListener
     * fills only its own field.
     */
    private OnEditTextChangeListener onEditTextChangeListener;
    private OnEdittextEnterListener onEdittextEnterListener;

    public SearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        editText = new EditText(context);
        editText.setId(R.id.search_edit);
        editText.setHint(R.string.search_hint);
        editText.setSingleLine(true);
        editText.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        addView(editText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (onEdittextChangeListener != null) {
                    onEdittextChangeListener.editChange(s.toString());
                }
                if (onEditTextChangeListener != null) {
                    onEditTextChangeListener.afterTextChanged(s.toString());
                }
            }
        });
        editText.setOnEditorActionListener((v, actionId, event) -> {
            // An enter key can arrive with another action id, so the key event is checked too.
            // Only its down event counts, so one press does not call Enter twice.
            boolean enter = actionId == EditorInfo.IME_ACTION_SEARCH
                    || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN);
            if (enter && onEdittextEnterListener != null) {
                onEdittextEnterListener.Enter();
            }
            // Returning true consumes the action; any other action returns false and keeps the
            // default handling.
            return enter;
        });
    }

    public void setText(String text) {
        editText.setText(text);
        // Cursor at the end so further typing appends.
        editText.setSelection(editText.length());
    }

    /**
     * Both overloads take a one-method interface with a String argument, so passing a lambda needs
     * a cast or a typed variable.
     */
    public void setOnEditTextChangeListener(OnEdittextChangeListener listener) {
        this.onEdittextChangeListener = listener;
    }

    public void setOnEditTextChangeListener(OnEditTextChangeListener listener) {
        this.onEditTextChangeListener = listener;
    }

    public void setOnEdittextEnterListener(OnEdittextEnterListener listener) {
        this.onEdittextEnterListener = listener;
    }

    public interface OnEdittextChangeListener {
        void editChange(String text);
    }

    public interface OnEditTextChangeListener {
        void afterTextChanged(String text);
    }

    public interface OnEdittextEnterListener {
        void Enter();
    }
}

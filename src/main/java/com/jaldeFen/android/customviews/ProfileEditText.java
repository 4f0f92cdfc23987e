/*
 * Compound input field inflated from a layout with a title label, an edit box and an error label.
 * The title doubles as the hint and is shown only while the box holds text. After every edit the
 * field updates the title, runs its validators in order, showing the first failure's message, and
 * then notifies an optional external watcher. Validators are added and removed at runtime; isValid
 * checks them without touching the error label.
 */
package com.jaldeFen.android.customviews;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jaldeFen.android.R;

import java.util.ArrayList;
import java.util.List;

public class ProfileEditText extends LinearLayout {

    private TextView txtTitle;
    private TextView txtError;
    private EditText txtText;

    private ProfileTextWatcher textWatcher;
    /**
     * Order matters: validate stops at the first validator that fails, so earlier entries decide
     * which message is shown. Duplicates are allowed.
     */
    private List<Validator> validatorList = new ArrayList<>();

    public interface Validator {
        boolean isValid(String text);
        String errorMessage(String text);
    }

    public interface ProfileTextWatcher {
        void afterTextChanged(String text);
    }

    public ProfileEditText(Context context) {
        super(context);
        init(context, null);
    }

    public ProfileEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public ProfileEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public ProfileEditText(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        LayoutInflater.from(context).inflate(R.layout.profile_edit_text, this);
        String title = "";
        String message = "";
        boolean isPassword = false;

        txtTitle = findViewById(R.id.txtTitle);
        txtText = findViewById(R.id.txtText);
        txtError = findViewById(R.id.txtError);
        // Hidden until a validator fails.
        txtError.setVisibility(GONE);


        if (attrs != null) {
            TypedArray attributeArray = context.obtainStyledAttributes(attrs, R.styleable.ProfileEditText);
            // Styleable indices used here: 2 is the title, 1 the initial text, 0 the password
            // flag. Missing strings come back null and are turned into empty strings below.
            title = attributeArray.getString(2);
            message = attributeArray.getString(1);
            isPassword = attributeArray.getBoolean(0, false);
            attributeArray.recycle();

            if (title == null) {
                title = "";
            }
            if (message == null) {
                message = "";
            }
        }

        txtTitle.setText(title);
        txtText.setText(message);
        txtText.setHint(title);
        if (isPassword) {
            // Replaces the layout's input type outright, so the box becomes single-purpose
            // password text.
            txtText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        }

        setTitleVisibility(message);
        // No validator can be registered yet during construction, so this call only hides the
        // error label.
        validate(message);
        txtText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Title and error state are updated before the external watcher runs, so the
                // watcher sees the field's state already refreshed.
                setTitleVisibility(s.toString());
                validate(s.toString());
                if (textWatcher != null) {
                    textWatcher.afterTextChanged(s.toString());
                }
            }
        });
    }

    public void setProfileTextWatcher(ProfileTextWatcher watcher) {
        this.textWatcher = watcher;
    }

    /**
     * Checks the current text against every validator without showing or hiding any message; an
     * empty list counts as valid.
     */
    public boolean isValid() {
        for (Validator validator: validatorList) {
            if (!validator.isValid(getText())) {
                return false;
            }
        }
        return true;
    }

    public void validate() {
        validate(getText());
    }

    private void validate(String text) {
        boolean isValid = true;
        for (Validator validator: validatorList) {
            // Only the first failing validator's message is shown; if none fail the label is
            // hidden.
            if (!validator.isValid(text)) {
                isValid = false;
                showError(validator.errorMessage(text));
                break;
            }
        }
        if (isValid) {
            hideError();
        }
    }

    private void showError(String error) {
        txtError.setText(error);
        txtError.setVisibility(VISIBLE);
    }

    private void hideError() {
        txtError.setVisibility(GONE);
    }

    private void setTitleVisibility(String text) {
        // Empty text hides the title, since the hint already shows the same words inside the box.
        if (text.length() == 0) {
            txtTitle.setVisibility(GONE);
        } else {
            txtTitle.setVisibility(VISIBLE);
        }
    }

    public void setTitle(String text) {
        txtTitle.setText(text);
        txtText.setHint(text);
    }

    public void setText(String text) {
        txtText.setText(text);
    }

    public String getText() {
        return txtText.getText().toString();
    }

    public void addValidator(Validator validator) {
        validatorList.add(validator);
    }

    public void removeValidator(Validator validator) {
        // Removes the first entry equal to the given validator; a validator added twice stays
        // once.
        validatorList.remove(validator);
    }

    public void removeAllValidator() {
        validatorList.clear();
    }

    public EditText getTextView() {
        return txtText;
    }
}

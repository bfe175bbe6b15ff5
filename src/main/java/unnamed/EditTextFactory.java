/*
 * Builds a fresh Android EditText for the Context passed to invoke and configures it from the
 * captured field state and flags. Keyboard visibility, styling, text, focus behaviour and input
 * type are applied first; then an input filter chain, a text watcher, a key listener and a focus
 * listener are attached. The filter, watcher and key listener receive the same per-call lastText,
 * inBatchEdit and triggerRecomposition objects, so they coordinate on one view, and each call
 * makes new ones.
 */
package unnamed;

import android.content.Context;
import android.text.InputFilter;
import android.widget.EditText;

public final class EditTextFactory implements ResultTransform {
    public final boolean hasKeyboardToggle;
    public final TextFieldState textFieldState;
    public final ResultTransform onValueChange;
    public final ResultTransform onSubmit;
    public final Action2 onClick;
    public final boolean multiLine;
    public final boolean integerOnly;
    public final boolean readOnly;
    public final boolean scanMode;
    public final TextFieldConfig keyboardOptions;
    public final StateHolder keyboardHidden;
    public final ResultTransform onFocusChanged;
    public final MutableStateHolder focusState;
    public final MutableStateHolder editState;

    public EditTextFactory(boolean hasKeyboardToggle, TextFieldState textFieldState, ResultTransform onValueChange, ResultTransform onSubmit, Action2 onClick, boolean multiLine, boolean integerOnly, boolean readOnly, boolean scanMode, TextFieldConfig keyboardOptions, MutableStateHolder keyboardHidden, ResultTransform onFocusChanged, MutableStateHolder focusState, MutableStateHolder editState) {
        this.hasKeyboardToggle = hasKeyboardToggle;
        this.textFieldState = textFieldState;
        this.onValueChange = onValueChange;
        this.onSubmit = onSubmit;
        this.onClick = onClick;
        this.multiLine = multiLine;
        this.integerOnly = integerOnly;
        this.readOnly = readOnly;
        this.scanMode = scanMode;
        this.keyboardOptions = keyboardOptions;
        this.keyboardHidden = keyboardHidden;
        this.onFocusChanged = onFocusChanged;
        this.focusState = focusState;
        this.editState = editState;
    }

    @Override
    public final Object invoke(Object obj) {
        Context context = (Context)obj;
        boolean showKeyboard;
        // The soft keyboard is suppressed only when a keyboard toggle exists and keyboardHidden
        // currently holds true; with hasKeyboardToggle false the keyboard shows whatever
        // keyboardHidden holds.
        if(this.hasKeyboardToggle && ((Boolean)this.keyboardHidden.getValue()).booleanValue()) {
            showKeyboard = false;
        }
        else {
            showKeyboard = true;
        }

        FocusChangeRequest focusRequest = new FocusChangeRequest(this.onFocusChanged, this.focusState, 2);
        StateSetterAction setEditState = new StateSetterAction(this.editState, 14);
        DigitInputFilter sharedFilter = AlignmentKeys.defaultFilter;
        EditText editText = new EditText(context);
        // Transparent background, no padding, 14sp text and opaque black text (-0x1000000 is
        // 0xFF000000) give a bare field.
        editText.setBackgroundColor(0);
        editText.setPadding(0, 0, 0, 0);
        editText.setTextSize(14f);
        editText.setTextColor(-0x1000000);
        editText.setShowSoftInputOnFocus(showKeyboard);
        boolean multiLine = this.multiLine;
        editText.setSingleLine(!multiLine);
        // Multi-line fields get Integer.MAX_VALUE as the line limit, so they grow without a cap;
        // single-line fields stay at one line.
        editText.setMaxLines((multiLine ? 0x7FFFFFFF : 1));
        if(multiLine) {
            editText.setMinLines(1);
            // 8388659 is 0x800033, Android's Gravity.TOP | Gravity.START, so multi-line text
            // starts at the top leading corner.
            editText.setGravity(8388659);
        }

        TextFieldState textFieldState = this.textFieldState;
        String text;
        if(multiLine) {
            text = textFieldState.value.text;
        }
        else {
            // Single-line fields run the text through replaceFirst with "\n" and an empty
            // replacement before display.
            text = StringUtils.replaceFirst(textFieldState.value.text, "\n", "");
        }

        // The view was created just above, so its text is empty; the text is set and the cursor
        // moved to its end whenever the target is non-empty, e.g. "A12" leaves the selection at 3.
        if(!CollectionsHelper.nullSafeEquals(editText.getText().toString(), text)) {
            editText.setText(text);
            editText.setSelection(text.length());
        }

        // Read-only fields cannot take focus, but they stay enabled and clickable so onClick
        // still fires.
        if(this.readOnly) {
            editText.setFocusable(false);
            editText.setFocusableInTouchMode(false);
            editText.setEnabled(true);
            editText.setCursorVisible(false);
            editText.setClickable(true);
            editText.setOnClickListener(new FocusClickListener(this.onClick));
        }
        else {
            editText.setFocusable(true);
            editText.setFocusableInTouchMode(true);
            editText.setEnabled(true);
            editText.setCursorVisible(true);
        }

        TextFieldConfig keyboardOptions = this.keyboardOptions;
        int keyboardType = keyboardOptions.keyboardType;
        boolean integerOnly = this.integerOnly;
        // Keyboard type 3 maps to number input, 7 to password input
        editText.setInputType((keyboardType == 3 ? (integerOnly ? 2 : 0x2002) : (keyboardType == 7 ? 0x81 : 1)));
        if(multiLine) {
            // The multi-line flag 0x20000 is ORed onto the type chosen above, so this must follow
            // setInputType; disabling horizontal scrolling lets long lines wrap.
            editText.setInputType(editText.getInputType() | 0x20000);
            editText.setHorizontallyScrolling(false);
        }

        Bundle2 lastText = new Bundle2();
        SerializableBoolean inBatchEdit = new SerializableBoolean();
        SerializableBoolean triggerRecomposition = new SerializableBoolean();
        boolean scanMode = this.scanMode;
        // An integer numeric field gets a digit filter, a multi-line field only the shared filter,
        // and any other field the SoftKeyboardFilter; the shared filter always comes last. The
        // integer check is tested first, so it wins even for multi-line fields.
        InputFilter[] inputFilterArray = integerOnly && keyboardOptions.keyboardType == 3 ? new InputFilter[]{new DigitInputFilter(0), sharedFilter} : (multiLine ? new InputFilter[]{sharedFilter} : new InputFilter[]{new SoftKeyboardFilter(scanMode, lastText, editText, triggerRecomposition, setEditState, inBatchEdit, this.onValueChange), sharedFilter});
        editText.setFilters(inputFilterArray);
        editText.addTextChangedListener(new ScanInputWatcher(inBatchEdit, lastText, editText, multiLine, this.onValueChange, scanMode, setEditState, this.onSubmit));
        editText.setOnKeyListener(new EditTextKeyListener(multiLine, triggerRecomposition, editText, lastText, scanMode, inBatchEdit, this.onValueChange, setEditState, this.onSubmit));
        editText.setOnFocusChangeListener(new FocusChangeListener(lastText, showKeyboard, focusRequest));
        return editText;
    }
}

/*
 * Applies input-field settings to an EditText each time it is invoked: it posts focus requests
 * when focus is wanted and missing, posts the current text, and sets soft-input behaviour, enabled
 * state and transformation method directly.
 */
package unnamed;

import android.text.method.TransformationMethod;
import android.widget.EditText;

public final class TextFieldBinder implements ResultTransform {
	public final boolean alwaysRequestFocus;
	public final boolean singleLine;
	public final InputField state;
	public final boolean suppressSoftInput;
	public final boolean enabled;
	public final TransformationMethod transformation;
	public final MutableStateHolder focusRequested;
	public final ValueProvider2 keyboardHidden;

	public TextFieldBinder(boolean alwaysRequestFocus, boolean singleLine, InputField state,
		boolean suppressSoftInput, boolean enabled, TransformationMethod transformation,
		MutableStateHolder focusRequested, MutableStateHolder keyboardHidden) {
		this.alwaysRequestFocus = alwaysRequestFocus;
		this.singleLine = singleLine;
		this.state = state;
		this.suppressSoftInput = suppressSoftInput;
		this.enabled = enabled;
		this.transformation = transformation;
		this.focusRequested = focusRequested;
		this.keyboardHidden = keyboardHidden;
	}

	@Override
	public final Object invoke(Object view) {
		EditText editText = (EditText)view;
		editText.getClass();
		// Posting defers the focus request to the view's message queue instead of changing focus
		// during this call.
		if (alwaysRequestFocus && !editText.hasFocus()) {
			editText.post(new FocusRequestRunnable(editText, 1));
		}
		if (((Boolean)focusRequested.getValue()).booleanValue() && !editText.hasFocus()) {
			editText.post(new FocusRequestRunnable(editText, 0));
		}
		// A single-line field drops the text's first "\n" (replaceFirst with "\n" and ""). A
		// multi-line field gets the text unchanged.
		String text = singleLine ? StringUtils.replaceFirst(state.value.text, "\n", "") : state.value.text;
		// The text is also posted, so it is applied after this call returns, behind any focus
		// request queued above.
		editText.post(new ViewRunnable(12, editText, text));
		// The soft keyboard is withheld on focus only when suppressSoftInput is set and
		// keyboardHidden holds true.
		editText.setShowSoftInputOnFocus(!suppressSoftInput || !((Boolean)keyboardHidden.getValue()).booleanValue());
		editText.setEnabled(enabled);
		editText.setTransformationMethod(transformation);
		return Unit.INSTANCE;
	}
}

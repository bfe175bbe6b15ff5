/*
 * Watches an EditText that receives typed or scanned text and reports each value through
 * onValueChange as a TextFieldState. beforeTextChanged snapshots the field's text into textHolder
 * before an edit. afterTextChanged uses that snapshot when a line break arrives: it either
 * restores the old text and sends a message, or strips the break and schedules onDone. guard is
 * raised while the watcher edits the field itself, so both callbacks ignore its own setText calls.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

public final class ScanInputWatcher implements TextWatcher {
   public final FlagHolder guard;
   public final CycleCountViewModel textHolder;
   public final EditText editText;
   public final boolean singleLine;
   public final UnaryFunction onValueChange;
   public final boolean rejectIfFilled;
   public final StateSetterAction onMessage;
   public final UnaryFunction onDone;

   public ScanInputWatcher(FlagHolder guard, CycleCountViewModel textHolder, EditText editText, boolean singleLine, UnaryFunction onValueChange, boolean rejectIfFilled, StateSetterAction onMessage, UnaryFunction onDone) {
      this.guard = guard;
      this.textHolder = textHolder;
      this.editText = editText;
      this.singleLine = singleLine;
      this.onValueChange = onValueChange;
      this.rejectIfFilled = rejectIfFilled;
      this.onMessage = onMessage;
      this.onDone = onDone;
   }

   @Override
   public final void afterTextChanged(Editable editable) {
      FlagHolder guard = this.guard;
      if (!guard.value && editable != null) {
         String text = editable.toString();
         if (text != null) {
            boolean singleLine = this.singleLine;
            UnaryFunction onValueChange = this.onValueChange;
            // Single-line fields skip the line-break handling and forward the raw text unchanged.
            if (singleLine) {
               onValueChange.invoke(new TextFieldState(6, 0L, text));
               return;
            }

            // An emptied field drops the snapshot, so the next edit records a fresh one.
            if (text.length() == 0) {
               this.textHolder.value = null;
            }

            // Text without CR or LF is ordinary typing: it is reported and the snapshot is kept
            // for a later break.
            if (!StringSearch.contains(text, "\n", false) && !StringSearch.contains(text, "\r", false)) {
               onValueChange.invoke(new TextFieldState(6, 0L, text));
               return;
            }

            // Text that was in the field before the scanned input arrived
            String previous = (String)this.textHolder.value;
            if (previous == null) {
               previous = "";
            }

            EditText editText = this.editText;
            // Example: with rejectIfFilled set, snapshot "LOC1" and new text "LOC1X\n", the field
            // is set back to "LOC1" with the cursor at its end, "LOC1" is reported and the message
            // is sent.
            if (previous.length() > 0 && this.rejectIfFilled) {
               guard.value = true;
               editText.setText(previous);
               editText.setSelection(previous.length());
               guard.value = false;
               onValueChange.invoke(new TextFieldState(6, 0L, previous));
               this.onMessage.invoke("Input already has a value. Please clear it before scanning.");
               this.textHolder.value = null;
               return;
            }

            // guard stays raised after this block; it is handed to the deferred action posted
            // below instead of being cleared here.
            guard.value = true;
            // Every \n and \r is removed before the trim, so text "ABC123\n" puts "ABC123" in the
            // field and in the reported state.
            String cleaned = StringSearch.trim(StringReplace.replace(StringReplace.replace(text, "\n", ""), "\r", "")).toString();
            editText.setText(cleaned);
            editText.setSelection(cleaned.length());
            onValueChange.invoke(new TextFieldState(6, 0L, cleaned));
            this.textHolder.value = null;
            // onDone runs through DeferredAction on the view's message queue 100 ms after the
            // cleaned text is set.
            editText.postDelayed(new DeferredAction(editText, this.onDone, guard, 5), 100L);
         }
      }
   }

   @Override
   public final void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
      if (!this.guard.value) {
         CycleCountViewModel textHolder = this.textHolder;
         // The snapshot is taken only while textHolder is empty and the field's tag is not
         // "programmatic"; a null sequence is recorded as an empty string.
         if (textHolder.value == null && !Equality.areEqual(this.editText.getTag(), "programmatic")) {
            String previous;
            if (sequence != null) {
               previous = sequence.toString();
            } else {
               previous = null;
            }

            if (previous == null) {
               previous = "";
            }

            textHolder.value = previous;
         }

      }
   }

   @Override
   public final void onTextChanged(CharSequence sequence, int start, int before, int count) {
   }
}

/*
 * Wraps an editor's InputConnection so that deletions are first tried by a shared helper against
 * the EditableTextView's text. The call falls back to the wrapped connection only when the helper
 * returns false. On construction it also writes emoji metadata into the EditorInfo extras, but
 * only when emoji support is initialized, reports state 1, and outAttrs is non-null.
 */
package unnamed;

import android.os.BaseBundle;
import android.os.Bundle;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;

import java.nio.ByteBuffer;

public final class EmojiInputConnection extends InputConnectionWrapper {

    public final EditableTextView mEditText;

    public EmojiInputConnection(EditableTextView textView,
                                InputConnection inputConnection,
                                EditorInfo outAttrs) {
        // Passing false makes the wrapper non-mutable, so its target stays the connection given
        // here.
        super(inputConnection, false);
        this.mEditText = textView;
        if (EmojiCompatHolder.isInitialized()) {
            final EmojiCompatHolder emojiCompat = EmojiCompatHolder.get();
            if (emojiCompat.getState() == 1 && outAttrs != null) {
                // Extras may be absent, so a Bundle is created first and both puts below write
                // into it rather than into null.
                if (outAttrs.extras == null) {
                    outAttrs.extras = new Bundle();
                }
                EmojiCompatHelper helper = emojiCompat.helper;
                BaseBundle extras = outAttrs.extras;
                BufferTable metadataList =
                        (EmojiMetadataList) ((EmojiMetadataRepo) helper.metadataRepo).metadataList;
                int versionOffset = metadataList.fieldOffset(4);
                // metadata version stored in the flat buffer table, 0 when the field is absent
                extras.putInt("android.support.text.emoji.emojiCompat_metadataVersion",
                        versionOffset != 0
                                ? ((ByteBuffer) metadataList.buffer).getInt(versionOffset + metadataList.position)
                                : 0);
                outAttrs.extras.putBoolean("android.support.text.emoji.emojiCompat_replaceAll", false);
            }
        }
    }

    @Override
    public final boolean deleteSurroundingText(int beforeLength, int afterLength) {
        // The trailing false separates this path from the code-point variant below, which passes
        // true; the short-circuit OR calls super only when the helper returns false.
        return FactoryBundle.deleteSurroundingText(this, mEditText.getEditableText(), beforeLength,
                afterLength, false)
                || super.deleteSurroundingText(beforeLength, afterLength);
    }

    @Override
    public final boolean deleteSurroundingTextInCodePoints(int beforeLength, int afterLength) {
        // Same order as deleteSurroundingText: the helper is tried first, and the wrapped
        // connection's code-point deletion runs only if the helper declines.
        return FactoryBundle.deleteSurroundingText(this, mEditText.getEditableText(), beforeLength,
                afterLength, true)
                || super.deleteSurroundingTextInCodePoints(beforeLength, afterLength);
    }

}

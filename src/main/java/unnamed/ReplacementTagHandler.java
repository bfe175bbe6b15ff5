/*
 * An Android Html tag handler. When a tag with one fixed name opens, it replaces the XML reader's
 * content handler with a ReplacingContentHandler built from the previous handler and the output
 * text.
 */
package unnamed;

import android.text.Editable;
import android.text.Html;

import org.xml.sax.ContentHandler;
import org.xml.sax.XMLReader;

public final class ReplacementTagHandler implements Html.TagHandler {
  @Override
  public void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {
    // Closing tags, other tag names, and a null reader or output leave the reader unchanged.
    if (xmlReader != null && output != null && opening && Objects2.areEqual(tag, "ContentHandlerReplacementTag")) {
      ContentHandler originalContentHandler = xmlReader.getContentHandler();
      ContentHandler replacingContentHandler = new ReplacingContentHandler(originalContentHandler, output);
      xmlReader.setContentHandler(replacingContentHandler);
    }

  }
}

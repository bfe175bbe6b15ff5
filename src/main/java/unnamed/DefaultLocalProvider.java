/*
 * Returns a default value chosen by the kind code fixed at construction, and a() simply delegates
 * to provide(). Depending on the kind, the result is Unit, a packed value, Boolean.TRUE, a
 * ThemeValues, an EmptyCallback or null. Kinds 10, 12, 13 and 16 through 28 instead call
 * ProviderErrors.fail with a name, so reading those defaults always ends in an exception.
 */
package unnamed;

public final class DefaultLocalProvider implements ok1 {
   public final int kind;
   
   public DefaultLocalProvider(int kind) {
      this.kind = kind;
   }
   
   @Override
   public final Object a() {
      return provide();
   }
   
   public final Object provide() {
      switch (kind) {
         case 0:
         case 1:
         case 2:
         case 3:
         case 6:
            return Unit.INSTANCE;
         case 4:
            // Every component is zero except the last two, which are -1 and 65535.
            return PackedValues.of(0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                                   0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, -1, 65535);
         case 5:
            return Boolean.TRUE;
         case 7:
            return new ThemeValues(2);
         case 8:
            return null;
         case 9:
            return null;
         case 10:
            // The throw ends the case without returning a value. If fail ever returned, a
            // NullPointerException would be raised here instead.
            ProviderErrors.fail("LocalUriHandler");
            throw null;
         case 11:
            return null;
         case 12:
            ProviderErrors.fail("LocalViewConfiguration");
            throw null;
         case 13:
            ProviderErrors.fail("LocalWindowInfo");
            throw null;
         case 14:
            return new EmptyCallback();
         case 15:
            return null;
         case 16:
            ProviderErrors.fail("LocalAutofillTree");
            throw null;
         case 17:
            ProviderErrors.fail("LocalAutofillManager");
            throw null;
         case 18:
            ProviderErrors.fail("LocalClipboardManager");
            throw null;
         case 19:
            ProviderErrors.fail("LocalClipboard");
            throw null;
         case 20:
            ProviderErrors.fail("LocalFontFamilyResolver");
            throw null;
         case 21:
            ProviderErrors.fail("LocalGraphicsContext");
            throw null;
         case 22:
            ProviderErrors.fail("LocalDensity");
            throw null;
         case 23:
            ProviderErrors.fail("LocalFocusManager");
            throw null;
         case 24:
            ProviderErrors.fail("LocalFontLoader");
            throw null;
         case 25:
            ProviderErrors.fail("LocalHapticFeedback");
            throw null;
         case 26:
            ProviderErrors.fail("LocalInputManager");
            throw null;
         case 27:
            ProviderErrors.fail("LocalLayoutDirection");
            throw null;
         case 28:
            ProviderErrors.fail("LocalProvidableLocaleList");
            throw null;
         // Any kind not listed, including negative codes, yields null.
         default:
            return null;
      }
   }
}

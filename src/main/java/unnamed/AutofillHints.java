/*
 * Creates a fixed list of named autofill hint keys through AlertComposable.key once, when the
 * class is initialised. Only the password key is kept, in a static field. The results of every
 * other call are dropped. INSTANCE is a plain singleton with no state of its own.
 */
package unnamed;

public final class AutofillHints {
    public static final AutofillHints INSTANCE = new AutofillHints();
    /**
     * Assigned inside the static block, so it is set before any code outside this class can read
     * it.
     */
    public static final AutofillKey passwordKey;

    static {
        // The calls run in declaration order on first use of the class. Their return values are
        // discarded, so only whatever AlertComposable.key does on each call remains.
        AlertComposable.key("username");
        // The only key whose result is stored, which makes it the one hint other code can
        // reference through this class.
        passwordKey = AlertComposable.key("password");
        AlertComposable.key("emailAddress");
        AlertComposable.key("newUsername");
        AlertComposable.key("newPassword");
        AlertComposable.key("postalAddress");
        AlertComposable.key("postalCode");
        AlertComposable.key("creditCardNumber");
        AlertComposable.key("creditCardSecurityCode");
        AlertComposable.key("creditCardExpirationDate");
        AlertComposable.key("creditCardExpirationMonth");
        AlertComposable.key("creditCardExpirationYear");
        AlertComposable.key("creditCardExpirationDay");
        AlertComposable.key("addressCountry");
        AlertComposable.key("addressRegion");
        AlertComposable.key("addressLocality");
        AlertComposable.key("streetAddress");
        AlertComposable.key("extendedAddress");
        AlertComposable.key("extendedPostalCode");
        AlertComposable.key("personName");
        AlertComposable.key("personGivenName");
        AlertComposable.key("personFamilyName");
        AlertComposable.key("personMiddleName");
        AlertComposable.key("personMiddleInitial");
        AlertComposable.key("personNamePrefix");
        AlertComposable.key("personNameSuffix");
        AlertComposable.key("phoneNumber");
        AlertComposable.key("phoneNumberDevice");
        AlertComposable.key("phoneCountryCode");
        AlertComposable.key("phoneNational");
        AlertComposable.key("gender");
        AlertComposable.key("birthDateFull");
        AlertComposable.key("birthDateDay");
        AlertComposable.key("birthDateMonth");
        AlertComposable.key("birthDateYear");
        AlertComposable.key("smsOTPCode");
    }
}

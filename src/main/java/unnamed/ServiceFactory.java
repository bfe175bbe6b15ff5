/*
 * Builds the objects that an injection container hands out, plus a few small save and mapping
 * functions, all from one class whose instances differ only in the index fixed when they are
 * constructed. invoke switches on that index. Most branches treat the receiver as an
 * InjectionScope, look up their dependencies by type and construct a view model, repository, API
 * proxy, HTTP client or JSON-backed service from them. Some branches also need a value passed in
 * InjectionParameters, and they throw MissingValueException when it is absent. Branches 10, 20 and
 * 28 and the default branch instead take a ListSaverScope and turn navigation state, a float state
 * or registered savers into saveable values. Any Throwable raised in a branch leaves invoke
 * unchanged through rethrow.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;

import com.zalvovel.R;
import com.zalvovel.data.bug_report.BugReportAttachmentStore;
import com.zalvovel.data.bug_report.BugReportImageImporter;
import com.zalvovel.data.bug_report.BugReportRepository;
import com.zalvovel.data.common.utils.AdditionalTrustManager;
import com.zalvovel.data.common.utils.DeviceIdProvider;
import com.zalvovel.data.common.utils.Prefs;
import com.zalvovel.data.manual_putaway.models.ManualPutawayRow;
import com.zalvovel.data.manual_putaway.models.PutawayListGroupedRow;
import com.zalvovel.data.receiving.model.ReceivingDetailRow;
import com.zalvovel.data.receiving.model.ReceivingRow;

import java.io.InputStream;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicLongArray;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * One class stands in for many two-argument functions: each instance is bound to one switch
 * branch, and the receiver and argument types that branch expects must match, or its casts throw
 * ClassCastException.
 */
public final class ServiceFactory implements TwoArgFunction {
	/**
	 * Selects the branch that invoke runs; set once in the constructor and never changed, so an
	 * instance always produces the same kind of result.
	 */
	public final int caseIndex;
	
	/**
	 * Any int is accepted here; an index with no matching case falls through to the default
	 * branch, which returns the argument unchanged.
	 */
	public ServiceFactory(int caseIndex) {
		this.caseIndex = caseIndex;
	}
	
	/**
	 * Dispatches on caseIndex, so the meaning of receiver, argument and the return value depends
	 * entirely on the branch.
	 */
	@Override
	public final Object invoke(Object receiver, Object argument) {
		// The catch at the end passes every Throwable, checked or not, to rethrow, so callers see
		// the original exception instead of a wrapper.
		try {
			int caseIndex = this.caseIndex;
			// Only the HTTP client branch uses this unit; it pairs with the pool value passed
			// there.
			TimeUnit unit = TimeUnit.SECONDS;
			// These locals are shared across branches: the navigation branch fills bundle lazily,
			// and the saver branch returns result, which is still null there, when it has nothing
			// to save.
			Bundle bundle = null;
			Object result = null;
			switch (caseIndex) {
				// The Zebra provider is resolved before the manufacturer check, so this lookup
				// happens on every device, and a failure to resolve it throws even when another
				// scanner is chosen.
				case 0: {
					InjectionScope scope = (InjectionScope) receiver;
					InjectionParameters params = (InjectionParameters) argument;
					ZebraScannerProvider zebra = (ZebraScannerProvider) scope.get(TypeRefs.of(ZebraScannerProvider.class), null);
					// Collects manufacturer and model so that blank parts can be dropped before
					// they are joined.
					String[] parts = new String[2];
					String manufacturer = Build.MANUFACTURER;
					parts[0] = manufacturer;
					String model = Build.MODEL;
					parts[1] = model;
					// Blank entries are skipped, so deviceName never has a leading or doubled
					// space; for example, a manufacturer "Urovo" with model "DT50" gives "Urovo
					// DT50".
					Iterable iterable = ArrayUtils.asIterable(parts);
					ArrayList list = new ArrayList<>();
					for (Object part : iterable) {
						if (!StringUtils.isBlank((String) part)) {
							list.add(part);
						}
					}
					// The Honeywell branch receives only the model, while the other non-Zebra
					// branches receive this joined name. The tests run in order and the first
					// match wins, so the short "m3" substring is checked last.
					String deviceName = ListUtils.joinToString(list, " ", null, null, null, 62);
					// pick the scanner integration by device manufacturer
					return !StringUtils.contains(manufacturer, "zebra", true) && !StringUtils.contains(manufacturer, "symbol", true)
							? StringUtils.contains(manufacturer, "honeywell", true) ? new GenericScanner(2, model)
							: StringUtils.contains(manufacturer, "urovo", true) ? new GenericScanner(3, deviceName)
							: StringUtils.contains(manufacturer, "datalogic", true) ? new GenericScanner(0, deviceName)
							: StringUtils.contains(manufacturer, "sunmi", true) ? new BrandedScanner("Sunmi", deviceName)
							: StringUtils.contains(manufacturer, "newland", true) ? new BrandedScanner("Newland", deviceName)
							: StringUtils.contains(manufacturer, "cipherlab", true) ? new BrandedScanner("CipherLab", deviceName)
							: StringUtils.contains(manufacturer, "chainway", true) ? new BrandedScanner("Chainway", deviceName)
							: StringUtils.contains(manufacturer, "bluebird", true) ? new BrandedScanner("Bluebird", deviceName)
							: StringUtils.contains(manufacturer, "m3", true) ? new BrandedScanner("M3", deviceName) : new GenericScanner(deviceName) : zebra.scanner;
				}
				// Gathers four dependencies from the scope; the injection parameters are cast but
				// not read.
				case 1: {
					InjectionScope scope = (InjectionScope) receiver;
					InjectionParameters params = (InjectionParameters) argument;
					BugReportRepository repository = (BugReportRepository) scope.get(TypeRefs.of(BugReportRepository.class), null);
					BugReportAttachmentStore attachmentStore = (BugReportAttachmentStore) scope.get(TypeRefs.of(BugReportAttachmentStore.class), null);
					BugReportImageImporter imageImporter = (BugReportImageImporter) scope.get(TypeRefs.of(BugReportImageImporter.class), null);
					Prefs prefs = (Prefs) scope.get(TypeRefs.of(Prefs.class), null);
					return new BugReportHolder(repository, attachmentStore, imageImporter, prefs);
				}
				// Needs a ReceivingRow supplied by the caller in addition to two scope lookups;
				// the WarehouseSearcher comes from the type built in branch 24.
				case 2: {
					InjectionScope scope = (InjectionScope) receiver;
					InjectionParameters params = (InjectionParameters) argument;
					WarehouseSearcher searcher = (WarehouseSearcher) scope.get(TypeRefs.of(WarehouseSearcher.class), null);
					Prefs prefs = (Prefs) scope.get(TypeRefs.of(Prefs.class), null);
					// getOrNull returns null when the caller passed no ReceivingRow, and that case
					// is turned into an error below instead of building a view model around null.
					Object value = params.getOrNull(TypeRefs.of(ReceivingRow.class));
					if (value == null) {
						// The message starts with "No value found for type '", followed by the
						// class description and a closing quote.
						String message = ClassNames.describe(ReceivingRow.class, new StringBuilder("No value found for type '"), '\'');
						throw new MissingValueException(message);
					}
					ReceivingRow row = (ReceivingRow) value;
					return new ReceivingViewModel(searcher, prefs, row);
				}
				// Builds the login view model from a PasswordChanger and Prefs; no parameters are
				// required.
				case 3: {
					InjectionScope scope = (InjectionScope) receiver;
					InjectionParameters params = (InjectionParameters) argument;
					PasswordChanger changer = (PasswordChanger) scope.get(TypeRefs.of(PasswordChanger.class), null);
					Prefs prefs = (Prefs) scope.get(TypeRefs.of(Prefs.class), null);
					return new LoginViewModel(changer, prefs);
				}
				// Same pattern as branch 2, but the required parameter is a ReceivingDetailRow.
				case 4: {
					InjectionScope scope = (InjectionScope) receiver;
					InjectionParameters params = (InjectionParameters) argument;
					WarehouseSearcher searcher = (WarehouseSearcher) scope.get(TypeRefs.of(WarehouseSearcher.class), null);
					Prefs prefs = (Prefs) scope.get(TypeRefs.of(Prefs.class), null);
					Object value = params.getOrNull(TypeRefs.of(ReceivingDetailRow.class));
					if (value == null) {
						String message = ClassNames.describe(ReceivingDetailRow.class, new StringBuilder("No value found for type '"), '\'');
						throw new MissingValueException(message);
					}
					ReceivingDetailRow detail = (ReceivingDetailRow) value;
					return new ReceivingDetailCountViewModel(searcher, prefs, detail);
				}
				// Needs a PutawayListGroupedRow parameter; the search service is the type built in
				// branch 8.
				case 5: {
					InjectionScope scope = (InjectionScope) receiver;
					InjectionParameters params = (InjectionParameters) argument;
					ReceivingSearchService searchService = (ReceivingSearchService) scope.get(TypeRefs.of(ReceivingSearchService.class), null);
					// The required parameter is checked before Prefs is resolved, so a missing row
					// fails without touching Prefs.
					Object value = params.getOrNull(TypeRefs.of(PutawayListGroupedRow.class));
					if (value == null) {
						String message = ClassNames.describe(PutawayListGroupedRow.class, new StringBuilder("No value found for type '"), '\'');
						throw new MissingValueException(message);
					}
					PutawayListGroupedRow initialRow = (PutawayListGroupedRow) value;
					Prefs prefs = (Prefs) scope.get(TypeRefs.of(Prefs.class), null);
					return new StatusReporter(searchService, initialRow, prefs);
				}
				// Needs a ManualPutawayRow parameter and throws MissingValueException when it is
				// absent, like the other parameterised branches.
				case 6: {
					InjectionScope scope = (InjectionScope) receiver;
					InjectionParameters params = (InjectionParameters) argument;
					ReceivingSearchService searchService = (ReceivingSearchService) scope.get(TypeRefs.of(ReceivingSearchService.class), null);
					Prefs prefs = (Prefs) scope.get(TypeRefs.of(Prefs.class), null);
					Object value = params.getOrNull(TypeRefs.of(ManualPutawayRow.class));
					if (value == null) {
						String message = ClassNames.describe(ManualPutawayRow.class, new StringBuilder("No value found for type '"), '\'');
						throw new MissingValueException(message);
					}
					ManualPutawayRow initialItem = (ManualPutawayRow) value;
					return new ErrorFlow(searchService, prefs, initialItem);
				}
				// Asks the shared ApiClient for a ReceivingApi2 implementation; branch 8 then
				// resolves that same type from the scope.
				case 7: {
					InjectionScope scope = (InjectionScope) receiver;
					InjectionParameters params = (InjectionParameters) argument;
					Object api = ((ApiClient) scope.get(TypeRefs.of(ApiClient.class), null)).create(ReceivingApi2.class);
					return (ReceivingApi2) api;
				}
				// Wraps the ReceivingApi2 from the scope in a ReceivingSearchService, which
				// branches 5 and 6 consume.
				case 8: {
					InjectionScope scope = (InjectionScope) receiver;
					InjectionParameters params = (InjectionParameters) argument;
					ReceivingApi2 api = (ReceivingApi2) scope.get(TypeRefs.of(ReceivingApi2.class), null);
					return new ReceivingSearchService(api);
				}
				// Maps an integer receiver and a KeyedItem to key() combined with the integer by
				// the + operator; a null receiver fails on unboxing.
				case 9: {
					int intValue = (Integer) receiver;
					KeyedItem item = (KeyedItem) argument;
					return item.key() + intValue;
				}
				// Serialises navigation state into a Bundle. Each section is written only when it
				// is non-empty, and the Bundle itself is created only when the first section needs
				// it, so an empty controller yields null.
				case 10: {
					ListSaverScope saverScope = (ListSaverScope) receiver;
					AppNavigator navigator = (AppNavigator) argument;
					NavControllerState state = navigator.state;
					LinkedHashMap backStackStates = state.backStackStates;
					EntryDeque backQueue = state.backQueue;
					LinkedHashMap backStackMap = state.backStackMap;
					// Navigator names go under a nested navigatorState bundle, and only when at
					// least one name was collected.
					ArrayList navigatorNames = new ArrayList<>();
					Bundle navigatorState = Bundles.bundleOf(Arrays.copyOf(new KeyValuePair[0], 0));
					for (Map.Entry entry : (Set<Map.Entry>) MapUtils.toMap(state.navigatorProvider.navigators).entrySet()) {
						String name = (String) entry.getKey();
						((DestinationNavigator) entry.getValue()).getClass();
					}
					if (!navigatorNames.isEmpty()) {
						bundle = Bundles.bundleOf(Arrays.copyOf(new KeyValuePair[0], 0));
						result = bundle;
						DimenTokens.putStringList(navigatorState, "android-support-nav:controller:navigatorState:names", navigatorNames);
						bundle.putBundle("android-support-nav:controller:navigatorState", navigatorState);
					}
					// One bundle is written per back-stack entry, in queue order, holding its id,
					// destination id, arguments and freshly saved state.
					if (!backQueue.isEmpty()) {
						if (result == null) {
							bundle = Bundles.bundleOf(Arrays.copyOf(new KeyValuePair[0], 0));
							result = bundle;
						}
						ArrayList entryBundles = new ArrayList<>();
						for (BackStackEntry entry : (Iterable<BackStackEntry>) backQueue) {
							int destinationId = entry.destination.node.id;
							String id = entry.id;
							EntryStateHolder holder = entry.stateHolder;
							Bundle args = holder.arguments();
							// performSave writes the entry's current saved state into this new
							// bundle, so state is captured when the save runs, not when the entry
							// was created.
							Bundle savedState = Bundles.bundleOf(Arrays.copyOf(new KeyValuePair[0], 0));
							holder.savedStateController.performSave(savedState);
							Bundle entryBundle = Bundles.bundleOf(Arrays.copyOf(new KeyValuePair[0], 0));
							entryBundle.putString("nav-entry-state:id", id);
							entryBundle.putInt("nav-entry-state:destination-id", destinationId);
							// Missing arguments are stored as an empty bundle so that the args key
							// is always present.
							if (args == null) {
								args = Bundles.bundleOf(Arrays.copyOf(new KeyValuePair[0], 0));
							}
							entryBundle.putBundle("nav-entry-state:args", args);
							entryBundle.putBundle("nav-entry-state:saved-state", savedState);
							entryBundles.add(entryBundle);
						}
						bundle.putParcelableArrayList("android-support-nav:controller:backStack", entryBundles);
					}
					// destIds and backStackIds are parallel: position i of each describes the same
					// map entry, in the map's insertion order.
					if (!backStackMap.isEmpty()) {
						if (result == null) {
							bundle = Bundles.bundleOf(Arrays.copyOf(new KeyValuePair[0], 0));
							result = bundle;
						}
						// The array is sized from the map, and each entry fills exactly one slot,
						// so it is filled completely.
						int[] destIds = new int[backStackMap.size()];
						ArrayList backStackIds = new ArrayList<>();
						int index = 0;
						for (Map.Entry entry : (Set<Map.Entry>) backStackMap.entrySet()) {
							int destId = ((Number) entry.getKey()).intValue();
							String value = (String) entry.getValue();
							int next = index + 1;
							destIds[index] = destId;
							// A null back-stack id is stored as an empty string so that both lists
							// keep the same length; for example, entries {5 to "a", 7 to null}
							// give [5, 7] and ["a", ""].
							if (value == null) {
								value = "";
							}
							backStackIds.add(value);
							index = next;
						}
						bundle.putIntArray("android-support-nav:controller:backStackDestIds", destIds);
						DimenTokens.putStringList(bundle, "android-support-nav:controller:backStackIds", backStackIds);
					}
					// Each saved back stack gets its own list under a key made of the prefix plus
					// its id, and the ids are listed separately so they can be found again.
					if (!backStackStates.isEmpty()) {
						if (result == null) {
							bundle = Bundles.bundleOf(Arrays.copyOf(new KeyValuePair[0], 0));
							result = bundle;
						}
						ArrayList stateIds = new ArrayList<>();
						for (Map.Entry entry : (Set<Map.Entry>) backStackStates.entrySet()) {
							String backstackId = (String) entry.getKey();
							// The deque is read through the AbstractList view in order to iterate
							// its saved entry states.
							AbstractList backstack = (EntryDeque) entry.getValue();
							stateIds.add(backstackId);
							ArrayList stateBundles = new ArrayList<>();
							for (BackStackEntryState entryState : (AbstractList<BackStackEntryState>) backstack) {
								EntryRecord record = entryState.record;
								Bundle outBundle = Bundles.bundleOf(Arrays.copyOf(new KeyValuePair[0], 0));
								// Saved entries use the same keys as live entries, but the values
								// come from stored records instead of live state holders.
								outBundle.putString("nav-entry-state:id", (String) record.id);
								outBundle.putInt("nav-entry-state:destination-id", record.destinationId);
								Bundle args = (Bundle) record.args;
								// As with live entries, missing arguments become an empty bundle.
								if (args == null) {
									args = Bundles.bundleOf(Arrays.copyOf(new KeyValuePair[0], 0));
								}
								outBundle.putBundle("nav-entry-state:args", args);
								outBundle.putBundle("nav-entry-state:saved-state", (Bundle) record.savedState);
								stateBundles.add(outBundle);
							}
							bundle.putParcelableArrayList("android-support-nav:controller:backStackStates:" + backstackId, stateBundles);
						}
						// The id list is written after all the per-stack lists, so each listed id
						// has a matching list key.
						DimenTokens.putStringList(bundle, "android-support-nav:controller:backStackStates", stateIds);
					}
					// The flag is stored only when it is true, so a false value leaves no key.
					if (navigator.deepLinkHandled) {
						if (result == null) {
							bundle = Bundles.bundleOf(Arrays.copyOf(new KeyValuePair[0], 0));
							result = bundle;
						}
						bundle.putBoolean("android-support-nav:controller:deepLinkHandled", navigator.deepLinkHandled);
					}
					// null when none of the five sections had anything to save.
					return result;
				}
				// Builds the authenticated HTTP client. Any exception during setup is caught, and
				// a client from the no-argument constructor is returned instead, which has none of
				// the trust, pool, timeout or interceptor settings made here.
				case 11: {
					InjectionScope scope = (InjectionScope) receiver;
					InjectionParameters params = (InjectionParameters) argument;
					HttpClient client;
					try {
						// Reads a bundled X.509 certificate from raw resources; the stream is
						// closed only on the success path.
						InputStream stream = AppContext.of(scope).getResources().openRawResource(R.raw.certum_root_ca);
						Certificate certificate = CertificateFactory.getInstance("X.509").generateCertificate(stream);
						X509Certificate certumCertificate = (X509Certificate) certificate;
						stream.close();
						// A new empty keystore of the platform default type holds just this one
						// certificate, so the trust manager factory is initialised from it alone.
						KeyStore certum = KeyStore.getInstance(KeyStore.getDefaultType());
						certum.load(null, null);
						certum.setCertificateEntry("certum_ca", certumCertificate);
						TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
						trustManagerFactory.init(certum);
						// Takes the first trust manager and assumes it is an X509TrustManager; if
						// it is not, the cast throws and the fallback client is used.
						TrustManager trustManager = trustManagerFactory.getTrustManagers()[0];
						X509TrustManager certumTrustManager = (X509TrustManager) trustManager;
						// The SSL context is initialised with only this wrapper, so every TLS
						// handshake through this client goes through it.
						AdditionalTrustManager additionalTrustManager = new AdditionalTrustManager(certumTrustManager);
						SSLContext sslContext = SSLContext.getInstance("TLS");
						sslContext.init(null, new TrustManager[]{additionalTrustManager}, null);
						Prefs prefs = (Prefs) scope.get(TypeRefs.of(Prefs.class), null);
						// The pool is given 30 together with the seconds unit set at the top of
						// invoke.
						SocketPool connectionPool = new SocketPool(30L, unit);
						HttpClientBuilder builder = new HttpClientBuilder();
						builder.connectionPool = connectionPool;
						SSLSocketFactory socketFactory = sslContext.getSocketFactory();
						builder.sslSocketFactory(socketFactory, additionalTrustManager);
						// Read, connect and write timeouts are each 45 seconds; the call timeout
						// is given as zero seconds.
						builder.readTimeout = Timeouts.ofSeconds(45L);
						builder.connectTimeout = Timeouts.ofSeconds(45L);
						builder.callTimeout = Timeouts.ofSeconds(0L);
						builder.writeTimeout = Timeouts.ofSeconds(45L);
						// The interceptor is given the scope and Prefs, so it can read settings
						// and resolve other objects each time a request is made.
						AuthInterceptor interceptor = new AuthInterceptor(scope, prefs);
						builder.interceptors.add(interceptor);
						client = new HttpClient(builder);
					} catch (Exception e) {
						// The stack trace is printed and setup falls back, so a failure here is
						// not thrown to the caller.
						e.printStackTrace();
						client = new HttpClient();
					}
					return client;
				}
				// Builds a JSON mapper with default settings, then uses it in a builder whose base
				// URL comes from Prefs and whose HTTP client comes from the scope.
				case 12: {
					InjectionScope scope = (InjectionScope) receiver;
					InjectionParameters params = (InjectionParameters) argument;
					FieldExcluder excluder = FieldExcluder.DEFAULT;
					Map map = Collections.EMPTY_MAP;
					List list = Collections.EMPTY_LIST;
					new ThreadLocal<>();
					new ConcurrentHashMap<>();
					// map and list are the empty collections, so every copy derived from them
					// below is also empty.
					ObjectConstructors constructors = new ObjectConstructors(10, map, list);
					ArrayList factories = new ArrayList<>();
					factories.add(AdapterFactories.JSON_ELEMENT_FACTORY);
					factories.add(ObjectAdapter.FACTORY);
					factories.add(excluder);
					factories.addAll(list);
					factories.add(AdapterFactories.STRING_FACTORY);
					factories.add(AdapterFactories.INTEGER_FACTORY);
					factories.add(AdapterFactories.BOOLEAN_FACTORY);
					factories.add(AdapterFactories.BYTE_FACTORY);
					factories.add(AdapterFactories.SHORT_FACTORY);
					NumberAdapter longAdapter = AdapterFactories.LONG_ADAPTER;
					Class<Long> longType = long.class;
					// long, double and float each get a factory covering both the primitive and
					// the boxed class; double and float use NumberAdapter modes 1 and 2.
					factories.add(new AdapterFactory(longType, Long.class, longAdapter));
					NumberAdapter doubleAdapter = new NumberAdapter(1);
					Class<Double> doubleType = double.class;
					factories.add(new AdapterFactory(doubleType, Double.class, doubleAdapter));
					NumberAdapter floatAdapter = new NumberAdapter(2);
					Class<Float> floatType = float.class;
					factories.add(new AdapterFactory(floatType, Float.class, floatAdapter));
					factories.add(NumberAdapter.DEFAULT_FACTORY);
					factories.add(AdapterFactories.ATOMIC_INTEGER_FACTORY);
					factories.add(AdapterFactories.ATOMIC_BOOLEAN_FACTORY);
					Class<AtomicLong> atomicLongType = AtomicLong.class;
					// The AtomicLong adapter wraps the long adapter twice, with modes 1 and then
					// 3; the AtomicLongArray adapter below uses modes 2 and then 3.
					WrappedAdapter atomicLongAdapter = new WrappedAdapter(longAdapter, 1);
					WrappedAdapter nullSafeAtomicLongAdapter = new WrappedAdapter(atomicLongAdapter, 3);
					factories.add(new SingleTypeFactory(atomicLongType, nullSafeAtomicLongAdapter, 0));
					Class<AtomicLongArray> atomicLongArrayType = AtomicLongArray.class;
					WrappedAdapter atomicLongArrayAdapter = new WrappedAdapter(longAdapter, 2);
					WrappedAdapter nullSafeAtomicLongArrayAdapter = new WrappedAdapter(atomicLongArrayAdapter, 3);
					factories.add(new SingleTypeFactory(atomicLongArrayType, nullSafeAtomicLongArrayAdapter, 0));
					factories.add(AdapterFactories.ATOMIC_INTEGER_ARRAY_FACTORY);
					factories.add(AdapterFactories.CHARACTER_FACTORY);
					factories.add(AdapterFactories.STRING_BUILDER_FACTORY);
					factories.add(AdapterFactories.STRING_BUFFER_FACTORY);
					Class<BigDecimal> bigDecimalType = BigDecimal.class;
					NumberAdapter bigDecimalAdapter = AdapterFactories.BIG_DECIMAL;
					factories.add(new SingleTypeFactory(bigDecimalType, bigDecimalAdapter, 0));
					Class<BigInteger> bigIntegerType = BigInteger.class;
					NumberAdapter bigIntegerAdapter = AdapterFactories.BIG_INTEGER;
					factories.add(new SingleTypeFactory(bigIntegerType, bigIntegerAdapter, 0));
					Class<LazyNumber> lazyNumberType = LazyNumber.class;
					NumberAdapter lazyNumberAdapter = AdapterFactories.LAZILY_PARSED_NUMBER;
					factories.add(new SingleTypeFactory(lazyNumberType, lazyNumberAdapter, 0));
					factories.add(AdapterFactories.URL_FACTORY);
					factories.add(AdapterFactories.URI_FACTORY);
					factories.add(AdapterFactories.UUID_FACTORY);
					factories.add(AdapterFactories.CURRENCY_FACTORY);
					factories.add(AdapterFactories.LOCALE_FACTORY);
					factories.add(AdapterFactories.INET_ADDRESS_FACTORY);
					factories.add(AdapterFactories.BIT_SET_FACTORY);
					factories.add(DateAdapters.DEFAULT_STYLE_FACTORY);
					factories.add(AdapterFactories.CALENDAR_FACTORY);
					// The three SQL date and time factories are added only when SqlTypeSupport
					// reports support.
					if (SqlTypeSupport.SUPPORTED) {
						factories.add(SqlTypeSupport.TIME_FACTORY);
						factories.add(SqlTypeSupport.DATE_FACTORY);
						factories.add(SqlTypeSupport.TIMESTAMP_FACTORY);
					}
					factories.add(ArrayAdapter.FACTORY);
					factories.add(AdapterFactories.CLASS_FACTORY);
					// Three constructor-based factories use modes 0, 2 and 1; the mode-1 instance
					// is also passed to the final AdapterFactory, so both share the same object.
					factories.add(new ConstructorBasedFactory(constructors, 0));
					factories.add(new ConstructorBasedFactory(constructors, 2));
					ConstructorBasedFactory annotationFactory = new ConstructorBasedFactory(constructors, 1);
					factories.add(annotationFactory);
					factories.add(AdapterFactories.ENUM_FACTORY);
					factories.add(new AdapterFactory(constructors, excluder, annotationFactory, list));
					Collections.unmodifiableList(factories);
					HashMap instanceCreators = new HashMap<>();
					ArrayList factoriesToAdd = new ArrayList<>();
					ArrayList hierarchyFactories = new ArrayList<>();
					LinkedList reflectionFilters = new LinkedList<>();
					instanceCreators.putAll(map);
					factoriesToAdd.addAll(list);
					hierarchyFactories.addAll(list);
					reflectionFilters.addAll(list);
					// The capacity is the sum of both list sizes plus 3; with empty inputs that is
					// 0 + 0 + 3 = 3.
					int size = factoriesToAdd.size();
					int capacity = hierarchyFactories.size() + size + 3;
					ArrayList allFactories = new ArrayList<>(capacity);
					allFactories.addAll(factoriesToAdd);
					// allFactories holds factoriesToAdd reversed, followed by hierarchyFactories
					// reversed; for example, [A, B] and [C, D] would give [B, A, D, C].
					Collections.reverse(allFactories);
					ArrayList reversedHierarchyFactories = new ArrayList<>(hierarchyFactories);
					Collections.reverse(reversedHierarchyFactories);
					allFactories.addAll(reversedHierarchyFactories);
					HashMap instanceCreatorsCopy = new HashMap<>(instanceCreators);
					ArrayList factoriesToAddCopy = new ArrayList<>(factoriesToAdd);
					ArrayList hierarchyFactoriesCopy = new ArrayList<>(hierarchyFactories);
					ArrayList reflectionFiltersCopy = new ArrayList<>(reflectionFilters);
					// The mapper receives separate copies, so later changes to the builder-side
					// collections do not reach it.
					JsonMapper mapper = new JsonMapper(excluder, instanceCreatorsCopy, true, factoriesToAddCopy, hierarchyFactoriesCopy, allFactories, reflectionFiltersCopy);
					Prefs prefs = (Prefs) scope.get(TypeRefs.of(Prefs.class), null);
					// A builder like this is also used in the image-loading branch, where it is
					// built from a Context instead of the 13 used here.
					ProviderBuilder retrofit = new ProviderBuilder(13);
					String address = prefs.getAddress();
					retrofit.setBaseUrl(String.valueOf(address.length() == 0 ? "http://backend.example/" : address) + "mobile/v1/");
					// The converter factory wraps the mapper built above and is added to the
					// builder's components.
					JsonConverterFactory converterFactory = new JsonConverterFactory(mapper);
					((ArrayList) retrofit.components).add(converterFactory);
					// The client is the one produced by branch 11.
					retrofit.client = (HttpClient) scope.get(TypeRefs.of(HttpClient.class), null);
					return retrofit.buildWithFactories();
				}
				// Builds a second client with the same certificate trust and timeouts but no
				// connection pool and a Prefs-based interceptor, then hands it to a loader
				// builder. Unlike branch 11, setup failures are not caught and leave through
				// rethrow.
				case 13: {
					InjectionScope scope = (InjectionScope) receiver;
					InjectionParameters params = (InjectionParameters) argument;
					// The same certificate resource is read again, so this client does not share
					// state with the one from branch 11.
					InputStream stream = AppContext.of(scope).getResources().openRawResource(R.raw.certum_root_ca);
					Certificate certificate = CertificateFactory.getInstance("X.509").generateCertificate(stream);
					X509Certificate certumCertificate = (X509Certificate) certificate;
					stream.close();
					KeyStore certum = KeyStore.getInstance(KeyStore.getDefaultType());
					certum.load(null, null);
					certum.setCertificateEntry("certum_ca", certumCertificate);
					TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
					trustManagerFactory.init(certum);
					TrustManager trustManager = trustManagerFactory.getTrustManagers()[0];
					X509TrustManager certumTrustManager = (X509TrustManager) trustManager;
					AdditionalTrustManager additionalTrustManager = new AdditionalTrustManager(certumTrustManager);
					SSLContext sslContext = SSLContext.getInstance("TLS");
					sslContext.init(null, new TrustManager[]{additionalTrustManager}, null);
					Prefs prefs = (Prefs) scope.get(TypeRefs.of(Prefs.class), null);
					HttpClientBuilder builder = new HttpClientBuilder();
					SSLSocketFactory socketFactory = sslContext.getSocketFactory();
					builder.sslSocketFactory(socketFactory, additionalTrustManager);
					builder.readTimeout = Timeouts.ofSeconds(45L);
					builder.connectTimeout = Timeouts.ofSeconds(45L);
					builder.callTimeout = Timeouts.ofSeconds(0L);
					builder.writeTimeout = Timeouts.ofSeconds(45L);
					// The interceptor is constructed with mode 1 and Prefs, not with the scope.
					PrefsInterceptor interceptor = new PrefsInterceptor(1, prefs);
					builder.interceptors.add(interceptor);
					HttpClient client = new HttpClient(builder);
					Context context = AppContext.of(scope);
					ProviderBuilder loaderBuilder = new ProviderBuilder(context);
					// components is replaced here with a call factory that wraps the client, so
					// the loader makes its requests through this client.
					loaderBuilder.components = new ClientCallFactory(client);
					return loaderBuilder.build();
				}
				// Creates a device-id provider bound to the application context taken from the
				// scope.
				case 14: {
					InjectionScope scope = (InjectionScope) receiver;
					InjectionParameters params = (InjectionParameters) argument;
					Context context = AppContext.of(scope);
					return new DeviceIdProvider(context);
				}
				// The pattern of two branches continues: this one creates the PalletManifestApi
				// proxy, and the next one wraps it in a repository.
				case 15: {
					InjectionScope scope = (InjectionScope) receiver;
					InjectionParameters params = (InjectionParameters) argument;
					Object api = ((ApiClient) scope.get(TypeRefs.of(ApiClient.class), null)).create(PalletManifestApi.class);
					return (PalletManifestApi) api;
				}
				case 16: {
					InjectionScope scope = (InjectionScope) receiver;
					InjectionParameters params = (InjectionParameters) argument;
					PalletManifestApi api = (PalletManifestApi) scope.get(TypeRefs.of(PalletManifestApi.class), null);
					return new PalletManifestRepository(api);
				}
				// Creates the PickingApi proxy from the shared ApiClient; branch 18 consumes it.
				case 17: {
					InjectionScope scope = (InjectionScope) receiver;
					InjectionParameters params = (InjectionParameters) argument;
					Object api = ((ApiClient) scope.get(TypeRefs.of(ApiClient.class), null)).create(PickingApi.class);
					return (PickingApi) api;
				}
				case 18: {
					InjectionScope scope = (InjectionScope) receiver;
					InjectionParameters params = (InjectionParameters) argument;
					PickingApi api = (PickingApi) scope.get(TypeRefs.of(PickingApi.class), null);
					return new PickingRepository(api);
				}
				// Prefs is built from the application context; many other branches resolve this
				// type from the scope.
				case 19: {
					InjectionScope scope = (InjectionScope) receiver;
					InjectionParameters params = (InjectionParameters) argument;
					Context context = AppContext.of(scope);
					return new Prefs(context);
				}
				// Returns the current value of the provider's state as a Float; a value of another
				// type throws ClassCastException.
				case 20: {
					ListSaverScope saverScope = (ListSaverScope) receiver;
					return (Float) ((FloatProvider) argument).state.getValue();
				}
				// InvoiceApi proxy; branch 22 combines it with Prefs.
				case 21: {
					InjectionScope scope = (InjectionScope) receiver;
					InjectionParameters params = (InjectionParameters) argument;
					Object api = ((ApiClient) scope.get(TypeRefs.of(ApiClient.class), null)).create(InvoiceApi.class);
					return (InvoiceApi) api;
				}
				case 22: {
					InjectionScope scope = (InjectionScope) receiver;
					InjectionParameters params = (InjectionParameters) argument;
					InvoiceApi api = (InvoiceApi) scope.get(TypeRefs.of(InvoiceApi.class), null);
					Prefs prefs = (Prefs) scope.get(TypeRefs.of(Prefs.class), null);
					return new AdjustmentUseCase(api, prefs);
				}
				// ReceivingApi proxy, which is the dependency of WarehouseSearcher in branch 24.
				case 23: {
					InjectionScope scope = (InjectionScope) receiver;
					InjectionParameters params = (InjectionParameters) argument;
					return (ReceivingApi) ((ApiClient) scope.get(TypeRefs.of(ApiClient.class), null)).create(ReceivingApi.class);
				}
				case 24: {
					InjectionScope scope = (InjectionScope) receiver;
					InjectionParameters params = (InjectionParameters) argument;
					ReceivingApi api = (ReceivingApi) scope.get(TypeRefs.of(ReceivingApi.class), null);
					return new WarehouseSearcher(api);
				}
				// ReturnReceivingApi proxy; branch 26 wraps it in a ReceivingRepository.
				case 25: {
					InjectionScope scope = (InjectionScope) receiver;
					InjectionParameters params = (InjectionParameters) argument;
					Object api = ((ApiClient) scope.get(TypeRefs.of(ApiClient.class), null)).create(ReturnReceivingApi.class);
					return (ReturnReceivingApi) api;
				}
				case 26: {
					InjectionScope scope = (InjectionScope) receiver;
					InjectionParameters params = (InjectionParameters) argument;
					ReturnReceivingApi api = (ReturnReceivingApi) scope.get(TypeRefs.of(ReturnReceivingApi.class), null);
					return new ReceivingRepository(api);
				}
				// Ignores the ClosedTerm and returns the integer plus one, so 4 gives 5;
				// Integer.MAX_VALUE wraps to Integer.MIN_VALUE.
				case 27: {
					int intValue = (Integer) receiver;
					ClosedTerm term = (ClosedTerm) argument;
					return intValue + 1;
				}
				// Asks every registered saver for its values and stores each non-empty result
				// under the saver's key in savedValues.
				case 28: {
					ListSaverScope saverScope = (ListSaverScope) receiver;
					MapSaver saver = (MapSaver) argument;
					// savedValues is updated in place, so a key whose saver now returns an empty
					// map is removed rather than left with old data.
					Map savedValues = saver.savedValues;
					HashedMap registries = saver.registries;
					Object[] keys = registries.keys;
					Object[] values = registries.values;
					long[] metadata = registries.metadata;
					// lastGroup is metadata.length - 2; a metadata array shorter than 2 skips the
					// scan entirely.
					int lastGroup = metadata.length - 2;
					if (lastGroup >= 0) {
						int group = 0;
						while (true) {
							long slots = metadata[group];
							// each group packs eight one-byte slots; a byte below 0x80 marks a used slot
							if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
								// The expression gives 8 for every group before the last and 7 for
								// the last; for example, group 3 with lastGroup 3 gives 8 - (~0
								// >>> 31) = 8 - 1 = 7.
								int slotCount = 8 - (~(group - lastGroup) >>> 31);
								for (int slot = 0; slot < slotCount; slot++) {
									// Only the lowest byte is tested; the shift at the end of the
									// loop brings the next slot's byte down.
									if ((0xffL & slots) < 128L) {
										// Slot positions map to array indexes as group * 8 + slot,
										// so group 2, slot 5 reads index 21.
										int index = (group << 3) + slot;
										Object key = keys[index];
										Map saved = ((ValueSaver) values[index]).save();
										if (saved.isEmpty()) {
											savedValues.remove(key);
										} else {
											savedValues.put(key, saved);
										}
									}
									slots >>= 8;
								}
								// A shortened group can only be the last one, so the scan stops
								// there.
								if (slotCount != 8) {
									break;
								}
							}
							// This also ends the scan after the last group when its slots were
							// skipped by the masked test.
							if (group == lastGroup) {
								break;
							}
							group++;
						}
					}
					// Returns the map only when it has entries; otherwise it returns result, which
					// is null in this branch.
					return !savedValues.isEmpty() ? savedValues : result;
				}
				// Any other index returns the argument unchanged, after the receiver has been
				// checked as a ListSaverScope.
				default: {
					ListSaverScope saverScope = (ListSaverScope) receiver;
					return argument;
				}
			}
		} catch (Throwable thrown) {
			// rethrow never returns normally; the throw keyword is there only to satisfy the
			// compiler's flow analysis.
			throw rethrow(thrown);
		}
	}
	
	// rethrows checked exceptions without declaring them
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The cast to T is unchecked and erased at runtime, so no ClassCastException is raised and
		// the original Throwable propagates as it is.
		throw (T) thrown;
	}
}

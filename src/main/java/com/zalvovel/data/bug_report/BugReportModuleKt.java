package com.zalvovel.data.bug_report;

import com.zalvovel.R;
import com.zalvovel.data.common.utils.AdditionalTrustManager;
import com.zalvovel.data.common.utils.Prefs;

import java.io.InputStream;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import unnamed.AppContext;
import unnamed.Binding;
import unnamed.Client;
import unnamed.ClientBuilder;
import unnamed.Container;
import unnamed.ConverterFactory;
import unnamed.DurationUtils;
import unnamed.HttpConnectionPool;
import unnamed.IndexedLambda;
import unnamed.JsonMapper;
import unnamed.Kind;
import unnamed.ListSelector;
import unnamed.ModuleBuilder;
import unnamed.ScopeQualifier;
import unnamed.ScopeRegistry;
import unnamed.ServiceBuilder;
import unnamed.SingletonFactory;
import unnamed.TypeKey;
import unnamed.Unit;

public final class BugReportModuleKt {
    private static final ModuleBuilder bugReportModule;
    
    static {
        ModuleBuilder module = new ModuleBuilder();
        configureModule(module);
        bugReportModule = module;
    }
    
    public static WorktimeBugReportApi provideBugReportApi(Container container, ListSelector parameters) {
        return createBugReportApi(container, parameters);
    }
    
    public static WorktimeBugReportRepository provideBugReportRepository(Container container, ListSelector parameters) {
        return (WorktimeBugReportRepository) createBugReportRepository(container, parameters);
    }
    
    public static BugReportAttachmentValidator provideAttachmentValidator(Container container, ListSelector parameters) {
        return createAttachmentValidator(container, parameters);
    }
    
    /**
     * Registers the bug-report API, attachment validator and repository as singletons.
     */
    private static final Unit configureModule(ModuleBuilder $this$configureModule) {
        IndexedLambda apiDefinition = new IndexedLambda(12, (byte) 0);
        ScopeQualifier rootQualifier = ScopeRegistry.rootScopeQualifier;
        Kind kind = Kind.Singleton;
        Binding apiBinding = new Binding(rootQualifier, TypeKey.of(WorktimeBugReportApi.class), apiDefinition, kind);
        $this$configureModule.register(new SingletonFactory(apiBinding));
        IndexedLambda validatorDefinition = new IndexedLambda(13, (byte) 0);
        Binding validatorBinding = new Binding(rootQualifier, TypeKey.of(BugReportAttachmentValidator.class),
                validatorDefinition, kind);
        $this$configureModule.register(new SingletonFactory(validatorBinding));
        IndexedLambda repositoryDefinition = new IndexedLambda(14, (byte) 0);
        Binding repositoryBinding = new Binding(rootQualifier, TypeKey.of(BugReportRepository.class),
                repositoryDefinition, kind);
        $this$configureModule.register(new SingletonFactory(repositoryBinding));
        return Unit.INSTANCE;
    }
    
    private static final BugReportRepository createBugReportRepository(Container container, ListSelector $this$_get_selector_) {
        return new WorktimeBugReportRepository(
                (WorktimeBugReportApi) container.get(TypeKey.of(WorktimeBugReportApi.class), null),
                (BugReportAttachmentValidator) container.get(TypeKey.of(BugReportAttachmentValidator.class), null),
                (Prefs) container.get(TypeKey.of(Prefs.class), null));
    }
    
    private static final BugReportAttachmentValidator createAttachmentValidator(Container container, ListSelector $this$_get_selector_) {
        return new BugReportAttachmentValidator(0);
    }
    
    /**
     * Builds the API client; it trusts the bundled root certificate in addition to the system ones
     * and falls back to a default client when that setup fails.
     */
    private static final WorktimeBugReportApi createBugReportApi(Container container, ListSelector $this$_get_selector_) {
        Client client;
        try {
            InputStream stream = AppContext.of(container).getResources().openRawResource(R.raw.certum_root_ca);
            Certificate certificate = CertificateFactory.getInstance("X.509").generateCertificate(stream);
            X509Certificate rootCertificate = (X509Certificate) certificate;
            stream.close();
            KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
            keyStore.load(null, null);
            keyStore.setCertificateEntry("certum_ca", rootCertificate);
            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            trustManagerFactory.init(keyStore);
            X509TrustManager rootTrustManager = (X509TrustManager) trustManagerFactory.getTrustManagers()[0];
            AdditionalTrustManager trustManager = new AdditionalTrustManager(rootTrustManager);
            SSLContext sslContext = SSLContext.getInstance("TLS");
            sslContext.init(null, new TrustManager[]{trustManager}, null);
            HttpConnectionPool connectionPool = new HttpConnectionPool(30L, TimeUnit.SECONDS);
            ClientBuilder builder = new ClientBuilder();
            builder.connectionPool = connectionPool;
            SSLSocketFactory socketFactory = sslContext.getSocketFactory();
            builder.sslSocketFactory(socketFactory, trustManager);
            builder.readTimeoutMillis = DurationUtils.secondsToMillis(45L);
            builder.connectTimeoutMillis = DurationUtils.secondsToMillis(45L);
            builder.callTimeoutMillis = DurationUtils.secondsToMillis(0L);
            builder.writeTimeoutMillis = DurationUtils.secondsToMillis(45L);
            client = new Client(builder);
        } catch (Exception e) {
            e.printStackTrace();
            client = new Client();
        }
        ServiceBuilder serviceBuilder = new ServiceBuilder(13);
        serviceBuilder.baseUrl("https://tickets.example/");
        serviceBuilder.callFactory = client;
        JsonMapper jsonMapper = new JsonMapper();
        ConverterFactory converterFactory = new ConverterFactory(jsonMapper);
        ((ArrayList) serviceBuilder.converterFactories).add(converterFactory);
        return (WorktimeBugReportApi) serviceBuilder.build().create(WorktimeBugReportApi.class);
    }
    
    @org.jetbrains.annotations.NotNull()
    public static final ModuleBuilder getBugReportModule() {
        return bugReportModule;
    }
}

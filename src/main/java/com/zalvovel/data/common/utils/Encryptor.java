package com.zalvovel.data.common.utils;

import java.util.Objects;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import unnamed.DefaultConstructorMarker;
import unnamed.Encodings;
import unnamed.JsonMapper;

public final class Encryptor {
    public static final int $stable = 8;
    @org.jetbrains.annotations.Nullable()
    private static volatile Encryptor instance;
    @org.jetbrains.annotations.NotNull()
    public static final Encryptor.Companion Companion = new Companion(0);
    @org.jetbrains.annotations.NotNull()
    private final SecretKeySpec secret = new SecretKeySpec(
            Objects.requireNonNull("YOUR_16_BYTE_KEY".getBytes(Encodings.UTF_8)), "AES");
    @org.jetbrains.annotations.NotNull()
    private final IvParameterSpec iv = new IvParameterSpec(new byte[16]);
    
    private Encryptor() {
        super();
    }
    
    public Encryptor(DefaultConstructorMarker marker) {
        this();
    }
    
    @org.jetbrains.annotations.NotNull()
    public final String encrypt(@org.jetbrains.annotations.NotNull()
    String data) {
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5PADDING");
            cipher.init(Cipher.ENCRYPT_MODE, secret, iv);
            byte[] bytes = data.getBytes(Encodings.UTF_8);
            byte[] encrypted = cipher.doFinal(bytes);
            return new JsonMapper().toJson(encrypted, byte[].class);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }
    
    @org.jetbrains.annotations.NotNull()
    public final String decode(@org.jetbrains.annotations.NotNull()
    String data) {
        try {
            byte[] encrypted = (byte[]) new JsonMapper().fromJson(byte[].class, data);
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5PADDING");
            cipher.init(Cipher.DECRYPT_MODE, secret, iv);
            byte[] decrypted = cipher.doFinal(encrypted);
            return new String(decrypted, Encodings.UTF_8);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }
    
    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
    
    public static final class Companion {
        
        private Companion() {
            super();
        }
        
        public Companion(DefaultConstructorMarker marker) {
        }
        
        public Companion(int i) {
        }
        
        @org.jetbrains.annotations.NotNull()
        public final Encryptor getInstance() {
            Encryptor encryptor = Encryptor.instance;
            if (encryptor == null) {
                Encryptor created;
                synchronized (this) {
                    created = Encryptor.instance;
                    if (created == null) {
                        created = new Encryptor(null);
                        Encryptor.instance = created;
                    }
                }
                return created;
            }
            return encryptor;
        }
    }
}

/*
 * Encrypts and decrypts strings with AES in CBC mode under a key and IV fixed in the instance. The
 * ciphertext is written as a Gson JSON array of byte values rather than Base64. One shared
 * instance is created lazily through Companion.getInstance, which the static getInstance forwards
 * to. decode only reverses encrypt: it expects that JSON array form and the same key and IV.
 */
package com.zalvovel.data.common.utils;

import com.google.gson.Gson;

import java.nio.charset.StandardCharsets;
import java.util.Objects;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class Encryptor {
    public static final int $stable = 8;
    @org.jetbrains.annotations.Nullable()
    private static volatile Encryptor instance;
    @org.jetbrains.annotations.NotNull()
    public static final Encryptor.Companion Companion = new Companion(0);
    @org.jetbrains.annotations.NotNull()
    private final SecretKeySpec secret = new SecretKeySpec(
            Objects.requireNonNull("YOUR_16_BYTE_KEY".getBytes(StandardCharsets.UTF_8)), "AES");
    @org.jetbrains.annotations.NotNull()
    private final IvParameterSpec iv = new IvParameterSpec(new byte[16]);
    
    private Encryptor() {
        super();
    }
    
    public Encryptor(Object marker) {
        this();
    }

    /**
     * The one Encryptor, as Kotlin callers ask for it (Encryptor.getInstance()).
     */
    @org.jetbrains.annotations.NotNull()
    public static Encryptor getInstance() {
        return Companion.getInstance();
    }
    
    @org.jetbrains.annotations.NotNull()
    public final String encrypt(@org.jetbrains.annotations.NotNull()
    String data) {
        try {
            // A new Cipher is made per call because Cipher objects hold state and are not meant to
            // be shared across threads.
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5PADDING");
            cipher.init(Cipher.ENCRYPT_MODE, secret, iv);
            byte[] bytes = data.getBytes(StandardCharsets.UTF_8);
            byte[] encrypted = cipher.doFinal(bytes);
            // Gson writes a byte array as an array of signed numbers, so the three bytes 1, -2, 3
            // become [1,-2,3].
            return new Gson().toJson(encrypted, byte[].class);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }
    
    @org.jetbrains.annotations.NotNull()
    public final String decode(@org.jetbrains.annotations.NotNull()
    String data) {
        try {
            // Text that is not a JSON byte array makes Gson throw. Altered data usually fails the
            // padding check in doFinal. Either error leaves through rethrow.
            byte[] encrypted = new Gson().fromJson(data, byte[].class);
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5PADDING");
            cipher.init(Cipher.DECRYPT_MODE, secret, iv);
            byte[] decrypted = cipher.doFinal(encrypted);
            return new String(decrypted, StandardCharsets.UTF_8);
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
        
        public Companion(int i) {
        }
        
        @org.jetbrains.annotations.NotNull()
        public final Encryptor getInstance() {
            // Double-checked locking: the volatile read skips the lock once the instance exists,
            // and the second read inside synchronized stops two threads that both saw null from
            // each creating an instance.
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

package com.zalvovel.data.bug_report;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Recording capture profile chosen before a screen recording starts.
 *
 * Each entry carries a title, a size-per-minute label and the encoder budget for its quality tier:
 * output frame size, frame rate, the target video and audio bit rates, and the audio sample rate.
 */
public enum RecordingQuality {
    /**
     * Arguments are title, size label, longest edge in px, frame rate, video bit rate, audio bit
     * rate and sample rate. The labels should stay near getMaxBytesPerMinute.
     */
    COMPACT("Compact", "~2 MB / min", 854, 15, 190000, 48000, 32000),
    BALANCED("Balanced", "~5 MB / min", 1280, 20, 600000, 64000, 44100),
    HIGH("High", "~15 MB / min", 1920, 30, 2000000, 128000, 44100);
    
    /**
     * Built once, so getEntries does not copy values() on each call.
     */
    private static final EnumEntries<RecordingQuality> ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String title;
    private final String sizePerMinute;
    /**
     * Longest edge, in pixels, of the recorded video after scaling.
     */
    private final int maxLongEdge;
    private final int frameRate;
    private final int videoBitRate;
    private final int audioBitRate;
    private final int audioSampleRate;
    
    RecordingQuality(String title, String sizePerMinute, int maxLongEdge, int frameRate, int videoBitRate,
            int audioBitRate, int audioSampleRate) {
        this.title = title;
        this.sizePerMinute = sizePerMinute;
        this.maxLongEdge = maxLongEdge;
        this.frameRate = frameRate;
        this.videoBitRate = videoBitRate;
        this.audioBitRate = audioBitRate;
        this.audioSampleRate = audioSampleRate;
    }
    
    public final int getMaxLongEdge() {
        return maxLongEdge;
    }
    
    public final int getFrameRate() {
        return frameRate;
    }
    
    public final int getAudioBitRate() {
        return audioBitRate;
    }
    
    public final int getAudioSampleRate() {
        return audioSampleRate;
    }
    
    public final String getSizePerMinute() {
        return sizePerMinute;
    }
    
    public final String getTitle() {
        return title;
    }
    
    public final int getVideoBitRate() {
        return videoBitRate;
    }
    
    /**
     * Upper bound of the encoded size per minute, derived from the video and audio bit rates.
     */
    public final long getMaxBytesPerMinute() {
        // The sum stays int and is divided by 8 before widening. BALANCED gives (600000 + 64000) /
        // 8 × 60 = 4,980,000 bytes, about 5 MB. COMPACT gives 1,785,000 and HIGH 15,960,000.
        return (videoBitRate + audioBitRate) / 8L * 60L;
    }
    
    @org.jetbrains.annotations.NotNull()
    public static EnumEntries<RecordingQuality> getEntries() {
        return ENTRIES;
    }
}

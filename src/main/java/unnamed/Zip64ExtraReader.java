/*
 * Handles one extra field of a ZIP entry. It is called with the field's header ID and data size,
 * while the entry's sizes, offset and timestamps are held in shared mutable references. A zip64
 * field (ID 1) replaces the entry values that are marked as stored there. An NTFS field (ID 10) is
 * passed to NtfsExtraReader, which fills the three time holders. Other IDs are ignored. Problems
 * are reported through LogUtil.report and signalled by returning null instead of Unit.
 */
package unnamed;

public final class Zip64ExtraReader implements Function2 {
    public final LongRef compressedSize;
    /**
     * Shared across calls for the same entry, so a second zip64 field can be detected.
     */
    public final SerializableBoolean zip64Flag;
    /**
     * Smallest data size accepted for a zip64 field.
     */
    public final long zip64MinSize;
    public final LongRef uncompressedSize;
    public final ZipSource input;
    public final LongRef headerOffset;
    public final Bundle2 modifiedTime;
    public final Bundle2 accessTime;
    public final Bundle2 createTime;

    public Zip64ExtraReader(
            SerializableBoolean zip64Flag,
            long zip64MinSize,
            LongRef uncompressedSize,
            ZipSource input,
            LongRef compressedSize,
            LongRef headerOffset,
            Bundle2 modifiedTime,
            Bundle2 accessTime,
            Bundle2 createTime
    ) {
        this.zip64Flag = zip64Flag;
        this.zip64MinSize = zip64MinSize;
        this.uncompressedSize = uncompressedSize;
        this.input = input;
        this.compressedSize = compressedSize;
        this.headerOffset = headerOffset;
        this.modifiedTime = modifiedTime;
        this.accessTime = accessTime;
        this.createTime = createTime;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int intValue = (Integer) obj;
        long longValue = (Long) obj2;
        ZipSource source = this.input;
        if (intValue != 1) {
            switch (intValue) {
                case 10:
                    if (longValue < 4L) {
                        LogUtil.report("bad zip: NTFS extra too short");
                        return null;
                    }
                    // The first 4 bytes of NTFS data are skipped. For example, a 32-byte field
                    // skips 4 and passes the remaining 28 to readExtra.
                    source.skip(4L);
                    ZipExtras.readExtra(source, (int) (longValue - 4L), new NtfsExtraReader(this.modifiedTime, source, this.accessTime, this.createTime));
                    break;
            }
        } else {
            SerializableBoolean serializableBoolean = this.zip64Flag;
            if (serializableBoolean.value) {
                LogUtil.report("bad zip: zip64 extra repeated");
                return null;
            }
            // The flag is set before the length check, so even a too-short first zip64 field makes
            // a later one count as repeated.
            serializableBoolean.value = true;
            if (longValue < this.zip64MinSize) {
                LogUtil.report("bad zip: zip64 extra too short");
                return null;
            }
            // 0xFFFFFFFF marks a value that is stored in this extra field
            LongRef uncompressed = this.uncompressedSize;
            long j = uncompressed.value;
            // Each marked value consumes the next 8 little-endian bytes, so these three reads must
            // stay in this order. For example, if only the compressed size is marked, it takes the
            // first 8 bytes and nothing else is read.
            uncompressed.value = j == 4294967295L ? source.readLongLe() : j;
            LongRef compressed = this.compressedSize;
            long j2 = compressed.value;
            // When compressed size or offset is not marked, the value from the header is kept,
            // as the uncompressed size above is kept.
            compressed.value = j2 == 4294967295L ? source.readLongLe() : j2;
            LongRef offset = this.headerOffset;
            long j3 = offset.value;
            offset.value = j3 == 4294967295L ? source.readLongLe() : j3;
        }
        return Unit.INSTANCE;
    }
}

/*
 * One class implements many small interfaces, and the int kind given to the constructor selects
 * the behaviour of several methods: the clock source, the string form and the query made in apply.
 * It also holds a static TLS version parser, and get, which builds a PrioritySchedule from
 * per-priority EventConfig entries. Several methods ignore kind and return a fixed result.
 * DEFAULT_STRATEGY is built with kind 28.
 */
package unnamed;

import android.os.SystemClock;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public class StrategyHolder implements ProviderHandle, ValueSink, FieldQuery, VectorSelector, ExtrasKey, SlotCounter, DefaultResolver, TimeSource {
  public StrategyHolder(int i){
    this.kind = i;
  }
  public final int kind;
  public static StrategyHolder cachedFirst;
  public static StrategyHolder cachedSecond;
  public static final StrategyHolder DEFAULT_STRATEGY = new StrategyHolder(28);


  /**
   * Switches on String.hashCode and then checks equals, so a different string that shares a hash
   * still falls through. Unmatched names are reported and give null, and a null version throws
   * NullPointerException at hashCode.
   */
  public static TlsProtocol parseTlsVersion(String version) {
    switch (version.hashCode()) {
      case -503070503:
        if (version.equals("TLSv1.1")) {
          return TlsProtocol.TLS_1_1;
        }
        break;
      case -503070502:
        if (version.equals("TLSv1.2")) {
          return TlsProtocol.TLS_1_2;
        }
        break;
      case -503070501:
        if (version.equals("TLSv1.3")) {
          return TlsProtocol.TLS_1_3;
        }
        break;
      case 79201641:
        if (version.equals("SSLv3")) {
          return TlsProtocol.SSL_3_0;
        }
        break;
      case 79923350:
        if (version.equals("TLSv1")) {
          return TlsProtocol.TLS_1_0;
        }
        break;
    }

    ErrorLog.reportInvalid("Unexpected TLS version: ".concat(version));

    return null;
  }

  /**
   * Returns false for every input, empty or not.
   */
  public boolean isBlank(CharSequence sequence) {
    return false;
  }


  @Override
  public StateVector choose(long playTime, StateVector first, StateVector second, StateVector third) {
    // A negative playTime selects first, while zero or a positive value selects second; third is
    // never returned.
    if (playTime < 0L) {
      return first;
    }

    return second;
  }

  @Override
  public StateVector select(long j, StateVector zEventAfter, StateVector zDesired, StateVector zUnknown) {
    // Returns the fourth argument whatever j is.
    return zUnknown;
  }



  public long currentTimeMillis() {
    // Kind 20 uses elapsedRealtime, milliseconds since boot that keep counting through sleep.
    // Every other kind uses the wall clock, which can jump when the system time is changed.
    switch (kind){
      case 20:
        return SystemClock.elapsedRealtime();
        default:
          return System.currentTimeMillis();
    }
  }

  @Override
  public String toString() {
    // Kinds 1, 2 and 4 return fixed names; every other kind falls back to Object.toString.
    switch (kind){
      case 1:
        return "SharingStarted.Eagerly";
      case 2:
        return "SharingStarted.Lazily";
      case 4 :
        return "ReusedSlotId";
    }
    return super.toString();
  }



  /**
   * A value that is not a ConsumedValue throws ClassCastException, and null throws
   * NullPointerException.
   */
  @Override
  public void validate(Object value) {
    ((ConsumedValue) value).getClass();
  }



  @Override
  public Object get() {
    // Kind 26 selects the clock source handed to the schedule.
    StrategyHolder clock = new StrategyHolder(26);
    HashMap<EventPriority, EventConfig> configs = new HashMap<>();
    Set flags = Collections.EMPTY_SET;
    if (flags == null) {
      Checks.reportNull("Null flags");
      return null;
    }
    // DEFAULT: 30000 ms and 86400000 ms (one day), with no flags.
    configs.put(EventPriority.DEFAULT, new EventConfig(30000L, 86400000L, flags));
    if (flags == null) {
      Checks.reportNull("Null flags");
      return null;
    }
    // HIGHEST uses 1000 ms and one day, with no flags.
    configs.put(EventPriority.HIGHEST, new EventConfig(1000L, 86400000L, flags));
    if (flags == null) {
      Checks.reportNull("Null flags");
      return null;
    }
    // VERY_LOW uses one day for both values and requires the DEVICE_IDLE flag.
    SchedulingFlag[] criticalFlags = {SchedulingFlag.DEVICE_IDLE};
    Set idleFlags = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(criticalFlags)));
    if (idleFlags == null) {
      Checks.reportNull("Null flags");
      return null;
    }
    configs.put(EventPriority.VERY_LOW, new EventConfig(86400000L, 86400000L, idleFlags));
    // every priority needs a config
    Set<EventPriority> priorities = configs.keySet();
    int expectedSize = EventPriority.values().length;
    // Only three priorities are put in the map, so if EventPriority has more constants, get
    // reports the gap and returns null.
    if(priorities.size() < expectedSize){
      ErrorLog.reportIncomplete("Not all priorities have been configured");
      return null;
    }
    new HashMap<>();
    return  new PrioritySchedule(
            clock,
            configs
    );
  }

  @Override
  public Object apply(FieldAccessor query) {
    // Kinds 10 to 12 pass this object as the query. Kind 13 tries the primary zone query, then the
    // fallback. Kind 14, kind 15 and every other kind read their field only when it is present,
    // and return null otherwise.
    switch(kind){
      case 10:
        return query.query(this);
      case 11:
        return query.query(this);
      case 12:
        return query.query(this);
      case 13:
        ZoneIdentifier offset = (ZoneIdentifier) query.query(ColorMath.PRIMARY_ZONE_QUERY);
        if(offset == null){
          offset = (ZoneIdentifier) query.query(ColorMath.FALLBACK_ZONE_QUERY);
        }
        return offset;
      case 14:
        if(query.hasData(TimeField.OFFSET_SECONDS)){
          return OffsetValue.ofTotalSeconds(query.readInt(TimeField.OFFSET_SECONDS));
        }
        return null;
      case 15:
        if(query.hasData(TimeField.EPOCH_DAY)){
          return DateValue.ofEpochDay(query.readLong(TimeField.EPOCH_DAY));
        }
        return null;
      default:
        if(query.hasData(TimeField.NANO_OF_DAY)){
          return TimeValue.ofNanoOfDay(query.readLong(TimeField.NANO_OF_DAY));
        }
        return null;

    }
  }

  /**
   * Returns null for every descriptor.
   */
  @Override
  public Object getDefaultValue(ValueDescriptor descriptor) {
    BindingValue binding =  BindingDefaults.DEFAULT;
    return null;
  }

  @Override
  public int getIndex() {
    return 0;
  }

  @Override
  public int getCount() {
    return 0;
  }
}

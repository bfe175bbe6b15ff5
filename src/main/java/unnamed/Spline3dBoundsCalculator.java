/*
 * Evaluates a keyframed vector animation at a playback time, giving position and velocity. Time
 * arrives in nanoseconds and is cut to whole milliseconds clamped to 0..count; timeTable holds the
 * sorted keyframe times and keyframeMap the value and optional easing at each. Both getPosition
 * and getVelocity call prepare, then either evaluate a held spline's segments or ease between
 * neighbouring keyframes. Results are written into cachedStart and cachedEnd, so a returned vector
 * is overwritten by the next call.
 */
package unnamed;

public final class Spline3dBoundsCalculator implements VectorAnimation {
  public final TimeTable timeTable;

  public final KeyframeMap keyframeMap;

  public final int count;

  public final Interpolator2 defaultInterpolator;

  public int[] indices;

  public float[] timeValues;

  /**
   * Scratch output for spline positions, sized to the vector length rounded up to even; samplesB
   * is its velocity twin.
   */
  public float[] samplesA;

  public float[] samplesB;

  /**
   * An identity comparison with CurveDefaults.emptySpline decides between the spline path and the
   * keyframe blend path.
   */
  public AtomicCounterHolder spline;

  /**
   * The output vector of getPosition, first created as a copy of from and then overwritten in
   * place.
   */
  public AnimationVector cachedStart;

  public AnimationVector cachedEnd;

  /**
   * The from and to of the last spline build (this field and the next) are compared by equality,
   * so an unchanged pair skips the rebuild.
   */
  public AnimationVector lastInputA;

  public AnimationVector lastInputB;

  public Spline3dBoundsCalculator(TimeTable timeTable, KeyframeMap keyframeMap, int count, Interpolator2 defaultInterpolator) {
    this.timeTable = timeTable;
    this.keyframeMap = keyframeMap;
    this.count = count;
    this.defaultInterpolator = defaultInterpolator;
    this.indices = CurveDefaults.emptyIndices;
    this.timeValues = CurveDefaults.emptyFloats;
    this.samplesA = CurveDefaults.emptyFloats;
    this.samplesB = CurveDefaults.emptyFloats;
    this.spline = CurveDefaults.emptySpline;
  }

  // Index of the last keyframe time at or before timeMillis, or -1 before the first one.
  public final int findTimeIndex(int timeMillis) {
    TimeTable timeTable = this.timeTable;
    int high = timeTable.size;
    int low = 0;
    if (high > 0) {
      high--;
      int index;
      // binary search; a miss yields -(insertion point + 1)
      while (true) {
        if (low > high) {
          low++;
          index = -low;
          break;
        }
        index = low + high >>> 1;
        int time = timeTable.times[index];
        if (time < timeMillis) {
          low = index + 1;
          continue;
        }
        if (time <= timeMillis) {
          break;
        }
        high = index - 1;
      }
      // Converts the miss code to the insertion point minus one: with times 0, 100, 300 and 150
      // ms, the search ends at -3, giving 1, the 100 ms entry.
      if (index < -1) {
        index += 2;
        return -index;
      }
      return index;
    }
    // With no keyframe times, the error is logged and index 0 is returned.
    Logger.logError("");
    return 0;
  }

  // Eased time in seconds, or only the eased fraction of the current interval when fraction is set.
  public final float interpolateTime(int index, int timeMillis, boolean fraction) {
    TimeTable timeTable = this.timeTable;
    float result;
    // At or past the last keyframe there is no following interval, so the raw time in seconds is
    // returned, even when fraction is set.
    if (index >= timeTable.size - 1) {
      result = timeMillis;
    } else {
      int start = timeTable.getTime(index);
      int end = timeTable.getTime(index + 1);
      // Exactly on a keyframe, start/1000 is returned whichever way fraction is set.
      if (timeMillis != start) {
        int span = end - start;
        KeyframeEntry keyframe = (KeyframeEntry) keyframeMap.get(start);
        Interpolator2 interpolator;
        // The easing of the interval's starting keyframe wins; without one, the constructor's
        // default applies.
        if (keyframe == null || (interpolator = keyframe.interpolator) == null) {
          interpolator = this.defaultInterpolator;
        }
        float spanF = span;
        float eased = interpolator.transform((timeMillis - start) / spanF);
        if (fraction) {
          return eased;
        }
        // Example: an interval of 100–300 ms at 150 ms gives fraction 0.25; with linear easing
        // this is (200*0.25+100)/1000 = 0.15 s.
        return (spanF * eased + start) / 1000.0F;
      }
      result = start;
    }
    return result / 1000.0F;
  }

  public final void prepare(AnimationVector from, AnimationVector to, AnimationVector dims) {
    boolean hasSpline;
    if (this.spline != CurveDefaults.emptySpline) {
      hasSpline = true;
    } else {
      hasSpline = false;
    }
    TimeTable timeTable = this.timeTable;
    // First call only: the output vectors and the time arrays, in seconds, are made once and
    // reused for the life of the object.
    if (this.cachedStart == null) {
      this.cachedStart = from.copy();
      this.cachedEnd = dims.copy();
      int size = timeTable.size;
      float[] times = new float[size];
      for (int i = 0; i < size; i++) {
        times[i] = timeTable.getTime(i) / 1000.0F;
      }
      this.timeValues = times;
      int size1 = timeTable.size;
      int[] modes = new int[size1];
      for (int i = 0; i < size1; i++) {
        KeyframeEntry keyframe = (KeyframeEntry) keyframeMap.get(timeTable.getTime(i));
        modes[i] = 0;
      }
      this.indices = modes;
    }
    // Returns without building unless a spline was already held on entry and from or to differs
    // from the last build.
    if (!hasSpline || this.spline != CurveDefaults.emptySpline
        && Objects2.nullSafeEquals(this.lastInputA, from) && Objects2.nullSafeEquals(this.lastInputB, to)) {
      return;
    }
    this.lastInputA = from;
    this.lastInputB = to;
    // The vector length is rounded up to even, e.g. 3 becomes 4, since segments emit component
    // pairs.
    int padding = from.size() % 2;
    int size2 = from.size() + padding;
    this.samplesA = new float[size2];
    this.samplesB = new float[size2];
    int size3 = timeTable.size;
    float[][] values = new float[size3][];
    for (int i = 0; i < size3; i++) {
      int timeMillis = timeTable.getTime(i);
      KeyframeEntry keyframe = (KeyframeEntry) keyframeMap.get(timeMillis);
      float[] row;
      // A time-0 or time-count entry without a keyframe takes its row from from or to; every other
      // time must have a keyframe.
      if (timeMillis == 0 && keyframe == null) {
        row = new float[size2];
        for (int j = 0; j < size2; j++) {
          row[j] = from.get(j);
        }
      } else if (timeMillis == count && keyframe == null) {
        row = new float[size2];
        for (int j = 0; j < size2; j++) {
          row[j] = to.get(j);
        }
      } else {
        AnimationVector value = keyframe.value;
        row = new float[size2];
        for (int j = 0; j < size2; j++) {
          row[j] = value.get(j);
        }
      }
      values[i] = row;
    }
    this.spline = new AtomicCounterHolder(this.indices, this.timeValues, values);
  }

  @Override
  public final AnimationVector getPosition(long nanos, AnimationVector from, AnimationVector to, AnimationVector dims) {
    AnimationVector startValue = from;
    AnimationVector endValue = to;
    // Nanoseconds become whole milliseconds clamped to 0..count: with count 500, 750_000_000 ns
    // becomes 750 and then 500.
    long l2 = nanos / 1000000;
    int count = this.count;
    long l3 = count;
    if (l2 < 0L) {
      l2 = 0L;
    }
    int i2 = (int) (l2 <= l3 ? l2 : l3);
    KeyframeEntry keyframe = (KeyframeEntry) this.keyframeMap.get(i2);
    // An exact keyframe hit returns the keyframe's own vector, not cachedStart.
    if (keyframe != null) {
      return keyframe.value;
    }
    if (i2 >= count) {
      return to;
    }
    if (i2 <= 0) {
      return from;
    }
    prepare(from, to, dims);
    AnimationVector cachedStart = this.cachedStart;
    if (this.spline != CurveDefaults.emptySpline) {
      float f5 = interpolateTime(findTimeIndex(i2), i2, false);
      float[] samplesA = this.samplesA;
      ArcSegment[][] segments = (ArcSegment[][]) this.spline.segments;
      int lastRow = segments.length - 1;
      float startX = segments[0][0].startX;
      float endX = segments[lastRow][0].endX;
      int length = samplesA.length;
      if (!(f5 < startX) && !(f5 > endX)) {
        int rows = segments.length;
        boolean found = false;
        // Each column fills component pair f, f+1; rows are scanned in order, and the scan stops
        // after the first row in which some segment ends at or after f5.
        for (int row = 0; row < rows; row++) {
          int f = 0;
          int var6 = 0;
          while (f < length - 1) {
            ArcSegment obj = segments[row][var6];
            if (f5 <= obj.endX) {
              // Linear segments interpolate each coordinate by (f5 - startX) * invRange; arc
              // segments are positioned by setProgress and read back as offset plus factor times
              // radius.
              if (obj.isLinear) {
                float arcStart = obj.startX;
                float invRange = obj.invRange;
                float startY = obj.startY;
                samplesA[f] = (obj.controlX - startY) * ((f5 - arcStart) * invRange) + startY;
                float endY = obj.endY;
                samplesA[f + 1] = (obj.controlY - endY) * ((f5 - arcStart) * invRange) + endY;
              } else {
                obj.setProgress(f5);
                float offsetX = obj.offsetX;
                samplesA[f] = obj.factorX * obj.radiusX + offsetX;
                float offsetY = obj.offsetY;
                samplesA[f + 1] = obj.factorY * obj.radiusY + offsetY;
              }
              found = true;
            }
            f += 2;
            var6++;
          }
          if (found) {
            break;
          }
        }
      } else {
        // outside the spline: extend linearly from the nearest end
        if (f5 > endX) {
          // Past the end, the last row is extended from endX; before the start, the first row is
          // extended from startX, using slope times delta.
          startX = endX;
        } else {
          lastRow = 0;
        }
        float delta = f5 - startX;
        int f = 0;
        int var6 = 0;
        while (f < length - 1) {
          ArcSegment obj = segments[lastRow][var6];
          boolean linear = obj.isLinear;
          float offsetY = obj.offsetY;
          float offsetX = obj.offsetX;
          if (linear) {
            float arcStart = obj.startX;
            float invRange = obj.invRange;
            float startY = obj.startY;
            samplesA[f] = offsetX * delta + ((obj.controlX - startY) * ((startX - arcStart) * invRange) + startY);
            float endY = obj.endY;
            samplesA[f + 1] = offsetY * delta + ((obj.controlY - endY) * ((startX - arcStart) * invRange) + endY);
          } else {
            obj.setProgress(startX);
            float x = obj.factorX * obj.radiusX + offsetX;
            samplesA[f] = obj.tangentX() * delta + x;
            float y = obj.factorY * obj.radiusY + offsetY;
            samplesA[f + 1] = obj.tangentY() * delta + y;
          }
          f += 2;
          var6++;
        }
      }
      int length1 = samplesA.length;
      for (int f = 0; f < length1; f++) {
        cachedStart.set(samplesA[f], f);
      }
    } else {
      // No spline: ease between the keyframe at or before i2 and the next one, using from or to
      // where a time has no keyframe value.
      int f3 = findTimeIndex(i2);
      float f2 = interpolateTime(f3, i2, true);
      TimeTable timeTable = this.timeTable;
      KeyframeEntry keyframeAt = (KeyframeEntry) this.keyframeMap.get(timeTable.getTime(f3));
      if (keyframeAt != null) {
        AnimationVector value = keyframeAt.value;
        if (value != null) {
          startValue = value;
        }
      }
      KeyframeEntry keyframeAt2 = (KeyframeEntry) this.keyframeMap.get(timeTable.getTime(f3 + 1));
      AnimationVector targetValue;
      if (keyframeAt2 == null || (targetValue = keyframeAt2.value) == null) {
        targetValue = endValue;
      }
      int size = cachedStart.size();
      for (int i3 = 0; i3 < size; i3++) {
        float value = startValue.get(i3);
        // Example: eased fraction 0.25, start 10 and target 30 give 30*0.25 + 0.75*10 = 15.
        cachedStart.set(targetValue.get(i3) * f2 + (1.0F - f2) * value, i3);
      }
    }
    return cachedStart;
  }


  @Override
  public final AnimationVector getVelocity(long nanos, AnimationVector from, AnimationVector to, AnimationVector dims) {
    long l3 = nanos / 1000000;
    long long3 = this.count;
    if (l3 < 0L) {
      l3 = 0L;
    }
    if (l3 <= long3) {
      long3 = l3;
    }
    // Time was clamped at zero above, so only a negative count reaches this return.
    if (long3 < 0L) {
      return dims;
    }
    prepare(from, to, dims);
    AnimationVector local4 = this.cachedEnd;
    AtomicCounterHolder spline = this.spline;
    int i2 = 0;
    if (spline != CurveDefaults.emptySpline) {
      int time = (int) long3;
      float progress = interpolateTime(findTimeIndex(time), time, false);
      float[] samplesB = this.samplesB;
      ArcSegment[][] segments = (ArcSegment[][]) this.spline.segments;
      float startX = segments[0][0].startX;
      float endX = segments[segments.length - 1][0].endX;
      // Progress is clamped into the spline's range, ending up in endX, so velocity beyond the
      // ends uses the end slopes.
      if (progress < startX) {
        progress = startX;
      }
      if (!(progress > endX)) {
        endX = progress;
      }
      int length = samplesB.length;
      int rows = segments.length;
      boolean found = false;
      for (int row = 0; row < rows; row++) {
        int f = 0;
        int var6 = 0;
        while (f < length - 1) {
          ArcSegment obj = segments[row][var6];
          if (endX <= obj.endX) {
            // Linear segments copy offsetX and offsetY; arc segments give tangentX and tangentY at
            // the progress point.
            if (obj.isLinear) {
              samplesB[f] = obj.offsetX;
              samplesB[f + 1] = obj.offsetY;
            } else {
              obj.setProgress(endX);
              samplesB[f] = obj.tangentX();
              samplesB[f + 1] = obj.tangentY();
            }
            found = true;
          }
          f += 2;
          var6++;
        }
        if (found) {
          break;
        }
      }
      int length2 = samplesB.length;
      for (; i2 < length2; i2++) {
        local4.set(samplesB[i2], i2);
      }
      return local4;
    }
    // No spline: a 1 ms finite difference scaled to per second, e.g. 10.00 at 199 ms and 10.02 at
    // 200 ms give 20. The first result is copied because both calls can return the same
    // cachedStart.
    AnimationVector animationVector2 = getPosition((long3 - 1L) * 1000000L, from, to, dims).copy();
    AnimationVector animationVector = getPosition(long3 * 1000000L, from, to, dims);
    int i3 = animationVector2.size();
    for (; i2 < i3; i2++) {
      local4.set((animationVector.get(i2) - animationVector2.get(i2)) * 1000.0F, i2);
    }
    return local4;
  }

  @Override
  public final int periodSeconds() {
    return this.count;
  }

  @Override
  public final int initialDelaySeconds() {
    return 0;
  }
}

/*
 * Captures a moment as two microsecond readings: wall-clock time and time since boot. Durations
 * are measured from the boot-based reading, so wall-clock changes do not skew them. The same
 * two-field layout is written to and read from a Parcel in matching order.
 */
package app.perf.view;

import android.os.Parcel;
import android.os.Parcelable;
import android.os.SystemClock;

import java.util.concurrent.TimeUnit;

public final class TimeStamp implements Parcelable {
    public static final Parcelable.Creator<TimeStamp> CREATOR = new Parcelable.Creator<TimeStamp>() {
        @Override // android.os.Parcelable.Creator
        public final TimeStamp createFromParcel(Parcel parcel) {
            // Wall time is read first, then elapsed time, matching the order in writeToParcel;
            // swapping either order would mix up the two fields.
            return new TimeStamp(parcel.readLong(), parcel.readLong());
        }

        @Override // android.os.Parcelable.Creator
        public final TimeStamp[] newArray(int size) {
            return new TimeStamp[size];
        }
    };
    public long elapsedMicros;
    public long wallMicros;

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    public TimeStamp() {
        // Both conversions truncate to microseconds; for example, 1500 ms becomes 1500000 µs and
        // 2500 ns becomes 2 µs.
        this(TimeUnit.MILLISECONDS.toMicros(System.currentTimeMillis()), TimeUnit.NANOSECONDS.toMicros(SystemClock.elapsedRealtimeNanos()));
    }

    /**
     * Argument order is wall time first, then elapsed time.
     */
    public TimeStamp(long wallMicros, long elapsedMicros) {
        this.wallMicros = wallMicros;
        this.elapsedMicros = elapsedMicros;
    }

    public final long elapsedUntilNow() {
        // A fresh TimeStamp supplies the current clock reading; for a stamp at 2000000 µs checked
        // at 2750000 µs, the result is 750000.
        return new TimeStamp().elapsedMicros - this.elapsedMicros;
    }

    public final long elapsedUntil(TimeStamp timeStamp) {
        // Positive when the argument is later than this stamp and negative when it is earlier.
        return timeStamp.elapsedMicros - this.elapsedMicros;
    }

    public final long getWallMicros() {
        return this.wallMicros;
    }

    /**
     * Re-reads both clocks in place with the same conversions as the no-argument constructor, so
     * one instance can be reused as a new start point.
     */
    public final void reset() {
        this.wallMicros = TimeUnit.MILLISECONDS.toMicros(System.currentTimeMillis());
        this.elapsedMicros = TimeUnit.NANOSECONDS.toMicros(SystemClock.elapsedRealtimeNanos());
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeLong(this.wallMicros);
        parcel.writeLong(this.elapsedMicros);
    }
}

/*
 * Acts both as a task continuation that turns a false Boolean task result into an ApiException and
 * as a Registry whose get returns a value chosen by the fixed kind. The static instance field
 * holds the shared kind-0 object that PerfLogger creates under the class lock.
 */
package app.log;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.measurement.E4_2;
import com.google.android.gms.internal.measurement.F4_2;
import com.google.android.gms.internal.measurement.i5_2;
import com.google.android.gms.internal.measurement.j5_2;
import com.google.android.gms.internal.measurement.l4_2;
import com.google.android.gms.internal.measurement.n4_2;

import config.DataSource;
import config.Registry;

import java.util.List;

import tasks.PendingTask;
import tasks.TaskContinuation;

/**
 * Serves several roles; {@link #kind} picks which value {@link #get()} supplies.
 */
public final class ServiceProvider implements TaskContinuation, Registry {

  public static ServiceProvider instance;

  public final int kind;

  public ServiceProvider(final int kind) {
    this.kind = kind;
  }

  @Override
  public final Object get() {
    // Kinds 4 to 8 each read one value from an n4_2 or j5_2 supplier, and kinds 4 and 5 cast
    // theirs to int before boxing. Every other kind, including 0, falls to the default branch.
    switch (this.kind) {
      case 4:
        {
          List entries = DataSource.entries;
          return (int) ((l4_2) n4_2.b.get()).j();
        }
      case 5:
        {
          List entries = DataSource.entries;
          return (int) ((l4_2) n4_2.b.get()).G0();
        }
      case 6:
        {
          List entries = DataSource.entries;
          return ((l4_2) n4_2.b.get()).E();
        }
      case 7:
        {
          List entries = DataSource.entries;
          return ((i5_2) j5_2.b.get()).b();
        }
      case 8:
        {
          List entries = DataSource.entries;
          return ((l4_2) n4_2.b.get()).R();
        }
      default:
        {
          List entries = DataSource.entries;
          return ((E4_2) F4_2.b.get()).a();
        }
    }
  }

  @Override
  public final Object then(final PendingTask task) throws ApiException {
    // Unboxing means a null result throws NullPointerException, not ApiException. A false result
    // fails with status code 13 and the listener message, and a true result completes with null.
    if (!(Boolean) task.getResult()) {
      throw new ApiException(new Status(13, "listener already unregistered", null, null));
    }
    return null;
  }
}

/*
 * Binder interface with two no-argument callbacks: cancel and finish.
 */
package app.maps.ipc;

import android.os.IInterface;

public interface CancelableCallback extends IInterface {
  void onCancel();

  void onFinish();
}

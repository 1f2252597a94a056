package app.location;

import com.huawei.hms.location.LocationSettingsStates;
import com.huawei.hms.support.api.client.Status;

/**
 * This class exposes the result of the requesting the state of the device settings
 * corresponding to location.
 */
public final class SettingsResult {
  /**
   * Status of the request.
   */
  public Status status;

  /**
   * Current state of location specific device settings.
   */
  public LocationSettingsStates settingsStates;
}

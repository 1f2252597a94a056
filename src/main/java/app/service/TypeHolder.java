package app.service;

/**
 * Holds type information
 */
public final class TypeHolder {

  /**
   * @return the type
   */
  public Class<?> getType() {
    // Always returns null, so callers must handle a null type.
    return null;
  }

}

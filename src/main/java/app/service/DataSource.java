package app.service;

import java.util.List;

/**
 * Data source.
 */
public interface DataSource {

  /**
   * Initializes the data source.
   */
  void initialize();

  /**
   * Returns the items of this data source.
   *
   * @return a {@link List} of objects.
   */
  List getItems();

}
